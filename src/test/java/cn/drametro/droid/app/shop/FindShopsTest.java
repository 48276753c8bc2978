package cn.drametro.droid.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.AppTest;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.StartApp_Activity;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.location.MyLocationListening;
import cn.drametro.droid.widget.ZftListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Finding shops: the nearby lists with their filter bar, run against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FindShopsTest extends AppTest {

	/** The user stands on 人民广场. */
	@Before
	public void located() {
		MyLocationListening.lat = 31.2304;
		MyLocationListening.lng = 121.4737;
	}

	@After
	public void unlocated() {
		MyLocationListening.lat = null;
		MyLocationListening.lng = null;
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static Intent next(Activity from, Class<?> to) {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), i.getComponent().getClassName());
		return i;
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	static TextView text(View row, int id) {
		return (TextView) row.findViewById(id);
	}

	/** The row views of a paged list once its page arrived, or the one "nothing found" row. */
	static List<View> rows(Activity a) {
		ListView lv = a.findViewById(R.id.shop_list);
		waitFor(() -> AdapterUtil.getZftlstadp(lv).getCount() > 0 || lastRow(lv) instanceof TextView);
		ZftListAdapter adp = AdapterUtil.getZftlstadp(lv);
		List<View> out = new ArrayList<View>();
		for (int i = 0; i < adp.getCount(); i++) out.add(adp.getView(i, null, lv));
		if (out.isEmpty()) out.add(lastRow(lv));
		return out;
	}

	private static View lastRow(ListView lv) {
		ListAdapter adp = lv.getAdapter();
		return adp.getCount() == 0 ? null : adp.getView(adp.getCount() - 1, null, lv);
	}

	/** The shop names the list shows (or the "nothing found" text). */
	static List<String> names(Activity a) {
		List<String> out = new ArrayList<String>();
		for (View row : rows(a)) {
			TextView name = text(row, R.id.shopitem_name);
			out.add((name == null ? (TextView) row : name).getText().toString());
		}
		return out;
	}

	@Test
	public void nearbyHomeWaitsForTheFixThenOpensACategory() {
		MyLocationListening.lat = null;
		NearbyPortActivity port = open(NearbyPortActivity.class, new Intent());
		TextView where = port.findViewById(R.id.positionText);
		assertEquals("正在定位中。。。", where.getText().toString());
		click(port, R.id.delicaciesLinearLayout);
		assertEquals("正在定位中。。。", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
		assertNull(shadowOf(port).getNextStartedActivity());

		MyLocationListening.lat = 31.2304;
		StartApp_Activity.locationName = "人民大道 200 号";
		waitFor(() -> "人民大道 200 号".equals(where.getText().toString()));
		click(port, R.id.delicaciesLinearLayout);
		Intent food = next(port, NearbyListActivity.class);
		assertEquals("1", food.getStringExtra("cn.drametro.extra.LeixingId"));
		assertEquals("美食", food.getStringExtra("title_name"));
		click(port, R.id.liveserviceLayout);
		assertEquals("10", next(port, NearbyListActivity.class).getStringExtra("cn.drametro.extra.LeixingId"));
		assertEquals(Arrays.asList("洁丽干洗"), names(open(NearbyListActivity.class,
				new Intent().putExtra("cn.drametro.extra.LeixingId", "10").putExtra("cn.drametro.extra.Sp_idtype", "zft"))));
		click(port, R.id.tyzinfo_lay);
		next(port, TyzListActivity.class);
	}

	@Test
	public void nearbyListNarrowsByDistanceCategoryAndSorts() {
		NearbyListActivity list = open(NearbyListActivity.class, new Intent()
				.putExtra("cn.drametro.extra.LeixingId", "1").putExtra("cn.drametro.extra.Sp_idtype", "zft"));
		assertEquals(Arrays.asList("老北京炸酱面馆", "川味小厨", "德兴面馆", "江南茶社", "小肥羊火锅", "外婆家", "上海老饭店"),
				names(list));
		assertEquals("附近商户", ((TextView) list.findViewById(R.id.tab_title)).getText().toString());
		View first = rows(list).get(0);
		assertEquals("117米", text(first, R.id.shopitem_distance).getText().toString());
		assertEquals("人民广场", text(first, R.id.shopitem_shangquan).getText().toString());
		assertEquals("2000米", ((TextView) list.findViewById(R.id.btn_filter1)).getText().toString());

		click(list, R.id.btn_filter1);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 500米
		assertEquals(Arrays.asList("老北京炸酱面馆"), names(list));
		click(list, R.id.btn_filter1);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4); // 全城
		assertEquals(8, names(list).size());
		list.findViewById(R.id.btn_more).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2); // 点评最多
		assertEquals(Arrays.asList("上海老饭店", "外婆家", "川味小厨", "江南茶社", "小肥羊火锅", "德兴面馆", "老北京炸酱面馆", "巴蜀人家"),
				names(list));

		// the category picker: 美食's path and its kinds; 川菜 narrows the list
		click(list, R.id.btn_filter2);
		Intent pick = shadowOf(list).peekNextStartedActivityForResult().intent;
		assertEquals("1", pick.getStringExtra("cn.drametro.extra.SelectedId"));
		FilterLeibieActivity picker = open(FilterLeibieActivity.class, pick);
		ListView kinds = picker.findViewById(R.id.fltlst_dlg_listview);
		assertEquals("美食", text(kinds.getAdapter().getView(1, null, kinds), R.id.fltlst_item_txt).getText().toString());
		shadowOf(kinds).performItemClick(3); // 川菜
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		shadowOf(list).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
		assertEquals("川菜", ((TextView) list.findViewById(R.id.btn_filter2)).getText().toString());
		assertEquals(Arrays.asList("川味小厨", "巴蜀人家"), names(list));

		ListView lv = list.findViewById(R.id.shop_list);
		shadowOf(lv).performItemClick(0);
		Intent shop = next(list, ShopInfoActivity.class);
		assertEquals("102", shop.getStringExtra("cn.drametro.extra.Shopid"));
		assertEquals("03", shop.getStringExtra("cn.drametro.extra.activetype"));
	}
}
