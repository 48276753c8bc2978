/*
 * Serializable holder pairing a Gjsh_zft_info with reduced-price text, a shop id and availability
 * fields. Four string fields start empty, not null.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;

/**
 * 折扣券信息
 */
public class ZftInfo implements Serializable {
	private static final long serialVersionUID = -4557067147060596665L;
	public ZftInfo() {

	}


	public Gjsh_zft_info zft = null;
	public String reducedprice;//降低的价格
	public String shopid="";
	public String availableDay="";//可用星期
	public String availableHour="";//可用小时
	public String availableMin="";//可用分钟
	
	
	

}
