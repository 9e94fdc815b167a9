// Stand-in for XPopup (com.lxj.xpopup): image viewer loader on Glide.
package com.lxj.xpopup.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean highQuality;
    private final int placeholder;

    public SmartGlideImageLoader() { this(false, 0); }
    public SmartGlideImageLoader(int placeholderRes) { this(false, placeholderRes); }
    public SmartGlideImageLoader(boolean highQuality, int placeholderRes) {
        this.highQuality = highQuality;
        this.placeholder = placeholderRes;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        RequestBuilder<Drawable> rb = Glide.with(imageView).load(uri);
        if (placeholder != 0) rb = rb.placeholder(placeholder).error(placeholder);
        if (highQuality) rb = rb.override(Target.SIZE_ORIGINAL);
        rb.into(imageView);
    }
}
