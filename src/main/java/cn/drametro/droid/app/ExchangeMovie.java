/*
 * Shows the user's ticket records as a paged list and lets each row be redeemed according to its
 * status codes. onCreate and refresh lead to doQuery, which resets the PagingObj and calls
 * queryMore to send a GET with the user id and page number through HttpTask. showResult parses a
 * successful response into raw arrays, wraps each one in an ExchangeItem and passes them to the
 * PagingObj. ExchangeItem reads fixed array positions for the name, amount, date, time and two
 * status codes, and uses the outer activity's date helpers. The static flag lets onResume rebuild
 * the screen when it has been set.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.ListAdapterItem;

import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class ExchangeMovie extends BaseActivity implements PagingQry{
	
	
	/**
	 * Owns the ListView's paging; it is created in init and reset by doQuery before each fresh
	 * load.
	 */
	private PagingObj pgObj = null;
	/**
	 * Rows from the last successful response, replaced on every one; ExchangeItem reads each array
	 * by index.
	 */
	public List<Object []> lst = new ArrayList<Object []>();
	/**
	 * Reassigned in each getView call, so it holds the button of the row bound most recently, not
	 * of any particular row.
	 */
	private Button button;
	/**
	 * Static, so every instance shares it; when true, the next onResume rebuilds the screen and
	 * clears it.
	 */
	public static boolean istuihuan = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}
	
	private void init(){
		setContentView(R.layout.exchange_movie);
		TextView titleView = (TextView) findViewById(R.id.tab_title);
		titleView.setText("兑换电影票");
		
		Button btn = (Button) findViewById(R.id.back_name);
		btn.setText("返回");
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		ListView lstView = (ListView) findViewById(R.id.listm);
		
		pgObj = new PagingObj(this, this, lstView);
		refresh();
	}
	
	
	@Override
	protected void onResume() {
		// Running init again replaces the layout and the PagingObj and starts a new query;
		// clearing the flag afterwards stops later resumes from reloading.
		if (istuihuan) {
			init();
			istuihuan= false;
		}
		super.onResume();
	}
	
	protected void refresh() {
		
		doQuery();
		
	}

	@Override
	public void doQuery() {
		// Resetting first makes the request ask for the first page again rather than the next one.
		if (pgObj != null) {
			pgObj.reset();
		}
		
		queryMore();
	}

	@Override
	public void queryMore() {
		
		// Without a stored login the request is still sent, only without a userid parameter.
		LoginResult lr = (LoginResult) MySettings.getLoginResult(this);
		
		String url = "http://server.example/mapi/cinemaTicket/searchTicket";
		
		Map<String, Object> params = new HashMap<String, Object>();
	
		if (lr != null) {
			params.put("userid", lr.userid);
		}
		
		if (pgObj != null)
			params.put("pg.current", pgObj.getPageToLoad());
		
		// The progress indicator is shown when there is no PagingObj or when the page to load is 1
		// or higher.
		boolean showProg = pgObj == null || pgObj.getPageToLoad() >= 1;
		new HttpTask(this, this, showProg).execute(new HttpReq("GET", url, params));

	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}
	
	
	
	@Override
	 public void showResult(JsonResp resp) {
		 // A failed response is ignored and the list stays as it was.
		 if (resp.success) {
			lst = GsonUtil.create().fromJson(resp.data,new TypeToken<List<Object []>>(){}.getType());
			List<ListAdapterItem> l2 = new ArrayList<ListAdapterItem>();
			
			if(lst != null){
				for (Object []movie : lst) {
					ExchangeItem x = new ExchangeItem(this,movie);
					l2.add(x);
	            }
				
			}
			// The PagingObj gets the list even when the data parsed to null, in which case the
			// list is empty.
			if(pgObj != null) pgObj.showLoadedItems(l2, resp.pg);
		}
		 
	}
	

	/**
	 * Converts yyyyMMdd text into yyyy-MM-dd. A ParseException is caught and printed, and the date
	 * passed to format is then still null.
	 */
	public String gettime(String data){
		SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd");      
		SimpleDateFormat df1 = new SimpleDateFormat("yyyyMMdd");
	     Date date = null; 
		try {
			date = df1.parse(data);
		} catch (ParseException e) {
			e.printStackTrace();
		};
		
		String time = df.format(date);
		return time;
	}
	
	/**
	 * Does the same for times: six digits in HHmmss form become HH:mm:ss, so 093000 gives
	 * 09:30:00.
	 */
	public String gettiem2(String time){
		SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
		SimpleDateFormat df1 = new SimpleDateFormat("HHmmss");
		Date date1 = null;
		try {
			date1 = df1.parse(time);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		 String time3 = df.format(date1);
		
		return time3;
	}

	/**
	 * One list row backed by a raw array from the response. It is an inner class so that it can
	 * call the outer date helpers and start activities from ExchangeMovie.
	 */
	class ExchangeItem implements ListAdapterItem {
		
        private Object [] movie;
        
        private Activity ctx = null;
        
        
        public ExchangeItem(Activity ctx,Object [] obj){
        	this.ctx = ctx;
        	
        	this.movie = obj;
        	
        }
        

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row view when the list supplies one, so each field below must be
			// set again on every binding.
			View v = convertView != null?convertView:View.inflate(parent.getContext(), R.layout.exchange_mv, null);
			
			TextView name = (TextView) v.findViewById(R.id.bind_name);
			
			name.setText(movie[6].toString());
			
			TextView need = (TextView) v.findViewById(R.id.bind_need);
			
			// Index 3 is read through its string form and divided by 100, so a value of 1500 is
			// shown as 15.0.
			Double dobner = Double.valueOf(String.valueOf(movie[3]));
			
			
			need.setText(String.valueOf(dobner/100));
			
			TextView date = (TextView) v.findViewById(R.id.bind_date);
			
			// Index 4 holds the date and index 5 the time; both are converted and then joined by a
			// space.
			date.setText(gettime(String.valueOf(movie[4]))+" "+gettiem2(String.valueOf(movie[5])));
			
			button = (Button) v.findViewById(R.id.bind_btn);
			// The first time a button is bound, its layout label is saved in the tag. Restoring
			// that label and clearing the listener undoes the text and click handling left by the
			// row this recycled view showed before.
			if (button.getTag() == null) button.setTag(button.getText());
			button.setText((CharSequence) button.getTag());
			button.setOnClickListener(null);
			
			// When index 2 equals 1, index 7 picks the action. When index 2 equals 0, the row is
			// marked as done. Any other value keeps the default label with no listener.
			if(String.valueOf(movie[2]).equals("1")){
				// Status 2 only opens an information dialog, and the label stays the default.
				if(String.valueOf(movie[7]).equals("2")){
					button.setOnClickListener(new View.OnClickListener() {
						 
						@Override
						public void onClick(View v) {
							
							AlertDialog ad = new AlertDialog.Builder(ExchangeMovie.this)
				    		.setTitle("提示")
				    		.setMessage("请于消费次日领取电影票，谢谢")
				    		.setNegativeButton("确定", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									
									
								}
							}).create();
				    		ad.show();
									
							
							
						}
					});
				}else if(String.valueOf(movie[7]).equals("0")){
					
					button.setText("兑换");
					
					// Passes index 1 as the ticket and index 2 as the status to ExchangeCinema,
					// then finishes this screen.
					button.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(ExchangeMovie.this, ExchangeCinema.class);
							intent.putExtra("ticket", String.valueOf(movie[1]));
							intent.putExtra("status", String.valueOf(movie[2]));
							startActivity(intent);
							finish();
							
						}
					});
							
							
					
				}
			}else if(String.valueOf(movie[2]).equals("0")) {
				
				// Shows the redeemed label and stops the button from taking clicks.
				button.setClickable(false);
				button.setText("已兑换");
				
			}
			return v;
			
		}
	}
	
}
