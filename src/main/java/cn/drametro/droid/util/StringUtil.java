package cn.drametro.droid.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 字符串长度工具：按字符计数，以及输入框限长。
 */
public class StringUtil {

	/** 字符数：汉字和ASCII字符都算1；null算0。 */
	public static int length(String s) {
		return s == null ? 0 : s.length();
	}

	/** 限制输入框最多输入max个字符（替换原有的过滤器），超出的部分被截掉并提示。 */
	public static void lengthFilter(final Context ctx, EditText editText, final int max) {
		InputFilter filter = new InputFilter.LengthFilter(max) {
			@Override
			public CharSequence filter(CharSequence source, int start, int end,
					Spanned dest, int dstart, int dend) {
				CharSequence out = super.filter(source, start, end, dest, dstart, dend);
				// out不为null表示输入被截掉了
				if (out != null) {
					Toast.makeText(ctx, "最多只能输入" + max + "位", Toast.LENGTH_SHORT).show();
				}
				return out;
			}
		};
		editText.setFilters(new InputFilter[] { filter });
	}
}
