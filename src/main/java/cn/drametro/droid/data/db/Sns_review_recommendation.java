package cn.drametro.droid.data.db;

import java.io.Serializable;

/**
 * 推荐菜
 */
public class Sns_review_recommendation implements Serializable {

	public String recommendvalue;// 推荐菜名

	public String getRecommendvalue() {
		return recommendvalue;
	}
}
