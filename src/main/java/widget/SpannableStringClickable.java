/*
 * Clickable span that passes clicks to a View.OnClickListener and ignores the Context it is given.
 */
package widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class SpannableStringClickable extends ClickableSpan {
    private final View.OnClickListener mListener;

    public SpannableStringClickable(Context context, View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View widget) {
        // A null listener makes the click a no-op.
        if (mListener != null) mListener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the default link color is not applied either.
        ds.setUnderlineText(false);
    }
}
