// Stand-in for iPlayer (com.android.iplayer): a widget placed in a controller.
package com.android.iplayer.interfaces;

import android.view.View;
import com.android.iplayer.base.ControlWrapper;
import com.android.iplayer.model.PlayerState;

public interface IControllerView {
    void attachControlWrapper(ControlWrapper wrapper);
    View getView();
    String getTarget();
    void onCreate();
    void onPlayerState(PlayerState state, String message);
    void onProgress(long currentDurtion, long totalDurtion);
    void onBuffer(int percent);
    void onMute(boolean mute);
    void onReset();
    void onDestroy();
}
