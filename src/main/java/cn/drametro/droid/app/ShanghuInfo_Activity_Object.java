/*
 * Shows one shop's detail screen: it loads the shop record over HTTP, fills the layout from it,
 * and wires buttons that lead to photos, reviews, nearby and related shops, a map choice, the
 * dialer and favourites. onCreate takes the shop id from the intent or from saved state and calls
 * doQuery. The reply comes back through this class's own showResult, which reveals the hidden root
 * layout, keeps the parsed record in obj for later click handlers, and ends by calling getFav to
 * label the favourite button. Smaller requests (favourite state, related shops, feedback) each get
 * their own anonymous Qry held in q, qry or qryOther. A full-screen popup built once in initPop
 * offers feedback choices, which saveSuggest posts.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;
import cn.drametro.droid.app.shop.NearbyshopActivity;
import cn.drametro.droid.app.shop.PhotosActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.ActiveInfo;
import cn.drametro.droid.data.db.ShanghuInfo;
import cn.drametro.droid.data.db.Sns_review_recommendation;
import cn.drametro.droid.prj.OptionsMenuEnum;
import cn.drametro.droid.prj.ScoresUtil;
import cn.drametro.droid.prj.StarUtil;
import cn.drametro.droid.prj.location.MyLocationListening;
import cn.drametro.droid.prj.location.Select_map_Dialog;
import cn.drametro.droid.util.DateUtil;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.NetworkImageView;

import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import mapi.util.JsonResp;

/**
 * Implements Qry so the activity itself can be passed as the callback for its own detail request,
 * and the reload menu item can call doQuery on it.
 */
public class ShanghuInfo_Activity_Object extends BaseActivity implements
		Qry {

	/**
	 * Shop id used by every request and every screen opened from here; it is written to the saved
	 * state so a recreated activity reloads the same shop.
	 */
	private String shopid = null;
	private Button btnfav = null;
	private Activity act = null;
	private FavListActivity favAct = null;
	/**
	 * Last parsed detail record. It stays null until the first successful reply, and every click
	 * handler wired in showResult reads it when tapped.
	 */
	private ShanghuInfo obj = null;
	/**
	 * Callback for favourite requests. getFav and the favourite button each replace it with a new
	 * object before sending.
	 */
	Qry q = null;
	Qry qry=null;
	Qry qryOther=null;
	/**
	 * Built once in initPop and reused by openMenu and closeMenu.
	 */
	PopupWindow popupWindow;
	private int postion;
	private ScrollView scrollView;
	public static boolean isFav = false;//是否收藏
	public static String shopName;//商户名称
	/**
	 * Written with lng by showResult. Being static, these values outlive this activity and are
	 * shared by every instance.
	 */
	public static Double lat;
	public static Double lng;
	 
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The superclass call comes first so the framework's view state is saved alongside the
		// shop id.
		super.onSaveInstanceState(outState);
		// 保存商户编号
		outState.putString("shopid", shopid);
	}
	
	/**
	 * Reads the bundle only on recreation; a null bundle leaves the id taken from the intent in
	 * place.
	 */
	private void restoreState(Bundle states) {
		if (states != null) {
			shopid = states.getString("shopid");
	
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shanghu_info_object);
		MyApplication.getInstance().addActivity(this);

		shopid = this.getIntent().getStringExtra("cn.drametro.extra.Shopid");
		
		
		// Runs after the intent read, so on recreation the saved id replaces the extra.
		restoreState(savedInstanceState);
	
		
		// Falls back to -1 when the caller sent no position.
		postion=getIntent().getIntExtra("postion", -1);
		
		// Must run before the user can tap the feedback button, because openMenu expects
		// popupWindow to exist.
		initPop();
		
		Button btn = (Button) findViewById(R.id.back_name);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShanghuInfo_Activity_Object.this.finish();
			}
		});
		scrollView = (ScrollView) findViewById(R.id.shop_scroll);
		// Hidden until a successful reply fills it, so empty labels are never shown.
		findViewById(R.id.rootLay).setVisibility(View.GONE);
		// Looked up before the query starts because showResult and getFav both write to this
		// button.
		btnfav = (Button) findViewById(R.id.btn_favorite);
		doQuery();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		OptionsMenuEnum.fav.ordinal();
		addHomeAndReload(menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Home returns to MainActivity with CLEAR_TOP, which drops the activities above it, and then
	 * closes this one. Reload repeats the detail request, and showResult redraws the screen from
	 * the new reply.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == OptionsMenuEnum.home.ordinal()) {
			Intent it = new Intent(this, MainActivity.class);
			it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(it);
			this.finish();
		}
		if (id == OptionsMenuEnum.reload.ordinal()) {
			if (this instanceof Qry) {
				Qry qry = (Qry) this;
				qry.doQuery();
			}
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void doQuery() {
		String url = "http://api.example/mapi/shanghu/getDetail";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("shopid", shopid);
		if(MyLocationListening.lng != null){
			params.put("sp.pt", MyLocationListening.lat+","+MyLocationListening.lng);
		}
		new HttpTaskProgressBar(this, this).execute(new HttpReq("GET", url, params));
		
		
	}
	/**
	 * Asks whether this shop is among the user's favourites. A successful reply labels the button
	 * for removal; any failed reply labels it for adding, so the label is the only record of the
	 * favourite state on this screen.
	 */
	public void getFav() {
		String url = "http://api.example/mapi/fav/findFavById";
	Map<String, Object> params = new HashMap<String, Object>();
	params.put("type", "shop");
		params.put("destid", shopid);
		
		q=new Qry() {
			@Override
			public boolean showSuggestMsg() {
				return false;
			}
			
			@Override
			public void showResult(JsonResp resp) {
				if(resp.success){

					btnfav.setText("取消收藏");
				}else{
					btnfav.setText("收藏");
				}
			}
			
			@Override
			public void doQuery() {
				
			}
		};
		new HttpTask(this, q)
				.execute(new HttpReq("GET", url, params));
	}
	@Override
	public boolean showSuggestMsg() {
		return true;
	}
	
	/**
	 * Does nothing when resp.success is false. When the reply parses to null, a toast says the
	 * shop has no details. Otherwise it fills each section in layout order and ends with getFav,
	 * so the favourite label is refreshed on every load or reload.
	 */
	public void showResult(JsonResp resp){
		if (resp.success) {
			obj = GsonUtil.create().fromJson(resp.data, ShanghuInfo.class);
			if(obj!=null){
				// The server sends latlng as "lat,lng"; the first part is latitude and the second
				// longitude. These static fields keep the last loaded shop's position after this
				// activity goes away. A shop without coordinates leaves them as they were.
				if (obj.doc.latlng != null) {
				lat= Double.valueOf(obj.doc.latlng.split(",")[0]);
				lng= Double.valueOf(obj.doc.latlng.split(",")[1]);
				}
				findViewById(R.id.rootLay).setVisibility(View.VISIBLE);
			
			TextView businessName = (TextView) findViewById(R.id.shop_name);
			
			businessName.setText(obj.doc.shopname);
			
			NetworkImageView img = (NetworkImageView) findViewById(R.id.shop_item_img);
			img.setRemoteUrl(obj.doc.mrchntlogo,true);
			img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent it = new Intent(ShanghuInfo_Activity_Object.this,PhotosActivity.class);  
					it.putExtra("cn.drametro.extra.Shopid", shopid);
					it.putExtra("back_name",getTitle());
					startActivity(it);
				}
			});
			TextView shopinfo_businesstime = (TextView) findViewById(R.id.shopinfo_businesstime);
			// The placeholder "请选择" means no opening time was chosen and shows "暂无". Any other
			// value is joined with the end time by "--", for example "09:00--21:00".
			if(obj.doc.shijian.equals("请选择")){
				shopinfo_businesstime.setText("暂无");
			}else{
				shopinfo_businesstime.setText(obj.doc.shijian+"--"+obj.doc.endshijian);
			}
			LinearLayout youhui_layout = (LinearLayout)this.findViewById(R.id.youhui_layout);
			// Cleared first so a reload does not append a second copy of the offers.
			youhui_layout.removeAllViews();
			// The loop variable is final because each item's click listener captures it and passes
			// it on to the offer screen.
			for(final ActiveInfo active:obj.activeList){
				View youhui = View.inflate(this, R.layout.youhui_item, null);
				TextView youhui_text=(TextView)youhui.findViewById(R.id.TextView02);
				youhui_text.setText(active.active.mrchantactivename);
				ImageView activeTypeImg = (ImageView)youhui.findViewById(R.id.youhuid);
				if(active.active.activetype!=null ){
					activeTypeImg.setVisibility(View.VISIBLE);
					if(active.active.activetype.equals("01")){
						activeTypeImg.setImageResource(R.drawable.activetype01);
					}else if(active.active.activetype.equals("03")){
						activeTypeImg.setImageResource(R.drawable.activetype02);
					}else if(active.active.activetype.equals("02")){
						activeTypeImg.setImageResource(R.drawable.activetype03);
					}
			
				youhui_layout.addView(youhui);
				}
				View youhuiHuodong = youhui.findViewById(R.id.youhui_huodong);
				youhuiHuodong.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("cn.drametro.extra.Shopid", shopid);
						intent.putExtra("cn.drametro.extra.ActiveInfo", active);
						intent.putExtra("from", "shop");
						intent.setClass(ShanghuInfo_Activity_Object.this, ActiveInfoActivity.class);
						ShanghuInfo_Activity_Object.this.startActivity(intent);
					}
				});
				
			}
			//查看其他相关门店
			View lookOtherShop = findViewById(R.id.btn_Look_otherShop);
			lookOtherShop.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					hasShop();
				}
			});
			// The button's label holds the state: "收藏" means the shop is not yet a favourite, so
			// the add URL is chosen; any other label chooses delete.
			btnfav.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String url = "";
					if (btnfav.getText().equals("收藏")) {//收藏
						url = "http://api.example/mapi/fav/addFav";
					}else {
						url = "http://api.example/mapi/fav/delFav";
					}
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("type", "shop");
					params.put("destid", shopid);
					
					q=new Qry() {
						@Override
						public boolean showSuggestMsg() {
							return true;
						}
						
						@Override
						public void showResult(JsonResp resp) {
							// The label is still unchanged when the reply arrives, so this takes
							// the same branch as the request did. On success the label flips; on
							// failure it is set back to its old value.
							if (btnfav.getText().equals("收藏")) {//收藏
								if(resp.success){
									btnfav.setText("取消收藏");
								}else{
									btnfav.setText("收藏");
								}
							}else {
								if(resp.success){
									btnfav.setText("收藏");
								}else{
									btnfav.setText("取消收藏");
								}
							}
						}
						
						@Override
						public void doQuery() {
							
						}
					};
					new HttpTaskProgressBar(ShanghuInfo_Activity_Object.this, q)
							.execute(new HttpReq("GET", url, params));
					
				}
			});
			
			// A missing or empty distance shows "暂无" rather than a blank field.
			if (obj.d2 != null && !obj.d2.equals("")) {
				TextView distance_textView = (TextView) findViewById(R.id.shopinfo_distance);
				distance_textView.setText(obj.d2);
			}else {
				TextView distance_textView = (TextView) findViewById(R.id.shopinfo_distance);
				distance_textView.setText("暂无");
			}
			
			View layout = findViewById(R.id.btn_near_shops);
			layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The intent is built first but is started only when the shop has baidulatlng;
					// without it a toast is shown instead.
					Intent it = new Intent();
					it.putExtra("back_name", "返回");
					it.putExtra("gps", obj.doc.baidulatlng);
					it.putExtra("shopid", shopid);
					it.putExtra("adrName", StartApp_Activity.locationName);
					
					it.setClass(ShanghuInfo_Activity_Object.this, NearbyshopActivity.class);
					if(obj.doc.baidulatlng==null){
					Toast.makeText(ShanghuInfo_Activity_Object.this, "该商户没有地址", Toast.LENGTH_SHORT).show();
					}else{
						//附近门店
						startActivity(it);
					}
					
				}
			});

			// A missing overall score shows the zero-star image.
			if(obj.overallscore==null){
				ImageView imgscr = (ImageView) findViewById(R.id.all_scores);
				imgscr.setImageResource(R.drawable.start_shop0);
			}else{
				ImageView imgscr = (ImageView) findViewById(R.id.all_scores);
				StarUtil.initShopGradeStar(imgscr, obj.overallscore);
				//初始化星级
			}
			View btnLook = findViewById(R.id.btn_Look);
			btnLook.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reading reviews needs a login; without one, only the login dialog appears.
					LoginResult result = MySettings.getLoginResult(ShanghuInfo_Activity_Object.this);
					if (result == null) {
						LoginUtil.showLoginDlg(ShanghuInfo_Activity_Object.this);
					}else{
						Intent intent = new Intent();
						intent.putExtra("shopid", shopid);
						intent.setClass(ShanghuInfo_Activity_Object.this, Select_all_reviewInfo_tabActivity.class);
						startActivity(intent);
						//查看点评
					}
					
				}
			});
				
			//消费特色
			if (obj.doc.xiaofeitese !=null) {
				String xiaofeitese = obj.doc.xiaofeitese;
				TextView xiaofei_textview = (TextView)findViewById(R.id.shopinfo_fee);
				xiaofei_textview.setText(xiaofeitese);
			}
			//口味/商品得分
			if(obj.goodsandtastescore == null){
				TextView text_kouwei= (TextView) findViewById(R.id.text_kouwei_shanghu);
				if (obj.type==null) {
					text_kouwei.setText("商    品：");
				}else if(obj.type!=null && obj.type.indexOf("g001")>=0){
					text_kouwei.setText("口    味：");
				}else{
					text_kouwei.setText("商    品：");
				}
			}else{
				TextView text_kouwei= (TextView) findViewById(R.id.text_kouwei_shanghu);
				if (obj.type==null) {
					text_kouwei.setText("商    品：");
				}else if(obj.type!=null && obj.type.indexOf("g001")>=0){
					text_kouwei.setText("口    味：");
				}else{
					text_kouwei.setText("商    品：");
				}
				TextView shopinfo_goodsandtastescore = (TextView)findViewById(R.id.shopinfo_goodsandtastescore);
				if (obj.goodsandtastescore !=null) {
					String score = ScoresUtil.getScores(obj.goodsandtastescore);
					shopinfo_goodsandtastescore.setText(score);
				}
			}
			//环境得分
			if(obj.environmentscore !=null){
			TextView shopinfo_environmentscore = (TextView)findViewById(R.id.shopinfo_environmentscore);
			String score = ScoresUtil.getScores(obj.environmentscore);
			shopinfo_environmentscore.setText(score);
			}
			//服务得分
			if(obj.servicesscore !=null){
			TextView shopinfo_servicesscore = (TextView)findViewById(R.id.shopinfo_servicesscore);
			String score = ScoresUtil.getScores(obj.servicesscore);
			shopinfo_servicesscore.setText(score);
			}
			//附近地铁站
			if (obj.ditiezhan != null && !obj.ditiezhan.equals("")) {	
				TextView traffic  =(TextView)findViewById(R.id.shopinfo_traffic);
				traffic.setText(obj.ditiezhan);
			}else {
				TextView traffic  =(TextView)findViewById(R.id.shopinfo_traffic);
				traffic.setText("暂无");
			}
			//推荐菜
			if (obj.recommendationDishes!=null) {
				List<Sns_review_recommendation> list = obj.recommendationDishes;
				StringBuffer strbuf = new StringBuffer();
				for (Sns_review_recommendation sns_review_recommendation : list) {
					strbuf=strbuf.append(sns_review_recommendation.getRecommendvalue()+",");
				}
				String recommendvaule = strbuf.toString();
				if (strbuf.toString().endsWith(",")) {
					recommendvaule = strbuf.toString().substring(0, strbuf.toString().length()-1);
				}
				
				TextView shopinfo_recommendvaule  =(TextView)findViewById(R.id.shopinfo_recommendvalue);
				shopinfo_recommendvaule.setText(recommendvaule);
			}else {
				// With no recommendations, tapping the row opens the review-writing screen for a
				// logged-in user, or the login dialog otherwise.
				LinearLayout recommendvalue = (LinearLayout) findViewById(R.id.linearLayout_recommendvalue);
				recommendvalue.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						LoginResult result = MySettings.getLoginResult(ShanghuInfo_Activity_Object.this);
						if (result!=null) {
							Intent it = new Intent(ShanghuInfo_Activity_Object.this,ReviewDebitlogTab.class);  
							it.putExtra("back_name",getTitle());
							startActivity(it);
						}else
							LoginUtil.showLoginDlg(ShanghuInfo_Activity_Object.this);
					}
				});
				TextView shopinfo_recommendvaule  =(TextView)findViewById(R.id.shopinfo_recommendvalue);
				shopinfo_recommendvaule.setText("暂无推荐，快去点评吧！");
				
			}
			View btn = findViewById(R.id.btn_address);
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Blank coordinates make the tap do nothing.
					if (obj.doc.latlng == null || obj.doc.latlng.trim().length() == 0) {
						return;
					}
					String latlnt[] = obj.doc.latlng.split(",");
					// The first part is latitude; the dialog constructors take longitude before
					// latitude.
					double lat = Double.valueOf(latlnt[0]).doubleValue();
					double lnt = Double.valueOf(latlnt[1]).doubleValue();
					new Select_map_Dialog(ShanghuInfo_Activity_Object.this,lnt,lat);
					new Select_map_Dialog(ShanghuInfo_Activity_Object.this, R.style.selectorDialog,obj.doc.shopname,lnt,lat).show();
				}
			});
		TextView shopinfo_address = (TextView) findViewById(R.id.shopinfo_address);
		// Shows jutidizhi as the address line, separate from the coordinates used by the map
		// button.
		shopinfo_address.setText(obj.doc.jutidizhi);

		btn = findViewById(R.id.btn_photos);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent(ShanghuInfo_Activity_Object.this,PhotosActivity.class);  
				it.putExtra("cn.drametro.extra.Shopid", shopid);
				it.putExtra("back_name",getTitle());
				startActivity(it);
			}
		});
		TextView shopinfo_tment = (TextView) findViewById(R.id.textView1);
		if (obj.type==null) {
			shopinfo_tment.setText("推荐信息：");
		}else if(obj.type!=null && obj.type.indexOf("g001")>=0){
			shopinfo_tment.setText("用户推荐：");
		}else{
			shopinfo_tment.setText("推荐信息：");
		}
		btn = findViewById(R.id.btn_phone);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String dh = obj.doc.dianhua;
				// A blank number makes the tap do nothing.
				if (dh == null || dh.trim().length() == 0) {
					return;
				}
				// ACTION_DIAL opens the dialer with the number filled in but does not place the
				// call.
				Intent dialIntent = new Intent(Intent.ACTION_DIAL,
						Uri.parse("tel:" + dh));
				startActivity(dialIntent);
			}
		});

		TextView shop_phone = (TextView) findViewById(R.id.shopinfo_phone);
		if(obj.doc.dianhua==null){
			shop_phone.setText("暂无");
		}else{
			shop_phone.setText(obj.doc.dianhua);
		}
		
		
		TextView shopinfo_desc = (TextView) findViewById(R.id.shopinfo_desc);
		
		// A null introduction becomes empty. ToDBC runs before trim so that full-width spaces turn
		// into ASCII spaces and are removed as well. The result is indented by two tabs.
		String desc = obj.doc.mrchntintroduction == null ? "" : obj.doc.mrchntintroduction;
		desc = ToDBC(desc);
		desc = trim(desc);
		shopinfo_desc.setText("\t\t"+desc);
		
		View newReviewInfoFirst = findViewById(R.id.new_review_info_first);
		newReviewInfoFirst.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Needs a login. When at least one review exists, the review list opens on its
				// AllReview tab; otherwise the add-review screen opens.
				LoginResult result = MySettings.getLoginResult(ShanghuInfo_Activity_Object.this);
				if (result == null) {
					LoginUtil.showLoginDlg(ShanghuInfo_Activity_Object.this);
				}else{
					Intent intent = new Intent();
					if (obj.reviewInfo != null && obj.reviewNum != 0) {//进入点评列表
						intent.setClass(ShanghuInfo_Activity_Object.this, Select_all_reviewInfo_tabActivity.class);
						intent.putExtra("shopid", shopid);
						intent.putExtra("type", "AllReview");
					} else {//添加点评
						intent.setClass(ShanghuInfo_Activity_Object.this, ReviewDebitlogTab.class);
					}
					startActivity(intent);
				}
			}
		});
		
		
		// The latest-review block is filled only when a review exists and the count is not zero.
		// Otherwise the else branch hides its parts and shows a zero count with a prompt to
		// review.
		if(obj.reviewInfo != null && obj.reviewNum != 0){
		TextView reviewnum = (TextView) findViewById(R.id.textView5);
		if(obj.reviewNum != null && !obj.reviewNum .equals("0")){
			reviewnum.setText("共(" + obj.reviewNum  +")条");
		}else{
			reviewnum.setText("共("+obj.reviewNum+")条");
		}
		// Nicknames longer than 14 characters are cut to their first 9 plus "...", so a
		// 20-character name is shown as 12 characters.
		if (obj.reviewInfo.user.nickname.length() > 14) {
			String nickName = obj.reviewInfo.user.nickname.substring(0, 9) + "...";
			((TextView) findViewById(R.id.review_name)).setText(nickName);
		} else {
			((TextView) findViewById(R.id.review_name))
				.setText(obj.reviewInfo.user.nickname.trim());
		}
		
		
		ImageView gredescore = (ImageView) findViewById(R.id.review_level);
		StarUtil.initUserGradeStar(gredescore, obj.reviewInfo.user.grade);
		//用户等级图片
		TextView sam_txt = (TextView) findViewById(R.id.review_time);
		String happenTime= DateUtil.timeshowFmt(obj.reviewInfo.forward.happentime);
		sam_txt.setText(happenTime);
		ImageView reviewscores = (ImageView) findViewById(R.id.review_score);
		if(obj.reviewInfo.reviewdup.overallscore !=null){
			StarUtil.initShopGradeStar(reviewscores, obj.reviewInfo.reviewdup.overallscore);

		}
		//人均
		TextView txtrj = (TextView)findViewById(R.id.renjun);
		// The per-person spend is divided by 100 before display; the line is hidden when there is
		// no value.
		if(obj.reviewInfo.reviewdup.consumption !=null){
			
			txtrj.setText("人均：" + obj.reviewInfo.reviewdup.consumption / 100 + "￥");
		}else{
			txtrj.setVisibility(View.GONE);
		}
		//在哪里消费
		TextView foot_something = (TextView) findViewById(R.id.foot_something);
		// setFoot returns HTML with font colour tags, so it is passed through Html.fromHtml rather
		// than set as plain text.
		foot_something.setText(Html.fromHtml(setFoot()));
		if (obj.reviewInfo.reviewdup.content!=null) {
			
			TextView review_something=(TextView)findViewById(R.id.review_something);
			review_something.setText(obj.reviewInfo.reviewdup.content);
		}else {
			View dianping = findViewById(R.id.dianping_text);
			dianping.setVisibility(View.GONE);
		}
		}else {
			View userlevel = findViewById(R.id.review_level);
			userlevel.setVisibility(View.GONE);
			View time = findViewById(R.id.review_time);
			time.setVisibility(View.GONE);
			View dianping = findViewById(R.id.dianping_text);
			dianping.setVisibility(View.GONE);
			View userscore= findViewById(R.id.layout_user_score);
			userscore.setVisibility(View.GONE);
			TextView reviewnum = (TextView) findViewById(R.id.textView5);
			reviewnum.setText("共(" + "0" +")条");

			TextView foot_something = (TextView) findViewById(R.id.foot_something);
			foot_something.setVisibility(View.GONE);

			TextView review_something=(TextView)findViewById(R.id.review_something);
			review_something.setVisibility(View.GONE);
			RelativeLayout foot_many = (RelativeLayout) findViewById(R.id.foot_many);
			foot_many.setVisibility(View.GONE);
			TextView review_name = (TextView) findViewById(R.id.review_name);
			review_name.setText("暂无点评，快去点评吧！");
			}

		//获取收藏情况
		getFav();
		}else{
			DlgUtil.toast(this, "该商户没有详细信息");
		}
		} 
	}
	
	//按商户名称搜索相关门店，有多家时打开门店列表
	private void hasShop() {
		// Searches the list service by shop name. More than one hit opens the store list with the
		// original name and id; a single hit is treated the same as none and only shows a toast.
		String url = "http://api.example/mapi/topn/list";
		Map<String, Object> params = new HashMap<String, Object>();
		qry=new Qry() {
			@Override
			public boolean showSuggestMsg() {
				return true;
			}
			@Override
			public void showResult(JsonResp resp) {
				if (resp.success) {
					List<ShanghuInfo> lst = GsonUtil.create().fromJson(
							resp.data, new TypeToken<List<ShanghuInfo>>() {
							}.getType());
					List<ShanghuInfo> shanghuInfoList = new ArrayList<ShanghuInfo>();
					if (lst.size() > 1) {
						Intent intent = new Intent();
						intent.putExtra("shopName", obj.doc.shopname);
						intent.putExtra("shopid", shopid);
						intent.putExtra("back_name", getTitle());
						intent.setClass(ShanghuInfo_Activity_Object.this,Other_shopListActivity.class);
						startActivity(intent);
					} else {
					Toast.makeText(ShanghuInfo_Activity_Object.this, "该商户没有相关店铺", Toast.LENGTH_SHORT).show();
				}
				}
				
			}
			@Override
			public void doQuery() {
			}
		};
		// Cuts the name at the first ASCII "(", so "Shop(East)" is searched as "Shop". A name
		// without "(" is used whole.
		String shopname;
		if(obj.doc.shopname.indexOf("(")>-1){
			shopname=obj.doc.shopname.substring(0, obj.doc.shopname.indexOf("("));
		}else{
			shopname=obj.doc.shopname;
		}
		params.put("sp.kw", shopname);
		new HttpTaskProgressBar(ShanghuInfo_Activity_Object.this, qry).execute(new HttpReq("GET",url, params));
	}
	/**
	 * Builds the review footer sentence piece by piece. The time is added only when unveiltime is
	 * set, the brand only when sha_pinpai is non-empty, and the amount only when unveilamount is
	 * set; the sentence then ends with either the offer used or a full stop. Example: with both
	 * flags off, no brand and no offer, the result is 我于使用"指付通"消费过。
	 */
	private String setFoot() {
		StringBuffer sb = new StringBuffer();
		if(obj.reviewInfo.reviewdup.unveiltime){
		String time = DateUtil.debit2timecn(obj.reviewInfo.reviewdup.dbt_systemdate, obj.reviewInfo.reviewdup.dbt_systime);
		 sb.append("我于" + time + ",");
		}else{
		sb.append("我于");	
		}
		if(obj.reviewInfo.reviewdup.sha_pinpai != null && !obj.reviewInfo.reviewdup.sha_pinpai.equals("")){
		 sb.append("在"+"<font color='#CC6600'>"+ obj.reviewInfo.reviewdup.sha_pinpai + "</font>" +"使用\"指付通\"");
		}else{
		 sb.append("使用\"指付通\"");
		}
		if(obj.reviewInfo.reviewdup.unveilamount){
		// dbt_amount is divided by 100 to get yuan, shown with two decimals: 1250 is shown as
		// "消费12.50元".
		String money = 1.0 * obj.reviewInfo.reviewdup.dbt_amount /100 + "";
		DecimalFormat df = new DecimalFormat("0.00");
		String dd = df.format(Double.valueOf(money));
		 sb.append("消费"+ dd + "元");
		}else{
		 sb.append("消费过");
		}
		// A null or empty offer name closes the sentence with "。"; otherwise the name is added in
		// colour, followed by a closing clause.
		String active = obj.reviewInfo.debitlog.usedactivename;
		if (active == null || active.length() <= 0) {
			sb.append("。");
		} else {
			active=",并享受了"+ "<font color='#CC6600'>"+ active + "</font>" +"活动优惠。";
			sb.append(active);
		}
		return sb.toString();
}
	/* 全角转半角 */
	public static String ToDBC(String input) { 
	char[] c = input.toCharArray(); 
		for (int i = 0; i < c.length; i++) { 
			if (c[i] == 12288) { 
				c[i] = (char) 32; 
				continue; 
	} 
			if (c[i] > 65280 && c[i] < 65375) 
				c[i] = (char) (c[i] - 65248); 
	} 
	return new String(c); 
	} 
	//过滤关键字符
	public static String StringFilter(String str) throws PatternSyntaxException {       
		// 将【】！替换为半角字符，并去掉『』
		String aa = str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!");
		String ee ="[『』]";
		Pattern p = Pattern.compile(ee);
		Matcher m = p.matcher(aa);
		 return m.replaceAll("").trim();
}
	//trim 去空格
	public static  String trim(String values){
		   return values.replace(" ", "");
	}
	
	/**
	 * Builds the feedback popup once, sized to fill the parent, and binds its buttons. Three
	 * report buttons close the popup and post a fixed type code with the button's own text. The
	 * "other" button needs a login and opens a separate form. Cancel only closes the popup.
	 */
	public void initPop(){
		View btn_idea = findViewById(R.id.btn_idea);
		//load the layout
		View layout = LayoutInflater.from(this).inflate(R.layout.popforidea, null);
		
		//设置布局背景透明度
		layout.getBackground().setAlpha(130);
		// Redraws the layout so the new background alpha, 130 out of 255, takes effect.
		layout.invalidate();
		
		//make the POP windows
		popupWindow = new PopupWindow(layout,
		ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
	
		// These buttons are found in the inflated popup layout, not in the activity's own view
		// tree.
		Button btn_popposition = (Button)layout.findViewById(R.id.btn_popposition);
		Button btn_popshopclose = (Button)layout.findViewById(R.id.btn_popshopclose);
		Button btn_popshopinfoerro = (Button)layout.findViewById(R.id.btn_popshopinfoerro);
		Button btn_popother = (Button)layout.findViewById(R.id.btn_popother);
		Button btn_popcancle = (Button)layout.findViewById(R.id.btn_popcancle);	
		
		btn_popshopclose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The popup is closed before posting, so the login dialog or progress bar from
				// saveSuggest is not covered by it.
				closeMenu();
				saveSuggest("03", btn_popshopclose.getText().toString().trim());
			}
		});
		
		btn_popshopinfoerro.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeMenu();
				saveSuggest("02", btn_popshopinfoerro.getText().toString().trim());
			}
		});
		
		btn_popother.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoginResult result = MySettings.getLoginResult(ShanghuInfo_Activity_Object.this);
				if (result == null) {
					LoginUtil.showLoginDlg(ShanghuInfo_Activity_Object.this);
				}else{
					Intent intent = new Intent();
					intent.setClass(ShanghuInfo_Activity_Object.this, Other_iderActivity.class);
					intent.putExtra("shopID",shopid);
					intent.putExtra("back_name", getTitle());
					intent.putExtra("ismark", true);
					startActivity(intent);
					// The popup closes only on the logged-in path; when the login dialog is shown,
					// the popup stays open behind it.
					closeMenu();
				}
			}
		});
		
		btn_popposition.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				closeMenu();
				saveSuggest("01", btn_popposition.getText().toString().trim());
			}
		});
		
		// The touch listeners only swap colours and return false, so the click listeners above
		// still receive the tap.
		btn_popposition.setOnTouchListener(new btnOnTouchListener());
		btn_popshopclose.setOnTouchListener(new btnOnTouchListener());
		btn_popshopinfoerro.setOnTouchListener(new btnOnTouchListener());
		btn_popother.setOnTouchListener(new btnOnTouchListener());
		btn_popcancle.setOnTouchListener(new CanelBtnOnTouchListener());
		
		btn_popcancle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				closeMenu();
			}
		});
		btn_idea.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openMenu();
			}
		});
	}
	
	/**
	 * Shows the popup at 0,0 with no gravity in btn_idea's window. Focusability is set after
	 * showing, so update() is needed to apply it to the window already on screen.
	 */
	public void openMenu(){
		 popupWindow.setAnimationStyle(R.style.PopupAnimation);
		 popupWindow.showAtLocation((View) findViewById(R.id.btn_idea),
		 Gravity.NO_GRAVITY, 0, 0);
		 popupWindow.setFocusable(true);
		 popupWindow.update();
	}
	
	/**
	 * Clears focusability again so the next openMenu starts from the same state.
	 */
	public void closeMenu(){
		 popupWindow.dismiss();
		 popupWindow.setFocusable(false);
	}
	
	/**
	 * Without a login, only the login dialog appears and nothing is sent. Otherwise it posts the
	 * shop id, the user id, the type code and the text as a POST request with a progress bar.
	 */
	public void saveSuggest(String type,String txt){
		String url = "http://api.example/mapi/iphone/postSaveAdivce";
		LoginResult result = MySettings.getLoginResult(ShanghuInfo_Activity_Object.this);
		if (result == null) {
			LoginUtil.showLoginDlg(ShanghuInfo_Activity_Object.this);
		}else{
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("poscode", shopid);
			params.put("userid", result.userid);
			params.put("type", type);
			params.put("content", txt);
			qryOther = new Qry() {
				@Override
				public boolean showSuggestMsg() {
					return true;
				}
				@Override
				public void showResult(JsonResp resp) {
					boolean success = resp.success;
				}
				@Override
				public void doQuery() {
				}
			};
			new HttpTaskProgressBar(ShanghuInfo_Activity_Object.this, qryOther).execute(new HttpReq("POST",url, params));
		}
	}
	 /**
	  * Closes the feedback popup on click.
	  */
	 class btnOptionOnClickListener implements View.OnClickListener{
		public void onClick(View v) {
			closeMenu();
		}
	}
	 
	/**
	 * Shows the pressed look (white text on buttona2) on ACTION_DOWN and restores black text on
	 * buttona3 on ACTION_UP.
	 */
	class btnOnTouchListener implements View.OnTouchListener{
		public boolean onTouch(View view, MotionEvent event) {
			int iAction = event.getAction();
			if (iAction == MotionEvent.ACTION_DOWN) {
				((Button)view).setTextColor(Color.WHITE);
				((Button)view).setBackgroundResource(R.drawable.buttona2);
			} else if (iAction == MotionEvent.ACTION_UP) {
				((Button)view).setTextColor(Color.BLACK);
				((Button)view).setBackgroundResource(R.drawable.buttona3);

			}
			return false;
		}
	}
	
	 /**
	  * Same press feedback as btnOnTouchListener, but it changes only the background, and the
	  * cancel button's resting background is buttona1.
	  */
	 class CanelBtnOnTouchListener implements View.OnTouchListener{
		public boolean onTouch(View view, MotionEvent event) {
			int iAction = event.getAction();
			if (iAction == MotionEvent.ACTION_DOWN) {
				((Button)view).setBackgroundResource(R.drawable.buttona2);
			} else if (iAction == MotionEvent.ACTION_UP) {
				((Button)view).setBackgroundResource(R.drawable.buttona1);

			}
			return false;
		}
	}
	 
}
