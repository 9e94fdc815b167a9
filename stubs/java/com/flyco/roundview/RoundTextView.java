// Stand-in for FlycoRoundView (com.flyco.roundview): text view on a rounded background (radius half the height).
package com.flyco.roundview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {
    public RoundTextView(Context context) { this(context, null); }
    public RoundTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        Drawable bg = getBackground();
        if (bg instanceof ColorDrawable) {
            GradientDrawable g = new GradientDrawable();
            g.setColor(((ColorDrawable) bg).getColor());
            setBackground(g);
            bg = g;
        }
        if (bg instanceof GradientDrawable) ((GradientDrawable) bg).setCornerRadius(h / 2f);
    }
}
