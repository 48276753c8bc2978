package cn.drametro.droid.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.drametro.droid.util.EditImage;

import java.util.ArrayList;

/**
 * The picture being edited (HandlerphotoActivity), shown fitted and centred, with optional
 * highlight boxes drawn over it.
 */
public class CropImageView extends ImageView {
	/** Highlight boxes in bitmap coordinates, drawn as outlines over the picture. */
	public ArrayList<RectF> mHighlightViews = new ArrayList<RectF>();
	private boolean mHighlightHidden = false;
	private EditImage mEditImage;
	// 编辑状态, set by the screen
	private int mState;
	private Paint mHighlightPaint = new Paint();

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mHighlightPaint.setStyle(Paint.Style.STROKE);
		mHighlightPaint.setStrokeWidth(2);
		mHighlightPaint.setColor(Color.WHITE);
	}

	/**
	 * Shows a new picture fitted to the view and centred. With resetHighlight the old highlight
	 * boxes are dropped and highlighting is shown again.
	 */
	public void setImageBitmapResetBase(Bitmap bitmap, boolean resetHighlight) {
		setScaleType(ScaleType.FIT_CENTER);
		setImageBitmap(bitmap);
		if (resetHighlight) {
			mHighlightViews.clear();
			mHighlightHidden = false;
		}
	}

	public void setEditImage(EditImage editImage) {
		mEditImage = editImage;
	}

	public void setState(int state) {
		mState = state;
	}

	public void hideHighlightView() {
		mHighlightHidden = true;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Nothing is drawn over the picture while the editor is resetting it.
		if (mHighlightHidden || (mEditImage != null && mEditImage.mSaving)) {
			return;
		}
		RectF r = new RectF();
		for (RectF box : mHighlightViews) {
			getImageMatrix().mapRect(r, box);
			r.offset(getPaddingLeft(), getPaddingTop());
			canvas.drawRect(r, mHighlightPaint);
		}
	}
}
