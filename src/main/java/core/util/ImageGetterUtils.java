/*
 * Supplies an Html.ImageGetter that returns an empty placeholder drawable at once and fills it
 * when Glide has loaded the image URL, scaled to the text view's width. On load, the drawable's
 * bounds are set and the text is assigned again so the layout picks up the new size. The text view
 * is held weakly; if it is gone when the load finishes, the bitmap is not applied.
 */
package core.util;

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

import core.util.glide.GlideOptionsUtils;

import java.lang.ref.WeakReference;

public class ImageGetterUtils {
    public static MyImageGetter getImageGetter(Context context,TextView textView) {
        return new MyImageGetter(context,textView);
    }



    public static class MyImageGetter implements Html.ImageGetter {

        /**
         * Held weakly so that a slow image load cannot keep the view in memory.
         */
        WeakReference<TextView> mTextViewReference;
        private float scale;

        private Context context;



        public MyImageGetter(Context context,TextView textView) {

            mTextViewReference = new WeakReference<TextView>(textView);
            this.context = context;


        }

        /**
         * Html.fromHtml calls this once per img tag with its src. The returned drawable has empty
         * bounds until the load completes, so the image takes no space at first.
         */
        @Override
        public Drawable getDrawable(String s) {


            final URLDrawable urlDrawable = new URLDrawable();
            // Glide.with(context) ties the request to that context's lifecycle. The bitmap is
            // loaded with the shared base options into an anonymous target.
            Glide
                    .with(context)
                    .asBitmap()
                    .apply(GlideOptionsUtils.baseOptions())
                    .load(s)

                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            TextView textView = mTextViewReference.get();
                            if (textView != null) {
                                // Must run before setBounds, because the bounds use the size of
                                // the scaled bitmap.
                                urlDrawable.bitmap = changeBitmapSize(textView, bitmap);
                                int width = urlDrawable.bitmap.getWidth();
                                int height = urlDrawable.bitmap.getHeight();
                                urlDrawable.setBounds(0, 0, width, height);
                                textView.invalidate();
                                // Setting the same text again forces a new layout, which reads the
                                // updated bounds. invalidate alone would only redraw at the old
                                // size.
                                textView.setText(textView.getText());
                            }
                        }
                    });


            return urlDrawable;
        }


        /**
         * 按TextView的宽度等比缩放图片
         */
        private Bitmap changeBitmapSize(TextView textView, Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            int tarWidth = textView.getWidth();//设置图片的宽度为TextView的宽度
            if (tarWidth <= 0) {
                return bitmap;
            }


            // Keeps the aspect ratio at the text view width. Example: a 400x200 image in a 800 px
            // view becomes 800x400. A width of 0 before layout keeps the original size.
            int tarHeight = tarWidth * height / width;//设置图片的宽高比

            Log.e("width", "width:" + width);
            Log.e("height", "height:" + height);

            // Both factors are tarWidth/width, apart from integer rounding of tarHeight. The
            // filtered createBitmap then stretches or shrinks the image evenly.
            float scaleX = (float) tarWidth / width;
            float scaleH = (float) tarHeight / height;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleX, scaleH);

            Bitmap newbitamp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            int newWidth = newbitamp.getWidth();
            int newHeight = newbitamp.getHeight();
            Log.e("newWidth", "newWidth" + newbitamp.getWidth());
            Log.e("newHeight", "newHeight" + newbitamp.getHeight());
            return newbitamp;
        }

        /**
         * Gives a factor that shrinks the bitmap to the view width and never enlarges it. It
         * returns 1 when the view is gone or wider than the bitmap, and otherwise viewWidth /
         * bitmapWidth, for example 300 / 600 = 0.5.
         */
        private float getScale(Bitmap bitmap) {
            TextView textView = mTextViewReference.get();
            if (textView == null) {
                return 1;
            }
            float textViewWidth = textView.getWidth();

            float bitmapWidth = bitmap.getWidth();

            if (textViewWidth > bitmapWidth) {
                return 1;
            }
            return textViewWidth / bitmapWidth;
        }

        /**
         * Draws the loaded bitmap at the top-left, over whatever the base BitmapDrawable draws.
         * Until the load sets bitmap, nothing extra is drawn.
         */
        public class URLDrawable extends BitmapDrawable {

            public Bitmap bitmap;//加载的网络图片

            @Override
            public void draw(Canvas canvas) {
                super.draw(canvas);
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, 0, 0, getPaint());
                }
            }

        }
    }
}
