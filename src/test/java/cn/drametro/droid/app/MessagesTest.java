/*
 * Robolectric tests of private messaging against the stub `server`: the inbox, choosing a friend
 * to write to, conversations, history, image messages, and pushed messages and notices. Helpers
 * flatten the inbox and chat lists into strings, fake a pull-to-refresh drag, answer the photo
 * picker with a real JPEG, and post messages as another user through the app's own HTTP calls. The
 * tests read shared static state on the activities (MainActivity.message,
 * Friend_message_Activity.message and lst, Content_Mess_activity.items) and the server's
 * "messages" array. The push test also stubs the top task so the push service knows which screen
 * is showing.
 */
package cn.drametro.droid.app;

import static cn.drametro.droid.app.PeopleTest.click;
import static cn.drametro.droid.app.PeopleTest.dialog;
import static cn.drametro.droid.app.PeopleTest.login;
import static cn.drametro.droid.app.PeopleTest.next;
import static cn.drametro.droid.app.PeopleTest.open;
import static cn.drametro.droid.app.PeopleTest.press;
import static cn.drametro.droid.app.PeopleTest.rows;
import static cn.drametro.droid.app.PeopleTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.PopupWindow;
import cn.drametro.droid.app.message.HistoryActivty;
import cn.drametro.droid.app.message.Select_mood_Activity;
import cn.drametro.droid.app.message.Zhanneixin_PhotoActivity;
import cn.drametro.droid.app.msgpull.PullService;
import cn.drametro.droid.app.msgpull.Push_Message_Service;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.util.GsonUtil;
import java.util.HashMap;
import java.util.Map;
import mapi.util.UrlconnUtil;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import cn.drametro.droid.AppTest;
import cn.drametro.droid.app.message.Content_Mess_activity;
import cn.drametro.droid.app.message.Content_New_Mess_activity;
import cn.drametro.droid.app.message.Friend_message_Activity;
import cn.drametro.droid.app.message.SendToFriend_Select_Activity;
import cn.drametro.droid.data.db.Webuser;
import cn.drametro.droid.prj.AdapterUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Private messages: the inbox, writing to a friend, a conversation and its history, image messages, pushes. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends AppTest {

	/**
	 * Only id and nickname are set. This is the serializable "user" extra the message screens take
	 * as the current user.
	 */
	static Webuser user(long id, String nickname) {
		Webuser w = new Webuser();
		w.userid = id;
		w.nickname = nickname;
		return w;
	}

	/** The inbox rows as "nickname|last message|unread badge". */
	static List<String> inbox(ListView list) {
		// Rows are read only after AdapterUtil reports the app's adapter on the list, so an empty
		// result means no conversations rather than not loaded yet.
		waitFor(() -> AdapterUtil.getZftlstadp(list) != null);
		List<String> out = new ArrayList<String>();
		for (View row : rows(list)) {
			TextView badge = row.findViewById(R.id.mess_count);
			// A hidden badge contributes an empty string, so such a row ends in "|".
			out.add(((TextView) row.findViewById(R.id.nick_name)).getText() + "|" + ((TextView) row.findViewById(R.id.content)).getText()
					+ "|" + (badge.getVisibility() == View.VISIBLE ? badge.getText() : ""));
		}
		return out;
	}

	/** A conversation's rows as "me:text" / "you:text" ("img" for an image row), header left out. */
	static List<String> chat(ListView lv) {
		ListAdapter a = lv.getAdapter();
		// The list wraps its adapter to add a header, so unwrapping makes index 0 the first
		// message.
		if (a instanceof WrapperListAdapter) a = ((WrapperListAdapter) a).getWrappedAdapter();
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < a.getCount(); i++) {
			View row = a.getView(i, null, lv);
			// A row counts as sent ("me") when its layout has me_img, and as received otherwise.
			String who = row.findViewById(R.id.me_img) != null ? "me" : "you";
			View img = row.findViewById(who.equals("me") ? R.id.me_img : R.id.you_img);
			TextView t = row.findViewById(who.equals("me") ? R.id.me_img_content : R.id.you_img_content);
			// The visible image view decides between "img" and the text, so an image row's
			// leftover text is ignored.
			out.add(who + ":" + (img.getVisibility() == View.VISIBLE ? "img" : t.getText()));
		}
		return out;
	}

	/** The conversation with bob as alice opens it from her inbox. */
	static Content_Mess_activity talkToBob() {
		// Conversation 1 is the one between alice (id 1) and bob. The nickname extra becomes the
		// screen's title.
		Content_Mess_activity c = open(Content_Mess_activity.class, new Intent().putExtra("zhanneixinId", 1L)
				.putExtra("nickname", "小鲍").putExtra("user", user(1, "爱丽丝")).putExtra("postion", 1));
		ListView lv = c.findViewById(R.id.list_v);
		// The adapter is set once the messages have loaded, so callers can read the chat right
		// away.
		waitFor(() -> lv.getAdapter() != null);
		return c;
	}

	/** Drags the list down past its header and lets go. */
	static void pull(ListView list) {
		// All three events share one timestamp. The finger goes down at y=10 and moves to y=3000,
		// far more than the header's height, before lifting, which triggers the refresh.
		long t = SystemClock.uptimeMillis();
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 3000, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 3000, 0));
	}

	/** Picks a photo: HandlerphotoActivity's answer (3515 + "path") to the screen's request. */
	static void sendPhoto(Activity talk) throws Exception {
		click(talk, R.id.xiangce);
		// The photo button starts HandlerphotoActivity for a result, and its request intent is
		// reused below.
		ShadowActivity.IntentForResult pick = shadowOf(talk).getNextStartedActivityForResult();
		assertEquals(HandlerphotoActivity.class.getName(), pick.intent.getComponent().getClassName());
		// A real 40×30 red JPEG on disk lets the upload and the decoding later in the tests
		// succeed.
		File f = File.createTempFile("photo", ".jpg");
		Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// The answer carries result code 3515, the file's path, and the "type" that the request
		// asked for.
		shadowOf(talk).receiveResult(pick.intent, 3515,
				new Intent().putExtra("path", f.getPath()).putExtra("type", pick.intent.getIntExtra("type", 0)));
	}

	JsonObject message(long id) {
		// Linear search by id. It returns null when no message has that id.
		for (JsonElement e : server.data().getAsJsonArray("messages"))
			if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
		return null;
	}

	JsonObject lastMessage() {
		com.google.gson.JsonArray all = server.data().getAsJsonArray("messages");
		// This is the most recently added message and expects the array to be non-empty.
		return all.get(all.size() - 1).getAsJsonObject();
	}

	@Test
	public void inboxListsConversationsDeletesThemAndTheHomeCountFollows() throws Exception {
		login("alice");
		// The "message" extra carries the home screen's unread count of 2 into MainActivity.
		MainActivity main = open(MainActivity.class, new Intent().putExtra("message", "2"));
		GridView grid = main.findViewById(R.id.main_gridview);
		// Tile 5 is the messages tile. Its click passes the same count on to the inbox.
		grid.performItemClick(grid.getAdapter().getView(5, null, grid), 5, 5);
		Intent go = next(main, Friend_message_Activity.class);
		assertEquals("2", go.getStringExtra("message"));
		Friend_message_Activity box = open(Friend_message_Activity.class, go);
		ListView list = box.findViewById(R.id.friend_list);
		// Each row holds the nickname, the last message and the unread badge. The face code in
		// bob's last message is shown as an image span, whose text is the object replacement
		// character.
		assertEquals(List.of("卡萝|江南茶社的点评写得真好！|1", "小鲍|我订好位子了。\uFFFC|1"), inbox(list));

		list.getChildAt(1).performLongClick(); // the first row under the header
		press(dialog("确定要删除该聊天主题?"), DialogInterface.BUTTON_POSITIVE);
		// The row goes away at once, and the screen's static count drops from 2 to 1 because
		// carol's one unread message went with it.
		assertEquals(List.of("小鲍|我订好位子了。\uFFFC|1"), inbox(list));
		assertEquals("1", Friend_message_Activity.message);
		// The server keeps message 4 and marks it hidden for alice rather than deleting it.
		waitFor(() -> message(4).has("hiddenFor"));
		pull(list);
		// Refreshing from the server agrees: one contact left, and the same row as before.
		waitFor(() -> Friend_message_Activity.lst.linkmanCount == 1);
		assertEquals(List.of("小鲍|我订好位子了。\uFFFC|1"), inbox(list));

		list.getChildAt(1).performLongClick(); // the first row under the header
		press(dialog("确定要删除该聊天主题?"), DialogInterface.BUTTON_POSITIVE);
		waitFor(() -> message(3).has("hiddenFor"));
		pull(list);
		// Once the last conversation is deleted and the list reloaded, the empty-state view is
		// shown and the list hidden.
		waitFor(() -> box.findViewById(R.id.no_message).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, list.getVisibility());
		click(box, R.id.write_message);
		waitFor(() -> shadowOf(box).peekNextStartedActivity() != null);
		Intent toPick = next(box, SendToFriend_Select_Activity.class);
		// The write button passes the current user (id 1) on to the friend picker.
		assertEquals(Long.valueOf(1), ((Webuser) toPick.getSerializableExtra("user")).userid);
		// Carol writes while the picker is open, so the inbox has something to show when it
		// reloads.
		write("carol", "爱丽丝", "回来看看");
		// Result code 1 from the picker makes the inbox reload.
		shadowOf(box).receiveResult(toPick, 1, null); // back from writing: the inbox is no longer empty
		waitFor(() -> list.getVisibility() == View.VISIBLE);
		assertEquals(List.of("卡萝|回来看看|1"), inbox(list));
		assertEquals(View.GONE, box.findViewById(R.id.no_message).getVisibility());

		click(box, R.id.back_name);
		assertTrue(box.isFinishing());
		// The inbox's result reaches MainActivity, whose static count becomes 1, and the tile then
		// shows that count.
		shadowOf(main).receiveResult(go, shadowOf(box).getResultCode(), shadowOf(box).getResultIntent());
		waitFor(() -> "1".equals(MainActivity.message));
		TextView tile = grid.getAdapter().getView(5, null, grid).findViewById(R.id.count_main);
		assertEquals("1", tile.getText().toString());
	}

	@Test
	public void writingToAFriendOpensOurConversationOrANewOneAndTheyFindItUnread() throws Exception {
		server.data().getAsJsonArray("messages").remove(3); // carol and alice never wrote
		JsonObject f = new JsonObject();
		f.addProperty("srcid", 1);
		f.addProperty("destid", 3);
		// Alice (id 1) follows carol (id 3), which puts carol on alice's contact list next to bob.
		server.data().getAsJsonArray("follows").add(f);
		login("alice");
		SendToFriend_Select_Activity pick = open(SendToFriend_Select_Activity.class, new Intent().putExtra("user", user(1, "爱丽丝")));
		assertEquals("选择联系人", text(pick, R.id.tab_title));
		ListView list = pick.findViewById(R.id.friend_list);
		waitFor(() -> rows(list).size() == 2);
		// Bob already shares conversation 1 with alice, so picking him opens Content_Mess_activity
		// with that id.
		list.performItemClick(rows(list).get(0), 0, 0);
		waitFor(() -> shadowOf(pick).peekNextStartedActivity() != null);
		Intent toBob = next(pick, Content_Mess_activity.class);
		assertEquals(1L, toBob.getLongExtra("zhanneixinId", 0));
		assertEquals("小鲍", toBob.getStringExtra("nickname"));

		((EditText) pick.findViewById(R.id.serch_friend)).setText("卡");
		click(pick, R.id.submit_serch);
		// The toast is shown before the search answer arrives.
		assertEquals("正在查询......", ShadowToast.getTextOfLatestToast());
		waitFor(() -> rows(list).size() == 1);
		assertEquals("卡萝", ((TextView) rows(list).get(0).findViewById(R.id.nick_name)).getText().toString());
		list.performItemClick(rows(list).get(0), 0, 0);
		waitFor(() -> shadowOf(pick).peekNextStartedActivity() != null);
		// Carol has no conversation with alice, so she gets Content_New_Mess_activity instead.
		Content_New_Mess_activity talk = open(Content_New_Mess_activity.class, next(pick, Content_New_Mess_activity.class));
		assertEquals("卡萝", text(talk, R.id.tab_title));
		((EditText) talk.findViewById(R.id.input)).setText("你好，卡萝");
		click(talk, R.id.send_toyou);
		waitFor(() -> "你好，卡萝".equals(lastMessage().get("content").getAsString()));
		// The message is addressed to carol's id, 3.
		assertEquals(3, lastMessage().get("to").getAsLong());
		sendPhoto(talk);
		waitFor(() -> lastMessage().has("imgUrl"));
		ListView lv = talk.findViewById(R.id.list_v);
		// The new screen lists both sent messages, the text first and the image second.
		waitFor(() -> chat(lv).size() == 2);
		assertEquals(List.of("me:你好，卡萝", "me:img"), chat(lv));

		login("carol");
		Friend_message_Activity box = open(Friend_message_Activity.class, new Intent().putExtra("message", "0"));
		ListView inbox = box.findViewById(R.id.friend_list);
		waitFor(() -> inbox(inbox).size() == 2);
		// The newest message is the image, which the inbox shows as 【图片】, and both messages are
		// unread.
		assertEquals("爱丽丝|【图片】|2", inbox(inbox).get(0));
		rows(inbox).get(0).performClick();
		Intent toAlice = shadowOf(box).getNextStartedActivityForResult().intent;
		Content_Mess_activity c = open(Content_Mess_activity.class, toAlice);
		ListView cl = c.findViewById(R.id.list_v);
		waitFor(() -> cl.getAdapter() != null);
		assertEquals(List.of("you:你好，卡萝", "you:img"), chat(cl));
		// Opening the conversation marks carol's messages as read on the server.
		assertTrue(lastMessage().get("read").getAsBoolean());
	}

	@Test
	public void aConversationShowsSendsWithFacesAndPlaceAndRefusesTooLongMessages() throws Exception {
		login("alice");
		Content_Mess_activity c = talkToBob();
		ListView lv = c.findViewById(R.id.list_v);
		assertEquals("小鲍", text(c, R.id.tab_title));
		// The header is left out. Bob's messages are "you" and alice's are "me".
		assertEquals(List.of("you:周末一起去川味小厨吗？", "me:好啊，周六中午。", "you:我订好位子了。\uFFFC"), chat(lv));
		// Opening the conversation marks bob's last message, id 3, as read.
		assertTrue(message(3).get("read").getAsBoolean());

		EditText input = c.findViewById(R.id.input);
		// 301 characters is one over the limit: the dialog appears and the server still holds its
		// 5 messages.
		input.setText("长".repeat(301));
		click(c, R.id.send_toyou);
		dialog("私信内容不能超过300个");
		assertEquals(5, server.data().getAsJsonArray("messages").size());

		input.setText("好的");
		click(c, R.id.biaoqing_show);
		GridView faces = ShadowDialog.getLatestDialog().findViewById(R.id.main_gridview);
		// Face 0 appends its code [挤眼] to the input.
		faces.performItemClick(null, 0, 0);
		click(c, R.id.dizhi);
		// With no location name yet, the button only shows a toast. Once
		// StartApp_Activity.locationName is set, it appends "我在" and the name.
		assertEquals("正在定位中", ShadowToast.getTextOfLatestToast());
		StartApp_Activity.locationName = "人民广场";
		click(c, R.id.dizhi);
		assertEquals("好的[挤眼]我在人民广场", input.getText().toString());
		click(c, R.id.send_toyou);
		// The sent row counts as confirmed when its static item at index 3 carries server id 6.
		waitFor(() -> Long.valueOf(6).equals(Content_Mess_activity.items.get(3).zhanneixin_review.szr_id));
		assertEquals("好的[挤眼]我在人民广场", lastMessage().get("content").getAsString());
		assertEquals(2, lastMessage().get("to").getAsLong());
		// In the chat the face code is shown as an image span.
		assertEquals("me:好的\uFFFC我在人民广场", chat(lv).get(3));

		click(c, R.id.btn_xinqing);
		ShadowActivity.IntentForResult toMood = shadowOf(c).getNextStartedActivityForResult();
		Select_mood_Activity mood = open(Select_mood_Activity.class, toMood.intent);
		GridView bgs = mood.findViewById(R.id.gridView1);
		// Background 2 gives the list the drawable `cc`. The mood screen's result carries no
		// intent.
		bgs.performItemClick(bgs.getAdapter().getView(2, null, bgs), 2, 2);
		assertTrue(mood.isFinishing());
		shadowOf(c).receiveResult(toMood.intent, shadowOf(mood).getResultCode(), null);
		assertEquals(R.drawable.cc, shadowOf(lv.getBackground()).getCreatedFromResId());

		click(c, R.id.back_name);
		assertTrue(c.isFinishing());
		// Leaving returns result code 1, the code the inbox reloads on.
		assertEquals(1, shadowOf(c).getResultCode());
	}

	@Test
	public void aChatOpenedAgainOverItselfAndClosedLeavesItSending() throws Exception {
		login("alice");
		Intent toBob = new Intent().putExtra("zhanneixinId", 1L).putExtra("nickname", "小鲍").putExtra("user", user(1, "爱丽丝"));
		ActivityController<Content_Mess_activity> first = Robolectric.buildActivity(Content_Mess_activity.class, toBob).setup();
		ListView lv = first.get().findViewById(R.id.list_v);
		waitFor(() -> lv.getAdapter() != null);
		first.pause(); // bob's face, his page, 私信: the chat opens once more, then is closed
		ActivityController<Content_Mess_activity> again = Robolectric.buildActivity(Content_Mess_activity.class, toBob).setup();
		waitFor(() -> ((ListView) again.get().findViewById(R.id.list_v)).getAdapter() != null);
		// Content_Mess_activity.items is static, so a second copy of the same chat being destroyed
		// must not stop the first one from sending or showing new rows.
		again.pause().stop().destroy();
		first.resume();
		((EditText) first.get().findViewById(R.id.input)).setText("还在吗");
		click(first.get(), R.id.send_toyou);
		waitFor(() -> "还在吗".equals(lastMessage().get("content").getAsString()));
		assertEquals("me:还在吗", chat(lv).get(3));
	}

	@Test
	public void historyPutsOlderPagesOnTopUntilTheEnd() throws Exception {
		// Twelve more messages, ids 101 to 112. Odd i is bob to alice (i=1: from 2, to 1) and even
		// i is alice to bob, all already read.
		for (int i = 1; i <= 12; i++) {
			JsonObject m = new JsonObject();
			m.addProperty("id", 100 + i);
			m.addProperty("from", i % 2 + 1);
			m.addProperty("to", 2 - i % 2);
			m.addProperty("content", "第" + i + "条");
			m.addProperty("time", "2013-05-06 10:00:00");
			m.addProperty("read", true);
			server.data().getAsJsonArray("messages").add(m);
		}
		login("alice");
		Content_Mess_activity c = talkToBob();
		ListView lv = c.findViewById(R.id.list_v);
		// Position 0 is the header, and tapping it opens the history of conversation 1.
		lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
		Intent toHistory = next(c, HistoryActivty.class);
		assertEquals(1L, toHistory.getLongExtra("zhanneixinid", 0));
		HistoryActivty h = open(HistoryActivty.class, toHistory);
		ListView list = h.findViewById(R.id.list_v);
		waitFor(() -> AdapterUtil.getZftlstadp(list) != null);
		// The first page holds the newest 10 of the 15 messages, 第3条 to 第12条.
		assertEquals(10, rows(list).size());
		assertEquals("第3条", said(rows(list).get(0)));
		pull(list);
		// Pulling puts the older 5 on top, so the full list is the 3 original messages followed by
		// 第1条 to 第12条.
		waitFor(() -> rows(list).size() == 15);
		// History shows face codes as raw text, not as image spans.
		assertEquals(List.of("周末一起去川味小厨吗？", "好啊，周六中午。", "我订好位子了。[哈哈]", "第1条", "第2条", "第3条"),
				rows(list).subList(0, 6).stream().map(MessagesTest::said).collect(java.util.stream.Collectors.toList()));
		// 好啊，周六中午。 is alice's, so its row uses the me_say layout.
		assertTrue(rows(list).get(1).findViewById(R.id.me_say) != null);
		pull(list);
		// Another pull finds nothing older and says so with a toast.
		assertEquals("没有更多记录", ShadowToast.getTextOfLatestToast());
	}

	static String said(View row) {
		TextView t = row.findViewById(R.id.me_say);
		// A row has either me_say or you_say, whichever side sent the message.
		return (t != null ? t : (TextView) row.findViewById(R.id.you_say)).getText().toString();
	}

	@Test
	public void anImageMessageUploadsShowsAndIsSavedFromTheViewer() throws Exception {
		login("alice");
		Content_Mess_activity c = talkToBob();
		ListView lv = c.findViewById(R.id.list_v);
		sendPhoto(c);
		// The image becomes the fourth row, after the three earlier messages.
		waitFor(() -> chat(lv).size() == 4);
		assertEquals("me:img", chat(lv).get(3));
		String url = lastMessage().get("imgUrl").getAsString();
		assertEquals(url, Content_Mess_activity.items.get(3).zhanneixin_review.szr_imgUrl);
		// The URL is fetched from the stub server to prove the uploaded bytes came back as a
		// decodable JPEG.
		java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
		assertEquals("image/jpeg", get.getContentType());
		assertTrue(BitmapFactory.decodeStream(get.getInputStream()) != null);

		// Position 4 is the header plus 3, so this taps the image row.
		lv.performItemClick(null, 4, 4);
		Intent toPhoto = next(c, Zhanneixin_PhotoActivity.class);
		assertEquals(List.of(url), List.of(toPhoto.getStringArrayExtra("urls")));
		// The viewer saves only when external storage reports as mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Zhanneixin_PhotoActivity photo = open(Zhanneixin_PhotoActivity.class, toPhoto);
		// The viewer's loading dialog closes once the image has been fetched.
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		click(photo, R.id.svaeBtn);
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		pop.getContentView().findViewById(R.id.btn_place).performClick();
		assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
		ShadowContentResolver.InsertStatement saved = shadowOf(photo.getContentResolver()).getInsertStatements().get(0);
		// The gallery entry is named after the last path segment of the image URL.
		assertEquals(url.substring(url.lastIndexOf('/') + 1), saved.getContentValues().getAsString(MediaStore.Images.ImageColumns.DISPLAY_NAME));
		assertTrue(BitmapFactory.decodeStream(photo.getContentResolver().openInputStream(ContentUris.withAppendedId(saved.getUri(), 1))) != null);
		assertTrue(photo.isFinishing());
	}

	/** Another user writes to a nickname through the app's call, logged in on their own. */
	static void write(String from, String to, String text) {
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("login_webname", from);
		p.put("login_pwd", from + "123");
		// The password is the login name with "123" added. The login's token and webname
		// authenticate the send that follows.
		LoginResult r = GsonUtil.create().fromJson(UrlconnUtil.post2("http://sns.example/mapi/login/login", p).data, LoginResult.class);
		Map<String, Object> q = new HashMap<String, Object>();
		q.put("token", r.token);
		q.put("webname", r.webname);
		// `to` is a nickname, not an id.
		q.put("to", to);
		q.put("content", text);
		q.put("type", 0);
		assertTrue(UrlconnUtil.get2("http://sns.example/mapi/zhanneixin_mobile/addZhanneixin", q).success);
	}

	/** The screen the system reports on top (Push_Message_Service asks for it). */
	static void onTop(Class<?> screen) {
		ActivityManager.RunningTaskInfo t = new ActivityManager.RunningTaskInfo();
		// The stubbed task list has only this screen on top. Push_Message_Service reads it to
		// decide where a push goes.
		t.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), screen);
		shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(t));
	}

	@Test
	public void pushedMessagesAndNoticesReachTheScreensTheHomeCountAndNotifications() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The default notification sound is given a media entry so that playing it under
		// ShadowMediaPlayer does not fail.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
				new ShadowMediaPlayer.MediaInfo(100, 0));
		login("alice");
		// The push channel is started before MainActivity, so the services can connect once they
		// are created.
		server.startPush();
		MainActivity main = open(MainActivity.class, new Intent().putExtra("message", "2"));
		// MainActivity's broadcast has BootReceiver start both services
		Intent pull = shadowOf(app).getNextStartedService(), push = shadowOf(app).getNextStartedService();
		assertEquals(PullService.class.getName(), pull.getComponent().getClassName());
		// Started services are only recorded, so each one is created by hand here.
		Robolectric.buildService(PullService.class, pull).create();
		Robolectric.buildService(Push_Message_Service.class, push).create();

		Friend_message_Activity box = open(Friend_message_Activity.class, new Intent().putExtra("message", "2"));
		ListView list = box.findViewById(R.id.friend_list);
		waitFor(() -> inbox(list).size() == 2);
		// With the inbox on top, bob's push updates his row: his unread count rises to 2 and the
		// home count goes from 2 to 3.
		onTop(Friend_message_Activity.class);
		write("bob", "爱丽丝", "在吗？");
		waitFor(() -> inbox(list).contains("小鲍|在吗？|2"));
		waitFor(() -> "3".equals(MainActivity.message)); // set on the service's thread
		GridView grid = main.findViewById(R.id.main_gridview);
		assertEquals("3", ((TextView) grid.getAdapter().getView(5, null, grid).findViewById(R.id.count_main)).getText().toString());

		Content_Mess_activity c = talkToBob();
		ListView lv = c.findViewById(R.id.list_v);
		// With bob's chat on top, bob's messages are added to it. Carol's message is not, so rows
		// 3 to 5 are all bob's.
		onTop(Content_Mess_activity.class);
		write("bob", "爱丽丝", "还在吗？");
		write("carol", "爱丽丝", "卡萝来了");
		write("bob", "爱丽丝", "回我");
		waitFor(() -> chat(lv).contains("you:回我"));
		assertEquals(List.of("you:在吗？", "you:还在吗？", "you:回我"), chat(lv).subList(3, 6));

		ActivityController<Content_New_Mess_activity> carol = Robolectric.buildActivity(Content_New_Mess_activity.class,
				new Intent().putExtra("nickname", "卡萝").putExtra("user", user(1, "爱丽丝"))).setup();
		// With carol's new chat on top, her next message appears in it directly.
		onTop(Content_New_Mess_activity.class);
		write("carol", "爱丽丝", "再来一条");
		waitFor(() -> chat(carol.get().findViewById(R.id.list_v)).contains("you:再来一条"));
		carol.pause(); // the user leaves the app
		write("carol", "爱丽丝", "通知我");
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// the line before may be noticed too when the service reads the pause late: wait for this one
		waitFor(() -> shadowOf(nm).getNotification(3) != null
				&& "通知我".equals(shadowOf(shadowOf(nm).getNotification(3)).getContentText().toString()));

		// Two notices of type 2 go through the stub server's notice endpoint.
		for (String n : new String[] {"新活动上线(1)", "新活动上线(5)"}) {
			Map<String, Object> p = new HashMap<String, Object>();
			p.put("msg", n);
			p.put("type", 2);
			p.put("title", "活动通知");
			assertTrue(UrlconnUtil.get2(server.baseUrl() + "/stubserver/notice", p).success);
		}
		// The notices are awaited before checking the count, so the last notice and its tap intent
		// can be read.
		waitFor(() -> shadowOf(nm).getAllNotifications().size() == 3);
		Notification last = shadowOf(nm).getNotification(app.getPackageName(), 2);
		assertEquals("活动通知", last.tickerText.toString());
		Intent tap = shadowOf(last.contentIntent).getSavedIntent();
		assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
		// Tapping the last notice opens MainActivity with the count 5 from that notice.
		assertEquals("5", tap.getStringExtra("message"));
		assertEquals("12", MainActivity.message); // the notices' counts merged
		write("bob", "爱丽丝", "看到了吗"); // then a message push: the server's unread count, nothing added
		waitFor(() -> "7".equals(MainActivity.message));
		assertEquals("7", ((TextView) grid.getAdapter().getView(5, null, grid).findViewById(R.id.count_main)).getText().toString());
	}
}
