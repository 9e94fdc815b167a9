/*
 * A text view whose setLinkTouchMovementMethod installs a movement method and then turns off
 * focus, click and long click on the view.
 */
package main.activitys.newsDetail.view;

import android.content.Context;
import android.text.method.MovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MySpannableTextView extends AppCompatTextView {
    public MySpannableTextView(Context context) {
        super(context);
    }

    public MySpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLinkTouchMovementMethod(MovementMethod method) {
        setMovementMethod(method);
        // This runs after setMovementMethod, which makes the TextView focusable and clickable when
        // a method is given; clearing the flags afterwards keeps them off.
        setFocusable(false);
        setClickable(false);
        setLongClickable(false);
    }
}
