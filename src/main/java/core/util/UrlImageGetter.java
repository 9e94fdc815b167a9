/*
 * Html.ImageGetter that returns an empty placeholder drawable at once for each image URL and fills
 * it in later. Glide loads the bitmap asynchronously; when it arrives, the bitmap is scaled to the
 * screen width minus 15dp, keeping its aspect ratio, and stored in the placeholder with matching
 * bounds, and the TextView's text is set again so the layout measures the new size. The TextView
 * is held weakly, so a pending load does not keep it alive, and a load that finishes after the
 * view is collected is dropped.
 */
package core.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import core.util.dimen.DimenUtil;
import core.util.glide.GlideOptionsUtils;

import java.lang.ref.WeakReference;

public class UrlImageGetter implements Html.ImageGetter {
    /**
     * Weak so that the Glide callback does not keep the TextView alive.
     */
    WeakReference<TextView> mTextViewReference;
    private Context mContext;
    public UrlImageGetter(Context context, TextView mCoreTxt) {
        mContext = context;
        mTextViewReference = new WeakReference<>(mCoreTxt);
    }

    /**
     * 解析html中的img标签
     */
    @SuppressLint("CheckResult")
    @Override
    public Drawable getDrawable(String url) {
        // The placeholder starts with no bitmap and empty bounds, so it takes no space until the
        // load completes.
        final UrlDrawable drawable = new UrlDrawable();
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .apply(GlideOptionsUtils.baseOptions())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap image, @Nullable Transition<? super Bitmap> transition) {
                        // The callback may run after the TextView is gone; then the bitmap is not
                        // used.
                        TextView textView = mTextViewReference.get();
                        if (textView != null) {
                            drawable.setBitmap(changeBitmapSize(image));//按屏幕宽度缩放
                            drawable.setBounds(0, 0,
                                    drawable.bitmap.getWidth(),
                                    drawable.bitmap.getHeight());
                            textView.invalidate();
                            // Invalidating only redraws; setting the same text again makes the
                            // layout measure the image span's new bounds.
                            textView.setText(textView.getText());
                        }
                    }
                });
        return drawable;
    }


    /**
     * The BitmapDrawable superclass holds no bitmap here; draw paints this class's own field at
     * the origin using the superclass paint.
     */
    private class UrlDrawable extends BitmapDrawable {
        private Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (null != bitmap) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * Scales to exactly w by h, so the aspect ratio can change: a 200 by 100 bitmap resized to 400
     * by 400 uses scales 2 and 4.
     */
    public Bitmap resizeBitmap(Bitmap bitmap, int w, int h) {
        Bitmap BitmapOrg = bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = w;
        int newHeight = h;
        //calculate the scale
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // createa matrix for the manipulation
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // recreate the new Bitmap
        return Bitmap.createBitmap(BitmapOrg, 0, 0, width, height, matrix, true);
    }

    private Bitmap changeBitmapSize(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Target width is the screen width less 15dp, and height follows the aspect ratio with
        // integer division. Example: screen 1080 px and density 3 give w = 1080 - 45 = 1035; a 500
        // by 250 image gives h = 1035 * 250 / 500 = 517.
        int w = DimenUtil.getScreenWidth() - DisplayUtils.dip2px(mContext, 15);
        int h = (w * height) / width;
        //打印width 和 height
        Log.i("changeBitmapSize", "width = " + width + " height = " + height);
        //打印缩放后的width和height
        Log.i("changeBitmapSize", "w = " + w + " h = " + h);

        // 计算缩放比例
        float scaleWidth = ((float) w) / width;
        float scaleHeight = ((float) h) / height;

        //打印缩放后的scaleWidth和scaleHeight
        Log.i("changeBitmapSize", "scaleWidth = " + scaleWidth + " scaleHeight = " + scaleHeight);
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // Both scales come from the same target, so small images are enlarged and large ones
        // reduced.
        matrix.postScale(scaleWidth, scaleHeight);

        //打印原始width和height
        Log.i("changeBitmapSize", "width = " + width + " height = " + height);
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

}
