/*
 * Plain record of one funds entry: user, timestamp, amount, type text, external reference and
 * balance.
 */
package cn.drametro.droid.data.db;

import java.util.Date;

/**
 * 流通资金表
 */

public class Sns_funds {

	public Long sf_id;
	public Long sf_userid;
	public Date sf_datetime;
	public Double sf_price;
	public String sf_type;//充值、收益、提现
	public String sf_external;//支付宝号，或者流水号,消费id&满3减1
	public Double sf_balance;//余额

}
