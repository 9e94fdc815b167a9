/*
 * A Glide bitmap transformation that redraws each decoded image through a bitmap shader onto a
 * rounded rectangle. The corner radius is given in dp and converted to pixels once, at
 * construction. An optional fixed width and height set the size of a newly created output bitmap.
 * The radius and both sizes go into the disk cache key.
 */
package core.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * These fields belong to each instance, so every transform keeps its own radius and size.
     */
    private float radius = 0f;

    private int mWidth = 0;

    private int mHeight = 0;

    /**
     * Defaults the corner radius to 4 dp.
     */
    public GlideRoundTransform (Context context) {
        this(context, 4);
    }

    /**
     * Uses the system display density rather than the context's. For example, 4 dp at density 3.0
     * gives a 12 px radius.
     */
    public GlideRoundTransform (Context context, int dp) {

        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public GlideRoundTransform (Context context, int dp, int width, int height) {
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
        mWidth = width;
        mHeight = height;
    }

    /**
     * The result size comes from the source bitmap, or from the fixed size when the pool has no
     * bitmap, and not from outWidth and outHeight.
     */
    @Override
    protected Bitmap transform (@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop (BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Tries a pooled bitmap of the source size first. A new bitmap is allocated only when the
        // pool returns none.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        if (result == null) {

            //0代表使用Glide默认图片大小，否则优先使用设置过来的宽高
            if (mWidth != 0 && mHeight != 0) {

                result = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            } else {

                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }
        }

        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();

        // CLAMP repeats the edge pixels wherever the drawn area extends past the source.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        paint.setAntiAlias(true);

        // The rounded rectangle covers the source's full width and height, so the anti-aliased
        // radius cuts its four corners.
        RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());

        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    /**
     * Adds the radius and size to the cache key, so results with different radii do not share cache entries.
     */
    @Override
    public void updateDiskCacheKey (@NonNull MessageDigest messageDigest) {
        messageDigest.update(("core.util.GlideRoundTransform" + radius + "," + mWidth + "," + mHeight).getBytes(StandardCharsets.UTF_8));
    }
}
