/*
 * Image view that shows a remote head picture, or a default drawable chosen by sex when no url is
 * set. Decoded results are cached per Context and per url in a static map. refresh reads that
 * cache and, on a miss, starts a Head_ImgLoadTask. That task later stores its bitmap through
 * saveImgLoadResp, which calls refresh again to draw it.
 */
package cn.drametro.droid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import cn.drametro.droid.app.R;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class Head_NetworkImageView extends ImageView {

	/**
	 * Package-visible so Head_ImgLoadTask can check whether a finished download still matches this
	 * view.
	 */
	String url;
	private String sex;
	private String imageName;
	/**
	 * Weak keys let a Context's whole url map go once that Context is collected; each value is a
	 * ConcurrentHashMap made on first use by getBitmapMap.
	 */
	private static final WeakHashMap<Context, Map<String, ImgLoadResp>> bitmapCache=new WeakHashMap<Context, Map<String,ImgLoadResp>>();
	

	public Head_NetworkImageView(Context context, AttributeSet attrset, int defstyle) {
		super(context, attrset, defstyle);
		setBg();
	}

	public Head_NetworkImageView(Context context, AttributeSet attrset) {
		super(context, attrset, 0);
		setBg();
	}

	public Head_NetworkImageView(Context context) {
		super(context);
		setBg();
	}
	
	private void setBg(){
		this.setBackgroundResource(R.drawable.rect_clickbg);
	}
	
	private Map<String, ImgLoadResp> getBitmapMap(){
		Log.d("NetworkImageView", "getBitmapMap,bitmapCache.size=" + bitmapCache.size());
		Map<String, ImgLoadResp> m = bitmapCache.get(getContext());
		if(m==null){
			m = new ConcurrentHashMap<String,ImgLoadResp>();
			bitmapCache.put(getContext(), m);
		}
		return m;
	}
	
	protected void saveImgLoadResp(String url, ImgLoadResp imgLoadResp){
		if(url==null || url.trim().length()==0){
			return;
		}
		Map<String, ImgLoadResp> m = getBitmapMap();
		m.put(url, imgLoadResp);
		refresh();
	}

	public void setRemoteUrl(String url) {
		setRemoteUrl(url,false);
	}
	
	/**
	 * The sex kept here applies to later calls: "1" picks girl_head, any other non-null value
	 * boy_head, and null girl_head.
	 */
	public void setRemoteUrl(String url,String sex) {
		this.sex=sex;
		setRemoteUrl(url,false);
	}

	public void setRemoteUrl(String url, boolean startNow){
		Log.d("NetworkImageView.setRemoteUrl", "this=" + this.hashCode()+",url=" + url);
		this.url = url;
		// A null or blank url shows the default head and starts no download.
		if(!hasImg()){
			try {
				if(sex!=null){
					if(sex.equals("1")){
						setImageResource(R.drawable.girl_head);						
					}else{
						setImageResource(R.drawable.boy_head);
					}
				}else{
					setImageResource(R.drawable.girl_head);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}else{
			imageName = parseName(url);
			refresh();
		}
		
	}
	
	private void refresh() {
		if(!hasImg()){
			if(sex!=null){
				if(sex.equals("1")){
					setImageResource(R.drawable.girl_head);					
				}else{
					setImageResource(R.drawable.boy_head);
				}
			}else{
				setImageResource(R.drawable.girl_head);
			}
		}else{
			Map<String, ImgLoadResp> bitmapMap = getBitmapMap();
			ImgLoadResp bitmap = bitmapMap.get(url);
			// Each refresh that misses the cache starts a new task, so repeated calls before a
			// result arrives fetch the same url again.
			if(bitmap==null){
				Head_ImgLoadTask.startImgLoad(this, url, imageName);
			}else{
				if(bitmap.success){
					setImageBitmap(bitmap.bitmap);
				}else{
					setErrorImage();
				}
			}
		}
	}

	private boolean hasImg() {
		return url!=null && url.trim().length()>0;
	}
	
	protected void setErrorImage(){
		setImageResource(R.drawable.placeholder_error);
	}
	
	/**
	 * The slash is kept: "a/b.png" gives "/b.png", and a url with no slash is returned whole.
	 */
	private static String parseName(String url){
		if (url == null){
			return "";
		}
		int slash = url.lastIndexOf('/');
		if(slash < 0){
			slash = 0;
		}
		return url.substring(slash);
	}
	
	@Override
	public boolean equals(Object o) {
		return (o instanceof Head_NetworkImageView && this.hashCode()==o.hashCode()) ;
	}
	
	/**
	 * The cache is static, so this empties the maps of every Context, not just this view's.
	 */
	public void clear_img(){
		bitmapCache.clear();
	}
}
