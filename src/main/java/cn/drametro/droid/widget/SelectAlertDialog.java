/*
 * A small feedback dialog for one shop: showDialog lays it out, positions it and wires four
 * buttons. Three buttons post a feedback record through saveSuggest, each with its own type code
 * and its label text as content, then dismiss. The fourth opens Other_iderActivity for the shop.
 * Both paths first require a login and show the login dialog otherwise.
 */
package cn.drametro.droid.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import cn.drametro.droid.app.Other_iderActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

/**
 * 文 件 名：SelectAlertDialog.java<br>
 * 内容摘述：反馈对话框
 */
public class SelectAlertDialog extends Dialog {

	private Window window = null;
	private Activity act;
	private String shopID =null; // 店铺ID
	Qry qry = null;


	/**
	 * act is kept for login checks, starting the activity and the progress task; context and theme
	 * only configure the Dialog itself.
	 */
	public SelectAlertDialog(Activity act, Context context, int theme,String shopID) {
		super(context, theme);
		this.act=act;
		this.shopID=shopID;
	}

	/**
	 * Works on the dialog's own Window, so it may run before show; x and y become offsets in the
	 * window's LayoutParams, whose meaning depends on the window's gravity.
	 */
	public void windowDeploy(int x, int y) {
		window = getWindow(); // 得到对话框
		window.setWindowAnimations(R.style.dialogWindowAnim); // 设置窗口弹出动画
		WindowManager.LayoutParams wl = window.getAttributes();
		// 设置对话框的相对位置
		wl.x = x; // 新位置X坐标
		wl.y = y; // 新位置Y坐标
		window.setAttributes(wl);
}


	public void showDialog() {
		
		// The content view is set before findViewById so the buttons exist; calling show directly
		// would skip this layout and the listeners.
		setContentView(R.layout.select_dialog);
		windowDeploy(-90, 130);
		setCanceledOnTouchOutside(true);
		
		Button shop_error = (Button)findViewById(R.id.shop_error);
		Button shop_close = (Button)findViewById(R.id.shop_close);
		Button other_error = (Button)findViewById(R.id.other_error);
		Button map_error = (Button)findViewById(R.id.map_error);
		
		shop_close.setOnClickListener(new  View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				saveSuggest("03", shop_close.getText().toString().trim());
				SelectAlertDialog.this.dismiss();
			}
		});
		
		shop_error.setOnClickListener(new  View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				saveSuggest("02", shop_error.getText().toString().trim());
				SelectAlertDialog.this.dismiss();
			}
		});
		
		other_error.setOnClickListener(new  View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LoginResult result = MySettings.getLoginResult(act);
				if (result == null) {
					LoginUtil.showLoginDlg(act);
				} else {
					Intent intent = new Intent();
					intent.setClass(act, Other_iderActivity.class);
					intent.putExtra("shopID", shopID);
					// The activity title is passed along as the back_name extra.
					intent.putExtra("back_name", act.getTitle());
					act.startActivity(intent);
					// Dismissed only after starting the activity; when not logged in the dialog
					// stays open.
					SelectAlertDialog.this.dismiss();
				}
			}
		});
		
		map_error.setOnClickListener(new  View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				saveSuggest("01", map_error.getText().toString().trim());
				SelectAlertDialog.this.dismiss();
			}
		});
		
		show();
	}

	
	
	
	/**
	 * 保存用户反馈意见
	 * @param type
	 * @param content
	 */
	public void saveSuggest(String type,String content){
		String url = "http://sns.example/mapi/iphone/postSaveAdivce";
		LoginResult result = MySettings.getLoginResult(act);
		if (result == null) {
			// Without a login nothing is sent; the button handler still dismisses the dialog after
			// this returns.
			LoginUtil.showLoginDlg(act);
		}else {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("poscode",shopID);
			params.put("userid",result.userid);
			params.put("type",type);			// 反馈的类型
			params.put("content", content);			// 反馈的内容
			
			qry = new Qry() {			

				@Override
				public void doQuery() {
				}
				
				@Override
				public boolean showSuggestMsg() {
					return false;
				}
				@Override
				public void showResult(JsonResp resp) {
					boolean success = resp.success;
				}
			};

			// Sent as a POST carrying the shop's poscode, user id, type and content, and executed
			// by HttpTaskProgressBar with qry passed alongside it.
			HttpReq req = new HttpReq("POST", url, params);
			// 联网和加载旋转获取数据
			new HttpTaskProgressBar(act, qry).execute(req);

		}
	
	}
}
