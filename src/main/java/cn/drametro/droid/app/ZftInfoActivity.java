/*
 * Shows the detail screen for one entry passed in by intent. onCreate reads the entry and its
 * nested zft object from two extras and wires the back button. restoreState then lets a saved
 * bundle replace both values, and initData fills the views. initData converts full-width
 * characters and strips spaces from the intro before HTML rendering, and shows the start and end
 * dates as a formatted range. It also makes the image open the photo gallery, makes the shop row
 * open shop details, and makes the phone row open the dialer.
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.db.Gjsh_zft_info;
import cn.drametro.droid.data.db.ZftInfo;
import cn.drametro.droid.widget.NetworkImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 团购详细界面
 */
public class ZftInfoActivity extends BaseActivity
{
	private ZftInfo info = null;
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);		
		outState.putSerializable("info", this.info);
		// info.zft is saved under its own key and put back after info in restoreState, matching
		// how the two intent extras arrive.
		outState.putSerializable("id", info.zft);
	}
	
	private void restoreState(Bundle states)
	{
		if (states == null)
			return;
		info = (ZftInfo)states.getSerializable("info");
		info.zft = (Gjsh_zft_info)states.getSerializable("id");
		
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);			
		info  =(ZftInfo)getIntent().getSerializableExtra("cn.drametro.extra.ZftInfo");
		 setContentView(R.layout.zft_info);
		 
		// The nested object comes from a second extra and replaces whatever info.zft held when the
		// first extra was read.
		info.zft=(Gjsh_zft_info)getIntent().getSerializableExtra("cn.drametro.extra.ZftIp");
		
		TextView title= (TextView) findViewById(R.id.tab_title);
		title.setText("指付团详情");
		
			View back=findViewById(R.id.back_name);
			back.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					ZftInfoActivity.this.finish();				
				}
			});
		 
		// Runs after the intent values are read, so a saved bundle overrides them when the
		// activity is recreated.
		restoreState(savedInstanceState);
		initData();
	}
	private void initData()
	{	
		if (info == null)
			return;	
		
		TextView tv = (TextView)findViewById(R.id.activeinfo_zhuti);	
		//设置主题的title
		tv.setText(info.zft.zftname);
	
		TextView zftday= (TextView) findViewById(R.id.zftinfo_xday);
		zftday.setText(info.availableDay);
		
		TextView zfthour= (TextView) findViewById(R.id.zftinfo_xhour);
		zfthour.setText(info.availableHour);
		
		TextView zftmin= (TextView) findViewById(R.id.zftinfo_xmin);
		zftmin.setText(info.availableMin);
		
	
		Gjsh_zft_info zft=info.zft;
		TextView zftinfor= (TextView) findViewById(R.id.zftinfo_intro);
		String tt = ToDBC(zft.jianjie_info);
		String aa=trim(tt);
        zftinfor.setText(Html.fromHtml(aa));
					
		NetworkImageView img = (NetworkImageView)findViewById(R.id.zft_image);		
		img.setRemoteUrl(info.zft.zft_imgpath,true);
		img.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(ZftInfoActivity.this,ZftPhotoActivity.class);					
				// Passes on the same pair of extras this screen received. ZftPhotoActivity reads
				// the nested object.
				intent.putExtra("cn.drametro.extra.ZftInfo", info);
				intent.putExtra("cn.drametro.extra.ZftIp", info.zft);
				startActivity(intent);					
			}
		});
		
		//连接到商铺详情
		View shop=this.findViewById(R.id.linearLayout_goto_shop);
		shop.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
						   Intent intent = new Intent(ZftInfoActivity.this,ShanghuInfo_Activity_Object.class);
					       intent.putExtra("cn.drametro.extra.Shopid",info.shopid);
					       startActivity(intent);
					
				
			}
		});
		
		TextView groupofactive=(TextView) findViewById(R.id.zftinfo_tuangoujiage);
		//团购价格
		groupofactive.setText(zft.tuangoujiage);
		
	
		//立减
	
	
	
		TextView reduce= (TextView) findViewById(R.id.zftinfo_reduce);
		reduce.setText(info.reducedprice);
	
		
		//折扣
		
		TextView zhekou=(TextView) findViewById(R.id.zftinfo_zhekou);
		zhekou.setText(zft.zhekou);
		//市场价格
		
		TextView marketprice= (TextView) findViewById(R.id.zftinfo_shichangjiage);
		marketprice.setText(zft.shichangjiage);
	
		//使用规则
		TextView rule=(TextView) findViewById(R.id.zftinfo_rules);
		rule.setText(Html.fromHtml(zft.active_info));
	
		//有效时间
		
		TextView validTim= (TextView)findViewById(R.id.zftinfo_time);
		   
		    // Dates arrive as yyyyMMdd and are shown as yyyy.MM.dd joined by "--". If either date
		    // fails to parse, the stack trace is printed and the field keeps its layout text.
		    SimpleDateFormat dateFormat3 = new SimpleDateFormat("yyyyMMdd");  
		    SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy.MM.dd");    
		   
			Date d1;
			try {
				d1 = dateFormat3.parse(zft.start_date);
				Date d2 = dateFormat3.parse(zft.end_date);
			     validTim.setText(dateFormat2.format(d1)+"--"+dateFormat2.format(d2));
			} catch (ParseException e) {
				e.printStackTrace();
			}     
		
		View tel= (View) findViewById(R.id.zftinfo_400);
		tel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ACTION_DIAL only opens the dialer with the number filled in. The user still
				// places the call.
				Intent dialIntent = new Intent(Intent.ACTION_DIAL ,
						Uri.parse("tel:4000000000")) ;
						startActivity(dialIntent);
				
			}
			
		});
		
	}
	/**
	 * 说明：将字符串中的半角空格去掉
	 * @param values
	 * @return
	 */
	public static String trim(String values) {
		// Removes only U+0020. It runs after ToDBC, so ideographic spaces have already become
		// U+0020 and are removed too.
		return values.replace(" ", "");
	}
	
	  /** 
     * 全角转半角 
     * @param input String. 
     * @return 半角字符串. 
     */ 

	private static String ToDBC(String input) { 
		char[] c = input.toCharArray(); 
		for (int i = 0; i < c.length; i++) { 
		 // 12288 is U+3000, the ideographic space, which is mapped to an ordinary space.
		 if (c[i] == 12288) { 
		 c[i] = (char) 32; 
		 continue; 
		 }		 
		 // The full-width range U+FF01 to U+FF5E lies 65248 above ASCII 33 to 126. For example,
		 // full-width A (65313) becomes 65.
		 if (c[i] > 65280 && c[i] < 65375) 
			 c[i] = (char) (c[i] - 65248); 
			}		
		return new String(c); 
	} 
}
