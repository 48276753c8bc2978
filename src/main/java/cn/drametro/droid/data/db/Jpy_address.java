/*
 * Serializable location record with string id, name, opening and closing times, logo and three
 * merchant fields, plus an int address id.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;

public class Jpy_address implements Serializable {
	public String jpyaddressid;
	public String tyzname;
	public String tyzopentime;
	public String tyzclosetime;
	public String addressinfo;
	public String tyz_logo;
	public String tyz_mer_a;
	public String tyz_mer_b;
	public String tyz_mer_c;
	public int addressid;
}
