// Stand-in for Android-PickerView (com.bigkoo.pickerview): one to three linked option wheels.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.builder.PickerOptions;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<?> items1 = Collections.emptyList();
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;
    private final NumberPicker w1, w2, w3;

    public OptionsPickerView(PickerOptions o) {
        super(o);
        w1 = addWheel();
        w2 = addWheel();
        w3 = addWheel();
        w1.setOnValueChangedListener((p, a, b) -> { if (mPickerOptions.isRestoreItem) w2.setValue(0); refresh2(); });
        w2.setOnValueChangedListener((p, a, b) -> { if (mPickerOptions.isRestoreItem) w3.setValue(0); refresh3(); });
    }

    public void setPicker(List<? extends T> options1Items) { setPicker(options1Items, null, null); }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        setItems(w1, labels(items1), mPickerOptions.option1);
        setItems(w2, new String[0], 0);
        setItems(w3, new String[0], 0);
        w2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        w3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        refresh2(mPickerOptions.option2, mPickerOptions.option3);
    }

    private void refresh2() { refresh2(w2.getValue(), w3.getValue()); }

    private void refresh2(int sel2, int sel3) {
        if (items2 == null) return;
        int a = w1.getValue();
        setItems(w2, labels(a < items2.size() ? items2.get(a) : null), sel2);
        refresh3(sel3);
    }

    private void refresh3() { refresh3(w3.getValue()); }

    private void refresh3(int sel3) {
        if (items3 == null) return;
        int a = w1.getValue(), b = w2.getValue();
        List<? extends List<?>> l = a < items3.size() ? items3.get(a) : null;
        setItems(w3, labels(l != null && b < l.size() ? l.get(b) : null), sel3);
    }

    private static String[] labels(List<?> items) {
        if (items == null) return new String[0];
        String[] r = new String[items.size()];
        for (int i = 0; i < r.length; i++) r[i] = text(items.get(i));
        return r;
    }

    private static String text(Object o) {
        if (o == null) return "";
        try {
            return String.valueOf(o.getClass().getMethod("getPickerViewText").invoke(o));
        } catch (ReflectiveOperationException e) {
            return o.toString();
        }
    }

    @Override
    protected void returnData(View submit) {
        if (mPickerOptions.optionsSelectListener != null && !items1.isEmpty())
            mPickerOptions.optionsSelectListener.onOptionsSelect(w1.getValue(), items2 == null ? 0 : w2.getValue(), items3 == null ? 0 : w3.getValue(), submit);
    }
}
