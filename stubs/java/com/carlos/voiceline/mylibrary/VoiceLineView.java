// Stand-in for VoiceLineView (com.carlos.voiceline.mylibrary): a moving wave whose height follows the volume.
package com.carlos.voiceline.mylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class VoiceLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float amplitude, phase;

    public VoiceLineView(Context context) { this(context, null); }

    public VoiceLineView(Context context, AttributeSet attrs) {
        // The attributes are passed only to View here, while the library reads its own styled
        // attributes from them, such as line colours, line or rect mode and maximum volume.
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFE60012);
    }

    /** Volume in decibels, roughly 0..100. */
    public void setVolume(int volume) {
        amplitude = Math.max(0.05f, Math.min(volume, 100) / 100f);
        phase += 0.5f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), mid = getHeight() / 2f, amp = amplitude * mid * 0.9f;
        path.reset();
        for (int x = 0; x <= w; x += 4) {
            float env = (float) Math.sin(Math.PI * x / w);
            float y = mid + (float) Math.sin(x / w * 4 * Math.PI + phase) * amp * env;
            if (x == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        canvas.drawPath(path, paint);
    }
}
