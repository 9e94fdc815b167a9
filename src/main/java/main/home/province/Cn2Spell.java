/*
 * Converts Chinese text to lowercase ASCII pinyin with no spaces, returning an empty string for
 * null input.
 */
package main.home.province;

import android.icu.text.Transliterator;

public class Cn2Spell {
    public static String getPinYin(String chinese) {
        if (chinese == null) return "";
        return Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower").transliterate(chinese).replace(" ", "");
    }
}
