/*
 * Holds a user and text pair that MPack serializes to JSON.
 */
package cn.drametro.droid.data.pushmsg;

public class PMsg {
	public String user;
	public String text;
	public PMsg(String user, String text) {
		this.user = user;
		this.text = text;
	}
}
