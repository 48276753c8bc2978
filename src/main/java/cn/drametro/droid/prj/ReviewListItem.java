/*
 * Builds and binds one row of a review list. Factory methods wrap ReviewInfo records into items,
 * and getView inflates or reuses a row, resets section visibility by list type, then fills the
 * user, forward, shop, score, spending and reply areas from whichever fields are present. Click
 * handlers start other activities or send HTTP requests through HttpTaskProgressBar. Commenting is
 * two-step: review() asks the server first, and only a successful answer makes initPop show the
 * good/bad popup. The static fields puserid and isFav are shared by every item.
 */
package cn.drametro.droid.prj;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.drametro.droid.app.BigPhotoActivity;
import cn.drametro.droid.app.FavReviewAcitivity;
import cn.drametro.droid.app.MoureninfoActivity;
import cn.drametro.droid.app.MyinfoActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.shop.ShopInfoActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.ReviewInfo;
import cn.drametro.droid.data.db.Sns_debitlog;
import cn.drametro.droid.data.db.Webuser;
import cn.drametro.droid.util.DateUtil;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.Head_NetworkImageView;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.NetworkImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class ReviewListItem implements ListAdapterItem {
	/** 记录用户的id 以区分用户是否是本人 */
	private static long puserid;

	/**
	 * Defaults to wander when a factory sets no type; modifyVisibility switches on it to decide
	 * which buttons a row shows.
	 */
	private ReviewListEnum type = ReviewListEnum.wander;

	private Activity ctx = null;

	/** 记录listView的位置 */
	private Integer ItemIndex = -1;

	/**
	 * Static: each createFrom(ctx, lst, boolean) call sets it once per record to the same value,
	 * so the last call decides it for all items.
	 */
	public static boolean  isFav =false;
	/**
	 * Never has a null debitlog after construction, so getView and the click handlers read
	 * debitlog fields without checks.
	 */
	public ReviewInfo data;

	/**
	 * Reassigned by modifyVisibility on every getView, so it points at the button bar of the row
	 * most recently bound; the own-review checks later in getView hide it.
	 */
	private View buttons;
	/**
	 * When true, a successful unfavourite casts ctx to FavReviewAcitivity, so only set it for
	 * items shown by that activity or the cast throws ClassCastException.
	 */
	private boolean into_isfav = false;

	/**
	 * Holds the callback of the most recent review() request.
	 */
	private Qry query = null;

	/**
	 * 动态布局一个弹出的评论对话框
	 */
	PopupWindow popupWindow;// 悬浮框

	/**
	 * A missing debit log is replaced with an empty one so later reads such as
	 * data.debitlog.usedactivename cannot throw.
	 */
	public ReviewListItem(Activity ctx, ReviewInfo data) {
		super();

		this.ctx = ctx;
		this.data = data;
		if (data.debitlog == null) {
			data.debitlog = new Sns_debitlog();
		}
	}

	/**
	 * Makes one item per record, all sharing the given type; an empty list gives an empty result.
	 */
	public static List<ListAdapterItem> createFrom(Activity ctx,
			List<ReviewInfo> lst, ReviewListEnum type) {
		List<ListAdapterItem> itemLst = new ArrayList<ListAdapterItem>();

		for (ReviewInfo doc : lst) {
			ReviewListItem item = new ReviewListItem(ctx, doc);

			item.type = type;

			itemLst.add(item);
		}

		return itemLst;
	}

	/**
	 * Items keep the default wander type; the flag goes into the static isFav, and with an empty
	 * list isFav is left unchanged.
	 */
	public static List<ListAdapterItem> createFrom(Activity ctx,
			List<ReviewInfo> lst,boolean isfav) {
		List<ListAdapterItem> itemLst = new ArrayList<ListAdapterItem>();

		for (ReviewInfo doc : lst) {
			ReviewListItem item = new ReviewListItem(ctx, doc);

			isFav =isfav;
			itemLst.add(item);
		}

		return itemLst;
	}

	/**
	 * Marks every item so a confirmed unfavourite tells FavReviewAcitivity which row to drop;
	 * items keep the wander type.
	 */
	public static  List<ListAdapterItem> createForm_fav(Activity ctx,
			List<ReviewInfo> lst, boolean into_isfav) {
		List<ListAdapterItem> itemLst = new ArrayList<ListAdapterItem>();
		for (ReviewInfo reviewdata : lst) {
			ReviewListItem item=new ReviewListItem(ctx, reviewdata);
			item.into_isfav =into_isfav;
			itemLst.add(item);
		}
		return itemLst;

	}

	public static ListAdapterItem createFrom(Activity ctx, ReviewInfo info,
			ReviewListEnum type) {
		ReviewListItem item = new ReviewListItem(ctx, info);

		item.type = type;

		return item;
	}

	/**
	 * Every view is first reset to its default state because convertView may be a recycled row
	 * changed for another item; only then does the type switch narrow it. portrait2 and user2 are
	 * null-checked since a row layout may lack them.
	 */
	private void modifyVisibility(View view) {
		// 头像
		Head_NetworkImageView portrait = (Head_NetworkImageView) view
				.findViewById(R.id.review_item_portrait);
		Head_NetworkImageView portrait2 = (Head_NetworkImageView) view
				.findViewById(R.id.review_item_portrait2);

		// 用户信息
		View user = view.findViewById(R.id.review_layout_user);
		View user2 = view.findViewById(R.id.review_layout_user2);

		// 按钮区
		buttons = view.findViewById(R.id.review_layout_buttons);
		Button other = (Button) view.findViewById(R.id.btn_review_zoomother);
		Button forward = (Button) view.findViewById(R.id.btn_review_forward);
		Button fav = (Button) view.findViewById(R.id.btn_review_favorite);

		if (portrait2 != null) {
			portrait2.setVisibility(View.VISIBLE);
		}
		if (user2 != null) {
			user2.setVisibility(View.VISIBLE);
		}
		portrait.setVisibility(View.VISIBLE);
		user.setVisibility(View.VISIBLE);
		buttons.setVisibility(View.VISIBLE);
		other.setVisibility(View.GONE);
		forward.setVisibility(View.VISIBLE);
		fav.setVisibility(View.VISIBLE);

		// The favReview text is overwritten later in getView, which sets the same favourite
		// button's text from data.isFav. The shopface case reaches default and exits the switch
		// with the bar and the forward and favourite buttons hidden.
		switch (type) {
		case my:
			other.setVisibility(View.GONE);
			buttons.setVisibility(View.GONE);
			break;
		case forward:
			forward.setEnabled(false);
			break;
		case favReview:
			fav.setText("取消收藏");
		 break;
		case shopface:
			buttons.setVisibility(View.GONE);
			forward.setVisibility(View.GONE);
			fav.setVisibility(View.GONE);
		default:
			break;
		}
		
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		this.ItemIndex = position;

		View view = null;
		if (convertView != null) {
			view = convertView;
		} else {
			if ((data.forward != null) && data.forward.isForward) {
				view = View.inflate(parent.getContext(),
						R.layout.review_item_forward, null);

			} else {
				view = View.inflate(parent.getContext(), R.layout.review_item,
						null);

			}
		}


		// Must run before the user sections below, since it assigns buttons and those sections may
		// hide it again for the reader's own review.
		modifyVisibility(view);
		//转发头像
		if((data.userofforward!=null) &&data.isForword()){
			Webuser usr2=data.userofforward;
			if(usr2==null){
				Log.d("ReviewListItem", "data="+GsonUtil.create().toJson(data));
			}
			Head_NetworkImageView portrait2 = (Head_NetworkImageView) view.findViewById(R.id.review_item_portrait2);
			portrait2.setRemoteUrl(usr2.portraitUrlSmall, usr2.sex);
			
			// For the reader's own forward, the nickname is written only when it is non-empty;
			// otherwise the text view keeps its previous content.
			if(usr2.userid.equals(MySettings.getLoginResult(ctx).userid)){
				if(!(null==usr2.nickname) && !(usr2.nickname.equals(""))){
					
					((TextView)view.findViewById(R.id.review_item_nickname2)).setText(usr2.nickname);
					if (String.valueOf(puserid).equals(usr2.userid)) {
						buttons.setVisibility(View.GONE);
					}
				}
			}else{
				// A null nickname shows "***". A name longer than 14 characters is cut: a
				// 20-character name shows its first 14 characters followed by "...". Any other
				// name is trimmed.
				if(usr2.nickname==null){//有的没有nickname字段
					((TextView)view.findViewById(R.id.review_item_nickname2)).setText("***");
				}else if(usr2.nickname.length()>14){
						String nickname2 = usr2.nickname.substring(0,14)+"...";
						((TextView)view.findViewById(R.id.review_item_nickname2)).setText(nickname2);
						
				}else{
					((TextView)view.findViewById(R.id.review_item_nickname2)).setText(usr2.nickname.trim());
				}
					
			}
			
			//转发星级
			ImageView star2 = (ImageView) view.findViewById(R.id.review_item_star2);
			StarUtil.initUserGradeStar(star2, usr2.grade);
			//转发用户好评率
			((TextView)view.findViewById(R.id.review_item_usrrating2)).setText(usr2.getRating()+"好评");
			//转发时间
			((TextView)view.findViewById(R.id.review_item_happentime2)).setText(DateUtil.timeshowFmt(data.forward.happentime));
			//转发性别
			ImageView sex2 = (ImageView) view.findViewById(R.id.review_sex_f);
			StarUtil.initSex(sex2, data.userofforward.sex);
			
		}
		
		//原味性别
		if( null != data.user){
			
			//性别
			ImageView sex = (ImageView) view.findViewById(R.id.review_sex);
			StarUtil.initSex(sex, data.user.sex);
					
		}

		
		/*推荐菜赋值*/
		LinearLayout linearLayout1=(LinearLayout) view.findViewById(R.id.linearLayout1);
		TextView btn_caicai=(TextView) view.findViewById(R.id.caicaicai);
		// A type containing "g001" gets the dish label; a null type or any other value gets the
		// goods label.
		if(data.reviewdup.type==null){
			btn_caicai.setText("推荐商品：");
		}else if(null != data.reviewdup.type && data.reviewdup.type.indexOf("g001")>=0){
			btn_caicai.setText("推荐菜：");
			
		}else{
			btn_caicai.setText("推荐商品：");
		}
		
		LinearLayout btn_cai_infos = (LinearLayout) view
				.findViewById(R.id.btn_reviewitem_recommmend_cai);
		btn_cai_infos.setVisibility(View.VISIBLE);
		// Hiding View_tese here is not final: the characteristic block below sets View_tese again,
		// so its visibility depends only on whether characteristic is null.
		if (data.reviewdup.recommendation == null) {
			view.findViewById(R.id.View_tese).setVisibility(View.GONE);
			btn_cai_infos.setVisibility(View.GONE);
		}
		TextView ts = (TextView) view.findViewById(R.id.cai_info);
		ts.setText(data.reviewdup.recommendation);
		
		/* 赋值特色服务信息 */
		LinearLayout characteristics = (LinearLayout) view
				.findViewById(R.id.btn_reviewitem_characteristics);
		characteristics.setVisibility(View.VISIBLE);
		if (data.reviewdup.characteristic == null) {

			characteristics.setVisibility(View.GONE);
			view.findViewById(R.id.View_tese).setVisibility(View.GONE);
		} else {
			view.findViewById(R.id.View_tese).setVisibility(View.VISIBLE);
			TextView ts2 = (TextView) view.findViewById(R.id.tese_info);
			ts2.setText(data.reviewdup.characteristic);
		}
		
		/* 赋值停车信息 */
		LinearLayout parking = (LinearLayout) view
				.findViewById(R.id.btn_reviewitem_parking_info);
		parking.setVisibility(View.VISIBLE);
		// The parking row is hidden only when there is no parking text and parking is not free;
		// the literal text "null" counts as no text but keeps the row.
		if (data.reviewdup.parkinginfo== null && !data.reviewdup.isfreeparking) {
			parking.setVisibility(View.GONE);
		}else{
			if (null != data.reviewdup.parkinginfo && !data.reviewdup.parkinginfo.equals("null")) {
				TextView ts3 = (TextView) view.findViewById(R.id.parking_info);
				ts3.setText(data.reviewdup.parkinginfo+"   ");
			} else {
				((TextView) view.findViewById(R.id.parking_info)).setText("");
			}
			if(data.reviewdup.isfreeparking){
				TextView ts4 = (TextView) view.findViewById(R.id.isfree_parking);
				ts4.setText("免费停车");
			} else {
				((TextView) view.findViewById(R.id.isfree_parking)).setText("");
			}
		}
		
		/* 赋值店铺信息 */
		LinearLayout shop = (LinearLayout) view
				.findViewById(R.id.btn_reviewitem_shop1);
		shop.setVisibility(View.VISIBLE);
		// The shop block is also the click target that opens the shop page, so a review without an
		// overall score offers no shop link there.
		if (data.reviewdup.overallscore == null) {
			shop.setVisibility(View.GONE);
		} else {
				ImageView all_scrose_img = (ImageView) view.findViewById(R.id.all_scrose_image);
				StarUtil.initShopGradeStar(all_scrose_img, data.reviewdup.overallscore);
				
				/*赋值环境/口味/服务层*/
				((TextView) view.findViewById(R.id.shoping_environmentscore)).setText(Html
						.fromHtml("<font color= '#999999'>环境：</font>"
								+ ScoresUtil.getScores(data.reviewdup.environmentscore)));
				((TextView) view.findViewById(R.id.shoping_goodsandtastescore)).setText(Html
						.fromHtml("<font color ='#999999'>口味：</font>"
								+ ScoresUtil.getScores(data.reviewdup.goodsandtastescore)));
				((TextView) view.findViewById(R.id.shoping_servicesscore)).setText(Html
						.fromHtml("<font color = '#999999'>服务：</font>"
								+ ScoresUtil.getScores(data.reviewdup.servicesscore)));
			}
			// 赋值人均消费
			if (data.reviewdup.consumption == null
					|| data.reviewdup.consumption.equals("0")) {
				view.findViewById(R.id.consumption).setVisibility(View.GONE);
				view.findViewById(R.id.renjun_t).setVisibility(View.GONE);
			} else {

				view.findViewById(R.id.consumption)
						.setVisibility(View.VISIBLE);
				view.findViewById(R.id.renjun_t).setVisibility(View.VISIBLE);
				DecimalFormat df = new DecimalFormat("0.00");// 格式化小数

				// The value is divided by 100 and shown with ￥ to two decimals: 12345 shows
				// ￥123.45. A result of zero hides the amount and its label.
				double temp = 1.0 * data.reviewdup.consumption / 100;
				if (temp != 0) {
					((TextView) view.findViewById(R.id.consumption))
							.setText(Html
									.fromHtml("<font color = '#ff0000'>￥"
											+ df.format(temp) + "</font>"));

				} else {
					((TextView) view.findViewById(R.id.consumption))
							.setVisibility(View.GONE);
					view.findViewById(R.id.renjun_t).setVisibility(View.GONE);
				}

			}

		
		Webuser usr = data.user;
		// 记录用户userid
		if (null != usr && !usr.equals("")) {
			puserid = data.user.userid;
		}
		//头像
		Head_NetworkImageView portrait = (Head_NetworkImageView) view.findViewById(R.id.review_item_portrait);
		// 用户信息可能为空
		if (null != usr) {
			portrait.setRemoteUrl(usr.portraitUrlSmall, usr.sex);

			// On the reader's own review the button bar is hidden, overriding modifyVisibility,
			// but only when a non-empty nickname exists.
			if (usr.userid.equals(MySettings.getLoginResult(ctx).userid)) {// 如果是本人
				if (!(null == usr.nickname) && !(usr.nickname.equals(""))) {
					((TextView) view.findViewById(R.id.review_item_nickname))
							.setText(usr.nickname);
					// 本人不显示按钮区
					buttons.setVisibility(View.GONE);
				}

			} else {// 如果不是本人
				if (usr.nickname == null) {/*没有昵称的情况-匿名*/
					((TextView) view.findViewById(R.id.review_item_nickname))
					.setText("***");
				}else if(usr.nickname.length()>14){
					String nickname;
						nickname = usr.nickname.substring(0,14)+"...";
						((TextView) view.findViewById(R.id.review_item_nickname))
						.setText(nickname);
				}else{/*普通情况姓名显示*/
					((TextView) view.findViewById(R.id.review_item_nickname))
					.setText(usr.nickname.trim());
				}
			}
					
			/*赋值用户等级*/
			ImageView grad = (ImageView) view
				.findViewById(R.id.review_item_grade);
			StarUtil.initUserGradeStar(grad, usr.grade);
			/* 赋值用户好评 */
			((TextView) view.findViewById(R.id.review_item_usrrating))
			    .setText(Html.fromHtml("<font color='#999999'>"
					+ usr.getRating() + "好评</font>"));
			/* 赋值用户评论时间 */
			((TextView) view.findViewById(R.id.review_item_happentime))
				.setText(DateUtil.timeshowFmt(data.reviewdup.happentime));

		}

		/*
		 * 消费情况
		 */
		TextView review_content = (TextView) view
				.findViewById(R.id.review_content);
		// Builds an HTML sentence that Html.fromHtml renders. The shop and activity names are
		// passed through htmlEncode so markup in them shows as text. The time is included only
		// when unveiltime is set.
		StringBuffer sb = new StringBuffer();
		if (data.reviewdup.unveiltime) {
			String happenTime = DateUtil.debit2timecn(
					data.reviewdup.dbt_systemdate,
					data.reviewdup.dbt_systime);
			sb.append("我于" + happenTime + ",");
		} else {
			sb.append("我");
		}
		if(data.reviewdup.sha_pinpai!=null && !data.reviewdup.sha_pinpai.equals("")){
			sb.append("在" + "<font color='#CC6600'>" + 
				TextUtils.htmlEncode(data.reviewdup.sha_pinpai) + "</font>" + "使用"+ "\"指付通\"" );
		}else{
			sb.append("<font color='#CC6600'>" + 
					"</font>"+ "使用"+ "\"指付通\"");
			
		}
		if (data.reviewdup.unveilamount) {
			// The amount is divided by 100 and formatted to two decimals: dbt_amount 2550 gives
			// "消费25.50元". When unveilamount is false the sentence only says a purchase happened.
			String prizestr = "" + 1.0 * data.reviewdup.dbt_amount / 100;
			DecimalFormat df = new DecimalFormat("0.00");// 格式化小数
			String sum = df.format(Double.valueOf(prizestr));
			sb.append("消费" + sum + "元");
		} else {
			sb.append("消费过");
		}
		
		/* 是否参加了活动 */
		String recommendactivename = data.debitlog.usedactivename;
		if(recommendactivename!=null&&recommendactivename.length()>0){
			recommendactivename=",并享受了"+"<font color='#CC6600'>" + TextUtils.htmlEncode(recommendactivename) +"</font>"+"活动优惠"+"。" ;
			sb.append(recommendactivename);
		}else{//没有参加活动
			sb.append("。");
		}
		// 显示
		review_content.setText(Html.fromHtml(sb.toString()));
		/*
		 * 点评内容
		 */
		boolean isLink = false;

		if ((data.debitlog.recommendactiveid != null)
				&& (data.debitlog.recommendactiveid.trim().length() > 0)) {
			isLink = true;
		}

		Button linked = (Button) view.findViewById(R.id.btn_review_link);
		if (isLink) {
			linked.setVisibility(View.GONE);
		} else {
			linked.setVisibility(View.GONE);
		}

		View say = (View) view.findViewById(R.id.review_say);
		TextView txt = (TextView) view.findViewById(R.id.review_item_content);
		// The content is rendered as HTML. When it is null the text view is not reset, but the
		// block is then hidden below; blank content also hides it.
		String content = data.reviewdup.content;
		if (content != null) {
			txt.setText(Html.fromHtml(content));
		}
		
		if( !( content == null || content.trim().length() == 0)){
			say.setVisibility(View.VISIBLE);
		}else{
			say.setVisibility(View.GONE);
		}

		TextView rating = (TextView) view.findViewById(R.id.review_item_rating);
		rating.setText(data.reviewdup.getRating());

		// Only exact "android" or "iphone" (after trimming) get the client suffix; any other value
		// is shown unchanged.
		String tvText = data.reviewdup.getApptype().trim();
		if (tvText.equals("android") || tvText.equals("iphone")) {
				((TextView) view.findViewById(R.id.review_item_apptype))
						.setText(tvText + "客户端");
		} else {
			((TextView) view.findViewById(R.id.review_item_apptype))
					.setText(tvText);
		}

		NetworkImageView img = (NetworkImageView) view
				.findViewById(R.id.review_item_img);
		View img_layout=view.findViewById(R.id.linearLayout2);
		// The small image is shown only for a non-blank URL; tapping it opens BigPhotoActivity
		// with the middle-size URL.
		if ((data.reviewdup.imgurlsmall != null)
				&& (data.reviewdup.imgurlsmall.trim().length() != 0)) {
			img.setVisibility(View.VISIBLE);
			img_layout.setVisibility(View.VISIBLE);
			img.setRemoteUrl(data.reviewdup.imgurlsmall);
		} else {
			img_layout.setVisibility(View.GONE);
			img.setVisibility(View.GONE);
		}
		//赋值回复信息
		if (null != data.review_review) {//有回复信息
			view.findViewById(R.id.LinearLayout_review_review).setVisibility(View.VISIBLE);
					
			TextView recontent = (TextView) view
					.findViewById(R.id.review_reviewinfo);
			recontent.setText(data.review_review.recontent);
			TextView REtimte = (TextView) view
					.findViewById(R.id.review_reivew_time);
			REtimte.setText(data.review_review.retimes);
	
		} else {//无回复信息，隐藏回复信息区
			view.findViewById(R.id.LinearLayout_review_review).setVisibility(
					View.GONE);
		}

		/*
		 * 各种动作接口
		 */
		// 用户区
		// 原始用户信息区

		View btnt = view.findViewById(R.id.btn_reviewitem_user);
		// Opens MyinfoActivity when the author is the logged-in user, otherwise
		// MoureninfoActivity. With no user data it opens MoureninfoActivity without a Userid
		// extra. back_name carries the current activity title.
		btnt.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoginResult result = MySettings.getLoginResult(ctx);
				Intent intent = new Intent();
				if (null != data.user
						&& data.user.userid.equals(result.userid)) {// 是自己
					intent.setClass(ReviewListItem.this.ctx,
							MyinfoActivity.class);
				} else {
					intent.setClass(ReviewListItem.this.ctx,
							MoureninfoActivity.class);
				}

				if (null != data.user) {
					intent.putExtra("cn.drametro.extra.Userid",data.user.userid);
				}
				CharSequence lable = ReviewListItem.this.ctx.getTitle();
				intent.putExtra("back_name", lable);
				ReviewListItem.this.ctx.startActivity(intent);
			}
		});

		// 转发用户信息区
		if (data.isForword()) {
			btnt = view.findViewById(R.id.btn_reviewitem_user2);
			// Same routing as the author area but keyed on data.forward.userid; the listener is
			// attached only for forwarded reviews.
			btnt.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View v) {
					LoginResult result = MySettings
							.getLoginResult(ctx);
					Intent intent = new Intent();
					if (data.forward.userid.equals(result.userid)) {// 是自己
						intent.setClass(ReviewListItem.this.ctx,
								MyinfoActivity.class);
					} else {
						intent.setClass(ReviewListItem.this.ctx,
								MoureninfoActivity.class);
					}

					intent.putExtra("cn.drametro.extra.Userid",
							data.forward.userid);
					CharSequence lable = ReviewListItem.this.ctx.getTitle();
					intent.putExtra("back_name", lable);
					ReviewListItem.this.ctx.startActivity(intent);

				}
			});
		}

		// 店铺

		btnt = view.findViewById(R.id.btn_reviewitem_shop1);
		btnt.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(ReviewListItem.this.ctx,
						ShopInfoActivity.class);
				intent.putExtra("cn.drametro.extra.Shopname",
						data.reviewdup.sha_pinpai);
				intent.putExtra("cn.drametro.extra.Shopid",
						data.reviewdup.poscode);
				CharSequence lable = ReviewListItem.this.ctx.getTitle();
				intent.putExtra("back_name", lable);
				ReviewListItem.this.ctx.startActivity(intent);
			}
		});
		

		// Opens the same shop page as the shop block but sends no back_name extra.
		btnt = view.findViewById(R.id.review_port_foot_btn);
		btnt.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(ReviewListItem.this.ctx,
						ShopInfoActivity.class);
				intent.putExtra("cn.drametro.extra.Shopname",
						data.reviewdup.sha_pinpai);
				intent.putExtra("cn.drametro.extra.Shopid",
						data.reviewdup.poscode);
				ReviewListItem.this.ctx.startActivity(intent);

			}
		});
		// 浏览图片
		btnt = view.findViewById(R.id.review_item_img);
		btnt.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(ReviewListItem.this.ctx,
						BigPhotoActivity.class);
				intent.putExtra("cn.drametro.extra.Imgurl",
						data.reviewdup.imgurlmiddle);
				ReviewListItem.this.ctx.startActivity(intent);
			}
		});

		// 关联
		Button btn = (Button) view.findViewById(R.id.btn_review_link);
		// Passes the recommended activity id and name from the debit log along with the review id.
		btn.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				HttptaskUtil.linkReview(ReviewListItem.this.ctx,
						data.reviewdup.id, data.debitlog.recommendactiveid,
						data.debitlog.recommendactivename);
			}
		});

		// 转发
		Button btn2 = (Button) view.findViewById(R.id.btn_review_forward);
		btn2.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				HttptaskUtil.forwardReview(ReviewListItem.this.ctx,
						data.reviewdup.id);

			}
		});

		// 评论
		Button btn3 = (Button) view.findViewById(R.id.btn_review_comment);
		btn3.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {

				review();
			}
		});

		// 收藏
		final Button btn4 = (Button) view.findViewById(R.id.btn_review_favorite);
		// The button text is the favourite state. Both the click handler and the response callback
		// compare it with "收藏" to choose between adding and deleting, so the text must stay in
		// step with data.isFav.
		btn4.setText("");
		if(data.isFav){
			btn4.setText("取消收藏");
		}else{
			btn4.setText("收藏");
		}
		
		// Adding is sent at once; deleting first asks for confirmation. Both send the debit log's
		// reviewid with type "review".
		btn4.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {

				// 收藏或取消收藏
				String url0 = null;
				if (btn4.getText().equals("收藏")) {
					url0 = "http://sns.app.example/mapi/fav/addFav";
				} else {
					url0 = "http://sns.app.example/mapi/fav/delFav";
				}
				Map<String, Object> map0 = new HashMap<String, Object>();
				map0.put("type", "review");
				map0.put("destid", data.debitlog.reviewid);

				// The text is still unchanged when the response arrives, so this branch matches
				// the request that was sent. A failed add shows the server message; a failed
				// delete shows nothing and keeps the text.
				Qry q = new Qry() {

					@Override
					public boolean showSuggestMsg() {
						return false;
					}

					@Override
					public void showResult(JsonResp resp) {
						if (btn4.getText().equals("收藏")) {
							if (resp.success) {
								data.isFav = true;
								DlgUtil.alert("收藏成功",ctx, true);
									btn4.setText("取消收藏");
							} else {
								DlgUtil.alert(resp.msg,ctx, true);
									btn4.setText("收藏");
							}
						} else {
							if (resp.success) {
								data.isFav = false;
								// Passes the position captured when this row was bound, so the
								// favourites list can drop that row.
								if(into_isfav){
									((FavReviewAcitivity) ctx).notifi(position);
								}
								DlgUtil.alert("取消收藏成功",ctx, true);
								btn4.setText("收藏");
							}
						}

					}

					public void doQuery() {
					}

				};

				// The task and request are built before the dialog so the confirm button can run
				// them; dismissing the dialog sends nothing.
				final HttpTaskProgressBar task = new HttpTaskProgressBar(ctx, q);
				final HttpReq req = new HttpReq("GET", url0, map0);
				if (btn4.getText().equals("收藏")) {
					task.execute(req);
				} else {
					AlertDialog dialog=new AlertDialog.Builder(ctx)
					.setIcon(R.drawable.icon)
					.setMessage("是否确定取消收藏?")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							task.execute(req);
						}
					})
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					})
					.create();
					dialog.show();
				}
			}
		});

		return view;
	}

	/**
	 * Builds a new full-screen popup each time review() succeeds. The background alpha 130 of 255
	 * makes it semi-transparent. The anchor is the first btn_review_comment found in the activity
	 * and is used only for its window, since NO_GRAVITY at 0,0 places the popup at the top left.
	 * Focusability is set after showing, so update() is called to apply it.
	 */
	public void initPop() {
		View layout = LayoutInflater.from(ctx).inflate(R.layout.popcommit,
				null);
		layout.getBackground().setAlpha(130);// 设置半透明
		layout.invalidate();
		popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		popupWindow.setAnimationStyle(R.style.PopupAnimation);// 添加动画
		popupWindow.showAtLocation((View) ctx.findViewById(R.id.btn_review_comment), Gravity.NO_GRAVITY, 0, 0);
		popupWindow.setFocusable(true);// 点击空白处时，隐藏掉pop窗口
		popupWindow.update();
		
		Button btn_good = (Button) layout.findViewById(R.id.btn_good);
		Button btn_bad = (Button) layout.findViewById(R.id.btn_bad);
		Button btn_cancle = (Button) layout.findViewById(R.id.btn_cancle);
		
		// Each choice closes the popup first, then sends the comment with true for good and false
		// for bad, keyed on reviewdup.id.
		btn_good.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				closeMenu();
				HttptaskUtil.commentReview(ReviewListItem.this.ctx,
						data.reviewdup.id, true);
			}
		});
		btn_good.setOnTouchListener(new btnOnTouchListener());// 处理btn的触屏事件
		btn_bad.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				closeMenu();
				HttptaskUtil.commentReview(ReviewListItem.this.ctx,
						data.reviewdup.id, false);
			}
		});
		btn_bad.setOnTouchListener(new btnOnTouchListener());// 处理btn的触屏事件
		btn_cancle.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				closeMenu();
			}
		});
		btn_cancle.setOnTouchListener(new CanelBtnOnTouchListener());// 处理btn的触屏事件

	}

	/**
	 * Shows the popup made by initPop again, with the same anchor and settings.
	 */
	public void openMenu() {
		popupWindow.setAnimationStyle(R.style.PopupAnimation);// 添加动画
		popupWindow.showAtLocation((View) ctx.findViewById(R.id.btn_review_comment),
				Gravity.NO_GRAVITY, 0, 0);
		popupWindow.setFocusable(true);// 点击空白处时，隐藏掉pop窗口
		popupWindow.update();
	}

	/**
	 * Dismisses the popup and clears its focusability, so the next show needs focus set again.
	 */
	public void closeMenu() {
		popupWindow.dismiss();
		popupWindow.setFocusable(false);
	}

	/**
	 * A permission check keyed on the user's webname and the debit log's reviewid. A failure shows
	 * the server message; a success opens the popup through initPop.
	 */
	public void review() {

		LoginResult result = MySettings
				.getLoginResult(ctx);
		String weburl = "http://sns.app.example/mapi/reviews/commentWhCons";
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("webname", result.webname);
		param.put("reviewid", data.debitlog.reviewid);
		query = new Qry() {

			@Override
			public boolean showSuggestMsg() {
				return false;
			}

			@Override
			public void showResult(JsonResp resp) {
				if (!resp.success) {
					DlgUtil.alert(resp.msg, ReviewListItem.this.ctx, true);
				} else {
					initPop();
				}
			}

			public void doQuery() {
			}

		};
		HttpTaskProgressBar task = new HttpTaskProgressBar(ctx,
				query);
		task.execute(new HttpReq("GET", weburl, param));

	}

	/**
	 * Builds a prompt with a single confirm button that does nothing beyond closing it; touching
	 * outside does not cancel it.
	 */
	private Dialog buliDialog(Context context, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("提示");
		builder.setMessage(message);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		Dialog dia = builder.create();
		dia.setCanceledOnTouchOutside(false);
		return dia;
	}

	/**
	 * Returns false so the button still gets its click after the style change; release restores
	 * black text and the buttona3 background.
	 */
	class btnOnTouchListener implements View.OnTouchListener {
		/**
		 * 按下与松开时切换按钮样式
		 */
		@Override
		public boolean onTouch(View arg0, MotionEvent event) {
			// 更新显示
			int iAction = event.getAction();
			if (iAction == MotionEvent.ACTION_DOWN) {
				((Button) arg0).setTextColor(Color.WHITE);
				((Button) arg0).setBackgroundResource(R.drawable.buttona2);
			} else if (iAction == MotionEvent.ACTION_UP) {
				((Button) arg0).setTextColor(Color.BLACK);
				((Button) arg0).setBackgroundResource(R.drawable.buttona3);
			}
			return false;
		}
	}

	/**
	 * Like btnOnTouchListener but changes only the background, returning to buttona1 on release,
	 * and also returns false so the click still fires.
	 */
	class CanelBtnOnTouchListener implements View.OnTouchListener {
		/**
		 * 按下与松开时切换按钮背景
		 */
		@Override
		public boolean onTouch(View arg0, MotionEvent event) {
			// 更新显示
			int iAction = event.getAction();
			if (iAction == MotionEvent.ACTION_DOWN) {
				((Button) arg0).setBackgroundResource(R.drawable.buttona2);
			} else if (iAction == MotionEvent.ACTION_UP) {
				((Button) arg0).setBackgroundResource(R.drawable.buttona1);
			}
			return false;
		}
	}
}
