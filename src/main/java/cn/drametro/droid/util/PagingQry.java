package cn.drametro.droid.util;

/**
 * 分页显示，带加载更多按钮。
 */
public interface PagingQry extends Qry {
	/** 点击“更多”事件被触发。 */
	void queryMore();
}
