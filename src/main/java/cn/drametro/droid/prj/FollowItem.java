/*
 * Shows one user as a list row with a portrait, a nickname and a follow toggle button, and wires
 * list taps to open that user's profile screen. Tapping the button sends a GET request to the
 * follow-change endpoint. On success, the returned follow state is copied into this item's
 * FollowInfo and the list adapter is told to redraw, which relabels the button through getView.
 * The Userinfo constructor copies only the user and the follow flag into a new FollowInfo.
 */
package cn.drametro.droid.prj;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.app.MoureninfoActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.FollowInfo;
import cn.drametro.droid.data.db.Sns_userfollow;
import cn.drametro.droid.data.db.Userinfo;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.Head_NetworkImageView;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

public class FollowItem implements ListAdapterItem {

	private Activity ctx = null;

	private FollowInfo info = null;

	private Qry instanceQry = null;

	public FollowItem(Activity ctx, FollowInfo info) {
		this.ctx = ctx;
		this.info = info;
	}

	public FollowItem(Activity ctx, Userinfo info) {
		this.ctx = ctx;
		FollowInfo fi = new FollowInfo();
		fi.user = info.user;
		fi.isFollowed = info.isFollowed;
		this.info = fi;
	}

	/**
	 * Call this after the activity's layout containing R.id.list is set. Each tap fetches the
	 * FollowItem at that position through the unwrapped adapter and starts MoureninfoActivity with
	 * request code 2, passing the position, the user id and the current title.
	 */
	public static void setFollowListAction(final Activity ctx) {
		ListView lstView = (ListView) ctx.findViewById(R.id.list);
		lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ZftListAdapter adp = AdapterUtil.getZftlstadp(parent);
				FollowItem item = (FollowItem) adp.getItem(position);
				if (item != null) {
					Intent intent = new Intent(ctx, MoureninfoActivity.class);
					intent.putExtra("postion", position);
					intent.putExtra("cn.drametro.extra.Userid",	item.info.user.userid);
					intent.putExtra("back_name",ctx.getTitle());
					ctx.startActivityForResult(intent, 2);
				}
			}
		});
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView != null) {
			view = convertView;
		} else {
			view = View.inflate(parent.getContext(), R.layout.my_follow_item,
					null);
		}
		Head_NetworkImageView img = (Head_NetworkImageView) view
				.findViewById(R.id.follow_portrait);
		TextView nickname = 
			(TextView) view.findViewById(R.id.follow_nickname);
		Button btn = (Button) view.findViewById(R.id.btn_follow_change);

		img.setRemoteUrl(info.user.portraitUrlSmall,info.user.sex);
				nickname.setText(info.user.nickname);
				BtnUtil.changeFollowBtn(btn, info.isFollowed);
				// A new listener is attached on every bind, so a recycled button always acts for
				// this row's user rather than a previous one.
				btn.setOnClickListener(new ChangeListener());

		return view;
	}

	class ChangeListener implements View.OnClickListener {
		public void onClick(View v) {
			String url = "http://sns.example/mapi/user/followChange";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("userid", info.user.userid);
			// doQuery does nothing here, and showResult receives the parsed response; only a
			// successful response changes any state.
			instanceQry = new Qry() {
				public void doQuery() {
				}

				public boolean showSuggestMsg() {
					return true;
				}

				public void showResult(JsonResp resp) {
					if (resp.success) {
						Sns_userfollow obj = GsonUtil.create().fromJson(
								resp.data, Sns_userfollow.class);
						// The list is looked up from the activity when the response arrives, so at
						// that point the activity must still hold R.id.list backed by a
						// ZftListAdapter.
						ListView lst = (ListView) ctx.findViewById(R.id.list);
						ZftListAdapter adp = AdapterUtil.getZftlstadp(lst);
						// The server's enabled flag becomes the new follow state, and the redraw
						// then shows it on the button.
						info.isFollowed = obj.enabled;
						adp.notifyDataSetChanged();
					}
				}
			};
			new HttpTaskProgressBar(ctx, instanceQry).execute(new HttpReq(
					"GET", url, params));
		}
	}
}
