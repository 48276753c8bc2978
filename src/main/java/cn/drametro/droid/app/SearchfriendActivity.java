/*
 * Activity that offers several ways to find friends. ACTION_SEARCH intents arrive through onCreate
 * or onNewIntent; they are sent on to SFriendByNicknameActivity and this screen is closed. A
 * normal launch instead builds a menu whose button opens the platform search UI and whose rows
 * open the phone, same-follow, same-shop and talent screens. Each row passes this screen's title
 * as "back_name". A login dialog is shown when no stored login result exists.
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;
import cn.drametro.droid.app.friend.Phone_friend_Activity;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;

public class SearchfriendActivity extends BaseActivity {
	    
	    @Override
	    protected void onNewIntent(Intent intent) {
	        // Replacing the stored intent makes later getIntent() calls return this newer intent
	        // instead of the one that first launched the activity.
	        setIntent(intent);
	        handleSearchQuery(intent);
	    }
	    
	    private void onSearch(Intent queryIntent){
	    	// The incoming intent object itself is reused: setClass only changes its target
	    	// component, so its ACTION_SEARCH action and query extras go to the nickname screen
	    	// unchanged.
	    	Intent friendIntent = queryIntent;
	    	friendIntent.setClass(this,SFriendByNicknameActivity.class);
         	startActivity(friendIntent);
         	// Finishing here removes this screen from the back stack once the query has been
         	// handed on.
         	finish();
	    }
	    
	    private void handleSearchQuery(Intent queryIntent) {
	        String queryAction = queryIntent.getAction();
	        // Only search intents are forwarded; any other action, or a null one, leaves the
	        // activity to show its menu.
	        if (Intent.ACTION_SEARCH.equals(queryAction)) {
	            onSearch(queryIntent);
	        }
	    }
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        MyApplication.getInstance().addActivity(this);
	        // With this key mode, typing on the keyboard starts a local search instead of being
	        // dropped.
	        setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL);
	        // This runs before the layout is set, and finish() does not return from onCreate, so
	        // the rest of the setup below still runs after a forwarded search.
	        handleSearchQuery(getIntent());
	        
	        setContentView(R.layout.searchfriend);
	        
	        Button btn = (Button)findViewById(R.id.find_friend);
	        btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onSearchRequested();
				}
			});
	        
	        // This only prompts for login; the row listeners below are attached whatever the login
	        // state is.
	        isLogin();
	       
	        View view = findViewById(R.id.searchfriend_PhoneNumber);
	        view.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent i = new Intent();
					i.setClass(SearchfriendActivity.this, Phone_friend_Activity.class);
					i.putExtra("back_name", getTitle());
					startActivity(i);
				}
			});
	        
	        
	        view = findViewById(R.id.searchfriend_samefollow);
	        view.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent i = new Intent(SearchfriendActivity.this,SFriendBySamefollowActivity.class);
					i.putExtra("back_name", getTitle());
		            startActivity(i);
				}
			});
	        
	        view = findViewById(R.id.searchfriend_sameshop);
	        view.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent i = new Intent(SearchfriendActivity.this,SFriendBySameshopActivity.class);
					// The same-shop and talent rows open the same activity and differ only in the
					// "title" extra they pass.
					i.putExtra("title", "拥有共同消费习惯的人");
					i.putExtra("back_name", getTitle());
		            startActivity(i);			
		            }
	        });	
	        
	        view = findViewById(R.id.searchfriend_talent);
	        view.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent i = new Intent(SearchfriendActivity.this,SFriendBySameshopActivity.class);
					i.putExtra("title", "样例钱包消费达人");
					i.putExtra("back_name", getTitle());
		            startActivity(i);
				}
			});
	        ((TextView)findViewById(R.id.tab_title)).setText(getTitle());
			((Button)findViewById(R.id.back_name)).setText("返回");
			((Button)findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
	    }
	    
	    /**
	     * A null stored LoginResult counts as logged out. The method only shows the dialog and
	     * neither blocks nor reports the outcome.
	     */
	    public void isLogin(){//是否登陆
			LoginResult result = MySettings.getLoginResult(this);           
        if(result == null){    
        	LoginUtil.showLoginDlg(this);
        	}
		}
}
