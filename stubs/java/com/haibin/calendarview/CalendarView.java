// Stand-in for CalendarView (com.haibin.calendarview): month grid with previous/next arrows; tapping a day selects it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Locale;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final TextView title;
    private final GridLayout grid;
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout head = new LinearLayout(context);
        head.setGravity(Gravity.CENTER);
        TextView prev = cell("<"), next = cell(">");
        title = cell("");
        prev.setOnClickListener(v -> moveMonth(-1));
        next.setOnClickListener(v -> moveMonth(1));
        head.addView(prev);
        head.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        head.addView(next);
        addView(head);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid);
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        render();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) { selectListener = l; }
    public void setOnMonthChangeListener(OnMonthChangeListener l) { monthListener = l; }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int p = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(p, p, p, p);
        return tv;
    }

    /**
     * Months move without any bound here, and no min/max range exists, so onCalendarOutOfRange is
     * never called; the library calls it for days outside its range.
     */
    private void moveMonth(int delta) {
        shown.add(java.util.Calendar.MONTH, delta);
        render();
        if (monthListener != null) monthListener.onMonthChange(shown.get(java.util.Calendar.YEAR), shown.get(java.util.Calendar.MONTH) + 1);
    }

    private void render() {
        final int year = shown.get(java.util.Calendar.YEAR), month = shown.get(java.util.Calendar.MONTH) + 1;
        title.setText(String.format(Locale.US, "%d-%02d", year, month));
        grid.removeAllViews();
        int cellW = getResources().getDisplayMetrics().widthPixels / 7;
        String[] week = {"日", "一", "二", "三", "四", "五", "六"};
        for (String w : week) grid.addView(cell(w), new GridLayout.LayoutParams(new LayoutParams(cellW, LayoutParams.WRAP_CONTENT)));
        // Leading cells stay blank here; the library's default month view fills them, and the
        // trailing row, with days of the neighbouring months.
        int lead = shown.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < lead; i++) grid.addView(cell(""), new GridLayout.LayoutParams(new LayoutParams(cellW, LayoutParams.WRAP_CONTENT)));
        int days = shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            final int day = d;
            TextView tv = cell(String.valueOf(d));
            // A tap only reports the day and marks nothing as selected, whereas the library
            // highlights the chosen day.
            tv.setOnClickListener(v -> {
                Calendar c = new Calendar();
                c.setYear(year); c.setMonth(month); c.setDay(day);
                if (selectListener != null) selectListener.onCalendarSelect(c, true);
            });
            grid.addView(tv, new GridLayout.LayoutParams(new LayoutParams(cellW, LayoutParams.WRAP_CONTENT)));
        }
    }
}
