// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): the "more" panel; an empty view holding its listeners.
package com.aliyun.vodplayerview.view.more;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

public class ShowMoreView extends LinearLayout {
    public interface OnDownloadButtonClickListener { void onDownloadClick(); }

    public interface OnScreenCastButtonClickListener { void onScreenCastClick(); }

    public interface OnBarrageButtonClickListener { void onBarrageClick(); }

    public interface OnSpeedCheckedChangedListener { void onSpeedChanged(RadioGroup group, int checkedId); }

    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);
        void onProgress(SeekBar seekBar, int progress, boolean fromUser);
        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);
        void onProgress(SeekBar seekBar, int progress, boolean fromUser);
        void onStop(SeekBar seekBar);
    }

    public ShowMoreView(Context context, AliyunShowMoreValue value) { super(context); }

    /**
     * Each setter here drops its listener, so no click, speed or seek-bar callback ever fires,
     * while the real panel calls them from its controls.
     */
    public void setOnDownloadButtonClickListener(OnDownloadButtonClickListener l) {}

    public void setOnScreenCastButtonClickListener(OnScreenCastButtonClickListener l) {}

    public void setOnBarrageButtonClickListener(OnBarrageButtonClickListener l) {}

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener l) {}

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener l) {}

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener l) {}

    public void setBrightness(int brightness) {}

    public void setVoiceVolume(float volume) {}
}
