/*
 * Holds one carousel entry as nullable mutable properties and adapts it to BaseBannerInfo, so
 * banner code reads its image address and title through the two overrides. Every property starts
 * as null, so a field absent from the source data remains null.
 */
package com.brineno.guanhuaiclient.entity

import com.google.gson.annotations.SerializedName
import com.dalrotia.client.widget.xbanner.entity.BaseBannerInfo

class XCarouselItem : BaseBannerInfo {
    /**
     * Returns carouselIcon as the banner image address, or null while carouselIcon is unset.
     */
    override fun getXBannerUrl(): String? {
        return carouselIcon;
    }

    /**
     * Supplies carouselTitle as the banner caption, not the separate title property.
     */
    override fun getXBannerTitle(): String? {
        return carouselTitle;
    }

    var carouselIconType: String? = null
    var carouselVideoIcon: String? = null
    var carouselId: Int? = null
    var carouselType: String? = null
    var carouselOutUrl: String? = null
    var carouselInUrl: String? = null
    var carouselIcon: String? = null
    var carouselTitle: String? = null
    /**
     * The JSON key is spelled carouselOnoffstatus, so Gson fills this differently cased property
     * from that key; changing the annotation value would stop it being filled.
     */
    @SerializedName("carouselOnoffstatus")
    var carouselOnOffStatus: String? = null
    var carouselStartTime: String? = null
    var carouselUpload: Int? = null
    var carouselIsSort: String? = null
    var carouselSort: Int? = null
    var carouselUrlType: String? = null
    var carouselStatus: String? = null
    var createBy: String? = null
    var createTime: String? = null
    var updateBy: String? = null
    var updateTime: String? = null
    var params: Any? = null
    var liveId: Int? = null
    var contentId: String? = null
    var modelType: Int? = null
    var status: Int? = null
    var contId: Int? = null
    var contentType: String? = null
    var link: String? = null
    var title: String? = null
    var isConfirm: String? = null
    var viewNum: Int? = null
    var componentAttr: String? = null
    var sectionId: String? = null

}
