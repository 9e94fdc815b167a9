/*
 * Shows a dialog that lets the user pick one of five font-size grades and keeps the pick in
 * private shared preferences. The constructor opens the preferences file, and onCreate builds the
 * whole layout in code: a title, a horizontal row of radio buttons and a cancel label. Each change
 * of the checked button saves the new grade and then reports it to the listener through onSure.
 */
package diaolog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import constant.FontSizeHelper;
import listener.OnBtnClickListener;

public class ModifyFontSizeDialog extends Dialog {
    private final OnBtnClickListener mListener;
    private final SharedPreferences mPreferences;

    public ModifyFontSizeDialog(Context context, OnBtnClickListener listener) {
        super(context);
        mListener = listener;
        mPreferences = context.getSharedPreferences("detail_font_size", Context.MODE_PRIVATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText("字体大小");
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        RadioGroup group = new RadioGroup(getContext());
        group.setOrientation(RadioGroup.HORIZONTAL);
        int current = mPreferences.getInt("fontSizeGrade", 2);
        for (int grade = 0; grade < 5; grade++) {
            RadioButton button = new RadioButton(getContext());
            // Button ids are grade + 1, so grades 0..4 become ids 1..5; the change listener
            // subtracts 1 to get the grade back.
            button.setId(grade + 1);
            button.setText(FontSizeHelper.getFontSizeStr(grade));
            group.addView(button);
            // The listener is attached only after this loop, so pre-checking the stored grade does
            // not save it again or call onSure. A stored grade outside 0..4 leaves no button
            // checked.
            if (grade == current) button.setChecked(true);
        }
        group.setOnCheckedChangeListener((g, id) -> {
            mPreferences.edit().putInt("fontSizeGrade", id - 1).apply();
            if (mListener != null) mListener.onSure(id - 1);
        });
        root.addView(group);
        TextView close = new TextView(getContext());
        close.setText("取消");
        close.setGravity(Gravity.CENTER);
        // With a listener, the dialog does not dismiss itself here; the listener's onCancel has to
        // close it.
        close.setOnClickListener(v -> {
            if (mListener != null) mListener.onCancel();
            else dismiss();
        });
        root.addView(close);
        setContentView(root);
    }
}
