// Stand-in for XPopup (com.lxj.xpopup): full-screen pager over image urls; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    protected final List<Object> urls = new ArrayList<>();
    protected int position;
    protected ImageView srcView;
    protected boolean isShowSaveBtn = true;
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected ViewPager pager;
    private TextView indicator;

    public ImageViewerPopupView(Context context) { super(context); }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        urls.clear();
        urls.add(url);
        return setSrcView(srcView, 0);
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<?> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    /**
     * The flag is stored, but this stub builds no save button; in XPopup it shows or hides the
     * viewer's button that saves the current image.
     */
    public ImageViewerPopupView isShowSaveButton(boolean show) { isShowSaveBtn = show; return this; }
    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader loader) { imageLoader = loader; return this; }
    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener l) { srcViewUpdateListener = l; return this; }
    public void updateSrcView(ImageView srcView) { this.srcView = srcView; }

    @Override
    protected LayoutParams xpContentParams() { return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT); }

    @Override
    protected int xpShadowColor() { return Color.BLACK; }

    @Override
    protected void xpBuildContent(FrameLayout content) {
        pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return urls.size(); }
            @Override public boolean isViewFromObject(@NonNull View v, @NonNull Object o) { return v == o; }
            @NonNull @Override public Object instantiateItem(@NonNull ViewGroup c, int i) {
                PhotoView pv = new PhotoView(c.getContext());
                // A tap closes the viewer at once, and srcView is never read in this stub; XPopup
                // animates the image back into srcView when it closes.
                pv.setOnClickListener(v -> dismiss());
                if (imageLoader != null) imageLoader.loadImage(i, urls.get(i), pv);
                c.addView(pv);
                return pv;
            }
            @Override public void destroyItem(@NonNull ViewGroup c, int i, @NonNull Object o) { c.removeView((View) o); }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int i) {
                position = i;
                showIndicator();
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, i);
            }
        });
        content.addView(pager);
        indicator = new TextView(getContext());
        indicator.setTextColor(Color.WHITE);
        int p = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(p, p, p, p);
        content.addView(indicator, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        pager.setCurrentItem(position, false);
        showIndicator();
    }

    private void showIndicator() {
        indicator.setText(urls.size() > 1 ? (position + 1) + "/" + urls.size() : "");
    }
}
