// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): the danmaku input dialog; sends its text to the listener.
package com.aliyun.vodplayerview.view.softinput;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;

public class SoftInputDialogFragment extends DialogFragment {
    public interface OnBarrageSendClickListener { void onBarrageSendClick(String text); }

    private OnBarrageSendClickListener listener;

    public static SoftInputDialogFragment newInstance() { return new SoftInputDialogFragment(); }

    public void setOnBarrageSendClickListener(OnBarrageSendClickListener l) { listener = l; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText e = new EditText(inflater.getContext());
        e.setSingleLine(true);
        e.setImeOptions(EditorInfo.IME_ACTION_SEND);
        e.setOnEditorActionListener((v, action, ev) -> {
            if (listener != null) listener.onBarrageSendClick(v.getText().toString());
            return true;
        });
        return e;
    }
}
