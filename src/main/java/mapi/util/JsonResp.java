/*
 * Result envelope for server calls, filled either by parsing the JSON reply or directly on
 * failure, and turned back into JSON by toString.
 */
package mapi.util;

import cn.drametro.droid.util.GsonUtil;

public class JsonResp {
	public boolean success = true;
	public String suggestAction = null;// 服务器端建议的操作方式
	public String msg;
	public String data;

	public boolean isClientError = false; // 标识客户端是否发生错误，如无法连接服务器等等

	public Paging pg;

	public JsonResp() {
		this.success = true;
	}

	public JsonResp(boolean success, String msg) {
		this.success = success;
		this.msg = msg;
	}

	public JsonResp(boolean success, boolean isClientError, String msg) {
		this.success = success;
		this.msg = msg;
		this.isClientError = isClientError;
	}

	public String toString() {
		return GsonUtil.create().toJson(this);
	}

	public String getHumanReadableMsg() {
		// The server's msg is shown only when suggestAction is non-blank; otherwise a fixed
		// message is chosen by isClientError.
		if (suggestAction != null && suggestAction.trim().length() > 0) {
			// 有服务器发送过来的提示信息【可操作性】，用户可以据此处理当前异常
			return msg;
		} else {
			if (isClientError) {
				// 客户端发生了异常
				return "无法连接到服务，请检查网络连接是否可用";
			} else {
				// 服务器端发生了异常
				return "服务器正忙，请稍后再试！";
			}
		}
	}
}
