/*
 * A hub screen of tappable entries, each of which starts another activity and passes this screen's
 * title under "back_name". The back button finishes the screen. The "my review", review-income and
 * Myfriends entries first read the stored login result. When it is null they open a login dialog
 * instead of navigating. The friend entry always navigates and passes the logged-in user id, or -1
 * when there is no login.
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;

public class ReviewPortActivity extends BaseActivity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout has to be set before the findViewById calls below, or those lookups find
		// nothing.
		setContentView(R.layout.review_port);

		((TextView) findViewById(R.id.tab_title)).setText(getTitle());
		((Button) findViewById(R.id.back_name)).setText("样例钱包");
		((Button) findViewById(R.id.back_name))
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						finish();
					}
				});

		View debitLogView = findViewById(R.id.review_port_debitlog);
		debitLogView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(ReviewPortActivity.this,
						ReviewDebitlogTab.class);
				// The same "back_name" extra, carrying this screen's title, is put on every intent
				// this activity starts.
				i.putExtra("back_name", getTitle());
				startActivity(i);
			}
		});

		View myReviewView = findViewById(R.id.review_port_myreview);
		myReviewView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LoginResult lr = MySettings.getLoginResult(ReviewPortActivity.this);
				// A null login result counts as not logged in. The login dialog is shown and no
				// activity is started.
				if (lr == null) {
					LoginUtil.showLoginDlg(ReviewPortActivity.this);
				} else {
					Intent i = new Intent(ReviewPortActivity.this,
							ReviewOfMineTab.class);
					i.putExtra("back_name", getTitle());
					startActivity(i);
				}

			}

		});

		// 点评收益: the income of my reviews, behind the same login gate as "my review".
		findViewById(R.id.review_port_review).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MySettings.getLoginResult(ReviewPortActivity.this) == null) {
					LoginUtil.showLoginDlg(ReviewPortActivity.this);
				} else {
					Intent i = new Intent(ReviewPortActivity.this, MyZmoneylstActivity.class);
					i.putExtra("back_name", getTitle());
					startActivity(i);
				}
			}
		});

		View myFriendsView = findViewById(R.id.review_port_Myfriends);
		myFriendsView.setOnClickListener(new View.OnClickListener() {
			private Qry instanceQry = null;

			public void onClick(View v) {
				LoginResult lr = MySettings.getLoginResult(ReviewPortActivity.this);
				if (lr == null) {
					// Unlike the other two login gates, this one uses the showLoginDlg overload
					// that also takes a Qry. The listener's own instanceQry field is what gets
					// passed.
					LoginUtil.showLoginDlg(ReviewPortActivity.this, instanceQry);
				} else {
					Intent i = new Intent(ReviewPortActivity.this,
							ReviewOfFriendTab.class);
					i.putExtra("back_name", getTitle());
					startActivity(i);
				}
			}

		});

		View wanderView = findViewById(R.id.review_port_wander);
		wanderView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(ReviewPortActivity.this,
						LookTabActivity.class);
				i.putExtra("back_name", getTitle());
				startActivity(i);
			}

		});

		View friendView = findViewById(R.id.review_port_friend);
		friendView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(ReviewPortActivity.this,
						MyFriend_Activity.class);
				LoginResult r = MySettings.getLoginResult(ReviewPortActivity.this);
				// This entry has no login gate. Without a login the user id extra is -1; otherwise
				// it is the login's userid widened to a long.
				long l = (r == null ? -1L : r.userid.longValue());
				i.putExtra("back_name", getTitle());
				i.putExtra("cn.drametro.extra.Userid", l);
				startActivity(i);
			}

		});

	}

}
