package cn.drametro.droid.data.db;

import java.io.Serializable;

/**
 * 通用码信息
 */
public class TyzInfo implements Serializable {
	public TyzInfo() {

	}

	public TyzInfo(Jpy_address tyz) {
		this.tyz = tyz;
	}

	/**
	 * lat and lng default to 0.0 and distance to 0, so an unset position reads as 0,0.
	 */
	public Jpy_address tyz = null;
	public String d2;
	public double lat = 0.0d;
	public double lng = 0.0d;
	public int distance = 0;
}
