/*
 * Robolectric tests that drive the friend screens against the stub `server` from AppTest, using
 * the click, dialog, next and open helpers shared from PeopleTest. The first helpers turn
 * MyFriend_Activity's expandable list into strings such as "同学 (1): 爱丽丝": `friends` builds the
 * screen and waits until that text matches, and `reload` waits again after each change. The tests
 * work the group popups and dialogs, the friend search, the find-friends hub and the phone
 * contacts screen. They check the list text, toasts, the intents started and the server's JSON
 * data. The nested Contacts provider stands in for the phone's address book.
 */
package cn.drametro.droid.app;

import static cn.drametro.droid.app.PeopleTest.click;
import static cn.drametro.droid.app.PeopleTest.dialog;
import static cn.drametro.droid.app.PeopleTest.login;
import static cn.drametro.droid.app.PeopleTest.names;
import static cn.drametro.droid.app.PeopleTest.next;
import static cn.drametro.droid.app.PeopleTest.open;
import static cn.drametro.droid.app.PeopleTest.press;
import static cn.drametro.droid.app.PeopleTest.rows;
import static cn.drametro.droid.app.PeopleTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.drametro.droid.AppTest;
import cn.drametro.droid.app.friend.Phone_friend_Activity;
import cn.drametro.droid.data.db.FollowInfo;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Friend groups, searching my friends, and finding new ones. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest extends AppTest {

	/** "name (count)" per group, then the nicknames in each group, as the list shows them. */
	static List<String> groups(MyFriend_Activity a) {
		// The list is read through the adapter rather than its on-screen children, so collapsed
		// groups and their children are counted as well.
		ExpandableListView lv = a.findViewById(R.id.qq_listview);
		ExpandableListAdapter adp = lv.getExpandableListAdapter();
		List<String> out = new ArrayList<String>();
		for (int g = 0; g < adp.getGroupCount(); g++) {
			View v = adp.getGroupView(g, false, null, lv);
			// Name and count are joined by a space and end in a colon. An empty group gives "家人
			// (0):" with nothing after it, and a friend with an empty nickname adds a bare space,
			// which is why "全部好友 (2):  卡萝" has two spaces.
			String s = ((TextView) v.findViewById(R.id.group_name)).getText() + " "
					+ ((TextView) v.findViewById(R.id.friend_count)).getText() + ":";
			for (int c = 0; c < adp.getChildrenCount(g); c++)
				s += " " + ((TextView) adp.getChildView(g, c, false, null, lv).findViewById(R.id.follow_nickname)).getText();
			out.add(s);
		}
		return out;
	}

	/**
	 * `setup()` takes the activity through create, start and resume. The friend data loads
	 * afterwards, so the caller gets the screen only once its list shows `expected`.
	 */
	static MyFriend_Activity friends(List<String> expected) {
		MyFriend_Activity a = Robolectric.buildActivity(MyFriend_Activity.class).setup().get();
		reload(a, expected);
		return a;
	}

	static void reload(MyFriend_Activity a, List<String> expected) {
		ExpandableListView lv = a.findViewById(R.id.qq_listview);
		// The adapter check comes first because `groups` would fail on a null adapter. Both
		// conditions are polled until they hold, so a list that never matches makes the wait fail.
		waitFor(() -> lv.getExpandableListAdapter() != null && expected.equals(groups(a)));
	}

	/** Long-press the c-th friend of group g, as the list reports it (one group open). */
	static void longPress(MyFriend_Activity a, int g, int c) {
		ExpandableListView lv = a.findViewById(R.id.qq_listview);
		// Expanding the group makes its children flat rows that the long-click listener can be
		// given.
		lv.expandGroup(g);
		// The flat position counts on the rule that no earlier group is expanded: each earlier
		// group is one row, then group g's header, then its children. For g=1, c=0 this gives 0
		// for group 0, 1 for group 1's header and 2 for its first child.
		lv.getOnItemLongClickListener().onItemLongClick(lv, null, g + 1 + c, 0);
	}

	static View popup(PopupWindow p) {
		// A popup that is not showing fails here, before its content view is searched.
		assertTrue(p.isShowing());
		return p.getContentView();
	}

	@Test
	public void groupsAreMadeFilledEmptiedAndDeleted() throws Exception {
		login("bob");
		// Bob starts with alice and carol as friends, and alice is also in 同学.
		MyFriend_Activity a = friends(List.of("全部好友 (2): 爱丽丝 卡萝", "同学 (1): 爱丽丝"));
		click(a, R.id.add_group);
		popup(a.popupWindow).findViewById(R.id.btn_add).performClick();
		AlertDialog add = dialog("请输入分组名称");
		((TextView) shadowOf(add).getView()).setText("");
		press(add, DialogInterface.BUTTON_POSITIVE);
		assertTrue(ShadowToast.showedToast("组名不能为空!"));
		((TextView) shadowOf(add).getView()).setText("家人");
		press(add, DialogInterface.BUTTON_POSITIVE);
		// The new group is appended after the existing ones and starts with a count of 0.
		reload(a, List.of("全部好友 (2): 爱丽丝 卡萝", "同学 (1): 爱丽丝", "家人 (0):"));

		// carol into 家人: the choices leave out 全部好友
		longPress(a, 0, 1);
		ListView choices = popup(a.friendoperatePopWindow).findViewById(R.id.lvfriend);
		// In 全部好友 the remove button is hidden, so only moving is offered there.
		assertEquals(View.GONE, popup(a.friendoperatePopWindow).findViewById(R.id.btnfriend_del).getVisibility());
		// Because 全部好友 is left out of the choices, row 0 is 同学 and row 1 is the new 家人.
		View to = choices.getAdapter().getView(1, null, choices).findViewById(R.id.btn_move);
		assertEquals("家人", ((TextView) to).getText().toString());
		to.performClick();
		reload(a, List.of("全部好友 (2): 爱丽丝 卡萝", "同学 (1): 爱丽丝", "家人 (1): 卡萝"));
		assertTrue(ShadowToast.showedToast("已移至家人"));

		// alice out of 同学
		longPress(a, 1, 0);
		// Removing from a named group only drops the membership: alice stays in 全部好友.
		popup(a.friendoperatePopWindow).findViewById(R.id.btnfriend_del).performClick();
		reload(a, List.of("全部好友 (2): 爱丽丝 卡萝", "同学 (0):", "家人 (1): 卡萝"));

		// delete 家人
		click(a, R.id.add_group);
		popup(a.popupWindow).findViewById(R.id.btn_delete).performClick();
		ListView pick = ShadowAlertDialog.getLatestAlertDialog().getListView();
		((android.widget.RadioButton) pick.getAdapter().getView(1, null, pick).findViewById(R.id.move_true)).setChecked(true);
		// The confirmation names 家人, so the row picked in the list is that group.
		press(dialog("你确定要删除家人组?"), DialogInterface.BUTTON_POSITIVE);
		// The deleted group disappears from the list entirely, not just emptied.
		reload(a, List.of("全部好友 (2): 爱丽丝 卡萝", "同学 (0):"));
	}

	@Test
	public void aFriendUnfollowedFromTheProfileLeavesTheGroups() throws Exception {
		login("bob");
		MyFriend_Activity a = friends(List.of("全部好友 (2): 爱丽丝 卡萝", "同学 (1): 爱丽丝"));
		ExpandableListView lv = a.findViewById(R.id.qq_listview);
		lv.expandGroup(0);
		// With group 0 expanded, position 0 is its header, 1 is 爱丽丝 and 2 is 卡萝, so this opens
		// carol's profile, whose user id is 3.
		lv.performItemClick(new View(a), 2, 0);
		assertEquals(3L, next(a, MoureninfoActivity.class).getLongExtra("cn.drametro.extra.Userid", 0));
		// then alice, found by the search box
		click(a, R.id.myFriend_searchbox1);
		AutoCompleteTextView box = a.findViewById(R.id.myFriend_searchbox);
		waitFor(() -> box.getAdapter() != null);
		box.setText("als");
		waitFor(() -> box.getAdapter().getCount() == 1);
		// The suggestion row's own click handler opens the profile, so the row view is clicked
		// directly.
		box.getAdapter().getView(0, null, lv).performClick();
		Intent toAlice = next(a, MoureninfoActivity.class);
		MoureninfoActivity alice = open(MoureninfoActivity.class, toAlice);
		// The button shows 取消关注 while bob follows alice. Clicking it unfollows her and the label
		// turns back to 关注.
		waitFor(() -> "取消关注".equals(text(alice, R.id.btn_follow)));
		click(alice, R.id.btn_follow);
		waitFor(() -> "关注".equals(text(alice, R.id.btn_follow)));
		click(alice, R.id.back_name);
		// The profile's result is handed back to the friend screen as the system would, which sets
		// off the server-side cleanup checked next.
		shadowOf(a).receiveResult(toAlice, shadowOf(alice).getResultCode(), shadowOf(alice).getResultIntent());
		// Alice was the only group member anywhere, so no memberships remaining shows that
		// unfollowing removed her from 同学.
		waitFor(() -> server.data().getAsJsonArray("groupMembers").size() == 0);
	}

	@Test
	public void friendsAreFoundByPinyinInitialsSpellingOrName() throws Exception {
		login("bob");
		// a friend without a nickname comes first: the others keep their own spellings
		((JsonObject) server.data().getAsJsonArray("users").get(0)).addProperty("nickname", "");
		MyFriend_Activity a = friends(List.of("全部好友 (2):  卡萝", "同学 (1): "));
		click(a, R.id.myFriend_searchbox1);
		AutoCompleteTextView box = a.findViewById(R.id.myFriend_searchbox);
		waitFor(() -> box.getAdapter() != null);
		assertEquals(View.VISIBLE, a.findViewById(R.id.autotv_ll).getVisibility());
		List<String> found = new ArrayList<String>();
		for (String typed : new String[] { "kl", "kaluo", "萝" }) {
			box.setText("zz"); // nobody: the list empties, so the next match is the typed one's
			// Waiting for zero results and the noSearch view proves the old match is gone, so the
			// match read next comes from the new query.
			waitFor(() -> box.getAdapter().getCount() == 0 && a.findViewById(R.id.noSearch).getVisibility() == View.VISIBLE);
			box.setText(typed);
			waitFor(() -> box.getAdapter().getCount() == 1);
			found.add(((FollowInfo) box.getAdapter().getItem(0)).user.nickname);
		}
		// Initials, full spelling and a single character each find only 卡萝.
		assertEquals(List.of("卡萝", "卡萝", "卡萝"), found);

		// the search key: the same search on its own screen
		assertTrue(a.onSearchRequested());
		Friend_search own = open(Friend_search.class, next(a, Friend_search.class));
		AutoCompleteTextView box2 = own.findViewById(R.id.myFriend_searchbox);
		box2.setText("kl");
		waitFor(() -> box2.getAdapter().getCount() == 1);
		assertEquals("卡萝", ((FollowInfo) box2.getAdapter().getItem(0)).user.nickname);
	}

	@Test
	public void findFriendsByNicknameSameFollowsSameShopsAndTopSpenders() throws Exception {
		login("alice");
		// An ACTION_SEARCH intent with a query sends the hub straight on to the nickname search.
		Intent search = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "卡");
		SearchfriendActivity hub = open(SearchfriendActivity.class, search);
		SFriendByNicknameActivity byName = open(SFriendByNicknameActivity.class, next(hub, SFriendByNicknameActivity.class));
		assertEquals(List.of("卡萝"), names(byName));

		// The hub is reopened with a plain intent so its buttons can be used without the query.
		hub = open(SearchfriendActivity.class, new Intent());
		click(hub, R.id.searchfriend_samefollow);
		SFriendBySamefollowActivity same = open(SFriendBySamefollowActivity.class, next(hub, SFriendBySamefollowActivity.class));
		assertEquals(List.of("卡萝"), names(same));
		// its follow button: alice now follows carol
		ListView list = same.findViewById(R.id.list);
		rows(list).get(0).findViewById(R.id.btn_follow_change).performClick();
		// The button's label changes on the same list row once the follow request has gone
		// through.
		waitFor(() -> "取消关注".equals(((TextView) rows(list).get(0).findViewById(R.id.btn_follow_change)).getText().toString()));

		click(hub, R.id.searchfriend_sameshop);
		// Same shops and top spenders open the same activity class. The title and the order of the
		// names (小鲍 first, then 卡萝 first) tell the two apart.
		SFriendBySameshopActivity shops = open(SFriendBySameshopActivity.class, next(hub, SFriendBySameshopActivity.class));
		assertEquals("拥有共同消费习惯的人", shops.getTitle().toString());
		assertEquals(List.of("小鲍", "卡萝"), names(shops));
		click(hub, R.id.searchfriend_talent);
		SFriendBySameshopActivity top = open(SFriendBySameshopActivity.class, next(hub, SFriendBySameshopActivity.class));
		assertEquals(List.of("卡萝", "小鲍"), names(top));
	}

	/** The phone's contacts, as the contacts provider gives them. */
	public static class Contacts extends ContentProvider {
		/**
		 * The contacts URI gets two named contacts with ids 1 and 2. Any other query is answered
		 * as the phone-number lookup, which returns a number only when the selection ends in "=1",
		 * so only 卡萝 has one.
		 */
		@Override
		public Cursor query(Uri uri, String[] p, String where, String[] args, String order) {
			if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
				MatrixCursor c = new MatrixCursor(new String[] { ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME });
				c.addRow(new Object[] { 1, "卡萝" });
				c.addRow(new Object[] { 2, "老王" });
				return c;
			}
			MatrixCursor c = new MatrixCursor(new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER });
			if (where.endsWith("=1")) c.addRow(new Object[] { "13800000003" });
			return c;
		}

		/**
		 * Returning true from onCreate lets the provider be used once it is registered.
		 */
		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues v) { return null; }
		@Override public int delete(Uri uri, String w, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String w, String[] a) { return 0; }
	}

	@Test
	public void theContactsListLeadsToANicknameSearch() throws Exception {
		login("alice");
		// Registering under the contacts authority sends the resolver's contacts queries to the
		// fake provider above.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		SearchfriendActivity hub = open(SearchfriendActivity.class, new Intent());
		click(hub, R.id.searchfriend_PhoneNumber);
		Phone_friend_Activity phone = open(Phone_friend_Activity.class, next(hub, Phone_friend_Activity.class));
		ListView list = phone.findViewById(R.id.list);
		View first = list.getAdapter().getView(0, null, list);
		// Both contacts are listed, even 老王, who has no number.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("13800000003", ((TextView) first.findViewById(R.id.zhanghao)).getText().toString());
		// Tapping a contact starts a nickname search for that contact's name, which finds the 卡萝
		// account.
		list.performItemClick(first, 0, 0);
		SFriendByNicknameActivity byName = open(SFriendByNicknameActivity.class, next(phone, SFriendByNicknameActivity.class));
		assertEquals(List.of("卡萝"), names(byName));
	}
}
