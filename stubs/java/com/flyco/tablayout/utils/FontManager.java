// Stand-in for FlycoTabLayout fork (com.flyco.tablayout): shared typefaces for text, titles and bold text.
package com.flyco.tablayout.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontManager {
    private static final FontManager INSTANCE = new FontManager();

    public static FontManager getInstance() { return INSTANCE; }

    public Typeface getTypeface(Context context) { return Typeface.DEFAULT; }
    public Typeface getTitleTypeface(Context context) { return Typeface.DEFAULT_BOLD; }
    public Typeface getBoldTypeface(Context context) { return Typeface.DEFAULT_BOLD; }
}
