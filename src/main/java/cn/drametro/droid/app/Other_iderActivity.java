/*
 * Collects a free-text feedback message of at most 500 characters about a shop and posts it to the
 * server. onCreate wires a back button, a live remaining-character counter and a submit button. On
 * submit the text is checked, and the trimmed text is stored in content before doQuery is called.
 * doQuery needs a logged-in user and sends the shop id, the user id, a type code chosen by the
 * ismark extra, and the content. showResult shows a thank-you alert when the reply succeeds.
 */
package cn.drametro.droid.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

public class Other_iderActivity extends BaseActivity implements Qry {
	
	private String shopID = null;
	
	private String type = null;
	
	private String content = null; 
	
	private TextView tv;
	
	/**
	 * Read from the ismark intent extra; it selects the type code sent with the feedback.
	 */
	private boolean ismark;

	/**
	 * Limit used by both the live counter and the submit check.
	 */
	final int MAX_LENGTH = 500 ;

	int Rest_Length = MAX_LENGTH;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.other_ider);

		getIntent().getStringExtra("back_name");
		TextView tv = (TextView) findViewById(R.id.tab_title);
		tv.setText(getTitle()); // 修改标题
		
		((Button) findViewById(R.id.back_name)).setText("返回");
		ismark = getIntent().getBooleanExtra("ismark",false);
		
		((Button)findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		shopID = getIntent().getStringExtra("shopID");
		//init 第一步 做初始化操作
		final EditText text = (EditText) findViewById(R.id.ider_content);
		
		final TextView tv_wordcount = (TextView)findViewById(R.id.wordcount);
        tv_wordcount.setText("您还可以输入" + MAX_LENGTH + "字");
		/**
		 * 给editText 注册监听事件
		 */
		text.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
		        // The remaining count comes from the full untrimmed text, so 480 characters typed
		        // leaves 20. The alert fires only when exactly 0 remain.
		        int wordCount = MAX_LENGTH - text.getText().toString().length();
		        if(wordCount==0){
		        	DlgUtil.alert("无法输入更多内容", Other_iderActivity.this, true);
		        }
		        
		        String strWordCount = String.valueOf(wordCount);
		        tv_wordcount.setText("您还可以输入" + strWordCount + "字");
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				 
				
			}
		});
		final View submitView = findViewById(R.id.submit_ider);

		submitView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Empty text shows a prompt dialog and nothing is sent. Text made only of spaces
				// passes this check, because it is compared untrimmed.
				if(text.getText().toString().equals("")){
					
					AlertDialog dialog = new AlertDialog.Builder(Other_iderActivity.this).
		        								setMessage("    请留下您的宝贵意见")
		        								.setPositiveButton("确定", new DialogInterface.OnClickListener() {
													
													@Override
													public void onClick(DialogInterface dialog, int which) {
														
													}
												})
												.setTitle("提示")
												.create();
					dialog.show();
				}
				
				else{

					 // The limit is checked on the trimmed text through StringUtil.length; over
					 // the limit the alert shows and nothing is sent.
					 if(StringUtil.length(text.getText().toString().trim())>MAX_LENGTH){
						 DlgUtil.alert("无法输入更多内容", Other_iderActivity.this, true);
					 }else{
						 
						 content = text.getText().toString().trim();
						 doQuery();						 
					 }
						
					 
				}
				
			}
		});
		
	}


	@Override
	public void doQuery() {
		final String url = "http://sns.shopnet.example/mapi/iphone/postSaveAdivce";
		
		LoginResult lr = MySettings.getLoginResult(this);
		// With no saved login, the login dialog is shown and the feedback is not sent, though
		// content stays set.
		if (lr==null) { // 未登录, 
			LoginUtil.showLoginDlg(this);
		}
		else {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("poscode", shopID);
			params.put("userid",lr.userid);
			// Type code 04 is sent when ismark is true, and 11 otherwise.
			if(ismark){
				params.put("type","04");
			}else{
				params.put("type","11");
			}
			params.put("content", content);
			
			new HttpTaskProgressBar(Other_iderActivity.this,Other_iderActivity.this)
				.execute(new HttpReq("POST", url, params));
		
		}
	}


	@Override
	public boolean showSuggestMsg() {
		return true;
	}


	@Override
	public void showResult(JsonResp jsonResp) {
		if (jsonResp.success) {

		// Failed replies show nothing here.
		DlgUtil.alert(this, "我们已经收到您的反馈。感谢您对指付通的支持,如有需要我们会通过Email与您来联系", Other_iderActivity.this, true);

			
		}
		
	}
}
