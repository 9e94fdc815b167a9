/*
 * Builds text in which one range is clickable, coloured and not underlined, and reports taps to a
 * callback supplied by the caller.
 */
package core.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

public class SpanUtils {
    public interface SpanClickCallBack {
        void spanClick();
    }

    /**
     * start is inclusive and end is exclusive within content, so 2 and 6 over "abcdefg" cover
     * "cdef". colorRes is a colour resource id, resolved once here. The TextView needs
     * LinkMovementMethod for clicks to arrive.
     */
    public static SpannableString getSpannableString(Context context, final SpanClickCallBack callBack, int start, int end, String content, int colorRes) {
        final int color = ContextCompat.getColor(context, colorRes);
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // With a null callback the range is still coloured but taps do nothing.
                if (callBack != null) callBack.spanClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link look with the chosen colour and no underline.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
