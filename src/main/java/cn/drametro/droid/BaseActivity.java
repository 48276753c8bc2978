package cn.drametro.droid;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import cn.drametro.droid.prj.Ihidden_title;
import cn.drametro.droid.prj.OptionsMenuEnum;

/**
 * 所有界面的基类：记录程序是否在后台，并建立选项菜单（菜单项的id为OptionsMenuEnum的序号）。
 */
public class BaseActivity extends Activity {
	/** 没有本程序的界面在前台时为true（Push_Message_Service据此决定是否发通知）。 */
	public static boolean is_background = true;

	@Override
	protected void onResume() {
		super.onResume();
		is_background = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		is_background = true;
	}

	/** 首页和刷新，只给处理这两项的界面（商户详情）加。 */
	protected static void addHomeAndReload(Menu menu) {
		menu.add(0, OptionsMenuEnum.home.ordinal(), 0, "首页");
		menu.add(0, OptionsMenuEnum.reload.ordinal(), 1, "刷新");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (this instanceof Ihidden_title) {
			menu.add(0, OptionsMenuEnum.hidden.ordinal(), 2, "隐藏图片");
			menu.add(0, OptionsMenuEnum.show.ordinal(), 3, "显示图片");
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (this instanceof Ihidden_title) {
			if (item.getItemId() == OptionsMenuEnum.hidden.ordinal()) {
				((Ihidden_title) this).setItemPicClose();
			} else if (item.getItemId() == OptionsMenuEnum.show.ordinal()) {
				((Ihidden_title) this).setItemPicOpen();
			}
		}
		return super.onOptionsItemSelected(item);
	}
}
