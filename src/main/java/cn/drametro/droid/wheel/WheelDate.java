package cn.drametro.droid.wheel;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Texts of the date wheels: years from 1900 to this year, months 1-12, and the days of a month.
 * Year index 0 is 1900 and month index 0 is January; days4 has one row for each month length
 * (28, 29, 30, 31 days), chosen by getDaysInMonth.
 */
public class WheelDate {
	/** year of index 0 of the year wheel */
	private static final int FIRST_YEAR = 1900;

	public String[] years;
	public String[] months;
	/** days4[n] lists the days of a month of 28 + n days */
	public String[][] days4;

	public WheelDate() {
		years = new String[getDefaultYearIndex() + 1];
		for (int i = 0; i < years.length; i++) {
			years[i] = (FIRST_YEAR + i) + "年";
		}
		months = new String[12];
		for (int i = 0; i < months.length; i++) {
			months[i] = (i + 1) + "月";
		}
		days4 = new String[4][];
		for (int row = 0; row < days4.length; row++) {
			days4[row] = new String[28 + row];
			for (int i = 0; i < days4[row].length; i++) {
				days4[row][i] = (i + 1) + "日";
			}
		}
	}

	/** index of this year in years */
	public static int getDefaultYearIndex() {
		return new GregorianCalendar().get(Calendar.YEAR) - FIRST_YEAR;
	}

	/** index of this month in months */
	public static int getDefaultMonthIndex() {
		return new GregorianCalendar().get(Calendar.MONTH);
	}

	/** index of today in a row of days4 */
	public static int getDefaultDayIndex() {
		return new GregorianCalendar().get(Calendar.DAY_OF_MONTH) - 1;
	}

	/**
	 * Row of days4 for the month at the given year and month wheel indexes: the number of days of
	 * that month minus 28.
	 */
	public static int getDaysInMonth(int yearIndex, int monthIndex) {
		Calendar c = new GregorianCalendar(FIRST_YEAR + yearIndex, monthIndex, 1);
		return c.getActualMaximum(Calendar.DAY_OF_MONTH) - 28;
	}
}
