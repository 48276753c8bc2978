package cn.drametro.droid.util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期、金额的格式化及常用输入校验（手机号、邮箱、金额、长度）。
 * 服务器的交易日期为yyyyMMdd，交易时间为HHmmss；本地SQLite存"yyyy-MM-dd HH:mm:ss"。
 */
public class DateUtil {

	/** 手机号：1开头的11位数字 */
	public static boolean isMobileNO(String mobile) {
		return mobile != null && mobile.matches("^1\\d{10}$");
	}

	/** 邮箱格式：name@domain.xx */
	public static boolean emailFormat(String email) {
		return email != null
				&& email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$");
	}

	/** 金额格式：大于0，整数或最多两位小数，如 12、12.5、12.50 */
	public static boolean emailmoney(String money) {
		if (money == null || !money.matches("^(0|[1-9]\\d*)(\\.\\d{1,2})?$")) {
			return false;
		}
		return Double.parseDouble(money) > 0;
	}

	/** null或空串 */
	public static boolean isNullOrEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/** 字符数（同StringUtil.length） */
	public static int length(String s) {
		return StringUtil.length(s);
	}

	/** 半角转全角：空格转全角空格，其它ASCII可见字符转对应全角字符，使TextView中英文混排时对齐 */
	public static String ToDBC(String input) {
		if (input == null) {
			return null;
		}
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == ' ') {
				c[i] = '\u3000';
			} else if (c[i] > 32 && c[i] < 127) {
				c[i] = (char) (c[i] + 65248);
			}
		}
		return new String(c);
	}

	/** 金额保留两位小数，如 123.45、0.50 */
	public static String FormatMoney(double money) {
		return new DecimalFormat("0.00").format(money);
	}

	/** 交易时间HHmmss转HH:mm:ss，格式不对时原样返回 */
	public static String fmtDebitlogSystime(String systime) {
		if (systime == null) {
			return "";
		}
		if (!systime.matches("^\\d{6}$")) {
			return systime;
		}
		return systime.substring(0, 2) + ":" + systime.substring(2, 4) + ":" + systime.substring(4, 6);
	}

	/** 显示日期 yyyy-MM-dd，null时为空串 */
	public static String dateshowFmt(Date date) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	/** 显示时间 yyyy-MM-dd HH:mm，null时为空串 */
	public static String timeshowFmt(Date date) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
	}

	/** 交易日期yyyyMMdd + 时间HHmmss 转Date，解析失败返回null */
	public static Date debit2date(String systemdate, String systime) {
		if (systemdate == null || systime == null) {
			return null;
		}
		try {
			return new SimpleDateFormat("yyyyMMddHHmmss").parse(systemdate + systime);
		} catch (ParseException e) {
			return null;
		}
	}

	/** 交易日期时间转中文显示，如 2012年5月21日13点14分；解析失败返回空串 */
	public static String debit2timecn(String systemdate, String systime) {
		Date date = debit2date(systemdate, systime);
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat("yyyy年M月d日H点mm分").format(date);
	}

	/** 读SQLite中的时间文本 yyyy-MM-dd HH:mm:ss */
	public static Date parseSqliteDate(String str) throws ParseException {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str);
	}

	/** 时间转SQLite文本 yyyy-MM-dd HH:mm:ss */
	public static String sqliteDateStr(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	/** 年、月(0起，同日期滚轮)、日 转 yyyyMMdd，日期超出当月时顺延 */
	public static String formatStringToYYYYMMdd(int year, int month, int day) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month, day);
		return new SimpleDateFormat("yyyyMMdd").format(c.getTime());
	}

	/** 年、月(0起，同日期滚轮)、日 转 yyyy-MM-dd，日期超出当月时顺延 */
	public static String formatStringToYYYY_MM_dd(int year, int month, int day) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month, day);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}
}
