/*
 * Backs a follower search list that matches typed text against nicknames and their pinyin
 * spellings. The constructor stores the FollowInfo list as mObjects and precomputes two sets for
 * each position: first-letter spellings in pinyinList and full spellings in pinyinList2.
 * ArrayFilter copies mObjects into mOriginalValues on its first run and matches every follower
 * there against the prefix. It lists starts-with hits before contains hits, tells the handler
 * whether anything matched, and publishResults swaps mObjects for the matches. getView draws rows
 * from mObjects, and a tap opens that follower's profile.
 */
package cn.drametro.droid.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import cn.drametro.droid.app.MoureninfoActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.db.FollowInfo;
import cn.drametro.droid.data.db.Webuser;
import cn.drametro.droid.util.PinYin4j;
import cn.drametro.droid.widget.Head_NetworkImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class SearchAdapter<T> extends BaseAdapter implements Filterable {
	public static final int ALL = -1;
	private Context mContext;
	private LayoutInflater mInflater;
	private List<T> mObjects;
	private final Object mLock = new Object();
	private ArrayFilter mFilter;
	private Handler defautlHandler;
	private int maxMatch = 10;
	private int index = 0;
	/**
	 * Parallel to the constructor's list: entry i holds the spellings of element i, or an empty
	 * set when that element's user or nickname is missing or empty.
	 */
	private List<Set<String>> pinyinList;
	private List<Set<String>> pinyinList2;

	/**
	 * The mOriginalValues list acts as a backing list for the
	 * ArrayFilter.
	 */
	private ArrayList<T> mOriginalValues;


	/**
	 * objects must hold only FollowInfo elements. Their spellings are computed once here and stay
	 * aligned by index with mOriginalValues, because the first filter run copies mObjects before
	 * publishResults ever replaces it.
	 */
	public SearchAdapter(Context context, List<? extends Object> objects,
			int maxMatch) {
		init(context, 0, objects);
		
		Map<String, List<Set<String>>> map = getHanziSpellList(objects);
		pinyinList = map.get("first");
		pinyinList2 = map.get("all");
		
		this.maxMatch = maxMatch;
	}

	/**
	 * objects are the nicknames of list, index for index; the rows are list's followers.
	 */
	public SearchAdapter(Context context, T[] objects, int maxMatch,
			List<FollowInfo> list) {
		this(context, list, maxMatch);
	}

	/**
	 * Must be set before any filtering, because performFiltering sends message 0 through it when
	 * nothing matches and 1 otherwise.
	 */
	public void setHandler(Handler handler) {
		defautlHandler = handler;
	}

	private void init(Context context, int textViewResourceId,
			List<? extends Object> objects) {
		mContext = context;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mObjects = (List<T>) objects;
	}

	/**
	 * The array form builds no spellings and returns an empty list.
	 */
	private List<Set<String>> getHanziSpellList(T[] hanzi) {
		List<Set<String>> listSet = new ArrayList<Set<String>>();

		PinYin4j pinyin = new PinYin4j();
		for (int i = 0; i < hanzi.length; i++) {

		}

		return listSet;
	}

	private Map<String, List<Set<String>>> getHanziSpellList(List<? extends Object> hanzi) {
		List<Set<String>> listSet = new ArrayList<Set<String>>();
		List<Set<String>> listSet_all = new ArrayList<Set<String>>();

		// getPinyin returns sets, since a character may have several readings
		PinYin4j pinyin = new PinYin4j();
		for (int i = 0; i < hanzi.size(); i++) {
			System.out.println("hanzi====" + hanzi.get(i));
			// Every element must be a FollowInfo, otherwise this cast throws ClassCastException. A
			// null user or an empty nickname gets empty sets, so that item i keeps the spellings at i.
			Webuser user = ((FollowInfo) hanzi.get(i)).user;
			String nickName = user == null ? null : user.nickname;
			if (nickName != null && !nickName.equals("")) {
				// The "first" key gives the first-letter spellings and the "all" key gives the
				// full spellings.
				Map<String, Set<String>> map = pinyin.getPinyin(nickName.toString());
				listSet.add(map.get("first"));
				listSet_all.add(map.get("all"));
			} else {
				listSet.add(new HashSet<String>());
				listSet_all.add(new HashSet<String>());
			}
		}
		
		Map<String, List<Set<String>>> map = new HashMap<String, List<Set<String>>>();
		map.put("first", listSet);
		map.put("all", listSet_all);
		
		return map;
	}

	@Override
	public int getCount() {
		return mObjects != null ? mObjects.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// With no list this returns the boxed Integer 0 rather than a FollowInfo.
		return mObjects != null ? mObjects.get(position) : 0;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return createViewFromResource(position, convertView, parent);
	}

	private View createViewFromResource(final int position, View convertView,
			ViewGroup parent) {
		// convertView is ignored, and each row is inflated fresh from my_follow_item.
		View view = mInflater.inflate(R.layout.my_follow_item, parent, false);

		TextView text;

		// A ClassCastException means follow_nickname is not a TextView, and it is rethrown as an
		// IllegalStateException.
		try {
			text = (TextView) view.findViewById(R.id.follow_nickname);
		} catch (ClassCastException e) {
			Log.e("ArrayAdapter",
					"You must supply a resource ID for a TextView");
			throw new IllegalStateException(
					"ArrayAdapter requires the resource ID to be a TextView", e);
		}
		Head_NetworkImageView img = (Head_NetworkImageView) view
				.findViewById(R.id.follow_portrait);
		Button btn_follow_change = (Button) view
				.findViewById(R.id.btn_follow_change);

		// When position is past the current list, the row is left blank and gets no click handler.
		if (mObjects != null && mObjects.size() > position) {
			final FollowInfo node = (FollowInfo) mObjects.get(position);
			if (node != null) {
				img.setRemoteUrl(node.user.portraitUrl, node.user.sex);
				text.setText(node.user.nickname);
			}

			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// mContext must be an Activity. The profile opens for a result with request
					// code 0, and the current title is passed as back_name.
					Activity activity = (Activity) mContext;
					Intent intent = new Intent(mContext,
							MoureninfoActivity.class);
					intent.putExtra("cn.drametro.extra.Userid",
							node.user.userid);
					intent.putExtra("back_name", activity.getTitle());
					activity.startActivityForResult(intent, 0);
				}
			});
		}

		return view;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Filter getFilter() {
		if (mFilter == null) {
			mFilter = new ArrayFilter();
		}
		return mFilter;
	}

	private class ArrayFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();

			// The copy is made only once, so later searches still run over every follower and not
			// over the last result.
			if (mOriginalValues == null) {
				synchronized (mLock) {
					mOriginalValues = new ArrayList<T>(mObjects);
				}
			}

			List<FollowInfo> list3 = new ArrayList<FollowInfo>();
			// Both TreeSets order by nickname and treat equal nicknames as one entry, so of two
			// followers with the same nickname only the first one added is kept.
			Comparator<FollowInfo> compear = new Comparator<FollowInfo>() {
				@Override
				public int compare(FollowInfo lhs, FollowInfo rhs) {
					return lhs.user.nickname.compareTo(rhs.user.nickname);
				}
			};

			Set<FollowInfo> tree1 = new TreeSet<FollowInfo>(compear);
			Set<FollowInfo> tree2 = new TreeSet<FollowInfo>(compear);

			// prefix must be non-null, because toString is called on it. The prefix and each
			// spelling are lower-cased and trimmed before they are compared.
			String prefixString = prefix.toString().toLowerCase().trim();

			final ArrayList<T> hanzi = mOriginalValues;
			final int count = hanzi.size();

			for (int i = 0; i < count; i++) {

				FollowInfo info = ((FollowInfo) hanzi.get(i));
				// Skipping followers with no user or no nickname means the comparator never sees a
				// null nickname.
				if (info.user == null || info.user.nickname == null
						|| info.user.nickname.equals("")) {
					continue;
				}
				T value = (T) info.user.nickname;

				String valueText = value.toString().toLowerCase();
				Set<String> pinyinSet = pinyinList.get(i);
				Set<String> pinyinSet2 = pinyinList2.get(i);
				// 汉子的开始拼音、整个拼音均匹配
				Iterator iterator = pinyinSet.iterator();
				Iterator iterator2 = pinyinSet2.iterator();
				// For each first-letter spelling, a hit on that spelling wins; otherwise the
				// nickname itself is tried; otherwise the full spellings are scanned. iterator2 is
				// created once per follower, so the full spellings are scanned at most once, and a
				// follower with an empty first-letter set is never matched. With prefix "zh", a
				// spelling "zhang" goes to tree1, "xiaozhang" goes to tree2, and "li" goes to
				// neither.
				while (iterator.hasNext()) {
					String pinyin = iterator.next().toString()
							.toLowerCase().trim();
					// 汉字首字母拼音搜索匹配
					if (pinyin.contains(prefixString)) {
						if (pinyin.startsWith(prefixString)) {
							tree1.add(info);
						} else {
							tree2.add(info);
						}

					} else {
						// 汉子直接搜索
						if (valueText.contains(prefixString)) {
							if (valueText.startsWith(prefixString)) {
								tree1.add(info);
							} else {
								tree2.add(info);
							}
						} else {
							while (iterator2.hasNext()) {
								String pinyin2 = iterator2.next()
										.toString().toLowerCase().trim();
								if (pinyin2.contains(prefixString)) {
									if (pinyin2.startsWith(prefixString)) {
										tree1.add(info);
									} else {
										tree2.add(info);
									}
								}
							}
						}
					}
				}
			}

			// A follower matched both ways stays only among the prefix hits. Removal uses the
			// comparator, so it works by nickname.
			tree2.removeAll(tree1);
			Iterator<FollowInfo> iteratort1 = tree1.iterator();
			while (iteratort1.hasNext()) {
				FollowInfo follow = iteratort1.next();
				list3.add(follow);
			}

			Iterator<FollowInfo> iteratort2 = tree2.iterator();
			while (iteratort2.hasNext()) {
				FollowInfo follow = iteratort2.next();
				list3.add(follow);
			}

			// list3 holds the prefix hits sorted by nickname, followed by the contains hits sorted
			// by nickname.
			results.values = list3;
			results.count = list3.size();

			if (list3.size() == 0) {
				defautlHandler.sendEmptyMessage(0);
			} else {
				defautlHandler.sendEmptyMessage(1);
			}

			return results;
		}

		@Override
		@SuppressWarnings("unchecked")
		protected void publishResults(CharSequence constraint,
				FilterResults results) {

			mObjects = (List<T>) results.values;
			// mObjects is replaced even by an empty result, and the view is told about the change.
			notifyDataSetChanged();

		}
	}

	/**
	 * <p>
	 * List 转换为 Set
	 * </p>
	 * 
	 * @param tList
	 * @return Set<T>
	 */
	public <T> Set<T> List2Set(List<T> tList) {
		// Elements that are equal by equals collapse into one, and the list order is lost.
		Set<T> tSet = new HashSet<T>(tList);
		return tSet;
	}

	/**
	 * <p>
	 * Set 转 List 集合
	 * </p>
	 * 
	 * @param oSet
	 * @return List<T>
	 */
	public <T> List<T> Set2List(Set<T> oSet) {
		// The new list takes the set's iteration order.
		List<T> tList = new ArrayList<T>(oSet);
		return tList;
	}

}
