/*
 * Serializable record of one user action on a review, with time and IP. isForward starts false, so
 * a new instance counts as not forwarded.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;
import java.util.Date;

/**
 * 评论转发表
 */

public class Sns_reviewforward implements Serializable {

	private static final long serialVersionUID = 1123893378546082083L;
	
	public long reviewid;
	public Long userid;
	public Date happentime;
	public String ip;
	public boolean isForward=false;// forward、收藏false
	

	
	public Sns_reviewforward(){
		
	}
}
