/*
 * Lets the user spend the consumption balance on a number of cinema tickets. onCreate loads the
 * balance through getMoney and wires the exchange button and three shortcut views. The activity is
 * itself the query object: pressing the button runs doQuery, which calls queryMore to validate the
 * ticket count and send the request, and the response comes back to showResult on this activity.
 * After a successful exchange the displayed balance is lowered locally by 100 per ticket instead
 * of being fetched again.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.util.FmtUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.util.Qry;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

public class Exchang_money_movie extends Activity implements PagingQry
{
	public static EditText movie_number;

	public boolean checkNum;
	public static Qry qry;
	/**
	 * Balance in whole units. getMoney's response sets it, and showResult lowers it after each
	 * successful exchange.
	 */
	public double availableMoney;
	private static TextView money_ex_movie_count;
	private Button money_ex_movie;
	public Button chanage_point;
	private static View v;
	/**
	 * Ticket count of the last request sent; showResult reads it to work out the deduction.
	 */
	public int count;

	int MAX_LENGTH = 9;
	int Rest_Length = MAX_LENGTH;

	/**
	 * Cost per ticket that showResult subtracts from availableMoney on success.
	 */
	public int constant = 100;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.money_ex_movie);
		v = View.inflate(this, R.layout.money_ex_movie_info, null);
		LinearLayout layout = (LinearLayout) findViewById(R.id.Movie_money);
		layout.addView(v);

		money_ex_movie_count = (TextView) v
				.findViewById(R.id.money_ex_movie_count);
		movie_number = (EditText) v.findViewById(R.id.movie_number);
		// chanage_point and money_ex_movie are looked up by the same id.
		chanage_point = (Button) findViewById(R.id.money_ex_movie);
		money_ex_movie = (Button) findViewById(R.id.money_ex_movie);
		money_ex_movie.setOnClickListener(listener);

		getMoney(this);

		// This local v hides the static field, which keeps holding the inflated detail layout.
		View v = findViewById(R.id.bind_two);
		v.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				Intent intent = new Intent(Exchang_money_movie.this,
						Exchange_cinema.class);
				startActivity(intent);

			}
		});

		v = findViewById(R.id.bind_three);
		v.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				// Opens a help page in whatever app handles ACTION_VIEW for a web address.
				Intent Intent1 = new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://www.gewara.com/helpCenter/index.dhtml?diaryId=3124880"
								+ "&dkey=helpcenter1306135337869"));
				startActivity(Intent1);

			}
		});
		v = findViewById(R.id.bind_four);
		v.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				Intent Intent1 = new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://www.gewara.com/helpCenter/index.dhtml?diaryId=3121558"
								+ "&dkey=helpcenter1306137160194"));
				startActivity(Intent1);

			}
		});

	}

	View.OnClickListener listener = new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			// Only the exchange button is handled; any other id is ignored.
			switch (v.getId())
			{
			case R.id.money_ex_movie:
				doQuery();
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void doQuery()
	{
		queryMore();
	}

	@Override
	public boolean showSuggestMsg()
	{
		return false;
	}

	@Override
	public void showResult(JsonResp resp)
	{
		// On failure the server message is shown and the balance is left unchanged.
		if (resp.success == false)
		{
			Toast.makeText(Exchang_money_movie.this, resp.msg,
					Toast.LENGTH_SHORT).show();

		}
		else
		{
			movie_number.setText("");
			// For example, a balance of 500.0 and a count of 3 give 500.0 - 100 * 3 = 200.0,
			// displayed as "200.0".
			availableMoney = availableMoney - constant * count;
			money_ex_movie_count.setText(String.valueOf(availableMoney));
			Toast.makeText(Exchang_money_movie.this, resp.msg,
					Toast.LENGTH_SHORT).show();

		}
	}

	@Override
	public void queryMore()
	{

		LoginResult r = MySettings.getLoginResult(this);

		String url = "https://sns.example/mapi/exchange/exchangeCinema";
		Map<String, Object> params = new HashMap<String, Object>();

		// Login name and token are attached only when a stored login result exists; otherwise the
		// request goes without them.
		if (r != null)
		{
			params.put("webname", r.webname);
			params.put("token", r.token);

		}

		String c = movie_number.getText().toString();
		// Empty input and the exact strings "0" and "00" are rejected with a toast, and nothing is
		// sent.
		if (c == null || c.equals(""))
		{
			Toast.makeText(Exchang_money_movie.this, "兑换电影票张数不能为空！",
					Toast.LENGTH_SHORT).show();
		}
		else if (c.equals("0") || c.equals("00"))
		{
			Toast.makeText(Exchang_money_movie.this, "请填写有效的张数",
					Toast.LENGTH_SHORT).show();

		}
		else
		{
			count = Integer.parseInt(c);
			params.put("cinemaCount", count);
			// Passes this activity as the query, so the response arrives in showResult above.
			HttpTask task = new HttpTask(this, this, true);
			task.execute(new HttpReq("GET", url, params));

		}
	}

	public void getMoney(Activity ctx)
	{
		String url = "https://sns.example/mapi/user/getConsBalance";
		Map<String, Object> params = new HashMap<String, Object>();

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
				// On failure only a console line is printed, and the balance label keeps its text.
				if (resp.success == false)
				{
					System.out.println("kkkkk");
				}
				else
				{
					// data holds comma-separated values in hundredths, and only the first sets
					// availableMoney; for example "12345,500" gives 123.45, which is then shown as
					// "123.45".
					String[] s = resp.data.split(",");
					String my_count = String.valueOf(FmtUtil.fmtMoney(Double
							.valueOf(s[0]) / 100));
					String temp = String.valueOf(Double.valueOf(s[1]) / 100);

					availableMoney = Double.valueOf(Double.valueOf(s[0]) / 100);

					money_ex_movie_count.setText(String.valueOf(availableMoney));
				}
			}
		};
		new HttpTask(ctx, qry).execute(new HttpReq("GET", url, params));

	}
}
