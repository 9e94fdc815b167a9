// Stand-in for XPopup (com.lxj.xpopup): popup centred on the screen.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) { super(context); }

    @Override
    protected int getMaxWidth() { return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f); }
}
