/*
 * Bean for a user's login-step record: a user id, a step id and four status strings, each null
 * until set, with getters and setters for all six fields.
 */
package cn.drametro.droid.data;

public class step {
	public Long userid;
	

	public Long uliid;
	
	/**
	 * The four status values are kept as strings rather than booleans, and nothing here interprets
	 * them.
	 */
	public  String  ismobileclient=null;
	public  String  iscompleteinfo=null;
	public  String  isintresting=null;
	public  String  issyncsns=null;
	
	public Long getUliid() {
		return uliid;
	}
	public void setUliid(Long uliid) {
		this.uliid = uliid;
	}
	public Long getUserid() {
		return userid;
	}
	public void setUserid(Long userid) {
		this.userid = userid;
	}
	public String getIsmobileclient() {
		return ismobileclient;
	}
	public void setIsmobileclient(String ismobileclient) {
		this.ismobileclient = ismobileclient;
	}
	public String getIscompleteinfo() {
		return iscompleteinfo;
	}
	public void setIscompleteinfo(String iscompleteinfo) {
		this.iscompleteinfo = iscompleteinfo;
	}
	public String getIsintresting() {
		return isintresting;
	}
	public void setIsintresting(String isintresting) {
		this.isintresting = isintresting;
	}
	public String getIssyncsns() {
		return issyncsns;
	}
	public void setIssyncsns(String issyncsns) {
		this.issyncsns = issyncsns;
	}
}
