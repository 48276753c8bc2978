/*
 * Plain record tying a user to a review, with time, IP, transaction date, sequence number, POS
 * code, optional active id and zmoney. enabled starts true.
 */
package cn.drametro.droid.data.db;

import java.util.Date;

/**
 * 评论点赞表
 */

public class Sns_reviewlink {

	public Long id;
	public long userid;
	public long reviewid;
	public Date happentime;
	public String ip;
	public String txdate; //交易日期yyyyMMdd
	public String txseqno;// 交易流水号(此处也可能为无营销活动的收藏或分享功能)
	public String poscode;// POS机号
	public Long activeid;//活动ID
	public int zmoney;//快乐钱(预留)
	public boolean enabled = true;
	

	
	public Sns_reviewlink(){
		
	}
}
