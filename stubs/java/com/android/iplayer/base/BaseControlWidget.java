// Stand-in for iPlayer (com.android.iplayer): a widget inside a controller, built from its layout.
package com.android.iplayer.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.android.iplayer.interfaces.IControllerView;
import com.android.iplayer.model.PlayerState;

public abstract class BaseControlWidget extends FrameLayout implements IControllerView {
    protected ControlWrapper mControlWrapper;
    private String target;

    public BaseControlWidget(Context context) {
        super(context);
        if (getLayoutId() > 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void attachControlWrapper(ControlWrapper wrapper) { mControlWrapper = wrapper; }

    @Override
    public View getView() { return this; }

    public void setTarget(String target) { this.target = target; }

    @Override
    public String getTarget() { return target; }

    public boolean isSoundMute() { return mControlWrapper != null && mControlWrapper.isSoundMute(); }

    public void toggleMute() { if (mControlWrapper != null) mControlWrapper.toggleMute(); }

    public void toggleFullScreen() { if (mControlWrapper != null) mControlWrapper.toggleFullScreen(); }

    @Override
    public void onCreate() {}

    @Override
    public void onPlayerState(PlayerState state, String message) {}

    @Override
    public void onProgress(long currentDurtion, long totalDurtion) {}

    @Override
    public void onBuffer(int percent) {}

    @Override
    public void onMute(boolean mute) {}

    @Override
    public void onReset() {}

    @Override
    public void onDestroy() {}
}
