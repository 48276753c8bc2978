/*
 * An ImageView avatar editor: a click asks the listener to pick a photo, a set photo gets a frame
 * drawable painted over it, and with no photo a default avatar chosen by the sex string is shown.
 * The lower half loads a remote avatar through its own static per-Context cache and
 * HeadImgInEditInfoLoadTask, in the same pattern as NetworkImageView but with a separate cache.
 * Only setPhotoBitmap sets mHasSetPhoto, so images shown through setRemoteUrl or refresh are drawn
 * without the frame.
 */
package cn.drametro.droid.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.drametro.droid.app.R;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 内容摘述：显示用户可编辑的照片<br>
 */
public class PhotoEditorView extends ImageView
implements View.OnClickListener
{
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
	
	private Rect mFrameBounds = new Rect();	//边框区域(相对于控件本身)
	
	public PhotoEditorView(Context context)
	{
		super(context);
		
		mHasSetPhoto = false;
		
		init(context);
	}
	
	public PhotoEditorView(Context context,AttributeSet attrs)
	{
		super(context, attrs);
		
		mHasSetPhoto = false;
		
		init(context);
	}
	
	private void init(Context context)
	{
		final Resources res = context.getResources();
		
		mFrame = res.getDrawable(R.drawable.photo_editor_frame);
		
		// Registering this view as callback lets the frame ask it to redraw; verifyDrawable below
		// accepts mFrame so those requests are honoured.
		mFrame.setCallback(this);
	}
	
	@Override
	protected void drawableStateChanged()
	{
		super.drawableStateChanged();
		
		if (mFrame != null)
		{
			final int[] state = getDrawableState();
			// Copies the view's drawable state to the frame so a stateful frame drawable changes
			// along with the view.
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
			// Bounds are computed lazily from the current size on the first framed draw;
			// onSizeChanged empties them so the next draw refits the frame to the new width and
			// height.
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
		
		// The view becomes its own click listener once inflated from XML; views built with the
		// Context-only constructor get no listener here.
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
		// A null sex or "1" gives myinfo_girl, any other value myinfo_boy, the same choice
		// setRemoteUrl makes for a blank URL.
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
			// The default avatar lives in the background, so it is cleared once a real photo is
			// shown.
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
	
	private String url;
	private String imageName;
	private String sex;
	protected void saveImgLoadResp(String url,ImgLoadResp resp)
	{
		if (url != null && url.trim().length() != 0)
		{
			//将url和图片保存到缓存中
			Map<String, ImgLoadResp> map=getBitmapMap();
			
			map.put(url, resp);
			
			// Unlike refresh itself, this checks for a non-blank url first; the lookup uses this
			// view's url, not the argument.
			if (hasImg())
			{
				refresh();
			}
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
	/**
	 * Expects a non-blank url set by setRemoteUrl; while nothing is cached it starts
	 * HeadImgInEditInfoLoadTask and leaves the current image in place.
	 */
	public void refresh()
	{
			Map<String, ImgLoadResp> bitmapMap = getBitmapMap();
			
			ImgLoadResp resp = bitmapMap.get(url);
			
			if (resp == null)	//尚未开始下载图片
			{
				HeadImgInEditInfoLoadTask.startImgLoad(this, url, imageName);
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
	public void setRemoteUrl(String url)
	{
		setRemoteUrl(url, false);
	}
	
	public void setRemoteUrl(String url,String sex) {
		// The sex is stored before loading so the blank-URL branch of setRemoteUrl can pick the
		// matching default avatar.
		this.sex =sex;
		setRemoteUrl(url, false);
	}
	
	
	/**
	 * 根据指定的URL从服务器端获取图片并显示
	 * <p>
	 * 没有URL时按性别显示默认头像
	 */
	public void setRemoteUrl(String url, boolean startNow)
	{
		Log.d("NetworkImageView.setRemoteUrl", "this=" + hashCode() + ",url=" + url);
				
		this.url = url;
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
		return o instanceof PhotoEditorView && hashCode() == o.hashCode();
	}

	public void clear_img()
	{
		bitmapCache.clear();
	}
	
}
