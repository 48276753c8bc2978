/*
 * Shows a ticket code passed in the launching Intent under "ticket" and copies it to the clipboard
 * when tapped. init builds the screen: it sets the title and back button, fills bind_password with
 * the code, and wires four shortcut views. One shortcut opens the Exchange_cinema activity and the
 * other three open web pages through ACTION_VIEW. Copying puts the label's text on the clipboard
 * and confirms it in a dialog.
 */
package cn.drametro.droid.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;

public class ExchangeCinema extends BaseActivity
{

	private String ticket;
	private TextView bind_password;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		init();
	}

	public void setTextToClipBoard(String text)
	{
		// Blank or whitespace-only text skips both the copy and the dialog. The clipboard receives
		// bind_password's text rather than the argument, but from the tap handler below they are
		// the same, since the tapped view is bind_password.
		if (text != null && !text.trim().equals(""))
		{

			ClipboardManager clipboard = (ClipboardManager) this
					.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(bind_password.getText().toString());
			// The dialog repeats the copied text in brackets. Its single button has an empty
			// handler, so pressing it only closes the dialog.
			AlertDialog dialog = new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage(
							"【" + bind_password.getText().toString()
									+ "】已复制到粘贴板").setPositiveButton("确定",
							new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog,
										int which)
								{

								}
							}).create();
			dialog.show();

		}
	}

	@SuppressWarnings("deprecation")
	private void init()
	{

		setContentView(R.layout.exchange_ciema);
		((TextView) findViewById(R.id.tab_title)).setText("兑换电影票");
		((Button) findViewById(R.id.back_name)).setText("返回");

		// Null if the launching Intent carries no "ticket" extra.
		ticket = getIntent().getStringExtra("ticket");
		bind_password = (TextView) findViewById(R.id.bind_password);
		bind_password.setText(ticket);

		bind_password.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View arg0)
			{
				setTextToClipBoard(((TextView) arg0).getText().toString());
			}
		});

		((Button) findViewById(R.id.back_name))
				.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						// Closes this screen and returns to whatever started it.
						finish();
					}
				});

		View v = findViewById(R.id.bind_one);
		v.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				// Opens the site's home page in an app that handles ACTION_VIEW.
				Intent Intent1 = new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://www.gewara.com/"));
				startActivity(Intent1);
			}
		});

		v = findViewById(R.id.bind_two);
		v.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				// Opens the Exchange_cinema activity on top of this one.
				Intent intent = new Intent(ExchangeCinema.this,
						Exchange_cinema.class);
				startActivity(intent);

			}
		});

		v = findViewById(R.id.bind_three);
		v.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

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

}
