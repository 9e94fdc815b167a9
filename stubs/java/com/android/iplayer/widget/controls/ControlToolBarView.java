// Stand-in for iPlayer (com.android.iplayer): the top bar (tag "toolBar" when bound by WidgetFactory).
package com.android.iplayer.widget.controls;

import android.content.Context;
import com.android.iplayer.base.BaseControlWidget;

public class ControlToolBarView extends BaseControlWidget {
    public ControlToolBarView(Context context) { super(context); }

    @Override
    public int getLayoutId() { return 0; }

    @Override
    public void initViews() {}

    public void showBack(boolean show) {}

    public void showMenus(boolean showTv, boolean showWindow, boolean showMenu) {}
}
