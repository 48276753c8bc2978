/*
 * Shows the sign-up completion status as three checkboxes and routes the user to the next setup
 * screen when the button is pressed. The statuses come from the "completeinfo", "intresting" and
 * "syncsns" intent extras, where "1" means done and "0" means not done. onCreate then calls
 * doQuery, which sends a request for the user's info through HttpTaskProgressBar with this
 * activity as the Qry callback. showResult receives the reply, fills state, bind and beward, and
 * saves mp to the "ismp" preferences file. The button's routing reads these fields, so what it
 * does depends on whether the reply has arrived yet.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;

import cn.drametro.droid.MyApplication;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.Userinfo;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

/**
 * 注册信息认证
 * 
 */
public class InformationActivity extends Activity implements Qry {

    /**
     * Each status checkbox is set from its extra: "1" checks it and shows 已完善, "0" unchecks it and
     * shows 尚未完善.
     */
    private CheckBox peopleinfo;
    /* 偏好设置 */
    private CheckBox pianhao;
    private CheckBox snstongbu;
    /* 必填 */
    private Button must;
    /**
     * Raw extras as received, null when the extra is absent; they are forwarded unchanged to
     * whichever screen comes next.
     */
    private String completeinfo = null;
    private String intresting = null;
    private String syncsns = null;
    private String mp = null;
    /**
     * The user's mp from the last successful reply, null until then; a non-empty value is passed
     * to BindPhone as the "mp" extra.
     */
    private String state = null;
    /**
     * Forwarded to BindPhone as "isold".
     */
    private boolean old;
    public Userinfo user;
    /**
     * Static, so both flags are shared by every instance and keep their last values after this
     * activity goes away; before any reply they are false.
     */
    public static boolean beward;
    public static boolean bind;
    public static SharedPreferences sPreenece;
    public static SharedPreferences sPreenece1;

    /**
     * Name of the preferences file where showResult stores mp under the key "mp".
     */
    public static String ISMP = "ismp";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);
        MyApplication.getInstance().addActivity(this);
        // Both fields open the same preferences file under the same name.
        sPreenece = getSharedPreferences(MainActivity.isFirstOphone, MODE_PRIVATE);
        sPreenece1 = getSharedPreferences(MainActivity.isFirstOphone, MODE_PRIVATE);
        peopleinfo = (CheckBox) findViewById(R.id.peopleinfo);
        completeinfo = getIntent().getStringExtra("completeinfo");
        intresting = getIntent().getStringExtra("intresting");
        syncsns = getIntent().getStringExtra("syncsns");
        // Defaults to true when the intent carries no "isold" extra.
        old = getIntent().getBooleanExtra("isold", true);
        // Any value other than "1" or "0" leaves the checkbox as the layout defines it.
        if (completeinfo != null && !completeinfo.equals("")) {

            if (completeinfo.equals("1")) {
                peopleinfo.setChecked(true);
                peopleinfo.setText("已完善");
            } else if (completeinfo.equals("0")) {
                peopleinfo.setChecked(false);
                peopleinfo.setText("尚未完善");
            }
        }

        pianhao = (CheckBox) findViewById(R.id.pianhao);
        if (intresting != null && !intresting.equals("")) {

            if (intresting.equals("1")) {
                pianhao.setChecked(true);
                pianhao.setText("已完善");
            } else if (intresting.equals("0")) {
                pianhao.setChecked(false);
                pianhao.setText("尚未完善");
            }
        }
        snstongbu = (CheckBox) findViewById(R.id.snstongbu);
        if (syncsns != null && !syncsns.equals("")) {

            if (syncsns.equals("1")) {
                snstongbu.setChecked(true);
                snstongbu.setText("已完善");
            } else if (syncsns.equals("0")) {
                snstongbu.setChecked(false);
                snstongbu.setText("尚未完善");
            }
        }
        must = (Button) findViewById(R.id.mustagree);
        // Routing runs in this order. If completeinfo is "0", beward is checked before bind, and
        // either one opens BindPeople without finishing. Otherwise BindPhone opens and this
        // activity finishes. If completeinfo is anything else, intresting decides: "0" goes to
        // BindPreference and any other non-empty value goes to ZfbGuide. For example, completeinfo
        // "1" with intresting "0" opens BindPreference with only syncsns. A null or empty
        // completeinfo makes the click do nothing.
        must.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (completeinfo != null && !completeinfo.equals("")) {
                    if (completeinfo.equals("0")) {
                        if (beward) {
                            Intent intent = new Intent(
                                    InformationActivity.this,
                                    BindPeople.class);
                            intent.putExtra("completeinfo", completeinfo);
                            intent.putExtra("intresting", intresting);
                            intent.putExtra("syncsns", syncsns);
                            startActivity(intent);
                        } else if (bind) {
                            Intent intent = new Intent(
                                    InformationActivity.this,
                                    BindPeople.class);
                            intent.putExtra("completeinfo", completeinfo);
                            intent.putExtra("intresting", intresting);
                            intent.putExtra("syncsns", syncsns);
                            startActivity(intent);
                        }
                        else if (state != null && !state.equals("")) {
                            Intent intent = new Intent(
                                    InformationActivity.this,
                                    BindPhone.class);
                            intent.putExtra("mp", state);
                            intent.putExtra("isold", old);
                            intent.putExtra("completeinfo", completeinfo);
                            intent.putExtra("intresting", intresting);
                            intent.putExtra("syncsns", syncsns);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(
                                    InformationActivity.this,
                                    BindPhone.class);
                            intent.putExtra("isold", old);
                            intent.putExtra("completeinfo", completeinfo);
                            intent.putExtra("intresting", intresting);
                            intent.putExtra("syncsns", syncsns);
                            startActivity(intent);
                            finish();
                        }

                    }
                    else if (intresting != null && !intresting.equals("")) {
                        if (intresting.equals("0")) {
                            // 跳转偏好 偏好设置
                            Intent intent = new Intent(
                                    InformationActivity.this,
                                    BindPreference.class);
                            intent.putExtra("syncsns", syncsns);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(
                                    InformationActivity.this,
                                    ZfbGuide.class);
                            intent.putExtra("syncsns", syncsns);
                            startActivity(intent);
                            finish();
                        }
                    }

                }
            }
        });
        // Called after the listener is set; its result arrives later through showResult.
        doQuery();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed by returning true, so it cannot close this screen; every other
        // key gets the default handling.
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onAttachedToWindow() {
        // The window type is changed only below Ice Cream Sandwich, and before
        // super.onAttachedToWindow is called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
        }
        super.onAttachedToWindow();
    }

    @Override
    public void doQuery() {
        // Without a saved login result, no request is sent; the login dialog is shown with this
        // activity as its Qry.
        LoginResult result = MySettings.getLoginResult(this);
        if (result == null) {
            LoginUtil.showLoginDlg(this, this);
            return;
        }
        String mapiUrl = "https://sns.service.example/mapi/user/getInfoNocache";
        Map<String, Object> req = new HashMap<String, Object>();
        req.put("userid", result.userid);
        // The query sends userid as a GET parameter; passing this as the Qry makes the task hand
        // the parsed reply to showResult.
        new HttpTaskProgressBar(this, this).execute(new HttpReq("GET", mapiUrl, req));
    }

    @Override
    public boolean showSuggestMsg() {
        return true;
    }

    @Override
    public void showResult(JsonResp resp) {
        // A failed reply changes nothing, so state, bind and beward keep their earlier values.
        if (resp.success) {
            user = GsonUtil.create().fromJson(resp.data, Userinfo.class);
            state = user.user.mp;
            bind = user.MpisBind;
            beward = user.BeRewarded;

            // The data is saved with commit, which writes synchronously. If state is null,
            // putString removes the "mp" key instead of storing a value.
            SharedPreferences spPreferences1 = getSharedPreferences(ISMP,
                    MODE_PRIVATE);
            SharedPreferences.Editor editor = spPreferences1.edit();
            editor.putString("mp", state);
            editor.commit();

        }
    }
}
