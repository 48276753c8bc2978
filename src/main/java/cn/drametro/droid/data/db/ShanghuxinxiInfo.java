/*
 * Pairs a merchant record with its merchant profile, both public and null until assigned.
 */
package cn.drametro.droid.data.db;

public class ShanghuxinxiInfo {
	public Gjsh_shanghuxinxi shopxinxi;
	public Gjsh_merchantinfo shopinfo;
}
