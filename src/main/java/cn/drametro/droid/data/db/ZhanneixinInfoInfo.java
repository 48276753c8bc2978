/*
 * Plain holder for a list of ZhanneixinInfo entries and a linkmanCount.
 */
package cn.drametro.droid.data.db;

import java.util.List;

public class ZhanneixinInfoInfo {
	public List<ZhanneixinInfo> zhanneixinInfos;
	public int linkmanCount;
	
}
