// Stand-in for Android-PickerView (com.bigkoo.pickerview): year / month / day wheels within a date range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.builder.PickerOptions;
import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final NumberPicker year, month, day;
    private final Calendar start, end;

    public TimePickerView(PickerOptions o) {
        super(o);
        // Without a set range this stub spans a hundred years either side of now, unlike
        // Android-PickerView, whose default range runs from the year 1900 to 2100.
        start = o.startDate != null ? o.startDate : yearsFromNow(-100);
        end = o.endDate != null ? o.endDate : yearsFromNow(100);
        Calendar init = o.date != null ? o.date : Calendar.getInstance();
        year = addWheel();
        month = addWheel();
        day = addWheel();
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setValue(init.get(Calendar.YEAR));
        updateRanges(init.get(Calendar.MONTH) + 1, init.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener l = (p, a, b) -> {
            updateRanges(month.getValue(), day.getValue());
            if (mPickerOptions.timeSelectChangeListener != null) mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(selected().getTime());
        };
        year.setOnValueChangedListener(l);
        month.setOnValueChangedListener(l);
        day.setOnValueChangedListener(l);
    }

    private static Calendar yearsFromNow(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, n);
        return c;
    }

    private void updateRanges(int m, int d) {
        int y = year.getValue();
        int mMin = y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int mMax = y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        month.setMinValue(mMin);
        month.setMaxValue(mMax);
        month.setValue(Math.max(mMin, Math.min(m, mMax)));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, month.getValue() - 1, 1);
        int dMin = y == start.get(Calendar.YEAR) && month.getValue() == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int dMax = y == end.get(Calendar.YEAR) && month.getValue() == end.get(Calendar.MONTH) + 1 ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setMinValue(dMin);
        day.setMaxValue(dMax);
        day.setValue(Math.max(dMin, Math.min(d, dMax)));
    }

    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day.getValue());
        return c;
    }

    @Override
    protected void returnData(View submit) {
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(selected().getTime(), submit);
    }
}
