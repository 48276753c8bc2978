package cn.drametro.droid.app.friend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.SFriendByNicknameActivity;
import cn.drametro.droid.data.db.Phone_People;
import cn.drametro.droid.util.PhoneUtil;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录找好友：列出手机通讯录中的联系人（姓名、号码），点击一行按该姓名搜索好友
 * （与寻找好友页的搜索一样进入SFriendByNicknameActivity）。
 */
public class Phone_friend_Activity extends BaseActivity {

	private ListView lstView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phone_list);

		((TextView) findViewById(R.id.tab_title)).setText(getTitle());
		((Button) findViewById(R.id.back_name)).setText("返回");
		((Button) findViewById(R.id.back_name))
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						finish();
					}
				});

		List<ListAdapterItem> items = new ArrayList<ListAdapterItem>();
		for (Phone_People p : PhoneUtil.getPonhe_People(this)) {
			items.add(new PeopleItem(p));
		}
		lstView = (ListView) findViewById(R.id.list);
		lstView.setAdapter(new ZftListAdapter(items));
		lstView.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				PeopleItem item = (PeopleItem) parent.getItemAtPosition(position);
				Intent i = new Intent(Phone_friend_Activity.this,
						SFriendByNicknameActivity.class);
				i.putExtra("query", item.people.name);
				i.putExtra("back_name", getTitle());
				startActivity(i);
			}
		});
	}

	/** 一行联系人：list_people显示姓名，zhanghao显示号码。 */
	class PeopleItem implements ListAdapterItem {
		Phone_People people;

		PeopleItem(Phone_People people) {
			this.people = people;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView != null ? convertView : View.inflate(
					Phone_friend_Activity.this, R.layout.phone_info, null);
			((TextView) v.findViewById(R.id.list_people)).setText(people
					.name);
			((TextView) v.findViewById(R.id.zhanghao)).setText(people
					.number);
			return v;
		}
	}
}
