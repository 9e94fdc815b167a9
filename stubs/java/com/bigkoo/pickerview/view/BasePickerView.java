// Stand-in for Android-PickerView (com.bigkoo.pickerview): bottom dialog with cancel / title / confirm over a row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.bigkoo.pickerview.builder.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final LinearLayout wheels;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions o) {
        mPickerOptions = o;
        float d = o.context.getResources().getDisplayMetrics().density;
        int p = (int) (15 * d);
        LinearLayout root = new LinearLayout(o.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(o.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = text("取消", o.cancelColor, p), title = text(o.titleText, 0xFF000000, p), submit = text("确定", o.submitColor, p);
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);
        wheels = new LinearLayout(o.context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * d)));
        dialog = new Dialog(o.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> { returnData(v); dismiss(); });
    }

    private TextView text(String s, int color, int p) {
        TextView tv = new TextView(mPickerOptions.context);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setPadding(p, p, p, p);
        return tv;
    }

    protected NumberPicker addWheel() {
        NumberPicker np = new NumberPicker(mPickerOptions.context);
        np.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        np.setWrapSelectorWheel(false);
        // Below API 29 this stub ignores textColorCenter and textSizeContent, unlike
        // Android-PickerView, whose own wheel view applies the center text color and content size
        // on every Android version.
        if (Build.VERSION.SDK_INT >= 29) {
            np.setTextColor(mPickerOptions.textColorCenter);
            np.setTextSize(mPickerOptions.textSizeContent * mPickerOptions.context.getResources().getDisplayMetrics().scaledDensity);
        }
        wheels.addView(np, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return np;
    }

    /** Shows the given labels on a wheel and selects index (clamped). */
    protected static void setItems(NumberPicker np, String[] labels, int index) {
        np.setDisplayedValues(null);
        np.setMinValue(0);
        np.setMaxValue(Math.max(0, labels.length - 1));
        np.setDisplayedValues(labels.length == 0 ? new String[]{""} : labels);
        np.setValue(Math.max(0, Math.min(index, labels.length - 1)));
        np.setVisibility(labels.length == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    protected abstract void returnData(View submit);

    public void show() { dialog.show(); }

    public void dismiss() { dialog.dismiss(); }
}
