/*
 * Shows a dialog with a grid of emoticons and, when one is tapped, appends its bracketed text code
 * to an input field and closes. onCreate fills the shared static code-to-drawable map through
 * init, then getItem wraps each map entry in a biaoqingItem and hands the list to a ZftListAdapter
 * on the grid. Each grid cell draws the entry's drawable, while a click writes the entry's code,
 * not the picture, into the EditText given to the three-argument constructor.
 */
package cn.drametro.droid.app.message;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import cn.drametro.droid.app.R;
import cn.drametro.droid.data.db.Sns_zhanneixin_review;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Biaoqing_Dialog extends Dialog{
	private GridView gv=null;
	private EditText text;
	/**
	 * Static, so every dialog instance and any other code share one map. LinkedHashMap keeps
	 * insertion order, so the grid shows emoticons in the order init adds them. Calling init again
	 * on each onCreate only overwrites the same keys, so entries are not duplicated.
	 */
	public static Map<String, Integer> headImages = new LinkedHashMap<String, Integer>();
	private Context context;
	/**
	 * One grid cell: name holds the bracketed code that a click inserts, and RID holds the
	 * drawable resource the cell shows.
	 */
	class biaoqingItem implements ListAdapterItem{
		String url=null;
		Integer  RID=null;
		String name =null;
		
		public biaoqingItem(Integer rid,
				String name) {
			super();
			RID = rid;
			this.name = name;
		}


		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			
			// A recycled cell is reused as is, and only its image is replaced. A new cell is
			// inflated with the outer dialog's context, which is set by the constructors that take
			// a context.
			if (convertView!=null){
				 v=convertView;
			}
			else{
				
				 v=View.inflate(context, R.layout.biaoqing_layout, null);
				
			}
			ImageView imageView=(ImageView) v.findViewById(R.id.biaoqing_image);
			imageView.setImageResource(RID);
			return v;
		}
		
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.biaoqing_dialog);
		// init must run before getItem reads headImages. The grid must also be looked up before
		// getItem, because getItem sets the grid's adapter.
		init();
		gv = (GridView) findViewById(R.id.main_gridview);
		new Sns_zhanneixin_review();
		getItem(headImages);
		gv.setOnItemClickListener(
		       new AdapterView.OnItemClickListener() {
					@Override
		            public void onItemClick(AdapterView<?> parent, View view,
		                    int position, long id) {
		            	// The adapter is the ZftListAdapter built in getItem, so every item it
		            	// returns is a biaoqingItem.
		            	ZftListAdapter ad=(ZftListAdapter) parent.getAdapter();
		            	biaoqingItem item=(biaoqingItem) ad.getItem(position);
		            	// Appends the code, such as "[哈哈]", to the current text. text is assigned
		            	// only by the three-argument constructor.
		            	text.append(item.name);
		            	Biaoqing_Dialog.this.dismiss();
		            }
		        });
		
	}
	public Biaoqing_Dialog(Context context) {
		super(context);
		this.context=context;
	}

	protected Biaoqing_Dialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		
	}

	
	/**
	 * This is the constructor that binds the dialog to the field that receives the chosen code.
	 */
	public Biaoqing_Dialog(Context context, int theme,EditText et) {
		super(context, theme);
		this.context=context;
		text=et;
	}
	/**
	 * Maps each bracketed code to its drawable. ContentAdapter keeps its own map with these pairs
	 * and uses it to turn the codes back into images.
	 */
	public void init(){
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
	
	/**
	 * Builds one biaoqingItem per entry, in the map's iteration order, and installs the list as
	 * the grid's adapter. gv must already be assigned.
	 */
	public void getItem(Map<String,Integer> map){
		List<ListAdapterItem> l = new ArrayList<ListAdapterItem>();
		 for (String key : map.keySet()) {  
		      Integer rID = map.get(key);     
		      biaoqingItem item=new biaoqingItem(rID,key);
		      l.add(item);
		 }  
		ZftListAdapter ad=new ZftListAdapter(l);
		gv.setAdapter(ad);
		
	}	
}
