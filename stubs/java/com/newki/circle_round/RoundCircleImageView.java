// Stand-in for RoundCircleImageView (com.newki.circle_round): image view clipped to rounded corners.
package com.newki.circle_round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class RoundCircleImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final float radius;

    public RoundCircleImageView(Context context) { this(context, null); }

    public RoundCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        clip.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
