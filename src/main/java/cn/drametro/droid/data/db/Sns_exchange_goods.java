package cn.drametro.droid.data.db;

import java.util.Date;

/**
 * Sns_exchange_goods: 兑换的商品(即: 兑换的产品)
 */

public class Sns_exchange_goods {

	/**
	 * All boxed fields start null.
	 */
	public Long seg_id;
	public String seg_name;
	public String seg_picurl;
	public int seg_type;// 纸质or电子
	public String seg_url;//电子兑换时，的网址
	/**
	 * The coupon use window (seg_use_begin to seg_use_end) is separate from the exchange window
	 * (seg_begin to seg_end).
	 */
	public Date seg_use_begin;//兑换后的优惠券可以在什么时候开始使用
	public Date seg_use_end;//兑换后的优惠券在什么时候后就不能使用了
	public Date seg_begin;//起始日期
	public Date seg_end;//截止日期
	public Double seg_price;//所需的流通货币
	public Long seg_total;//可兑换总数
	public Long seg_converted_num;//已经兑换数量
	/**
	 * New goods start enabled unless this is set to false.
	 */
	public boolean seg_status=true;//是否启用的状态
	public Long seg_activity_id;//该商品是否与活动有关

	public Sns_exchange_goods(){
		
	}
}
