/*
 * Names the kinds of review list, as a serializable enum.
 */
package cn.drametro.droid.prj;

import java.io.Serializable;

public enum ReviewListEnum implements Serializable
{
	wander,
	my,
	forward,
	link,
	favReview,
	shopface
}
