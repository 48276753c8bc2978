/*
 * Serializable merchant document describing a shop, its activity and review counts; toString
 * renders the whole object as JSON.
 */
package cn.drametro.droid.data.db;

import com.google.gson.Gson;

import java.io.Serializable;

public class ShanghuDoc implements Serializable {
	/**
	 * Defaults to "zft" for every new instance until overwritten.
	 */
	public String idtype = "zft";
	public String mrchntcode;
	public String shopid;
	public String shopname;
	public String pinpainame;
	public String mrchntlogo;
	public String leixing;
	public String shangquan;
	public String fenwei;
	public Integer xiaofei;
	public String dianhua;
	public String jutidizhi;
	public String latlng;
	public String baidulatlng;
	public String activename;
	public String mrchntintroduction;
	public String shijian;
	public String ditie;
	public String xiaofeitese;
	public Long activeseq;
	public String endshijian;
	public String activekeyword;
	public int rphotonum;
	public Integer activezhekou;
	public int reviewnum;
	public String newxiaofei;

	/**
	 * Creates a new Gson on each call; Gson omits null fields by default, so unset strings and
	 * boxed numbers are left out, while the int counters always appear, as 0 if never set.
	 */
	@Override
	public String toString() {

		Gson gson = new Gson();
		String json = gson.toJson(this);
		return json;
	}
}
