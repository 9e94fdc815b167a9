/*
 * Builds a list item with an image on the left and title, source and time text on the right, set
 * up once in init from the BaseWidgetData passed to the constructor. Two JSON strings steer it:
 * componentAttr switches the time and source labels on or off, and contentAttr picks the image
 * ratio key. The title gets either a type tag drawable or keyword highlighting. The image is sized
 * through ImageRatioHelper at a fixed 75dp height, and Glide then loads a URL chosen by dataObjId;
 * setData binds nothing.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ImageRatioEntity
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutWidgetRightTextLeftImgBinding
import com.dalrotia.client.ext.ExtKt
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.ImageRatioHelper
import com.dalrotia.client.util.TimeUtils
import org.json.JSONObject

/**
 * 左图右文小组件
 *
 */
class RightTextLeftImgWidget constructor(
    context: Context, val data: BaseWidgetData,
     keyword: String? = null ) : BaseWidget<LayoutWidgetRightTextLeftImgBinding>(context, data) ,
    CommonWidget {


    /**
     * True only when topSort is a positive number, and it drives the pin badge.
     */
    private var setToTop = false

    init {
        if (data.isNiceHuaiNan) {
            binding.root.setBackgroundColor(0x00000000)
        }
        var showTime = 1 //是否显示时间：0不显示，1显示
        var showSource = 1 //是否显示来源：0不显示，1显示
        // If componentAttr is null or not valid JSON, the exception is swallowed and both flags
        // keep their default of 1.
        try {
            val attrJson = JSONObject(data.componentAttr)
            showTime = if (attrJson.has("showTime")) {
                attrJson.getInt("showTime")
            } else 1
            showSource = if (attrJson.has("showSource")) {
                attrJson.getInt("showSource")
            } else 1
        } catch (e: Exception) {
        }
        // Only exactly 1 shows the view, so 0, 2 or any other value hides it.
        if (showTime == 1) {
            binding.tvTime.visibility = VISIBLE
        } else {
            binding.tvTime.visibility = GONE
        }
        if (showSource == 1) {
            binding.tvName.visibility = VISIBLE
        } else {
            binding.tvName.visibility = GONE
        }
        val sort = data.topSort
        // A null or non-positive topSort means the item is not pinned; for example, topSort 3
        // shows the badge and 0 hides it.
        setToTop = (null != sort && sort > 0)
        binding.tvSetTop.visibility = if (setToTop) VISIBLE else GONE
        // This runs after the showSource check, so an empty origin hides the source even when
        // showSource is 1.
        if (!TextUtils.isEmpty(data.origin)) {
            binding.tvName.text = data.origin
        } else {
            binding.tvName.visibility = GONE
        }
        // Parses the display time to a timestamp and formats it back; if either step throws, the
        // raw string is shown, and a null time leaves the text untouched.
        try {
            val displayTime = data.displayTimeForString
            if(null!=displayTime)
                binding.tvTime.text = TimeUtils.getInstance().timeStamp2DateStr(TimeUtils.getInstance().dateStr2timeStamp(displayTime))
        } catch (e: Exception) {
            binding.tvTime.text = data.displayTimeForString
        }
        // The keyword is used only when no type tag is drawn; review items get the two-drawable
        // variant.
        if (canShowObjTag(data.dataObjId)) {
            if (data.isReview) {
                setTextViewLeftTwoDrawable(binding.tvNewsTitle, data.title?:"")
            } else {
                setTextViewLeftTagDrawable(binding.tvNewsTitle, data.title?:"")
            }
        } else {
            // 高亮关键字
            ExtKt.showHighLight(binding.tvNewsTitle, keyword, data.title?:"")
        }
        //前景构图
        var frontType = 2
        // A missing key or unparsable contentAttr leaves frontType at 2.
        try {
            val attrJson = JSONObject(data.contentAttr)
            if (attrJson.has("frontType")) {
                frontType = attrJson.getInt("frontType")
            }
        } catch (e: Exception) {
        }
        // The ratio key is frontType as a string, and 75dp is converted to pixels before the size
        // is looked up.
        val imgRes: ImageRatioEntity = ImageRatioHelper.getImageRatioSizeByHeight(
            frontType.toString(),
            SizeUtils.dp2px(75f)
        )

        // The params are written back so the view takes the new size before the image loads.
        val layoutParams = binding.ivNewsImg.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = imgRes.width
        layoutParams.height = imgRes.height
        binding.ivNewsImg.layoutParams = layoutParams

        // Picture sets use coverImg and skip loading when it is null or empty; topics use modelImg
        // and all other types use coverImgUrl.
        if (data.dataObjId != null && data.dataObjId == DataObjectId.TYPE_PIC_SET.value) {
            val url = data.coverImg
            if (!url.isNullOrEmpty()) {
                // A positive radian selects rounded-corner loading with that radius, and null or 0
                // loads the plain photo.
                if (data.radian != null && data.radian!! > 0) {
                    GlideEngine.getInstance().loadRoundedPhoto(context, url, binding.ivNewsImg, data.radian!!)
                } else {
                    GlideEngine.getInstance().loadPhoto(context, url, binding.ivNewsImg)
                }
            }
        } else if (data.dataObjId != null && data.dataObjId == DataObjectId.TYPE_TOPIC.value) {

            if (data.radian != null && data.radian!! > 0) {
                GlideEngine.getInstance().loadRoundedPhoto(context, data.modelImg?:"", binding.ivNewsImg, data.radian!!)
            } else {
                GlideEngine.getInstance().loadPhoto(context, data.modelImg?:"", binding.ivNewsImg)
            }
        } else {
            if (data.radian != null && data.radian!! > 0) {
                GlideEngine.getInstance().loadRoundedPhoto(context, data.coverImgUrl?:"", binding.ivNewsImg, data.radian!!)
            } else {
                val url = data.coverImgUrl
                GlideEngine.getInstance().loadPhoto(context, url, binding.ivNewsImg)
            }
        }
    }

    override fun needDividingLine(): Boolean {
      return true
    }

    override fun setData(data: WidgetData) {
    }

}
