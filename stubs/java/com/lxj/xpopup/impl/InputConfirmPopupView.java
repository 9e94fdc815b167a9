// Stand-in for XPopup (com.lxj.xpopup): centred dialog with a title, one input and cancel/confirm.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends CenterPopupView {
    private final CharSequence title, content, hint;
    private final OnInputConfirmListener listener;
    private EditText input;

    public InputConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence hint, OnInputConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.listener = listener;
    }

    @Override
    protected void xpBuildContent(FrameLayout root) {
        float d = getResources().getDisplayMetrics().density;
        int p = (int) (16 * d);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(p, p, p, p);
        TextView t = new TextView(getContext());
        t.setText(title);
        t.setTextSize(17);
        t.setTextColor(0xFF222222);
        box.addView(t);
        input = new EditText(getContext());
        // Here content is prefilled as editable text; in XPopup the four-argument asInputConfirm
        // shows content as a message above an empty input.
        input.setText(content);
        input.setHint(hint);
        box.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.END);
        TextView cancel = new TextView(getContext()), ok = new TextView(getContext());
        cancel.setText("取消");
        ok.setText("确定");
        ok.setTextColor(0xFF1E88E5);
        cancel.setPadding(p, p / 2, p, p / 2);
        ok.setPadding(p, p / 2, 0, p / 2);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm(input.getText().toString());
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(ok);
        box.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
