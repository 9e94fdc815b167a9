/*
 * Builds a bottom-anchored comment input dialog entirely in code in the constructor: a multi-line
 * text field above a bar with an optional picture thumbnail, an optional picture button and a send
 * button. Send hands the trimmed text to OnBtnClickListener.onSure, while a back press or an
 * outside touch goes to onCancel. Picture handling is split between the caller and this class: the
 * picture button asks the caller to pick an image, the caller passes the image path back through
 * showPicture, and a tap on the thumbnail clears it and reports the deletion.
 */
package diaolog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import listener.OnBtnClickListener;
import listener.OnCommentPictureListener;

/** Bottom input dialog for writing a comment or a reply, optionally with one picture. */
public class SendDetailCommentDialog extends Dialog {
    private final EditText mInput;
    private final ImageView mPicture;
    private final OnBtnClickListener mListener;
    private final OnCommentPictureListener mPictureListener;

    public SendDetailCommentDialog(Context context, String replyName, OnBtnClickListener listener) {
        // With no picture listener, no picture button is added.
        this(context, replyName, listener, null, 0);
    }

    public SendDetailCommentDialog(Context context, String replyName, OnBtnClickListener listener,
                                   OnCommentPictureListener pictureListener, int type) {
        super(context);
        mListener = listener;
        mPictureListener = pictureListener;
        int pad = dp(12);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        mInput = new EditText(context);
        mInput.setMinLines(3);
        mInput.setGravity(Gravity.TOP | Gravity.START);
        // An empty or null replyName gives the plain comment hint; otherwise the hint names the
        // person being replied to.
        mInput.setHint(TextUtils.isEmpty(replyName) ? "写评论..." : "回复 " + replyName + "：");
        root.addView(mInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        mPicture = new ImageView(context);
        mPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The thumbnail stays hidden until showPicture gets a non-empty path.
        mPicture.setVisibility(android.view.View.GONE);
        mPicture.setOnClickListener(v -> {
            mPicture.setVisibility(android.view.View.GONE);
            mPicture.setImageDrawable(null);
            if (mPictureListener != null) mPictureListener.onPictureDelete();
        });
        bar.addView(mPicture, new LinearLayout.LayoutParams(dp(60), dp(60)));
        // A zero-width view with weight 1 takes up the free space, so the buttons sit at the right
        // end of the bar.
        LinearLayout.LayoutParams space = new LinearLayout.LayoutParams(0, 1, 1);
        bar.addView(new android.view.View(context), space);
        if (pictureListener != null) {
            Button pick = new Button(context);
            pick.setText("图片");
            pick.setOnClickListener(v -> mPictureListener.onPictureSelect());
            bar.addView(pick);
        }
        Button send = new Button(context);
        send.setText("发送");
        // Empty input still reaches onSure as an empty string; the listener decides whether to
        // accept it.
        send.setOnClickListener(v -> { if (mListener != null) mListener.onSure(mInput.getText().toString().trim()); });
        bar.addView(send);
        root.addView(bar);
        // Android requires window features to be requested before setContentView, so this call
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        setCanceledOnTouchOutside(true);
        // Fires for a back press and for a touch outside the dialog, which
        // setCanceledOnTouchOutside enables.
        setOnCancelListener(d -> { if (mListener != null) mListener.onCancel(); });
        Window w = getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Opens the keyboard with the dialog and resizes the window so the input bar stays
            // above the keyboard.
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Converts dp to pixels for the current screen density; for example, 12 dp at density 2.0
     * gives 24 px.
     */
    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void show() {
        super.show();
        // Focus is requested after the window is shown, so the text field is ready for typing.
        mInput.requestFocus();
    }

    /** Shows the chosen picture; a tap on it removes it again. */
    public void showPicture(String path) {
        // A null or empty path is ignored, so the thumbnail stays as it was and onPictureShow is
        // not called.
        if (TextUtils.isEmpty(path)) return;
        mPicture.setVisibility(android.view.View.VISIBLE);
        Glide.with(getContext()).load(path).into(mPicture);
        if (mPictureListener != null) mPictureListener.onPictureShow();
    }
}
