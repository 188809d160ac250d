package app.util;

import android.icu.text.Transliterator;

/** Turns Chinese characters into their pinyin in plain letters, e.g. "张" -> "zhang". */
public final class PinyinUtils {
    private static Transliterator toLatin;

    private PinyinUtils() {
    }

    public static synchronized String getPinyin(String text) {
        if (text == null) {
            return "";
        }
        if (toLatin == null) {
            toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return toLatin.transliterate(text).replace(" ", "");
    }
}
