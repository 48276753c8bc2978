/*
 * Pins down, with plain JUnit assertions, how the helpers check phones, mails and money, count and
 * widen characters, format money and times, and read JSON replies through Gson. Each test builds
 * its own input and calls the helpers directly, so no state is shared between tests.
 */
package cn.drametro.droid.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.drametro.droid.data.LoginResult;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import mapi.util.JsonResp;

import org.junit.Test;

import com.google.gson.reflect.TypeToken;

/** The rules in DateUtil, StringUtil and GsonUtil that the screens rest on. */
public class UtilRulesTest {

	@Test
	public void phoneMailAndMoneyChecks() {
		assertTrue(DateUtil.isMobileNO("13800000001"));
		assertFalse(DateUtil.isMobileNO("23800000001"));
		assertFalse(DateUtil.isMobileNO("1380000000"));
		assertFalse(DateUtil.isMobileNO(null));
		assertTrue(DateUtil.emailFormat("a.b@mail.example.com"));
		assertFalse(DateUtil.emailFormat("a.b@mail"));
		assertFalse(DateUtil.emailFormat("@mail.com"));
		assertTrue(DateUtil.emailmoney("12.50"));
		assertTrue(DateUtil.emailmoney("0.5"));
		// Zero, three decimals and a leading zero before a whole number are refused, while 0.5
		// passes.
		assertFalse(DateUtil.emailmoney("0"));
		assertFalse(DateUtil.emailmoney("1.234"));
		assertFalse(DateUtil.emailmoney("01"));
		assertTrue(DateUtil.isNullOrEmpty(""));
		// A single space counts as content: the check does not trim.
		assertFalse(DateUtil.isNullOrEmpty(" "));
	}

	@Test
	public void lengthCountsCharacters() {
		// Each Chinese character counts as one, so "ab中文" gives 4.
		assertEquals(4, StringUtil.length("ab中文"));
		assertEquals(4, DateUtil.length("ab中文"));
		assertEquals(0, StringUtil.length(null));
		// Half-width letters, digits and spaces map to their full-width forms.
		assertEquals("ａ　１", DateUtil.ToDBC("a 1"));
	}

	@Test
	public void moneyAndDebitTimes() {
		// 12345 cents over 100 gives 123.45, and two decimals are kept, so 0.5 becomes 0.50.
		assertEquals("123.45", DateUtil.FormatMoney(12345 / 100.0));
		assertEquals("0.50", DateUtil.FormatMoney(0.5));
		assertEquals("09:30:15", DateUtil.fmtDebitlogSystime("093015"));
		assertEquals("2012年5月21日13点14分", DateUtil.debit2timecn("20120521", "131400"));
		assertEquals("2012-05-21", DateUtil.dateshowFmt(DateUtil.debit2date("20120521", "131400")));
		// A too-short date with a null time gives null, and formatting null gives an empty string.
		assertNull(DateUtil.debit2date("2012", null));
		assertEquals("", DateUtil.dateshowFmt(null));
	}

	@Test
	public void datesRoundTrip() throws Exception {
		Date d = new GregorianCalendar(2013, Calendar.MARCH, 4, 5, 6, 7).getTime();
		assertEquals("2013-03-04 05:06:07", DateUtil.sqliteDateStr(d));
		// The string keeps seconds, so parsing it back yields an equal Date.
		assertEquals(d, DateUtil.parseSqliteDate(DateUtil.sqliteDateStr(d)));
		assertEquals("2013-03-04 05:06", DateUtil.timeshowFmt(d));
		// the wheels give the month from 0
		assertEquals("1990-01-05", DateUtil.formatStringToYYYY_MM_dd(1990, 0, 5));
		assertEquals("19901205", DateUtil.formatStringToYYYYMMdd(1990, 11, 5));
	}

	@Test
	public void gsonReadsRepliesAndKeepsDates() {
		// The data field is itself a JSON string, parsed a second time below into the list type.
		JsonResp resp = GsonUtil.create().fromJson(
				"{\"success\":true,\"data\":\"[{\\\"webname\\\":\\\"a\\\",\\\"userid\\\":7}]\",\"pg\":{\"current\":1,\"isEnd\":true}}",
				JsonResp.class);
		List<LoginResult> lst = GsonUtil.create().fromJson(resp.data, new TypeToken<List<LoginResult>>() {}.getType());
		assertEquals(Long.valueOf(7), lst.get(0).userid);
		assertTrue(resp.pg.isEnd);
		// A data string that is not JSON stays as the plain string.
		assertEquals("a,b", GsonUtil.create().fromJson("{\"data\":\"a,b\"}", JsonResp.class).data);

		Holder h = new Holder();
		h.when = new GregorianCalendar(2013, Calendar.MARCH, 4, 5, 6, 7).getTime();
		String json = GsonUtil.create().toJson(h);
		// Dates go out in the same form as the SQLite strings and read back to an equal Date.
		assertTrue(json, json.contains("2013-03-04 05:06:07"));
		assertEquals(h.when, GsonUtil.create().fromJson(json, Holder.class).when);
	}

	static class Holder {
		Date when;
	}
}
