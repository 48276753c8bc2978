/*
 * Binds a conversation's messages to list rows, choosing a right-hand layout for messages from the
 * logged-in user and another layout for everyone else. Each row shows the sender's avatar, which
 * opens a profile screen, the elapsed-time text, and either an image or text. An image row shows
 * the first URL of the message right away when isSH is set. Otherwise it shows a placeholder with
 * the file size until the item's isDownload flag is set. A text row goes through settext, which
 * splits the content at bracketed emoticon codes and turns each known code into an inline drawable
 * through headImages.
 */
package cn.drametro.droid.app.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drametro.droid.app.MoureninfoActivity;
import cn.drametro.droid.app.MyinfoActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.db.ZhanneixinInfo;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.widget.Head_NetworkImageView;
import cn.drametro.droid.widget.Sixin_NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentAdapter extends BaseAdapter {
	public List<ZhanneixinInfo> infos = new ArrayList<ZhanneixinInfo>();
	public Context mContext;
	public LayoutInflater inflater;
	/**
	 * These are fields, not locals: each getView call reassigns the holder for its row type before
	 * binding, so their values only matter within one call.
	 */
	me_img holder3 = null;
	you_img holder4 = null;
	public LinearLayout linearLayout = null;
	/**
	 * Only TYPE_3 (the user's own message) and TYPE_4 (any other message) are ever returned by
	 * getItemViewType.
	 */
	final int TYPE_1 = 0;
	final int TYPE_2 = 1;
	final int TYPE_3 = 2;
	final int TYPE_4 = 3;
	/**
	 * When true, image messages load their remote picture immediately. When false, they show a
	 * placeholder until the row's isDownload flag is set.
	 */
	public boolean isSH = false;
	private boolean isConvert = false;
	/**
	 * A per-instance map from bracketed code to drawable, read by settext. It holds the same pairs
	 * that Biaoqing_Dialog inserts, so codes picked there render here.
	 */
	public Map<String, Integer> headImages = new HashMap<String, Integer>();

	public ContentAdapter(Context context, List<ZhanneixinInfo> infos,
			boolean isSH) {
		super();
		this.mContext = context;
		this.inflater = LayoutInflater.from(this.mContext);
		this.isSH = isSH;
		this.infos = infos;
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

	@Override
	public int getCount() {
		return infos.size();
	}

	@Override
	public int getItemViewType(int position) {
		boolean type = false;
		// A row is TYPE_3 only when it has a sender whose userid equals the logged-in userid. A
		// row with a null lastUser falls to TYPE_4.
		if (infos.get(position).lastUser != null) {
			if (infos.get(position).lastUser.userid
					.equals(MySettings.getLoginResult(mContext).userid)) {
				type = true;
			} else {
				type = false;
			}
		}
		return type ? TYPE_3 : TYPE_4;
	}

	@Override
	public int getViewTypeCount() {
		// Four types are reported although only the values 2 and 3 are used. ListView needs every
		// returned type to be below this count, which both values are.
		return 4;
	}

	@Override
	public Object getItem(int position) {
		return infos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);

		// Holder pattern: a new row is inflated for its type, and its child views are looked up
		// once and stored in the tag for reuse.
		if (convertView == null) {
			Log.e("convertView = ", " NULL");
			switch (type) {
			case TYPE_3:
				convertView = inflater.inflate(R.layout.img_item, parent, false);
				holder3 = new me_img();
				holder3.content = (Sixin_NetworkImageView) convertView
						.findViewById(R.id.me_img);
				holder3.image = ((Head_NetworkImageView) convertView
						.findViewById(R.id.me_img_image));
				holder3.time = ((TextView) convertView
						.findViewById(R.id.me_img_send_time));
				holder3.text = (TextView) convertView
						.findViewById(R.id.me_img_content);
				holder3.text_size = (TextView) convertView
						.findViewById(R.id.down_size);
				convertView.setTag(holder3);
				break;
			case TYPE_4:
				convertView = inflater.inflate(R.layout.you_item_img, parent,
						false);
				holder4 = new you_img();
				holder4.content = (Sixin_NetworkImageView) convertView
						.findViewById(R.id.you_img);
				holder4.image = (Head_NetworkImageView) convertView
						.findViewById(R.id.you_img_image);
				holder4.time = (TextView) convertView
						.findViewById(R.id.you_img_send_time);
				holder4.text = (TextView) convertView
						.findViewById(R.id.you_img_content);
				holder4.text_size = (TextView) convertView
						.findViewById(R.id.down_img_you);
				convertView.setTag(holder4);
				break;
			default:
				break;
			}
		} else {
			// ListView hands back recycled views only of the same view type, so the tag cast
			// matches the layout that was inflated for that type.
			switch (type) {
			case TYPE_3:
				holder3 = (me_img) convertView.getTag();
				Log.e("convertView !!!!!!= ", "NULL TYPE_3");
				isConvert = true;
				break;
			case TYPE_4:
				holder4 = (you_img) convertView.getTag();
				Log.e("convertView !!!!!!= ", "NULL TYPE_3");
				isConvert = true;
				break;
			default:
				break;
			}
		}
		switch (type) {
		case TYPE_3:
			if (infos.get(position).lastUser != null) {
				holder3.image.setRemoteUrl(
						infos.get(position).lastUser.portraitUrlSmall,
						infos.get(position).lastUser.sex);
				holder3.image.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// This check matches the condition that made the row TYPE_3. The profile
						// opens from Content_Mess_activity when its static activity is set, and
						// from Content_New_Mess_activity otherwise.
						if (infos.get(position).lastUser.userid
								.equals(MySettings
										.getLoginResult(mContext).userid)) {
							if (Content_Mess_activity.activity == null) {
								Intent intent = new Intent(
										Content_New_Mess_activity.activity,
										MyinfoActivity.class);
								Content_New_Mess_activity.activity
										.startActivity(intent);
							} else {
								Intent intent = new Intent(
										Content_Mess_activity.activity,
										MyinfoActivity.class);
								Content_Mess_activity.activity
										.startActivity(intent);
							}
						}
					}
				});

				holder3.time.setText(infos.get(position).period2now);

				// Only the first comma-separated URL is shown; for example, "a.jpg,b.jpg" gives
				// "a.jpg". A null szr_imgUrl marks a text message.
				String url = null;
				if (infos.get(position).zhanneixin_review.szr_imgUrl != null) {
					url = infos.get(position).zhanneixin_review.szr_imgUrl
							.split(",")[0];
				}
				// Both views are hidden first, so a recycled row does not keep the visibility left
				// by an earlier message.
				holder3.text_size.setVisibility(View.GONE);
				holder3.content.setVisibility(View.GONE);
				if (url != null) {
					holder3.content.setVisibility(View.VISIBLE);
					// With isSH set, the picture loads at once. Otherwise the image is cleared,
					// the closed placeholder background is shown, and the size label stays visible
					// until the item is downloaded.
					if (isSH) {

						holder3.content.setRemoteUrl(url);
						holder3.text_size.setVisibility(View.GONE);

					} else {
						holder3.text_size.setVisibility(View.VISIBLE);
						holder3.content.setImageBitmap(null);
						holder3.content.setBackgroundResource(R.drawable.me_close);

						if (infos.get(position).img_size != null) {
							// Commas are stripped from the stored size, so "1,024" displays as
							// "1024".
							holder3.text_size.setText(infos
									.get(position).img_size.replace(",", ""));

						}
						// Once isDownload is set, the real background is used, the remote image
						// loads, and the size label is hidden. If it is not set, the placeholder
						// and size label are shown.
						if (infos.get(position).isDownload) {
							holder3.content.setBackgroundResource(R.drawable.me_bg_item);

							holder3.content.setRemoteUrl(url);
							holder3.text_size.setVisibility(View.GONE);

						} else {
							holder3.content.setBackgroundResource(R.drawable.me_close);
							holder3.text_size.setVisibility(View.VISIBLE);
							if (infos.get(position).img_size != null) {
								holder3.text_size.setText(infos
										.get(position).img_size.replace(",", ""));
							}

						}
					}
					holder3.text.setVisibility(View.GONE);

				} else {
					// Text message: the content is rendered with inline emoticons by settext, and
					// the image and size views are hidden.
					String text = infos.get(position).zhanneixin_review.szr_content;
					holder3.text.setVisibility(View.VISIBLE);
					settext(holder3.text, text);
					holder3.content.setVisibility(View.GONE);
					holder3.text_size.setVisibility(View.GONE);
				}

			}
			break;
		case TYPE_4:

			if (infos.get(position).lastUser != null) {
				holder4.image.setRemoteUrl(
						infos.get(position).lastUser.portraitUrlSmall,
						infos.get(position).lastUser.sex);
				holder4.image.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Opens the other user's profile and passes that user's id as an intent
						// extra. It uses the same choice of host activity as the own-message
						// branch.
						if (Content_Mess_activity.activity == null) {
							Intent intent = new Intent(
									Content_New_Mess_activity.activity,
									MoureninfoActivity.class);
							intent.putExtra("cn.drametro.extra.Userid",
									infos.get(position).lastUser.userid);
							Content_New_Mess_activity.activity
									.startActivity(intent);
						} else {
							Intent intent = new Intent(
									Content_Mess_activity.activity,
									MoureninfoActivity.class);
							intent.putExtra("cn.drametro.extra.Userid",
									infos.get(position).lastUser.userid);
							Content_Mess_activity.activity
									.startActivity(intent);
						}
					}
				});
				holder4.time.setText(infos.get(position).period2now);

				String you_url = null;
				if (infos.get(position).zhanneixin_review.szr_imgUrl != null) {
					you_url = infos.get(position).zhanneixin_review.szr_imgUrl
							.split(",")[0];
				}

				// Text and image are reset to hidden first. The size label's visibility is set
				// only inside the branches below.
				holder4.text.setVisibility(View.GONE);
				holder4.content.setVisibility(View.GONE);
				if (you_url != null) {
					holder4.content.setVisibility(View.VISIBLE);
					if (isSH) {
						holder4.content.setRemoteUrl(you_url);
						holder4.text_size.setVisibility(View.GONE);

					} else {
						holder4.text_size.setVisibility(View.VISIBLE);
						holder4.content
								.setBackgroundResource(R.drawable.you_close);
						holder4.content.setImageBitmap(null);

						if (infos.get(position).img_size != null) {
							holder4.text_size.setText(infos.get(position).img_size.replace(",", ""));
						}
						if (infos.get(position).isDownload) {
							holder4.content
									.setBackgroundResource(R.drawable.you_img_bg);
							holder4.content.setRemoteUrl(you_url);
							holder4.text_size.setVisibility(View.GONE);
						} else {
							
							holder4.text_size.setVisibility(View.VISIBLE);
							if (infos.get(position).img_size != null) {
								holder4.text_size.setText(infos
										.get(position).img_size.replace(",", ""));
							}
							holder4.content
									.setBackgroundResource(R.drawable.you_close);
						}
					}

				} else {
					String you_text = infos.get(position).zhanneixin_review.szr_content;
					holder4.text.setVisibility(View.VISIBLE);
					settext(holder4.text, you_text);
					holder4.content.setVisibility(View.GONE);
					holder4.text_size.setVisibility(View.GONE);
				}

			}
			break;
		default:
			break;
		}

		return convertView;
	}

	/**
	 * Clears the view, then rebuilds its text piece by piece. Plain text is appended as is, and
	 * each bracketed code found in headImages is appended as a 24x24 inline drawable. Null or
	 * empty content leaves the view empty.
	 */
	public void settext(TextView text, String content) {
		text.setText(null);
		if (content != null && !content.equals("")) {

			// Splits after every ']' and then before every '['. For "hi[哈哈]ok", the first split
			// gives "hi[哈哈]" and "ok". Splitting "hi[哈哈]" again gives "hi" and "[哈哈]", so each
			// code ends up as its own piece, at the end of its segment.
			String[] arr = content.replaceAll("]", "]#a#").split("#a#");
			for (String i1 : arr) {
				String[] arr2 = i1.replace("[", "#a#[").split("#a#");
				for (String url : arr2) {

					// Empty pieces appear when a segment starts with '['; for example, "[哈哈]"
					// splits into "" and "[哈哈]". They are skipped.
					if (url.equals("")) {
						Log.d("ContentAdapter-->", "url---->null");
					} else if (url.matches("\\[[^)]+\\]")) {

						
						// The img src carries the drawable resource id as text. The getter parses
						// it back to an int and loads that drawable with fixed 24x24 bounds.
						Html.ImageGetter imageGetter = new Html.ImageGetter() {
							@Override
							public Drawable getDrawable(String source) {
								int id = Integer.parseInt(source);
								// 根据id从资源文件中获取图片对象
								Drawable d = mContext.getResources().getDrawable(
										id);
								d.setBounds(0, 0, 24, 24);
								return d;
							}
						};
						// For a bracketed code with no drawable, break leaves only the inner loop.
						// Because a matching piece is always last in its segment, the unknown code
						// is dropped rather than shown as text.
						if (headImages.get(url) == null) {

							break;
						}

						text.append(Html.fromHtml("<img src='"
								+ headImages.get(url) + "'/>", imageGetter, null));

					} else {
						// Plain text, and bracketed text the pattern rejects such as "[a)b]" (the
						// pattern excludes ')'), is appended unchanged.
						text.append(url);
					}
				}

			}
		} else {
			text.setText("");
		}
	}

}
