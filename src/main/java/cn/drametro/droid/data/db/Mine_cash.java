/*
 * Cash entry holding a merchant, cash and balance amounts and a public wallet record.
 */
package cn.drametro.droid.data.db;

public class Mine_cash {
	private Gjsh_shanghuxinxi shanghuxinxi;
	private Integer cashMoney;
	private Double zfbBalance;
	public Mine_cash_wallet mineCash;
}
