/*
 * Null-tolerant string checks and a request sequence generator. isBlank treats null, empty and
 * all-whitespace text alike, and isNotBlank negates it. equals compares content across
 * CharSequence types and treats two nulls as equal. getRandomSequence joins a 15-digit timestamp
 * to a zero-padded five-digit random number, giving 20 characters.
 */
package com.zaldarel.ystpay.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;

public class StringUtils {

	public static boolean isEmpty(CharSequence cs) {
		return cs == null || cs.length() == 0;
	}

	/**
	 * 为null、空串或只有空白字符
	 */
	public static boolean isBlank(CharSequence cs) {
		if (cs != null) {
			// The first non-whitespace character returns false at once. An empty sequence skips
			// the loop and counts as blank.
			for (int i = 0; i < cs.length(); i++) {
				if (!Character.isWhitespace(cs.charAt(i))) {
					return false;
				}
			}
		}
		return true;
	}

	public static boolean isNotBlank(CharSequence cs) {
		return !isBlank(cs);
	}

	/**
	 * 按内容比较，两者都为null时相等
	 */
	public static boolean equals(CharSequence cs1, CharSequence cs2) {
		if (cs1 == null || cs2 == null) {
			// True only when both are null; a single null gives false.
			return cs1 == cs2;
		}
		return cs1.toString().contentEquals(cs2);
	}

	public static boolean equalsIgnoreCase(String str1, String str2) {
		// A null first argument matches only a null second; otherwise String.equalsIgnoreCase
		// handles a null second by returning false.
		return str1 == null ? str2 == null : str1.equalsIgnoreCase(str2);
	}

	/**
	 * 请求序列号：yyMMddHHmmssSSS加5位随机数
	 */
	public static String getRandomSequence() {
		// Uses the default time zone. For example, 10:30:00.123 on 2024-01-02 with random 42 gives
		// 240102103000123 followed by 00042.
		return new SimpleDateFormat("yyMMddHHmmssSSS", Locale.CHINA).format(new Date())
				+ String.format(Locale.ENGLISH, "%05d", ThreadLocalRandom.current().nextInt(100000));
	}
}
