/*
 * One shared entry point that loads image URLs with Glide. It loads either into an ImageView, with
 * optional placeholder and error drawables, or into the background of any view at a fixed decoded
 * size.
 */
package core.imageloader;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageLoaderManager {
    private static final ImageLoaderManager INSTANCE = new ImageLoaderManager();

    public static ImageLoaderManager getInstance() { return INSTANCE; }

    public void displayImageForView(ImageView imageView, String url) {
        // Glide.with(view) ties the request to the view's lifecycle.
        Glide.with(imageView).load(url).into(imageView);
    }

    public void displayImageForView(ImageView imageView, String url, int placeholder) {
        // The one placeholder also serves as the error image.
        Glide.with(imageView).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    public void displayImageForView(ImageView imageView, String url, int placeholder, int error) {
        Glide.with(imageView).load(url).apply(new RequestOptions().placeholder(placeholder).error(error)).into(imageView);
    }

    public void displayImageForViewGroup(View group, String url, int width, int height) {
        // The image is decoded at width by height pixels and set as the view's background.
        Glide.with(group).load(url).override(width, height).into(new CustomViewTarget<View, Drawable>(group) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            // Failures and clears leave the current background unchanged.
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
            }
        });
    }
}
