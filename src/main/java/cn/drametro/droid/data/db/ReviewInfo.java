/*
 * Serializable view of one review with its author, debit log, review objects, optional forward
 * data and a favourite flag.
 */
package cn.drametro.droid.data.db;

import cn.drametro.droid.data.Sns_review_review;

import java.io.Serializable;

public class ReviewInfo implements Serializable{

	private static final long serialVersionUID = -1536106698200419752L;
	
	public Webuser user;
	public Sns_debitlog debitlog;
	public Sns_review_review review_review;
	public Sns_review_dup reviewdup;
	public Webuser userofforward;
	public Sns_reviewforward forward;
	public String period2now;
	public boolean isFav = false;
	
	/**
	 * Returns false when no forward record is attached, otherwise that record's isForward flag, so
	 * callers need no null check.
	 */
	public boolean isForword() {
		return this.forward==null? false: this.forward.isForward;
	}
}
