// Stand-in for XPopup (com.lxj.xpopup): a text list attached to a view; a tap reports the item and closes.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private final String[] data;
    private final int[] icons;
    private final OnSelectListener listener;
    private final int gravity;

    public AttachListPopupView(Context context, String[] data, int[] icons, OnSelectListener listener, int gravity) {
        super(context);
        this.data = data;
        this.icons = icons;
        this.listener = listener;
        this.gravity = gravity;
    }

    @Override
    protected void xpBuildContent(FrameLayout content) {
        float d = getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        list.setElevation(4 * d);
        for (int i = 0; i < data.length; i++) {
            final int pos = i;
            TextView tv = new TextView(getContext());
            tv.setText(data[i]);
            tv.setTextColor(0xFF333333);
            tv.setGravity(gravity);
            tv.setPadding((int) (16 * d), (int) (12 * d), (int) (16 * d), (int) (12 * d));
            if (icons != null && i < icons.length && icons[i] != 0) {
                tv.setCompoundDrawablesWithIntrinsicBounds(icons[i], 0, 0, 0);
                tv.setCompoundDrawablePadding((int) (8 * d));
            }
            tv.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(pos, data[pos]);
                dismiss();
            });
            list.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        content.addView(list);
    }
}
