/*
 * Loads images into ImageViews through Glide, acting both as the EasyPhotos ImageEngine and as a
 * shared helper that app code reaches through the lazy singleton. Each method builds a
 * RequestOptions with placeholder and error drawables, adds any crop, rounding or sizing, and
 * starts the request for the given view. The source can be a Uri, a string, a drawable resource id
 * or a Bitmap. Most methods first return early when the Context is a destroyed Activity, and the
 * dp-radius rounded loaders fall back to plain loads for a zero or negative radius.
 */
package com.dalrotia.client.other

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.huantansheng.easyphotos.engine.ImageEngine
import com.dalrotia.client.R

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class GlideEngine : ImageEngine {
    /**
     * Drawable ids shared by the loaders: the two error ids are shown when a load fails, and the
     * two placeholder ids are shown while it runs.
     */
    companion object {
        /**
         * 缓存图片默认占位图
         */
        val ERROR_PIC = R.drawable.img_default

        /**
         * 缓存用户图像默认占位图
         */
        val USER_ICON_ERROR_PIC = R.drawable.mine_icon_headimg

        /**
         * 图片占位图
         */
        const val PLACE_HOLDER_IMAGE = R.drawable.img_default_long

        /**
         * 用户图像占位图
         */
        const val USER_ICON_PLACE_HOLDER_IMAGE = R.drawable.mine_icon_headimg

        /**
         * Renames the property getter on the JVM so it does not clash with the explicit
         * getInstance() below; the single instance is built on first access under a lock.
         */
        @get:JvmName("instanceProp")
        val instance: GlideEngine by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            GlideEngine()
        }
        @JvmStatic fun getInstance(): GlideEngine = instance
    }

    /**
     * 圆角图
     */
    fun loadRoundedPhoto(
        context: Context, uri: Uri, imageView: ImageView, cornerRadius: Int = 4
    ) {
        // Glide refuses to start a load for a destroyed Activity, so the call is dropped instead
        // of failing; the same guard opens most other loaders.
        if (context is Activity && context.isDestroyed) {
            return
        }
        // The final transform crops to the view bounds and then rounds the corners by cornerRadius
        // pixels, with no dp conversion.
        val option = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .centerCrop()
            .error(ERROR_PIC)
            .transform(CenterCrop(), RoundedCorners(cornerRadius))
        Glide.with(context).load(uri).apply(option).into(imageView)
    }

    /**
     * 本地图片
     */
    fun loadRoundedPhoto(
        context: Context, url: String, imageView: ImageView, cornerRadius: Int = 4
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        // A zero or negative radius takes the plain loader, so a radius of 0 gives an unrounded
        // image.
        if (cornerRadius <= 0) {
            loadPhoto(context, url, imageView)
            return
        }
        val option = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
            .transform(RoundedCorners(cornerRadius))
        // The string is parsed into a Uri first. The builder-level transform applied after the
        // options sets the rounding that is actually used: the radius is read as dp, so the
        // default 4 becomes 12 px at density 3, with a margin of 0 at the image edges.
        Glide.with(context).load(Uri.parse(url)).apply(option)
            .transform(
                RoundedCornersTransformation(
                    com.blankj.utilcode.util.SizeUtils.dp2px(cornerRadius.toFloat()), 0
                )
            ).into(imageView)
    }

    /**
     * 本地图片
     */
    fun loadRoundedPhotoByRes(
        context: Context, drawable: Int, imageView: ImageView, cornerRadius: Int = 4
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        if (cornerRadius <= 0) {
            loadPhotoByRes(context, drawable, imageView)
            return
        }
        val option = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
        // Only the builder-level transform is set here, so all four corners are rounded by a dp
        // radius with no crop step.
        Glide.with(context).load(drawable).apply(option)
            .transform(
                RoundedCornersTransformation(
                    com.blankj.utilcode.util.SizeUtils.dp2px(cornerRadius.toFloat()), 0
                )
            ).into(imageView)
    }

    /**
     * 加载上部圆角网络图片
     */
    fun loadTopRoundedPhoto(
        context: Context, url: String, imageView: ImageView, cornerRadius: Int = 4
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        if (cornerRadius <= 0) {
            loadPhoto(context, url, imageView)
            return
        }
        val option = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
        // CornerType.TOP rounds only the upper two corners, and the bottom corners stay square; a
        // 4 dp radius at density 2 gives 8 px.
        Glide.with(context).load(Uri.parse(url)).apply(option).apply(
            RequestOptions.bitmapTransform(
                RoundedCornersTransformation(
                    com.blankj.utilcode.util.SizeUtils.dp2px(
                        cornerRadius.toFloat()
                    ), 0, RoundedCornersTransformation.CornerType.TOP
                )
            )
        ).into(imageView)
    }

    /**
     * Rounds an in-memory Bitmap by a pixel radius; unlike the dp-based loaders, it does not test
     * for a zero radius.
     */
    fun loadRoundedPhoto(
        context: Context, bitmap: Bitmap, imageView: ImageView, cornerRadius: Int = 4
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        val option = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
            .transform(RoundedCorners(cornerRadius))
        Glide.with(context).load(bitmap).apply(option).into(imageView)
    }

    /**
     * 圆角图
     */
    fun loadRoundedPhoto(
        context: Context, drawable: Int, imageView: ImageView, cornerRadius: Int = 4
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        val option = RequestOptions()
            .centerCrop()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
            .transform(CenterCrop(), RoundedCorners(cornerRadius))
        Glide.with(context).load(drawable).apply(option).into(imageView)
    }

    /**
     * 圆角图
     */
    fun loadRoundedPhotoWithOutPlaceHolder(
        context: Context, drawable: Int, imageView: ImageView, cornerRadius: Int = 4
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        // No placeholder or error drawable is set, so the view shows nothing while the resource
        // loads or after it fails.
        val option = RequestOptions()
            .centerCrop()
            .transform(CenterCrop(), RoundedCorners(cornerRadius))
        Glide.with(context).load(drawable).apply(option).into(imageView)
    }

    /**
     * 加载图片
     */
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        val option = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
        Glide.with(context).load(uri).apply(option).into(imageView)
    }

    /**
     * 加载图片
     */
    fun loadPhotoByRes(context: Context, drawable: Int, imageView: ImageView) {
        val option = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
        Glide.with(context).load(drawable).apply(option).into(imageView)
    }

    /**
     * 加载网络图片
     */
    fun loadPhoto(context: Context, url: String?, imageView: ImageView) {
        val option = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
        if (context is Activity && context.isDestroyed) {
            return
        }
        // A null url makes Glide fail the request at once, so ERROR_PIC is shown.
        Glide.with(context).load(url).apply(option).into(imageView)
    }

    /**
     * 加载网络图片
     */
    fun loadPhotoByWidth(context: Context, url: String?, imageView: ImageView, width: Int) {
        // The width is passed to ResizeTransformation, which Glide applies to the decoded image
        // before display.
        val option = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .transform(ResizeTransformation(width))
            .error(ERROR_PIC)
        if (context is Activity && context.isDestroyed) {
            return
        }
        Glide.with(context).load(url).apply(option).into(imageView)
    }

    /**
     * 加载网络用户图像
     */
    fun loadUserIconPhoto(context: Context, url: String?, imageView: ImageView) {
        // The default head image is both the placeholder and the failure image for avatars.
        val option = RequestOptions()
            .placeholder(USER_ICON_PLACE_HOLDER_IMAGE)
            .error(USER_ICON_ERROR_PIC)
        if (context is Activity && context.isDestroyed) {
            return
        }
        Glide.with(context).load(url).apply(option).into(imageView)
    }

    /**
     * 加载图片
     */
    fun loadPhoto(context: Context, url: String?, imageView: ImageView, errorId: Int) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        // The caller chooses the drawable shown on failure, and the placeholder stays the default.
        val option = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(errorId)
        Glide.with(context).load(url).apply(option).into(imageView)
    }

    /**
     * 加载图片
     */
    fun loadPhotoByHeight(context: Context, bitmap: Bitmap, height: Float, imageView: ImageView) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        val option = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
        // The requested size keeps the source width and sets the height to height dp in pixels;
        // for example, 100f at density 2.0 asks for 200 px.
        Glide.with(context).load(bitmap).apply(option)
            .override(Target.SIZE_ORIGINAL, SizeUtils.dp2px(height)).into(imageView)
    }

    fun loadPhoto(context: Context, bitmap: Bitmap, imageView: ImageView) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        val option = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
        Glide.with(context).load(bitmap).apply(option).into(imageView)
    }

    /**
     * 加载GIF图片
     */
    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        val option = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
        // asBitmap decodes a single still frame, so an animated GIF appears frozen on its first
        // frame.
        Glide.with(context).asBitmap().load(gifUri).apply(option).into(imageView)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        val option = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
        // asGif keeps the animation; a source that is not a GIF fails the request and shows
        // ERROR_PIC.
        Glide.with(context).asGif().load(gifUri).apply(option).into(imageView)
    }

    /**
     * 获取缓存的Bitmap
     */
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        // Blocks the calling thread until Glide has loaded and decoded the image at width by
        // height, so it must run off the main thread; a failed load surfaces as an exception from
        // get().
        return Glide.with(context)
            .asBitmap()
            .load(uri)
            .submit(width, height)
            .get()
    }
}
