package cn.drametro.droid.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 汉字转拼音(pinyin4j)：小写、不带声调、ü 写作 v。
 */
public class PinYin4j {

	private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	public PinYin4j() {
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
	}

	/**
	 * "first" 为首字母串，"all" 为全拼串；多音字的每种读法都组合一遍，
	 * 如 "重庆" 得 first {zq, cq}、all {zhongqing, chongqing}。非汉字原样保留。
	 */
	public Map<String, Set<String>> getPinyin(String src) {
		Set<String> first = new HashSet<String>();
		Set<String> all = new HashSet<String>();
		first.add("");
		all.add("");
		for (char c : src.toCharArray()) {
			String[] readings = null;
			try {
				readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
			}
			if (readings == null || readings.length == 0) {
				readings = new String[] { String.valueOf(c) };
			}
			Set<String> heads = new HashSet<String>();
			Set<String> spells = new HashSet<String>();
			for (String r : readings) {
				heads.add(r.substring(0, 1));
				spells.add(r);
			}
			first = combine(first, heads);
			all = combine(all, spells);
		}
		Map<String, Set<String>> map = new HashMap<String, Set<String>>();
		map.put("first", first);
		map.put("all", all);
		return map;
	}

	// 已有的每个前缀接上这个字的每种写法
	private static Set<String> combine(Set<String> prefixes, Set<String> parts) {
		Set<String> out = new HashSet<String>();
		for (String p : prefixes) {
			for (String s : parts) {
				out.add(p + s);
			}
		}
		return out;
	}
}
