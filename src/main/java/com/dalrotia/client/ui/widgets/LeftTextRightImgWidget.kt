/*
 * Builds one list row: a title on the left, an image on the right, and a time, source and pinned
 * label. All binding happens in init from the BaseWidgetData. componentAttr JSON decides whether
 * time and source show. topSort decides the pinned label. The title gets either a tag drawable or
 * keyword highlighting. contentAttr JSON picks the image's size ratio. Then loadImage chooses the
 * URL by dataObjId and the corner style by radian.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutWidgetLeftTextRightImgBinding
import com.dalrotia.client.ext.showHighLight
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.ImageRatioHelper
import com.dalrotia.client.util.TimeUtils

import org.json.JSONObject

class LeftTextRightImgWidget(
        context: Context,
        val data: BaseWidgetData,
        keyword: String? = null
) : BaseWidget<LayoutWidgetLeftTextRightImgBinding>(context, data), CommonWidget {

    /**
     * Set when topSort is positive; it only drives the pinned label's visibility.
     */
    private var setToTop = false

    init {
        if (data.isNiceHuaiNan) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }

        // 1 means shown and is the default. If componentAttr is not valid JSON, the parse throws,
        // the defaults stay, and finally still applies them. Example: {"showTime":0} hides the
        // time and keeps the source.
        var showTime = 1
        var showSourceName = 1
        try {
            val json = JSONObject(data.componentAttr)
            showTime = if (json.has("showTime")) json.getInt("showTime") else 1
            showSourceName = if (json.has("showSource")) json.getInt("showSource") else 1
        }catch (e:Exception){

        }finally {
            if (showTime == 1) {
                binding.tvTime.visibility = View.VISIBLE
            } else {
                binding.tvTime.visibility = View.GONE
            }
            if (showSourceName == 1) {
                binding.tvName.visibility = View.VISIBLE
            } else {
                binding.tvName.visibility = View.GONE
            }
        }


        val topSort = data.topSort
        if (topSort != null && topSort > 0) {
            setToTop = true
        }

        binding.tvSetTop.visibility = if (setToTop) View.VISIBLE else View.GONE

        // Runs after the finally block, so an empty origin hides the source even when showSource
        // is 1.
        if (!TextUtils.isEmpty(data.origin)) {
            binding.tvName.text = data.origin
        } else {
            binding.tvName.visibility = View.GONE
        }

        // The date string is converted to a timestamp and formatted back. If either step throws,
        // the raw string is shown as it is.
        try {
            data.displayTimeForString?.let {
                binding.tvTime.text =
                        TimeUtils.getInstance().timeStamp2DateStr(TimeUtils.getInstance().dateStr2timeStamp(it))
            }
        }catch (e:Exception){
            binding.tvTime.text = data.displayTimeForString
        }

        // Keyword highlighting only happens in the else branch. Tagged titles get a drawable
        // instead, and isReview picks the two-drawable form.
        val canShowObjTag = canShowObjTag(data.dataObjId)
        if (canShowObjTag) {
            val mTitle = data.title ?: ""
            if (data.isReview) {
                setTextViewLeftTwoDrawable(binding.tvNewsTitle, mTitle)
            } else {
                setTextViewLeftTagDrawable(binding.tvNewsTitle, mTitle)
            }
        } else {
            binding.tvNewsTitle.showHighLight(keyword, data.title ?: "")
        }

        // frontType falls back to 2 when contentAttr lacks the key or fails to parse, and
        // isNiceHuaiNan forces 1. Example: {"frontType":3} on an ordinary item passes "3" with a
        // height of 75dp converted to pixels.
        var contentJSONObject = 2
        try {
            val json = JSONObject(data.contentAttr)
            contentJSONObject = if (json.has("frontType")) {
                json.getInt("frontType")
            } else 2
        } catch (e: Exception) {

        }
        val frontType = if (data.isNiceHuaiNan) 1 else contentJSONObject
        val imgInfo = ImageRatioHelper.getImageRatioSizeByHeight(frontType.toString() , SizeUtils.dp2px(75f))
        // Assumes the image's parent is a ConstraintLayout; the cast throws otherwise.
        val params = binding.ivNewsImg.layoutParams as ConstraintLayout.LayoutParams
        params.width = imgInfo.width
        params.height = imgInfo.height
        binding.ivNewsImg.layoutParams = params

        loadImage(context)
    }

    /**
     * Picture sets use coverImg and load nothing when it is empty. Topics use modelImg, and
     * everything else uses coverImgUrl. A positive radian gives rounded corners of that radius,
     * while null or 0 loads a plain image.
     */
    private fun loadImage(context:Context){
        val radian = data.radian
        when (data.dataObjId) {
            DataObjectId.TYPE_PIC_SET.value -> {
                if (!data.coverImg.isNullOrEmpty()) {
                    if (radian != null && radian > 0) {
                        GlideEngine.getInstance().loadRoundedPhoto(context, data.coverImg ?: "",
                            binding.ivNewsImg, radian)
                    }else {
                        GlideEngine.getInstance().loadPhoto(context, data.coverImg ?: "", binding.ivNewsImg)
                    }
                }
            }
            DataObjectId.TYPE_TOPIC.value -> {
                if (radian != null && radian > 0) {
                    GlideEngine.getInstance().loadRoundedPhoto(context, data.modelImg ?: "",
                        binding.ivNewsImg, radian)
                }else {
                    GlideEngine.getInstance().loadPhoto(context, data.modelImg ?: "", binding.ivNewsImg)
                }
            }
            else -> {
                if (radian != null && radian > 0) {
                    GlideEngine.getInstance().loadRoundedPhoto(context, data.coverImgUrl ?: "",
                        binding.ivNewsImg, radian)
                }else {
                    GlideEngine.getInstance().loadPhoto(context, data.coverImgUrl, binding.ivNewsImg)
                }
            }
        }
    }

    override fun setData(data: WidgetData) {
    }

    override fun needDividingLine(): Boolean {
        return true
    }
}
