/*
 * Paging state carried in JsonResp.pg; the defaults give ten rows per page and no page limit.
 */
package mapi.util;

public class Paging {
	public int pageSize = 10;

	// 从0计
	public long current = 0;

	public long pageCount = Long.MAX_VALUE; // 分页加载的页数
	public long rowCount; // 总数量

	public boolean isEnd = false; // 第current页是否为最后一页
}
