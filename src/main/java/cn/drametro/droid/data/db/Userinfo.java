package cn.drametro.droid.data.db;

public class Userinfo {//个人页面接口返回的数据



	public Webuser user;// 用户信息	
	public long incomecount;//收益排名
	public long point;//所在的商圈的excel表中的积分
	/**
	 * The boxed money fields are null when absent. The booleans default to false.
	 */
	public Long zmoney;//快乐钱
	public Long zz_money;//左钱
	public Long allIncome; //全部收益
	/**
	 * 0 means not checked and 1 means checked.
	 */
	public int is_mail_check;//连接是否为已check。0未审核，1已审核

	public boolean isFollowed=false;
	public boolean MpisBind = false;//是否需要绑卡延迟支付(不领取)
	public boolean BeRewarded = false;//是否包含活动，连动，支付完领取
	public Userinfo(){
		
	}
}
