/*
 * Shows the nearby home screen: a grid of category tiles that each open a list screen, and a
 * position line that polls once per second for the current address. getItems builds the list from
 * two fixed entries, then the asset catalog's top-level nodes, then a closing "more" entry, and
 * the tile handlers read titles and type ids from fixed positions in it. Every tile first passes
 * isStart, which shows a progress dialog and blocks navigation until MyLocationListening has
 * coordinates and the label no longer shows the locating text. The poll runnable, the handler and
 * the refresh button share writeTime and the static StartApp_Activity.locationName, which the
 * handler copies into the label and LocationName.
 */
package cn.drametro.droid.app.shop;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;
import cn.drametro.droid.TheApplication;
import cn.drametro.droid.app.MoreActivitySelectActivity;
import cn.drametro.droid.app.NearTabActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.StartApp_Activity;
import cn.drametro.droid.data.Catalog;
import cn.drametro.droid.data.CatalogNode;
import cn.drametro.droid.prj.CatalogItem;
import cn.drametro.droid.prj.location.MyLocation;
import cn.drametro.droid.prj.location.MyLocationListening;
import cn.drametro.droid.util.AppUtil;
import cn.drametro.droid.util.AssetJsonUtil;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.widget.ListAdapterItem;

import java.util.ArrayList;
import java.util.List;

//附近首页
public class NearbyPortActivity extends BaseActivity {
    private TextView tv;
    /**
     * Thread whose only job is the first call of poll; that call hands every later tick to the
     * handler.
     */
    private Thread showAdr = null;
    /**
     * Runnable that reschedules itself every 1000 ms through handler; it is assigned in onCreate
     * before the refresh button can call it.
     */
    private Runnable poll;
    private Handler handler;
    /**
     * Last address shown by the handler, passed as adrName to NearTabActivity; null until the
     * first address arrives.
     */
    private String LocationName = null;
    private MyLocation location;
    private MyLocationListening locationListening;
    /**
     * Only the most recent dialog created by isStart is kept here, so only that one is dismissed
     * by the handler.
     */
    private ProgressDialog dialog = null; // 进度条
    private ProgressDialog locatingWait4dlg = null;
    /**
     * Last request code seen in onActivityResult; reset to -1 in onDestroy.
     */
    private int requestcode = -1;
    /**
     * Counts poll ticks, about one per second, since the last reset; 0 means polling has not
     * counted yet or the address was just found.
     */
    private int writeTime = 0; // 算等待时间
    /**
     * Replaced in onCreate by getItems, whose insertion order fixes the indexes the tile handlers
     * read.
     */
    private List<ListAdapterItem> list = new ArrayList<ListAdapterItem>();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myshopnearby_port);
        MyApplication.getInstance().addActivity(this);
        // Must run before the listeners below are built, since the sport and live-service
        // listeners read the list when they are created.
        list = getItems();
        tv = (TextView) findViewById(R.id.positionText);
        Button btn = (Button) findViewById(R.id.main_searchbox);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bundle bndl = new Bundle();
                bndl.putString("source", "cn.drametro.action.MAIN");
                startSearch(null, false, bndl, false);
            }
        });
        Button backBtn = (Button) findViewById(R.id.back_name);
        backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        View v;
        v = findViewById(R.id.nearbyyouhui);
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isStart()) {
                    Intent intent = new Intent(NearbyPortActivity.this,
                            NearTabActivity.class);
                    // Passes this screen's title on as back_name.
                    intent.putExtra("back_name", getTitle());
                    intent.putExtra("adrName", LocationName);
                    startActivity(intent);
                }

            }
        });
        v = findViewById(R.id.delicaciesLinearLayout);
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isStart()) {
                    Intent intent = new Intent(NearbyPortActivity.this,
                            NearbyListActivity.class);
                    // Index 2 is the first catalog node, because getItems puts two fixed entries
                    // first; the title is the first two characters of its text and the type id is
                    // the single character at index 3, e.g. "ab/7" gives "ab" and "7".
                    intent.putExtra("title_name", list.get(2).toString()
                            .substring(0, 2));
                    intent.putExtra("cn.drametro.extra.LeixingId", list
                            .get(2).toString().substring(3, 4));
                    intent.putExtra("back_name", getTitle());
                    intent.putExtra("cn.drametro.extra.Sp_idtype", "zft");
                    startActivity(intent);
                }
            }
        });

        v = findViewById(R.id.enjoytimeLinearLayout);
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isStart()) {
                    Intent intent = new Intent(NearbyPortActivity.this,
                            NearbyListActivity.class);
                    // This tile takes three title characters and everything after the first slash
                    // as the id, e.g. "abc/12" gives "abc" and "12"; with no slash indexOf returns
                    // -1, so the whole string becomes the id.
                    String str = list.get(3).toString();
                    intent.putExtra("title_name",
                            list.get(3).toString().substring(0, 3));
                    intent.putExtra("cn.drametro.extra.LeixingId",
                            str.substring(str.indexOf("/") + 1));
                    intent.putExtra("back_name", getTitle());
                    intent.putExtra("cn.drametro.extra.Sp_idtype", "zft");
                    startActivity(intent);
                }

            }
        });

        v = findViewById(R.id.shoppingLinearLayout);
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isStart()) {
                    Intent intent = new Intent(NearbyPortActivity.this,
                            NearbyListActivity.class);
                    // List index 4, the third catalog node, with the same two-character title and
                    // one-character id offsets.
                    intent.putExtra("title_name", list.get(4).toString()
                            .substring(0, 2));
                    intent.putExtra("cn.drametro.extra.LeixingId", list
                            .get(4).toString().substring(3, 4));
                    intent.putExtra("back_name", getTitle());
                    intent.putExtra("cn.drametro.extra.Sp_idtype", "zft");
                    startActivity(intent);
                }

            }
        });

        v = findViewById(R.id.beautifulLinearLayout);
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isStart()) {
                    Intent intent = new Intent(NearbyPortActivity.this,
                            NearbyListActivity.class);
                    // List index 5, the fourth catalog node, same offsets.
                    intent.putExtra("title_name", list.get(5).toString()
                            .substring(0, 2));
                    intent.putExtra("cn.drametro.extra.LeixingId", list
                            .get(5).toString().substring(3, 4));
                    intent.putExtra("back_name", getTitle());
                    intent.putExtra("cn.drametro.extra.Sp_idtype", "zft");
                    startActivity(intent);
                }

            }
        });

        v = findViewById(R.id.marryLinearLayout);
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isStart()) {
                    Intent intent = new Intent(NearbyPortActivity.this,
                            NearbyListActivity.class);
                    // List index 6, the fifth catalog node, same offsets.
                    intent.putExtra("title_name", list.get(6).toString()
                            .substring(0, 2));
                    intent.putExtra("cn.drametro.extra.LeixingId", list
                            .get(6).toString().substring(3, 4));
                    intent.putExtra("back_name", getTitle());
                    intent.putExtra("cn.drametro.extra.Sp_idtype", "zft");
                    startActivity(intent);
                }

            }
        });

        v = findViewById(R.id.childrenLinearLayout);
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isStart()) {
                    Intent intent = new Intent(NearbyPortActivity.this,
                            NearbyListActivity.class);
                    // List index 7, the sixth catalog node, same offsets.
                    intent.putExtra("title_name", list.get(7).toString()
                            .substring(0, 2));
                    intent.putExtra("cn.drametro.extra.LeixingId", list
                            .get(7).toString().substring(3, 4));
                    intent.putExtra("back_name", getTitle());
                    intent.putExtra("cn.drametro.extra.Sp_idtype", "zft");
                    startActivity(intent);
                }

            }
        });

        v = findViewById(R.id.sportlayout);
        v.setOnClickListener(new View.OnClickListener() {
            // Read once when onCreate builds the listener, so the list must already hold index 8
            // at that point; the title then takes four characters and the id everything after the
            // slash.
            String str = list.get(8).toString();

            public void onClick(View v) {
                if (isStart()) {
                    Intent intent = new Intent(NearbyPortActivity.this,
                            NearbyListActivity.class);
                    intent.putExtra("title_name", list.get(8).toString()
                            .substring(0, 4));
                    intent.putExtra("cn.drametro.extra.LeixingId",
                            str.substring(str.indexOf("/") + 1));
                    intent.putExtra("back_name", getTitle());
                    intent.putExtra("cn.drametro.extra.Sp_idtype", "zft");
                    startActivity(intent);
                }

            }
        });

        v = findViewById(R.id.hotalLinearLayout);
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isStart()) {
                    Intent intent = new Intent(NearbyPortActivity.this,
                            NearbyListActivity.class);
                    // List index 9, the eighth catalog node, same two-character offsets.
                    intent.putExtra("title_name", list.get(9).toString()
                            .substring(0, 2));
                    intent.putExtra("cn.drametro.extra.LeixingId", list
                            .get(9).toString().substring(3, 4));
                    intent.putExtra("back_name", getTitle());
                    intent.putExtra("cn.drametro.extra.Sp_idtype", "zft");
                    startActivity(intent);
                }

            }
        });

        v = findViewById(R.id.carLinearLayout);
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isStart()) {
                    Intent intent = new Intent(NearbyPortActivity.this,
                            NearbyListActivity.class);
                    // List index 10, the ninth catalog node, same offsets.
                    intent.putExtra("title_name", list.get(10).toString()
                            .substring(0, 2));
                    intent.putExtra("cn.drametro.extra.LeixingId", list
                            .get(10).toString().substring(3, 4));
                    intent.putExtra("back_name", getTitle());
                    intent.putExtra("cn.drametro.extra.Sp_idtype", "zft");
                    startActivity(intent);
                }

            }
        });

        v = findViewById(R.id.liveserviceLayout);
        v.setOnClickListener(new View.OnClickListener() {
            // Like the sport tile, evaluated when the listener is created, so index 11 must exist
            // during onCreate.
            String str = list.get(11).toString();

            public void onClick(View v) {

                if (isStart()) {
                    Intent intent = new Intent(NearbyPortActivity.this,
                            NearbyListActivity.class);
                    intent.putExtra("title_name", list.get(11).toString()
                            .substring(0, 4));
                    intent.putExtra("cn.drametro.extra.LeixingId",
                            str.substring(str.indexOf("/") + 1));
                    intent.putExtra("back_name", getTitle());
                    intent.putExtra("cn.drametro.extra.Sp_idtype", "zft");
                    startActivity(intent);
                }

            }
        });
        // 最后一个
        v = findViewById(R.id.moreLinearLayout);
        // The last tile opens the category selection screen and reads nothing from the list.
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isStart()) {
                    Intent intent = new Intent(NearbyPortActivity.this,
                            MoreActivitySelectActivity.class);
                    intent.putExtra("back_name", getTitle());
                    startActivity(intent);
                }
            }
        });
        // 附近体验站：当前位置附近的体验站列表
        v = findViewById(R.id.tyzinfo_lay);
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isStart()) {
                    Intent intent = new Intent(NearbyPortActivity.this,
                            TyzListActivity.class);
                    intent.putExtra("back_name", getTitle());
                    startActivity(intent);
                }
            }
        });
        // 判断wifi是否开启
        boolean wifi = AppUtil.isWifiEnabled(this);
        // Only a hint; location setup continues whether or not WiFi is on.
        if (!wifi) {
            DlgUtil.toast(this, "请开启WIFI以获得较高的定位精度");
        }
        Button btn1 = (Button) findViewById(R.id.positionRefresh);
        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A refresh is accepted when no poll has counted yet (0) or more than 20 ticks
                // passed without an address, e.g. writeTime 21 after about 21 seconds; taps while
                // the count is 1 to 20 are ignored.
                if (writeTime > 20 || writeTime == 0) {
                    findViewById(R.id.positionProgress).setVisibility(
                            View.VISIBLE);
                    // Each refresh builds a new MyLocation and listener, and registers the
                    // listener with the application's map manager for location updates.
                    location = new MyLocation(NearbyPortActivity.this);
                    location.start();
                    locationListening = new MyLocationListening(
                            location.search);
                    TheApplication app = (TheApplication) getApplication();
                    app.mBMapMan.getLocationManager().requestLocationUpdates(
                            locationListening);
                    tv.setText("正在定位中。。。");
                    writeTime = 0;
                    // Clearing the shared name makes both the poll and the handler treat the
                    // location as pending until a new address is stored there.
                    StartApp_Activity.locationName = null; // 使他的地址为空
                    // The poll runs here on the UI thread, and it keeps rescheduling itself through
                    // the handler.
                    poll.run();
                }
            }
        });
        // Created on the UI thread, so handleMessage and every poll tick posted through it run on
        // the main thread; each tick's message refreshes the label.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                if (StartApp_Activity.locationName != null) {
                    tv.setText(StartApp_Activity.locationName);
                    findViewById(R.id.positionProgress).setVisibility(View.GONE);
                    LocationName = StartApp_Activity.locationName; // 把显示出来的赋给LocationName
                    // Handing the listener to StartApp_Activity also stops onDestroy from removing
                    // its updates, because of the identity check there.
                    if (locationListening != null) {
                        StartApp_Activity.locationListening = locationListening;// 把又重新刷新出来的定位信息赋给StartApp_Activity中的locationListening
                    }
                    // Dismisses the dialog isStart opened while the address was pending.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    tv.setText("正在定位中。。。");
                }

                super.handleMessage(msg);
            }
        };
        // 每秒轮询一次定位结果
        showAdr = new Thread(poll = new Runnable() {
            public void run() {
                // The next tick is posted before the result is checked, and removeCallbacks below
                // then cancels that just-posted tick, so this order stops the loop on the tick
                // that finds the address.
                handler.postDelayed(this, 1000);
                Message message = new Message();
                handler.sendMessage(message);
                writeTime++;
                // 如果已经定位到了，就停止轮询
                if (StartApp_Activity.locationName != null) {
                    // Back to 0 so the refresh button accepts taps again.
                    writeTime = 0;
                    Log.d("Location_Listening", "定位完成，移除定位监听");
                    handler.removeCallbacks(this);
                }
            }
        });
        showAdr.start();

    }

    /**
     * Returns true only when both coordinates are non-null and the label is not the locating text;
     * otherwise it opens a new progress dialog and returns false, so the tile does nothing until
     * the handler dismisses it.
     */
    public boolean isStart() {
        boolean b = false;
        if (MyLocationListening.lat == null
                || MyLocationListening.lng == null
                || tv.getText().equals("正在定位中。。。")) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("正在定位中。。。");
            dialog.setTitle("提示");
            dialog.show();
        } else {
            b = true;
        }
        return b;
    }
    public void onStart() {
        super.onStart();

    }
    /**
     * Only stores the request code; the onRestart check reads it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("NearbyPortActivity.onActivityResult", "requestCode="
                + requestCode);
        requestcode = requestCode;
    }
    public void onRestart() {
        super.onRestart();

        Log.d("NearbyPortActivity.onRestart", "action=onrestart");
        if (requestcode == 123456) {
        }
    }

    /**
     * Clears pending poll ticks and messages so polling ends with the activity; the listener is
     * unregistered only if it was not handed to StartApp_Activity, which may still use it.
     */
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (locationListening != null && StartApp_Activity.locationListening != locationListening) {
            TheApplication app = (TheApplication) getApplication();
            app.mBMapMan.getLocationManager().removeUpdates(locationListening);
        }
        requestcode = -1;
    }
    /**
     * Builds the list in a fixed order: 0 is the discount entry, 1 the experience-station entry,
     * then the catalog's root children, then "more"; with ten children the list has 13 items and
     * "more" is at 12. The tiles read indexes 2 to 11, so the catalog needs at least ten root
     * children.
     */
    private List<ListAdapterItem> getItems() {
        Catalog quyuCatalog = AssetJsonUtil.getLeibieCatalog(this);// 从文件载入目录
        List<ListAdapterItem> data = new ArrayList<ListAdapterItem>();
        CatalogNode zkou = new CatalogNode("extra_yh",
                "附近优惠");
        data.add(new CatalogItem(zkou));

        CatalogNode tyz = new CatalogNode("extra_tyz", "附近体验站");
        data.add(new CatalogItem(tyz));

        // Only the top level of the loaded catalog is added; deeper nodes are not walked.
        List<CatalogNode> root = quyuCatalog.getRoot().children;
        for (CatalogNode x : root) {
            CatalogItem e = new CatalogItem(x);
            data.add(e);
        }
        CatalogNode more = new CatalogNode("more_seach", "更多分类");
        data.add(new CatalogItem(more));
        return data;
    }

}
