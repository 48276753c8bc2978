/*
 * Stores favorites in the SQLite table myfav of the database named data, and createFav keeps one
 * row per type and favid pair. Construct it with an activity, call open before any query or write,
 * and call close when done. open creates the helper and the writable handle that every other
 * method uses. Read methods hand their cursors to the activity through startManagingCursor, so a
 * cursor's lifetime follows the activity. Rows convert to and from Myfav through its string
 * getters and fromCursor.
 */
package cn.drametro.droid.prj;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import cn.drametro.droid.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyfavDbAdapter {
	public static final String KEY_ROWID = "_id";
	public static final String KEY_FAVTYPE = "favtype";
	public static final String KEY_FAVID = "favid";
	public static final String KEY_HAPPENTIME = "happentime";
	public static final String KEY_BODY = "body";
	private DatabaseHelper mDbHelper;
	private SQLiteDatabase mDb;
	private static final String DATABASE_TABLE = "myfav";
	/**
	 * Raising this value makes onUpgrade drop and recreate the table, which discards every stored
	 * favorite rather than migrating it.
	 */
	private static final int DATABASE_VERSION = 2;
	private static final String DATABASE_CREATE =
			"create table "
					+ DATABASE_TABLE
					+ " (_id integer primary key autoincrement, "
					+ "favtype text not null,"
					+ "favid text not null,"
					+ "happentime text not null,"
					+ "body text not null"
					+ ");";
	private static final String DATABASE_NAME = "data";
	private Activity mCtx = null;
	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_CREATE);
		}
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w("NotesDbAdapter", "Upgrading database from version "
					+ oldVersion + " to "
					+ newVersion + ", which will destroy all old data");
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
	}
	public MyfavDbAdapter(Activity ctx) {
		this.mCtx = ctx;
	}
	public MyfavDbAdapter open() throws SQLException {
		mDbHelper = new DatabaseHelper(mCtx);
		mDb = mDbHelper.getWritableDatabase();
		return this;
	}
	public void close() {
		mDbHelper.close();
	}
	/**
	 * Works as insert-or-touch. A row with the same type and favid only has its happentime set to
	 * now, leaving its stored body unchanged; otherwise a new row is inserted. It returns the row
	 * id, or the -1 that insert gives on failure.
	 */
	public long createFav(Myfav fav) {
		long id = this.fetchIdBy(fav.favtype, fav.favid);
		if (id >= 0) {
			this.updateHappentime(id);
		} else {
			ContentValues initialValues = new ContentValues();
			initialValues.put(KEY_FAVTYPE, fav.getFavtypeStr());
			initialValues.put(KEY_FAVID, fav.favid);
			initialValues.put(KEY_HAPPENTIME, fav.getHappentimeStr());
			initialValues.put(KEY_BODY, fav.getBodyStr());
			id = mDb.insert(DATABASE_TABLE, null, initialValues);
		}
		return id;
	}
	public boolean deleteFav(long rowId) {
		// rowId is concatenated into the where clause, and the result is true when at least one
		// row was removed.
		return mDb.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
	}
	public boolean deleteFav(MyfavType favtype, String favid) {
		Log.d("MyfavDbAdapter", "favtype=" + favtype + ",id=" + favid);
		return mDb.delete(DATABASE_TABLE, KEY_FAVTYPE + "=? and " + KEY_FAVID + "=?",
				new String[] { favtype.toString(), favid }) > 0;
	}
	/**
	 * Results are sorted descending by the happentime text. Rows whose type or body fail to parse
	 * are logged and skipped, so the list can be shorter than the number of matching rows.
	 */
	public List<Myfav> fetchAllFavs(MyfavType favtype) {
		Log.d("MyfavDbAdapter", "favtype=" + favtype);
		String sql =
				"select * from myfav where favtype=? order by happentime desc";
		Cursor c = mDb.rawQuery(sql, new String[] { favtype.toString() });
		List<Myfav> lst = new ArrayList<Myfav>();
		if (c != null) {
			mCtx.startManagingCursor(c);
			while (c.moveToNext()) {
				try {
					Myfav fav = Myfav.fromCursor(c);
					lst.add(fav);
				} catch (Exception ex) {
					Log.d("MyfavDbAdapter", "", ex);
				}
			}
		}
		return lst;
	}
	/**
	 * Returns the _id of the matching row with the greatest happentime text, or -1 when no row
	 * matches.
	 */
	public long fetchIdBy(MyfavType favtype, String favid) throws SQLException {
		String sql =
				"select _id from myfav where favtype=? and favid=? order by happentime desc";
		Cursor c = mDb.rawQuery(sql,
				new String[] { favtype.toString(), favid });
		mCtx.startManagingCursor(c);
		long l = -1;
		if (c != null) {
			mCtx.startManagingCursor(c);
			if (c.moveToFirst()) {
				l = c.getLong(c.getColumnIndex(MyfavDbAdapter.KEY_ROWID));
			}
		}
		return l;
	}
	/**
	 * When no row has this id, reading the unpositioned cursor throws inside fromCursor; the
	 * exception is logged and null is returned.
	 */
	public Myfav fetchFav(long rowId) throws SQLException {
		Myfav myfav = null;
		Cursor c =
				mDb.query(true, DATABASE_TABLE, new String[] { KEY_ROWID, KEY_FAVTYPE, KEY_FAVID,
						KEY_HAPPENTIME,
						KEY_BODY }, KEY_ROWID + "=" + rowId, null,
						null, null, null, null);
		if (c != null) {
			mCtx.startManagingCursor(c);
			c.moveToFirst();
			try {
				myfav = Myfav.fromCursor(c);
			} catch (Exception ex) {
				Log.d("MyfavDbAdapter", "", ex);
			}
		}
		return myfav;
	}
	/**
	 * Overwrites all four data columns from fav and returns true when a row with this rowId was
	 * changed.
	 */
	public boolean updateFav(long rowId, Myfav fav) {
		ContentValues args = new ContentValues();
		args.put(KEY_FAVTYPE, fav.getFavtypeStr());
		args.put(KEY_FAVID, fav.favid);
		args.put(KEY_HAPPENTIME, fav.getHappentimeStr());
		args.put(KEY_BODY, fav.getBodyStr());
		return mDb.update(DATABASE_TABLE, args, KEY_ROWID + "=" + rowId, null) > 0;
	}
	/**
	 * Sets happentime to the current time in the same DateUtil.sqliteDateStr form that
	 * Myfav.getHappentimeStr writes.
	 */
	public void updateHappentime(long rowId) {
		String sql = "update myfav set happentime=? where _id=?";
		String time = DateUtil.sqliteDateStr(new Date());
		mDb.execSQL(sql, new Object[] { time, rowId });
	}
}
