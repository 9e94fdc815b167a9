/*
 * Builds one news list entry that shows a title, source, time, a pinned tag and a three-column
 * grid of cover images, all read from a BaseWidgetData in the constructor. Optional JSON in
 * componentAttr turns the time and source lines on or off before the data fills them in. Cover
 * URLs come from a comma-separated string and may be cut to three, depending on the cover type.
 * Tapping an image opens the article's details page, with a separate review path when the item is
 * flagged as a review.
 */
package com.dalrotia.client.ui.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brineno.guanhuaiclient.entity.ArticleImage
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.ItemNewsImgInWidgetBinding
import com.dalrotia.client.databinding.LayoutNewsTitleThreePicBinding
import com.dalrotia.client.ext.showHighLight
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_review.ReviewMainActivity
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.util.TimeUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.json.JSONObject

class NewsTitlePicsWidget : BaseWidget<LayoutNewsTitleThreePicBinding> {
    private var setToTop: Boolean = false
    val basedata: BaseWidgetData
    override fun needDividingLine(): Boolean {
        return true
    }
    override fun setData(data: WidgetData) {}
    constructor(context: Context, basedata: BaseWidgetData, keyword: String? = null) : super(
        context,
        basedata
    ) {

        this.basedata = basedata
        if (basedata.isNiceHuaiNan) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }
        // Both flags default to 1 (shown) and stay so when componentAttr lacks the key or fails to
        // parse; any other number hides the view, e.g. {"showTime":0} hides the time.
        var showTime =  1
        var showSource = 1

        try {
            val jsonObject = JSONObject(basedata.componentAttr)
            if (jsonObject.has("showTime")) showTime = jsonObject.getInt("showTime")
            if (jsonObject.has("showSource")) showSource = jsonObject.getInt("showSource")
        } catch (ex: Exception) {}

        if(showTime==1){
            binding.tvTime.visibility = View.VISIBLE
        }else{
            binding.tvTime.visibility = View.GONE
        }
        if(showSource==1){
            binding.tvAuthorName.visibility = View.VISIBLE
        }else{
            binding.tvAuthorName.visibility = View.GONE
        }


        //置顶的显示
        setToTop = basedata.topSort != null && basedata.topSort!! > 0
        // The tag shows only for a positive topSort, e.g. 2 shows it, while null, 0 or negative
        // values hide it.
        binding.tvSetTop.visibility = if (setToTop) View.VISIBLE else View.GONE

        //来源
        if (!TextUtils.isEmpty(basedata.origin)) {
            // A non-empty origin only sets the text, so if showSource already hid this view it
            // stays hidden.
            binding.tvAuthorName.text = basedata.origin
        } else {
            binding.tvAuthorName.visibility = View.GONE
        }

        //时间
        try {
            // The date string is parsed to a timestamp and formatted again; when the string is
            // null the time view keeps its layout text.
            basedata.displayTimeForString?.let{dateString->
                binding.tvTime.text = TimeUtils.getInstance().timeStamp2DateStr(TimeUtils.getInstance().dateStr2timeStamp(dateString))
            }
        } catch (ex: java.lang.Exception) {
            // If parsing or formatting throws, the raw string is shown unchanged.
            binding.tvTime.text =  basedata.displayTimeForString
        }

        // When a tag can be shown, the tag drawable replaces keyword highlighting, with the
        // two-drawable form used for review items.
        if (canShowObjTag(basedata.dataObjId)) {
            if (baseData?.isReview == true) {
                setTextViewLeftTwoDrawable(binding.tvNewsTitle, baseData?.title?:"")
            } else {
                setTextViewLeftTagDrawable(binding.tvNewsTitle, baseData?.title?:"")
            }
        } else {
            showHighLight(binding.tvNewsTitle, keyword, basedata.title ?: "")
        }

        val images: MutableList<ArticleImage> = ArrayList()
        val pics = basedata.coverImgUrl
        // coverImgUrl wins whenever it is non-empty, and coverImg is read only as a fallback;
        // split keeps empty pieces, so "a,,b" gives three entries, one with an empty URL.
        if (!pics.isNullOrEmpty()) {
            pics.split(",").forEach { url ->
                images.add(ArticleImage("", "", url))
            }
        }else{
            val coverImgPics = basedata.coverImg
            if (!coverImgPics.isNullOrEmpty()) {
                coverImgPics.split(",").forEach { url ->
                    images.add(ArticleImage("", "", url))
                }
            }
        }

        //多图
        val displayImages = if ((basedata.coverType?:basedata.sectionCoverType) == "2") {
            if (images.size > 3) {
                images.subList(0, 3)
            } else {
                images
            }
        } else {
            images
        }
        //图片圆角设置
        val imageRadian = basedata.radian ?: 0

        // Three columns, so any images beyond three wrap onto further rows.
        binding.rvImages.layoutManager = GridLayoutManager(context, 3)
        binding.rvImages.adapter =
            object : BindingQuickAdapter<ArticleImage, ItemNewsImgInWidgetBinding>(),
                OnItemClickListener {
                private val imageList: MutableList<Any> = ArrayList<Any>()

                override fun convert(
                    holder: BindingHolder<ItemNewsImgInWidgetBinding>,
                    item: ArticleImage
                ) {
                    val binding: ItemNewsImgInWidgetBinding = holder.binding
                    val glideEngine = GlideEngine.getInstance()

                    var p = binding.root.layoutParams as RecyclerView.LayoutParams
                    binding.root.layoutParams = p

                    if (imageRadian > 0) {
                        glideEngine.loadRoundedPhoto(context, item.imgUrl ?: "", binding.ivNewsImg,imageRadian)
                    } else {
                        glideEngine.loadPhoto(context, item.imgUrl ?: "", binding.ivNewsImg)
                    }

                }

                // The position is not used, so every image opens the same article.
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                    if(basedata.isReview){
                        val currentActivity = ReviewMainActivity.getCurrentActivity()
                        if (currentActivity != null) {
                            // While the review screen is in selection mode, a tap reports the item
                            // id (0 when null) to its listener instead of navigating.
                            if (currentActivity.showSelectIcon) {
                                currentActivity.mReviewClickListener?.clickItem(basedata.id ?: 0)
                            } else {
                                // The cast requires the widget to be built with an Activity
                                // context.
                                NewsDetailsPageUtil.getInstance().jumpToDetailsPageReview(
                                    context as Activity,
                                    basedata.statusFlag?:"",
                                    basedata.dataObjId,
                                    basedata.id
                                )
                            }
                        } else {
                            NewsDetailsPageUtil.getInstance().jumpToDetailsPageReview(
                                context as Activity, basedata.statusFlag?:"",
                                basedata.dataObjId,
                                basedata.id
                            )
                        }
                    } else {
                        // Non-review items open by content id, passing along channel and column.
                        NewsDetailsPageUtil.getInstance().jumpToDetailsPageByContentId(basedata.dataObjId, basedata.id,
                            basedata.contId, null, baseData?.channelId, baseData?.columnId)
                    }
                }

                // Runs during construction, so the images are in the adapter before the click
                // listener is set.
                init {
                    addData(displayImages)
                    for (i in data) {
                        this.imageList.add(i.imgUrl?:"")
                    }
                    setOnItemClickListener(this)
                }
            }
    }
}
