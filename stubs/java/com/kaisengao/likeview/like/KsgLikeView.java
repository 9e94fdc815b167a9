// Stand-in for KsgLikeView (com.kaisengao.likeview.like): each addFavor() floats one of the given images up and fades it out.
package com.kaisengao.likeview.like;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class KsgLikeView extends FrameLayout {
    private final List<Integer> images = new ArrayList<>();
    private final Random random = new Random();

    public KsgLikeView(Context context) { this(context, null); }
    public KsgLikeView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void addLikeImages(int... resIds) { for (int r : resIds) images.add(r); }

    public void addFavor() {
        if (images.isEmpty()) return;
        final ImageView iv = new ImageView(getContext());
        iv.setImageResource(images.get(random.nextInt(images.size())));
        addView(iv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        final float drift = (random.nextFloat() - 0.5f) * getWidth();
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(2500);
        // Each image rises to 85% of the view's height over 2.5 s, swaying sideways along one sine
        // arch and fading linearly; the library instead moves it along a randomly generated Bézier
        // curve.
        a.addUpdateListener(an -> {
            float f = (float) an.getAnimatedValue();
            iv.setTranslationY(-f * getHeight() * 0.85f);
            iv.setTranslationX((float) Math.sin(f * Math.PI) * drift);
            iv.setAlpha(1f - f);
            float s = 0.6f + Math.min(f * 4, 0.4f);
            iv.setScaleX(s); iv.setScaleY(s);
            if (f >= 1f) removeView(iv);
        });
        a.start();
    }
}
