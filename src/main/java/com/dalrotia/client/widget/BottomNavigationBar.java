/*
 * A bottom navigation bar built from an inflated layout with four tab slots and a raised center
 * icon, drawn over a white shape whose top edge bulges upward in the middle. Tabs map to positions
 * 0, 1, 3 and 4, and the center maps to 2. onClick passes the position to a listener, then
 * setCurrentPage swaps the tab's image between the selected and normal URL lists through
 * GlideEngine and toggles the checked state of its text. setIcon fills those lists and the titles,
 * and every selection change reads them, so setIcon runs before the first click or setCurrentPage
 * call.
 */
package com.dalrotia.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.analysys.allgro.plugin.ASMProbeHelp;
import com.dortaza.logger.Logger;
import com.dalrotia.client.R;
import com.dalrotia.client.other.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationBar extends LinearLayout implements View.OnClickListener {

    private Paint paint;
    /**
     * Screen width in pixels from the display metrics, not the measured width of the view; onDraw
     * builds the whole outline from it.
     */
    private float width;
    private Path path;
    private PointF curve1Start, curve1Control, curve1End,
            curve2Start, curve2Control, curve2End,
            curve3Start, curve3Control, curve3End;
    private ImageView img1, img2, imgCenter, img3, img4;
    private CheckedTextView tv_first, tv_second, tv_third, tv_fourth;
    /**
     * Starts at 0, which matches setIcon showing the first tab as selected.
     */
    private int currentPosition = 0;
    private onBottomNavClickListener listener;
    private Context context;

    /**
     * Each list needs at least five entries, indexed by position. Only the first tab gets its
     * selected image here, and the center gets normal entry 2. Title index 2 is not shown, since
     * the center slot has no text view.
     */
    public void setIcon(ArrayList<String> selectIcon,ArrayList<String> normalIcon,List<String> tittle) {
        this.selectIcon = selectIcon;
        this.normalIcon = normalIcon;
        this.titles = tittle;

        GlideEngine.Companion.getInstance().loadPhoto(context,selectIcon.get(0), img1);
        GlideEngine.Companion.getInstance().loadPhoto(context,normalIcon.get(1), img2);
        GlideEngine.Companion.getInstance().loadPhoto(context,normalIcon.get(2), imgCenter);
        GlideEngine.Companion.getInstance().loadPhoto(context,normalIcon.get(3), img3);
        GlideEngine.Companion.getInstance().loadPhoto(context,normalIcon.get(4), img4);

        tv_first.setText(titles.get(0));
        tv_first.setChecked(true);

        tv_second.setText(titles.get(1));
        tv_third.setText(titles.get(3));
        tv_fourth.setText(titles.get(4));
    }
    private ArrayList<String> selectIcon;
    private ArrayList<String> normalIcon;
    private List<String> titles;

    /**
     * Replaces the list only; images already on screen stay until the next selection change
     * reloads one.
     */
    public void setNormalIcon(ArrayList<String> normalList) {
        this.normalIcon = normalList;
    }

    public BottomNavigationBar(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }


    /**
     * 初始化
     */
    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_nav_bar, this);
        img1 = view.findViewById(R.id.iv_1);
        img2 = view.findViewById(R.id.iv_2);
        imgCenter = view.findViewById(R.id.centerIcon);
        img3 = view.findViewById(R.id.iv_3);
        img4 = view.findViewById(R.id.iv_4);

        // A ViewGroup skips onDraw by default; clearing this flag lets the curved background be
        // painted.
        setWillNotDraw(false);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;
        view.findViewById(R.id.ll_1).setOnClickListener(this);
        view.findViewById(R.id.ll_2).setOnClickListener(this);
        view.findViewById(R.id.ll_3).setOnClickListener(this);
        view.findViewById(R.id.ll_4).setOnClickListener(this);
        view.findViewById(R.id.rl_3).setOnClickListener(this);

        tv_first = findViewById(R.id.tv_tab_1);
        tv_second = findViewById(R.id.tv_tab_2);
        tv_third = findViewById(R.id.tv_tab_3);
        tv_fourth = findViewById(R.id.tv_tab_4);
        curve1Start = new PointF(0, 0);//第一条曲线开始的点
        curve1Control = new PointF(0, 0);//第一条曲线控制的点
        curve1End = new PointF(0, 0);//第一条曲线结束的点

        curve2Start = new PointF(0, 0);//第二条曲线开始的点
        curve2Control = new PointF(0, 0);//第二条曲线控制的点
        curve2End = new PointF(0, 0);//第二条曲线结束的点

        curve3Start = new PointF(0, 0);//第三条曲线开始的点
        curve3Control = new PointF(0, 0);//第三条曲线控制的点
        curve3End = new PointF(0, 0);//第三条曲线结束的点
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // These log lines only report the width and sample dp conversions; they do not affect
        // drawing.
        Logger.INSTANCE.d("onDraw", "width:" + width);
        Logger.INSTANCE.d("onDraw", "width:" + dip2px(120));
        Logger.INSTANCE.d("onDraw", "width:" + dip2px(130));
        Logger.INSTANCE.d("onDraw", "width:" + dip2px(140));
        //开始绘画贝塞尔曲线
        curve1Start.x = (int) (width / 3);
        // The bump spans width/3 to 2·width/3 and is mirrored around the center. On a 1080 px
        // screen the first curve runs from 360 to 415 with its control at 385, and the third
        // mirrors it from 665 to 720 with its control at 695. The flat top edge sits at 28 dp.
        curve1Start.y = dip2px(28);
        curve1Control.x = (int) (width / 2.8);
        curve1Control.y = dip2px(28);
        curve1End.x = (int) (width / 2.6);
        curve1End.y = dip2px(18);

        curve2Start.x = curve1End.x;
        curve2Start.y = curve1End.y;
        curve2Control.x = width / 2.0f;
        // A control point 10 dp above the top of the view lifts the middle curve. A quadratic's
        // midpoint lies at 0.25·start + 0.5·control + 0.25·end, here 4.5 − 5 + 4.5 = 4 dp.
        curve2Control.y = dip2px(-10f);
        curve2End.x = (int) width - curve1End.x;
        curve2End.y = dip2px(18);

        curve3Start.x = curve2End.x;
        curve3Start.y = curve2End.y;
        curve3Control.x = (int) width - curve1Control.x;
        curve3Control.y = dip2px(28);
        curve3End.x = (int) width - curve1Start.x;
        curve3End.y = dip2px(28);

        // path is a field, so it is reset before each onDraw builds the outline again.
        path.reset();
        path.moveTo(0, dip2px(28));
        //第一条直线
        path.lineTo(curve1Start.x, curve1Start.y);
        //第一条贝塞尔曲线
        path.quadTo(curve1Control.x, curve1Control.y, curve1End.x, curve1End.y);

        //第二条贝塞尔曲线
        path.quadTo(curve2Control.x, curve2Control.y, curve2End.x, curve2End.y);
        //第三条贝塞尔曲线
        path.quadTo(curve3Control.x, curve3Control.y, curve3End.x, curve3End.y);
        //第三条直线
        path.lineTo(width, dip2px(28));
        //第四条直线
        path.lineTo(width, dip2px(85));
        path.lineTo(0, dip2px(85));
        path.close();
        canvas.drawPath(path, paint);


        // Children are drawn later in dispatchDraw, so the icons and texts appear on top of the
        // filled path.
        super.onDraw(canvas);
    }

    private int dip2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds the result: 18 dp at density 2.75 is 49.5 and becomes
        // 50. For negative values the cast truncates toward zero, so −10 dp at density 3 gives
        // −29.5 and then −29.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onClick(View v) {
        // Each tab clears the previous selection, tells the listener and then selects its own
        // position; ll_3 maps to 3 because 2 belongs to the center.
        if (v.getId() == R.id.ll_1) {
            setUnSelect(currentPosition);
            if (listener != null) {
                listener.onIconClick(v.getId(), 0);
            }
            setCurrentPage(0);
        } else if (v.getId() == R.id.ll_2) {
            setUnSelect(currentPosition);
            if (listener != null) {
                listener.onIconClick(v.getId(), 1);
            }
            setCurrentPage(1);
        } else if (v.getId() == R.id.ll_3) {
            setUnSelect(currentPosition);
            if (listener != null) {
                listener.onIconClick(v.getId(), 3);
            }
            setCurrentPage(3);
        } else if (v.getId() == R.id.ll_4) {
            setUnSelect(currentPosition);
            if (listener != null) {
                listener.onIconClick(v.getId(), 4);
            }
            setCurrentPage(4);
        } else if (v.getId() == R.id.rl_3) {
            // For the center, the listener is told before the old tab is cleared, the reverse of
            // the order in the tab branches.
            if (listener != null) {
                listener.onCenterIconClick();
            }
            setUnSelect(currentPosition);
            // Position 2 matches no branch in setCurrentPage or setUnSelect, so choosing the
            // center leaves no tab checked and the center image unchanged.
            setCurrentPage(2);
        }
        // Any Throwable from the analytics probe is swallowed, so it never interrupts the click.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {

        }
    }

    public void setCurrentPage(int currentPosition) {
        // Clears the previously stored tab before storing the new position, so a direct call from
        // outside also leaves at most one tab checked.
        setUnSelect(this.currentPosition);
        this.currentPosition = currentPosition;
        if (currentPosition == 0) {
            // The selected list is indexed by position, so its entries 0, 1, 3 and 4 belong to the
            // four tabs.
            GlideEngine.Companion.getInstance().loadPhoto(context,selectIcon.get(this.currentPosition), img1);
            tv_first.setChecked(true);
        } else if (currentPosition == 1) {
            GlideEngine.Companion.getInstance().loadPhoto(context,selectIcon.get(this.currentPosition), img2);
            tv_second.setChecked(true);
        } else if (currentPosition == 3) {
            GlideEngine.Companion.getInstance().loadPhoto(context,selectIcon.get(this.currentPosition), img3);
            tv_third.setChecked(true);
        } else if (currentPosition ==4) {
            GlideEngine.Companion.getInstance().loadPhoto(context,selectIcon.get(this.currentPosition), img4);
            tv_fourth.setChecked(true);
        }
    }

    private void setUnSelect(int currentPosition) {
        // Restores the normal image and unchecks the text for the given position; 2 and any
        // unknown value do nothing.
        switch (currentPosition) {
            case 0:
                GlideEngine.Companion.getInstance().loadPhoto(context,normalIcon.get(currentPosition), img1);
                tv_first.setChecked(false);
                break;
            case 1:
                GlideEngine.Companion.getInstance().loadPhoto(context,normalIcon.get(currentPosition), img2);
                tv_second.setChecked(false);
                break;
            case 3:
                GlideEngine.Companion.getInstance().loadPhoto(context,normalIcon.get(currentPosition), img3);
                tv_third.setChecked(false);
                break;
            case 4:
                GlideEngine.Companion.getInstance().loadPhoto(context,normalIcon.get(currentPosition), img4);
                tv_fourth.setChecked(false);
                break;
            default:
        }
    }

    public void setOnListener(onBottomNavClickListener listener) {
        this.listener = listener;
    }

    /**
     * onIconClick receives the clicked view's id and the position (0, 1, 3 or 4);
     * onCenterIconClick takes no arguments.
     */
    public interface onBottomNavClickListener {
        void onIconClick(int id, int position);

        void onCenterIconClick();
    }
}
