package cn.drametro.droid.util;

import mapi.util.JsonResp;

public interface Qry {
	/** 查询事件被触发。 */
	void doQuery();

	/** 需要显示查询结果。
	 * @param rslt */
	void showResult(JsonResp rslt);
	
	/** 是否需要本地处理异常和建议。 */
	boolean showSuggestMsg();
}
