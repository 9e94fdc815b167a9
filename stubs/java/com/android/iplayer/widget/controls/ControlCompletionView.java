// Stand-in for iPlayer (com.android.iplayer): shown when playback completes.
package com.android.iplayer.widget.controls;

import android.content.Context;
import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;

public class ControlCompletionView extends BaseControlWidget {
    public ControlCompletionView(Context context) { super(context); }

    @Override
    public int getLayoutId() { return 0; }

    @Override
    public void initViews() { setVisibility(GONE); }

    @Override
    public void onPlayerState(PlayerState state, String message) { setVisibility(state == PlayerState.STATE_COMPLETION ? VISIBLE : GONE); }
}
