/*
 * A FrameLayout showing one centred text, "暂无数据", meaning no data yet.
 */
package core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class EmptyView extends FrameLayout {
    public EmptyView(Context context) {
        // Code-built instances go through the XML constructor with no attributes, so both get the
        // same content.
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView text = new TextView(context);
        text.setText("暂无数据");
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
