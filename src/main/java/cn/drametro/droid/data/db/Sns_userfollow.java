/*
 * Plain record of a link from srcid to destid, with time and IP. Both flags start true.
 */
package cn.drametro.droid.data.db;

import java.util.Date;

/**
 * 关注表
 */

public class Sns_userfollow {

	public Long srcid;
	public Long destid;
	public Date happentime;
	public String ip;
	public boolean enabled = true;// 启用/无效
	public boolean isFollowed = true;
	
	public Sns_userfollow(){
		
	}
	
	
}
