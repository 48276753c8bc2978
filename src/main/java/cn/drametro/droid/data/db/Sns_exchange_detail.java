/*
 * Plain record tying a user to one exchanged goods item through seg_id, with time, balance and
 * status.
 */
package cn.drametro.droid.data.db;

import java.util.Date;

/**
 * Sns_exchange_detail: 兑换的奖品(即: 兑换商品的细节)
 */

public class Sns_exchange_detail {

	public Long sed_id;
	public Long sed_userid;
	public Long seg_id;//外键商品
	public Date sed_time;
	public Double sed_balance;
	public boolean sed_status;
	
	public Sns_exchange_detail(){
		
	}
}
