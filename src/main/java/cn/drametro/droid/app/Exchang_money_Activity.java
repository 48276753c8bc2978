/*
 * Shows the user's consumption balance and lets them convert part of it by typing an amount and
 * pressing a button. onCreate inflates a detail layout into the screen, keeps its views in static
 * fields, calls getMoney to load the balance, and wires the button to change_money. getMoney's
 * response fills the labels and sets the static availableMoney, which change_money then uses as
 * the upper limit. A successful conversion clears the input and calls getMoney again. Because the
 * views are static they can outlive the activity, so onDestroy clears them and both response
 * callbacks test for null before touching them.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.util.DateUtil;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.FmtUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.Qry;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

public class Exchang_money_Activity extends Activity
{

	/**
	 * The view fields are static so that the static methods and their response callbacks can reach
	 * them; onDestroy sets them back to null.
	 */
	private static TextView exchange_money;
	private static TextView all_exchange_money;
	private static TextView my_count;
	private static Qry qry;
	private static View v;
	public Button chanage_point;
	public boolean checkNum;
	/**
	 * Balance in whole units (the response value divided by 100). It stays 0.0 until a balance
	 * response sets it, so until then every positive amount fails the limit check in change_money.
	 */
	public static double availableMoney;
	int MAX_LENGTH = 9;
	/**
	 * Characters still allowed in the input, recomputed as MAX_LENGTH minus the current text
	 * length; for example "123" leaves 6.
	 */
	int Rest_Length = MAX_LENGTH;
	public static EditText moneyText;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.exchange_money);

		v = View.inflate(this, R.layout.money_info, null);
		LinearLayout layout = (LinearLayout) this
				.findViewById(R.id.Point_money);
		layout.addView(v);

		my_count = (TextView) v.findViewById(R.id.my_count);
		all_exchange_money = (TextView) v.findViewById(R.id.all_exchange_money);
		exchange_money = (TextView) v.findViewById(R.id.exchange_money);
		// Looked up by the same id as exchange_money, so both fields refer to one view inside v.
		moneyText = (EditText) v.findViewById(R.id.exchange_money);
		chanage_point = (Button) this.findViewById(R.id.sure_exchange_money);

		moneyText.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Tapping the field clears it and restores the full allowance of 9 characters.
				exchange_money.setText("");
				Rest_Length = MAX_LENGTH;
			}
		});

		// 文本改变事件
		moneyText.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{
				// The field stays enabled while it has text or room remains. It is disabled only
				// when it is empty and the last recorded allowance was already 0, for example when
				// all 9 characters are removed in one change.
				if (s.length() > 0 || Rest_Length > 0)
				{
					exchange_money.setClickable(true);
					exchange_money.setEnabled(true);

					Rest_Length = MAX_LENGTH - exchange_money.getText().length();
				}
				else
				{
					exchange_money.setClickable(false);
					exchange_money.setEnabled(false);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});

		getMoney(this);

		chanage_point.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				change_money(Exchang_money_Activity.this);
			}
		});

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The views are cleared only if they still belong to this instance, because a newer
		// instance of the activity may already have replaced the static fields with its own.
		if (v != null && v.getContext() == this)
		{
			v = null;
			my_count = null;
			all_exchange_money = null;
			exchange_money = null;
			moneyText = null;
		}
	}

	/**
	 * Checks run in order: empty input, then DateUtil.emailmoney, then an amount above
	 * availableMoney. The request is sent only if all three pass. On success the input is
	 * cleared and the balance is fetched again.
	 */
	public static void change_money(final Activity act)
	{

		String url = "https://sns.example/mapi/exchange/addCashInfo";
		Map<String, Object> params = new HashMap<String, Object>();
		// The amount goes into params before validation, but the request is sent only when every
		// check below passes.
		params.put("amount", moneyText.getText().toString().trim());
		if (moneyText.getText().toString().trim().equals(""))
		{
			DlgUtil.alert(act, "请输入正确的兑换消费金额", act, false);
		}
		else if (DateUtil.emailmoney(moneyText.getText().toString().trim()) == false)
		{
			DlgUtil.alert(act, "请输入正确的兑换消费金额", act, false);
		}
		else
		{
			// BigDecimal parses the text that emailmoney accepted, and the result becomes a double
			// for the comparison; for example "50.5" against a balance of 123.45 passes.
			BigDecimal bg = new BigDecimal(moneyText.getText().toString()
					.trim());
			Double b = bg.doubleValue();

			if (b > availableMoney)
			{
				DlgUtil.alert(act, "请输入正确的兑换消费金额", act, false);
			}
			else
			{
				Qry qry = new Qry()
				{

					@Override
					public void doQuery()
					{

					}

					public boolean showSuggestMsg()
					{
						return true;
					}

					@Override
					public void showResult(JsonResp resp)
					{
						// onDestroy may have nulled moneyText while the request ran, hence the
						// check. On success the balance is reloaded so that availableMoney
						// reflects the conversion.
						if (resp.success && moneyText != null)
						{
							moneyText.setText("");
							getMoney(act);

						}
					}

				};
				// Sent as GET, with a progress bar shown while it runs.
				new HttpTaskProgressBar(act, qry).execute(new HttpReq("GET",
						url, params));
			}
		}

	}

	public static void getMoney(Activity ctx)
	{

		String url = "https://sns.example/mapi/user/getConsBalance";
		Map<String, Object> params = new HashMap<String, Object>();

		// Each call replaces the shared static qry.
		qry = new Qry()
		{

			@Override
			public void doQuery()
			{

			}

			public boolean showSuggestMsg()
			{
				return true;
			}

			@Override
			public void showResult(JsonResp resp)
			{
				// The activity may have been destroyed, and its static views cleared, before the
				// response arrives.
				if (resp.success && my_count != null && all_exchange_money != null)
				{

					// data holds two comma-separated values in hundredths. For "12345,500",
					// my_count shows fmtMoney(123.45), availableMoney becomes 123.45, and
					// all_exchange_money shows "5.0".
					String[] s = resp.data.split(",");

					my_count.setText(String.valueOf(FmtUtil.fmtMoney(Double
							.valueOf(s[0]) / 100)));

					availableMoney = Double.valueOf(Double.valueOf(s[0]) / 100);

					all_exchange_money.setText(String.valueOf(Double
							.valueOf(s[1]) / 100));

				}
			}
		};
		new HttpTask(ctx, qry).execute(new HttpReq("POST", url, params));

	}
}
