/*
 * Holds two private strings, showActive1 and shanghuleixing, set through the two-argument
 * constructor or the setters; the no-arg constructor leaves both null.
 */
package cn.drametro.droid.data.db;

public class Reviewdup {

	public Reviewdup() {
		super();
	}

	public Reviewdup(String showActive1, String shanghuleixing) {
		super();
		this.showActive1 = showActive1;
		this.shanghuleixing = shanghuleixing;
	}

	private String showActive1;
	private String shanghuleixing;

	public String getShowActive1() {
		return showActive1;
	}

	public void setShowActive1(String showActive1) {
		this.showActive1 = showActive1;
	}

	public String getShanghuleixing() {
		return shanghuleixing;
	}

	public void setShanghuleixing(String shanghuleixing) {
		this.shanghuleixing = shanghuleixing;
	}

}
