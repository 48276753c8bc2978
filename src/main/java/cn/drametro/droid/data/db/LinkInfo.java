/*
 * Bundles a review link, its debit log and a user; the two-argument constructor leaves user null.
 */
package cn.drametro.droid.data.db;

public class LinkInfo {
	public LinkInfo(){}
	public LinkInfo(Sns_reviewlink link,Sns_debitlog debitlog){
		this.link = link;
		this.debitlog = debitlog;
	}
	public Sns_debitlog debitlog;
	public Sns_reviewlink link;
	public Webuser user;
}
