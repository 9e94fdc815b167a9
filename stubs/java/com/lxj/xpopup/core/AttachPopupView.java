// Stand-in for XPopup (com.lxj.xpopup): popup placed below (or above, when there is no room) the Builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) { super(context); }

    @Override
    protected LayoutParams xpContentParams() { return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START); }

    @Override
    protected int xpShadowColor() { return 0; }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View at = popupInfo.atView;
        // With no atView the content stays at the top start here; XPopup instead throws unless
        // atView or a touch point is set.
        if (at == null) return;
        int[] me = new int[2], a = new int[2];
        getLocationInWindow(me);
        at.getLocationInWindow(a);
        int w = xpContent.getMeasuredWidth(), h = xpContent.getMeasuredHeight();
        int x = Math.max(0, Math.min(a[0] - me[0] + popupInfo.offsetX, getWidth() - w));
        int y = a[1] - me[1] + at.getHeight() + popupInfo.offsetY;
        if (y + h > getHeight() && a[1] - me[1] - h >= 0) y = a[1] - me[1] - h - popupInfo.offsetY;
        xpContent.layout(x, y, x + w, y + h);
    }
}
