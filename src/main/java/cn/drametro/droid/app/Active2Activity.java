/*
 * Lists offers loaded page by page: doQuery resets the PagingObj and calls queryMore, which sends
 * fetchLatest with the filter parameters and the page to load; showResult wraps each returned
 * ActiveInfo in an ActiveListItem and hands the items and resp.pg to PagingObj. The filter button
 * opens FilterHuodongActivity with request code 5, and its result updates the selection and button
 * text and reloads. A boolean "isshow" in the "isShowPic" preferences is read at creation, passed
 * to every new item, and rewritten by setItemPicClose and setItemPicOpen, which also update items
 * already loaded.
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import cn.drametro.droid.app.shop.FilterHuodongActivity;
import cn.drametro.droid.app.shop.HeaderPanel;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.ActiveInfo;
import cn.drametro.droid.prj.ActiveListItem;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.Ihidden_title;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.util.AssetJsonUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class Active2Activity extends HeaderPanel implements PagingQry, Ihidden_title {
	/**
	 * Created in onCreate only after lstView exists; the null checks below cover calls made before
	 * that.
	 */
	private PagingObj pgObj = null;
	private ListView lstView;
	private boolean isShowPic = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.active_list2);
		super.initPanel(savedInstanceState);
		lstView = (ListView) findViewById(R.id.list);
		pgObj = new PagingObj(this, this, lstView);

		SharedPreferences pf = getSharedPreferences("isShowPic", MODE_PRIVATE);
		// Defaults to false when the preference was never written.
		isShowPic = pf.getBoolean("isshow", false);


		lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				ZftListAdapter adapter = AdapterUtil.getZftlstadp(parent);
				// Assumes every adapter item is an ActiveListItem; a null item is ignored.
				ActiveListItem item = (ActiveListItem) adapter.getItem(position);
				//点击显示活动详情
				if (item != null) {
					Intent intent = new Intent(Active2Activity.this,
							DetailInfoActivity.class);
					// DetailInfoActivity receives the shop id, an empty "from" value and the whole
					// ActiveInfo as extras.
					intent.putExtra("cn.drametro.extra.Shopid", item.info.shopid);
					intent.putExtra("from", "");
					intent.putExtra("info", item.info);
					startActivity(intent);	
				}
			}
		});

		btn_filter = (Button) findViewById(R.id.btn_filter3);
		btn_filter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Active2Activity.this, FilterHuodongActivity.class)
				.putExtra("cn.drametro.extra.SelectedId", selectedHuodongId);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				// Request code 5 is the one onActivityResult checks.
				startActivityForResult(intent, 5);
			}
		});


		// Loads the first page as soon as the screen is built.
		doQuery();
	}

	public boolean showSuggestMsg(){
		return true;
	}

	@Override
	public void doQuery() {
		if (pgObj != null)
			pgObj.reset();
		queryMore();
	}

	@Override
	public void queryMore() {
		String url = "http://sns.app.example/mapi/active/fetchLatest";
		Map<String, Object> params = new HashMap<String, Object>();
	    addHuodongSearchParam(params);		
		if (pgObj != null)
			params.put("pg.current", pgObj.getPageToLoad());
		// z is true when there is no PagingObj or the page to load is 1 or more; for example page
		// 0 gives false. It is passed as HttpTask's third argument.
		boolean z = pgObj == null || pgObj.getPageToLoad() >= 1;
		new HttpTask(this, this, z).execute(new HttpReq[] {new HttpReq("GET2", url, params),});
	}

	List<ActiveInfo> lst;

	@Override
	public void showResult(JsonResp resp) {
		if (resp.success) {
			// If resp.data parses to null, lst is null and an empty list is still passed to
			// showLoadedItems.
			lst = GsonUtil.create().fromJson(resp.data, new TypeToken<List<ActiveInfo>>() {}.getType());
			List<ListAdapterItem> l2 = new ArrayList<ListAdapterItem>();

			if (lst != null)
				for (ActiveInfo x : lst) {
					l2.add(new ActiveListItem(this, x,isShowPic));
				}

			if (pgObj != null) {
				pgObj.showLoadedItems(l2, resp.pg);

			}
		}
	}

	@Override
	public void setItemPicClose() {

		SharedPreferences pf = getSharedPreferences("isShowPic", MODE_PRIVATE);
		SharedPreferences.Editor ed = pf.edit();
		// setItemPicClose stores true and setItemPicOpen stores false; each then sets isShowPic
		// and every loaded item's isshow to match and calls notifyDataSetChanged to redraw.
		ed.putBoolean("isshow", true);
		ed.commit();
		ZftListAdapter adapter = AdapterUtil.getZftlstadp(lstView);
		for (int i=0; i<adapter.getCount(); i++) {
			// Each adapter item is cast to ActiveListItem, like the click handler does.
			ActiveListItem item2 = (ActiveListItem) adapter.getItem(i);
			item2.isshow = true;
		}
		isShowPic = true;
		adapter.notifyDataSetChanged();

	}

	@Override
	public void setItemPicOpen() {

		SharedPreferences pf = getSharedPreferences("isShowPic", MODE_PRIVATE);
		SharedPreferences.Editor ed = pf.edit();
		ed.putBoolean("isshow", false);
		ed.commit();
		ZftListAdapter adapter = AdapterUtil.getZftlstadp(lstView);
		for (int i=0; i<adapter.getCount(); i++) {
			ActiveListItem item2 = (ActiveListItem) adapter.getItem(i);
			item2.isshow = false;
		}
		isShowPic = false;
		adapter.notifyDataSetChanged();

	}

	// 选中id
	private String selectedHuodongId = "";
	/**
	 * Display name of the chosen filter; it is looked up from the asset catalog by
	 * selectedHuodongId in onActivityResult.
	 */
	private String huodongName = "";
	private Button btn_filter;

	@Override
	protected void refresh() {
		doQuery();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && requestCode == 5) {
			// Only read for RESULT_OK on request 5; the returned id replaces the current selection
			// before the name lookup.
			selectedHuodongId = data.getStringExtra("cn.drametro.extra.SelectedId");
			huodongName = AssetJsonUtil.getHuodongCatalog(this).getItemById(selectedHuodongId).name;
			btn_filter.setText(huodongName);
			refresh();
		}
	}

	/**
	 * 添加活动搜索参数
	 * @param params
	 */
	protected void addHuodongSearchParam(Map<String, Object> params) {
		// Each filter is normalised before sending: the name "全部活动" or the id "root" is replaced
		// by an empty string in the field itself, so later queries also send empty. Example:
		// selectedQuyuId " root " trims to "root", becomes "", and quyu is sent as "".
		if (huodongName.trim().equals( "全部活动" ))
			huodongName = "";
	    params.put("activeimgtype", huodongName.trim());
		
		if (selectedQuyuId.trim().equals("root"))
			selectedQuyuId = "";
		params.put("quyu", selectedQuyuId.trim());
		
		if (selectedLeibieId.trim().equals("root"))
			selectedLeibieId = "";		
		params.put("leixing_alias", selectedLeibieId.trim());
	}

	/**
	 * 列表条目的视图对象
	 */
	public static class ViewBean {
		/**
		 * ViewBean pairs an int id with one list item.
		 */
		int id;
		ListAdapterItem list_item;

		public ListAdapterItem getList_item() {
			return list_item;
		}
		public void setList_item(ListAdapterItem list_item) {
			this.list_item = list_item;
		}
		public int getId() {
			return id;
		}
		public void setId(int id) {
			this.id = id;
		}
	}

	private List<ViewBean> lstViewBean=new ArrayList<Active2Activity.ViewBean>();

}
