/*
 * Builds a list item that shows a news title with a single picture, doing all of its binding once
 * in the constructor from the BaseWidgetData it receives. It reads display switches from the JSON
 * in componentAttr, shows a pinned badge when topSort is positive, and picks which image URL to
 * load based on dataObjId. Images load through GlideEngine, rounded when radian is positive. The
 * time is reformatted and the author is shown from origin. The title is highlighted with the
 * optional keyword and may get tag drawables from the base class.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutNewsTitleOnePicBinding
import com.dalrotia.client.ext.showHighLight
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.TimeUtils
import org.json.JSONObject

/**
 * Description: 标题 + 单图 组件
 */
class NewsTitleOnePicWidget constructor(
    context: Context,
    private val widgetData: BaseWidgetData ,
    keyword:String? = null) :
    BaseWidget<LayoutNewsTitleOnePicBinding>(context,widgetData) {

    /**
     * True when topSort is positive; it decides whether the pinned badge tvSetTop is visible.
     */
    private var setToTop = false

    init {
        //支持设置不同的背景
        if (widgetData.isNiceHuaiNan){
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }

        // A value of 1 means shown, and that is the default. A null componentAttr (through the !!
        // operator), malformed JSON or a non-integer value throws, and the empty catch then keeps
        // whatever defaults are left.
        var showTime = 1//时间
        var showSource = 1//作者
        try {
            val jsonObject = JSONObject(widgetData.componentAttr!!)
            if (jsonObject.has("showTime")){
                showTime = jsonObject.getInt("showTime")
            }
            if (jsonObject.has("showSource")){
                showSource = jsonObject.getInt("showSource")
            }
        } catch (e: Exception) {
        }

        if (showTime == 1){
            binding.tvTime.visibility = View.VISIBLE
        }else{
            binding.tvTime.visibility = View.GONE
        }
        if (showSource == 1){
            binding.tvAuthorName.visibility = View.VISIBLE
        }else{
            binding.tvAuthorName.visibility = View.GONE
        }
        val topSort = widgetData.topSort
        // A null, zero or negative topSort leaves the badge hidden. For example, a topSort of 3
        // shows it.
        if (topSort != null && topSort > 0) {
            setToTop = true
        }
        binding.apply {
            tvSetTop.visibility =
                if (setToTop) View.VISIBLE else View.GONE
            // The image source depends on dataObjId. A picture set uses coverImg and loads nothing
            // if that is empty. An article uses coverImgUrl, and a topic uses modelImg. In every
            // branch, a radian above zero selects rounded loading with that radius.
            if ((widgetData.dataObjId != null &&
                        widgetData.dataObjId == DataObjectId.TYPE_PIC_SET.value)
            ) {
                val coverImg = widgetData.coverImg
                if (!coverImg.isNullOrEmpty()) {
                    //是否显示圆角
                    val radian = widgetData.radian
                    if (null != radian && radian > 0) {
                        GlideEngine.getInstance().loadRoundedPhoto(
                            context, widgetData.coverImg ?: "", ivPic, radian
                        )
                    } else {
                        GlideEngine.getInstance()
                            .loadPhoto(context, widgetData.coverImg ?: "", ivPic)
                    }
                }
            } else if ((widgetData.dataObjId != null &&
                        widgetData.dataObjId == DataObjectId.TYPE_ARTICLE.value)
            ) {
                //是否显示圆角
                val radian = widgetData.radian
                if (null != radian && radian > 0) {
                    GlideEngine.getInstance().loadRoundedPhoto(
                        context, widgetData.coverImgUrl ?: "", ivPic, radian
                    )
                } else {
                    GlideEngine.getInstance().loadPhoto(
                        context, widgetData.coverImgUrl ?: "", ivPic
                    )
                }
            } else if ((widgetData.dataObjId != null &&
                        widgetData.dataObjId == DataObjectId.TYPE_TOPIC.value)
            ) {
                //是否显示圆角
                val radian = widgetData.radian
                if (null != radian && radian > 0) {
                    GlideEngine.getInstance().loadRoundedPhoto(
                        context, widgetData.modelImg ?: "", ivPic, radian
                    )
                } else {
                    GlideEngine.getInstance().loadPhoto(
                        context, widgetData.modelImg ?: "", ivPic
                    )
                }
            } else {
                //是否显示圆角
                val radian = widgetData.radian
                // Any other type tries coverImgUrl first, then shareOfficialImage. For example, a
                // null coverImgUrl with shareOfficialImage "a" loads "a". If both are null, the
                // empty string is passed.
                if (null != radian && radian > 0) {
                    GlideEngine.getInstance().loadRoundedPhoto(
                        context,widgetData.coverImgUrl ?:

                                widgetData.shareOfficialImage  ?: "",  ivPic,radian)
                } else {
                    GlideEngine.getInstance().loadPhoto(
                        context, widgetData.coverImgUrl ?:
                        widgetData.shareOfficialImage ?:"", ivPic)
                }
            }

            // A video item with a non-empty videoUrl hides the picture. The image load above has
            // already been requested by this point.
            ivPic.visibility =
                if ((widgetData.dataObjId != null && widgetData.dataObjId
                        == DataObjectId.TYPE_VIDEO.value) && !TextUtils.isEmpty(
                        widgetData.videoUrl
                    )
                ) View.GONE else View.VISIBLE
            // The string is parsed to a timestamp and then formatted back to a date string. If
            // either conversion throws, the raw string is shown instead.
            try {
                if (null != widgetData.displayTimeForString) {
                    this.tvTime.text = TimeUtils.getInstance().timeStamp2DateStr(
                        TimeUtils.getInstance().dateStr2timeStamp(widgetData.displayTimeForString!!))
                }
            }catch (e:Exception) {
                this.tvTime.text = widgetData.displayTimeForString
            }
            // An empty or null origin hides the author even when showSource was 1, so this check
            // overrides the earlier visibility setting.
            if (!TextUtils.isEmpty(widgetData.origin)) {
                tvAuthorName.text = widgetData.origin
            } else {
                tvAuthorName.visibility = View.GONE
            }
            // The title is first highlighted from widgetData.title. The branches below then handle
            // it again from baseData. Reviewed, tag-capable objects use the two-drawable variant,
            // other tag-capable objects use the single tag, and everything else is highlighted
            // again with the keyword.
            tvNewsTitle.showHighLight(keyword, widgetData.title ?: "")
            if (canShowObjTag(baseData?.dataObjId) && baseData?.isReview == true) {
                setTextViewLeftTwoDrawable(
                        tvNewsTitle, baseData?.title ?: "")
            } else if (canShowObjTag(baseData?.dataObjId)) {
                setTextViewLeftTagDrawable(
                        tvNewsTitle, baseData?.title ?: "")
            } else {
                tvNewsTitle.showHighLight(keyword, baseData?.title ?: "")
            }
        }
    }
    /**
     * The item always asks for a dividing line.
     */
    override fun needDividingLine(): Boolean {
        return true
    }

    /**
     * Nothing is rebound here, because all of the binding happens in init. Calling this leaves the
     * view unchanged.
     */
    override fun setData(data: WidgetData) {

    }

}
