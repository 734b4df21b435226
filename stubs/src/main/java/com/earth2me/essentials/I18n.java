package com.earth2me.essentials;

import java.text.MessageFormat;
import java.util.ResourceBundle;

// Stand-in for Essentials' I18n.
public class I18n {
	public static String tl(String key, Object... args) { return MessageFormat.format(ResourceBundle.getBundle("messages").getString(key), args); }
}
