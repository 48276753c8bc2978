/*
 * Provides a base Activity for a chat-style screen: a shared map from bracketed emoticon tokens to
 * drawable ids, wiring for the input bar, and image upload. Subclasses pass in their item list and
 * adapter through doTakePhoto or doPickPhotoFromGallery, which start HandlerphotoActivity.
 * onActivityResult decodes the returned file into the shared bitmap field and chooses one of two
 * upload methods. Each upload sends the bitmap as base64 JPEG through HttpTaskProgressBar, and on
 * success appends a new ZhanneixinInfo row to the list and scrolls to it. keyboardInit looks up
 * views, so it must run once the layout has been set and before any upload callback touches lv or
 * text.
 */
package cn.drametro.droid;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import cn.drametro.droid.app.HandlerphotoActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.message.Biaoqing_Dialog;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.Sns_zhanneixin_review;
import cn.drametro.droid.data.db.Webuser;
import cn.drametro.droid.data.db.ZhanneixinInfo;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.Qry;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mapi.util.BASE64Encoder;
import mapi.util.JsonResp;

public class ZhanneixinActivity extends BaseActivity {
	/**
	 * Read from the "user" intent extra in keyboardInit; becomes lastUser on every row appended
	 * after an upload.
	 */
	private Webuser user;
	/**
	 * Read from the "nickname" extra; sent as the "to" parameter of both uploads.
	 */
	private String name;
	/**
	 * Last decoded image; stays null until a result with code 3515 arrives, and decodeFile leaves
	 * it null when the file cannot be decoded.
	 */
	private Bitmap bitmap;
	private Bitmap photobitmap;

	/**
	 * Not created here: items and adapter are whatever the most recent doTakePhoto or
	 * doPickPhotoFromGallery call passed in, and the upload callbacks append to and refresh them.
	 */
	private List<ZhanneixinInfo> items;
	private BaseAdapter adapter;
	/**
	 * Static, so it is shared by every instance; LinkedHashMap iterates tokens in insertion order,
	 * and re-running init only replaces values for the same keys rather than adding entries.
	 */
	public static Map<String, Integer> headImages = new LinkedHashMap<String, Integer>();
	private ListView lv;
	private EditText text;
	/**
	 * Request code for both picker launches; onActivityResult does not check it and tests only
	 * resultCode.
	 */
	private final static int CAMERA_WITH_DATA = 3022;
	/**
	 * True while the layout panel is visible; flipped by each btn click together with the button
	 * background.
	 */
	private boolean isLinean = false;

	private LinearLayout layout;
	private Button btn = null;
	private GridView gv = null;
	private boolean iskeyboard = false;

	/**
	 * Keys include the square brackets, so a lookup must use the whole token, e.g. "[ok]" finds
	 * R.drawable.ok_thumb but "ok" finds nothing.
	 */
	public void init() {
		headImages.put("[挤眼]", R.drawable.zy_thumb);
		headImages.put("[亲亲]", R.drawable.qq_thumb);
		headImages.put("[怒骂]", R.drawable.nm_thumb);
		headImages.put("[太开心]", R.drawable.mb_thumb);
		headImages.put("[懒得理你]", R.drawable.ldln_thumb);
		headImages.put("[打哈气]", R.drawable.k_thumb);
		headImages.put("[生病]", R.drawable.sb_thumb);
		headImages.put("[书呆子]", R.drawable.sdz_thumb);
		headImages.put("[失望]", R.drawable.sw_thumb);
		headImages.put("[可怜]", R.drawable.kl_thumb);
		headImages.put("[猪]", R.drawable.tootha_org);
		headImages.put("[吐]", R.drawable.t_thumb);
		headImages.put("[委屈]", R.drawable.wq_thumb);
		headImages.put("[思考]", R.drawable.sk_thumb);
		headImages.put("[哈哈]", R.drawable.laugh);
		headImages.put("[嘘]", R.drawable.x_thumb);
		headImages.put("[右哼哼]", R.drawable.yhh_thumb);
		headImages.put("[左哼哼]", R.drawable.zhh_thumb);
		headImages.put("[疑问]", R.drawable.yw_thumb);
		headImages.put("[阴险]", R.drawable.yx_thumb);
		headImages.put("[顶]", R.drawable.d_thumb);
		headImages.put("[钱]", R.drawable.money_thumb);
		headImages.put("[悲伤]", R.drawable.bs_thumb);
		headImages.put("[鄙视]", R.drawable.bs2_thumb);
		headImages.put("[拜拜]", R.drawable.bb_thumb);
		headImages.put("[吃惊]", R.drawable.cj_thumb);
		headImages.put("[闭嘴]", R.drawable.bz_thumb);
		headImages.put("[衰]", R.drawable.cry); 
		headImages.put("[愤怒]", R.drawable.fn_thumb);
		headImages.put("[感冒]", R.drawable.gm_thumb);
		headImages.put("[酷]", R.drawable.cool_thumb);
		headImages.put("[来]", R.drawable.come_thumb);
		headImages.put("[good]", R.drawable.good_thumb);
		headImages.put("[haha]", R.drawable.ha_thumb);
		headImages.put("[不要]", R.drawable.no_thumb);
		headImages.put("[ok]", R.drawable.ok_thumb);
		headImages.put("[拳头]", R.drawable.o_thumb);
		headImages.put("[弱]", R.drawable.sad_thumb);
		headImages.put("[握手]", R.drawable.ws_thumb);
		headImages.put("[赞]", R.drawable.z2_thumb);
		
		headImages.put("[耶]", R.drawable.ye_thumb);
		headImages.put("[最差]", R.drawable.bad_thumb);
		
		headImages.put("[可爱]", R.drawable.tza_thumb);
		headImages.put("[嘻嘻]", R.drawable.tootha_thumb);
		headImages.put("[汗]", R.drawable.sweata_thumb);
		headImages.put("[呵呵]", R.drawable.smilea_thumb);
		headImages.put("[困]", R.drawable.sleepya_thumb);
		headImages.put("[睡觉]", R.drawable.sleepa_thumb);
		headImages.put("[害羞]", R.drawable.shamea_thumb);
		headImages.put("[泪]", R.drawable.sada_thumb);
		headImages.put("[爱你]", R.drawable.lovea_thumb);
		headImages.put("[挖鼻屎]", R.drawable.kbsa_thumb);
		headImages.put("[花心]", R.drawable.hsa_thumb);
		headImages.put("[偷笑]", R.drawable.heia_thumb);
		headImages.put("[心]", R.drawable.hearta_thumb);
		headImages.put("[哼]", R.drawable.hatea_thumb);
		headImages.put("[鼓掌]", R.drawable.gza_thumb);
		headImages.put("[晕]", R.drawable.dizzya_thumb);
		headImages.put("[馋嘴]", R.drawable.cza_thumb);
		headImages.put("[抓狂]", R.drawable.crazya_thumb);
		headImages.put("[抱抱]", R.drawable.bba_thumb);
		headImages.put("[怒]", R.drawable.angrya_thumb);
		headImages.put("[右抱抱]", R.drawable.right_thumb);
		headImages.put("[左抱抱]", R.drawable.left_thumb);

		
	}

	public void keyboardInit() {
		
		// Created without a Looper argument, so it binds to the looper of the calling thread;
		// keyboardInit therefore has to be called on the UI thread for the scroll to touch the
		// ListView safely.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// ListView clamps an out-of-range position to its last row, so Integer.MAX_VALUE
				// scrolls to the bottom whatever the row count.
				ZhanneixinActivity.this.lv.setSelection(Integer.MAX_VALUE);
			}
		};
		final Runnable run = new Runnable() {
			@Override
			public void run() {
				handler.sendMessage(new Message());
			}
		};

		user = (Webuser) getIntent().getSerializableExtra("user");
		name = (String) getIntent().getStringExtra("nickname");
		lv = (ListView) findViewById(R.id.list_v);
		text = (EditText) findViewById(R.id.input);
		btn = (Button) findViewById(R.id.input_image);
		layout = (LinearLayout) findViewById(R.id.paizhao);
		
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shows or hides the panel and swaps the icon so it matches the new state.
				if (isLinean) {
					btn.setBackgroundResource(R.drawable.chat_icon_popup);
					layout.setVisibility(View.GONE);
					isLinean = false;
				} else {
					btn.setBackgroundResource(R.drawable.chat_icon_popup_dismiss);
					layout.setVisibility(View.VISIBLE);
					isLinean = true;
				}
			}
		});
		
		
		text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap or text change posts run after 100 ms; run sends a message whose
				// handler scrolls the list to its last row, so the newest rows stay in view while
				// typing.
				handler.postDelayed(run, 100);
			}
		});
		text.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				handler.postDelayed(run, 100);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		findViewById(R.id.biaoqing_show).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// The dialog is given the input field itself, styled with R.style.biaoqing_Dialog.
				Biaoqing_Dialog dialog = new Biaoqing_Dialog(ZhanneixinActivity.this,R.style.biaoqing_Dialog,text);
				dialog.show();
			}
			
		});
	}

	/**
	 * Stores the caller's list and adapter for the later upload callback, then starts
	 * HandlerphotoActivity with "value" set to "1"; doPickPhotoFromGallery is identical except for
	 * "2".
	 */
	protected void doTakePhoto(List<ZhanneixinInfo> items,BaseAdapter adapter,int type) {
		this.items = items;
		this.adapter = adapter;

		try {
			Intent intent = new Intent(ZhanneixinActivity.this, HandlerphotoActivity.class);
			intent.setAction(Intent.ACTION_PICK);
			intent.putExtra("value", "1");
			intent.putExtra("type", type);
			intent.putExtra("boolean", true);
			startActivityForResult(intent,CAMERA_WITH_DATA);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "手机上没有照片。", Toast.LENGTH_LONG).show();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 3515 is handled; any other result, including a cancel, leaves bitmap
		// unchanged and uploads nothing.
		if(resultCode == 3515) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;
			String path = data.getStringExtra("path");
			// The file named by the "path" extra is decoded into the field that getImgData reads.
			bitmap =  BitmapFactory.decodeFile(path);
			// The "type" extra in the returned intent chooses the endpoint: 1 goes to showImg_new,
			// 2 to showImg, and any other value (0 when absent) decodes the image without
			// uploading it.
			if(data.getIntExtra("type", 0)==1){
				showImg_new();
			}else if(data.getIntExtra("type", 0)==2){
				showImg();
			}
			
		}
	}
	
	private Qry q_img=null;
	/**
	 * Sends the sz_id of the first item as zhanneixinId, so items must not be empty; items.get(0)
	 * throws on an empty list.
	 */
	public void showImg() {
		String url = "http://sns.example/mapi/uploadforletter/postUpload_mobile";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imgData", getImgData());
		params.put("imgExt", "JPEG");
		params.put("content", "         ");
		params.put("to", name);
		params.put("zhanneixinId", items.get(0).zhanneixin.sz_id);
		params.put("imgName", "mm.png");
		q_img = new Qry() {
			public boolean showSuggestMsg(){return true;}
			public void showResult(JsonResp resp) {
				if (resp.success) {
					// The reply message is split on commas: part 0 must parse as a Long review id
					// and part 1 is the image URL, e.g. "42,img/a.jpg" gives szr_id 42 and
					// szr_imgUrl "img/a.jpg".
					String[] t = resp.msg.split(",");
					ZhanneixinInfo temp = new ZhanneixinInfo();
				    temp.currentUser=new Webuser();
                    temp.zhanneixin_review = new Sns_zhanneixin_review();
                    // The row shows whatever is currently in the input field; the field is not
                    // cleared here.
                    String content = text.getText().toString();
                    temp.zhanneixin_review.szr_content=content;
                	temp.lastUser=user;
                    java.util.Date date = new java.util.Date(System.currentTimeMillis());
                    temp.zhanneixin_review.szr_imgUrl=t[1];
        			SimpleDateFormat sdf = new java.text.SimpleDateFormat(
        			"yyyy-MM-dd HH:mm:ss");
        			// Stamped with the device's own clock in the default time zone, formatted as
        			// yyyy-MM-dd HH:mm:ss.
        			temp.period2now = sdf.format(date);
        			temp.isDownload=true;
        			// A fixed label, not measured from the uploaded data.
        			temp.img_size="15kb";
        			temp.zhanneixin_review.szr_id=Long.valueOf(t[0]);
                    items.add(temp);
                    // Refreshes the list and then jumps to its last row, where the appended item
                    // now sits.
                    adapter.notifyDataSetInvalidated();
                    lv.setSelection(Integer.MAX_VALUE);
				} 
			}
			@Override
			public void doQuery() {}
		};
		new HttpTaskProgressBar(this, q_img).execute(new HttpReq("POST", url, params));
	}

	/**
	 * Unlike showImg, sends "type" 0 and no zhanneixinId, so it does not read items before the
	 * request, and it reads the id,url pair from resp.data instead of resp.msg.
	 */
	public void showImg_new() {
		String url = "http://sns.example/mapi/uploadforletter/postAndroidImgAdd";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imgData", getImgData());
		params.put("imgExt", "JPEG");
		params.put("content", "         ");
		params.put("type", 0);
		params.put("to", name);
		params.put("imgName", "mm.png");
		q_img_new = new Qry() {
			public boolean showSuggestMsg(){return true;}
			public void showResult(JsonResp resp) {
				if (resp.success) {
					
					String[] t = resp.data.split(",");
					ZhanneixinInfo temp = new ZhanneixinInfo();
				    temp.currentUser=new Webuser();
                    temp.zhanneixin_review = new Sns_zhanneixin_review();
                    String content = text.getText().toString();
                    temp.zhanneixin_review.szr_content=content;
                	temp.lastUser=user;
                    java.util.Date date = new java.util.Date(System.currentTimeMillis());
                    temp.zhanneixin_review.szr_imgUrl=t[1];
        			SimpleDateFormat sdf = new java.text.SimpleDateFormat(
        			"yyyy-MM-dd HH:mm:ss");
        			temp.period2now = sdf.format(date);
        			temp.isDownload=true;
        			temp.img_size="15kb";
        			temp.zhanneixin_review.szr_id=Long.valueOf(t[0]);
                    items.add(temp);
                    adapter.notifyDataSetInvalidated();
                    lv.setSelection(Integer.MAX_VALUE);
				} 
			}
			@Override
			public void doQuery() {}
		};
		
		new HttpTaskProgressBar(this, q_img_new).execute(new HttpReq("POST", url, params));
		
	}
	private Qry q_img_new=null;
	/**
	 * Compresses at JPEG quality 30 on the 0–100 scale and returns the bytes base64-encoded;
	 * returns null when no bitmap is held, and that null is what gets sent as "imgData".
	 */
	protected String getImgData() {
		if(bitmap==null) {
			return null;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return new BASE64Encoder().encode(baos.toByteArray());
	}



	/**
	 * Returns the last decoded image, or null before any successful result.
	 */
	public Bitmap getImg() {
		return bitmap;
	}


	protected void doPickPhotoFromGallery(List<ZhanneixinInfo> items,BaseAdapter adapter,int type) {
		this.items = items;
		this.adapter = adapter;
		try {
			Intent intent1 = new Intent(ZhanneixinActivity.this, HandlerphotoActivity.class);
			intent1.setAction(Intent.ACTION_PICK);
			intent1.putExtra("value", "2");
			intent1.putExtra("type", type);
			intent1.putExtra("boolean", true);
			startActivityForResult(intent1, CAMERA_WITH_DATA);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "手机上没有照片。", Toast.LENGTH_LONG).show();
		}

	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The window type is changed only on releases before API level 14; on later releases the
		// window is left as it is.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
		}
	}
	
}
