/*
 * Cash summary with three balances and a public list of Mine_cash entries.
 */
package cn.drametro.droid.data.db;

import java.util.List;

public class Mine_cash_info {
	private Long myCashBalance;
	private Double zfbBalance;
	private Long myExchangeBalance;
	public List<Mine_cash> cashlist;
}
