/*
 * Serializable description of an activity entry tied to a merchant code, with dates, prices and
 * discount held as strings, plus image, colour and text fields.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;

public class Gjsh_zft_info  implements Serializable {
	private static final long serialVersionUID = 5314061932047137463L;
	public long zftid;	
	public String zftname;	
	public String zfttype;	
	public String mrchntcode;	
	public String activeid;	
	public String logo_img;	
	public String start_date;	
	public String end_date;	
	public Long paixu;	
	public String tips;	
	public String jianjie_info;	
	public String active_info;	
	public String zhekou;	
	public String shichangjiage;	
	public String tuangoujiage;	
	public String zft_img;	
	public String zft_imgpath;
	public String zft_typenamenu;
	
	public String environment;
	public String zft_bgcolor;
	public String zft_countcolor;
	
	/**
	 * These three counters are boxed Longs, so each can be null; unboxing a null one for
	 * arithmetic throws NullPointerException.
	 */
	public Long joincount;
	public Long allcount;
	public Long joinallcount;
	
	public String spinfo;
	
}
