/*
 * Shows one merchant's detail page. The merchant code arrives as an intent extra, and doQuery
 * sends it (plus the current position when known) through HttpTaskProgressBar. The reply comes
 * back to showResult, which parses a ShanghuInfo, fills the hidden root layout and makes it
 * visible. showResult also wires the page's buttons, whose handlers read the shared fields obj and
 * shopid at click time, so they work only after a successful reply. Favorite state is fetched last
 * by getFav and then kept only as the favorite button's text, which the toggle handler reads to
 * choose between adding and removing.
 */
package cn.drametro.droid.app.shop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.ActiveInfoActivity;
import cn.drametro.droid.app.FavListActivity;
import cn.drametro.droid.app.MainActivity;
import cn.drametro.droid.app.Other_shopListActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.ReviewDebitlogTab;
import cn.drametro.droid.app.Select_all_reviewInfo_tabActivity;
import cn.drametro.droid.app.StartApp_Activity;
import cn.drametro.droid.data.HttpReq;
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
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.NetworkImageView;
import cn.drametro.droid.widget.SelectAlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import mapi.util.JsonResp;

public class  Active_Activity extends BaseActivity implements Qry{
	
	/**
	 * Parsed reply of the last successful shop query; null until showResult succeeds, and read
	 * later by click handlers, hasShop and setFoot.
	 */
	private ShanghuInfo obj;
	private ScrollView scrollView;
	/**
	 * Copied from obj.doc.shopid in showResult and sent by the favorite, photo, review and
	 * activity handlers; stays null before the first successful reply.
	 */
	private String shopid=null;
	private Button btnfav=null;
	private Activity act=null;
	private FavListActivity favAct=null;
	/**
	 * Merchant code sent by doQuery; written to the bundle in onSaveInstanceState.
	 */
	private String mrchntcode=null;
	/**
	 * Holds whichever favorite callback (check or toggle) was created last; each new request
	 * replaces it.
	 */
	Qry q=null;
	/**
	 * Callback for the other-shop lookup started by hasShop.
	 */
	Qry qry=null;
	public  static boolean isFav=false;//是否收藏
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putString("mrchntcode", mrchntcode);
	}
	
	/**
	 * Reads back the code written by onSaveInstanceState; a null bundle, as on first launch,
	 * leaves the field unchanged.
	 */
	private void restoreState(Bundle states)
	{
		if( states != null ){
			mrchntcode = states.getString("mrchntcode");
		}	
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.shop_info);
		
		restoreState(savedInstanceState);
		btnfav=(Button)findViewById(R.id.btn_favorite);
		
		scrollView = (ScrollView)findViewById(R.id.shop_scroll);
		//页面在加载数据时为不显示 ，加载完成时在显示
		findViewById(R.id.rootLay).setVisibility(View.GONE);
				
		// This runs after restoreState, so a code carried by the intent replaces any restored
		// value.
		mrchntcode = getIntent().getStringExtra("mrchntcode");
		
		// Starts the load at once; the page stays hidden until showResult receives a shop.
		doQuery();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		OptionsMenuEnum.fav.ordinal();
		addHomeAndReload(menu);
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Item ids are compared with OptionsMenuEnum ordinals, so the menu items must be created
		// with exactly those ids.
		int id = item.getItemId();
		if( id == OptionsMenuEnum.home.ordinal() ){
			Intent intent = new Intent(this, MainActivity.class);
			// CLEAR_TOP returns to an existing MainActivity by closing the activities above it,
			// and finish() closes this page as well.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}else if( id == OptionsMenuEnum.reload.ordinal() ){
			if( this instanceof Qry ){
				// Reload repeats the whole shop request; showResult empties the activity list
				// before refilling it, so rows are not duplicated.
				doQuery();
			}
		}
			
        return super.onOptionsItemSelected(item);
	}
	
	/*** 发送异步请求 */
	@Override
	public void doQuery() {
		final String url = "http://sns.shop.example/mapi/zft/byMrchntcode_getShop_mobile" ;		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mrchntcode",mrchntcode);
		// The position parameter is added only when a longitude is known, formatted as lat,lng,
		// e.g. 31.2,121.4.
		if (MyLocationListening.lng!=null){
			params.put("sp.pt", MyLocationListening.lat+","+MyLocationListening.lng);
		}
		// This activity is passed as the Qry, so the reply is delivered to its own showResult.
		HttpTaskProgressBar task = new HttpTaskProgressBar(this, this);
		task.execute(new HttpReq("GET", url, params));
	}	
	
	/**
	 * Asks whether shopid is among the favorites; it needs shopid already set, which is why
	 * showResult calls it last.
	 */
	public void getFav(){
		String url="http://sns.shop.example/mapi/fav/findFavById";//判断是否收藏
		Map<String, Object> params = new HashMap<String, Object>();		
		params.put("type","shop");
		params.put("destid",shopid);	    	
    	q=new Qry(){
			@Override
			public boolean showSuggestMsg() {
				return false;
			}
			@Override
			public void showResult(JsonResp resp) {
				// Success means the shop is a favorite, so the button offers removal; the label is
				// the only place this state is kept.
				if (resp.success){
					btnfav.setText("取消收藏");									
				}else{
					btnfav.setText("收藏");									
				}
			}
			@Override
			public void doQuery() {
			}};
		HttpTaskProgressBar task = new HttpTaskProgressBar(this, q);
		task.execute(new HttpReq("GET", url, params));
	}
	
	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	@Override
	public void showResult(JsonResp resp) {
		// An unsuccessful response does nothing, leaving the page hidden; a null parse result
		// takes the else branch and shows a toast instead.
		if (resp.success) {
			obj = GsonUtil.create().fromJson(resp.data, ShanghuInfo.class);
		
			if (obj != null) {				
				// shopid is stored before any listener is set because the handlers below read the
				// field, not a copy.
				shopid=obj.doc.shopid;                           
				
				//显示布局
				findViewById(R.id.rootLay).setVisibility(View.VISIBLE);
				
				/* 显示商户基本信息 START */
				((TextView) findViewById(R.id.shop_name)).setText(obj.doc.shopname);
				
				setTitle(obj.doc.shopname);
				
				NetworkImageView img = (NetworkImageView)findViewById(R.id.shop_item_img);
				img.setRemoteUrl(obj.doc.mrchntlogo,true);
				//点击图片打开相册
				img.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View v) {
						// The photo page gets shopid and the current title as its back label;
						// btn_photos further down opens the same page.
						Intent intent = new Intent(Active_Activity.this,  PhotosActivity.class);
						intent.putExtra("cn.drametro.extra.Shopid", shopid);
						intent.putExtra("back_name", getTitle());
						startActivity(intent);
					}
				});
				
				TextView tv = (TextView) findViewById(R.id.shopinfo_businesstime);
				// Opening and closing times are joined with two dashes, e.g. 09:00--22:00.
				tv.setText(obj.doc.shijian+"--"+obj.doc.endshijian); 				
				
				final LinearLayout youhuiLayout = (LinearLayout) findViewById(R.id.youhui_layout);
				// Views from an earlier load are removed first, so a reload rebuilds the list
				// instead of appending to it.
				youhuiLayout.removeAllViews();
				for(final ActiveInfo activeInfo:obj.activeList){
					View youhui= View.inflate(this, R.layout.youhui_item, null);
					TextView Active_type=(TextView)youhui.findViewById(R.id.TextView02);
					Active_type.setText(activeInfo.active.mrchantactivename);
					youhuiLayout.addView(youhui);
					// Each row's listener captures its own final activeInfo, so a click opens the
					// detail page for that row's activity.
					View youhuiButton = youhui.findViewById(R.id.youhui_huodong);
					youhuiButton.setOnClickListener(new View.OnClickListener() {										
						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.putExtra("cn.drametro.extra.Shopid", shopid);
							intent.putExtra("cn.drametro.extra.ActiveInfo", activeInfo);
							intent.putExtra("from","shop");
							intent.setClass(Active_Activity.this, ActiveInfoActivity.class);
							startActivity(intent);
						}
					});
				}
				

				View button=(View)findViewById(R.id.btn_Look_otherShop);
				button.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View v) {
						hasShop();						
					}
				});
				button=(View)findViewById(R.id.btn_idea);
				button.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View v) {
						SelectAlertDialog alertDialog = new SelectAlertDialog(Active_Activity.this,Active_Activity.this,R.style.selecr_dialog,shopid);
						alertDialog.showDialog();
					}
				});
				btnfav.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View v) {
						String url;			    	
				    	// The current label decides the call: 收藏 means not yet a favorite, so add;
				    	// any other label means remove.
				    	if(btnfav.getText().equals("收藏")){
				    		url="http://sns.shop.example/mapi/fav/addFav";
				    	}else{
				    		url="http://sns.shop.example/mapi/fav/delFav";    		
				    	}			   	    	
				    	Map<String, Object> params = new HashMap<String, Object>();
				    	params.put("type","shop");
				    	params.put("destid",shopid);
				    	
				    	q=new Qry(){
							@Override
							public boolean showSuggestMsg() {
								return true;
							}
							@Override
							public void showResult(JsonResp resp) {	
								// The label has not changed since the request was sent, so it
								// still tells which call was made; success flips it and failure
								// writes back the same label.
								if(btnfav.getText().equals("收藏")){
									Toast.makeText(Active_Activity.this, resp.msg, Toast.LENGTH_SHORT).show();
									if (resp.success){
										btnfav.setText("取消收藏");
									}else{
										btnfav.setText("收藏");	
									}
								}else{
									Toast.makeText(Active_Activity.this, resp.msg, Toast.LENGTH_SHORT).show();
									if (resp.success){
										btnfav.setText("收藏");	
									}else{
										btnfav.setText("取消收藏");
									}
								}
								
							}
				    		
							@Override
							public void doQuery() {}};
							
					    	HttpTaskProgressBar task2 = new HttpTaskProgressBar(Active_Activity.this, q);
					    	task2.execute(new HttpReq("GET", url, params));
						
									
					}
				});
				
				((TextView) findViewById(R.id.shopinfo_distance)).setText(obj.d2);
				
				// 更多商家
				 View layout=(View)findViewById(R.id.btn_near_shops);
				layout.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// latlng is read as lat,lng and a null value stops here with a toast; e.g.
						// 31.2,121.4 sends lat 31.2 and lng 121.4 to ZhekouListActivity.
						if (obj.doc.latlng==null) {
							Toast.makeText(Active_Activity.this, "该商户没有地址", Toast.LENGTH_SHORT).show();
							return;
						}
						String[] jwd=obj.doc.latlng.split(",");
						Intent intent=new Intent();
						intent.putExtra("lat", Double.valueOf(jwd[0]));
						intent.putExtra("back_name", "返回");
						intent.putExtra("lng", Double.valueOf(jwd[1]));
						intent.putExtra("adrName", StartApp_Activity.locationName);
						intent.setClass(Active_Activity.this, ZhekouListActivity.class);
						startActivity(intent);
						
						
					}
				});
					
				// A missing overall score shows the zero-star drawable instead of calling
				// StarUtil.
				if (obj.overallscore==null) {
					ImageView score_photo = ((ImageView) findViewById(R.id.all_scores));
					score_photo.setImageResource(R.drawable.start_shop0);
				}else {
					//总评分 转换成星星
					ImageView score_photo = ((ImageView) findViewById(R.id.all_scores));
					StarUtil.initShopGradeStar(score_photo, obj.overallscore);	
				}
				
				
				
				//查看点评信息
				View lookView=findViewById(R.id.btn_Look);
				lookView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent=new Intent();
						intent.putExtra("shopid", shopid);
						intent.setClass(Active_Activity.this, Select_all_reviewInfo_tabActivity.class);
						startActivity(intent);
					}
				});
				
				//消费特色
				if (obj.doc.xiaofeitese==null) {
					((LinearLayout)findViewById(R.id.linearLayout12)).setVisibility(View.GONE);
				}else {
					 String fee = obj.doc.xiaofeitese;
					 TextView tv_fee=(TextView) findViewById(R.id.shopinfo_fee);
					 tv_fee.setText(fee);
				}
				
				if (obj.goodsandtastescore!=null) {
					//品质遂味
					TextView kouweiText=(TextView) findViewById(R.id.text_kouwei);
					// The label uses the 口味 wording only when type contains g001; a null type or
					// any other type gets the 商品 wording.
					if (obj.type==null) {
						kouweiText.setText("商    品：");
					}else if(obj.type!=null&&obj.type.indexOf("g001") >=0){//餐厅
						kouweiText.setText("口    味：");
					}else {//非餐厅
						kouweiText.setText("商    品：");
					}
					TextView goodsView=(TextView) findViewById(R.id.shopinfo_goodsandtastescore);
					// Each score is truncated to an int before ScoresUtil formats it; a null score
					// skips its block and leaves the layout's own text.
					goodsView.setText(ScoresUtil.getScores(obj.goodsandtastescore.intValue()));
				}
				
				// 环境
				if (obj.environmentscore!=null) {
					TextView environmentView=(TextView) findViewById(R.id.shopinfo_environmentscore);
					environmentView.setText(ScoresUtil.getScores(obj.environmentscore.intValue()));
				}
				
				// 服务水平
				if (obj.servicesscore!=null) {
					TextView servicesView= (TextView) findViewById(R.id.shopinfo_servicesscore);
					servicesView.setText(ScoresUtil.getScores(obj.servicesscore.intValue()));
				}

				// 交通状况
				if (obj.ditiezhan==null||"".equals(obj.ditiezhan)) {
					((LinearLayout)findViewById(R.id.btn_traffic)).setVisibility(View.GONE);
				}else {
					((TextView) findViewById(R.id.shopinfo_traffic)).setText(obj.ditiezhan);	
				}
				// 推荐菜
				if (obj.recommendationDishes!=null) {
					
					// Values are joined with commas and the trailing one is cut, e.g. A and B
					// build "A,B," which becomes "A,B"; an empty list yields an empty string.
					List<Sns_review_recommendation> recommendations = obj.recommendationDishes;
					StringBuffer sb=new StringBuffer();
					for(Sns_review_recommendation sns_review_recommendation:recommendations){
						sb.append(sns_review_recommendation.getRecommendvalue()+",");
					}
					String temp=sb.toString();
					if (sb.toString().endsWith(",")) {
						temp=sb.toString().substring(0, sb.toString().length()-1);
					}
					((TextView) findViewById(R.id.shopinfo_recommendvalue)).setText(temp);
				} else {	
					
					// The row becomes clickable only when the recommendation list is null, leading
					// to ReviewDebitlogTab.
					LinearLayout tuiJianVote = (LinearLayout)findViewById(R.id.linearLayout_recommendvalue);
					tuiJianVote.setOnClickListener(new View.OnClickListener() {						
						@Override
						public void onClick(View v) {
						Intent intent1=new Intent(Active_Activity.this,ReviewDebitlogTab.class);
						intent1.putExtra("back_name", getTitle());
						startActivity(intent1);
						}
					});
					((TextView)findViewById(R.id.shopinfo_recommendvalue)).setText("暂无推荐，快去点评吧！");
				}
				
				View btn=findViewById(R.id.btn_address);
				btn.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Coordinates are split as latitude then longitude but passed to
						// Select_map_Dialog longitude first; a null or blank value makes the click
						// do nothing.
						if (obj.doc.latlng!=null&&obj.doc.latlng.trim().length()!=0) {
							
							
							String[] latlnt= obj.doc.latlng.split(",");							
							
								double lat=Double.valueOf(latlnt[0]);
								double lnt=Double.valueOf(latlnt[1]);
								
								new Select_map_Dialog(Active_Activity.this,lnt, lat);
								new Select_map_Dialog(Active_Activity.this, R.style.selectorDialog, obj.doc.shopname,lnt, lat).show();
							
						}
					}
				});
				
				TextView tv2 = (TextView) findViewById(R.id.shopinfo_address);
				tv2.setText(obj.doc.jutidizhi); 
				
				
				
				btn = findViewById(R.id.btn_photos);
				btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Active_Activity.this,  PhotosActivity.class);
						intent.putExtra("cn.drametro.extra.Shopid", shopid);
						intent.putExtra("back_name", getTitle());
						startActivity(intent);
					}
				});
				
				TextView titleView= (TextView) findViewById(R.id.textView1);
				// Same g001 test as the score label: a matching type gets 用户推荐, anything else
				// including null gets 推荐信息.
				if (obj.type==null) {
					titleView.setText("推荐信息："); 
				}else if(obj.type!=null&&obj.type.indexOf("g001") >=0){//餐厅
					titleView.setText("用户推荐："); 
				}else {//非餐厅
					titleView.setText("推荐信息："); 
				}
				
				
				btn = findViewById(R.id.btn_phone);
				btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String dh = obj.doc.dianhua;
						// ACTION_DIAL only opens the dialer with the number filled in, and a null
						// or blank number makes the click do nothing.
						if ( dh != null && dh.trim().length() != 0 ) {
							Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+dh));
							startActivity(dialIntent);
						}
					}
				});
				
				TextView tv1 = (TextView) findViewById(R.id.shopinfo_phone);
				tv1.setText(obj.doc.dianhua); 
				
				TextView descView  = (TextView) findViewById(R.id.shopinfo_desc);
				String aa=trim(ToDBC(obj.doc.mrchntintroduction==null?"":obj.doc.mrchntintroduction));
				descView.setText("\t"+aa);
				
				
				
				
				// The first-review block is filled only when reviewInfo, its reviewdup and that
				// content are all non-null; otherwise the whole review layout is hidden.
				if(obj.reviewInfo!=null&&obj.reviewInfo.reviewdup!=null&&obj.reviewInfo.reviewdup.content!=null){
					//对首条评点信息布局进行绘制
					LinearLayout newReviewLayout = (LinearLayout)findViewById(R.id.new_review_info_first);
					
					newReviewLayout.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							Intent intent=new Intent();
							intent.setClass(Active_Activity.this,Select_all_reviewInfo_tabActivity.class);
							intent.putExtra("shopid", shopid);
							intent.putExtra("type", "AllReview");
							startActivity(intent);
						}
					});
					
					
					
					//商户点评总数
					TextView textView5=(TextView)findViewById(R.id.textView5);
					textView5.setText("共("+obj.reviewNum+")条");
					//姓名
					TextView review_name=(TextView)findViewById(R.id.review_name);			
					review_name.setText(obj.reviewInfo.user.nickname);
					//等级
					ImageView review_level=(ImageView)findViewById(R.id.review_level);			
					StarUtil.initUserGradeStar(review_level, obj.reviewInfo.user.grade);
					//点评时间
					TextView time=(TextView)findViewById(R.id.review_time);
					time.setText(DateUtil.timeshowFmt(obj.reviewInfo.forward.happentime));
					//点评分数
					ImageView review_score=(ImageView)findViewById(R.id.review_score);
					if (obj.reviewInfo.reviewdup.overallscore!=null) {
						StarUtil.initShopGradeStar(review_score, obj.reviewInfo.reviewdup.overallscore);
					}
					
					//人均消费
					TextView renjun=(TextView)findViewById(R.id.renjun);
					if (obj.reviewInfo.reviewdup.consumption!=null) {
						// consumption is truncated to an int and divided by 100 with integer
						// division, so 12550 shows as 125.
						renjun.setText("人均："+obj.reviewInfo.reviewdup.consumption.intValue()/100+"￥");
					}else {							
						renjun.setVisibility(View.GONE);
					}
					
					
					//点评描述
					
					TextView foot_something=(TextView)findViewById(R.id.foot_something);
					// setFoot returns text with font tags, so Html.fromHtml renders the colours
					// instead of showing the tags.
					foot_something.setText(Html.fromHtml(setFoot()));
					
					
					//点评内容
					
					if (obj.reviewInfo.reviewdup.content!=null) {
						//点评信息
						TextView review_something=(TextView)findViewById(R.id.review_something);
						review_something.setText(Html.fromHtml("<font color= '#999999'>点评："+"</font>"+obj.reviewInfo.reviewdup.content));
					}
				}else{
					LinearLayout reviewInfoLay = (LinearLayout)findViewById(R.id.linearLayout9);
					reviewInfoLay.setVisibility(View.GONE);
				}
				
				// Runs once shopid is set and the toggle listener exists, so the label it writes
				// is the one the toggle later reads.
				getFav();
			}else {
				DlgUtil.toast(this, "该商户没有详细信息");
			}
		}
	}
	
	 
	/**
	 * 判断是否有其他门店
	 */
	private void hasShop() {
		// Reads obj.doc.shopname, so it is usable only after showResult, which is also where its
		// button listener is attached.
		String url = "http://sns.shop.example/mapi/topn/list";
		Map<String, Object> params = new HashMap<String, Object>();
		qry=new Qry(){
			@Override
			public boolean showSuggestMsg() {
				return true;
			}

			@Override
			public void showResult(JsonResp resp) {	
				if(resp.success){
					Gson gson = GsonUtil.create();
					List<ShanghuInfo> lst = gson.fromJson(resp.data, new TypeToken<List<ShanghuInfo>>(){}.getType());
					List<ShanghuInfo > listShanghu = new ArrayList<ShanghuInfo>();
					// Opens the other-shop list only when the search returns more than one shop;
					// one or zero results show a toast, and an unsuccessful reply does nothing.
					if (lst.size()>1) {
						Intent intent=new Intent();
						intent.putExtra("shopName", obj.doc.shopname);
						intent.putExtra("shopid", shopid);
						intent.putExtra("back_name", getTitle());
						intent.setClass(Active_Activity.this, Other_shopListActivity.class);
						startActivity(intent);
					} else {
						Toast.makeText(Active_Activity.this, "该商户没有相关店铺", Toast.LENGTH_SHORT).show();
					}
				}
			}

			@Override
			public void doQuery() {
				
			}};
			String name;
			// The keyword is the shop name up to the first ASCII "(", e.g. Foo(Bar) searches Foo;
			// names without one are sent whole.
			if (obj.doc.shopname.indexOf("(")>-1) {
				name = obj.doc.shopname.substring(0, obj.doc.shopname.indexOf("("));
			}else {
				name = obj.doc.shopname;
			}
			
			params.put("sp.kw", name);
			HttpTaskProgressBar task = new HttpTaskProgressBar(this, qry);
			task.execute(new HttpReq("GET", url, params));
	}

	
	/**
	 * Builds the footer in a fixed order: label, optional time, optional brand, then the amount or
	 * a fallback sentence, then an optional activity name. It reads reviewdup and debitlog, and is
	 * called only inside the review branch, where reviewdup is known to be non-null.
	 */
	private String setFoot(){
		StringBuffer  sb=new StringBuffer ();
		sb.append("<font color='#999999'>"+"足迹："+"</font>"+"我");
		if (obj.reviewInfo.reviewdup.unveiltime) {
			// The time is shown only when unveiltime is true; DateUtil formats the date and time
			// fields together.
			String time = DateUtil.debit2timecn(obj.reviewInfo.reviewdup.dbt_systemdate, obj.reviewInfo.reviewdup.dbt_systime);
			sb.append("于"+time);
		}
		if (obj.reviewInfo.reviewdup.sha_pinpai!=null) {
			sb.append("在"+"<font color='#CC6600'>"+obj.reviewInfo.reviewdup.sha_pinpai+"</font>");
		}
		if (obj.reviewInfo.reviewdup.unveilamount) {
			// The amount is divided by 100 in floating point, e.g. 12550 gives 125.5.
			String money=""+1.0*obj.reviewInfo.reviewdup.dbt_amount/100;
			sb.append("消费"+money+"元");
		} else { 
			sb.append("使用“指付通”消费。 ");
		}
		String active=obj.reviewInfo.debitlog.usedactivename;
		 // A null or empty activity name adds nothing.
		 if(active!=null&&active.length()>0){
			 String str="并享受了<font color='#CC6600'>"+active+"</font>活动优惠";
			 sb.append(str);
		 }
		return sb.toString();
	}
	
	//全角转半角
	public static String ToDBC(String input) { 
		// Converts characters in a copied char array and builds a new string from it; the input
		// must not be null.
		char[] c = input.toCharArray(); 
		for (int i = 0; i< c.length; i++) { 
			// 12288 is U+3000, the ideographic space, which becomes an ASCII space.
			if (c[i] == 12288) 
			{ 
				c[i] = (char) 32; 
				
				continue; 
			} 
			// Code points 65281 to 65374 are the fullwidth forms of ! to ~; subtracting 65248
			// gives ASCII 33 to 126, e.g. ！ (65281) becomes !. Other characters pass unchanged.
			if (c[i]> 65280&& c[i]< 65375) 
				c[i] = (char) (c[i] - 65248); 
			} 
		return new String(c); 
		}
	 /**
	  * Replaces 【, 】 and ！ with [, ] and !, removes 『 and 』, then trims the ends, e.g. 『【新】』
	  * becomes [新].
	  */
	 public static String StringFilter(String input) throws PatternSyntaxException {
		//匹配【】！
		String str= input.replaceAll("【", "[").replaceAll("】", "]")  
	     .replaceAll("！","!");//替换中文标号  
			String regEx="[『』]"; //清除掉特殊字符
		    Pattern   p  =  Pattern.compile(regEx);  
		    Matcher   m  =  p.matcher(str);  
		    return   m.replaceAll("").trim();  
		}
	 
	 
	 /** 
	  * 去掉字符串中的所有空格 
	  *  
	  * @param values 
	  *            需要处理的字符串 
	  * @return 处理后的字符串 
	  */
	 public static String trim(String values) { 
	     // Only U+0020 is removed; tabs and newlines stay, and fullwidth spaces are removed only
	     // if ToDBC has already turned them into ASCII spaces.
	     return values.replace(" ", ""); 

	 } 
	 
}
