/*
 * Shows one merchant's detail page: it fetches the merchant by id, fills the layout from the
 * reply, and wires buttons for favorites, reviews, photos, map, phone, nearby shops, same-name
 * shops and error reports. Control starts in onCreate, which reads the shop id from the launching
 * Intent, builds the report popup and calls doQuery. The HTTP task hands the reply back to
 * showResult, which stores the parsed ShanghuInfo in the field obj and then calls getFav to set
 * the favorite button label. Every click listener reads obj and shopid, so they only work after a
 * successful load; separate Qry callbacks handle each extra request.
 */
package cn.drametro.droid.app.shop;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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
import cn.drametro.droid.app.ActiveInfoActivity;
import cn.drametro.droid.app.FavListActivity;
import cn.drametro.droid.app.MainActivity;
import cn.drametro.droid.app.Other_iderActivity;
import cn.drametro.droid.app.Other_shopListActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.ReviewDebitlogTab;
import cn.drametro.droid.app.Select_all_reviewInfo_tabActivity;
import cn.drametro.droid.app.StartApp_Activity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.ActiveInfo;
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
 * Is its own Qry, so the main detail request reports back to this class's showResult; the extra
 * requests use anonymous Qry objects kept in q, qry and qryOther.
 */
public class ShopInfoActivity extends BaseActivity implements Qry {

    private ScrollView scrollView;

    /**
     * Merchant id taken from the launching Intent; it is sent with the detail, favorite, report
     * and same-name requests and passed on to every screen opened from here.
     */
    private String shopid = null;
    private Button btnfav = null;
    private MyfavDbAdapter mDbAdapter;
    private FavListActivity favAct = null;
    /**
     * Parsed detail reply, null until showResult succeeds; the click listeners read it when
     * clicked rather than when wired, so a reload changes what they see.
     */
    private ShanghuInfo obj = null;
    /**
     * Read from the Intent and written to the saved state, but nothing in this class reads it.
     */
    private String activetype = null;
    Qry q = null;
    Qry qry = null;
    Qry qryOther = null;

    /**
     * Static, so every instance of this screen shares these values; lat and lng hold the last
     * parsed shop position.
     */
    public static boolean isFav = false;
    public static Double lat;
    public static Double lng;
    /**
     * Tracks whether the shown shop is a favorite: getFav sets it from the server reply, and the
     * favorite click sets it before its own reply comes back.
     */
    public static boolean fav_act = false;

    /**
     * Full-screen popup of report options, built once in initPop and shown and hidden by openMenu
     * and closeMenu.
     */
    PopupWindow popupWindow;

    /**
     * Keeps shopid and activetype across recreation, though onCreate takes them from the Intent
     * again either way.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("shopid", shopid);
        outState.putString("activetype", activetype);
    }

    /**
     * Reads back only shopid; activetype is saved but not restored here.
     */
    private void restoreState(Bundle states) {
        if (null != states) {
            shopid = states.getString("shopid");
        }
    }

    /**
     * Order matters: shopid must be set before doQuery sends it, and rootLay stays hidden until
     * showResult has data to show.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_info);
        MyApplication.getInstance().addActivity(this);

        // A null extra is sent on to the server as the shopid parameter as is.
        shopid = getIntent().getStringExtra("cn.drametro.extra.Shopid");
        activetype = getIntent().getStringExtra("cn.drametro.extra.activetype");

        initPop();
        ((Button) findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnfav = (Button) findViewById(R.id.btn_favorite);

        // 收藏
        if (mDbAdapter == null) {
            mDbAdapter = new MyfavDbAdapter(this);
            mDbAdapter.open();
        }
        scrollView = (ScrollView) findViewById(R.id.shop_scroll);
        findViewById(R.id.rootLay).setVisibility(View.GONE);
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

    // 初始化菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The value of this call is not used; the home and reload items are added by
        // addHomeAndReload.
        OptionsMenuEnum.fav.ordinal();
        addHomeAndReload(menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Item ids are compared with OptionsMenuEnum ordinals, so the ids given when the menu is built
     * must match these ordinals.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == OptionsMenuEnum.home.ordinal()) {
            // 返回app主页
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP returns to an existing MainActivity and removes the screens above it;
            // finish closes this one too.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (id == OptionsMenuEnum.reload.ordinal()) {
            // Always true since this class implements Qry, so reload just runs the detail request
            // again and showResult rebuilds the page.
            if (this instanceof Qry) {
                doQuery();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Sends the merchant id and, when a position is known, the user's position, e.g. lat 31.2 and
     * lng 121.4 give sp.pt "31.2,121.4". The reply comes back in this class's showResult.
     */
    @Override
    public void doQuery() {
        String key = "http://sns.shopapp.example/mapi/shanghu/getDetail";

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("shopid", shopid);
        // Only lng is checked, so lat is assumed to be set together with it.
        if (MyLocationListening.lng != null) {
            params.put("sp.pt", MyLocationListening.lat + "," + MyLocationListening.lng);
        }

        HttpTaskProgressBar task = new HttpTaskProgressBar(this, this);
        task.execute(new HttpReq("GET", key, params));

    }

    /**
     * Asks the server whether this shop is already a favorite; a successful reply means yes and
     * sets the label to "取消收藏", any other reply sets "收藏". The favorite click handler reads that
     * label to choose add or delete.
     */
    public void getFav() {
        String key = "http://sns.shopapp.example/mapi/fav/findFavById";

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", "shop");
        params.put("destid", shopid);


        // The callback is stored in the field q, so a later favorite click replaces it; its
        // showSuggestMsg returns false, unlike the other callbacks here.
        q = new Qry() {

            @Override
            public boolean showSuggestMsg() {
                return false;
            }

            @Override
            public void showResult(JsonResp resp) {
                if (resp.success) {
                    fav_act = true;
                    btnfav.setText("取消收藏");
                } else {
                    fav_act = false;
                    btnfav.setText("收藏");
                }

            }

            @Override
            public void doQuery() {

            }
        };

        // Uses the plain HttpTask, while the other requests in this class use HttpTaskProgressBar.
        HttpTask task = new HttpTask(this, q);
        task.execute(new HttpReq("GET", key, params));

    }

    @Override
    public boolean showSuggestMsg() {
        return true;
    }

    /**
     * Builds the whole page from one reply. A failed reply changes nothing, and an empty body only
     * shows a toast. Each section is filled, or set to "暂无" when its field is missing, and
     * listeners are wired after obj is set. It ends with getFav.
     */
    @Override
    public void showResult(JsonResp resp) {
        if (resp.success) {

            // fromJson gives null for an empty body, which the next check turns into a toast,
            // leaving the page hidden.
            obj = GsonUtil.create().fromJson(resp.data, ShanghuInfo.class);

            if (null == obj) {
                DlgUtil.toast(this, "该商户没有详细信息");
                return;
            }

            // The page becomes visible only once parsed data exists; see onCreate.
            findViewById(R.id.rootLay).setVisibility(View.VISIBLE);


            if (obj.doc.latlng != null) {
                // latlng is "lat,lng": "31.2,121.4" gives lat 31.2 and lng 121.4, stored in the
                // static fields.
                lat = Double.valueOf(obj.doc.latlng.split(",")[0]);
                lng = Double.valueOf(obj.doc.latlng.split(",")[1]);
            }
            // obj is already known to be non-null here, so this block always runs.
            if (obj != null) {


                ((TextView) findViewById(R.id.shop_name)).setText(obj.doc.shopname);

                setTitle(obj.doc.shopname);
            }
            // Clicking the logo opens the same photo screen as the photos button further down.
            NetworkImageView iv = (NetworkImageView) this.findViewById(R.id.shop_item_img);
            iv.setRemoteUrl(obj.doc.mrchntlogo, true);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ShopInfoActivity.this, PhotosActivity.class);
                    intent.putExtra("cn.drametro.extra.Shopid", shopid);
                    intent.putExtra("back_name", getTitle());
                    startActivity(intent);
                }

            });


            //營業時間
            TextView yy_time = (TextView) findViewById(R.id.shopinfo_businesstime);
            // The value "请选择" from the server counts as no opening time set and shows "暂无";
            // otherwise start and end are joined with "--".
            if (obj.doc.shijian.equals("请选择")) {
                yy_time.setText("暂无");
            } else {
                yy_time.setText(obj.doc.shijian + "--" + obj.doc.endshijian);
            }
            //优惠活动
            LinearLayout huodongLayout = (LinearLayout) findViewById(R.id.youhui_layout);
            // Clearing first keeps a reload from adding the offers a second time.
            huodongLayout.removeAllViews();   //删除所有子视图
            for (final ActiveInfo activeInfo : obj.activeList) {
                View youhui_view = View.inflate(this, R.layout.youhui_item, null);
                TextView info_name = (TextView) youhui_view.findViewById(R.id.TextView02);
                info_name.setText(activeInfo.active.mrchantactivename);

                ImageView activeimg = (ImageView) youhui_view.findViewById(R.id.youhuid);
                // Only offers with a non-null activetype are added to the layout, each with an
                // icon for code "01", "02" or "03"; any other code is added with whatever image
                // the layout gives.
                if (activeInfo.active.activetype != null) {
                    activeimg.setVisibility(View.VISIBLE);
                    if (activeInfo.active.activetype.equals("01")) {
                        activeimg.setImageResource(R.drawable.activetype01);
                    } else if (activeInfo.active.activetype.equals("03")) {
                        activeimg.setImageResource(R.drawable.activetype02);
                    } else if (activeInfo.active.activetype.equals("02")) {
                        activeimg.setImageResource(R.drawable.activetype03);
                    }
                    huodongLayout.addView(youhui_view);
                }

                // The listener is set even on rows that were not added above.
                View youhuiButton = youhui_view.findViewById(R.id.youhui_huodong);

                youhuiButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("cn.drametro.extra.Shopid", shopid);
                        // The offer goes under two extra keys, and "from"="shop" tells the offer
                        // screen where it was opened from.
                        intent.putExtra("cn.drametro.extra.ActiveInfo", activeInfo);
                        intent.putExtra("info", activeInfo);
                        intent.putExtra("from", "shop");
                        intent.setClass(ShopInfoActivity.this, ActiveInfoActivity.class);
                        startActivity(intent);
                    }
                });
            }

            View othershopbutton = findViewById(R.id.btn_Look_otherShop);
            othershopbutton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Looks up shops with the same base name and opens their list only when there
                    // are enough; see hasShop.
                    hasShop();
                }
            });
            //收藏或取消收藏当前商户
            btnfav.setOnClickListener(new View.OnClickListener() {
                // The current label picks the request: "收藏" adds a favorite, anything else deletes
                // it. fav_act is set before the server answers, so it shows the intended state
                // even if the request fails.
                public void onClick(View arg0) {
                    String key = null;
                    if (btnfav.getText().equals("收藏")) {
                        key = "http://sns.shopapp.example/mapi/fav/addFav";
                        fav_act = true;
                    } else {
                        key = "http://sns.shopapp.example/mapi/fav/delFav";
                        fav_act = false;
                    }
                    final Map<String, Object> params = new HashMap<String, Object>();
                    params.put("type", "shop");
                    params.put("destid", shopid);

                    q = new Qry() {
                        @Override
                        public boolean showSuggestMsg() {
                            return true;
                        }

                        @Override
                        public void showResult(JsonResp resp) {
                            // The label is still the one from before the click, so it picks which
                            // action this reply belongs to. Example: label "收藏" with success
                            // becomes "取消收藏", with failure stays "收藏"; the delete branch does the
                            // reverse.
                            if (btnfav.getText().equals("收藏")) {
                                if (resp.success) {
                                    btnfav.setText("取消收藏");
                                } else {
                                    btnfav.setText("收藏");
                                }
                            } else {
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
                    HttpTaskProgressBar taskFav = new HttpTaskProgressBar(ShopInfoActivity.this, q);
                    taskFav.execute(new HttpReq("GET", key, params));
                }

            });

            // d2 is shown as the server sent it; null or empty shows "暂无".
            if (obj.d2 != null && !obj.d2.equals("")) {
                ((TextView) findViewById(R.id.shopinfo_distance)).setText(obj.d2);
            } else {
                ((TextView) findViewById(R.id.shopinfo_distance)).setText("暂无");
            }


            View button = findViewById(R.id.btn_near_shops);
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent();
                    intent.putExtra("back_name", "返回");
                    intent.putExtra("gps", obj.doc.baidulatlng);
                    intent.putExtra("adrName", StartApp_Activity.locationName);
                    intent.putExtra("shopid", shopid);
                    intent.setClass(ShopInfoActivity.this, NearbyshopActivity.class);
                    // The check happens on click: with no baidulatlng a toast is shown and the
                    // built intent is dropped.
                    if (obj.doc.baidulatlng == null) {
                        Toast.makeText(ShopInfoActivity.this, "该商户没有地址", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(intent);
                    }

                }
            });
            // No overall score shows the zero-star image; otherwise StarUtil picks the stars.
            if (obj.overallscore == null) {
                final ImageView overallscore = (ImageView) findViewById(R.id.all_scores);
                overallscore.setImageResource(R.drawable.start_shop0);
            } else {
                final ImageView overallscore = (ImageView) findViewById(R.id.all_scores);
                StarUtil.initShopGradeStar(overallscore, obj.overallscore);

            }

            View button2 = findViewById(R.id.btn_Look);
            button2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // A LoginResult that hides the field obj inside this listener; a logged-out
                    // user gets the login dialog instead of the review list.
                    LoginResult obj = MySettings.getLoginResult(ShopInfoActivity.this);
                    if (obj == null) {
                        LoginUtil.showLoginDlg(ShopInfoActivity.this);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("shopid", shopid);
                        intent.setClass(ShopInfoActivity.this, Select_all_reviewInfo_tabActivity.class);
                        startActivity(intent);
                    }
                }
            });
            // With a null value the fee text keeps whatever the layout holds.
            if (obj.doc.xiaofeitese != null) {
                String xiaofeitese = obj.doc.xiaofeitese;
                TextView xiaofei = (TextView) findViewById(R.id.shopinfo_fee);

                xiaofei.setText(xiaofeitese);
            }

            // Both branches pick the same label: a type containing "g001" shows the taste label,
            // null or any other type shows the goods label. Only the second branch also shows the
            // score.
            if (obj.goodsandtastescore == null) {

                TextView text_kouwei = (TextView) findViewById(R.id.text_kouwei);
                if (obj.type == null) {
                    text_kouwei.setText("商    品：");
                } else if (obj.type != null && obj.type.indexOf("g001") >= 0) {
                    text_kouwei.setText("口    味：");
                } else {
                    text_kouwei.setText("商    品：");
                }
            } else {
                TextView text_kouwei = (TextView) findViewById(R.id.text_kouwei);
                if (obj.type == null) {
                    text_kouwei.setText("商    品：");
                } else if (obj.type != null && obj.type.indexOf("g001") >= 0) {
                    text_kouwei.setText("口    味：");
                } else {
                    text_kouwei.setText("商    品：");
                }
                final TextView goodsandtastescore = (TextView) findViewById(R.id.shopinfo_goodsandtastescore);
                // ScoresUtil turns the integer score into the shown text; the fraction part of the
                // number is dropped by intValue.
                goodsandtastescore.setText(ScoresUtil.getScores(obj.goodsandtastescore.intValue()));
            }
            if (obj.environmentscore != null) {
                final TextView environmentscore = (TextView) findViewById(R.id.shopinfo_environmentscore);
                environmentscore.setText(ScoresUtil.getScores(obj.environmentscore.intValue()));
            }
            if (obj.servicesscore != null) {
                final TextView servicesscore = (TextView) findViewById(R.id.shopinfo_servicesscore);
                servicesscore.setText(ScoresUtil.getScores(obj.servicesscore.intValue()));
            }


            if (obj.ditiezhan != null && !obj.ditiezhan.equals("")) {
                ((TextView) findViewById(R.id.shopinfo_traffic)).setText(obj.ditiezhan);
            } else {
                ((TextView) findViewById(R.id.shopinfo_traffic)).setText("暂无");
            }
            // Recommendations are joined with commas and the last comma removed, e.g. "A","B"
            // gives "A,B," then "A,B"; an empty list gives "". With no list at all, tapping the
            // row sends a logged-in user to the review screen.
            if (obj.recommendationDishes != null) {
                final List<Sns_review_recommendation> srrlist = obj.recommendationDishes;  //推荐菜

                StringBuffer sb = new StringBuffer();
                for (Sns_review_recommendation grsqd : srrlist) {
                    sb.append(grsqd.getRecommendvalue()).append(",");
                }
                String temp = sb.toString();
                if (sb.toString().endsWith(",")) {
                    temp = sb.toString().substring(0, sb.toString().length() - 1);

                }
                ((TextView) findViewById(R.id.shopinfo_recommendvalue)).setText(temp);
            } else {
                ((LinearLayout) findViewById(R.id.linearLayout_recommendvalue)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginResult loginResult = MySettings.getLoginResult(ShopInfoActivity.this);
                        if (loginResult != null) {
                            Intent intent = new Intent(ShopInfoActivity.this, ReviewDebitlogTab.class);
                            intent.putExtra("back_name", getTitle());
                            startActivity(intent);
                        } else {
                            LoginUtil.showLoginDlg(ShopInfoActivity.this);
                        }

                    }
                });
                ((TextView) findViewById(R.id.shopinfo_recommendvalue)).setText("暂无推荐，快去点评吧！");
            }


            View address = findViewById(R.id.btn_address);
            address.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // A blank position does nothing; otherwise the "lat,lng" text is split again
                    // here, because the static lat and lng fields can be overwritten by another
                    // instance.
                    if (obj.doc.latlng == null || obj.doc.latlng.trim().length() == 0) {
                        return;
                    } else {
                        String[] latitudes = obj.doc.latlng.split(",");
                        double mapLat = Double.valueOf(latitudes[0]);
                        double mapLng = Double.valueOf(latitudes[1]);

                        // Select_map_Dialog takes longitude before latitude; popupDismiss is built
                        // but not shown.
                        Select_map_Dialog popupDismiss = new Select_map_Dialog(ShopInfoActivity.this, mapLng, mapLat);
                        Select_map_Dialog selectormapdialog = new Select_map_Dialog(ShopInfoActivity.this, R.style.selectorDialog, obj.doc.shopname, mapLng, mapLat);
                        selectormapdialog.show();

                    }


                }
            });


            TextView txt = (TextView) findViewById(R.id.shopinfo_address);

            txt.setText(obj.doc.jutidizhi);
            // 照片
            address = findViewById(R.id.btn_photos);
            address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(ShopInfoActivity.this, PhotosActivity.class);
                    intent.putExtra("cn.drametro.extra.Shopid", shopid);
                    intent.putExtra("back_name", getTitle());
                    startActivity(intent);
                }
            });


            TextView btnType = (TextView) findViewById(R.id.textView1);
            if (obj.type == null) {
                btnType.setText("推荐商品：");
            } else if (obj.type != null && obj.type.indexOf("g001") >= 0) {
                btnType.setText("推荐菜：");
            } else {
                btnType.setText("推荐商品：");
            }

            address = findViewById(R.id.btn_phone);
            address.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed; a blank number does nothing.
                    String dh = obj.doc.dianhua;
                    if (dh == null || dh.trim().length() == 0) {
                        return;
                    } else {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dh));
                        startActivity(intent);
                    }

                }
            });
            txt = (TextView) findViewById(R.id.shopinfo_phone);
            if (obj.doc.dianhua != null && !obj.doc.dianhua.equals("")) {
                txt.setText(obj.doc.dianhua);
            } else {
                txt.setText("暂无");
            }

            TextView shopdesc = (TextView) findViewById(R.id.shopinfo_desc);
            // A null introduction becomes "" before ToDBC and trim; the result is shown indented
            // with two tabs.
            String shopDesc = trim(ToDBC(obj.doc.mrchntintroduction==null?"":obj.doc.mrchntintroduction));

            shopdesc.setText("\t\t" + shopDesc);

            View mview = findViewById(R.id.new_review_info_first);
            // Logged-in users go to the full review list when the shop has reviews, or to the
            // review screen when it has none; logged-out users get the login dialog.
            mview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginResult loginResult = MySettings.getLoginResult(ShopInfoActivity.this);
                    if (loginResult == null) {
                        LoginUtil.showLoginDlg(ShopInfoActivity.this);
                    } else {
                        Intent intent = new Intent();
                        if (obj.reviewInfo != null && obj.reviewNum.intValue() != 0) {
                            intent.setClass(ShopInfoActivity.this, Select_all_reviewInfo_tabActivity.class);
                            intent.putExtra("shopid", shopid);
                            intent.putExtra("type", "AllReview");
                        } else {
                            intent.setClass(ShopInfoActivity.this, ReviewDebitlogTab.class);
                        }
                        startActivity(intent);
                    }
                }
            });
            // The latest-review block is filled only when a review exists and reviewNum is not
            // zero; otherwise its views are hidden and the count shows "共(0)条".
            if (obj.reviewInfo != null && obj.reviewNum.intValue() != 0) {
                txt = (TextView) findViewById(R.id.textView5);
                // Both branches set the same text, e.g. reviewNum 7 gives "共(7)条".
                if (obj.reviewNum == null || obj.reviewNum.equals("0")) {
                    txt.setText("共(" + obj.reviewNum + ")条");
                } else {
                    txt.setText("共(" + obj.reviewNum + ")条");
                }
                // Names longer than 14 characters are cut to 9 plus "...", e.g. a 15-character
                // name becomes 12 characters; shorter names are only trimmed.
                if (obj.reviewInfo.user.nickname.length() > 14) {
                    String name = (obj.reviewInfo.user.nickname.substring(0, 9) + "...");
                    ((TextView) findViewById(R.id.review_name)).setText(name);
                } else {
                    ((TextView) findViewById(R.id.review_name)).setText(obj.reviewInfo.user.nickname.trim());
                }


                ImageView level = (ImageView) findViewById(R.id.review_level);
                StarUtil.initUserGradeStar(level, obj.reviewInfo.user.grade);

                //时间
                TextView time = (TextView) findViewById(R.id.review_time);
                time.setText(DateUtil.timeshowFmt(obj.reviewInfo.forward.happentime));

                ImageView score = (ImageView) findViewById(R.id.review_score);
                if (obj.reviewInfo.reviewdup.overallscore != null) {
                    StarUtil.initShopGradeStar(score, obj.reviewInfo.reviewdup.overallscore);
                }
                TextView renjun = (TextView) findViewById(R.id.renjun);
                if (obj.reviewInfo.reviewdup.consumption != null) {
                    // Consumption is divided as an integer, so 2550 shows "人均：25￥"; a null value
                    // hides the view.
                    renjun.setText("人均：" + obj.reviewInfo.reviewdup.consumption.intValue() / 100 + "￥");
                } else {
                    renjun.setVisibility(View.GONE);
                }
                //尾巴消息
                txt = (TextView) findViewById(R.id.foot_something);
                // setFoot returns HTML with font color tags, which Html.fromHtml turns into styled
                // text.
                txt.setText(Html.fromHtml(setFoot()));
                if (obj.reviewInfo.reviewdup.content != null) {
                    TextView text = (TextView) findViewById(R.id.review_something);
                    text.setText(obj.reviewInfo.reviewdup.content);
                } else {
                    findViewById(R.id.dianping_text).setVisibility(View.GONE);
                }
            } else {
                ((ImageView) findViewById(R.id.review_level)).setVisibility(View.GONE);
                findViewById(R.id.dianping_text).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.review_time)).setVisibility(View.GONE);
                findViewById(R.id.layout_user_score).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.textView5)).setText("共(0)条");
                ((TextView) findViewById(R.id.foot_something)).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.review_something)).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.foot_many)).setVisibility(View.GONE);
                String name = "暂无点评，快去点评吧！";
                ((TextView) findViewById(R.id.review_name)).setText(name);
            }
            // Runs after every successful detail load, so the favorite label matches the server
            // after a reload too.
            getFav();
        }


    }

    /**
     * Searches the top-list endpoint by the shop name up to its first "(": "Foo(Bar)" searches
     * "Foo", a name starting with "(" searches "". If the reply lists more than one shop, it opens
     * the same-name shop list; otherwise it shows a toast.
     */
    private void hasShop() {
        String key = "http://sns.shopapp.example/mapi/topn/list";
        Map<String, Object> params = new HashMap<String, Object>();


        qry = new Qry() {
            @Override
            public boolean showSuggestMsg() {
                return true;
            }

            @Override
            public void showResult(JsonResp resp) {


                if (resp.success) {
                    List<ShanghuInfo> arrayList = GsonUtil.create().fromJson(resp.data, new TypeToken<List<ShanghuInfo>>() {
                    }.getType());
                    List<ShanghuInfo> all_shopList = new ArrayList<ShanghuInfo>();
                    // The parsed list is only counted; all_shopList stays empty and the list
                    // screen runs its own query from the extras.
                    if (arrayList.size() > 1) {
                        Intent intent = new Intent();
                        intent.putExtra("shopName", obj.doc.shopname);
                        intent.putExtra("shopid", shopid);
                        intent.putExtra("back_name", getTitle());
                        intent.setClass(ShopInfoActivity.this, Other_shopListActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(ShopInfoActivity.this, "该商户没有相关店铺", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void doQuery() {

            }
        };

        String name = "";
        if (obj.doc.shopname.indexOf("(") >-1) {
            name = obj.doc.shopname.substring(0, obj.doc.shopname.indexOf("("));
        } else {
            name = obj.doc.shopname;
        }
        params.put("sp.kw", name);
        HttpTaskProgressBar task = new HttpTaskProgressBar(ShopInfoActivity.this, qry);
        task.execute(new HttpReq("GET", key, params));
    }

    /**
     * Builds the HTML line under the latest review, and must only run when obj.reviewInfo is set,
     * as in showResult. The time and amount appear only when their unveil flags are true, the
     * brand and the offer name are colored when present, and the text ends with "。" or the offer
     * clause.
     */
    private String setFoot() {

        StringBuffer sb = new StringBuffer();
        if (obj.reviewInfo.reviewdup.unveiltime) {
            String time = DateUtil.debit2timecn(obj.reviewInfo.reviewdup.dbt_systemdate, obj.reviewInfo.reviewdup.dbt_systime);
            sb.append("我于" + time + ",");

        } else {
            sb.append("我于");
        }
        if (obj.reviewInfo.reviewdup.sha_pinpai != null && !obj.reviewInfo.reviewdup.sha_pinpai.equals("")) {
            sb.append("在<font color='#CC6600'>" + obj.reviewInfo.reviewdup.sha_pinpai + "</font>使用\"易刷卡\"");
        } else {
            sb.append("使用\"易刷卡\"");

        }
        if (obj.reviewInfo.reviewdup.unveilamount) {
            // The amount is divided by 100 as a double and formatted with two decimals, e.g. 1234
            // becomes "12.34" and 5 becomes "0.05".
            String money = "" + 1.0 * obj.reviewInfo.reviewdup.dbt_amount / 100;
            DecimalFormat format = new DecimalFormat("0.00");
            money = format.format(Double.valueOf(money));
            sb.append("消费" + money + "元");
        } else {
            sb.append("消费过");
        }
        String active = obj.reviewInfo.debitlog.usedactivename;

        if (active == null || active.length() <= 0) {
            sb.append("。");
        } else {
            String activestr = ",并享受了" + "<font color='#CC6600'>" + active + "</font>活动优惠。";
            sb.append(activestr);
        }
        return sb.toString();
    }

    /**
     * Works char by char on a copy: 12288 becomes 32, and each char strictly between 65280 and
     * 65375 moves down by 65248, e.g. 65281 becomes 33; all other chars stay the same. A null
     * input throws at toCharArray.
     */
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


    /**
     * Swaps the three listed full-width marks for ASCII ones, removes 『 and 』, then trims, e.g.
     * "【A】！" gives "[A]!". None of these chars is special in the regex, so replaceAll matches them
     * literally.
     */
    public static String StringFilter(String str) throws PatternSyntaxException {
        String out = str.replaceAll("【", "[");
        out = out.replaceAll("】", "]");
        out = out.replaceAll("！", "!");
        String regEx = "[『』]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(out);
        return m.replaceAll("").trim();
    }

    /**
     * 去除空格、冒号和双引号，并将顿号替换为逗号
     */
    public static String trim(String values) {
        // Applied in this order, "a: b、c" becomes "ab,c"; only ASCII spaces are removed, not other
        // spaces.
        values = values.replaceAll(" ", "");
        values = values.replaceAll("、", ",");
        values = values.replaceAll(":", "");
        values = values.replaceAll("\"", "");
        return values;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the report popup once; it is shown by the idea button. The position, closed and
     * wrong-info buttons close the popup and post report types "01", "03" and "02" with the button
     * text as content. The other button opens the free-text screen for logged-in users.
     */
    public void initPop() {
        View optionB = findViewById(R.id.btn_idea);   // 意见
        View view = LayoutInflater.from(this).inflate(R.layout.popforidea, null);
        // Alpha 130 out of 255 makes the popup background see-through; the popup fills the screen
        // over the page.
        view.getBackground().setAlpha(130);
        view.invalidate();
        popupWindow = new PopupWindow(view, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        final Button btn_popposition = (Button) view.findViewById(R.id.btn_popposition);
        final Button btn_popshopclose = (Button) view.findViewById(R.id.btn_popshopclose);
        final Button btn_popshopinfoerro = (Button) view.findViewById(R.id.btn_popshopinfoerro);
        Button btn_popother = (Button) view.findViewById(R.id.btn_popother);
        Button btn_popcancle = (Button) view.findViewById(R.id.btn_popcancle);
        btn_popshopclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                LoginResult loginResult = MySettings.getLoginResult(ShopInfoActivity.this);
                if (loginResult == null) {
                    LoginUtil.showLoginDlg(ShopInfoActivity.this);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(ShopInfoActivity.this, Other_iderActivity.class);
                    intent.putExtra("shopID", shopid);
                    intent.putExtra("back_name", getTitle());
                    intent.putExtra("ismark", true);
                    startActivity(intent);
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
        // Press and release only change colors, and since the listeners return false the click
        // listeners still run.
        btn_popposition.setOnTouchListener(new btnOnTouchListener());
        btn_popshopclose.setOnTouchListener(new btnOnTouchListener());
        btn_popshopinfoerro.setOnTouchListener(new btnOnTouchListener());
        btn_popother.setOnTouchListener(new btnOnTouchListener());
        btn_popcancle.setOnTouchListener(new CanelBtnOnTouchListener());
        btn_popcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        optionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenu();
            }
        });
    }

    /**
     * The popup is made focusable after it is shown, and update() applies that change to the open
     * window so it takes input.
     */
    public void openMenu() {
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.showAtLocation((View) findViewById(R.id.btn_idea), Gravity.NO_GRAVITY, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.update();
    }

    public void closeMenu() {
        popupWindow.dismiss();
        popupWindow.setFocusable(false);
    }

    /**
     * Logged-out users get the login dialog and nothing is sent. Otherwise the shop id, user id,
     * report type and text are sent by POST, and the reply is only read into a local flag.
     */
    public void saveSuggest(String type, String content) {
        String key = "http://sns.shopapp.example/mapi/iphone/postSaveAdivce";
        LoginResult sanAuth = MySettings.getLoginResult(this);
        if (sanAuth == null) {
            LoginUtil.showLoginDlg(this);
        } else {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("poscode", shopid);
            params.put("userid", sanAuth.userid);
            params.put("type", type);
            params.put("content", content);
            qryOther = new Qry() {
                @Override
                public boolean showSuggestMsg() {
                    return true;
                }

                @Override
                public void showResult(JsonResp resp) {
                    boolean b = resp.success;
                }

                @Override
                public void doQuery() {

                }
            };
            HttpTaskProgressBar task = new HttpTaskProgressBar(this, qryOther);
            task.execute(new HttpReq("POST", key, params));
        }
    }

    /**
     * Only closes the popup; no view in this class is given this listener.
     */
    class btnOptionOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            closeMenu();
        }
    }

    /**
     * Shows white text on one background while pressed and black text on another after release;
     * other touch actions change nothing.
     */
    class btnOnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View arg0, MotionEvent arg1) {
            int iAction = arg1.getAction();
            if (iAction == MotionEvent.ACTION_DOWN) {
                ((Button) arg0).setTextColor(Color.WHITE);
                ((Button) arg0).setBackgroundResource(R.drawable.buttona2);
            } else if (iAction == MotionEvent.ACTION_UP) {
                ((Button) arg0).setTextColor(Color.BLACK);
                ((Button) arg0).setBackgroundResource(R.drawable.buttona3);
            }
            return false;
        }
    }

    /**
     * Same pressed and released look for the cancel button, changing only the background.
     */
    class CanelBtnOnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View arg0, MotionEvent arg1) {
            int iAction = arg1.getAction();
            if (iAction == MotionEvent.ACTION_DOWN) {
                ((Button) arg0).setBackgroundResource(R.drawable.buttona2);
            } else if (iAction == MotionEvent.ACTION_UP) {
                ((Button) arg0).setBackgroundResource(R.drawable.buttona1);
            }
            return false;
        }
    }

}
