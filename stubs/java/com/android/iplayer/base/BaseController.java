// Stand-in for iPlayer (com.android.iplayer): the controller view over the player. It shows its own layout and its widgets and passes the
// player's events on to them.
package com.android.iplayer.base;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.android.iplayer.interfaces.IControllerView;
import com.android.iplayer.interfaces.IVideoPlayerControl;
import com.android.iplayer.model.PlayerState;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseController extends FrameLayout {
    protected IVideoPlayerControl mVideoPlayerControl;
    protected final ControlWrapper mControlWrapper = new ControlWrapper(this);
    private final List<IControllerView> widgets = new ArrayList<>();

    public BaseController(Context context) {
        super(context);
        if (getLayoutId() > 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void attachedPlayerControl(IVideoPlayerControl control) { mVideoPlayerControl = control; }

    public void addControllerWidget(IControllerView... views) {
        for (IControllerView v : views) {
            if (v == null || widgets.contains(v)) continue;
            widgets.add(v);
            v.attachControlWrapper(mControlWrapper);
            if (v.getView().getParent() == null) addView(v.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            v.onCreate();
        }
    }

    public IControllerView findControlWidgetByTag(String tag) {
        for (IControllerView v : widgets) if (tag != null && tag.equals(v.getTarget())) return v;
        return null;
    }

    public boolean isOrientationPortrait() {
        return getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public void onPlayerState(PlayerState state, String message) { for (IControllerView v : widgets) v.onPlayerState(state, message); }

    public void onProgress(long currentDurtion, long totalDurtion) { for (IControllerView v : widgets) v.onProgress(currentDurtion, totalDurtion); }

    public void onBuffer(int percent) { for (IControllerView v : widgets) v.onBuffer(percent); }

    public void onMute(boolean mute) { for (IControllerView v : widgets) v.onMute(mute); }

    public void onReset() { for (IControllerView v : widgets) v.onReset(); }

    public void onDestroy() { for (IControllerView v : widgets) v.onDestroy(); }
}
