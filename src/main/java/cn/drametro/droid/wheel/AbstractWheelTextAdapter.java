package cn.drametro.droid.wheel;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Base wheel adapter whose rows show a text. A row is inflated from the item layout, or is a
 * plain TextView when there is none; its text view (the item text id, or the row itself when
 * that is a TextView) gets getItemText.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
	/** text size in sp of the TextView rows made without an item layout */
	private static final int DEFAULT_TEXT_SIZE = 18;

	private Context context;
	private LayoutInflater inflater;
	/** row layout, 0 for a plain TextView */
	private int itemResourceId;
	/** id of the text view in the row layout, 0 when the row itself is the text view */
	private int itemTextResourceId;
	private int textSize = DEFAULT_TEXT_SIZE;
	private DataSetObservable dataSetObservable = new DataSetObservable();

	protected AbstractWheelTextAdapter(Context context) {
		this(context, 0, 0);
	}

	protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		itemResourceId = itemResource;
		itemTextResourceId = itemTextResource;
	}

	/**
	 * Returns the text of the item at index
	 */
	protected abstract CharSequence getItemText(int index);

	/**
	 * Sets the text size (sp) of the TextView rows made without an item layout
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = newItemView(parent);
		}
		TextView textView = getTextView(convertView);
		if (textView != null) {
			textView.setText(getItemText(index));
		}
		return convertView;
	}

	/**
	 * An empty row is an invisible row, so it keeps the height of the others
	 */
	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = newItemView(parent);
			convertView.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		dataSetObservable.registerObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		dataSetObservable.unregisterObserver(observer);
	}

	private View newItemView(ViewGroup parent) {
		if (itemResourceId != 0) {
			return inflater.inflate(itemResourceId, parent, false);
		}
		TextView textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		textView.setTextSize(textSize);
		return textView;
	}

	private TextView getTextView(View view) {
		if (itemTextResourceId != 0) {
			return (TextView) view.findViewById(itemTextResourceId);
		}
		return view instanceof TextView ? (TextView) view : null;
	}
}
