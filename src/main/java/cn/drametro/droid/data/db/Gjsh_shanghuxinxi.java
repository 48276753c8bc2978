/*
 * Serializable merchant record holding numeric ids of related records, coordinates as strings,
 * opening hours, address text and merchant and POS codes.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;

public class Gjsh_shanghuxinxi implements Serializable {

	/**
	 * Starts at 0, so a record whose id was never set reads as 0 rather than failing.
	 */
	public long shanghuxinx_id = 0;
	public long shangquan_id;
	public long shanghuleixing_id;
	public long shanghuleibei_id;
	public long citydetail_id;
	public long dibiao_id;
	public String fenwei;
	public String dianhua;
	public String shijian;
	public String ditie_id;
	public String xiaofei;
	public String pinpai;
	public String bianma;
	public String inputdate;
	public String inputtime;
	public String lng;
	public String lat;
	public long quyu_id;
	public String jutidizhi;
	public String endshijian;
	public String mrchntcode;
	public String poscode;
	public long addressid;
	public String weizhi_alias;
	public String leixing_alias;
	public String ditiezhan_id;
	public String ditiezhan_alias;
	public long is_recommend;
 
	/**
	 * A boxed Long, unlike the primitive ids above, so it can be null when absent; unboxing a null
	 * value throws NullPointerException.
	 */
	public Long collegeid;
}
