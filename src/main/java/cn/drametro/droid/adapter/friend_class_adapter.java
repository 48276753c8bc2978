/*
 * Adapts a list of GroupItem entries into an expandable profile editor in which the group position
 * picks the child form: 0 is the basic profile, 1 changes the mobile number with a verification
 * code, 2 is the head photo and 3 changes the password. Profile values are copied from the
 * Userinfo into adapter fields at construction, text watchers keep the nickname and address fields
 * current, and the save handlers read those fields to build GET requests run through
 * HttpTaskProgressBar. Each request's Qry callback writes results back into the views, the shared
 * Userinfo, SharedPreferences or the back intent. The context must be the hosting activity, and
 * for group 2 it must be MyInfomationEdit2Activity.
 */
package cn.drametro.droid.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.drametro.droid.app.MyInfomationEdit2Activity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.Userinfo;
import cn.drametro.droid.prj.GroupItem;
import cn.drametro.droid.util.DateUtil;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.util.StringUtil;
import cn.drametro.droid.widget.PhotoEditorViewMyInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

@SuppressLint({"NewApi", "NewApi"})
public class friend_class_adapter extends BaseExpandableListAdapter {

	private List<GroupItem> itemList;
	private Context context;
	private Activity activity;
	private Userinfo user;
	private View rootView;
	// Working copies of the profile, taken from user.user in the constructor; strnickname and
	// straddress follow their text fields through watchers, and strbirthdayHint drives both the
	// birthday display and whether a birthday is sent on save.
	private String provinceStr, cityStr, areaStr, strnickname, straddress,
			strbirthday, strbirthdayHint, HeadImgUrl;
	// Both popups are built by the caller and only shown here: citypopupWindow from the city
	// selector, popupWindow from the birthday field through clickListener.
	private PopupWindow citypopupWindow, popupWindow;
	// Receives the sex and nickname extras after a successful profile save, so the caller can pass
	// them back.
	private Intent backIntent;

	// Preconditions: con must be an Activity, because it is cast at once, and user and user.user
	// must be non-null, because their fields are read here.
	public friend_class_adapter(Context con, List<GroupItem> itemList,
			Userinfo user, View rootView, PopupWindow citypopupWindow,
			PopupWindow popupWindow, Intent backIntent) {

		this.itemList = itemList;
		this.user = user;
		this.context = con;
		this.activity = (Activity) context;
		this.rootView = rootView;
		this.provinceStr = this.user.user.province;
		this.cityStr = this.user.user.city;
		this.areaStr = this.user.user.area;
		this.strnickname = this.user.user.nickname;
		this.straddress = this.user.user.address;
		this.strbirthday = this.user.user.birthday;

		// The hint starts equal to the stored birthday; getView compares the two to decide whether
		// the birthday is still editable.
		this.strbirthdayHint = this.user.user.birthday;
		this.HeadImgUrl = this.user.user.portraitUrl;
		this.citypopupWindow = citypopupWindow;
		this.popupWindow = popupWindow;
		this.backIntent = backIntent;
	}

	@Override
	public int getGroupCount() {
		return itemList.size();
	}

	// Stores the expansion state on the GroupItem itself: IsClose is set true while the group is
	// expanded and false again in onGroupCollapsed.
	@Override
	public void onGroupExpanded(int groupPosition) {
		itemList.get(groupPosition).IsClose = true;
		super.onGroupExpanded(groupPosition);
	}

	@Override
	public void onGroupCollapsed(int groupPosition) {
		itemList.get(groupPosition).IsClose = false;
		super.onGroupCollapsed(groupPosition);
	}

	// The child count comes straight from GroupItem.Count, while getChild ignores childPosition
	// and returns the group's one Child object.
	@Override
	public int getChildrenCount(int groupPosition) {
		int count = itemList.get(groupPosition).Count;
		return count;
	}

	@Override
	public Object getGroup(int groupPosition) {
		GroupItem gi = itemList.get(groupPosition);
		return gi;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		GroupItem gi = (GroupItem) getGroup(groupPosition);
		return gi.Child;
	}

	@Override
	public long getGroupId(int groupPosition) {
		long l = itemList.get(groupPosition).GroupId;
		return itemList.get(groupPosition).GroupId;
	}

	// Every child reports id 0, so child ids do not tell rows apart.
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupItem gi = (GroupItem) getGroup(groupPosition);
		return getGroupView(convertView, groupPosition, gi, parent);
	}

	// childPosition and isLastChild are ignored; the whole child form depends only on
	// groupPosition.
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		return getView(convertView, groupPosition, parent);
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	// Inflates a fresh layout on every call and never reuses convertView, so field text not
	// mirrored into adapter fields is lost when a row is rebuilt. Returns null when user is null
	// or groupPosition is not between 0 and 3.
	public View getView(View convertView, int groupPosition, ViewGroup parent) {
		View view = null;
		if (user == null) {
			view = null;
		} else {
			if (groupPosition == 0) {
				// childs0
				view = View.inflate(parent.getContext(), R.layout.childs0, null);
				final TextView tv_notic_myinfo = (TextView) view
						.findViewById(R.id.tv_notic_myinfo);
				final LinearLayout layout = (LinearLayout) view
						.findViewById(R.id.lloo);
				String notic = "         您本次所填写的会员信息将作为您会员身份核实的重要依据，为确保您将来顺利的参加我们推出的各类市场优惠活动，请您如实填写并及时更新完善。";
				tv_notic_myinfo.setText(DateUtil.ToDBC(notic));

				TextView tv_wname = (TextView) view
						.findViewById(R.id.tv_webname);
				tv_wname.setText(this.user.user.webname);
				final TextView evusername = (TextView) view
						.findViewById(R.id.ev_username);
				// A null or empty value leaves the layout's default text in place; the same
				// pattern is used for the certificate code and email below.
				if (this.user.user.mp == null || this.user.user.mp.equals("")) {

				} else {
					evusername.setText(this.user.user.mp);
				}

				TextView ev_cert = (TextView) view.findViewById(R.id.ev_cert);
				if (this.user.user.certificatecode == null
						|| this.user.user.certificatecode.equals("")) {
				} else {
					ev_cert.setText(this.user.user.certificatecode);
				}

				TextView ev_email = (TextView) view.findViewById(R.id.ev_email);
				if (this.user.user.email == null
						|| this.user.user.email.equals("")) {
				} else {
					ev_email.setText(this.user.user.email);
					// Once an email exists the field loses focus ability, so it is shown but
					// cannot be edited here.
					ev_email.setFocusable(false);
				}

				TextView status = (TextView) view.findViewById(R.id.status);
				// Only is_mail_check equal to 1 shows the activated label; any other value shows
				// not activated.
				if (this.user.is_mail_check == 1) {
					status.setText("已激活");
				} else {
					status.setText("未激活");
				}

				final EditText evnickname = (EditText) view
						.findViewById(R.id.ev_nickname);

				// The literal "***" is treated as no nickname: both the field and strnickname are
				// cleared, so the save check below asks the user for a real one.
				if (strnickname == null || strnickname.equals("")) {
				} else {
					if (strnickname.equals("***")) {
						evnickname.setText("");
						strnickname = "";
					} else {
						evnickname.setText(strnickname);
					}
				}
				// Keeps strnickname equal to the field text; the save handler validates
				// strnickname but sends the field's trimmed text.
				evnickname.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						strnickname = s.toString();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					@Override
					public void afterTextChanged(Editable s) {
					}
				});

				final TextView tv_birthday = (TextView) view
						.findViewById(R.id.ev_birthday);

				String strbirthdayHint = this.strbirthdayHint;
				String birthday = this.user.user.birthday;

				// Three cases, where getValueOfBirthdayIsDefault counts null, "" and "19000101" as
				// unset. Stored and hint both unset: an empty, clickable field that opens the
				// birthday popup. Stored unset but hint set: the hint is shown reformatted and the
				// field stays clickable. Stored set: it is shown read-only with no background and
				// no click listener, so it cannot be changed here.
				if (getValueOfBirthdayIsDefault(this.user.user.birthday)) {

					if (getValueOfBirthdayIsDefault(this.strbirthdayHint)) {

						tv_birthday.setClickable(true);
						tv_birthday.setBackgroundResource(R.drawable.srksrk);
						tv_birthday.setText("");
						tv_birthday.setOnClickListener(clickListener);
					} else {
						// Reformats yyyyMMdd to yyyy-MM-dd, for example "19900215" becomes
						// "1990-02-15"; on a parse error the trace is printed and the text is left
						// unchanged.
						SimpleDateFormat formatter = new SimpleDateFormat(
								"yyyyMMdd");
						SimpleDateFormat formatter1 = new SimpleDateFormat(
								"yyyy-MM-dd");
						try {
							Date date = formatter.parse(this.strbirthdayHint);
							tv_birthday.setText(formatter1.format(date));
							tv_birthday
									.setBackgroundResource(R.drawable.srksrk);
						} catch (Exception irre) {
							irre.printStackTrace();
						}
						tv_birthday.setTextColor(Color.BLACK);
						tv_birthday.setOnClickListener(clickListener);

					}

				} else {
					// Note that this branch also parses the hint rather than the stored birthday;
					// the two are equal unless the hint field has been changed.
					SimpleDateFormat formatter = new SimpleDateFormat(
							"yyyyMMdd");
					SimpleDateFormat formatter1 = new SimpleDateFormat(
							"yyyy-MM-dd");
					try {
						Date date = formatter.parse(this.strbirthdayHint);
						tv_birthday.setText(formatter1.format(date));
					} catch (Exception irre) {
						irre.printStackTrace();
					}

					tv_birthday.setTextColor(Color.BLACK);
					tv_birthday.setBackgroundDrawable(null);
				}

				final TextView btn_selectcity = (TextView) view
						.findViewById(R.id.btn_selectcity);

				// Builds the displayed region as province, then city, then area, with no
				// separators. The city is skipped when empty or when it is one of the listed
				// placeholder administrative names; for example province "北京市", city "市辖区" and
				// area "朝阳区" give "北京市朝阳区".
				String defCity = "";

				if (!DateUtil.isNullOrEmpty(this.provinceStr)) {
					defCity = this.provinceStr;
				}
				if (!DateUtil.isNullOrEmpty(this.cityStr)
						&& !this.cityStr.equals("市辖区")
						&& !this.cityStr.equals("县")
						&& !this.cityStr.equals("省直辖行政单位")
						&& !this.cityStr.equals("省直辖县级行政单位")
						&& !this.cityStr.equals("院辖市")
						&& !this.cityStr.equals("省辖市")
						&& !this.cityStr.equals("省辖县")) {
					defCity = defCity + this.cityStr;
				}
				if (!DateUtil.isNullOrEmpty(this.areaStr)) {
					defCity = defCity + this.areaStr;
				}

				btn_selectcity.setText(defCity);
				// Takes focus from the nickname field and then from the activity's focused view
				// before showing the city popup at the window's top-left corner. getCurrentFocus
				// can return null, and the empty catch absorbs the resulting exception. The
				// nickname field stays non-focusable after this, until the row is inflated again.
				btn_selectcity.setOnClickListener(new OnClickListener() {
					@SuppressLint("NewApi")
					@Override
					public void onClick(View v) {
						evnickname.clearFocus();
						evnickname.setFocusableInTouchMode(false);
						evnickname.setFocusable(false);
						try {
							activity.getCurrentFocus().setFocusable(false);
						} catch (Exception e) {

						}
						citypopupWindow.setAnimationStyle(R.style.PopupAnimation);
						citypopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0,
								0);
						citypopupWindow.setFocusable(true);
						citypopupWindow.update();

					}
				});

				RadioGroup rbg_sex = (RadioGroup) view
						.findViewById(R.id.rbg_sex);
				rbg_sex.clearCheck();

				final EditText evadd = (EditText) view
						.findViewById(R.id.ev_address);
				// Seeds the field from straddress, so text typed before the row was rebuilt is
				// restored; the watcher below writes every change back.
				evadd.setText(straddress);
				evadd.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						straddress = s.toString();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					@Override
					public void afterTextChanged(Editable s) {
					}
				});

				final RadioButton rbboy = (RadioButton) view
						.findViewById(R.id.rb_boy);
				final RadioButton rbgirl = (RadioButton) view
						.findViewById(R.id.rb_girl);
				rbg_sex.clearCheck();
				// Sex "1" checks girl, any other non-blank value checks boy, and null or blank
				// also defaults to girl.
				if (this.user.user.sex != null
						&& this.user.user.sex.trim().length() != 0) {
					if (this.user.user.sex.trim().equals("1")) {
						rbgirl.setChecked(true);
					} else {
						rbboy.setChecked(true);
					}
				} else {
					rbgirl.setChecked(true);
				}

				Button btn_savemyinfo = (Button) view
						.findViewById(R.id.btn_savemyinfo);
				// Checks run in order and stop at the first failure: a blank nickname, a nickname
				// longer than 20 by StringUtil.length, the reserved nickname literal, an empty
				// province, and an address longer than 120. Only when all pass is the request
				// built and sent.
				btn_savemyinfo.setOnClickListener(new OnClickListener() {

					private Qry instanceQry = null;

					@Override
					public void onClick(View v) {
						String url = "http://service.example/mapi/MyInfo_mobile/userSave";
						final Map<String, Object> params = new HashMap<String, Object>();

						if (strnickname == null
								|| DateUtil.isNullOrEmpty(strnickname.trim())) {
							DlgUtil.alert("请填写昵称", activity, true);

						} else {

							if (StringUtil.length(strnickname.trim()) > 20) {
								DlgUtil.alert("昵称输入超过20个字符，请重新输入",
										activity, true);
							} else if (strnickname.equals("指付达人")) {
								DlgUtil.alert("昵称已经存在，请重新输入！",
										activity, true);
							} else {

								if (DateUtil.isNullOrEmpty(provinceStr)) {
									DlgUtil.alert("所在省市不能为空", activity,
											true);
								} else if (StringUtil.length(evadd.getText()
										.toString().trim()) > 120) {
									DlgUtil.alert("详细地址输入超过120个字符，请重新输入",
											activity, true);

								} else {

									// The birthday is sent only when the hint is a real date; sex
									// is sent as the char '0' for boy and '1' otherwise.
									if (!getValueOfBirthdayIsDefault(strbirthdayHint)) {
										params.put("birthday", strbirthdayHint);
									}
									if (rbboy.isChecked()) {
										params.put("sex", '0');
									} else {
										params.put("sex", '1');
									}

									params.put("nickname", evnickname.getText()
											.toString().trim());
									params.put("userid", user.user.userid);
									// Province, city and area come from the adapter fields set in
									// the constructor, not from the text shown on the city button.
									params.put("province", provinceStr);
									params.put("city", cityStr);
									params.put("area", areaStr);
									params.put("address", evadd.getText()
											.toString().trim());
									instanceQry = new Qry() {

										@Override
										public void doQuery() {
										}

										@Override
										public boolean showSuggestMsg() {
											return true;
										}

										// On success this stores the trimmed address on user.user
										// and locks the birthday field when a real birthday was
										// sent. It reads the sex buttons through rootView rather
										// than this row's view, so rootView must contain them. The
										// nickname extra carries user.user.nickname, which this
										// callback does not change. An alert appears only when the
										// message contains the save-failed text.
										@Override
										public void showResult(JsonResp resp) {
											if (resp.success) {

												evusername
														.setText(user.user.username);

												user.user.address = evadd
														.getText().toString()
														.trim();

												evadd.setText(user.user.address);

												if (!getValueOfBirthdayIsDefault(strbirthdayHint)) {
													tv_birthday
															.setTextColor(Color.BLACK);
													tv_birthday
															.setBackgroundDrawable(null);
													tv_birthday
															.setClickable(false);
													tv_birthday
															.setEnabled(true);
												}
												RadioButton rbgirl = (RadioButton) rootView
														.findViewById(R.id.rb_girl);
												RadioButton rbboy = (RadioButton) rootView
														.findViewById(R.id.rb_boy);
												if (rbgirl.isChecked()) {
													rbgirl.setChecked(true);
													user.user.sex = "1";
													backIntent.putExtra("sex",
															"1");
												} else {
													user.user.sex = "0";
													rbboy.setChecked(true);
													backIntent.putExtra("sex",
															"0");
												}
												backIntent.putExtra("nickname",
														user.user.nickname);

												if (!resp.msg
														.contains("保存失败")) {
												} else {
													DlgUtil.alert(resp.msg,
															activity, true);
												}
											} else {
											}
										}

									};
									// All requests in this adapter are sent as GET, with the
									// params map passed to HttpReq.
									new HttpTaskProgressBar(activity,
											instanceQry)
											.execute(new HttpReq[] { new HttpReq(
													"GET", url, params) });
								}
							}
						}
					}
				});

				/********* childs1 *********/
			} else if (groupPosition == 1) {
				view = View.inflate(parent.getContext(), R.layout.childs1, null);
				view = View.inflate(parent.getContext(), R.layout.childs1, null);
				final TextView ev_phonenum_now = (TextView) view
						.findViewById(R.id.ev_phonenum_now);
				final EditText et_checkNum = (EditText) view
						.findViewById(R.id.et_checkNum);
				final EditText ev_phonenum_new = (EditText) view
						.findViewById(R.id.ev_phonenum_new);
				// An mpstatus of "0" means no number is bound, so a not-set label is shown instead
				// of mp.
				if (this.user == null || this.user.user.mpstatus.equals("0")) {
					ev_phonenum_now.setText("未设置");
				} else {
					ev_phonenum_now.setText(this.user.user.mp);
				}

				final Button btn_sendCheckNum = (Button) view
						.findViewById(R.id.btn_sendCheckNum);
				Button btn_savenewphone = (Button) view
						.findViewById(R.id.btn_savenewphone);

				// Rejects a badly formatted number, or one equal to the number currently
				// displayed, before clearing any old code and requesting a new one. The countdown
				// starts only on success with a non-null message that is neither the
				// daily-limit-of-three refusal nor the number-already-exists reply.
				btn_sendCheckNum.setOnClickListener(new OnClickListener() {

					private Qry instanceQry = null;

					@Override
					public void onClick(View v) {
						if (!DateUtil.isMobileNO(ev_phonenum_new.getText()
								.toString())) {
							DlgUtil.alert("手机号码格式不正确", activity, true);

						} else if (ev_phonenum_now
								.getText()
								.toString()
								.trim()
								.equals(ev_phonenum_new.getText().toString()
										.trim())) {
							DlgUtil.alert("该手机号码已设置", activity, true);
						} else {
							et_checkNum.setText("");
							String url = "http://service.example/mapi/MyInfo_mobile/getNumber";
							Map<String, Object> params = new HashMap<String, Object>();
							params.put("phone_number", ev_phonenum_new
									.getText().toString().trim());

							instanceQry = new Qry() {

								@Override
								public void doQuery() {

								}

								@Override
								public boolean showSuggestMsg() {
									return true;
								}

								@Override
								public void showResult(JsonResp resp) {

									if (resp.success) {
										if (resp.msg != null
												&& !resp.msg.trim()
														.contains("一天之内只能获取3次验证码！")
												&& resp.msg != null
												&& !resp.msg.trim()
														.equals("该手机号码已经存在")) {
											// A 30 second timer ticking each second; the label
											// uses integer seconds, for example 29,990 ms
											// remaining shows 29. The button is found again
											// through rootView on every tick and is unclickable
											// until onFinish.
											new CountDownTimer(30000, 1000) {

												@Override
												public void onTick(
														long millisUntilFinished) {

													((Button) rootView
															.findViewById(R.id.btn_sendCheckNum))
															.setClickable(false);
													((Button) rootView
															.findViewById(R.id.btn_sendCheckNum))
															.setTextColor(Color.GRAY);
													((Button) rootView
															.findViewById(R.id.btn_sendCheckNum))
															.setText(
																	millisUntilFinished
																			/ 1000
																			+ "秒后重新获取");
													((Button) rootView
															.findViewById(R.id.btn_sendCheckNum))
															.setBackgroundResource(R.drawable.btn_light_disable);
												}

												// Restores the button's click ability, label, colour
												// and background once the 30 seconds have passed.
												@Override
												public void onFinish() {
													((Button) rootView
															.findViewById(R.id.btn_sendCheckNum))
															.setClickable(true);
													((Button) rootView
															.findViewById(R.id.btn_sendCheckNum))
															.setText("点击获取验证码");
													((Button) rootView
															.findViewById(R.id.btn_sendCheckNum))
															.setTextColor(Color.BLACK);
													((Button) rootView
															.findViewById(R.id.btn_sendCheckNum))
															.setBackgroundResource(R.drawable.telmoblil);
												}

											}.start();

										}
									} else {

									}
								}
							};
							new HttpTaskProgressBar(activity, instanceQry)
									.execute(new HttpReq("GET", url,
											params));
						}

					}
				});

				// Needs a non-empty code, a well-formed new number and a number that differs from
				// the current one, checked in that order, before sending exNumber and checkNumber.
				btn_savenewphone.setOnClickListener(new OnClickListener() {

					private Qry instanceQry = null;

					@Override
					public void onClick(View v) {
						String checkNum = et_checkNum.getText().toString()
								.trim();
						if (et_checkNum.getText().toString().trim().equals("")) {
							DlgUtil.alert("请填写收到的手机验证码", (Activity) context, true);

						} else if (!DateUtil.isMobileNO(ev_phonenum_new
								.getText().toString())) {
							DlgUtil.alert("手机号码格式不正确", (Activity) context, true);

						} else if (ev_phonenum_now
								.getText()
								.toString()
								.trim()
								.equals(ev_phonenum_new.getText().toString()
										.trim())) {// 判是否为相同号码
							DlgUtil.alert("该手机号码已设置", (Activity) context, true);
						} else {

							String url = "http://service.example/mapi/MyInfo_mobile/update_phoneNumber";
							Map<String, Object> params = new HashMap<String, Object>();
							params.put("exNumber", ev_phonenum_new.getText()
									.toString().trim());
							params.put("checkNumber", et_checkNum.getText()
									.toString().trim());
							instanceQry = new Qry() {

								@Override
								public void doQuery() {

								}

								@Override
								public boolean showSuggestMsg() {
									return true;
								}

								@Override
								public void showResult(final JsonResp resp) {

									if (resp.success) {
										// The new number is applied only when the message contains
										// the binding-success text, and only after the user
										// confirms the dialog.
										if (resp.msg.contains("绑定成功")) {

											AlertDialog dialog = new AlertDialog.Builder(
													context)
													.setTitle("提示")
													.setMessage(resp.msg)

													.setNegativeButton(
															"确定",
															new DialogInterface.OnClickListener() {
																@Override
																public void onClick(
																		DialogInterface dialog,
																		int which) {
																	ev_phonenum_now
																			.setText(ev_phonenum_new
																					.getText());
																	user.user.mp = ev_phonenum_new
																			.getText()
																			.toString();

																	// Persists the new number under key "mhone" in the
																	// preferences file named by
																	// MyInfomationEdit2Activity.Ismphone; mode 0 is
																	// MODE_PRIVATE.
																	SharedPreferences mphone = context
																			.getSharedPreferences(
																					MyInfomationEdit2Activity.Ismphone,
																					0);

																	SharedPreferences.Editor mpeditor = mphone
																			.edit();

																	// 利用editor对象的putString()方法，保存数据
																	mpeditor.putString(
																			"mhone",
																			ev_phonenum_new
																					.getText()
																					.toString());
																	// commit writes synchronously; afterwards mpstatus
																	// is set to "1" so rebuilt rows show the bound
																	// number, and both inputs are cleared.
																	mpeditor.commit();
																	user.user.mpstatus = "1";

																	ev_phonenum_new
																			.setText("");
																	et_checkNum
																			.setText("");
																}
															}).create();
											dialog.show();
										}
									}
								}
							};
							new HttpTaskProgressBar(activity, instanceQry)
									.execute(new HttpReq("GET", url,
											params));
						}
					}
				});

				/********* childs2 *********/
			} else if (groupPosition == 2) {
				view = View.inflate(parent.getContext(), R.layout.childs2, null);
				view = View.inflate(parent.getContext(), R.layout.childs2, null);
				final LinearLayout ll_saveheadphoto = (LinearLayout) view
						.findViewById(R.id.ll_saveheadphoto);
				// The context cast means this group works only inside MyInfomationEdit2Activity,
				// which sets up the photo view using the user's sex.
				final PhotoEditorViewMyInfo btn_takeheadphoto = (PhotoEditorViewMyInfo) view
						.findViewById(R.id.btn_takeheadphoto);
				((MyInfomationEdit2Activity) context).initMyHeadPhotoView(
						btn_takeheadphoto, this.user.user.sex);
				Bitmap showBitmap = btn_takeheadphoto
						.getBitmapFromUrl(HeadImgUrl);
				// The image is cleared before it is set, and setImageBitmapOrDefault receives the
				// sex so the view can choose its own fallback when the fetched bitmap is missing.
				btn_takeheadphoto.clear_img();
				btn_takeheadphoto.setImageBitmapOrDefault(showBitmap,
						this.user.user.sex);

				// Lets a click anywhere on the row act as a click on the photo view itself.
				ll_saveheadphoto.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						btn_takeheadphoto.onClick(btn_takeheadphoto);
					}
				});
				/********* childs3 *********/
			} else if (groupPosition == 3) {
				view = View.inflate(parent.getContext(), R.layout.childs3, null);
				Button btn_save_pwd = (Button) view
						.findViewById(R.id.btn_save_pwd);
				String noticStr = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;新密码为今后您登陆本网站时所使用的登陆密码。密码长度至少为6位，区分<font color='#f3235e'>字母大小写</font>，可以由<font color='#f3235e'>字母，数字，特殊字符</font>组成(特殊字符仅限于下划线和点)";
				TextView tv_notic_pwd = (TextView) view
						.findViewById(R.id.tv_notic_pwd);
				// Html.fromHtml turns the &nbsp; run into a leading indent and renders the font
				// tags as coloured spans.
				tv_notic_pwd.setText(Html.fromHtml(noticStr));
				final EditText et_old_pwd = (EditText) view
						.findViewById(R.id.et_old_pwd);
				final EditText et_new_pwd = (EditText) view
						.findViewById(R.id.et_new_pwd);
				final EditText et_confirm_pwd = (EditText) view
						.findViewById(R.id.et_confirm_pwd);
				// Old, new and confirmation must all be non-blank. New and confirmation must each
				// be 6 to 16 characters of letters, digits, underscore or dot: the pattern allows
				// up to 18, but the length check caps it at 16, so a 17-character entry is
				// rejected with the format alert. Mismatched entries show the mismatch alert.
				btn_save_pwd.setOnClickListener(new OnClickListener() {

					private Qry instanceQry = null;

					@Override
					public void onClick(View v) {

						if (et_old_pwd.getText().toString().trim().equals("")) {
							DlgUtil.alert("请输入原密码", activity, true);
						} else if (et_new_pwd.getText().toString().trim()
								.equals("")) {
							DlgUtil.alert("请输入新密码！", activity, true);

						} else if (et_confirm_pwd.getText().toString().trim()
								.equals("")) {
							DlgUtil.alert("请输入确认新密码！", activity, true);

						} else if (et_new_pwd.getText().toString().trim()
								.length() >= 6
								&& et_new_pwd.getText().toString().trim()
										.matches("^[A-Za-z0-9_.]{6,18}")
								&& et_new_pwd.getText().toString().trim()
										.length() <= 16) {

							if (et_confirm_pwd.getText().toString().trim()
									.length() >= 6
									&& et_confirm_pwd.getText().toString()
											.trim()
											.matches("^[A-Za-z0-9_.]{6,18}")
									&& et_confirm_pwd.getText().toString()
											.trim().length() <= 16) {
								boolean isEqual = et_new_pwd.getText()
										.toString().trim()
										.equals(et_confirm_pwd.getText()
												.toString().trim());

								if (!isEqual) {
									DlgUtil.alert("密码不一致，请重新输入！", activity, true);
								} else if (et_new_pwd.getText().toString()
										.trim()
										.equals(et_confirm_pwd.getText()
												.toString().trim())) {
									String url = "http://service.example/mapi/MyInfo_mobile/update_pwd";
									Map<String, Object> params = new HashMap<String, Object>();
									params.put("OldPwd", et_old_pwd.getText()
											.toString().trim());
									params.put("pwd", et_new_pwd.getText()
											.toString().trim());
									instanceQry = new Qry() {

										@Override
										public void doQuery() {

										}

										@Override
										public boolean showSuggestMsg() {
											return true;
										}

										// The response is not acted on here; whether a message is
										// shown depends on how HttpTaskProgressBar treats
										// showSuggestMsg returning true. The password fields keep
										// their text either way.
										@Override
										public void showResult(JsonResp resp) {
											if (resp.success) {
											} else {
											}
										}

									};
									new HttpTaskProgressBar(activity,
											instanceQry)
											.execute(new HttpReq[] { new HttpReq(
													"GET", url, params) });
								} else {
									Toast.makeText(
											context.getApplicationContext(),
											"密码不一致，请重新输入！", Toast.LENGTH_SHORT)
											.show();
								}
							} else {
								DlgUtil.alert("新密码只能由数字，字母，下划线和点组成，且为6位~16位之间",
										activity, true);
							}
						} else {
							DlgUtil.alert("新密码只能由数字，字母，下划线和点组成，且为6位~16位之间",
									activity, true);
						}
					}
				});
			}

		}
		return view;
	}

	// Unlike the child rows, group headers reuse convertView and only refresh the title from
	// GroupItem.ItemTitle.
	public View getGroupView(View convertView, int groupPosition, GroupItem gi,
			ViewGroup parent) {

		View view;
		if (convertView != null) {
			view = convertView;
		} else {
			view = View.inflate(parent.getContext(), R.layout.groups, null);
		}
		TextView gTitle = (TextView) view.findViewById(R.id.group_name);
		gTitle.setText(gi.ItemTitle);

		return view;
	}

	// Shared by both clickable birthday states; only a view with id ev_birthday opens the birthday
	// popup, and clicks from any other id are ignored.
	OnClickListener clickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.ev_birthday:
				popupWindow.setAnimationStyle(R.style.PopupAnimation);
				popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
				popupWindow.setFocusable(true);
				popupWindow.update();
				break;
			default:
				break;
			}
		}
	};

	// Treats null, an empty string and the "19000101" sentinel as no birthday; for example
	// "19900215" returns false, so that date is shown and sent on save.
	public boolean getValueOfBirthdayIsDefault(String birthday) {
		boolean r = false;
		if (birthday == null || birthday.equals("")
				|| birthday.equals("19000101")) {
			r = true;
		}
		return r;
	}
}
