/*
 * Lets a signed-in user view and complete a profile: nickname, sex, birthday, email, a
 * province/city/area region and an address. onCreate builds two popup wheel pickers (birthday and
 * region), wires validation onto the save button, then calls doQuery to fetch the stored profile.
 * showResult fills the form from that profile and attaches the listeners that open the pickers.
 * savepeople sends the form with a separate Qry; its showResult picks a dialog by the response
 * text and may open a follow-up activity. The pickers, both showResult methods and savepeople
 * share activity fields: wheel indices, the selected region strings and the loaded user.
 */
package cn.drametro.droid.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.drametro.droid.MyApplication;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.Userinfo;
import cn.drametro.droid.util.DateUtil;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.util.StringUtil;
import cn.drametro.droid.wheel.AbstractWheelTextAdapter;
import cn.drametro.droid.wheel.AbstractWheelTextAdapterDays;
import cn.drametro.droid.wheel.OnWheelChangedListener;
import cn.drametro.droid.wheel.OnWheelScrollListener;
import cn.drametro.droid.wheel.WheelCity;
import cn.drametro.droid.wheel.WheelDate;
import cn.drametro.droid.wheel.WheelView;
import cn.drametro.droid.widget.ScrollForeverTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

@SuppressLint({ "NewApi", "NewApi" })
public class BindPeople extends Activity implements Qry{
	
	private TextView bind_birthday;
	private TextView bind_card;
	private RadioGroup rbg_sex;
	private RadioButton bindboy;
	private RadioButton bindgirl;
	private EditText bind_nickname;
	private EditText bind_address;
	private EditText bind_email;
	private Button savebindButton;
	private Button btnclose;
	// Set only by a successful profile response in showResult. savepeople reads user.user.userid,
	// so saving depends on that response having arrived first.
	public Userinfo user;
	private Button btnclosepop;
	private TextView verit;
	// Static, so it outlives any one activity instance; onCreate reassigns it each time from the
	// preferences file named by MainActivity.isFirstOphone.
	public static SharedPreferences sPre = null;
	// Serves both as a preferences file name and as the boolean key written when the save response
	// carries the reward message; SUBMIT plays the same role for the plain success message.
	public static String ISSUBMIT = "issubmit";
	public static String SUBMIT = "submit";
	// Only ever set to true, just before it is stored under the issubmit or submit key.
	private boolean isflag;
	// Intent extras read in onCreate: intresting chooses which activity opens after a successful
	// save, and syncsns is passed on to that activity.
	private String completeinfo = null;
	private String intresting = null;
	private String syncsns = null;
	public static SharedPreferences spenec = null;
	public static SharedPreferences spenec1 = null;
	public static SharedPreferences spenec2 = null;
	public static SharedPreferences spenec3 =null;
	public static SharedPreferences spenec4 =null;
	public static SharedPreferences spenec5 =null;
	public static SharedPreferences spenec6 =null;
	public static SharedPreferences spenec7 =null;
	// Qry for the save request, rebuilt on every savepeople call. It is separate from this
	// activity's own Qry role, which serves the profile fetch.
	private Qry bindquery = null;
	private ScrollForeverTextView bind_selectcity;
	private String mynickname;
	public String peopleemail;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bindpeople);
		MyApplication.getInstance().addActivity(this);
		bind_birthday = (TextView)findViewById(R.id.bind_birthday);
		bind_card =(TextView)findViewById(R.id.bind_card);
		rbg_sex = (RadioGroup)findViewById(R.id.bind_sex);
		bindboy = (RadioButton)findViewById(R.id.bind_boy);
		bindgirl = (RadioButton)findViewById(R.id.bind_girl);
		bind_nickname = (EditText)findViewById(R.id.bind_nickname);
		bind_address = (EditText)findViewById(R.id.bind_address);
		bind_email = (EditText)findViewById(R.id.bind_email);
		verit = (TextView)findViewById(R.id.verit);
		sPre = getSharedPreferences(MainActivity.isFirstOphone,MODE_PRIVATE);
		completeinfo = getIntent().getStringExtra("completeinfo");
		intresting = getIntent().getStringExtra("intresting");
		syncsns = getIntent().getStringExtra("syncsns");
		// Both popups are built before doQuery so that the listeners showResult later attaches to
		// the birthday and region views have windows to show.
		initPopWindow();
		initPopWindowForCitys();
		savebindButton = (Button)findViewById(R.id.bind_savemyinfo);
		savebindButton.setOnClickListener
	 	(
			new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					// The checks run in a fixed order; the first one that fails shows its alert
					// and stops, and savepeople runs only when all pass. Length limits are 20 for
					// the nickname and 120 for the address via StringUtil.length, measured on
					// untrimmed text, and 60 for the email via DateUtil.length on trimmed text.
					String bindnickname =  bind_nickname.getText().toString().trim();
					String bindemail =  bind_email.getText().toString().trim();
					if(DateUtil.isNullOrEmpty(bindnickname))
					{
						DlgUtil.alert("请填写昵称", BindPeople.this,true);
					}
					else if(StringUtil.length(bind_nickname.getText().toString())>20)
					{
						DlgUtil.alert("昵称输入超过20个字符，请重新输入", BindPeople.this,true);
					}	
					else if(bindemail.equals(""))
					{
						DlgUtil.alert("邮箱不能为空", BindPeople.this,true);
					}
					else if(bindnickname.equals("指付达人"))
					{
						DlgUtil.alert("昵称已经存在，请重新输入！", BindPeople.this,true);
					}
					else if(DateUtil.length(bind_email.getText().toString().trim())>60)
					{
						DlgUtil.alert("邮箱输入超过60个字符，请重新输入", BindPeople.this,true);
					}
					else if(!DateUtil.emailFormat(bindemail))
					{
						DlgUtil.alert("邮箱输入错误，请重新输入", BindPeople.this,true);
					}
					else if(DateUtil.isNullOrEmpty(provinceStr))
					{
						DlgUtil.alert("请选择省市", BindPeople.this,true);
					}
					else if(StringUtil.length(bind_address.getText().toString())>120)
					{
						DlgUtil.alert("详细地址输入超过120个字符，请重新输入", BindPeople.this,true);
					}
					else
					{
						savepeople();
					}
				
				}
			}
		);
		doQuery();
	}
	// Builds the save request from the form and sends it as a GET through HttpTaskProgressBar. The
	// response goes to the anonymous Qry below, not to this activity's showResult.
	public void savepeople()
	{			
		String url = "http://sns.app.example/mapi/MyInfo_mobile/userSaveNew";
		Map<String, Object> params = new HashMap<String, Object>();
		String bindnick = bind_nickname.getText().toString().trim();
		params.put("nickname", bindnick);
		// Sex is sent as a char: '0' when the boy button is checked and '1' otherwise, the reverse
		// of how showResult maps the loaded value onto the buttons.
		if(bindboy.isChecked()){
			params.put("sex", '0');
		}else{
			params.put("sex", '1');
		}
		params.put("userid", user.user.userid);
		// Region fields are sent as last loaded or last confirmed in the picker; city or area may
		// be empty strings when the chosen item had none.
		params.put("province", provinceStr);
		params.put("city", cityStr);
		params.put("area", areaStr);
		// is ends up true only when the trimmed birthday text is non-blank, because the if/else
		// below overrides the earlier null test.
		boolean is = false;
		if(bind_birthday!=null){is = true;}
		if(bind_birthday.getText().toString().trim().equals("")){
			is = false;
		}else{
			is = true;
		}
		// The birthday is sent only when text is present and is not the placeholder. The form
		// shows yyyy-MM-dd and the server gets yyyyMMdd, so 1990-05-07 becomes 19900507. If
		// parsing fails, the stack trace is printed and the birthday is left out of the request.
		if(is&!bind_birthday.getText().toString().trim().equals("设置后不可修改")){
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMdd");
			Date date;
			try {
				date = dateFormat.parse(bind_birthday.getText().toString());
				String date_brithday = dateFormat2.format(date);
				params.put("birthday", date_brithday);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
			// Email and address are always sent trimmed, even when the address is empty.
			params.put("email", bind_email.getText().toString().trim());
			params.put("address", bind_address.getText().toString().trim());
			bindquery = new Qry() {				
				@Override
				public boolean showSuggestMsg() {
					return false;
				}

				@Override
				public void showResult(JsonResp resp) {
					// Nothing is shown when success is false. The branches below match substrings
					// of resp.msg, so the server's wording decides which dialog, if any, appears.
					if(resp.success){
						// Reward message: the OK button stores true under the issubmit key in the
						// issubmit preferences file before any navigation.
						if(resp.msg.contains("恭喜你资料完善，奖励指付币")){
							AlertDialog dialog;
							dialog = new AlertDialog.Builder(BindPeople.this)  
							.setTitle("提示：")  
							.setMessage(resp.msg)
							.setNegativeButton("确定",
									new DialogInterface.OnClickListener() {									
										@Override
										public void onClick(DialogInterface dialog, int which) 
										{
												isflag = true;
												SharedPreferences issubmit = getSharedPreferences(ISSUBMIT,MODE_PRIVATE);
												SharedPreferences.Editor editor = issubmit.edit();
												editor.putBoolean("issubmit", isflag);
												editor.commit();
												// Navigation happens only when the intresting extra
												// is non-empty. A value of "0" opens BindPreference
												// and any other value opens ZfbGuide, both carrying
												// syncsns. Without the extra the user stays on this
												// screen.
												if(intresting!=null&&!intresting.equals(""))
												{
													if(intresting.equals("0"))
													{
														Intent intent = new Intent(BindPeople.this,BindPreference.class);
														intent.putExtra("syncsns", syncsns);
														startActivity(intent);
													}
													else
													{
														Intent intent = new Intent(BindPeople.this,ZfbGuide.class);
														intent.putExtra("syncsns", syncsns);
														startActivity(intent);
													}
												}
										} 
									}).create();
							dialog.show();
						}
						// Plain success message: same flow as above, but the flag goes to the
						// submit key in the submit preferences file. Both ifs are tested
						// independently, so a message containing both phrases would show two
						// dialogs.
						if(resp.msg.contains("个人信息完善成功！")){
							AlertDialog dialog;
							dialog = new AlertDialog.Builder(BindPeople.this)  
							.setTitle("提示：")  
							.setMessage(resp.msg)
							.setNegativeButton("确定",
								new DialogInterface.OnClickListener() 
							{									
									@Override
									public void onClick(DialogInterface dialog, int which) {
									    	isflag = true;
											SharedPreferences submit = getSharedPreferences(SUBMIT,MODE_PRIVATE);
											SharedPreferences.Editor editor = submit.edit();
											editor.putBoolean("submit", isflag);
											editor.commit();
											if(intresting!=null&&!intresting.equals(""))
											{
												if(intresting.equals("0"))
												{
													Intent intent = new Intent(BindPeople.this,BindPreference.class);
													intent.putExtra("syncsns", syncsns);
													startActivity(intent);
												}
												else
												{
													Intent intent = new Intent(BindPeople.this,ZfbGuide.class);
													intent.putExtra("syncsns", syncsns);
													startActivity(intent);
												}
											}
									} 
							}).create();
							dialog.show();
						}
						// These messages are only echoed in a simple alert, with no stored state
						// or navigation; unmatched text shows nothing.
						if(resp.msg.contains("该Email地址已存在")){
							DlgUtil.alert(resp.msg, BindPeople.this,true);	
						}else if(resp.msg.contains("用户名输入错误，请重新输入！")){
							DlgUtil.alert(resp.msg, BindPeople.this,true);	
						}else if(resp.msg.contains("昵称已经存在，请重新输入！")){
							DlgUtil.alert(resp.msg, BindPeople.this,true);	
						}else if(resp.msg.contains("昵称输入错误，请重新输入！")){
							DlgUtil.alert(resp.msg, BindPeople.this,true);	
						}else if(resp.msg.contains("地址输入错误，请重新输入！")){
							DlgUtil.alert(resp.msg, BindPeople.this,true);	
						}else if(resp.msg.contains("保存失败")){
							DlgUtil.alert(resp.msg, BindPeople.this,true);	
						}
					}
				}
				
				// Left empty; this Qry only handles the save response.
				@Override
				public void doQuery() {
					
				}
			};
			new HttpTaskProgressBar(this,bindquery)
					.execute(new HttpReq("GET", url,
							params));
	}
	
	// With no stored login result, this shows the login dialog and passes this activity as the
	// Qry. Otherwise it requests the uncached profile for the stored userid, with this activity as
	// the callback whose showResult fills the form.
	@Override
	public void doQuery() 
	{
 		LoginResult result = MySettings.getLoginResult(this);
		if (result == null) 
		{
			LoginUtil.showLoginDlg(this, this);
		}
		else
		{
			String url = "http://sns.app.example/mapi/user/getInfoNocache";
			Map<String,Object> params = new HashMap<String,Object>();
			params.put("userid", result.userid);
			new HttpTaskProgressBar(this, this)
					.execute(new HttpReq("GET", url, params));
		}
		
	}
	
	// Kept from the profile only to fill the card text view.
	private String certificatecode;
	private boolean isscrolling =false;
	// Fills the form from the profile response. On failure nothing changes: user stays null, and
	// neither the birthday view nor the region view gets a listener to open its picker.
	@Override
	public void showResult(JsonResp resp) 
	{
		if (resp.success) {
			user = GsonUtil
					.create().fromJson(resp.data, Userinfo.class);
			// Region strings are seeded from the profile, so saving without touching the picker
			// resends them.
			provinceStr = user.user.province;
			cityStr = user.user.city;
			areaStr = user.user.area;
			// A null, blank or "1" value checks the girl button and any other value checks boy;
			// for example "0" checks boy. The same mapping is applied again at the end, after
			// clearCheck.
			if(user.user.sex==null||user.user.sex.trim().length()==0||user.user.sex.trim().equals("1")||user.user.sex.trim().equals("")){
				bindgirl.setChecked(true);
			}else{
				bindboy.setChecked(true);
			}
			mynickname = user.user.nickname;
			certificatecode=user.user.certificatecode;
			if (mynickname != null&&!mynickname.equals("")) 
			{
				// The literal *** counts as no nickname and leaves the field empty for the user to
				// fill in.
				if(mynickname.equals("***")){
					bind_nickname.setText("");
				}else{
					bind_nickname.setText(user.user.nickname);
				}
			}
			if(certificatecode!=null&&!certificatecode.equals("")){
				bind_card.setText(user.user.certificatecode);
			}
			// Looks up the same view ids as onCreate on the same layout, so the fields still refer
			// to the same widgets.
			bind_address = (EditText)findViewById(R.id.bind_address);
			if (user.user.address!= null&&!user.user.address.equals("")) 
			{
				bind_address.setText(user.user.address);
			}
			bind_email = (EditText)findViewById(R.id.bind_email);
			peopleemail=user.user.email;
			// A stored email is shown but made non-focusable with no background, so it cannot be
			// edited here; with no stored email the field stays editable.
			if (user.user.email != null&&!user.user.email.equals("")) 
			{
				bind_email.setText(user.user.email);
				bind_email.setFocusable(false);
				bind_email.setBackgroundDrawable(null);
			}
			// is_mail_check equal to 1 marks the email as verified; any other value shows the
			// unverified label.
			if (user.is_mail_check==1)
			{
				verit.setText("已激活");
				verit.setTextColor(getResources().getColor(R.color.black));
			} 
			else
			{
				verit.setText("未激活");
			}
			// A birthday of 19000101 counts as no birthday. A real one is converted from yyyyMMdd
			// to yyyy-MM-dd and shown as plain text. Only the else branch attaches the picker
			// listener, so a birthday can be chosen here only when none is stored.
			if(user!=null&&user.user.birthday!=null&&!user.user.birthday.trim().equals("19000101"))
			{
				SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
				try {
					Date date = format2.parse(user.user.birthday);
					bind_birthday.setText(format.format(date));
				} catch (Exception e) {
					e.printStackTrace();
				}
				bind_birthday.setTextColor(Color.BLACK);
				bind_birthday.setBackgroundDrawable(null);
			}else{
				bind_birthday.setClickable(true);
				bind_birthday.setBackgroundResource(R.drawable.srksrk);
				bind_birthday.setText("");
				bind_birthday.setOnClickListener(new OnClickListener() {				
					@Override
					public void onClick(View v) {
						// flag records that the date popup is open; the confirm and cancel buttons
						// reset it.
						popupWindow.setAnimationStyle(R.style.PopupAnimation);
						popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
						popupWindow.setFocusable(true);							
						popupWindow.update();
						flag=true;
					}
				});
			}
			bind_selectcity = (ScrollForeverTextView)findViewById(R.id.bind_selectcity);
			String defCity = "";
			// defCity joins province, city and area with no separator and skips the same
			// placeholder city names the picker drops. For example, province P with a placeholder
			// city and area D shows as PD.
			if(!DateUtil.isNullOrEmpty(provinceStr))
			{
				defCity = provinceStr;
			}
			if(!DateUtil.isNullOrEmpty(cityStr)&&!cityStr.equals("市辖区")&&!cityStr.equals("县")&&
					!cityStr.equals("省直辖行政单位")&&!cityStr.equals("省直辖县级行政单位"))
			{
				defCity += cityStr;
			}
			if(!DateUtil.isNullOrEmpty(areaStr))
			{
				defCity += areaStr;
			}
			bind_selectcity.setText(defCity);
			bind_selectcity.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					citypopupWindow.setAnimationStyle(R.style.PopupAnimation);
					citypopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
					citypopupWindow.setFocusable(true);							
					citypopupWindow.update();
					flagcitypop=true;
				}
			});
			// Clears the group before applying the sex mapping again, so exactly one of the two
			// buttons ends up checked.
			rbg_sex.clearCheck();
			if(user.user.sex==null||user.user.sex.trim().length()==0||user.user.sex.trim().equals("1")){
				bindgirl.setChecked(true);
			}else{
				bindboy.setChecked(true);
			}
		}
	}
	
	@Override
	public boolean showSuggestMsg() 
	{
		return false;
	}
	// Region popup and whether it is open; flagcitypop is set when the popup is shown and cleared
	// on confirm or cancel.
	PopupWindow citypopupWindow ;
	boolean flagcitypop =false;
	// Builds three linked wheels. Their data comes from the WheelCity created here, which the
	// province, city and area adapters read through the wheelcity field, so this must run before
	// any of those adapters draws.
	public void initPopWindowForCitys()
	{
		wheelcity = new WheelCity();
		View layout = LayoutInflater.from(this).inflate(R.layout.wheelpopupcity, null); 
		// Makes the popup background semi-transparent, at alpha 130 out of 255.
		layout.getBackground().setAlpha(130);
		layout.invalidate();
		
		citypopupWindow = new PopupWindow(layout, 
				LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		Button btn_city_canle = (Button) layout.findViewById(R.id.citycancle);
		btn_city_canle.getPaint().setFakeBoldText(true);
		btn_city_canle.setOnClickListener(new wheelCityOnCancleClick());
		
		// The picker always opens at province item 8 with its first city and first area, whatever
		// region the profile holds.
		currentProvinceIndex=8;
		currentCityIndex=0;
		currentAreaIndex=0;

		final WheelView provinces = (WheelView) layout.findViewById(R.id.bind_provinces);
		provinces.setVisibleItems(3);
		provinces.setViewAdapter(new provincesAdapter(this,currentProvinceIndex));
		provinces.setCyclic(false);

		final WheelView citys = (WheelView) layout.findViewById(R.id.bind_citys);
		citys.setVisibleItems(5);
		citys.setViewAdapter(new CitysAdapter(this,currentProvinceIndex));
		citys.setCyclic(false);

		final WheelView areas = (WheelView) layout.findViewById(R.id.bind_areas);
		areas.setVisibleItems(5);
		areas.setViewAdapter(new AreasAdapter(this, currentProvinceIndex, currentAreaIndex));
		areas.setCyclic(false);

		// Only logs. The cascading updates happen in the scrolling listeners below, once a scroll
		// finishes.
		provinces.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (!scrolling) {					
					Log.i("Change", newValue+"");
				}
			}
			
		});
		// When the province wheel settles, both lower wheels get new adapters for the new province
		// and return to item 0, since the old city and area indices may not exist there.
		provinces.addScrollingListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;	
				currentProvinceIndex = wheel.getCurrentItem();
				currentCityIndex=0;
				currentAreaIndex=0;
				citysadapter = new CitysAdapter(BindPeople.this,currentProvinceIndex);	
				citys.setViewAdapter(citysadapter);
				citys.setCurrentItem(0);
				areasadapter = new AreasAdapter(BindPeople.this,currentProvinceIndex, currentCityIndex);
				areas.setViewAdapter(areasadapter);
				areas.setCurrentItem(0);
				
			}

		});
		
		// When the city wheel settles, only the area wheel is rebuilt for that city and returned
		// to item 0.
		citys.addScrollingListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;
				Log.i("onScrollingFinished", wheel.getCurrentItem() + "");
				currentCityIndex = wheel.getCurrentItem();
				currentAreaIndex=0;
				areasadapter = new AreasAdapter(BindPeople.this, currentProvinceIndex,currentCityIndex);
				areas.setViewAdapter(areasadapter);
				areas.setCurrentItem(0);
				
			}

		});

		// Places the wheels on the starting indices set above, after their adapters and listeners
		// are in place.
		provinces.setCurrentItem(currentProvinceIndex);
		citys.setCurrentItem(currentCityIndex);
		areas.setCurrentItem(currentAreaIndex);

		final TextView view1 = (TextView)layout.findViewById(R.id.citycurrent);
		
		final Button pickcity_confirm = (Button)layout.findViewById(R.id.cityconfirm);
		pickcity_confirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				// Reads names from the item views currently shown, not from wheelcity. The three
				// strings are reset first, so a missing city or area view leaves an empty string
				// rather than a stale value.
				provinceStr="";
				cityStr = "";
				areaStr="";
				provinceStr = ((ScrollForeverTextView)provinces.getItemView(provinces.getCurrentItem()).findViewById(R.id.province_name)).getText().toString(); 
				if (citys.getItemView(citys.getCurrentItem()) != null)
				{
					cityStr = ((ScrollForeverTextView)citys.getItemView(citys.getCurrentItem()).findViewById(R.id.city_name)).getText().toString();
				}
				if (areas.getItemView(areas.getCurrentItem()) != null)
				{
					areaStr = ((ScrollForeverTextView)areas.getItemView(areas.getCurrentItem()).findViewById(R.id.area_name)).getText().toString();
				}
				// cityStr is read again here only to build the displayed text. diqu leaves out
				// placeholder city names, but cityStr itself is still kept and sent unchanged.
				if (citys.getItemView(citys.getCurrentItem()) != null)
				{
					cityStr = ((ScrollForeverTextView)citys.getItemView(citys.getCurrentItem()).findViewById(R.id.city_name)).getText().toString();
					// placeholder city levels are left out of the displayed region
					if(!cityStr.equals("市辖区")&&!cityStr.equals("县")&&!cityStr.equals("省直辖行政单位")&&!cityStr.equals("省直辖县级行政单位"))
				       diqu = provinceStr+cityStr+areaStr;
					else
					diqu = provinceStr+areaStr;
				}
				else
				{
					diqu = provinceStr+areaStr;
				}
				// Closing resets focus and the open flag the same way the cancel button does, then
				// shows the joined region text.
				citypopupWindow.dismiss();
				citypopupWindow.setFocusable(false);
				flagcitypop=false;
				bind_selectcity.setText(diqu);
			}
		});
	}		
	PopupWindow popupWindow ;
	private WheelCity wheelcity;
	boolean flag =false;
	// Builds the birthday popup with cyclic year, month and day wheels. The day wheel's contents
	// depend on WheelDate.getDaysInMonth and are rebuilt whenever the year or month wheel settles.
	public void initPopWindow()
	{		
		View layout = LayoutInflater.from(this).inflate(R.layout.wheelpop, null); 
		layout.getBackground().setAlpha(130);
		layout.invalidate();
		
		popupWindow = new PopupWindow(layout, 
				LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		Button btn_canle = (Button) layout.findViewById(R.id.pickcancle);
		btn_canle.getPaint().setFakeBoldText(true);
		btn_canle.setOnClickListener(new wheelOnCancleClick());
		
		// Starting indices come from WheelDate's defaults; thisYear, thisMonth and thisDay keep a
		// copy of them.
		currentYearIndex=WheelDate.getDefaultYearIndex();
		currentMonthIndex=WheelDate.getDefaultMonthIndex();
		currentDayIndex=WheelDate.getDefaultDayIndex();
		thisYear = currentYearIndex;
		thisMonth = currentMonthIndex;
		thisDay = currentDayIndex;
		new WheelDate();
		final WheelView years = (WheelView) layout.findViewById(R.id.bind_years);
		years.setVisibleItems(3);
		years.setViewAdapter(new YearsAdapter(this,currentYearIndex));
		years.setCyclic(true);

		final WheelView months = (WheelView) layout.findViewById(R.id.bind_months);
		months.setVisibleItems(5);
		months.setViewAdapter(new MonthsAdapter(this,currentMonthIndex));
		months.setCyclic(true);
		
		final WheelView days = (WheelView) layout.findViewById(R.id.bind_days);
		days.setVisibleItems(5);
		daysadapter = new DaysAdapter(this,
				currentDayIndex,
				WheelDate.getDaysInMonth(currentYearIndex, currentMonthIndex));
		days.setViewAdapter(daysadapter);
		days.setCyclic(true);
		
		days.setVisibleItems(5);
		
		years.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (!scrolling) {					
					Log.i("Change", newValue+"");
				}
			}
			
		});
		// When the wheel settles, the day adapter is replaced so its length follows the selection.
		// The day wheel's current item is not reset, and currentDayIndex only decides which day is
		// drawn in blue.
		years.addScrollingListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;
				Log.i("onScrollingFinished", wheel.getCurrentItem() + "");
				// From here on currentYearIndex holds a year number, the wheel item plus 1900,
				// rather than a wheel index.
				currentYearIndex = years.getCurrentItem()+1900;
				daysadapter = new DaysAdapter(
						BindPeople.this,
						currentDayIndex,
						WheelDate.getDaysInMonth(years.getCurrentItem(), months.getCurrentItem()));
				days.setViewAdapter(daysadapter);
				
			}

		});
		
		months.addScrollingListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;
				Log.i("onScrollingFinished", wheel.getCurrentItem() + "");
				currentMonthIndex = months.getCurrentItem();
				daysadapter = new DaysAdapter(
						BindPeople.this,
						currentDayIndex,
						WheelDate.getDaysInMonth(years.getCurrentItem(), months.getCurrentItem()));
				days.setViewAdapter(daysadapter);
			}

		});

		years.setCurrentItem(currentYearIndex);
		months.setCurrentItem(currentMonthIndex);
		days.setCurrentItem(currentDayIndex);

		final TextView view1 = (TextView)layout.findViewById(R.id.bind_current);
		
		Button pickdate_confirm = (Button)layout.findViewById(R.id.bindconfirm);
		pickdate_confirm.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// year wheel item 0 is the year 1900, day wheel item 0 is day 1
				String resultDate = DateUtil.formatStringToYYYY_MM_dd(years.getCurrentItem()+1900, months.getCurrentItem(),
						              days.getCurrentItem()+1);
				// The month item is passed unchanged to both formatters. The view's text gets the
				// yyyy-MM-dd form, and the compact yyyyMMdd form is kept as its hint.
				String sqlDate = DateUtil.formatStringToYYYYMMdd(years.getCurrentItem()+1900, months.getCurrentItem(), days.getCurrentItem()+1);
				bind_birthday.setText(resultDate);
				bind_birthday.setHint(sqlDate);
				bind_birthday.setTextColor(Color.BLACK);
				popupWindow.dismiss();
				popupWindow.setFocusable(false);
				flag=false;
			}
		});
	}
	// Consumes the back key by returning true without calling super, so back does not close this
	// screen; other keys get the default handling.
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
    	boolean result = true;
        switch (keyCode) 
        {
        	case KeyEvent.KEYCODE_BACK:
        		result = true;
        	break;
        default:
    		result = super.onKeyDown(keyCode, event);
    		break;
        }
		return result;
    }
	// Birthday cancel: clears the chosen date and restores the placeholder hint in gray, so the
	// next savepeople call sends no birthday.
	class wheelOnCancleClick implements OnClickListener
	{
		@Override
		public void onClick(View v) 
		{
			bind_birthday.setHint("设置后不可修改");
			bind_birthday.setText("");
			bind_birthday.setTextColor(Color.GRAY);
			popupWindow.dismiss();
			popupWindow.setFocusable(false);
			flag=false;
		}
		
	
	}
	
	// Region cancel: only closes the popup; the region strings last loaded or confirmed are kept.
	class wheelCityOnCancleClick implements OnClickListener
	{
		@Override
		public void onClick(View v) 
		{
			citypopupWindow.dismiss();
			citypopupWindow.setFocusable(false);
			flagcitypop=false;
		}
		
	
	}
	
	// Picker state shared between the initPopWindowForCitys listeners and the adapters they
	// create; provinceStr, cityStr and areaStr are the values savepeople sends.
	private int currentProvinceIndex;
	private int currentCityIndex;
	private int currentAreaIndex;
	private CitysAdapter citysadapter;
	private AreasAdapter areasadapter;
	private String provinceStr;
	private String cityStr;
	private String areaStr;
	private String diqu;
	private DaysAdapter daysadapter;
	
	// Shared by every wheel's scrolling listener; the changing listeners log only while it is
	// false.
	private boolean scrolling = false;

	private int currentYearIndex;

	private int currentMonthIndex;

	private int currentDayIndex;
	private int thisYear;
	private int thisMonth;
	private int thisDay;
	
	// Month labels come from a new WheelDate's months array. The item at the index given at
	// construction is drawn blue and every other item black.
	private class MonthsAdapter extends AbstractWheelTextAdapter
    {
		private int CurrentMonthIndex;
		private WheelDate wheeldate;
    	protected MonthsAdapter(Context context,int currentmonthindex)
    	{
    		super(context, R.layout.months_layout, 0);
    		wheeldate = new WheelDate();
    		CurrentMonthIndex = currentmonthindex;
    	}
    	
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
           
            TextView tv = (TextView)view.findViewById(R.id.months_name);
            tv.setText(wheeldate.months[index] );
            if(index==CurrentMonthIndex)
            {
            	tv.setTextColor(Color.BLUE);
            }
            else
            {
            	tv.setTextColor(Color.BLACK);
            }
            return view;
        }

		@Override
		public int getItemsCount() {
			return wheeldate.months.length;
		}

		@Override
		protected CharSequence getItemText(int index) {
			return wheeldate.months[index];
		}
        
    }
	
	// Same scheme as MonthsAdapter, over WheelDate's years array and the country_layout item
	// layout.
	private class YearsAdapter extends AbstractWheelTextAdapter
    {
		private int CurrentYearIndex;
		private WheelDate wheeldate;
    	protected YearsAdapter(Context context,int currentyearindex)
    	{
    		super(context, R.layout.country_layout, 0);
    		wheeldate = new WheelDate();
    		CurrentYearIndex = currentyearindex;
    	}
    	
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
           
            TextView tv = (TextView)view.findViewById(R.id.country_name);
            tv.setText(wheeldate.years[index] );
            if(index==CurrentYearIndex)
            {
            	tv.setTextColor(Color.BLUE);
            }
            else
            {
            	tv.setTextColor(Color.BLACK);
            }
            return view;
        }

		@Override
		public int getItemsCount() {
			return wheeldate.years.length;
		}

		@Override
		protected CharSequence getItemText(int index) {
			return  wheeldate.years[index];
		}
        
    }

    // Day labels come from the row of WheelDate.days4 picked by the day count. A count of 30, for
    // example, reads days4[30] for both the item count and each label.
    private class DaysAdapter extends AbstractWheelTextAdapterDays
    {
    	private WheelDate wheeldate;
    	private int CurrentDayIndex;
    	private int theDaysInMonth;
    	/**
    	 * Leaves theDaysInMonth at 0, so used on its own this constructor reads row days4[0]; the
    	 * three-argument constructor sets the count.
    	 */
    	protected DaysAdapter(Context context,int currentdayindex)
    	{
    		super(context, R.layout.days_layout, 0);
    		wheeldate = new WheelDate();
    		CurrentDayIndex = currentdayindex;
    	}
    	
    	protected DaysAdapter(Context context,int currentdayindex,int thedaysinmonth)
    	{
    		this(context,currentdayindex);
    		System.out.println("theDaysInMonth="+thedaysinmonth);
    		theDaysInMonth = thedaysinmonth ;
    	}

    	@Override
        public View getItem(int index, View cachedView, ViewGroup parent) 
    	{
            View view = super.getItem(index, cachedView, parent);
            TextView tv = (TextView)view.findViewById(R.id.days_name);
            tv.setText(wheeldate.days4[this.theDaysInMonth][index] );
            if(index==CurrentDayIndex)
            {
            	tv.setTextColor(Color.BLUE);
            }
            else
            {
            	tv.setTextColor(Color.BLACK);
            }
            return view;
        }

		@Override
		public int getItemsCount() {
			return wheeldate.days4[this.theDaysInMonth].length;
		}

		@Override
		protected CharSequence getItemText(int index) {
			return wheeldate.days4[this.theDaysInMonth][index];
		}
        
    }
    
  
    // Lists the titles in wheelcity.lstProvince, one item per province, in list order.
    private class provincesAdapter extends AbstractWheelTextAdapter
    {
    	private int CurrentProvinceIndex;
    	protected provincesAdapter(Context context,int currentProvinceIndex)
    	{
    		super(context, R.layout.city_province_layout, 0);
    		CurrentProvinceIndex = currentProvinceIndex;
    	}
    	
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            ScrollForeverTextView tv = (ScrollForeverTextView)view.findViewById(R.id.province_name);            
            tv.setText(wheelcity.lstProvince.get(index).Title);
            return view;
        }

		@Override
		public int getItemsCount() {
			return wheelcity.lstProvince.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			return  wheelcity.lstProvince.get(index).Title;
		}
        
    }
    
    // Shows the cities of the province fixed at construction. A province with a null or empty city
    // list gives zero items, and the text methods fall back to an empty string.
    private class CitysAdapter extends AbstractWheelTextAdapterDays
    {
    	private int CurrentProvinceIndex;
    	protected CitysAdapter(Context context,int currentProvinceIndex)
    	{
    		super(context, R.layout.city_city_layout, 0);
    		CurrentProvinceIndex = currentProvinceIndex;
    	}
    	
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) 
        {
            View view = super.getItem(index, cachedView, parent);           
            ScrollForeverTextView tv = (ScrollForeverTextView)view.findViewById(R.id.city_name);
            if(wheelcity.lstProvince.get(CurrentProvinceIndex).lisCity != null && wheelcity.lstProvince.get(CurrentProvinceIndex).lisCity.size() > 0)
            {
	            tv.setText(wheelcity.lstProvince.get(CurrentProvinceIndex).lisCity.get(index).Title);
            }
            else
            {
            	tv.setText("");
            }
            return view;
        }

		@Override
		public int getItemsCount() 
		{
			int len = 0;
			if(wheelcity.lstProvince.get(CurrentProvinceIndex).lisCity != null && wheelcity.lstProvince.get(CurrentProvinceIndex).lisCity.size() > 0)
			{
				len = wheelcity.lstProvince.get(CurrentProvinceIndex).lisCity.size();
			}
            return len;
		}

		@Override
		protected CharSequence getItemText(int index) 
		{
			return  wheelcity.lstProvince.get(CurrentProvinceIndex).lisCity != null && wheelcity.lstProvince.get(CurrentProvinceIndex).lisCity.size() > 0 ? 
					wheelcity.lstProvince.get(CurrentProvinceIndex).lisCity.get(index).Title : "";
		}        
    }
    
    // Shows the areas of one province and city pair fixed at construction. The count is zero when
    // the province has no cities or the city has no areas.
    private class AreasAdapter extends AbstractWheelTextAdapterDays
    {
    	private int CurrentProvincePosition;
    	private int CurrentCityPosition;
    	protected AreasAdapter(Context context,int currentprovinceindex,int currentcityindex)
    	{
    		super(context, R.layout.city_area_layout, 0);
    		CurrentProvincePosition = currentprovinceindex;
    		CurrentCityPosition = currentcityindex;
    	}
    	
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) 
        {
            View view = super.getItem(index, cachedView, parent);
            ScrollForeverTextView tv = (ScrollForeverTextView)view.findViewById(R.id.area_name);          
            // The text is cleared first, so a reused cachedView never keeps an earlier area name
            // when the lists are empty.
            tv.setText("");
            if(wheelcity.lstProvince.get(CurrentProvincePosition).lisCity != null && wheelcity.lstProvince.get(CurrentProvincePosition).lisCity.size() > 0 )
            {
            	if(wheelcity.lstProvince.get(CurrentProvincePosition).lisCity.get(CurrentCityPosition).lstArea != null && wheelcity.lstProvince.get(CurrentProvincePosition).lisCity.get(CurrentCityPosition).lstArea.size() > 0 )
            	{
            		tv.setText(wheelcity.lstProvince.get(CurrentProvincePosition).lisCity.get(CurrentCityPosition).lstArea.get(index).Title);
            	}
            }
            return view;
        }

		@Override
		public int getItemsCount() 
		{
			int nCOunt = 0;
			if(wheelcity.lstProvince.get(CurrentProvincePosition).lisCity != null && wheelcity.lstProvince.get(CurrentProvincePosition).lisCity.size() > 0 )
            {
            	if(wheelcity.lstProvince.get(CurrentProvincePosition).lisCity.get(CurrentCityPosition).lstArea != null && wheelcity.lstProvince.get(CurrentProvincePosition).lisCity.get(CurrentCityPosition).lstArea.size() > 0 )
            	{
            		nCOunt = wheelcity.lstProvince.get(CurrentProvincePosition).lisCity.get(CurrentCityPosition).lstArea.size();
            	}
            }
            return nCOunt;
		}

		@Override
		protected CharSequence getItemText(int index) 
		{
			String text = "";
			if(wheelcity.lstProvince.get(CurrentProvincePosition).lisCity != null && wheelcity.lstProvince.get(CurrentProvincePosition).lisCity.size() > 0 )
            {
            	if(wheelcity.lstProvince.get(CurrentProvincePosition).lisCity.get(CurrentCityPosition).lstArea != null && wheelcity.lstProvince.get(CurrentProvincePosition).lisCity.get(CurrentCityPosition).lstArea.size() > 0 )
            	{
            		text = wheelcity.lstProvince.get(CurrentProvincePosition).lisCity.get(CurrentCityPosition).lstArea.get(index).Title;
            	}
            }
            return text;          
		}        
    }
}
