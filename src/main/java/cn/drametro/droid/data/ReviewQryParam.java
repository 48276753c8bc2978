/*
 * Serializable set of review-list query options with defaults: no user, every boolean flag false,
 * footprint mode friFalse, list type wander and no poscode.
 */
package cn.drametro.droid.data;

import cn.drametro.droid.prj.ReviewListEnum;

import java.io.Serializable;

public class ReviewQryParam implements Serializable {

	private static final long serialVersionUID = -2902229345965456005L;

	public Long userid = null;

	public boolean isMy = false;
	
	public boolean isLink = false;
	
	public boolean isForward = false;
	
	public boolean excludeForward = false;
	public boolean readAllFollow = false;
	
	public String isFootprint = "friFalse";
	
	public String poscode ;
	public ReviewListEnum type = ReviewListEnum.wander;

	public ReviewQryParam() {

	}
}
