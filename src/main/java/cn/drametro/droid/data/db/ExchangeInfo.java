/*
 * Pairs an exchange detail with its goods record and a canReturn string.
 */
package cn.drametro.droid.data.db;

public class ExchangeInfo {
	public Sns_exchange_detail changeinfo;
	public Sns_exchange_goods changegoods;
	public String canReturn;
}
