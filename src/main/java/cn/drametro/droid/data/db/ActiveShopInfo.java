/*
 * Shop entry wrapping an ActiveInfo; distance stays -1 until set.
 */
package cn.drametro.droid.data.db;

public class ActiveShopInfo {
	
	public ActiveInfo activeInfo ;
	public String shopname;
	public String d2;
	public String poscode;
	public int distance = -1;

}
