/*
 * Serializable bundle of a merchant record, a review entry and two nullable Long amounts.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;

public class CommentIncomeInfo implements Serializable {
	public Long zmoney;
	public Gjsh_shanghuxinxi shanghuxinxi;
	public Sns_review_dup reviewdup;
	public Long amount;

}
