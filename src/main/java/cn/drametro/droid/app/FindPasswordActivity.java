package cn.drametro.droid.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;

/**
 * 找回密码：登录页的“找回密码”进入此页，选择通过邮箱（EmailActivity）、短信（MessageActivity）
 * 或客服电话（TelephoneActivity）找回。
 */
public class FindPasswordActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.findpassword);
		// MessageActivity改密成功后调用exit()回到登录页，本页随之关闭
		MyApplication.getInstance().addActivity(this);

		((TextView) findViewById(R.id.tab_title)).setText("找回密码");
		Button btn = (Button) findViewById(R.id.back_name);
		btn.setText("返回");
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		findViewById(R.id.email).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(FindPasswordActivity.this,
						EmailActivity.class));
			}
		});
		findViewById(R.id.message).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(FindPasswordActivity.this,
						MessageActivity.class));
			}
		});
		findViewById(R.id.telephone).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(FindPasswordActivity.this,
						TelephoneActivity.class));
			}
		});
	}
}
