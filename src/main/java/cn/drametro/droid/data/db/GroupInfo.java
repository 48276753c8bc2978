/*
 * Serializable group view: the group record, its follow entries, a count and a closed flag.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;
import java.util.List;

public class GroupInfo implements Serializable {
	public List<FollowInfo> followInfo;
	public int count;
	public boolean isClose;
	public Sns_group sns_group;
	
}
