// Stand-in for Android-PickerView (com.bigkoo.pickerview): builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o.context = context;
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) { return setSelectOptions(option1, 0, 0); }
    public OptionsPickerBuilder setSelectOptions(int o1, int o2, int o3) { o.option1 = o1; o.option2 = o2; o.option3 = o3; return this; }
    public OptionsPickerBuilder setCancelColor(int c) { o.cancelColor = c; return this; }
    public OptionsPickerBuilder setSubmitColor(int c) { o.submitColor = c; return this; }
    public OptionsPickerBuilder setTitleText(String t) { o.titleText = t; return this; }
    /**
     * The divider color is ignored in this stub, unlike Android-PickerView, which draws the
     * wheels' divider lines in it.
     */
    public OptionsPickerBuilder setDividerColor(int c) { return this; }
    public OptionsPickerBuilder setTextColorCenter(int c) { o.textColorCenter = c; return this; }
    public OptionsPickerBuilder setContentTextSize(int sp) { o.textSizeContent = sp; return this; }
    public OptionsPickerBuilder isRestoreItem(boolean b) { o.isRestoreItem = b; return this; }

    public <T> OptionsPickerView<T> build() { return new OptionsPickerView<>(o); }
}
