// Stand-in for iPlayer (com.android.iplayer): a controller that reports single and double taps.
package com.android.iplayer.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import com.android.iplayer.base.BaseController;

public abstract class GestureController extends BaseController {
    private final GestureDetector detector;

    public GestureController(Context context) {
        super(context);
        // Only taps are detected here; swipes, which the library's gesture controller turns into
        // seek, volume and brightness changes, are ignored.
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) { onSingleTap(); return true; }

            @Override
            public boolean onDoubleTap(MotionEvent e) { GestureController.this.onDoubleTap(); return true; }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) { return detector.onTouchEvent(event) || super.onTouchEvent(event); }

    protected void onSingleTap() {}

    protected void onDoubleTap() {}
}
