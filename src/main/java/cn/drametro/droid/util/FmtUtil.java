/*
 * Formats ratings, GPS values, money and dates as display strings using shared DecimalFormat
 * patterns.
 */
package cn.drametro.droid.util;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FmtUtil {

	private static final DecimalFormat ratingFmt = new java.text.DecimalFormat(
			"#0.00%");

	private static final DecimalFormat gpsFmt = new java.text.DecimalFormat(
			"#.000");
	private static final DecimalFormat moneyFmt = new java.text.DecimalFormat(
			"0.00");
	
	public static String fmtRating(int good, int bad) {
		// Rounds the share of good votes to four decimals, then formats it as a percent. For
		// example, 3 good and 1 bad give "75.00%". With zero of both the value is NaN, which
		// Math.round turns into 0, giving "0.00%".
		double d = (double) good / (good + bad) * 10000;
		Long l = Math.round(d);
		double d1 = l.doubleValue() / 10000;
		String temp = ratingFmt.format(d1);
		return temp;
	}
	//没有小数点位数的好评率
	public static int Rating(double b){
		BigDecimal   bigDecimal   =   new   BigDecimal(b);   
		// intValue drops the fraction toward zero, so 4.9 gives 4.
		int  temp=bigDecimal.intValue();  
		return temp;
	}
	/**
	  * 日期转换成字符串
	  * @param d
	  * @param format
	  * @return str
	  */
	public static String dateToString(Date d,String format){
        DateFormat df = new SimpleDateFormat(format);
        return df.format(d);
	}
	//格式化gps以query
	public static String fmtGps(double d) {
		// The "#" pattern leaves out a leading zero, so 0.5 formats as ".500".
		return gpsFmt.format(d);
	}
	
	//格式化钱
	public static String fmtMoney(double d) {
		return moneyFmt.format(d);
	}
}
