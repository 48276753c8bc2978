/*
 * ImageView that shows an image fetched from a server URL, using an in-memory cache per Context
 * that all such views share. setRemoteUrl records the URL and calls refresh, which shows a cached
 * bitmap or error result, or starts a Sixin_ImgLoadTask when nothing is cached. On success the
 * task calls saveImgLoadResp, which stores the result and refreshes again. The url field is
 * package-visible so the task can check whether the view still wants its image.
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

public class Sixin_NetworkImageView extends ImageView {
	String url;
	private String imageName;

	/**
	 * Keyed weakly by Context, so a Context's whole map of results can be dropped once the Context
	 * itself is no longer referenced.
	 */
	private static final WeakHashMap<Context, Map<String, ImgLoadResp>> bitmapCache = new WeakHashMap<Context, Map<String, ImgLoadResp>>();

	public Sixin_NetworkImageView(Context context) {
		super(context);
		setBg();
	}

	public Sixin_NetworkImageView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		setBg();
	}

	public Sixin_NetworkImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		setBg();
	}

	private void setBg() {
	}

	private Map<String, ImgLoadResp> getBitmapMap() {
		Log.d("NetworkImageView", "getBitmapMap,bitmapCache.size="
				+ bitmapCache.size());
		Map<String, ImgLoadResp> ret = bitmapCache.get(getContext());
		if (ret == null) {
			ret = new ConcurrentHashMap<String, ImgLoadResp>();
			bitmapCache.put(getContext(), ret);
		}
		return ret;
	}

	protected void saveImgLoadResp(String key, ImgLoadResp imgResp) {
		// Blank keys are ignored; a null key would also be rejected by the ConcurrentHashMap.
		if (key == null || key.trim().length() == 0) {
			return;
		}

		Map<String, ImgLoadResp> map = getBitmapMap();
		map.put(key, imgResp);
		refresh();
	}

	public void setRemoteUrl(String url) {
		this.setRemoteUrl(url, false);
	}

	public void setRemoteUrl(String url, boolean isRefresh) {
		Log.d("NetworkImageView.setRemoteUrl", "this=" + this.hashCode()
				+ ",url=" + url);
		this.url = url;
		this.setImageResource(R.drawable.placeholder_empty);

		if (!this.hasImg()) {
			return;
		}

		this.imageName = parseName(url);
		this.refresh();
	}

	private void refresh() {
		if (!this.hasImg()) {
			this.setImageResource(R.drawable.placeholder_empty);
			return;
		}

		Map<String, ImgLoadResp> map = getBitmapMap();

		// refresh only gets here with a non-blank url, so the lookup never uses a null key.
		ImgLoadResp imgResp = map.get(this.url);
		if (imgResp == null) {
			Sixin_ImgLoadTask.startImgLoad(this, url, imageName);
		} else {
			if (imgResp.success) {
				this.setImageBitmap(imgResp.bitmap);
			} else {
				setErrorImage();
			}
		}
	}

	private boolean hasImg() {
		return this.url != null && this.url.trim().length() > 0;
	}

	protected void setErrorImage() {
		this.setImageResource(R.drawable.sixin_error);
	}

	private static String parseName(String url) {
		if (url == null) {
			return "";
		}

		// For "img/a/b.png" the name is "/b.png", with the slash kept; a URL with no slash is
		// returned whole.
		int idx = url.lastIndexOf('/');
		idx = idx < 0 ? 0 : idx;
		String name = url.substring(idx);
		return name;
	}

	@Override
	public boolean equals(Object other) {
		return (other instanceof Sixin_NetworkImageView) && this.hashCode() == other.hashCode();
	}
	
	public void clearImg() {
		if (this.url != null) {
			// Removes only this view's current URL from the cache, so the next refresh downloads
			// it again.
			getBitmapMap().remove(this.url);
		}
	}
	
}
