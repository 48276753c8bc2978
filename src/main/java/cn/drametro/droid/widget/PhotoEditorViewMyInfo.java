/*
 * The my-info avatar view: it repeats PhotoEditorView's frame drawing, click-to-pick request and
 * sex-based default avatar, but extends Head_NetworkImageView and overrides its loading methods.
 * Remote loading goes through a static per-Context cache of its own and Head_ImgLoadTask;
 * saveImgLoadResp stores a result and refresh shows the cached bitmap or the error image. It also
 * adds a blocking download helper, getBitmapFromUrl, and setImageBitmapOrDefault, which falls back
 * to a default avatar when no bitmap is given.
 */
package cn.drametro.droid.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import cn.drametro.droid.app.R;
import cn.drametro.droid.util.MySettings;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 我的资料   头像
 */
public class PhotoEditorViewMyInfo extends Head_NetworkImageView
implements View.OnClickListener
{
	/**
	 * Declared separately from PhotoEditorView.EditorListener, so a listener must implement this
	 * nested type to be accepted by setEditorListener.
	 */
	public interface EditorListener
	{
		public static final int REQUEST_PICK_PHOTO = 1; //请求添加照片
		/**
		 * 编辑请求
		 * @param what
		 */
		public void onRequest(int what);
		
		/**
		 * 编辑删除完毕
		 * @param editor
		 */
		public void onDeleted(SharedPreferences.Editor editor);
	}
	
	private Drawable mFrame;
	
	private boolean mHasSetPhoto;	//是否已被设置照片
	
	private EditorListener mListener;
	
	/**
	 * Empty until the first framed draw and reset by onSizeChanged, which makes onDraw refit the
	 * frame to the view's size.
	 */
	private Rect mFrameBounds = new Rect();	//边框区域(相对于控件本身)
	
	public PhotoEditorViewMyInfo(Context context)
	{
		super(context);
		
		mHasSetPhoto = false;
		
		init(context);
	}
	
	public PhotoEditorViewMyInfo(Context context,AttributeSet attrs)
	{
		super(context, attrs);
		
		mHasSetPhoto = false;
		
		init(context);
	}
	
	private void init(Context context)
	{
		final Resources res = context.getResources();
		
		mFrame = res.getDrawable(R.drawable.photo_editor_frame);
		
		mFrame.setCallback(this);
	}
	
	@Override
	protected void drawableStateChanged()
	{
		super.drawableStateChanged();
		
		if (mFrame != null)
		{
			final int[] state = getDrawableState();
			mFrame.setState(state);
		}
	}

	public boolean hasSetPhoto()
	{
		return mHasSetPhoto;
	}
	
	@Override
	public void onClick(final View view)
	{
		if (mListener != null)
		{
			mListener.onRequest(EditorListener.REQUEST_PICK_PHOTO);
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		
		if (mHasSetPhoto)
		{
			if (mFrameBounds.isEmpty())
			{
				final int w = getWidth(), h = getHeight();
				mFrameBounds.set(0, 0, w, h);
				mFrame.setBounds(mFrameBounds);
			}
			
			mFrame.draw(canvas);
		}
	}
	
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		
		setOnClickListener(this);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		
		mFrameBounds.setEmpty();
	}
	
	protected void resetDefault()
	{
		setImageDrawable(null);
		this.setEnabled(!false);
		if(sex!=null&&!sex.equals("1")){
			this.setBackgroundResource(R.drawable.myinfo_boy);
		}else {
			this.setBackgroundResource(R.drawable.myinfo_girl);
		}
		mHasSetPhoto = false;
	}
	
	public void setEditorListener(final EditorListener listener)
	{
		mListener = listener;
	}

	public void setPhotoBitmap(final Bitmap bitmap)
	{
		if (bitmap != null)
		{
			setImageBitmap(bitmap);
			this.setEnabled(!false);
			mHasSetPhoto = true;
			// Clearing the background removes the default avatar set by resetDefault so it does
			// not show behind the photo.
			this.setBackgroundDrawable(null);
		}
		else
		{
			resetDefault();
		}
	}

	@Override
	protected boolean verifyDrawable(Drawable drawable)
	{
		return super.verifyDrawable(drawable) || drawable == mFrame;
	}
	
	
	/************************************照片加载****************************************/
	
	
	private static final WeakHashMap<Context, Map<String, ImgLoadResp>> bitmapCache = new WeakHashMap<Context, Map<String, ImgLoadResp>>();
	
	/**
	 * Being private, these fields, not any same-named fields of Head_NetworkImageView, are what
	 * the methods below read and write.
	 */
	private String url;
	private String imageName;
	private String sex;
	@Override
	protected void saveImgLoadResp(String url,ImgLoadResp resp)
	{
		if (url != null && url.trim().length() != 0)
		{
			//将url和图片保存到缓存中
			Map<String, ImgLoadResp> map=getBitmapMap();
			
			map.put(url, resp);
			
			// Refreshes unconditionally; refresh then looks up the current url, so a result
			// arriving after the URL changed is cached without being shown.
			refresh();
		}
	}
	
	private Map<String, ImgLoadResp> getBitmapMap()
	{
		Log.d("NetworkImageView", "getBitmapMap,bitmapCache.size=" + bitmapCache.size());
		
		Map<String, ImgLoadResp> bitmapMap = bitmapCache.get(getContext());
		
		if (bitmapMap == null)
		{
			bitmapMap = new ConcurrentHashMap<String, ImgLoadResp>();
			bitmapCache.put(getContext(), bitmapMap);
		}

		return bitmapMap;
	}
	public void refresh()
	{
			Map<String, ImgLoadResp> bitmapMap = getBitmapMap();
			
			ImgLoadResp resp = bitmapMap.get(url);
			
			if (resp == null)	//尚未开始下载图片
			{
				// A missing entry means no load has been recorded yet; a failed load is cached
				// too, so later refreshes show the error image instead of starting another load.
				Head_ImgLoadTask.startImgLoad(this, url, imageName);
			}

			else	//已下载过(不论成功还是失败)
			{
				if (resp.success)
				{
					setImageBitmap(resp.bitmap);
				}
				else
				{
					setErrorImage();
				}
			}
	}
	
	/**
	 * 根据指定的URL从服务器端获取图片并显示
	 */
	@Override
	public  void setRemoteUrl(String url)
	{
		setRemoteUrl(url, false);
	}
	
	@Override
	public void setRemoteUrl(String url,String sex) {
		this.sex =sex;
		setRemoteUrl(url, false);
	}
	
	
	/**
	 * 根据指定的URL从服务器端获取图片并显示
	 * <p>
	 * 没有URL时按性别显示默认头像
	 */
	@Override
	public void setRemoteUrl(String url, boolean startNow)
	{
		Log.d("NetworkImageView.setRemoteUrl", "this=" + hashCode() + ",url=" + url);
				
		this.url = url;
		// A null or blank url shows a default avatar instead of loading: sex "1" or null gives
		// myinfo_girl, any other value myinfo_boy. Here it is set as the image, while resetDefault
		// sets it as the background.
		if (!hasImg())
		{
			try {
				if(sex!=null) {
					if(sex.equals("1")) {
						setImageResource(R.drawable.myinfo_girl);
					}else {
						setImageResource(R.drawable.myinfo_boy);
					}
				}else{
					setImageResource(R.drawable.myinfo_girl);
				}
			} catch (Exception e) {
				Log.e("sex==null", e.getMessage());
			}
			
		}else {
			imageName = parseName(url);
			
			refresh();
		}
	}
	

	private boolean hasImg()
	{
		return url != null && url.trim().length() > 0;
	}

	@Override
	protected void setErrorImage()
	{
		setImageResource(R.drawable.placeholder_error);
	}
	
	private static String parseName(String url)
	{
		String name = "";

		if (url == null)
		{
			name = "";
		}
		else
		{
			int p = url.lastIndexOf('/');	//支持有多个层父文件夹的文件名
			if (p < 0)
			{
				p = 0;
			}
			name = url.substring(p);
		}
		
		return name;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof PhotoEditorViewMyInfo && hashCode() == o.hashCode();
	}

	@Override
	public void clear_img()
	{
		// Empties the cache for every Context, not only this view's.
		bitmapCache.clear();
	}
	
        //从指定的网络地址下载图片
       public Bitmap getBitmapFromUrl(String imgUrl){
   		// Blocks on network I/O, so run it off the main thread. The path is first turned into a
   		// full URL by MySettings.server; returns null when the URL is malformed, the connection
   		// fails or the stream cannot be decoded, with the error only printed.
   		Bitmap bitmap = null;
   		try {
   		URL url = new URL(MySettings.server(imgUrl));
   		URLConnection con;
   		try {
   		con = url.openConnection();
   		InputStream is = con.getInputStream();
   		BufferedInputStream bis = new BufferedInputStream(is);

   		bitmap = BitmapFactory.decodeStream(bis);
   		bis.close();
   		} catch (IOException e) {
   		e.printStackTrace(); }

   		} catch (MalformedURLException e) {
   		e.printStackTrace();
   		}

   		return bitmap;
}

       //设置头像
       public void setImageBitmapOrDefault(Bitmap bitmap,String Sex) {
   		// Uses the Sex argument, not the sex field, with the same rule: "1" or null gives
   		// myinfo_girl, anything else myinfo_boy.
   		if (bitmap == null) {
   			if(Sex!=null) {
   				if(Sex.equals("1")) {
   					setImageResource(R.drawable.myinfo_girl);
   				}else {
   					setImageResource(R.drawable.myinfo_boy);
   				}
   			}else{
   				setImageResource(R.drawable.myinfo_girl);
   			}
   		} else {
   			// A non-null bitmap goes through the superclass's setImageBitmap and leaves
   			// mHasSetPhoto unchanged, so no frame is drawn for it.
   			super.setImageBitmap(bitmap);
   		}
   	}
}
