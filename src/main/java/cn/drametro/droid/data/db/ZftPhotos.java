/*
 * Serializable record of one photo under a huodongID, holding a base image URL and four size
 * variants.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;

/**
 * 活动照片
 * 
 */
public class ZftPhotos  implements Serializable{


	public int id;
	public long huodongID;
	public String imgurl;
	public String imgurlbig;
	public String imgurlmiddle;
	public String imgurlsmall;
	public String imgurlsmall2;
}
