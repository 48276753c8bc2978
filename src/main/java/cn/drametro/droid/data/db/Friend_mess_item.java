package cn.drametro.droid.data.db;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drametro.droid.app.MoureninfoActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.message.Content_Mess_activity;
import cn.drametro.droid.app.message.Friend_message_Activity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.Head_NetworkImageView;
import cn.drametro.droid.widget.ListAdapterItem;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

/**
 * One row of the friend message list, binding a ZhanneixinInfo to a reused or newly inflated row
 * view.
 */
public class Friend_mess_item implements ListAdapterItem{

	public ZhanneixinInfo info;
	private Qry del_q;
	public Context ctx;
	public Activity atx;
	
	public Friend_mess_item(ZhanneixinInfo info,Activity atx) {
		this.info = info;
		this.atx = atx;
	}
	
	/**
	 * This form leaves atx null, so clicks go through the static Friend_message_Activity.activity
	 * and no result comes back.
	 */
	public Friend_mess_item(ZhanneixinInfo info,Context ctx){
		this.info = info;
		this.ctx = ctx;
	}
	@Override
	public View getView( final int position, View convertView, ViewGroup parent) {
		View user_info = null;
		// Inflates with atx, or with the static activity when atx is null; a recycled convertView
		// is reused as is.
		if (convertView == null) {
			if (atx != null) {
				user_info = View.inflate(atx, R.layout.friend_mess_item_layout, null);
			} else {
				user_info = View.inflate(Friend_message_Activity.activity, R.layout.friend_mess_item_layout, null);
			}
		}else{
			user_info = convertView;
		}

		final Head_NetworkImageView user = (Head_NetworkImageView) user_info.findViewById(R.id.user_image);
		// Only the first destUser is shown, and an empty list throws here.
		user.setRemoteUrl(info.destUser.get(0).portraitUrl, info.destUser.get(0).sex);
        user.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Friend_message_Activity.activity,MoureninfoActivity.class);
				intent.putExtra("cn.drametro.extra.Userid", info.destUser.get(0).userid);
				Friend_message_Activity.activity.startActivity(intent);
			}
		});

		String nick_name = info.destUser.get(0).nickname;
		// Names longer than 8 characters show the first 8 plus "..", so a 10-character name
		// becomes 8 characters plus "..".
		if( nick_name.length() > 8 ){
			nick_name = nick_name.subSequence(0, 8)+"..";
		}
		((TextView)user_info.findViewById(R.id.nick_name)).setText(nick_name);
		// Strings over 14 characters lose everything from the last space on. This writes back into
		// info, so later binds see the shortened text.
		if(info.period2now!=null&&info.period2now.length()>14)
		{
			info.period2now=info.period2now.substring(0, info.period2now.lastIndexOf(" "));
		}
		if(info.period2now!=null)
			((TextView)user_info.findViewById(R.id.start_time)).setText(info.period2now);
		
		user_info.findViewById(R.id.into_content).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent to_content = null;
				// When atx is null the first constructor fails and the catch builds the intent
				// with ctx instead.
				try {
					to_content = new Intent(atx,Content_Mess_activity.class);
				} catch (Exception e) {
					to_content = new Intent(ctx,Content_Mess_activity.class);
				}
				
				to_content.putExtra("zhanneixinId", info.zhanneixin.sz_id);
				to_content.putExtra("nickname", info.destUser.get(0).nickname);
				to_content.putExtra("user", info.currentUser);
				to_content.putExtra("postion", position);
				// With atx the screen is started for a result with request code 100; otherwise it
				// starts through the static activity and no result is returned.
				if (atx == null) {
					Friend_message_Activity.activity.startActivity(to_content);
				} else {
					atx.startActivityForResult(to_content, 100);
				}
				
			}
		});
		
		
		user_info.findViewById(R.id.into_content).setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				AlertDialog dialog = new AlertDialog.Builder(Friend_message_Activity.activity)
                .setTitle("提示")
                .setMessage("确定要删除该聊天主题?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener(){
           	 		public void onClick(DialogInterface dialog, int which)  
           	 			{  
           	 			}
           	 		})
           	 	.setPositiveButton("确定", new DialogInterface.OnClickListener(){  
           	 			public void onClick(DialogInterface dialog, int which)  
           	 			{	
           	 				
           	 				// Removes the row by the position captured at bind time, then lowers
           	 				// the shared unread total by this row's count before refreshing.
           	 				Friend_message_Activity.item.remove(position);
           	 				// message holds a count as a String, so "5" with 2 unread becomes "3".
           	 				Friend_message_Activity.message = String.valueOf(Integer.valueOf(Friend_message_Activity.message)-info.unread);
           	 				Friend_message_Activity.push_new();
           	 				// The server delete runs after the local removal, and its response is
           	 				// not checked.
           	 				delete(info);
           	 			}
           	 		}).create();
				dialog.show();
				return false;
			}
		});
		
		settext((TextView) user_info.findViewById(R.id.content), info);
		
		System.out.println(info.destUser.get(0).nickname+"---------------->"+info.unread);
		
		TextView count = (TextView) user_info.findViewById(R.id.mess_count);
		// Hidden first and shown only for a nonzero count, so a recycled row never keeps an old
		// badge.
		count.setVisibility(View.GONE);
		if (info.unread != 0 ) {
			count.setVisibility(View.VISIBLE);
			count.setText(String.valueOf(info.unread));
		} 
		
		
		return user_info;
	}
	
	/**
	 * Shows a placeholder for image-only messages; otherwise it appends plain text runs and swaps
	 * known [tag] runs for 24x24 drawables.
	 */
	public void settext(TextView text,ZhanneixinInfo info){
		
		String content = info.zhanneixin_review.szr_content;
		String szr_imgUrl=info.zhanneixin_review.szr_imgUrl;
		
		text.setText("");

		if (content==null||content.trim().equals("")) {

			if (szr_imgUrl==null||szr_imgUrl.trim().equals("")) {
				text.setText("");
				return;
			}else {
				text.setText("【图片】");
				return;
			}
		}
		
		// 将字符串解析成数组  
		String url = null;
		// "#a#" is a split marker. For example, "hi[a]yo" becomes "hi[a]" and "yo", and "hi[a]"
		// then becomes "hi" and "[a]".
		String[] arr = content.replaceAll("]", "]#a#").split("#a#");
		for (String s : arr) {
			String[] ar = s.replace("[", "#a#[").split("#a#");
			for (String s1 : ar) {
				if (s1.equals("")) {
					url = null;
					Log.d("ContentAdapter-->", "url---->" + url);
				} else if (s1.matches("\\[[^)]+\\]" )) { 
					Html.ImageGetter imgGetter = new Html.ImageGetter() {
						public Drawable getDrawable(String source) {
							Drawable drawable = null;
							// source is the headImages value, read as a drawable resource id.
							int i = Integer.parseInt(source);  
							drawable = Friend_message_Activity.activity.getResources().getDrawable(i);  
							drawable.setBounds(0, 0, 24, 24);
							return drawable;
						}
					};
					// A tag with no headImages entry is skipped and not shown as text.
					if (Friend_message_Activity.headImages.get(s1)==null) {
						break;
					}
					url = "<img src='" + String.valueOf(Friend_message_Activity.headImages.get(s1)) + "'/>";
					text.append(Html.fromHtml(url, imgGetter, null));
				} else {
					text.append(s1);
				}
			}
		}
		
	}

	/**
	 * Sends a GET with the message id, type 0 and isList 0. The response is ignored.
	 */
	public void delete(ZhanneixinInfo info) {
		
		String url = "http://api.example/mapi/zhanneixin_mobile/delZhanneixinInfo";
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("id", info.zhanneixin.sz_id);
		data.put("type", 0);
		data.put("isList", 0);
		
		del_q = new Qry() {
			@Override
			public boolean showSuggestMsg() {
				return true;
			}
			@Override
			public void showResult(JsonResp jsonResp) {
				if(jsonResp.success) {
				
				} else {
					
				}
			}
			@Override
			public void doQuery() {
				
			}
		};
		
		new HttpTask(Friend_message_Activity.activity, del_q).execute(new HttpReq[] {new HttpReq("GET", (url), data)});
	}
}
