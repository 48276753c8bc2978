/*
 * Shows a search box that suggests friends by nickname. The group list passed in the intent under
 * "friend_list" is flattened into one follower list, and the nicknames are copied into a parallel
 * array. Both are handed to a SearchAdapter that is bound to the auto-complete box.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import cn.drametro.droid.adapter.AutoTextAdapater;
import cn.drametro.droid.adapter.SearchAdapter;
import cn.drametro.droid.data.db.FollowInfo;
import cn.drametro.droid.data.db.GroupInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友搜索
 * */
public class Friend_search extends Activity {
	// 自动补全输入框
	private AutoCompleteTextView myFriend_searchbox;
	// 自动补全适配器
	private AutoTextAdapater searchAdapter;
	private SearchAdapter search_adapter;
	// 所有好友名字
	private String[] strs;
	private List<GroupInfo> list;
	private List<FollowInfo> list_follower = new ArrayList<FollowInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.friendsearch);
		myFriend_searchbox = (AutoCompleteTextView) findViewById(R.id.myFriend_searchbox);
		TextView back = (TextView) findViewById(R.id.tab_title);
		back.setText(getTitle());
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		// A threshold of 1 starts suggestions after the first typed character, and the drop-down
		// is kept visible.
		myFriend_searchbox.setThreshold(1);
		myFriend_searchbox.setDropDownAlwaysVisible(true);
		list = (List<GroupInfo>) getIntent().getSerializableExtra("friend_list");
		// 取出所有的好友信息

		for (int i = 0; i < list.size(); i++) {
			// Each group's followInfo entries are appended in group order, so followers keep their
			// grouping order in the flat list.
			for (int j = 0; j < list.get(i).followInfo.size(); j++) {
				list_follower.add(list.get(i).followInfo.get(j));
			}
		}
		// 声明字符数组

		strs = new String[list_follower.size()];

		// strs[i] is the nickname of list_follower.get(i), so one index picks both the name and
		// its follower; no groups or no followers give an empty array.
		for (int i = 0; i < list_follower.size(); i++) {
			strs[i] = list_follower.get(i).user.nickname;
		}
		search_adapter = new SearchAdapter(this, strs, -1, list_follower);
		search_adapter.setHandler(new Handler()); // 只在好友页中用来提示有无结果

		myFriend_searchbox.setAdapter(search_adapter);
	}

}
