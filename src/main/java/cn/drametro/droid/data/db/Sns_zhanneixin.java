/*
 * Serializable record of one message: sender id, recipient text, content, image name and URL,
 * creation date, int status and type, and an optional review id. Each instance also carries its
 * own map from bracketed tokens to drawable resource ids, filled in the constructor, so a caller
 * can turn a token such as "[ok]" into an image.
 */
package cn.drametro.droid.data.db;

import cn.drametro.droid.app.R;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * zhanneixin 站内信 receiver接收人，sender发送人 createdate时间 -1为未处理，0未读，1已读
 */
public class Sns_zhanneixin implements Serializable {
	public Long sz_id;
	public Long sz_from;
	/**
	 * Held as a String, unlike the Long sz_from, so it is not read as a single numeric id.
	 */
	public String sz_to;
	public String sz_content;
	public String sz_imgName;//分享活动图片地址
	public String sz_imgUrl;//分享活动图片地址
	public Date sz_createdate;
	public int sz_status;
	public int sz_type;
	public Long sz_reviewId;
	
	/**
	 * Keys are bracketed tokens such as "[ok]", and values are drawable resource ids. The
	 * constructor fills it.
	 */
	public Map<String,Integer> headImages = new HashMap<String,Integer>();
	/**
	 * Puts 64 distinct keys into headImages, 42 in the first block and 22 in the second. Because
	 * the map is an instance field, every new object builds its own copy. A lookup needs the exact
	 * token with its square brackets: get("[ok]") returns R.drawable.ok_thumb, while get("ok") or
	 * any unlisted token returns null. A put with a key already present replaces the earlier
	 * drawable and adds no entry.
	 */
	public Sns_zhanneixin(){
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
		headImages.put("[黑线]", R.drawable.tootha_org);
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
		
		// Second block. A key here that repeats one above would silently override it, because the
		// later put wins.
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
}
