/*
 * Draws a vertical letter index from A to Z plus "#" and reports which letter a finger is on. Each
 * letter gets an equal slice of the view height. onDraw places each letter in its slice, and
 * onTouchEvent maps the touch Y back to the same slice index. It then hands the index and the
 * letter to the registered callback.
 */
package main.home.province;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SideBar extends View {
    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }

    /**
     * Holds 27 entries. Drawing and touch mapping both divide the height by this length, so adding
     * entries shrinks every slice.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ISideBarSelectCallBack mCallBack;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The size is 12 in scaled pixels, so the letters follow the user's font size setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a height of 540 gives 20 px per slice, and letter i is drawn with its baseline
        // a quarter slice above the slice bottom. So "B" sits at 40 - 5 = 35.
        float h = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * (i + 1) - h / 4, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 540 and touch Y 100 give 100/540*27 = 5.0, so index 5 and letter "F". Y
        // from -19 up to 0 truncates to index 0. Further above, or at or below the bottom edge,
        // the index falls out of range and is ignored.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Only down and move fire the callback, so dragging reports each letter passed under the
        // finger. Up and cancel are consumed without a callback.
        if (index >= 0 && index < LETTERS.length && mCallBack != null
                && (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)) {
            mCallBack.onSelectStr(index, LETTERS[index]);
        }
        // Returns true for every event, so the view keeps receiving the rest of the gesture's move
        // events.
        return true;
    }
}
