package net.selsanix.essentialskitsgui;

public class StringUtils {
    /**
     * Underscores become spaces and only the first letter is capitalized: "starter_kit" becomes
     * "Starter kit".
     */
    public static String formatString(String s) {
        if(s.length() == 0) return s;
        String a = s.replace("_", " ").toLowerCase();
        if(a.length() > 1) {
            return a.substring(0, 1).toUpperCase() + a.substring(1);
        }
        return a.toUpperCase();
    }
    
    public static String unformatString(String s) {
        if(s.length() == 0) return s;
        return s.replace(" ", "_").toLowerCase();
    }
}
