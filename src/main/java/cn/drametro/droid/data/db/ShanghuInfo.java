/*
 * Serializable aggregate for a merchant view: search document, review, activity and dish lists,
 * scores and display strings.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;
import java.util.List;

public class ShanghuInfo implements Serializable {
	public List<Sns_review_recommendation> recommendationDishes;
	public List<ActiveInfo> activeList;
	public ReviewInfo reviewInfo;
	public ShanghuDoc doc;
	public String type;
	/**
	 * Starts at -1, so callers can tell an unset distance apart from a real distance of 0.
	 */
	public int distance = -1;
	public String date2now;
	public TyzInfo tyzInfo;
	public String ditiezhan;
	
	public Integer reviewNum;
	public Integer environmentscore;
	public Integer goodsandtastescore;
	public Integer servicesscore;
	public Integer overallscore;
	public Integer consumption;
	public String d2;

}
