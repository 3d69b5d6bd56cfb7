// Stand-in for WaveSideBar (com.nanchen.wavesidebar, not served): the index letter of a name:
// its first character upper-cased if that is a Latin letter, the first letter of its pinyin if it
// is a Chinese character, else "#".
package com.nanchen.wavesidebar;

import java.util.Locale;

public class FirstLetterUtil {

    public static String getFirstLetter(String text) {
        if (text == null || text.isEmpty()) {
            return "#";
        }
        char c = text.charAt(0);
        String reading = Trans2PinYinUtil.reading(c);
        if (reading != null) {
            c = reading.charAt(0);
        }
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(c).toUpperCase(Locale.ROOT);
        }
        return "#";
    }
}
