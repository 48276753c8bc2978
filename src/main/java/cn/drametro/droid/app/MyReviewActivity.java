/*
 * Lets the user write a review for one transaction, passed in as a DebitlogResult extra, and send
 * it to the server. onCreate wires the views, then isFood fetches the merchant's review data; its
 * callback picks food or goods labels and builds the recommended-dish popup. Three sub-scores are
 * set through a shared popup of five options, routed by l_id, and the star bar sets the overall
 * score. Submitting runs isOK, then postReview, and a successful post sets is_submit so that
 * finish returns the position-based result code.
 */
package cn.drametro.droid.app;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.drametro.droid.BaseTakephotoActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.DebitlogResult;
import cn.drametro.droid.data.db.Reviewdup;
import cn.drametro.droid.util.DateUtil;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.PhotoEditorView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

public class MyReviewActivity extends BaseTakephotoActivity {

	/**
	 * Sub-scores hold an index into user_rating, 0 to 4, which is also the score sent to the
	 * server; onCreate starts each at 4.
	 */
	private int mark_kouwei;// 口味评分
	private int mark_huanjing;// 环境评分
	private int mark_fuwu;// 服务评分
	private TextView tv_kouwei, tv_huanjing, tv_fuwu;
	private TextView tv_kouweiOrshangpin;
	private CheckBox car_free;
	/**
	 * True only for merchants whose type contains g001; postReview then also sends the checked
	 * feature boxes.
	 */
	private boolean is_mark;

	/**
	 * View id of the rating row last tapped; btnOptionOnClickListener uses it to decide which
	 * sub-score the chosen option updates.
	 */
	private int l_id;

	private PopupWindow popupWindow;
	private PopupWindow cai_popupWindow;
	/**
	 * Each label's position equals the number in its parentheses, so a label's index is its score.
	 */
	private String[] user_rating = { "差(0)", "一般(1)", "好(2)", "很好(3)", "非常好(4)" };
	/**
	 * Set from the intent in onCreate, and replaced by the saved copy when the activity is
	 * recreated; isFood, showFootprint and postReview all read its debitlog.
	 */
	private DebitlogResult debit = null;
	private PhotoEditorView mPhoto;
	private EditText car_info, money, recommend;
	/**
	 * Toggled by the two radio groups; they drive both the footprint sentence and the unveiltime
	 * and unveilamount parameters.
	 */
	private boolean isTimePublic = true;
	private boolean isMoneyPublic = true;
	// 总评分
	private float pingfen = 5;
	private Button nofindButton;
	private boolean flag_btn = false;
	private String value = "0";
	/**
	 * Set only from the success dialog; finish reads it to choose the result code.
	 */
	private boolean is_submit = false;
	boolean flag = false;

	// 是否可以点我打开menu
	private boolean isMark = true;
	// 只第一次改变inputTpe
	private boolean isflag = true;

	private Handler handler;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the transaction is saved; scores, toggles and typed text are not written here.
		outState.putSerializable("debit", debit);
	}

	private void restoreState(Bundle states) {
		if (states != null) {
			debit = (DebitlogResult) states.getSerializable("debit");
		}
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.CUPCAKE)
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_review);
		// 对按钮设置标题和点击事件
		((TextView) findViewById(R.id.tab_title)).setText(getTitle());
		((Button) findViewById(R.id.back_name)).setText("返回");
		// 口味评分
		tv_kouwei = (TextView) findViewById(R.id.tv_kouwei);
		// 环境评分
		tv_huanjing = (TextView) findViewById(R.id.tv_huanjing);
		// 服务评分
		tv_fuwu = (TextView) findViewById(R.id.tv_fuwu);
		tv_kouweiOrshangpin = (TextView) findViewById(R.id.kouweiOrshangpin);

		// 点评字数控制

		final EditText ev_dianping = (EditText) findViewById(R.id.dianping);
		final TextView tv_dpwordcount = (TextView) findViewById(R.id.dp_wordcount);
		// The hint counts characters against a 10-character minimum and a 500-character maximum.
		// For example, 3 characters show "7 more needed" and 120 characters show "380 left".
		ev_dianping.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				int leftword = ev_dianping.getText().toString().length();
				int wordcount = 500 - ev_dianping.getText().toString().length();
				String strWordCount = String.valueOf(wordcount);
				if (ev_dianping.getText().toString().length() >= 10) {
					tv_dpwordcount
							.setText("您还可以输入" + strWordCount + "字");
				} else {
					leftword = 10 - leftword;
					tv_dpwordcount.setText("您还需要输入"
							+ String.valueOf(leftword) + "字");
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void afterTextChanged(Editable s) {

			}
		});

		((Button) findViewById(R.id.back_name))
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});
		Intent intent = getIntent();
		if (flag_btn) {
			value = intent.getStringExtra("value").toString();
		}
		// Runs the show animation on the reward-rules panel, hides the panel, and fills in the
		// rules text.
		info(value);
		initPopupWindow();
		// Slides the rules panel up by its own height over 1200 ms, then hides it through handler2
		// once the animation has finished.
		findViewById(R.id.delete).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						 las = (RelativeLayout) findViewById(R.id.deletelayout);
						hideAction = new TranslateAnimation(
								Animation.RELATIVE_TO_SELF, 0,
								Animation.RELATIVE_TO_SELF, 0,
								Animation.RELATIVE_TO_SELF, 0,
								Animation.RELATIVE_TO_SELF, -1.0f);
						hideAction.setDuration(1200);
						hideAction.setFillAfter(true);
						las.startAnimation(hideAction);
						handler2.postDelayed(runnable, 1200);
					}
				});

		// initPhotoView comes from BaseTakephotoActivity; getImgData later reads the photo for the
		// upload.
		super.initPhotoView();
		debit = (DebitlogResult) getIntent().getSerializableExtra(
				"cn.drametro.extra.DebitlogResult");
		// isFood must run after debit is read from the intent, because it sends the transaction's
		// date and sequence number.
		isFood();
		money = (EditText) findViewById(R.id.money);
		recommend = (EditText) findViewById(R.id.recommend);
		car_info = (EditText) findViewById(R.id.car_info);
		if (isflag) {
			car_info.setInputType(InputType.TYPE_CLASS_TEXT);
			isflag = false;
		} else {
			car_info.setInputType(InputType.TYPE_CLASS_TEXT);
		}
		car_free = (CheckBox) findViewById(R.id.isfree);
		recommend.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isMark) {
					recommend.setInputType(InputType.TYPE_NULL);
					// The dish list is the space-separated getShowActive1 string, and reviewdup
					// stays null until the GET in isFood returns. With fewer than two tokens, the
					// field falls back to free typing instead of the popup.
					if (reviewdup == null || reviewdup.getShowActive1().split(" ").length <= 1) {// 在空字符串的时候当成一个空的String
						recommend.setInputType(InputType.TYPE_CLASS_TEXT);
						Toast.makeText(MyReviewActivity.this, "该商户没有推荐菜，请手动输入",
								Toast.LENGTH_SHORT).show();
					} else {
						cai_openMenu();
						isMark = false;
					}
				} else {
					// Second click after the popup opened: close it and return the field to normal
					// text input.
					cai_popupWindow.dismiss();
					cai_popupWindow.setFocusable(false);
					recommend.setInputType(InputType.TYPE_CLASS_TEXT);
				}
			}
		});

		// Gaining focus follows the same choice as a click; losing focus closes the popup if it
		// exists, since cai_popupWindow is only built in init_cai.
		recommend.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					recommend.setInputType(InputType.TYPE_NULL);
					if (reviewdup == null || reviewdup.getShowActive1().split(" ").length <= 1) {// 在空字符串的时候当成一个空的String
						recommend.setInputType(InputType.TYPE_CLASS_TEXT);
						Toast.makeText(MyReviewActivity.this, "该商户没有推荐菜，请手动输入",
								Toast.LENGTH_SHORT).show();
					} else {
						cai_openMenu();
					}
				} else {
					if (cai_popupWindow != null) cai_popupWindow.dismiss();
					recommend.setInputType(InputType.TYPE_CLASS_TEXT);
				}
			}
		});
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, user_rating);
		adapter.setDropDownViewResource(android.R.layout.select_dialog_item);
		// 口味的评分默认设置为4
		mark_kouwei = 4;
		mark_huanjing = 4;
		mark_fuwu = 4;

		// 总评分的五角星星星
		final TextView view = (TextView) findViewById(R.id.text_pingfen);
		final RatingBar bar = (RatingBar) findViewById(R.id.pingfen);
		bar.setRating(5);
		bar.setMax(5);
		// 点评提交时候,总评分的默认的值为4,所以在初始化的时候,这里也要变为4;
		pingfen = 4.0f;
		bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

			public void onRatingChanged(RatingBar ratingBar, float rating,
					boolean fromUser) {
				// Stars map to scores 0 to 4. For example, 3 stars give 2. Dropping below one star
				// snaps the bar back to 1 and stores 0.
				pingfen = (float) (rating - 1.0);
				if (pingfen < 0) {
					ratingBar.setRating(1);
					pingfen = 0;
				}
			}
		});
		// Runs after the intent read, so a saved transaction replaces the intent's copy for
		// showFootprint and the submit.
		restoreState(savedInstanceState);
		// Draws the footprint with time and amount both shown, matching the defaults of
		// isTimePublic and isMoneyPublic.
		showFootprint(true, true);
		RadioGroup group = (RadioGroup) findViewById(R.id.my_review_timegroup);
		group.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedIdid) {
				isTimePublic = checkedIdid == R.id.my_review_timepublic;
				showFootprint(isTimePublic, isMoneyPublic);
			}
		});

		RadioGroup group1 = (RadioGroup) findViewById(R.id.my_review_moneygroup);
		group1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				isMoneyPublic = checkedId == R.id.my_review_moneypublic;
				showFootprint(isTimePublic, isMoneyPublic);
			}
		});

		Button btn = (Button) findViewById(R.id.submit);
		btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				isOK();
			}
		});
	}
	//钱包的规则
	private void info(String value) {
		// Plays the slide-down animation on the rules panel, then sets it to GONE straight away.
		RelativeLayout la = (RelativeLayout) findViewById(R.id.deletelayout);
		showAction = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, -1.0f,
				Animation.RELATIVE_TO_SELF, 0);
		showAction.setDuration(1200);
		la.startAnimation(showAction);
		la.setVisibility(View.GONE);
		TextView shouyi = (TextView) findViewById(R.id.shouyi);
		String source = "\r"+"如何通过点评中“我要优惠”获取指付币奖励?\n<br>\t"+
			"\r"+"&nbsp;至特定商户消费后撰写点评且成功发布，所发点评将显示“我要优惠”字样，其它指付通用户点击“我要优惠”即可关联该商户优惠活动并可享受相同优惠。已关联用户至该商户成功消费并享受相同优惠后，您将根据该关联用户消费的金额获得一定比例的指付币奖励。";
		// Html.fromHtml turns the <br> into the line break and &nbsp; into a space; the plain \n,
		// \t and \r are treated as whitespace.
		shouyi.setText(Html.fromHtml(source));
	}

	private void isOK() {
		// Validation applies only when an amount was typed. An empty amount skips
		// DateUtil.emailmoney and submits directly; a rejected amount shows an alert and sends
		// nothing.
		if ((money.getText().toString() != null)
				&& !money.getText().toString().equals("")
				&& !DateUtil.emailmoney(money.getText().toString().trim())) {

			DlgUtil.alert("请输入正确的人均消费金额", this, true);

		} else {
			postReview();
		}
	}

	private Qry instanceQry2;
	private Reviewdup reviewdup;

	/**
	 * Fetches the review data for this transaction; the whole screen's mode and the dish popup
	 * depend on its result.
	 */
	private void isFood() {
		String url = "https://service.example/mapi/reviews/getReviewByTx";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("txdate", debit.debitlog.txdate);
		params.put("txseqno", debit.debitlog.txseqno);

		instanceQry2 = new Qry() {

			@Override
			public void showResult(JsonResp resp) {
				// Parses resp.data into Reviewdup. Its merchant type picks the food labels, or
				// hides the feature rows and uses goods labels; init_cai then builds the dish
				// popup from the same object.
				reviewdup = GsonUtil.create().fromJson(resp.data,
						Reviewdup.class);
				TextView tv = (TextView) findViewById(R.id.type_info);
				if (reviewdup.getShanghuleixing() != null
						&& (reviewdup.getShanghuleixing().indexOf("g001") >= 0)) {
					tv.setText("推荐菜：");
					tv_kouweiOrshangpin.setText("口味:");
					is_mark = true;
				} else {
					findViewById(R.id.linearLayout_tese)
							.setVisibility(View.GONE);
					findViewById(R.id.shanghutese).setVisibility(View.GONE);
					findViewById(R.id.xian).setVisibility(View.GONE);
					tv.setText("推荐信息：");
					tv_kouweiOrshangpin.setText("商品:");
					is_mark = false;
				}
				init_cai();
			}

			@Override
			public boolean showSuggestMsg() {
				return true;
			}

			@Override
			public void doQuery() {
			}
		};
		new HttpTaskProgressBar(this, instanceQry2).execute(new HttpReq("GET",
				url, params));
	}

	/**
	 * Applies the same g001 test as isFood's callback and returns false when the type is null.
	 */
	private boolean isfood_result() {
		if (reviewdup.getShanghuleixing() != null) {
			if (reviewdup.getShanghuleixing() != null) {
				if (reviewdup.getShanghuleixing().indexOf("g001") >= 0) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Builds an HTML sentence from the transaction: time only if unveiltime, the brand in orange
	 * when present, the amount or just "spent", then the promotion name if one was used.
	 */
	private void showFootprint(boolean unveiltime, boolean unveilamount) {
		LoginResult lr = MySettings.getLoginResult(this);
		// A null login result calls finish(); the sentence is still built, because finish() does
		// not return early.
		if (null == lr) {
			finish();
		}
		TextView tv = (TextView) findViewById(R.id.my_review_footprint);
		StringBuffer sb = new StringBuffer();

		sb.append("我");
		if (unveiltime) {
			// Formats the transaction's system date and time through DateUtil for display.
			String time = DateUtil.debit2timecn(debit.debitlog.systemdate,
					debit.debitlog.systime);
			sb.append("于" + time + ",");
		}

		if (debit.pinpai != null && !debit.pinpai.equals("")) {
			sb.append("在<font color='#CC6600'>" + debit.pinpai + "</font>使用指纹");
		} else {
			sb.append("<font color='#CC6600'></font>使用指纹");
		}

		if (unveilamount) {
			// amount is divided by 100 for display: 1234 becomes "12.34". The pattern "0.00" keeps
			// one integer digit, so 50 becomes "0.50".
			String money = "" + 1.0 * debit.debitlog.amount / 100;
			DecimalFormat format = new DecimalFormat("0.00");
			String m = format.format(Double.valueOf(money));
			sb.append("消费" + m + "元");
		} else {
			sb.append("消费过");
		}

		String active = debit.debitlog.usedactivename;
		if ((null != active) && (active.length() > 0)) {
			String str = ",并享受了<font color='#CC6600'>" + active + "</font>活动优惠。";
			sb.append(str);
		} else {
			sb.append("。");
		}

		// Html.fromHtml renders the font color tags; the text is set fresh on each call, so
		// toggling a radio button redraws the whole sentence.
		tv.setText(Html.fromHtml(sb.toString()));
	}

	private Qry instanceQry = null;

	/**
	 * Sends the review as a POST. The sub-scores go as strings from 0 to 4, overallscore as the
	 * float pingfen, and isfreeparking as 1 or 0.
	 */
	private void postReview() {
		String url = "https://service.example/mapi/reviews/postReviewNew";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("txdate", debit.debitlog.txdate);
		params.put("txseqno", debit.debitlog.txseqno);
		params.put("unveiltime", isTimePublic);
		params.put("unveilamount", isMoneyPublic);
		// 获取点评内容
		params.put("content", ((TextView) findViewById(R.id.dianping))
				.getText().toString());

		params.put("imgData", getImgData());
		params.put("imgExt", "jpg");
		params.put("consumption", money.getText().toString());
		params.put("recommendation", recommend.getText().toString());
		params.put("isfreeparking", getCar_isfree());
		System.out.println(gettese());
		// The feature text is sent only in food mode, where the feature checkboxes stay visible.
		if (is_mark) {
			params.put("characteristic", gettese());
		}
		params.put("parkinginfo", car_info.getText().toString());
		params.put("goodsandtastescore", String.valueOf(mark_kouwei));
		params.put("environmentscore", String.valueOf(mark_huanjing));
		params.put("servicesscore", String.valueOf(mark_fuwu));
		params.put("overallscore", pingfen);

		instanceQry = new Qry() {

			@Override
			public void showResult(JsonResp resp) {
				// Only a successful response is handled here; the dialog shows the server message,
				// and its button marks the submit done before closing.
				if (resp.success) {
					AlertDialog alertDialog = new AlertDialog.Builder(
							MyReviewActivity.this)
							.setTitle("提示")
							.setMessage(resp.msg)
							.setNegativeButton(
									"确定",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											is_submit = true;
											finish();
										}
									}).create();
					alertDialog.show();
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
		new HttpTaskProgressBar(this, instanceQry).execute(new HttpReq("POST",
				url, params));
	}

	/**
	 * Joins the labels of the checked feature boxes, each followed by a space. For example, boxes
	 * 1 and 3 give "label1 label3 " with a trailing space; none checked gives "".
	 */
	private Object gettese() {
		CheckBox test1 = (CheckBox) findViewById(R.id.tese_1);
		CheckBox test2 = (CheckBox) findViewById(R.id.tese_2);
		CheckBox test3 = (CheckBox) findViewById(R.id.tese_3);
		CheckBox test4 = (CheckBox) findViewById(R.id.tese_4);
		StringBuffer sb = new StringBuffer();
		if (test1.isChecked()) {
			sb.append(test1.getText() + " ");
		}
		if (test2.isChecked()) {
			sb.append(test2.getText() + " ");
		}
		if (test3.isChecked()) {
			sb.append(test3.getText() + " ");
		}
		if (test4.isChecked()) {
			sb.append(test4.getText() + " ");
		}
		return sb.toString();
	}

	private int getCar_isfree() {
		return (car_free.isChecked() ? 1 : 0);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			if (data.getStringExtra("cai") != null) {
				if (data.getStringExtra("cai").equals("nofind")) {
					Toast.makeText(MyReviewActivity.this, "请再次点击输入框，手动输入您想要推荐的菜",
							Toast.LENGTH_LONG).show();
					recommend.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							recommend.setInputType(InputType.TYPE_CLASS_TEXT);
						}
					});
					recommend.setOnFocusChangeListener(new OnFocusChangeListener() {

						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							recommend.setInputType(InputType.TYPE_CLASS_TEXT);
						}
					});
					recommend.setFocusable(true);

				} else {
					// Appends with a comma separator unless the field is empty. For example, "A"
					// plus "B" gives "A,B".
					String cai = recommend.getText().toString();
					String s = data.getStringExtra("cai");
					if (cai.equals("")) {
						cai += s;
					} else {
						cai += "," + s;
					}
					recommend.setText(cai);
				}
			}
		}
	}

	/**
	 * Builds the dish popup with one button per space-separated token of getShowActive1. It must
	 * run after reviewdup is set, and it fills cai_popupWindow, which the recommend listeners
	 * open.
	 */
	public void init_cai() {
		// 获取自定义布局文件tuijiancai_select.xml的视图
		View cai_popupWindow_view = View.inflate(this, R.layout.tuijiancai_select, null);
		cai_popupWindow_view.findViewById(R.id.btn_dismiss).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				cai_popupWindow.dismiss();
				cai_popupWindow.setFocusable(false);
			}
		});
		LinearLayout sc = (LinearLayout) cai_popupWindow_view
				.findViewById(R.id.select_item_cai);

		String[] s = reviewdup.getShowActive1().split(" ");
		// Each button captures its own token; a tap appends it with the same comma rule as
		// onActivityResult and closes the popup.
		for (final String string : s) {
			View btn_layout = View.inflate(this, R.layout.button_cai, null);
			Button btn = (Button) btn_layout.findViewById(R.id.button_cai);
			btn.setText(string);
			btn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					String cai = recommend.getText().toString();
					if (cai.equals("")) {
						cai += string;
					} else {
						cai += "," + string;
					}
					recommend.setText(cai);
					cai_popupWindow.dismiss();
					cai_popupWindow.setFocusable(false);
				}
			});

			sc.addView(btn_layout);
		}

		int value = 130;// 设置透明度
		// Drawable alpha runs from 0 to 255, so 130 leaves the background about half transparent.
		cai_popupWindow_view.getBackground().setAlpha(value);
		cai_popupWindow_view.invalidate();

		// The popup fills the screen; the dish list, the dismiss button and the not-found button
		// inside its layout are the only controls.
		cai_popupWindow = new PopupWindow(cai_popupWindow_view,
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		
		// 添加取消按钮（使弹出的菜单选项支持关闭窗口功能）
		cai_popupWindow_view.findViewById(R.id.btn_dismiss).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				cai_popupWindow.dismiss();
				cai_popupWindow.setFocusable(false);
			}
		});
		cai_popupWindow_view.findViewById(R.id.btn_dismiss).setOnTouchListener(new CanelBtnOnTouchListener());
		// Not-found closes the popup, makes the field typeable and clears isMark, so the next
		// click on the field goes down the closing branch.
		cai_popupWindow_view.findViewById(R.id.nofindButton).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(MyReviewActivity.this, "请再次点击输入框，手动输入您想要推荐的菜",
						Toast.LENGTH_LONG).show();

				recommend.setInputType(InputType.TYPE_CLASS_TEXT);
				cai_popupWindow.dismiss();
				cai_popupWindow.setFocusable(false);
				isMark = false;
			}
		});
		cai_popupWindow_view.findViewById(R.id.nofindButton).setOnTouchListener(new CanelBtnOnTouchListener());
	}

	/*
	 * 初始化
	 */
	public void initPopupWindow() {
		// 获取自定义布局文件popup.xml的视图
		LayoutInflater inflater = LayoutInflater.from(this);
		// Builds the shared rating popup once; its five option buttons feed
		// btnOptionOnClickListener, and the three rating rows open it.
		View popupWindow_view = inflater.inflate(R.layout.popup, null);
		int value = 130;// 设置透明度
		popupWindow_view.getBackground().setAlpha(value);
		popupWindow_view.invalidate();

		// 创建PopupWindow实例,宽度和高度均充满父布局
		popupWindow = new PopupWindow(popupWindow_view,
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);

		Button btn_dismiss = (Button) popupWindow_view
				.findViewById(R.id.btn_dismiss);
		Button btn_dismiss0 = (Button) popupWindow_view
				.findViewById(R.id.btn_dismiss0);
		Button btn_dismiss1 = (Button) popupWindow_view
				.findViewById(R.id.btn_dismiss1);
		Button btn_dismiss2 = (Button) popupWindow_view
				.findViewById(R.id.btn_dismiss2);
		Button btn_dismiss3 = (Button) popupWindow_view
				.findViewById(R.id.btn_dismiss3);
		Button btn_dismiss4 = (Button) popupWindow_view
				.findViewById(R.id.btn_dismiss4);
		// 总评分的五角星星星
		final RatingBar bar = (RatingBar) findViewById(R.id.pingfen);

		// 设置按钮的点击事件
		btn_dismiss0.setOnTouchListener(new btnOnTouchListener());
		btn_dismiss1.setOnTouchListener(new btnOnTouchListener());
		btn_dismiss2.setOnTouchListener(new btnOnTouchListener());
		btn_dismiss3.setOnTouchListener(new btnOnTouchListener());
		btn_dismiss4.setOnTouchListener(new btnOnTouchListener());
		btn_dismiss.setOnTouchListener(new CanelBtnOnTouchListener());
		btn_dismiss0.setOnClickListener(new btnOptionOnClickListener());
		btn_dismiss1.setOnClickListener(new btnOptionOnClickListener());
		btn_dismiss2.setOnClickListener(new btnOptionOnClickListener());
		btn_dismiss3.setOnClickListener(new btnOptionOnClickListener());
		btn_dismiss4.setOnClickListener(new btnOptionOnClickListener());
		btn_dismiss.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				closeMenu();
			}
		});

		// 设置三个项的点击事件
		findViewById(R.id.l_kouwei).setOnClickListener(
				new layoutOnClickListener());
		findViewById(R.id.l_huanjing).setOnClickListener(
				new layoutOnClickListener());
		findViewById(R.id.l_fuwu).setOnClickListener(
				new layoutOnClickListener());
	}

	/**
	 * Swaps the button background on press and release; returning false lets the click listener
	 * still fire.
	 */
	class CanelBtnOnTouchListener implements OnTouchListener {
		public boolean onTouch(View arg0, MotionEvent event) {
			int iAction = event.getAction();
			if (iAction == MotionEvent.ACTION_DOWN) {
				((Button) arg0).setBackgroundResource(R.drawable.buttona2);
			} else if (iAction == MotionEvent.ACTION_UP) {
				((Button) arg0).setBackgroundResource(R.drawable.buttona1);
			}
			return false;
		}
	}

	/**
	 * Same press feedback as CanelBtnOnTouchListener, and it also flips the text between white and
	 * black.
	 */
	class btnOnTouchListener implements OnTouchListener {
		public boolean onTouch(View arg0, MotionEvent event) {
			int iAction = event.getAction();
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

	// 显示PopupWindow窗口,在小三角下面
	public void btn_showOnClicked() {
		openMenu();
	}

	// 关闭PopupWindow窗口,在小三角下面
	public void btn_dismissOnClicked() {
		closeMenu();
	}

	public void openMenu() {
		// 显示窗口
		popupWindow.setAnimationStyle(R.style.PopupAnimation);
		// showAtLocation only uses the view for its window, so with NO_GRAVITY the popup is placed
		// at 0,0. setFocusable after showing only takes effect through the update() call that
		// follows.
		popupWindow
				.showAtLocation((View) findViewById(R.id.l_kouwei), Gravity.NO_GRAVITY,
						0, 0);
		popupWindow.setFocusable(true);
		popupWindow.update();
	}

	@SuppressLint("NewApi")
	public void cai_openMenu() {
		// 显示窗口
		cai_popupWindow.setAnimationStyle(R.style.PopupAnimation);
		cai_popupWindow.showAtLocation((View) findViewById(R.id.l_kouwei),
				Gravity.NO_GRAVITY, 0, 0);
		cai_popupWindow.setFocusable(true);
		cai_popupWindow.update();
	}

	public void closeMenu() {
		popupWindow.dismiss();
		popupWindow.setFocusable(false);
	}

	/**
	 * Finds the tapped label in user_rating and uses its index as the score, then writes both
	 * score and label to the row named by l_id. For example, "好(2)" gives 2. A label not found
	 * keeps 4, and an unknown l_id changes nothing.
	 */
	class btnOptionOnClickListener implements OnClickListener {

		public void onClick(View v) {
			String op = (String) ((Button) v).getText();
			int temp = 4;

			// 用来保存之前选择过的评分
			for (int i = 0; i < user_rating.length; i++) {
				if (op.equals(user_rating[i])) {
					temp = i;
					break;
				}
			}

			switch (l_id) {
			case R.id.l_kouwei:
				mark_kouwei = temp;
				tv_kouwei.setText(op);
				break;
			case R.id.l_huanjing:
				mark_huanjing = temp;
				tv_huanjing.setText(op);
				break;
			case R.id.l_fuwu:
				mark_fuwu = temp;
				tv_fuwu.setText(op);
				break;
			default:
				break;
			}
			closeMenu();
		}

	}

	class layoutOnClickListener implements OnClickListener {

		public void onClick(View v) {
			l_id = v.getId();
			openMenu();
		}

	}

	/**
	 * After a successful submit the result code is the "postion" extra, default -1, with an empty
	 * Intent as data. Otherwise it is -1. -1 is also the value of RESULT_OK.
	 */
	@Override
	public void finish() {
		if (is_submit) {
			setResult(getIntent().getIntExtra("postion", -1), new Intent());
		} else {
			setResult(-1);
		}
		super.finish();
	}

	private RelativeLayout las;
	private Animation showAction, hideAction;
	/**
	 * Hides the rules panel held in las; the delete click sets las before posting runnable, so it
	 * is never null here.
	 */
	public Handler handler2 = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			super.handleMessage(msg);
			las.setVisibility(View.GONE);
		}
	};

	/**
	 * Posted 1200 ms after the hide animation starts, matching its duration, so the panel
	 * disappears when the slide ends.
	 */
	public Runnable runnable = new Runnable() {
		@Override
		public void run() {
			handler2.sendMessage(new Message());
		}
	};

	private ImageView delete;

}
