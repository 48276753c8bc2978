package cn.drametro.droid.app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.drametro.droid.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 下拉刷新列表：列表在顶部时往下拉出头部(R.layout.head)，拉过头部高度后松手即回调 onRefresh，
 * 数据加载完后调用 onRefreshComplete 收起头部。
 */
public class MyListView extends ListView {

	private static final int DONE = 0;// 头部收起
	private static final int PULL = 1;// 下拉中，未过头部高度
	private static final int RELEASE = 2;// 已过头部高度，松开即刷新
	private static final int REFRESHING = 3;// 刷新中
	// 头部只跟手指移动距离的1/3
	private static final int RATIO = 3;

	private final View head;
	private final ImageView arrow;
	private final ProgressBar progress;
	private final TextView tips;
	private final TextView lastUpdated;
	private final int headHeight;
	private int state;
	private boolean recording;// 本次手势是否从列表顶部开始记录
	private float startY;
	private OnRefreshListener refreshListener;

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		head = LayoutInflater.from(context).inflate(R.layout.head, null);
		arrow = (ImageView) head.findViewById(R.id.head_arrowImageView);
		progress = (ProgressBar) head.findViewById(R.id.head_progressBar);
		tips = (TextView) head.findViewById(R.id.head_tipsTextView);
		lastUpdated = (TextView) head.findViewById(R.id.head_lastUpdatedTextView);
		head.measure(0, 0);
		headHeight = head.getMeasuredHeight();
		addHeaderView(head, null, false);
		setState(DONE);
	}

	public void setonRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	// 刷新完成：收起头部，记下更新时间
	public void onRefreshComplete() {
		setState(DONE);
		lastUpdated.setText("最近更新:" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
	}

	private void setState(int s) {
		state = s;
		arrow.setVisibility(s == REFRESHING ? View.GONE : View.VISIBLE);
		arrow.setRotation(s == RELEASE ? 180 : 0);
		progress.setVisibility(s == REFRESHING ? View.VISIBLE : View.GONE);
		tips.setText(s == RELEASE ? "松开刷新" : s == REFRESHING ? "正在刷新..." : "下拉刷新");
		if (s == DONE) {
			head.setPadding(0, -headHeight, 0, 0);
		} else if (s == REFRESHING) {
			head.setPadding(0, 0, 0, 0);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			recording = false;
			// fall through
		case MotionEvent.ACTION_MOVE:
			// 手势中途滚到顶部时从那里开始算下拉距离
			if (!recording && getFirstVisiblePosition() == 0) {
				recording = true;
				startY = ev.getY();
			}
			if (recording && state != REFRESHING) {
				int offset = (int) (ev.getY() - startY) / RATIO;
				int s = offset >= headHeight ? RELEASE : offset > 0 ? PULL : DONE;
				if (s != state) {
					setState(s);
				}
				if (s != DONE) {
					head.setPadding(0, offset - headHeight, 0, 0);
					setSelection(0);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			recording = false;
			if (state == RELEASE && ev.getAction() == MotionEvent.ACTION_UP) {
				setState(REFRESHING);
				if (refreshListener != null) {
					refreshListener.onRefresh();
				}
			} else if (state != REFRESHING) {
				setState(DONE);
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	public interface OnRefreshListener {
		void onRefresh();
	}
}
