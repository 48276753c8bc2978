package cn.drametro.droid.data.db;

import java.io.Serializable;

/**
 * 推送通知：服务器推来的 JSON(msg/type/title)，或私信到达时本地生成。
 */
public class Notification_info implements Serializable {

	private String msg;// 通知内容
	/**
	 * 点击通知打开的页面：1 关于页，2 主页
	 */
	private int type;
	private String title;// 通知标题

	public Notification_info(String msg, int type, String title) {
		this.msg = msg;
		this.type = type;
		this.title = title;
	}

	public String getMsg() {
		return msg;
	}

	public int getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}
}
