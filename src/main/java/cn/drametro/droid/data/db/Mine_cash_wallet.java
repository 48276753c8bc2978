/*
 * Wallet transaction record with boxed numeric ids and amounts, a creation Date, and sequence,
 * date and time strings.
 */
package cn.drametro.droid.data.db;

import java.util.Date;

public class Mine_cash_wallet {
	public Long mcwid;
	public Date createDate;
	public String type;
	public Long userid;
	public Long amount;
	public Long amountCount;
	public String txSeqno;
	public String txDate;
	public String systime;
	public String poscode;
	public String usercode;
}
