/*
 * Activity with no layout of its own; onCreate only runs the BaseActivity setup.
 */
package cn.drametro.droid.app;

import android.os.Bundle;

import cn.drametro.droid.BaseActivity;

public class BlankActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
