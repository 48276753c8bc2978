/*
 * Serializable pairing of a user with a follow flag that defaults to false.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;

public class FollowInfo implements Serializable{
	public Webuser user;
	public boolean isFollowed = false;
	
}
