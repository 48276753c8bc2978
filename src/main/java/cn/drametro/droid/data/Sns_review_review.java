/*
 * Data holder for one reply to a review: its id, the parent review id, a time text and the
 * content.
 */
package cn.drametro.droid.data;

public class Sns_review_review {

	public Long id;

	public Long review_id;

	public String retimes;

	public String recontent;

}
