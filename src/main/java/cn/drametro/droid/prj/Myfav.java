/*
 * Represents one favorite, either a review or a shop, as stored in the myfav table by
 * MyfavDbAdapter. It can be built from a live object, which derives favid from the review's id or
 * the shop's id. It can also be built from stored strings, which map the type name to MyfavType,
 * parse the time and deserialize the JSON body into ReviewInfo or ShanghuInfo. The string getters
 * produce the forms the adapter writes back.
 */
package cn.drametro.droid.prj;

import android.database.Cursor;

import cn.drametro.droid.data.db.ReviewInfo;
import cn.drametro.droid.data.db.ShanghuInfo;
import cn.drametro.droid.util.DateUtil;
import cn.drametro.droid.util.GsonUtil;

import java.util.Date;

/**
 * 收藏类
 */
public class Myfav {
	/**
	 * field: _id
	 */
	public int _id;
	/**
	 * field: favtype eg:review,shop
	 */
	public MyfavType favtype;
	/**
	 * MyfavDbAdapter uses this key with favtype to find an existing row. Only the object
	 * constructor sets it, so entries read back through fromCursor leave it null.
	 */
	public String favid;
	/**
	 * field: happentime
	 */
	public Date happentime;
	/**
	 * field: body
	 */
	public Object body;
	public Myfav(MyfavType type, Date time, Object obj) throws Exception {
		this.favtype = type;
		this.happentime = time;
		this.body = obj;
		// Any body other than a ReviewInfo or ShanghuInfo, null included, throws. The type
		// argument is not checked against the body's class.
		if (obj instanceof ReviewInfo) {
			favid = "" + ((ReviewInfo) obj).reviewdup.id;
		} else if (obj instanceof ShanghuInfo) {
			favid = ((ShanghuInfo) obj).doc.shopid;
		} else {
			throw new Exception("不支持对象类型:" + obj);
		}
	}
	public Myfav(String type, String timeStr, String bodyStr) throws Exception {
		// The type must match an enum constant name exactly, such as "shop". Anything else, null
		// included, throws IllegalArgumentException.
		if (MyfavType.review.toString().equals(type)) {
			this.favtype = MyfavType.review;
		} else if (MyfavType.shop.toString().equals(type)) {
			this.favtype = MyfavType.shop;
		} else {
			throw new IllegalArgumentException("type=" + type
					+ ",should in[review,shop]");
		}
		this.happentime = DateUtil.parseSqliteDate(timeStr);
		if (this.favtype.equals(MyfavType.review)) {
			this.body = GsonUtil.create().fromJson(bodyStr,
					ReviewInfo.class);
		} else if (this.favtype.equals(MyfavType.shop)) {
			this.body = GsonUtil.create().fromJson(bodyStr,
					ShanghuInfo.class);
		}
	}
	/**
	 * Reads columns by name from the cursor's current row, which the caller must already have
	 * positioned. The favid column is not read.
	 */
	public static Myfav fromCursor(Cursor c) throws Exception {
		int index;
		index = c.getColumnIndex(MyfavDbAdapter.KEY_ROWID);
		int id = c.getInt(index);
		index = c.getColumnIndex(MyfavDbAdapter.KEY_FAVTYPE);
		String type = c.getString(index);
		index = c.getColumnIndex(MyfavDbAdapter.KEY_HAPPENTIME);
		String time = c.getString(index);
		index = c.getColumnIndex(MyfavDbAdapter.KEY_BODY);
		String body = c.getString(index);
		Myfav fav = new Myfav(type, time, body);
		fav._id = id;
		return fav;
	}
	public String getFavtypeStr() {
		return this.favtype.toString();
	}
	public String getHappentimeStr() {
		return DateUtil.sqliteDateStr(this.happentime);
	}
	public String getBodyStr() {
		return GsonUtil.create().toJson(this.body);
	}
}
