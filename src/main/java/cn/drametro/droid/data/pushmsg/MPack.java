/*
 * Serializable push-message envelope with a numeric id, a type string, a JSON content string and a
 * notification title and text. The PMsg constructor fills the content by serializing the message
 * with Gson.
 */
package cn.drametro.droid.data.pushmsg;

import com.google.gson.Gson;

import java.io.Serializable;

public class MPack implements Serializable {
	private static final long serialVersionUID = 6734546136934766046L;
	
	/**
	 * 消息id
	 */
	public long id;
	/**
	 * 消息类型
	 */
	public String mtype;
	/**
	 * 消息内容,json串
	 */
	public String mdata;
	public String notiTitle;
	public String notiText;
	
	public MPack(){
		
	}
	
	public MPack(long id, String mdata) {
		this.id = id;
		this.mdata = mdata;
	}
	
	public MPack(long id, PMsg msg) {
		this.id = id;
		this.mdata = new Gson().toJson(msg);
	}
}
