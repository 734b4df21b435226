package com.earth2me.essentials.utils;

// Stand-in for Essentials' DateUtil.
public class DateUtil {
	/**
	 * Counts no months or years, unlike Essentials' version.
	 */
	public static String formatDateDiff(long date) {
		long seconds = (date - System.currentTimeMillis() + 999) / 1000;
		long[] lengths = { 86400, 3600, 60, 1 };
		String[] units = { "day", "hour", "minute", "second" };
		String text = "";
		for (int i = 0; i < units.length; i++) {
			long count = seconds / lengths[i];
			seconds %= lengths[i];
			if (count > 0) text += " " + count + " " + units[i] + (count > 1 ? "s" : "");
		}
		return text.isEmpty() ? "now" : text.substring(1);
	}
}
