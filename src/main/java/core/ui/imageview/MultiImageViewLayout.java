/*
 * Horizontal row that rebuilds one image view per URL on each setList. It loads each image with
 * Glide and reports clicks with the list, the clicked view and its index.
 */
package core.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MultiImageViewLayout extends LinearLayout {
    public interface OnItemClickListener {
        void onItemClick(List<String> images, View view, int position);
    }

    private final List<String> mImages = new ArrayList<>();
    private OnItemClickListener mListener;

    public MultiImageViewLayout(Context context) {
        this(context, null);
    }

    public MultiImageViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setList(List<String> images) {
        mImages.clear();
        // The list is copied, so later changes to the caller's list have no effect; null clears
        // the row.
        if (images != null) mImages.addAll(images);
        removeAllViews();
        int size = (int) (100 * getResources().getDisplayMetrics().density);
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mImages.size(); i++) {
            final int position = i;
            ImageView image = new RadiusImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each image is 100 dp square with a 4 dp gap on its right; a lone image is twice as
            // wide, so 400 by 200 px at density 2.
            LayoutParams lp = new LayoutParams(mImages.size() == 1 ? size * 2 : size, size);
            lp.setMargins(0, 0, gap, 0);
            addView(image, lp);
            Glide.with(image).load(mImages.get(i)).into(image);
            image.setOnClickListener(v -> {
                // The listener is read at click time, so it may be set before or after setList; it
                // receives the internal list, which the next setList refills.
                if (mListener != null) mListener.onItemClick(mImages, v, position);
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
