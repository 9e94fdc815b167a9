/*
 * Builds a vertical news item from one BaseWidgetData: a title, optional time and source rows, and
 * a cover image inside a rounded frame. All the work happens once in init. First the componentAttr
 * JSON decides whether the time and source rows show. Then the cover is fetched as a bitmap so
 * that its shape can pick the frame background before the image is drawn into videoImg. The title
 * gets tag drawables when canShowObjTag allows them, and keyword highlighting otherwise. setData
 * is empty, so the view reflects only the constructor's data.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.android.iplayer.widget.VideoPlayer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutNewsNormalTitleVideoBinding
import com.dalrotia.client.ext.showHighLight
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.TimeUtils
import org.json.JSONObject

/**
 * 含有时间和来源的标题控件，显示视频封面图
 */
class NewsNormalTitleVideoWidget(context: Context, private val widgetData: BaseWidgetData, keyword: String? = null) :
    BaseWidget<LayoutNewsNormalTitleVideoBinding>(context, widgetData) {


    var block: ((VideoPlayer) -> Unit)? = null


    init {
        if (widgetData.isNiceHuaiNan) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }

        // Both flags default to 1, meaning shown, and stay 1 when a key is absent or componentAttr
        // fails to parse, because the catch swallows the error; for example {"showTime":0} hides
        // the time row but keeps the source row.
        var showTime: Int = 1
        var showSource: Int = 1
        try {
            val jsonObj = JSONObject(widgetData.componentAttr)
            showTime = if (jsonObj.has("showTime")) jsonObj.getInt("showTime") else 1
            showSource = if (jsonObj.has("showSource")) jsonObj.getInt("showSource") else 1
        } catch (e: Exception) {
        }

        // Only exactly 1 shows the row; any other integer, such as 0 or 2, hides it with GONE so
        // it takes no space.
        if (showTime == 1) {
            binding.tvTime.visibility = View.VISIBLE
        } else {
            binding.tvTime.visibility = View.GONE
        }


        if (showSource == 1) {
            binding.tvAuthorName.visibility = View.VISIBLE
        } else {
            binding.tvAuthorName.visibility = View.GONE
        }

        orientation = VERTICAL

        // The bitmap is loaded here only to read its width and height; the visible image is loaded
        // again through GlideEngine, and the placeholder stays until onResourceReady runs.
        Glide.with(context).asBitmap().placeholder(R.drawable.img_default_long).load(widgetData.coverImgUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val imgWidth: Int = resource.width
                    val imgHeight: Int = resource.height
                    // 横图透明背景，竖图黑色背景
                    if (imgWidth > imgHeight) {
                        binding.fljps.setBackgroundColor(Color.TRANSPARENT)
                    } else {
                        binding.fljps.setBackgroundColor(Color.BLACK)
                    }

                    // Called only after the orientation check, so the background colour is already
                    // set when the image arrives.
                    GlideEngine.getInstance()
                        .loadPhoto(context, widgetData.coverImgUrl, binding.videoImg)
                }

                // Nothing needs releasing because the bitmap is not kept after onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        // A null radian becomes 0, which gives a square-cornered frame.
        binding.fljps.setRadius(widgetData.radian ?: 0)


        // The date string is parsed to a timestamp and then reformatted; if either step throws,
        // the raw string is shown instead, and when it is null tvTime keeps its layout text.
        try {
            if (widgetData.displayTimeForString != null) {
                binding.tvTime.text = TimeUtils.getInstance().timeStamp2DateStr(
                    TimeUtils.getInstance().dateStr2timeStamp(
                        widgetData.displayTimeForString!!
                    )
                )
            }
        } catch (e: Exception) {
            binding.tvTime.text = widgetData.displayTimeForString
        }

        // An empty or null origin hides the name with INVISIBLE, which keeps its space unlike the
        // GONE above, and overrides a VISIBLE set by showSource.
        if (!TextUtils.isEmpty(widgetData.origin)) {
            binding.tvAuthorName.text = widgetData.origin
        } else {
            binding.tvAuthorName.visibility = View.INVISIBLE
        }

        // When a tag is allowed, isReview chooses the two-drawable variant; otherwise the keyword
        // is highlighted, so tags and highlighting never combine, and a null title becomes empty
        // text.
        val canShowTag = canShowObjTag(widgetData.dataObjId)
        if (canShowTag) {
            if (widgetData.isReview) {
                setTextViewLeftTwoDrawable(
                    binding.tvNewsTitle, widgetData.title ?: ""
                )
            } else {
                setTextViewLeftTagDrawable(
                    binding.tvNewsTitle, widgetData.title ?: ""
                )
            }
        } else {
            showHighLight(
                binding.tvNewsTitle, keyword, widgetData.title ?: ""
            )
        }
    }


    /**
     * Empty, so the content comes only from widgetData passed to the constructor.
     */
    override fun setData(data: WidgetData) {

    }

    /**
     * Always returns true for this item.
     */
    override fun needDividingLine(): Boolean {
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Logs videoUrl on a new line each time the view is attached.
        Logger.d(TAG, "onAttachedToWindow() called ${"\n"}地址：${widgetData.videoUrl}")
    }

    fun videoReset() {
    }

    fun resetPlayer() {
    }
}
