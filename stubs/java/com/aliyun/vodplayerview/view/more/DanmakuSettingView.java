// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): the danmaku settings panel; an empty view holding its values.
package com.aliyun.vodplayerview.view.more;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class DanmakuSettingView extends LinearLayout {
    public interface OnDefaultClickListener { void onDefaultClick(); }

    public DanmakuSettingView(Context context) { super(context); }

    public void setAlphaProgress(int p) {}

    public void setSpeedProgress(int p) {}

    public void setRegionProgress(int p) {}

    public void setOnAlphaSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {}

    public void setOnRegionSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {}

    public void setOnSpeedSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {}

    public void setOnDefaultListener(OnDefaultClickListener l) {}
}
