package org.bukkit;

// Stand-in for Bukkit's ChatColor.
public class ChatColor {
	/**
	 * Every such char is replaced, unlike Bukkit, which only replaces it before a valid colour
	 * code.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) { return text.replace(altColorChar, '\u00a7'); }
	public static String stripColor(String text) { return text.replaceAll("\u00a7.", ""); }
}
