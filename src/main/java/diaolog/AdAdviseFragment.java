/*
 * Dialog fragment that shows one advertisement picture, loaded by Glide from the URL in its
 * arguments, centred on a transparent window with a close mark at the top right. Tapping the
 * picture dismisses the dialog and then notifies the optional OpenAdCallBack; tapping the mark
 * only dismisses it. The view tree is built in code rather than inflated.
 */
package diaolog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

public class AdAdviseFragment extends DialogFragment {
    /**
     * The host implements this to react when the user taps the picture.
     */
    public interface OpenAdCallBack {
        void openAd();
    }

    /**
     * Kept only in a field, not in the arguments, so after the fragment is recreated it is null
     * and a tap on the picture only dismisses.
     */
    private OpenAdCallBack mCallBack;

    /**
     * The URL is stored in the arguments under imageURL, so it survives recreation of the
     * fragment.
     */
    public static AdAdviseFragment newInstance(String imageUrl) {
        AdAdviseFragment fragment = new AdAdviseFragment();
        Bundle args = new Bundle();
        args.putString("imageURL", imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOpenPushNewsCallBack(OpenAdCallBack callBack) {
        mCallBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background leaves only the picture and the close mark visible.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        FrameLayout root = new FrameLayout(requireContext());
        ImageView image = new ImageView(requireContext());
        image.setAdjustViewBounds(true);
        // When there are no arguments, null is passed to Glide and no picture is loaded.
        Glide.with(image).load(getArguments() == null ? null : getArguments().getString("imageURL")).into(image);
        image.setOnClickListener(v -> {
            // dismissAllowingStateLoss avoids an exception when the tap comes after state is
            // saved; the dialog closes before the callback runs.
            dismissAllowingStateLoss();
            if (mCallBack != null) mCallBack.openAd();
        });
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(requireContext());
        close.setText("✕");
        close.setTextColor(Color.WHITE);
        close.setTextSize(20);
        close.setOnClickListener(v -> dismissAllowingStateLoss());
        // END with TOP pins the close mark to the top-right corner in left-to-right layouts and to
        // the top-left in right-to-left ones.
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        return root;
    }
}
