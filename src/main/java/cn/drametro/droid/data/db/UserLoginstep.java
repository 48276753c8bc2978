/*
 * Serializable record of a user's login-step progress: an id, the user id and four text flags.
 * Each field has a getter and setter that read and write the public field directly, so code using
 * either path sees the same value.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;

/**
 * 用户登录步骤
 *
 */
public class UserLoginstep  implements Serializable{
	

	public Long uliid;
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



	public Long userid;

	
	/**
	 * All four flags start null rather than any text value, so a fresh instance shows no step
	 * recorded yet. Getters return that null unchanged.
	 */
	public String ismobileclient=null; // 是否已下载客户端
	public String iscompleteinfo=null; //是否已完善信息 :商圈、性别
	public String isintresting=null; // 是否已填写兴趣
	public String issyncsns=null; // 是否已绑定手机号或者同步了新浪微博腾讯微博,同步成功后才算通过
	
	
	public UserLoginstep(){
		
	}
	
}
