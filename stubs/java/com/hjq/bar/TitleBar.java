// Stand-in for hjq TitleBar (com.hjq.bar): back arrow, centred title and right text, reporting clicks to a listener.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView left, title, right;
    private OnTitleBarListener listener;

    public TitleBar(Context context) { this(context, null); }

    public TitleBar(Context context, AttributeSet attrs) {
        // The library's XML attributes for title, left and right text and icons are ignored here,
        // so only setTitle sets any text.
        super(context, attrs);
        int p = (int) (15 * getResources().getDisplayMetrics().density);
        left = part("‹", Gravity.START | Gravity.CENTER_VERTICAL, p);
        left.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        title = part("", Gravity.CENTER, p);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setSingleLine();
        // The right part stays empty, because nothing in this stub fills it.
        right = part("", Gravity.END | Gravity.CENTER_VERTICAL, p);
        left.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        title.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(this); });
        right.setOnClickListener(v -> { if (listener != null) listener.onRightClick(this); });
        if (getMinimumHeight() == 0) setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    private TextView part(String text, int gravity, int pad) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xFF222222);
        tv.setPadding(pad, 0, pad, 0);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return tv;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener l) { listener = l; return this; }

    public CharSequence getTitle() { return title.getText(); }

    public void setTitle(CharSequence text) { title.setText(text); }
}
