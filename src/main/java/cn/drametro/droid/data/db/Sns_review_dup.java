package cn.drametro.droid.data.db;

import cn.drametro.droid.util.FmtUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 主贴表
 */
public class Sns_review_dup implements Serializable {

	/**
	 * Fixed so that stored reviews still deserialize after fields change.
	 */
	private static final long serialVersionUID = -1226774748720297863L;
	public Long id;
	public long userid;// 用户id
	public Date happentime;// 评论时间
	public int consumeTimes;// 到店消费次数
	public int consumeMoney;// 消费总金额
	/**
	 * The boxed scores can be null when not given. The int counters default to 0.
	 */
	public Integer overallscore; // 综合评分
	public Integer servicesscore;// 服务评分
	public Integer environmentscore; // 环境评分
	public Integer goodsandtastescore; // 商品/口味评分
	public Integer consumption; // 人均消费
	public String characteristic;// 特色
	public int rating_good;// 点赞数
	public int rating_bad;// 踩数(即: 不赞数)
	public String sha_pinpai;//品牌
	 // 浏览器来源显示为"网页"，其余直接显示设备信息
	 public String getApptype() {
		return useragent == null ? "" : useragent.equals("browser") ? "网页" : useragent;
	}

	public String type;// 类型(可能为空,开心消费、看见本优惠、超干净、好停车)
	public String txseqno;// 交易流水号(此处也可能为无营销活动的收藏或分享功能)
	public String poscode;// POS机号
	public String txdate; //交易日期yyyyMMdd
	public String content;// 评论内容
	public int linkTimes;//好评数
	public int forwardTimes;//转发数
	public int favTimes;//收藏数
	public String ip;// ip地址
	public String useragent;//用户设备
	public int zmoney;//快乐钱(预留)
	public boolean unveiltime ; //是否公开评论时间
	public boolean unveilamount ; //是否公开消费金额
	public double dbt_amount;	//实际消费金额
	/**
	 * Read with dbt_systime for the full bill time. For example, 20240101 and 093000 together mean
	 * 09:30:00 on that day.
	 */
	public String dbt_systemdate;	//支付宝支付账单时间yyyyMMdd
	public String dbt_systime;		//支付宝支付账单时间HHmmss
	/**
	 * 更多信息以下是客户未录入的信息 Begin
	 */
	public boolean isfreeparking;
	public String parkinginfo;
	public String recommendation;//推荐菜
	/**
	 * 更多信息以下是客户未录入的信息 End
	 */

	public String imgurlmiddle;
	public String imgurlsmall;
	

	/**
	 * The formatting is left entirely to FmtUtil.fmtRating.
	 */
	public String getRating() {

		return FmtUtil.fmtRating(rating_good, rating_bad);
	}

	
	public Sns_review_dup(){
		
	}


}
