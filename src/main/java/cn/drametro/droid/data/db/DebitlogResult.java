/*
 * Serializable wrapper of a debit log with shop and brand strings; isReviewed starts false until
 * set.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;

public class DebitlogResult implements Serializable {

	private static final long serialVersionUID = -6555965553235221372L;
	
	public Sns_debitlog debitlog;
	public String shop;
	public String pinpai;
	public boolean isReviewed = false;
}
