/*
 * Stores the boolean "isshow" in the "isShowPic" preferences; the two setters write true or false
 * with a synchronous commit.
 */
package cn.drametro.droid.util;

import android.app.Activity;
import android.content.SharedPreferences;

public class Pic_hiddenUtil {
	private SharedPreferences.Editor editor;
	private Activity act;
	public Pic_hiddenUtil( Activity act) {
		// Mode 0 is Context.MODE_PRIVATE.
		SharedPreferences prefs = act.getSharedPreferences("isShowPic",
				0);
		editor = prefs.edit();
	}

	public void setShowPic() {
		editor.putBoolean("isshow", true);
		editor.commit();
	}

	public void setHiddenPic() {
		editor.putBoolean("isshow", false);
		editor.commit();
	}
	
}
