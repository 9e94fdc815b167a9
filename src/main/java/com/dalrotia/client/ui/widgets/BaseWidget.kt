/*
 * Serves as the base for vertical list widgets that each wrap one generated view binding.
 * Construction runs init, which finds the binding class from the subclass's type argument and
 * inflates it with the Activity's inflater. It then adds the binding root, may add a divider, and,
 * when item data is given, installs a click handler that routes by external link, review mode and
 * content type. Subclasses override the open hooks to change margins, the divider and clicks. They
 * call the span helpers to put type, ad and review icons before titles. On detach the widget
 * unregisters itself from EventBus if it was registered.
 */
package com.dalrotia.client.ui.widgets

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.ArticleItem
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.R
import com.dalrotia.client.other.Caster
import com.dalrotia.client.ui.module_review.ReviewMainActivity
import com.dalrotia.client.util.NewsDetailsPageUtil
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus

/**
 * baseData may be null; then no click handler is installed and only needDividingLine decides
 * whether a divider is added.
 */
abstract class BaseWidget<VB : ViewBinding>(context: Context, protected val baseData: BaseWidgetData? = null) :
    LinearLayout(context), CommonWidget, LifecycleObserver {

    /**
     * Binding class found by reflection in init; it is set once, during construction.
     */
    private var clazzVB: Class<VB>? = null
    /**
     * The JVM getter is renamed so it does not clash with the explicit getBinding() below; init
     * assigns the binding before any subclass code runs.
     */
    @get:JvmName("binding")
    protected lateinit var binding: VB

    /**
     * Public accessor for the inflated binding; construction always inflates it, so it is set once
     * the constructor returns.
     */
    fun getBinding(): VB = binding
    protected val TAG = javaClass.simpleName
    protected var titleFontSize = 20f
    open fun isBottomMargin(): Boolean {
        return true
    }

    /**
     * The default returns false for any margin passed; the margin parameter matters only to
     * overrides.
     */
    open fun isHorizontalMargin(margin: Int = SizeUtils.dp2px(15f)): Boolean {
        return false
    }

    // 是否添加底部分割线
    open fun needDividingLine(): Boolean {
        return true
    }

    open fun onClick() {}

    /**
     * Runs inside the base constructor, so any override that init calls (such as needDividingLine)
     * runs before the subclass's own properties are initialized and must not depend on them.
     */
    init {
        init()
    }
    /**
     * 判断是否可以显示obj 标签
     */
    protected fun canShowObjTag(dataObjId: Int? = 0): Boolean {
        // Null is treated as 0, and the id is then looked up among the five type values; the
        // result is true only on a match.
        return (arrayOf(
            DataObjectId.TYPE_ARTICLE.value,
            DataObjectId.TYPE_TOPIC.value,
            DataObjectId.TYPE_VIDEO.value,
            DataObjectId.TYPE_PIC_SET.value,
            DataObjectId.TYPE_AUDIO.value
        ).indexOf(dataObjId ?: 0) != -1)
    }

    /**
     * 设置在标题的左侧，添加obj标签的图片
     */
    protected fun setTextViewLeftTagDrawable(tv: TextView, title: String) {
        // Picks the type icon by dataObjId; article and every other id give null, so those titles
        // get no type icon.
        val markDrawable = when (baseData?.dataObjId) {
            DataObjectId.TYPE_TOPIC.value -> {
                ContextCompat.getDrawable(context, R.drawable.icon_tag_topic)
            }

            DataObjectId.TYPE_VIDEO.value -> {
                ContextCompat.getDrawable(context, R.drawable.icon_tag_video)
            }

            DataObjectId.TYPE_PIC_SET.value -> {
                ContextCompat.getDrawable(context, R.drawable.icon_tag_pic_set)
            }

            DataObjectId.TYPE_AUDIO.value -> {
                ContextCompat.getDrawable(context, R.drawable.icon_tag_audio)
            }
            else -> {
                null
            }
        }
        // The ad icon takes precedence: when isAd is true the type icon is dropped and only the ad
        // icon is shown.
        val adDrawable = if (baseData?.isAd == true) {
            ContextCompat.getDrawable(context, R.drawable.icon_ad)
        } else {
            markDrawable
        }
        // With an icon, one leading space is prepended as a placeholder and the span over index 0
        // draws the icon in its place; for example, "News" becomes " News" with the icon at [0,1).
        var text = SpannableString(title)
        if (adDrawable != null) {
            text = SpannableString(" $title")
            // The span draws the drawable at its bounds, so bounds are set first, here to the
            // drawable's minimum size.
            adDrawable.setBounds(0, 0, adDrawable.minimumWidth, adDrawable.minimumHeight)
            text.setSpan(VerticalImageSpan(adDrawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = text
        } else {
            tv.text = text
        }
    }

    /**
     * 在标题的左侧，添加obj标签的图片，和审核标签
     */
    protected fun setTextViewLeftTwoDrawable(tv: TextView, title: String) {
        // Type and ad icons are chosen the same way as in setTextViewLeftTagDrawable; the review
        // icon below is chosen separately from both.
        val markDrawable = when (baseData?.dataObjId) {
            DataObjectId.TYPE_TOPIC.value -> {
                ContextCompat.getDrawable(context, R.drawable.icon_tag_topic)
            }

            DataObjectId.TYPE_VIDEO.value -> {
                ContextCompat.getDrawable(context, R.drawable.icon_tag_video)
            }

            DataObjectId.TYPE_PIC_SET.value -> {
                ContextCompat.getDrawable(context, R.drawable.icon_tag_pic_set)
            }

            DataObjectId.TYPE_AUDIO.value -> {
                ContextCompat.getDrawable(context, R.drawable.icon_tag_audio)
            }
            else -> {
                null
            }
        }
        val adDrawable = if (baseData?.isAd == true) {
            ContextCompat.getDrawable(context, R.drawable.icon_ad)
        } else {
            markDrawable
        }
        // 按审核状态 contStatus 选择审核标签
        val reviewDrawable = when (baseData?.contStatus) {
            1 -> {
                ContextCompat.getDrawable(context, R.drawable.icon_tag_review_1)
            }
            2 -> {
                ContextCompat.getDrawable(context, R.drawable.icon_tag_review_2)
            }
            3 -> {
                ContextCompat.getDrawable(context, R.drawable.icon_tag_review_3)
            }
            4 -> {
                ContextCompat.getDrawable(context, R.drawable.icon_tag_review_4)
            }
            5 -> {
                ContextCompat.getDrawable(context, R.drawable.icon_tag_review_online)
            }
            8 -> {
                ContextCompat.getDrawable(context, R.drawable.icon_tag_reject)
            }
            else -> {
                // Null and any status other than 1–5 and 8 give no review icon.
                null
            }
        }
        // One placeholder space per icon: two when both exist, one when either does. For example,
        // an ad with status 2 on "News" gives "  News", with the ad icon at [0,1) and the review
        // icon at [1,2).
        var text = SpannableString(title)
        if (adDrawable != null && reviewDrawable != null) {
            text = SpannableString("  $title")
        } else if (adDrawable != null || reviewDrawable != null) {
            text = SpannableString(" $title")
        }
        if (adDrawable != null) {
            adDrawable.setBounds(0, 0, adDrawable.minimumWidth, adDrawable.minimumHeight)
            text.setSpan(VerticalImageSpan(adDrawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (reviewDrawable != null) {
                reviewDrawable.setBounds(0, 0, reviewDrawable.minimumWidth, reviewDrawable.minimumHeight)
                text.setSpan(VerticalImageSpan(reviewDrawable), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else if (reviewDrawable != null) {
            // Without an ad icon, the review icon takes the single placeholder at index 0.
            reviewDrawable.setBounds(0, 0, reviewDrawable.minimumWidth, reviewDrawable.minimumHeight)
            text.setSpan(VerticalImageSpan(reviewDrawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.text = text
    }

    protected open fun onClick(v: View) {

    }

    /**
     * Maps a content type id to its Chinese display label; null and unknown ids give an empty
     * string.
     */
    protected fun getDataObjectIdName(id: Int?): String {
        return when (id) {
            DataObjectId.TYPE_ARTICLE.value -> "文章"
            DataObjectId.TYPE_PIC_SET.value -> "图集"
            DataObjectId.TYPE_VIDEO.value -> "视频"
            DataObjectId.TYPE_AUDIO.value -> "音频"
            DataObjectId.TYPE_ALBUM.value -> "专辑"
            DataObjectId.TYPE_TOPIC.value -> "专题"
            DataObjectId.TYPE_SHORT_VIDEO.value -> "短视频"
            DataObjectId.TYPE_ASK_POLICY.value -> "问政"
            DataObjectId.TYPE_ASK_HELP.value -> "求助"
            DataObjectId.TYPE_ASK_SHUO_SHUO.value -> "求助"
            DataObjectId.TYPE_DRAMA.value -> "剧集"
            DataObjectId.TYPE_LOTTERY_DRAW.value -> "抽奖"
            DataObjectId.TYPE_ENROLL_ACTIVITY.value -> "报名活动"
            DataObjectId.TYPE_VOTE_ACTIVITY.value -> "投票活动"

            else -> ""
        }
    }

    /**
     * 添加binding
     */
    private fun init() {
        // Clears any children so the binding root is the first child and the divider, if added,
        // comes after it.
        removeAllViews()
        orientation = VERTICAL
        //通过反射取得范型类VB，并调用其inflate创建binding
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Type
        clazzVB = Caster.cast(type)
        // Calls the binding class's static inflate(LayoutInflater), so the receiver is null; the
        // context must be an Activity or the cast throws.
        val vb = clazzVB?.getMethod("inflate", LayoutInflater::class.java)?.invoke(
            null, (context as Activity).layoutInflater
        )
        binding = Caster.cast(vb)
        // Branches are checked in order, so a non-empty extLink wins over sectionType.
        baseData?.apply {
            setOnClickListener {
                when {
                    // External link: the item opens in OutLinkActivity, with the link passed as
                    // is.
                    extLink != null && extLink != "" -> {
                        // 外链接数据
                        if (baseData.isReview) {
                            //审核
                            if (ReviewMainActivity.currentActivity != null){
                                //在审核的时候
                                if (ReviewMainActivity.currentActivity!!.showSelectIcon){
                                    // While the review screen is in selection mode, a click
                                    // selects the item (its id, or 0 when null) instead of opening
                                    // it.
                                    ReviewMainActivity.currentActivity!!.mReviewClickListener?.clickItem(id ?: 0)
                                }else{
                                    // Review navigation starts for a result, with request code
                                    // 4097, from the hosting Activity, and passes review fields
                                    // such as proInsId and statusFlag.
                                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                                        .withString("contId", baseData.id.toString())
                                        .withString("dataObjId", baseData.dataObjId.toString())
                                        .withString("isReview", "true")
                                        .withString("proInsId", baseData.proInsId)
                                        .withString("statusFlag", baseData.statusFlag ?: "")
                                        .withString("title", baseData.concatTitle)
                                        //外链接数据是在加上网址就能访问，不需要拼接网址
                                        .withString("linkUrl", baseData.extLink)
                                        .navigation(context as Activity, 4097)
                                }
                            }else{
                                // With no review screen open, a review item navigates the same way
                                // as in the branch above.
                                ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                                    .withString("contId", baseData.id.toString())
                                    .withString("dataObjId", baseData.dataObjId.toString())
                                    .withString("isReview", "true")
                                    .withString("proInsId", baseData.proInsId)
                                    .withString("statusFlag", baseData.statusFlag ?: "")
                                    .withString("title", baseData.concatTitle)
                                    //外链接数据是在加上网址就能访问，不需要拼接网址
                                    .withString("linkUrl", baseData.extLink)
                                    .navigation(context as Activity, 4097)
                            }
                        } else {
                            // Normal reading expects no result; the title falls back to title when
                            // concatTitle is null.
                            ARouter
                                .getInstance()
                                .build("/MODULE_MAIN/OutLinkActivity")
                                .withString("title", baseData.concatTitle ?: baseData.title)
                                .withString("contId", baseData.id.toString())
                                .withString("dataObjId", baseData.dataObjId.toString())
                                //外链接数据是在加上网址就能访问，不需要拼接网址
                                .withString("linkUrl", baseData.extLink)
                                .navigation()
                        }
                    }
                    // Without an external link, only items with a null sectionType and a non-zero
                    // dataObjId navigate; in any other case the click does nothing.
                    sectionType == null -> {
                        if (baseData.dataObjId != 0) {
                            if (baseData.isReview) {
                                if (ReviewMainActivity.currentActivity != null){
                                    //在审核的时候
                                    if (ReviewMainActivity.currentActivity!!.showSelectIcon){
                                        ReviewMainActivity.currentActivity!!.mReviewClickListener?.clickItem(id ?: 0)
                                    }else{
                                        // Review items open their detail page through the review
                                        // route, keyed by statusFlag, type and id.
                                        NewsDetailsPageUtil.getInstance()
                                            .jumpToDetailsPageReview(
                                                context as Activity,
                                                baseData.statusFlag ?: "",
                                                baseData.dataObjId,
                                                baseData.id
                                            )
                                    }
                                }else{
                                    NewsDetailsPageUtil.getInstance()
                                        .jumpToDetailsPageReview(
                                            context as Activity,
                                            baseData.statusFlag ?: "",
                                            baseData.dataObjId,
                                            baseData.id
                                        )
                                }
                            } else {
                                // A non-empty storeId sends the item to the store detail page
                                // instead of the ordinary content page.
                                if (baseData.storeId.isNullOrEmpty()) {
                                    NewsDetailsPageUtil.getInstance()
                                        .jumpToDetailsPageByContentId(
                                            baseData.dataObjId,
                                            baseData.id,
                                            baseData.contId,
                                            baseData.modelType,
                                            baseData.channelId,
                                            baseData.columnId
                                        )
                                } else {
                                    ARouter
                                        .getInstance()
                                        .build("/MODULE_NEWS/StoreNewsDetailsActivity")
                                        .withString("store_id", baseData.storeId.toString())
                                        .navigation()
                                }
                            }
                        }
                    }

                }
            }
        }

        // The root fills the width and wraps its height; only TopNotificationWidget gets 12dp side
        // margins.
        addView(
            binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                // 置顶 leftMargin 和 rightMargin 为 12dp
                if (this@BaseWidget is TopNotificationWidget) {
                    leftMargin = SizeUtils.dp2px(12f)
                    rightMargin = SizeUtils.dp2px(12f)
                }
            }
        )


        // With data, isNiceHuaiNan suppresses the divider even when needDividingLine returns true;
        // without data only the hook decides.
        if (baseData != null) {
            // 添加底部分割线
            if (!baseData.isNiceHuaiNan && needDividingLine()) {
                horizontalDividingLine()
            }
        } else {
            if (needDividingLine()) {
                horizontalDividingLine()
            }
        }
    }

    /**
     * Appends a 0.5dp divider inset 15dp on each side; subclasses may call it, and each call adds
     * another line at the current end.
     */
    protected fun horizontalDividingLine() {
        // 分割线
        addView(
            View(context).apply {
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.divider
                    )
                )
            },
            LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(0.5f)).apply {
                leftMargin = SizeUtils.dp2px(15f)
                rightMargin = SizeUtils.dp2px(15f)
            }
        )
    }

    /**
     * Opens an article item's content page with no modelType, taking channel and column from this
     * widget's data, which may be null.
     */
    protected fun recommendJump(data: ArticleItem) {
        NewsDetailsPageUtil.getInstance()
            .jumpToDetailsPageByContentId(data.dataObjId, data.id, data.contId, null, baseData?.channelId, baseData?.columnId)
    }


    /**
     * Unregisters only if this widget registered itself with EventBus, then continues with the
     * normal detach handling.
     */
    override fun onDetachedFromWindow() {
        Logger.d(TAG, "onDetachedFromWindow() called   title:${baseData?.title}  videoUrl:${baseData?.videoUrl}")

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDetachedFromWindow()
    }
}
