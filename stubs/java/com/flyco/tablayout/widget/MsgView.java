// Stand-in for FlycoTabLayout (com.flyco.tablayout): round unread-count badge.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MsgView extends TextView {
    public MsgView(Context context) { this(context, null); }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // The pill is a fixed red here; the library reads its colour and radius from mv_
        // attributes.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF00000);
        bg.setCornerRadius(100 * context.getResources().getDisplayMetrics().density);
        setBackground(bg);
    }
}
