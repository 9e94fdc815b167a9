/*
 * Turns taps on a TextView's spanned text into actions. A ClickableSpan under the finger gets
 * onClick. An ImageSpan under the finger is sent to the caller's Handler as message 2, holding a
 * MyImageSpan. When the method is attached to text, each ImageSpan's source is sent as message 1.
 * The single instance is created lazily and shared, so every widget using it reports to the
 * Handler set last.
 */
package widget;

import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickLinkMovementMethod extends LinkMovementMethod {
    private static ClickLinkMovementMethod sInstance;
    private Handler handler;

    public static ClickLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new ClickLinkMovementMethod();
        }
        return sInstance;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        super.initialize(widget, text);
        if (handler != null) {
            for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
                Message.obtain(handler, 1, span.getSource()).sendToTarget();
            }
        }
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Touch coordinates become layout coordinates by subtracting the padding and adding
            // the scroll. The line under y and the character offset nearest x then give the tapped
            // position.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            // Links win over images at the same offset, and only the first span found is used.
            if (links.length > 0) {
                links[0].onClick(widget);
                return true;
            }
            ImageSpan[] images = buffer.getSpans(off, off, ImageSpan.class);
            if (images.length > 0 && handler != null) {
                // Plain ImageSpans are rewrapped with the same drawable and source, so the message
                // object in this branch is always a MyImageSpan.
                ImageSpan span = images[0] instanceof MyImageSpan ? images[0] : new MyImageSpan(images[0].getDrawable(), images[0].getSource());
                Message.obtain(handler, 2, span).sendToTarget();
                return true;
            }
        }
        // Taps on neither kind of span, and other actions, go to LinkMovementMethod.
        return super.onTouchEvent(widget, buffer, event);
    }
}
