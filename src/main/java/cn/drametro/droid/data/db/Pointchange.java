/*
 * Point-exchange record of points spent, change date, goods name, exchange count and time,
 * reachable through public fields or getters and setters.
 */
package cn.drametro.droid.data.db;

public class Pointchange {
	public int spend_point;
	public String changeDate;
	public String goodsName;
	public Long exchangeNum;
	public String exchangeTime;
	public int getSpend_point() {
		return spend_point;
	}
	public void setSpend_point(int spend_point) {
		this.spend_point = spend_point;
	}
	public String getChangeDate() {
		return changeDate;
	}
	public void setChangeDate(String changeDate) {
		this.changeDate = changeDate;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public Long getExchangeNum() {
		return exchangeNum;
	}
	public void setExchangeNum(Long exchangeNum) {
		this.exchangeNum = exchangeNum;
	}
	public String getExchangeTime() {
		return exchangeTime;
	}
	public void setExchangeTime(String exchangeTime) {
		this.exchangeTime = exchangeTime;
	}
	/**
	 * Fills every field at once; exchangeNum is a boxed Long and may be passed as null.
	 */
	public Pointchange(int spend_point, String changeDate, String goodsName,
			Long exchangeNum, String exchangeTime) {
		super();
		this.spend_point = spend_point;
		this.changeDate = changeDate;
		this.goodsName = goodsName;
		this.exchangeNum = exchangeNum;
		this.exchangeTime = exchangeTime;
	}
	/**
	 * Builds a bracketed listing of all five fields; for an object made with the no-arg
	 * constructor and then setSpend_point(20) it yields "Pointchange [spend_point=20,
	 * changeDate=null, goodsName=null, exchangeNum=null, exchangeTime=null]".
	 */
	@Override
	public String toString() {
		return "Pointchange [spend_point=" + spend_point + ", changeDate="
				+ changeDate + ", goodsName=" + goodsName + ", exchangeNum="
				+ exchangeNum + ", exchangeTime=" + exchangeTime + "]";
	}
	/**
	 * Leaves spend_point at 0 and the four reference fields null.
	 */
	public Pointchange() {
		super();
	}
	
	
}
