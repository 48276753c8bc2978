/*
 * Shows a remote image in an ImageView, keeping one static cache of load results per Context so
 * views sharing a Context reuse a URL's outcome. setRemoteUrl stores the URL, shows an empty
 * placeholder and calls refresh. refresh shows the cached bitmap or the error image, or starts
 * ImgLoadTask when nothing is cached yet. When a result is passed to saveImgLoadResp it is stored
 * under its URL and refresh runs again, so this second pass finds it.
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

/**
 * 文 件 名： NetworkImageView.java<br>
 * 内容摘述：根据指定的URL把网络上的图片加载到显示控件中(ImageView)。<br>
 */



public class NetworkImageView extends ImageView
{
	/**
	 * Keyed weakly by Context, so a Context's URL map can be dropped once nothing else holds that
	 * Context; each value is a thread-safe map from URL to load result.
	 */
	private static final WeakHashMap<Context, Map<String, ImgLoadResp>> bitmapCache = new WeakHashMap<Context, Map<String, ImgLoadResp>>();
	
	String url;
	private String imageName;

	public NetworkImageView(Context context)
	{
		super(context);
		setBg();
	}

	public NetworkImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs, 0);
		setBg();
	}

	public NetworkImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		setBg();
	}
	
	private void setBg()
	{
		setBackgroundResource(R.drawable.rectbg);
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
	 * resp must not be null, since ConcurrentHashMap rejects null values; refresh looks up this
	 * view's current url, not the argument, so a result for an older URL is only cached.
	 */
	protected void saveImgLoadResp(String url,ImgLoadResp resp)
	{
		if (url != null && url.trim().length() != 0)
		{
			//将url和图片保存到缓存中
			Map<String, ImgLoadResp> map=getBitmapMap();
			
			map.put(url, resp);
			
			refresh();
		}
	}
	
	/**
	 * 根据指定的URL从服务器端获取图片并显示
	 */
	public void setRemoteUrl(String url)
	{
		setRemoteUrl(url, false);
	}
	
	/**
	 * 根据指定的URL从服务器端获取图片并显示
	 */
	public void setRemoteUrl(String url, boolean startNow)
	{
		Log.d("NetworkImageView.setRemoteUrl", "this=" + hashCode() + ",url=" + url);
				
		this.url = url;
		
		setImageResource(R.drawable.placeholder_empty);	//暂用空白图片
		
		if (hasImg())
		{
			imageName = parseName(url);

			refresh();
		}
	}
	
	private void refresh()
	{
		if (!hasImg())
		{
			setImageResource(R.drawable.placeholder_empty);
		}
		
		else
		{
			Map<String, ImgLoadResp> bitmapMap = getBitmapMap();
			
			ImgLoadResp resp = bitmapMap.get(url);
			
			if (resp == null)	//尚未开始下载图片
			{
				ImgLoadTask.startImgLoad(this, url, imageName);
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
			// Keeps the slash: "a/b/c.png" gives p=3 and "/c.png", while "c.png" has no slash, so
			// p becomes 0 and the whole string is returned.
			name = url.substring(p);
		}
		
		return name;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NetworkImageView && hashCode() == o.hashCode();
	}

	public void clear_img()
	{
		bitmapCache.clear();
	}
}
