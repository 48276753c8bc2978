/*
 * Plain record of one contact lookup result: user id, phone text, sex, type, name, nickname and
 * small portrait URL, with getter and setter pairs for some of them. The five-argument constructor
 * fills every field except name and type, which stay null.
 */
package cn.drametro.droid.data.db;

/**
 * app查询好友的更新
 *
 */
public class UserInfoByTel {
	

	/**
	 * Unboxes the Long field. On an instance from the no-arg constructor, where userid is still
	 * null, this throws NullPointerException.
	 */
	public long getUserid() {
		return userid;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	public UserInfoByTel() {

	}
	
	public Long userid;//用户id
	public String mp;
	public String sex;
	public String type;// 是否是平台用户，是：“User”，不是：“Mp”
	public String name;// 用户名称
	public String nickname;//昵称
	public String portraitUrlSmall;
	public String getNickname() {
		return nickname;
	}
	public UserInfoByTel(long userid,String  nickname,String mp,String sex,String portraitUrlSmall) {
		this.userid=userid;
		this.nickname=nickname;
		this.mp=mp;
		this.sex=sex;
		this.portraitUrlSmall=portraitUrlSmall;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getMp() {
		return mp;
	}

	public void setMp(String mp) {
		this.mp = mp;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getPortraitUrlSmall() {
		return portraitUrlSmall;
	}

	public void setPortraitUrlSmall(String portraitUrlSmall) {
		this.portraitUrlSmall = portraitUrlSmall;
	}
}
