/*
 * Converts between config kit keys and menu labels, for example "daily_tools" to "Daily tools" and
 * back to "daily_tools".
 */
package net.selsanix.essentialskitsgui;

public class StringUtils {
    public static String formatString(String s) {
        if(s.length() == 0) return s;
        String spaced = s.replace("_", " ").toLowerCase();
        if(spaced.length() > 1) {
            return spaced.substring(0, 1).toUpperCase() + spaced.substring(1);
        }
        return spaced.toUpperCase();
    }
    
    public static String unformatString(String s) {
        if(s.length() == 0) return s;
        return s.replace(" ", "_").toLowerCase();
    }
}
