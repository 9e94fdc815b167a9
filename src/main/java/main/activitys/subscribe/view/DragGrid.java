package main.activitys.subscribe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** Grid of the user's channels on the old subscription page (NewSubscribeFragment). */
public class DragGrid extends GridView {
    public DragGrid(Context context) {
        super(context);
    }

    public DragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
