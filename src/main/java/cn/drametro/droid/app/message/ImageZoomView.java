package cn.drametro.droid.app.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Observable;
import java.util.Observer;

/**
 * 显示一张图片：先整张放进视图，再按 ZoomState 缩放、平移；ZoomState 通知时重画。
 */
public class ImageZoomView extends View implements Observer {
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Matrix matrix = new Matrix();
	private Bitmap bitmap;
	private ZoomState state;

	public ImageZoomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImage(Bitmap bitmap) {
		this.bitmap = bitmap;
		invalidate();
	}

	public void setZoomState(ZoomState state) {
		if (this.state != null) {
			this.state.deleteObserver(this);
		}
		this.state = state;
		state.addObserver(this);
		invalidate();
	}

	@Override
	public void update(Observable observable, Object data) {
		invalidate();
	}

	// 图片在屏幕上的宽高(像素)：整张放进视图的大小乘以 zoom
	float drawnWidth() {
		return bitmap.getWidth() * fitScale() * state.getZoom();
	}

	float drawnHeight() {
		return bitmap.getHeight() * fitScale() * state.getZoom();
	}

	private float fitScale() {
		return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null || state == null) {
			return;
		}
		float w = drawnWidth();
		float h = drawnHeight();
		// 图片上的 pan 点落在视图中心
		matrix.setScale(w / bitmap.getWidth(), h / bitmap.getHeight());
		matrix.postTranslate(getWidth() / 2f - state.getPanX() * w, getHeight() / 2f - state.getPanY() * h);
		canvas.drawBitmap(bitmap, matrix, paint);
	}
}
