/*
 * Serializable record of one debit: user, POS and merchant codes, transaction date and sequence
 * number, system date and time, and an int amount. The review link and review ids are boxed Longs
 * that stay null until set, and the constructor sets nothing.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;

public class Sns_debitlog implements Serializable  {
	private static final long serialVersionUID = -1758946964592342031L;
	
	
	public long userid;
	public String poscode;
	public String mrchntcode;
	public String usercode;
	public String txdate;
	public String txseqno;
	public Long reviewlinkid;
	public String systemdate;
	public String systime;
	public int amount;
	public boolean isautocomment;  //是否自动发展主页评论
	public String recommendactiveid;  // 用来给用户展示的匹配的活动ID
	public String recommendactivename;// 用来给用户展示的匹配的活动名称
	public String usedactiveid;  // 用户在pos界面中勾选上的活动ID(即: 实际上用户使用的活动ID)
	public String usedactivename;  // 用户在pos界面中勾选上的活动名称(即: 实际上用户使用的活动名称)



	public Long reviewid;//评论id（可能为空）

	
	public Sns_debitlog(){
		
	}

}
