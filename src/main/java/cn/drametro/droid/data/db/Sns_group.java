/*
 * Serializable plain record of a group with owner id, name, creation date, title and an int status
 * flag.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;
import java.util.Date;

/**
 * 组
 */
public class Sns_group implements Serializable {

	public long sg_id;
	public Long sg_userid;
	public String sg_name;// 组名称
	public Date sg_createdate;//创建时间
	public String sg_title;//口号
	/**
	 * 0表示活动数据，1表示用户数据
	 */
	public int sg_status;
	
}
