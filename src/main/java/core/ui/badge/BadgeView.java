/*
 * A red, rounded TextView label that bindTarget pins to the top end corner of a target view. It
 * does so by wrapping both in a new FrameLayout placed where the target was. Clicking the badge
 * hides it and reports STATE_SUCCEED to the listener.
 */
package core.ui.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView implements Badge {
    private OnDragStateChangedListener mListener;
    private View mTarget;

    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        // Padding is 4 dp and the corner radius three times that, so at density 2 they are 8 px
        // and 24 px.
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(pad * 3);
        setBackground(bg);
        setOnClickListener(v -> {
            hide(false);
            if (mListener != null) mListener.onDragStateChanged(OnDragStateChangedListener.STATE_SUCCEED, this, mTarget);
        });
    }

    @Override
    public Badge bindTarget(View view) {
        mTarget = view;
        // If the target has no parent yet, nothing is wrapped and the badge is not added to any
        // layout.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            FrameLayout box = new FrameLayout(getContext());
            // The wrapper takes over the target's layout params and index, and the target then
            // fills the wrapper.
            box.setLayoutParams(view.getLayoutParams());
            box.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            box.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
            parent.addView(box, index);
        }
        return this;
    }

    @Override
    public Badge setBadgeText(String text) {
        setText(text);
        // Null or empty text hides the badge.
        setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        // Only takes effect after bindTarget has given the badge FrameLayout params.
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) getLayoutParams()).gravity = gravity;
            requestLayout();
        }
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void hide(boolean animate) {
        setVisibility(GONE);
    }
}
