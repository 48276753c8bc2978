/*
 * Two boxed Long parameters, an id and a count, both null until set.
 */
package cn.drametro.droid.data.db;

public class ParamOfPrivateLetter {
	
	public Long zhanneixinId;
	public Long count;
	
}
