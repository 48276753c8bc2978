/*
 * Backs an autocomplete list of followers. The constructor flattens every group's followInfo into
 * list_follower, which holds the rows shown, and into list_follower2, a full copy that filtering
 * never changes. MyFilter picks the distinct nicknames that contain the typed text, then rebuilds
 * list_follower from list_follower2 by nickname; a null or empty constraint restores the whole
 * list. getView draws each row from list_follower, and a tap opens MoureninfoActivity for that
 * follower.
 */
package cn.drametro.droid.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.drametro.droid.app.MoureninfoActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.db.FollowInfo;
import cn.drametro.droid.data.db.GroupInfo;
import cn.drametro.droid.widget.Head_NetworkImageView;

import java.util.ArrayList;
import java.util.List;

public class AutoTextAdapater implements ListAdapter, Filterable {
	private List<FollowInfo> list_follower = new ArrayList<FollowInfo>();
	private List<FollowInfo> list_follower2 = new ArrayList<FollowInfo>();
	private String[] strs;
	private List<GroupInfo> list;
	private Context conx;
	private MyFilter myFilter;
	/**
	 * Set in publishResults to the constraint of the last search that produced a result list.
	 */
	String tempKeyString;

	/**
	 * Each group's followInfo and each follower's user must be non-null, or the loops below throw.
	 * Both lists receive the same FollowInfo objects in the same order, so list_follower starts
	 * out as the full list.
	 */
	public AutoTextAdapater(Context c, List<GroupInfo> list2) {
		list = list2;
		conx = c;
		int size1 = list.size();
		for (int i = 0; i < size1; i++) {
			int size2 = list.get(i).followInfo.size();
			for (int j = 0; j < size2; j++) {
				list_follower.add(list.get(i).followInfo.get(j));
				list_follower2.add(list.get(i).followInfo.get(j));
			}
		}
		// strs[i] is the nickname of list_follower at i, taken before any filtering.
		strs = new String[list_follower.size()];
		for (int i = 0; i < list_follower.size(); i++) {
			strs[i] = list_follower.get(i).user.nickname;
		}
	}

	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {

	}

	/**
	 * Created once and then reused, so every call returns the same filter.
	 */
	@Override
	public Filter getFilter() {
		if (myFilter == null) {
			myFilter = new MyFilter();
		}
		return myFilter;
	}

	class MyFilter extends Filter {

		String[] strsContains;

		public MyFilter() {

		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults result = new FilterResults();

			ArrayList<String> strsTemp = new ArrayList<String>();
			List<FollowInfo> snapshot = new ArrayList<FollowInfo>();
			// Copies the full list rather than the filtered rows, so each search starts from every
			// follower.
			int size2 = list_follower2.size();
			for (int i = 0; i < size2; i++) {
				snapshot.add(list_follower2.get(i));
			}
			// A null or empty constraint leaves result.values null, so publishResults restores the
			// full list. Matching ignores case and finds the constraint anywhere in the
			// nickname: "li" matches "Lily" and "Ali". Followers with a null nickname are skipped.
			if (constraint != null && constraint.length() > 0) {
				int size = snapshot.size();
				for (int i = 0; i < size; i++) {
					String tempstr = snapshot.get(i).user.nickname;
					// strsTemp.contains keeps each nickname only once, even when several followers
					// share it; publishResults brings all of those followers back.
					if (null != tempstr && !strsTemp.contains(tempstr)
							&& tempstr.toLowerCase().contains(
									constraint.toString().toLowerCase())) {
						strsTemp.add(tempstr);
					}
				}
				result.values = strsTemp;
				result.count = strsTemp.size();
			}
			return result;
		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			ArrayList<String> tempList = (ArrayList<String>) results.values;
			if (tempList != null) {
				String[] ss = new String[tempList.size()];
				// Rebuilds the rows by matching each kept nickname against the full list, so the
				// order follows the kept nicknames and followers sharing a nickname all return.
				// With full nicknames [Ann, Bob, Ann] and constraint "an", tempList is [Ann] and
				// both Ann entries become rows.
				list_follower.clear();
				for (int i = 0; i < tempList.size(); i++) {

					int size1 = list_follower2.size();
					for (int j = 0; j < size1; j++) {
						String nickName = list_follower2.get(j).user.nickname;
						String username = list_follower2.get(j).user.username;
						if (tempList.get(i).equals(nickName)) {
							list_follower.add(list_follower2.get(j));
						}
					}

				}
				// constraint is non-null here, because a non-null tempList comes only from a
				// non-empty constraint.
				tempKeyString = constraint.toString();

			} else {
				list_follower.clear();
				list_follower.addAll(list_follower2);
			}
		}

	}

	@Override
	public int getCount() {
		return list_follower.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a fresh row on each call and hides the follow button.
		View view = View.inflate(parent.getContext(), R.layout.my_follow_item,
				null);
		Head_NetworkImageView img = (Head_NetworkImageView) view
				.findViewById(R.id.follow_portrait);
		TextView nickname = (TextView) view.findViewById(R.id.follow_nickname);
		Button btn_follow_change = (Button) view
				.findViewById(R.id.btn_follow_change);
		btn_follow_change.setVisibility(View.GONE);

		final FollowInfo node = list_follower.get(position);

		img.setRemoteUrl(node.user.portraitUrl, node.user.sex);
		nickname.setText(node.user.nickname);

		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// conx must be an Activity, because the tap casts it. The profile screen starts
				// for a result with request code 0, and the current title is passed as back_name.
				Activity activity = (Activity) conx;
				Intent intent = new Intent(conx, MoureninfoActivity.class);
				intent.putExtra("cn.drametro.extra.Userid",
						node.user.userid);
				intent.putExtra("back_name", activity.getTitle());
				activity.startActivityForResult(intent, 0);
			}
		});

		return view;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean isEmpty() {
		return true;
	}

}
