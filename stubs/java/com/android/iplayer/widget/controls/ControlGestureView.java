// Stand-in for iPlayer (com.android.iplayer): the gesture layer (seek, volume, brightness); nothing to adjust here.
package com.android.iplayer.widget.controls;

import android.content.Context;
import com.android.iplayer.base.BaseControlWidget;

public class ControlGestureView extends BaseControlWidget {
    public ControlGestureView(Context context) { super(context); }

    @Override
    public int getLayoutId() { return 0; }

    @Override
    public void initViews() {}
}
