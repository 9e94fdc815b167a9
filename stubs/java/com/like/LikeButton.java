// Stand-in for LikeButton (com.like): a heart toggled by a tap, red when liked, with a small pop.
package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class LikeButton extends FrameLayout implements View.OnClickListener {
    private boolean liked;
    private OnLikeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();

    public LikeButton(Context context) { this(context, null); }

    /**
     * This stub reads no layout attributes and draws its own heart path; the library takes its
     * like and unlike icons, icon size and animation colours from them.
     */
    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setOnClickListener(this);
    }

    public void setLiked(Boolean status) {
        liked = status != null && status;
        invalidate();
    }

    public Boolean isLiked() { return liked; }

    public void setOnLikeListener(OnLikeListener l) { listener = l; }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) return;
        liked = !liked;
        invalidate();
        setScaleX(0.8f); setScaleY(0.8f);
        animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        if (listener != null) { if (liked) listener.liked(this); else listener.unLiked(this); }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight(), s = Math.min(w, h) * 0.8f, x = (w - s) / 2, y = (h - s) / 2;
        heart.reset();
        heart.moveTo(x + s / 2, y + s * 0.9f);
        heart.cubicTo(x - s * 0.1f, y + s * 0.45f, x + s * 0.2f, y - s * 0.05f, x + s / 2, y + s * 0.25f);
        heart.cubicTo(x + s * 0.8f, y - s * 0.05f, x + s * 1.1f, y + s * 0.45f, x + s / 2, y + s * 0.9f);
        paint.setStyle(liked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(s * 0.08f);
        paint.setColor(liked ? 0xFFE60012 : 0xFF999999);
        canvas.drawPath(heart, paint);
    }
}
