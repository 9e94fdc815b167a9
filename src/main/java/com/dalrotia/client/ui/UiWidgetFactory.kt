/*
 * Turns one feed entry into a widget, or null. getUiWidget picks the section code, parses the
 * component attributes for sections, and then sends the entry either to the section switch or to
 * the content switch. Any exception thrown while a widget is built is logged and becomes null, the
 * same result as an unknown section code. For topic tabs, fixedRowWidget writes subject fields
 * into the entry itself, so the caller's data object is changed.
 */
package com.dalrotia.client.ui

import android.content.Context
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.ui.widgets.*
import com.dalrotia.client.ui.widgets.banner.BannerWidget
import com.dalrotia.client.ui.widgets.banner.NormalBannerWidget
import com.dalrotia.client.ui.widgets.banner.XBannerWidget
import com.dalrotia.client.util.ComponentAttrUtils

/**
 * Builds the widget for one information-flow entry. Sections ("S1".."S9", see [SectionType]) are
 * chosen by sectionType and their style codes; plain content by dataObjId and coverType
 * ([InfoStreamCoverType]). [imageData] is the slideshow section shown inside an S1 banner.
 */
object UiWidgetFactory {

    /**
     * JvmOverloads lets Java callers omit keyword, in which case it is null.
     */
    @JvmStatic
    @JvmOverloads
    fun getUiWidget(context: Context, data: BaseWidgetData, imageData: BaseWidgetData?, keyword: String? = null): BaseWidget<*>? {
        // sectionType wins over type; when both are null the entry is treated as plain content.
        val type = data.sectionType ?: data.type
        // This call is outside the try block, so an exception from parsing reaches the caller and
        // is not turned into null.
        if (type != null && !data.componentAttr.isNullOrEmpty()) ComponentAttrUtils.parseComponentAttrJson(data)
        // Callers have to handle null: a failing widget constructor gives null here, and so does
        // any code that sectionWidget does not list.
        return try {
            if (type == null) contentWidget(context, data, keyword) else sectionWidget(context, type, data, imageData)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Codes missing from this switch, such as "S4", and any other string give null.
     */
    private fun sectionWidget(context: Context, type: String, data: BaseWidgetData, imageData: BaseWidgetData?): BaseWidget<*>? = when (type) {
        "S1" -> when {
            imageData != null -> BannerWidget(context, data, imageData)
            // When no imageData is given, icon type "T3" wins. Otherwise only the digits of the
            // icon type are kept, so "T2" passes 2, and a null value or one with no digits passes
            // 1.
            data.sectionIconType == "T3" -> XBannerWidget(context, data)
            else -> NormalBannerWidget(context, data, data.sectionIconType?.filter { it.isDigit() }?.toIntOrNull() ?: 1)
        }
        "S2" -> if (data.sectionMenuRows == "M1") FunctionMenuSingleRowItemWidget(context, data) else FunctionMenuWidget(context, data)
        "S3" -> TopNotificationWidget(context, data)
        "S5" -> when (data.sectionIconType) {
            "S5_2" -> NiceHuaiNanTopicAlbumWidget(context, data)
            "S5_4" -> NiceHuaiNanTopicBigImageWidget(context, data)
            else -> when (data.sectionStyleType) {
                // Reached only when the icon type is neither "S5_2" nor "S5_4"; a style type that
                // matches none of these groups falls through to RecommendCardWidget.
                RecommendType.TYPE_TOPIC_TEXT, RecommendType.TYPE_TOPIC_ALBUM -> CardWidget(context, data)
                RecommendType.TYPE_VIDEO, RecommendType.TYPE_PHOTOGRAPHER, RecommendType.TYPE_LIVE -> RecommendVideoWidget(context, data)
                RecommendType.TYPE_AUDIO -> RecommendAudioWidget(context, data)
                RecommendType.TYPE_CIRCLE, RecommendType.TYPE_REPORT -> RecommendHotTopicWidget(context, data)
                else -> RecommendCardWidget(context, data)
            }
        }
        "S6" -> if (!data.cmsPlateFeaturesList.isNullOrEmpty()) ConvergenceMediaWidget(context, data) else SubscribeCardWidget(context, data)
        "S7" -> fixedRowWidget(context, data)
        "S8" -> OneNewsTabLayoutWidget(context, data)
        "S9" -> TopImgBottomTextWidget(context, data, type)
        else -> null
    }

    /**
     * S7 rows: widget codes T20 and T21 are handled first, and all other rows are chosen by icon
     * type.
     */
    private fun fixedRowWidget(context: Context, data: BaseWidgetData): BaseWidget<*> {
        if (data.widget == "T20" || data.widget == "T21") {
            // a topic tab of the time-line page: its contents stand in for the section's fixed list
            if (data.cmsPlateFixedinfoFlowList == null) data.cmsPlateFixedinfoFlowList = data.subjectDetailContentList
            // Each field is copied only while it is still null, so section values already sent by
            // the server are kept.
            if (data.sectionId == null) data.sectionId = data.subjectTabId
            if (data.sectionName == null) data.sectionName = data.subjectTabName
            if (data.sectionIsName == null) data.sectionIsName = data.showTitle
            if (data.sectionReQuantity == null) data.sectionReQuantity = data.showNum
            return if (data.widget == "T20") OneNewsTimeLineListWidget(context, data) else OneNewsTopicTimeLineWidget(context, data)
        }
        // Icon types without their own case, such as "S7_4", fall back to
        // OneNewsSolidRowsListWidget.
        return when (data.sectionIconType) {
            "S7_1" -> NiceHuaiNanNormalTitleWidget(context, data)
            "S7_2" -> NiceHuaiNanBigImageNormalTitleWidget(context, data)
            "S7_3" -> NiceHuaiNanRectangleImageWidget(context, data)
            "S7_5" -> NiceHuaiNanCircleImageWidget(context, data)
            "S7_6" -> NiceHuaiNanRectangleVideoWidget(context, data)
            else -> OneNewsSolidRowsListWidget(context, data)
        }
    }

    private fun contentWidget(context: Context, data: BaseWidgetData, keyword: String?): BaseWidget<*>? {
        // A null dataObjId is compared as 0, so none of the checks below need null handling.
        val dataObjId = data.dataObjId ?: 0
        return when {
            // An activity entry is checked first and takes the S9 layout whatever its dataObjId
            // is.
            data.activityType != null && data.activityUrl != null -> TopImgBottomTextWidget(context, data, "S9")
            dataObjId == DataObjectId.TYPE_ENROLL_ACTIVITY.value -> SignUpActivityWidget(context, data)
            // The range is inclusive, so any id from the live value up to the broadcast-live value
            // uses the live widget.
            dataObjId in DataObjectId.TYPE_LIVE_ACTIVITY.value..DataObjectId.TYPE_BROADCAST_LIVE_ACTIVITY.value -> OneNewsLiveOnePicWidget(context, data, keyword)
            dataObjId == DataObjectId.TYPE_SHORT_VIDEO.value -> ShootVideoWidget(context, data, keyword)
            // Videos look only at whether the cover is a large image; every other cover type, null
            // included, gives the normal-title video row.
            dataObjId == DataObjectId.TYPE_VIDEO.value ->
                if (data.coverType == InfoStreamCoverType.TYPE_LARGE_IMAGE.value) OneNewsVideoWidget(context, data, keyword) else NewsNormalTitleVideoWidget(context, data, keyword)
            dataObjId == DataObjectId.TYPE_AUDIO.value -> NewsAudioWidget(context, data, keyword)
            // A picture set gets its own widget only when it has no coverType; with a cover type
            // it drops to the cover switch below.
            dataObjId == DataObjectId.TYPE_PIC_SET.value && data.coverType == null -> NewsPicWidget(context, data, keyword)
            else -> when (data.coverType) {
                // A null or unlisted coverType ends in NewsNormalTitleWidget.
                InfoStreamCoverType.TYPE_LARGE_IMAGE.value -> NewsTitleOnePicWidget(context, data, keyword)
                InfoStreamCoverType.TYPE_LEFT_IMG_RIGHT_TEXT.value -> RightTextLeftImgWidget(context, data, keyword)
                InfoStreamCoverType.TYPE_RIGHT_IMG_LEFT_TEXT.value -> LeftTextRightImgWidget(context, data, keyword)
                InfoStreamCoverType.TYPE_MULTI_IMG.value -> NewsTitlePicsWidget(context, data, keyword)
                InfoStreamCoverType.TYPE_CUSTOM_COLLECT.value -> NewsPureImageWidget(context, data, keyword)
                else -> NewsNormalTitleWidget(context, data, keyword)
            }
        }
    }
}
