/*
 * Builds the app's dialogs and toasts: simple alerts, an exit confirmation remembered in shared
 * preferences, a points exchange form and a phone check request. The points form works in steps.
 * PointInfo inflates the layout, event stores the input field in the static text field, and the
 * confirm button later reads that field and hands off to the Activity's own query. The phone check
 * result comes back through a Qry callback run by HttpTaskProgressBar.
 */
package cn.drametro.droid.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Display;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.drametro.droid.MyApplication;
import cn.drametro.droid.app.LoginActivity;
import cn.drametro.droid.app.MainActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.HttpReq;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

public class DlgUtil {
	
	/**
	 * Input fields of the most recently inflated points form and money form. Each new form
	 * replaces the previous one, and the points confirm handler reads text when the button is
	 * clicked.
	 */
	private static EditText text = null;
	private static  EditText moneytext =null;
	

	public static void alert(final Context ctx, final String msg, final Activity act, final boolean isback) {
		AlertDialog alertDialog = new AlertDialog.Builder(ctx).create();
		alertDialog.setTitle("提示");
		alertDialog.setMessage(msg);
		alertDialog.setButton("确定",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// With isback set, a message that contains the bind-success text clears
						// the saved login and opens LoginActivity; any other message finishes act.
						// Without isback, the button only closes the dialog.
						if (isback) {
							if(msg.contains("绑定成功")){
								 MySettings.removeLoginResult(ctx);
								 Intent intent = new Intent(ctx,LoginActivity.class);
								 ctx.startActivity(intent);
							}else {
								act.finish();
							}
						}
					}
					
				});
		alertDialog.show();
	}

	public static void alert(String msg, final Activity act,
			final boolean isback) {
		AlertDialog alertDialog = new AlertDialog.Builder(act).create();
		alertDialog.setTitle("提示");
		alertDialog.setMessage(msg);
		alertDialog.setButton("确定",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (isback) {
							dialog.dismiss();
						}
					}
				});
		alertDialog.show();
	}

	public static void toast(Context ctx, String msg) {
		Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
	}

	public static void toastLong(Context ctx, String msg) {
		Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
	}

	public static void resizeDlg(Activity ctx, ListView view) {
		Display dsp = ctx.getWindowManager().getDefaultDisplay();
		int width = dsp.getWidth();
		int height = dsp.getHeight();
		int itemHeight = view.getMeasuredHeight();
		int limit = (int) (height * 0.8);
	}

	public static void exitDialog(final Activity context) {
		SharedPreferences preferences = context.getSharedPreferences(
				"isExit", Context.MODE_PRIVATE);
		// When the stored "exit" flag is true, the prompt is skipped and the Activity finishes at
		// once.
		boolean isExit = preferences.getBoolean("exit", false);
		if (isExit) {
			context.finish();
		} else {
			final SharedPreferences.Editor editor = preferences.edit();
			CheckBox box = new CheckBox(context);
			box.setText("不再提醒？");
			box.setTextColor(Color.WHITE);
			// The checkbox writes the flag on every toggle, so the choice is saved even if the
			// user then cancels.
			box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(
								CompoundButton buttonView,
								boolean isChecked) {
							if (isChecked) {
								editor.putBoolean("exit", true);
								editor.commit();
							} else {
								editor.putBoolean("exit", false);
								editor.commit();
							}

						}
					});
			AlertDialog dialog = new AlertDialog.Builder(context)
					.setIcon(R.drawable.icon).setMessage("你确定要退出?")
					.setView(box)
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Confirming clears MainActivity.isOpen, finishes this
									// Activity and then asks MyApplication to exit.
									MainActivity.isOpen=false;
									context.finish();
									MyApplication.getInstance().exit();
								}
							})
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
								}
							}).create();
			dialog.show();
		}
	}
	
	public static void PointInfo(final Activity act,final long point,long zmoney){
		View v = View.inflate(act, R.layout.point_info, null);
		((TextView) v.findViewById(R.id.bili_text)).setTextColor(Color.WHITE);
		((TextView) v.findViewById(R.id.t222)).setTextColor(Color.WHITE);
		((TextView) v.findViewById(R.id.t23)).setTextColor(Color.WHITE);
		((TextView) v.findViewById(R.id.surplus_point)).setTextColor(Color.WHITE);
		final TextView point_now=((TextView) v.findViewById(R.id.surplus_point));
		TextView now_zfb=(TextView)v.findViewById(R.id.zfb_count);
		// zmoney is shown divided by 100, so 250 displays as 2.5.
		Double b=(double)zmoney/100;
		now_zfb.setText(b+"枚");
		((TextView) v.findViewById(R.id.zfb_count)).setTextColor(Color.WHITE);
		point_now.setTextColor(Color.WHITE);
		((TextView) v.findViewById(R.id.t4)).setTextColor(Color.WHITE);
		((TextView) v.findViewById(R.id.t5)).setTextColor(Color.WHITE);
		((TextView) v.findViewById(R.id.all_exchange_zhifubi)).setTextColor(Color.WHITE);
		
		point_now.setText(String.valueOf(point));
		// Must run before the dialog is used, because it sets the static text field that the
		// confirm handler reads.
		event(v,point,act);
		AlertDialog dialog = new AlertDialog.Builder(act)
				.setIcon(R.drawable.icon)
				.setView(v)
				.setPositiveButton("确定兑换",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Accepts only a non-empty entry made of digits. BigInteger lets
								// very long digit strings be compared with the balance without
								// overflowing a long. An amount above the balance clears the
								// field; a valid amount calls doQuery on act, so act must
								// implement Qry or the cast fails.
								if(!text.getText().toString().equals("") && text.getText().toString().matches("[0-9]*")){
									if(new BigInteger(text.getText().toString().trim()).compareTo(BigInteger.valueOf(point))>0){
										Toast.makeText(act, "对不起，您没有那么多积分，请重新输入", Toast.LENGTH_SHORT).show();
										text.setText("");
									}else{
										((Qry)act).doQuery();
									}
								}else{
									Toast.makeText(act, "请输入正确的积分数字！！", Toast.LENGTH_SHORT).show();
								}
							}
						})
				.setNegativeButton("取消兑换",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).create();
		dialog.show();
	}
	
	public static void checkcode(final Activity act,String phone){
		String url="http://api.example/mapi/phonereg/checkPhone";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("phone", phone);
		// Turns off the generic suggestion display. The server message is shown in a dialog only
		// when the check succeeds; a failure shows nothing here.
		final Qry qry = new Qry(){
			
			@Override
			public boolean showSuggestMsg() {
				return false;	
			}
			
			@Override
			public void showResult(JsonResp resp) {
				if (resp.success) {
					AlertDialog dialog = new AlertDialog.Builder(act)
							.setTitle("提示：").setMessage(resp.msg)
							.setNegativeButton("确定",  new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									
								}
							}).create();
					dialog.show();
				}
			}
			
			@Override
			public void doQuery() {}
		};
		HttpTaskProgressBar runner = new HttpTaskProgressBar(act, qry);
		runner.execute(new HttpReq("GET",url, params));
	}
	
	public static void  event(View v,long point,Context ctx){
		 text=(EditText)v.findViewById(R.id.exchange_point1);
		TextView all_point=(TextView)v.findViewById(R.id.all_exchange_zhifubi);
		// Integer division by 200: 450 points shows 2 and 199 shows 0.
		all_point.setText(String.valueOf(point/200));
		all_point.setTextColor(Color.RED);
	}
	
	public static void event_money(View v,Double point,Context ctx){
		moneytext=(EditText)v.findViewById(R.id.exchange_money);
		TextView all_point=(TextView)v.findViewById(R.id.all_exchange_money);
		// Divides by 100 and formats with two decimals, so 1234.0 shows "12.34".
		all_point.setText(FmtUtil.fmtMoney(point*1/100));
		all_point.setTextColor(Color.RED);
	}
}
