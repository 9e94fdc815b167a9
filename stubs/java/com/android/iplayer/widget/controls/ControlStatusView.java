// Stand-in for iPlayer (com.android.iplayer): shows the error message while the player is in error.
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;

public class ControlStatusView extends BaseControlWidget {
    private TextView text;

    public ControlStatusView(Context context) { super(context); }

    @Override
    public int getLayoutId() { return 0; }

    @Override
    public void initViews() {
        text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        setVisibility(state == PlayerState.STATE_ERROR ? VISIBLE : GONE);
        if (state == PlayerState.STATE_ERROR) text.setText(message);
    }
}
