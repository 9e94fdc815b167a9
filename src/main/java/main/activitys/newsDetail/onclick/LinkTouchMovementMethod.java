/*
 * Makes a ClickableSpan fire only when the finger goes down and comes up on the same span. The
 * down event records the span and selects its text as a highlight, and moving off the span cancels
 * the press. The up event is handed to LinkMovementMethod to perform the click. One shared
 * instance is used, so the pressed span is a single field shared by every TextView it is set on.
 */
package main.activitys.newsDetail.onclick;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovementMethod extends LinkMovementMethod {
    private ClickableSpan mPressedSpan;

    private LinkTouchMovementMethod() {
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first loads Holder, and class loading
     * makes that creation thread-safe.
     */
    private static class Holder {
        private static final LinkTouchMovementMethod INSTANCE = new LinkTouchMovementMethod();
    }

    public static LinkTouchMovementMethod getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mPressedSpan = getPressedSpan(widget, buffer, event);
            if (mPressedSpan != null) {
                Selection.setSelection(buffer,
                        buffer.getSpanStart(mPressedSpan),
                        buffer.getSpanEnd(mPressedSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ClickableSpan touchedSpan = getPressedSpan(widget, buffer, event);
            // Leaving the span drops the press for good; moving back onto it does not restore it.
            if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                mPressedSpan = null;
                Selection.removeSelection(buffer);
            }
        } else {
            // Any other action, such as up or cancel, is handed to the superclass only if the
            // press survived; the press is then cleared, so this branch returns false.
            if (mPressedSpan != null) {
                super.onTouchEvent(widget, buffer, event);
            }
            mPressedSpan = null;
            Selection.removeSelection(buffer);
        }
        // true tells the TextView the event was consumed, and this happens only while a span is
        // held.
        return mPressedSpan != null;
    }

    private ClickableSpan getPressedSpan(TextView widget, Spannable spannable, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Converts view coordinates into layout coordinates by removing the padding and adding the
        // scroll offset.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        // A zero-length range returns the spans covering that character offset; if several
        // overlap, the first is taken.
        ClickableSpan[] link = spannable.getSpans(off, off, ClickableSpan.class);
        ClickableSpan touchedSpan = null;
        if (link.length > 0) {
            touchedSpan = link[0];
        }
        return touchedSpan;
    }

    /**
     * 判断该TextView是否点击了ClickableSpan
     */
    public boolean isPressedSpan() {
        return null != mPressedSpan;
    }
}
