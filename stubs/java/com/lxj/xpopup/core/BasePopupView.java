// Stand-in for XPopup (com.lxj.xpopup): a popup laid over the activity's content view, closed by back or an outside tap.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected final FrameLayout xpContent;
    private boolean xpCreated;
    private final LifecycleEventObserver xpHostObserver = (src, e) -> {
        if (e == Lifecycle.Event.ON_DESTROY) { dismiss(); if (xpCreated) xpDestroy(); }
    };

    public BasePopupView(Context context) {
        super(context);
        xpContent = new FrameLayout(context) {
            @Override protected void onMeasure(int w, int h) {
                int mw = getMaxWidth(), mh = getMaxHeight();
                if (mw > 0) w = MeasureSpec.makeMeasureSpec(Math.min(mw, MeasureSpec.getSize(w)), MeasureSpec.getMode(w) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                if (mh > 0) h = MeasureSpec.makeMeasureSpec(Math.min(mh, MeasureSpec.getSize(h)), MeasureSpec.getMode(h) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                super.onMeasure(w, h);
            }
        };
        xpContent.setClickable(true);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() { return 0; }
    protected int getMaxWidth() { return 0; }
    protected int getMaxHeight() { return 0; }
    protected void onCreate() {}
    protected void onShow() {}
    protected void beforeDismiss() {}
    protected void onDismiss() {}
    protected void onDestroy() {}

    /** Where the content sits inside the full-screen layer. */
    protected LayoutParams xpContentParams() { return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER); }
    protected int xpShadowColor() { return 0x7F000000; }
    /** Builds the content when there is no layout id. */
    protected void xpBuildContent(FrameLayout content) {}

    /**
     * Attaches at once with no show animation, and popupInfo.popupAnimation is not read in this
     * class; XPopup animates the popup in.
     */
    public BasePopupView show() {
        if (getParent() != null) return this;
        Activity activity = xpActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        // over the whole window: the decor view keeps the popup when the activity sets its content later
        ViewGroup host = (ViewGroup) activity.getWindow().getDecorView();
        boolean first = !xpCreated;
        if (first) {
            removeAllViews();
            xpContent.removeAllViews();
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), xpContent, true);
            else xpBuildContent(xpContent);
            addView(xpContent, xpContentParams());
        }
        setBackgroundColor(xpShadowColor());
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().addObserver(xpHostObserver);
        if (first) { xpCreated = true; onCreate(); }
        if (findFocus() == null) requestFocus();
        onShow();
        return this;
    }

    public boolean isDismiss() { return getParent() == null; }

    /**
     * Removes the popup at once; XPopup plays a dismiss animation first and calls onDismiss after
     * it ends.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;
        beforeDismiss();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        parent.removeView(this);
        Activity activity = xpActivity(getContext());
        if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().removeObserver(xpHostObserver);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) xpDestroy();
    }

    private void xpDestroy() {
        xpCreated = false;
        onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect r = new Rect();
            xpContent.getHitRect(r);
            if (!r.contains((int) event.getX(), (int) event.getY()) && popupInfo.isDismissOnTouchOutside) dismiss();
        }
        return true;
    }

    static Activity xpActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
