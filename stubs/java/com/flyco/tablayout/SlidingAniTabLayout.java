// Stand-in for FlycoTabLayout fork (com.flyco.tablayout): SlidingTabLayout whose current tab can carry a soft glow ("ani" state).
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

public class SlidingAniTabLayout extends SlidingTabLayout {
    private boolean aniState;
    private int aniColor;

    public SlidingAniTabLayout(Context context) { this(context, null); }

    public SlidingAniTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        aniColor = indicatorColor;
    }

    public void setAniState(boolean on) { aniState = on; invalidate(); }

    public void setAniStateAndColor(boolean on, String color) {
        aniColor = Color.parseColor(color);
        setAniState(on);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] b = indicatorBounds();
        if (aniState && b != null) {
            paint.setColor((aniColor & 0x00FFFFFF) | 0x33000000);
            float pad = 6 * density, h = getHeight();
            canvas.drawRoundRect(b[0] - pad, h * 0.2f, b[1] + pad, h * 0.8f, h * 0.3f, h * 0.3f, paint);
        }
        super.onDraw(canvas);
    }
}
