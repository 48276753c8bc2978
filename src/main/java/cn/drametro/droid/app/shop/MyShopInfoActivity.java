/*
 * Shows the detail screen for one merchant, identified by a code taken from the launching intent
 * or from saved state. onCreate hides the content and calls doQuery, which sends a GET through
 * HttpTaskProgressBar with this activity as the callback, so the reply arrives in showResult.
 * showResult parses it into obj, fills the views, and sets click handlers that open related
 * screens or send further requests. It finishes by calling getFav, whose reply sets the favorite
 * button label; that label then acts as the favorite state for the toggle. The handlers, setFoot
 * and hasShop all read obj, so they are only reached after a successful parse.
 */
package cn.drametro.droid.app.shop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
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
import cn.drametro.droid.data.db.Gjsh_merchantactiveinfo;
import cn.drametro.droid.data.db.ShanghuInfo;
import cn.drametro.droid.data.db.Sns_review_recommendation;
import cn.drametro.droid.prj.MyfavDbAdapter;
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

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import mapi.util.JsonResp;


public class MyShopInfoActivity extends BaseActivity implements Qry {
	
	/**
	 * Opened in onCreate only when still null, and closed and nulled in onDestroy.
	 */
	private MyfavDbAdapter mDbAdapter;
	/**
	 * Sent as "mrchntcode" in the detail query; replaced by the saved value whenever a saved
	 * bundle exists.
	 */
	private String mrchntcodeid=null;
	public Gjsh_merchantactiveinfo active= null ;
	/**
	 * Parsed detail response; stays null until showResult gets a successful, non-null parse.
	 */
	private ShanghuInfo obj;
	/**
	 * Its text doubles as favorite state: "收藏" means not yet a favorite, and any other label means
	 * it is one.
	 */
	private Button btnfav = null ;
	public static boolean isFav = false;	
	
	private Activity act = null ; 
	private ScrollView scrollView;
	private  FavListActivity favAct = null ;
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps the merchant code so a recreated activity queries the same shop again.
		outState.putString("mrchntcode", mrchntcodeid);
	}

	/**
	 * Runs after the intent extra has been read, so a saved bundle wins; a bundle without the key
	 * sets the code to null.
	 */
	private void restoreState(Bundle states){
		if(states !=null){
			mrchntcodeid = states.getString("mrchntcode");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.shop_info);
		mrchntcodeid= this.getIntent().getStringExtra("cn.drametro.extra.ActiveInfo.mrchntcode");
		
		// Must come after reading the intent extra so the saved code can override it.
		restoreState(savedInstanceState);
		btnfav = (Button)this.findViewById(R.id.btn_favorite);
		
		// Opens the adapter only once per instance; onDestroy releases it.
		if (mDbAdapter == null) {
			mDbAdapter = new MyfavDbAdapter(this);
			mDbAdapter.open();
		}
		scrollView = (ScrollView)this.findViewById(R.id.shop_scroll);
		// Content stays hidden until showResult parses a non-null detail, so a failed or empty
		// reply leaves the screen blank.
		this.findViewById(R.id.rootLay).setVisibility(View.GONE);
		
		doQuery();
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mDbAdapter != null) {
			mDbAdapter.close();
			mDbAdapter = null;
		}		

	}	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		OptionsMenuEnum.fav.ordinal();
		addHomeAndReload(menu);
		
		return super.onCreateOptionsMenu(menu);
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		  int itemId = item.getItemId();
			// Item ids are compared with OptionsMenuEnum ordinals, so they must match the ids the
			// menu was built with.
			if (itemId == OptionsMenuEnum.home.ordinal()) {
				Intent intent = new Intent(this, MainActivity.class);
				// CLEAR_TOP brings an existing MainActivity forward and closes what sits above it;
				// finish also closes this screen.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
			else if (itemId == OptionsMenuEnum.reload.ordinal()) {
				// The class implements Qry, so reload reruns doQuery and the new reply repaints
				// every section through showResult.
				if (this instanceof Qry) {
					Qry p = (Qry) this;
					p.doQuery();
				}
			} 
		
		return super.onOptionsItemSelected(item);
	}


	@Override
	public void doQuery() {
		// The activity itself is the callback, so this reply is handled by showResult below.
		String url = "http://mobile-api.example/mapi/shanghu/getDetail";
		Map<String,Object> params =new HashMap<String, Object>();
		params.put("mrchntcode", mrchntcodeid);
		// Only lng is checked; the point is sent as "lat,lng", e.g. lat 31.2 and lng 121.5 give
		// "31.2,121.5".
		if(MyLocationListening.lng!=null){
			params.put("sp.pt",MyLocationListening.lat+","+MyLocationListening.lng);
			}
		new HttpTaskProgressBar(this, this).execute(new HttpReq("GET", url, params));
	}

	/**
	 * Holds the latest anonymous callback; getFav and the favorite toggle both overwrite it.
	 */
	Qry q = null ;
	/**
	 * Needs obj for the shop id, so it is called at the end of showResult; a successful reply
	 * means the shop is a favorite and sets "取消收藏", otherwise "收藏".
	 */
	public void getFav(){
		String url = "http://mobile-api.example/mapi/fav/findFavById";
		Map<String,Object> params =new HashMap<String, Object>();
		params.put("type", "shop");
		params.put("destid", obj.doc.shopid);
		q=new Qry(){

			@Override
			public boolean showSuggestMsg() {
				return false;
			}

			@Override
			public void showResult(JsonResp resp) {
				if(resp.success){
					btnfav.setText("取消收藏");
				}else {
					btnfav.setText("收藏");
				}
			
			}

			@Override
			public void doQuery() {
				
			}
			
		};
		new HttpTaskProgressBar(this, q).execute(new HttpReq("GET", url, params));
	}
	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	@Override
	public void showResult(JsonResp resp) {
		// On failure nothing is changed, so a previously shown shop stays as it was.
		if (resp.success) {
			obj = GsonUtil.create().fromJson(resp.data,ShanghuInfo.class);
			// A null parse falls through to the "no details" toast and keeps the content hidden.
			if(obj != null ){
				this.findViewById(R.id.rootLay).setVisibility(View.VISIBLE);
				TextView tv=(TextView) findViewById(R.id.shop_name);
				tv.setText(obj.doc.shopname);
				setTitle(obj.doc.shopname);
			
				NetworkImageView img =(NetworkImageView) findViewById(R.id.shop_item_img);
				img.setRemoteUrl(obj.doc.mrchntlogo, true);	
				img.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View view) {
				      		Intent intent = new Intent(MyShopInfoActivity.this, PhotosActivity.class);
							intent.putExtra("cn.drametro.extra.Shopid", obj.doc.shopid);
							intent.putExtra("back_name", getTitle());
							startActivity(intent);
					} 
				
				});
				// Hours show as "start--end" unless the start is the placeholder "请选择", e.g.
				// "09:00" and "21:00" give "09:00--21:00".
				if (!obj.doc.shijian.equals("请选择")) {
					TextView t=(TextView) this.findViewById(R.id.shopinfo_businesstime);
					t.setText(obj.doc.shijian+"--"+obj.doc.endshijian);
				}

					/*查找本店所有活动并且循环条目展示*/
				LinearLayout youhuiLayout = (LinearLayout)findViewById(R.id.youhui_layout);
				// Cleared first so a reload does not add a second copy of every activity row.
				youhuiLayout.removeAllViews();
				// One inflated row per activity; each handler captures its own final ActiveInfo,
				// which putExtra accepts only because it is Serializable or Parcelable.
				for(final ActiveInfo activeInfo:obj.activeList){
					
					View youhui = View.inflate(this,R.layout.youhui_item ,null);
					TextView youhui_huodong =  (TextView) youhui.findViewById(R.id.TextView02);
					youhui_huodong.setText(activeInfo.active.mrchantactivename);
					youhuiLayout.addView(youhui);
					
					// Only the inner youhui_huodong view is clickable, not the whole row.
					View button = youhui.findViewById(R.id.youhui_huodong);
					button.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View view) {
							Intent intent = new Intent();
							intent.putExtra("cn.drametro.extra.Shopid", obj.doc.shopid);
							intent.putExtra("cn.drametro.extra.ActiveInfo", activeInfo);
							intent.putExtra("from", "shop");
							intent.setClass(MyShopInfoActivity.this, ActiveInfoActivity.class);
							startActivity(intent);
						}
						
					});
										
				}
				
				View btn = findViewById(R.id.btn_Look_otherShop);
				btn.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View v) {
						hasShop();
					}
					
				});
				
				View btnidea =findViewById(R.id.btn_idea);
				btnidea.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View v) {
						
						SelectAlertDialog alertDialog = new SelectAlertDialog(MyShopInfoActivity.this,MyShopInfoActivity.this,R.style.selecr_dialog,obj.doc.shopid);
						alertDialog.showDialog();
					}
					
				});
				
				// Set again on every successful reply; setOnClickListener replaces the previous
				// handler.
				btnfav.setOnClickListener(new OnClickListener(){
		
					@Override
					public void onClick(View view) {
						
						String url = "";
						
						// The current label decides the call: "收藏" adds the favorite, anything
						// else deletes it.
						if (btnfav.getText().equals("收藏")) {
							url = "http://mobile-api.example/mapi/fav/addFav";
						} else {
							url = "http://mobile-api.example/mapi/fav/delFav";
						}

						Map<String, Object> params = new HashMap<String, Object>();
						params.put("type", "shop");
						params.put("destid", obj.doc.shopid);

						// The label is not changed while the request runs, so the callback repeats
						// the same test to learn which action was sent; success flips the label
						// and failure restores it.
						q = new Qry() {
							@Override
							public boolean showSuggestMsg() {
								return true;
							}

							@Override
							public void showResult(JsonResp resp) {
								if (btnfav.getText().equals("收藏")) {
									Toast.makeText(MyShopInfoActivity.this,
											resp.msg, Toast.LENGTH_SHORT)
											.show();
									if (resp.success) {
										btnfav.setText("取消收藏");
									} else {
										btnfav.setText("收藏");
									}
								} else {
									Toast.makeText(MyShopInfoActivity.this,
											resp.msg, Toast.LENGTH_SHORT)
											.show();
									if (resp.success) {
										btnfav.setText("收藏");
									} else {
										btnfav.setText("取消收藏");
									}
								}
							}

							@Override
							public void doQuery() {

								}

						};

						new HttpTaskProgressBar(MyShopInfoActivity.this, q)
								.execute(new HttpReq("GET", url, params));

					}
					
				});
				
				/*商圈距离*/
				TextView textdistance= (TextView) this.findViewById(R.id.shopinfo_distance);
				textdistance.setText(obj.d2);
				/*附近店铺*/
				btn = findViewById(R.id.btn_near_shops);
				btn.setOnClickListener(new OnClickListener(){
			
					@Override
					public void onClick(View v) {
						// Only null is rejected here; latlng is read as "lat,lng", e.g.
						// "31.23,121.47" sends lat 31.23 and lng 121.47.
						if(obj.doc.latlng == null){
							Toast.makeText(MyShopInfoActivity.this, "该商户没有地址", Toast.LENGTH_SHORT).show();
							return;
						}
						String [] jwd = obj.doc.latlng.split(",");
						Intent intent = new Intent();
						intent.putExtra("lat", Double.valueOf(jwd[0]));
						intent.putExtra("back_name", "返回");
						intent.putExtra("lng", Double.valueOf(jwd[1]));
						intent.putExtra("adrName",StartApp_Activity.locationName);
						intent.setClass(MyShopInfoActivity.this, ZhekouListActivity.class);
						startActivity(intent);
					}
					
				});
				
				/*店铺综合星级评分*/
				if(obj.overallscore == null){
					ImageView imageView = (ImageView)findViewById(R.id.all_scores);
					imageView.setImageResource(R.drawable.start_shop0);
				}else{
					ImageView imageView = (ImageView)findViewById(R.id.all_scores);
					StarUtil.initShopGradeStar(imageView, obj.overallscore);
				}
				
				
				/*查看更多*/

				View btnLook =findViewById(R.id.btn_Look);
				btnLook.setOnClickListener(new OnClickListener(){
		
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("shopid",obj.doc.shopid);
						intent.setClass(MyShopInfoActivity.this, Select_all_reviewInfo_tabActivity.class);
						startActivity(intent);
					}
					
				});
				
				
				/*人均*/
				
				if(obj.doc.xiaofeitese == null){
					LinearLayout linearlayout =  (LinearLayout) findViewById(R.id.linearLayout12);
					linearlayout.setVisibility(View.GONE);
				}else{
					String scores = obj.doc.xiaofeitese;
					TextView textfee= (TextView) this.findViewById(R.id.shopinfo_fee);
					textfee.setText(scores);
				}
				
				/*商品（口味）评分*/
				if(obj.goodsandtastescore!=null){
					TextView text = (TextView) this.findViewById(R.id.text_kouwei);
					// The label reads "口味" when type contains "g001"; a null type is treated like
					// any other type and reads "商品".
					if(obj.type == null ){
						text.setText("商    品："); 
					}else if(obj.type != null && obj.type.indexOf("g001") >= 0){
						text.setText("口    味："); 
					}else {
						text.setText("商    品："); 
					}
					TextView textgoodsandtastescore= (TextView) this.findViewById(R.id.shopinfo_goodsandtastescore);
					// The score is passed through intValue before ScoresUtil formats it.
					textgoodsandtastescore.setText(ScoresUtil.getScores(obj.goodsandtastescore.intValue()));
				}
							
				
				/*环境*/
				if(obj.environmentscore!=null){
					TextView textenvironmentscore= (TextView) this.findViewById(R.id.shopinfo_environmentscore);
					textenvironmentscore.setText(ScoresUtil.getScores(obj.environmentscore.intValue()));
				}
				
				
				/*服务*/
				if(obj.servicesscore!=null){
					TextView textservicesscore= (TextView)this.findViewById(R.id.shopinfo_servicesscore);
					textservicesscore.setText(ScoresUtil.getScores(obj.servicesscore.intValue()));
				}
				
				/*地铁*/
				if(obj.ditiezhan!=null&&obj.ditiezhan.length()!=0){
					TextView textenvironment= (TextView) this.findViewById(R.id.shopinfo_traffic);
					textenvironment.setText(obj.ditiezhan);
				}else{
					LinearLayout btntraffic =(LinearLayout) this.findViewById(R.id.btn_traffic);
					btntraffic.setVisibility(View.GONE);
				   }
				
				/*推荐点*/ 
				if(obj.recommendationDishes!=null){
					List<Sns_review_recommendation> l = obj.recommendationDishes;
					StringBuffer sb = new StringBuffer();
					// Values are joined with commas and the trailing comma is cut, e.g. "A" and
					// "B" give "A,B"; an empty list leaves the text empty.
					for(Sns_review_recommendation sns_review_recommendation:l){
						sb.append(sns_review_recommendation.getRecommendvalue()+",");
					}
					String temp =sb.toString();
					if(sb.toString().endsWith(",")){
						temp= sb.toString().substring(0, sb.toString().length()-1);
					}
					TextView textrecommendationdishes= (TextView) this.findViewById(R.id.shopinfo_recommendvalue);
					textrecommendationdishes.setText(temp);
				}else{
					
					// With no recommendation list the row becomes a link to ReviewDebitlogTab and
					// shows a prompt to write a review.
					LinearLayout linearLayout_recommendvalue =(LinearLayout) findViewById(R.id.linearLayout_recommendvalue);
					linearLayout_recommendvalue.setOnClickListener(new OnClickListener(){

						@Override
						public void onClick(View v) {
			            	   Intent intent = new Intent(MyShopInfoActivity.this,ReviewDebitlogTab.class);
							   intent.putExtra("back_name", getTitle());
			            	   startActivity(intent);
						}
						
					});
					TextView textrecommendationdishes= (TextView) findViewById(R.id.shopinfo_recommendvalue);
					textrecommendationdishes.setText("暂无推荐，快去点评吧！");
				}
				 	
				
				/*商家地址*/
				 btn = findViewById(R.id.btn_address);
				 btn.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View v) {
						// Null or blank coordinates make the click do nothing, whereas the
						// nearby-shops button shows a toast.
						if(obj.doc.latlng==null||obj.doc.latlng.trim().length()==0){
							return;
						}else{
							// The first part is latitude and the second longitude;
							// Select_map_Dialog takes longitude before latitude.
							String[] latlnt=obj.doc.latlng.split(",");
							double lat = Double.valueOf(latlnt[0]);// 纬度
							double lnt = Double.valueOf(latlnt[1]);// 经度
							
							Select_map_Dialog  dialog = new Select_map_Dialog(MyShopInfoActivity.this, lnt, lat);
							
			    			 /*直接弹出地图列表选择对话框*/
			    			 dialog = new Select_map_Dialog(MyShopInfoActivity.this,R.style.selectorDialog,obj.doc.shopname, lnt, lat);
			    			 dialog.show();
			    			 
						}

				}});
				TextView t=(TextView) this.findViewById(R.id.shopinfo_address);
				t.setText(obj.doc.jutidizhi);
				
				
				/*本店相册*/
				
				 btn = findViewById(R.id.btn_photos);
				 btn.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View v) {
			      		Intent intent = new Intent(MyShopInfoActivity.this, PhotosActivity.class);
						intent.putExtra("cn.drametro.extra.Shopid", obj.doc.shopid);
						intent.putExtra("back_name", getTitle());
						startActivity(intent);
					}
					
				});
			
				TextView shopname= (TextView) this.findViewById(R.id.textView1);
				// Same "g001" rule as the score label: "用户推荐" for matching types, "推荐信息"
				// otherwise, including null.
				if(obj.type == null){
					shopname.setText("推荐信息：");
				}else if(obj.type!= null && obj.type.indexOf("g001") >= 0){
					shopname.setText("用户推荐：");
				}else {
					shopname.setText("推荐信息："); 
				}
				btn = findViewById(R.id.btn_phone);
				btn.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View v) {
						// 拨打电话
						String dh = obj.doc.dianhua;
						// Blank numbers are ignored; ACTION_DIAL only opens the dialer with the
						// number filled in and does not place the call.
						if (dh == null || dh.trim().length() == 0)
							return;
						Intent i = new Intent("android.intent.action.DIAL",
								Uri.parse("tel:" + dh));
						startActivity(i);
					}
				
				});

				TextView tv2 =(TextView) findViewById(R.id.shopinfo_phone);
				tv2.setText(obj.doc.dianhua);
				
				//商户详情的半角字符
				
				TextView tv3 = ((TextView)findViewById(R.id.shopinfo_desc));
				// A null introduction becomes empty; full-width characters are converted first, so
				// trim also removes spaces that came from full-width spaces, and a tab is then
				// prefixed.
				String dblString22 =ToDBC(obj.doc.mrchntintroduction==null?"":obj.doc.mrchntintroduction);
				String nn = trim(dblString22);
				tv3.setText("\t"+nn);
				
				
				/* 最新点评的处理 */
				
				if(obj.reviewInfo!= null && obj.reviewInfo.reviewdup!=null && obj.reviewInfo.reviewdup.content != null ){
				/*最新点评*/
				LinearLayout text = (LinearLayout) findViewById(R.id.new_review_info_first);
				text.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View v) {
						   Intent intent = new Intent(); 
						   intent.setClass(MyShopInfoActivity.this, Select_all_reviewInfo_tabActivity.class); 
						   intent.putExtra("shopid",obj.doc.shopid);
						   intent.putExtra("type", "AllReview");
						   startActivity(intent); 
						
					}
					
				});
				
				//共计
				TextView tv88 = (TextView)findViewById(R.id.textView5);
				tv88.setText("共("+obj.reviewNum+")条");
				
				
				//name
				 TextView tv_name = (TextView)findViewById(R.id.review_name);
				 tv_name.setText(obj.reviewInfo.user.nickname);
				 
				 //level
				 ImageView level = (ImageView)findViewById(R.id.review_level);
				 StarUtil.initUserGradeStar(level, obj.reviewInfo.user.grade);
				 
				 
				//time
				 TextView tv_time = (TextView) findViewById(R.id.review_time);
				 tv_time.setText(DateUtil.timeshowFmt(obj.reviewInfo.forward.happentime));
				 
				 //score
				 ImageView scoreImageView = (ImageView)findViewById(R.id.review_score);
				 if(obj.reviewInfo.reviewdup.overallscore != null){
					 StarUtil.initShopGradeStar(scoreImageView, obj.reviewInfo.reviewdup.overallscore);
				 }
				 
				 //renjun
				 TextView tv_renjun =(TextView) findViewById(R.id.renjun);
				 if(obj.reviewInfo.reviewdup.consumption != null){
					 // Consumption is stored in hundredths and divided as an integer, so 12345
					 // shows "人均：123￥".
					 tv_renjun.setText("人均："+obj.reviewInfo.reviewdup.consumption.intValue()/100+"￥");
				 }else{
					 tv_renjun.setVisibility(View.GONE);
				 }
				//foot
				 TextView tv_foot = (TextView) findViewById(R.id.foot_something);
				 
				 // setFoot returns HTML, so fromHtml renders its colored spans.
				 tv_foot.setText(Html.fromHtml(setFoot()));
				 
				//content
				 if(obj.reviewInfo.reviewdup.content != null){
					 TextView tv_content = (TextView)findViewById(R.id.review_something);
					 // The review text is HTML-encoded so any markup in it shows literally; only
					 // the label is colored.
					 tv_content.setText(Html.fromHtml("<font color= '#999999'>点评："+"</font>"+TextUtils.htmlEncode(obj.reviewInfo.reviewdup.content)));
				 }
				}else{
					LinearLayout newReview = (LinearLayout)findViewById(R.id.linearLayout9);
					newReview.setVisibility(View.GONE);
				}
				
				// Runs last because getFav reads obj for the shop id.
				getFav();
				
			}else{
				DlgUtil.toast(this, "该商户没有详细信息");
			}
			
		
		}
		
	}
	
/**
 * 查询相关店铺
 */
	
	Qry qry=null;
	/**
	 * Searches the top-n list using the shop name before its first "(", e.g. "Noodle House(East
	 * Rd)" searches "Noodle House"; a failed reply does nothing.
	 */
	private void hasShop(){
		
		String url = "http://mobile-api.example/mapi/topn/list";
		Map<String,Object> params =new HashMap<String, Object>();
		qry = new Qry() {
			
			@Override
			public void showResult(JsonResp resp) {
				if(resp.success){
				List<ShanghuInfo> lst = GsonUtil.create().fromJson(resp.data, new TypeToken<List<ShanghuInfo>>(){}.getType());
				new ArrayList<>();
				// Opens the other-shops list only for two or more results; zero or one shows a
				// toast.
				if(lst.size()>1){
				Intent intent = new Intent();
				intent.putExtra("shopName", obj.doc.shopname);
				intent.putExtra("shopid",obj.doc.shopid);
				intent.putExtra("back_name", getTitle());
				intent.setClass(MyShopInfoActivity.this, Other_shopListActivity.class);
				startActivity(intent);
				}else {
					Toast.makeText(MyShopInfoActivity.this, "该商户没有相关店铺", Toast.LENGTH_SHORT).show();
				}
				}
				
			}
			
			@Override
			public boolean showSuggestMsg() {
				return true;
			}
			
			@Override
			public void doQuery() {
				
			}
		};
		
		String  name ;
		if(obj.doc.shopname.indexOf("(")>-1){
	    name = obj.doc.shopname.substring(0, obj.doc.shopname.indexOf("("));	
		}else {
	    name = obj.doc.shopname;	
		}
		params.put("sp.kw", name);
		new HttpTaskProgressBar(this, qry).execute(new HttpReq("GET", url, params));
		
	}
		
		/**
		 * Reads reviewInfo.reviewdup and debitlog, so it is only called inside the latest-review
		 * block; the time is added only when unveiltime is set, and the amount only when
		 * unveilamount is set, otherwise a payment-method sentence is added.
		 */
		private String setFoot(){
			StringBuffer sb = new StringBuffer();
			// 足迹
			
			sb.append("<font color='#999999'>足迹：</font>"+"我");
			if (obj.reviewInfo.reviewdup.unveiltime) {
				String time = DateUtil.debit2timecn(
						obj.reviewInfo.reviewdup.dbt_systemdate,
						obj.reviewInfo.reviewdup.dbt_systime);
				// 日期 + 时间：
				sb.append("于" + time );
			
			}
			// 商户名称
			sb.append("在" + "<font color='#CC6600'>"
					+ htmlText(obj.reviewInfo.reviewdup.sha_pinpai) + "</font>");
			// 消费价格（不显示的话只显示支付方式）
			if (obj.reviewInfo.reviewdup.unveilamount) {
				// Multiplying by 1.0 forces double division of the amount in hundredths, e.g. 2550
				// gives "消费25.5元".
				String money = 1.0
						* obj.reviewInfo.reviewdup.dbt_amount
						/ 100 + "";
				sb.append("消费" + money + "元");
			} else {
				sb.append("使用“示例支付”消费。 ");
			}
			// 使用了<font color=#CC6600>活动名称</font>活动优惠(如果返回不为空的话才显示)
			String active = obj.reviewInfo.debitlog.usedactivename;
			
			if(active!=null&&active.length()>0){
			
				// The activity name is HTML-encoded and added only when it is non-empty.
				String str="并享受了"+"<font color='#CC6600'>"+TextUtils.htmlEncode(active)+"</font>"+"活动优惠";
				sb.append(str);
			}
			return sb.toString();
		}

		/**
		 * Returns an empty string when the value is missing.
		 */
		private static String htmlText(String value) {
			return value == null ? "" : TextUtils.htmlEncode(value);
		}
		  
		/**
		 * Converts the ideographic space U+3000 to an ASCII space and shifts chars U+FF01 to
		 * U+FF5E down by 65248 to ASCII 33 to 126, e.g. full-width 'Ａ' (65313) becomes 'A' (65).
		 */
		public static String ToDBC(String input) {
			 char[] c = input.toCharArray();
			 for (int i = 0; i< c.length; i++) {
			  if (c[i] == 12288) {
			  c[i] = (char) 32;
			   continue;
			  }
			  
			  // Both bounds are exclusive, so 65280 and 65375 themselves are left unchanged.
			  if (c[i]> 65280&& c[i]< 65375)
			     c[i] = (char) (c[i] - 65248);
			  }
			  return new String(c);
		}

		/**
		 * Replaces 【, 】 and ！ with [, ] and !, removes 『 and 』, then trims; these characters have
		 * no special regex meaning, so replaceAll matches them literally.
		 */
		public static String StringFilter(String str)   throws PatternSyntaxException {          
			String reg = "【";
			String reg2 = "】";
			String reg3="！";
			str=str.replaceAll(reg, "[").replaceAll(reg2, "]").replaceAll(reg3, "!");
			String   regEx  = "[『』]"; 
			Pattern  p = Pattern.compile(regEx); 
			Matcher  m = p.matcher(str);  
			return   m.replaceAll("").trim();    
			} 

		/**
		 * Removes every ASCII space anywhere in the string, not only at the ends; tabs and other
		 * whitespace are kept.
		 */
		public  static String trim(String values) { 
			return values.replace(" ", ""); }
}
