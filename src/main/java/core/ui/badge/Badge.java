/*
 * Contract for a small label bound to a target view. It covers text, gravity and hiding, plus a
 * listener told of drag state changes along with the badge and its target.
 */
package core.ui.badge;

import android.view.View;

public interface Badge {
    interface OnDragStateChangedListener {
        int STATE_START = 1;
        int STATE_DRAGGING = 2;
        int STATE_SUCCEED = 5;

        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }

    Badge bindTarget(View view);

    Badge setBadgeText(String text);

    Badge setBadgeGravity(int gravity);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);

    void hide(boolean animate);
}
