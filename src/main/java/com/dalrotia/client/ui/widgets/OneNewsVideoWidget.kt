/*
 * A vertical widget that shows one news item with an embedded video player. On construction it
 * sets the player's source through the video cache, applies the default player config with the
 * cover image, and binds the time, author, synopsis, highlighted title and logo once from
 * widgetData. Outside code then drives playback through getVideoPlayer, videoPause, videoReset and
 * showCoverImage, and can call resetPlayer to restart preloading of the same URL.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.android.iplayer.video.cache.VideoCache
import com.android.iplayer.widget.VideoPlayer
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutOneNewsVideoBinding
import com.dalrotia.client.ext.showHighLight
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.player.ShootImageView
import com.dalrotia.client.util.TimeUtils

class OneNewsVideoWidget(context: Context, private val widgetData: BaseWidgetData, keyword: String? = null) : BaseWidget<LayoutOneNewsVideoBinding>(context, widgetData) {
    /**
     * Read when the config callback fires, not when it is registered, so a block assigned after
     * construction is still invoked.
     */
    var block: ((VideoPlayer) -> Unit)? = null
    init {
        orientation = LinearLayout.VERTICAL
        // The data source is set before the default player config is applied.
        resetPlayer()
        binding.videoPlayer.apply {
            IPlayerConfig.initDefaultConfigVideo(this, widgetData.coverImgUrl?:""){
                block?.invoke(this)
            }
        }
        binding.fljps.setRadius(widgetData.radian?:0)
        try {
            if (widgetData.displayTimeForString != null) {
                // Converts the string to a timestamp and formats it back to normalise the display;
                // a null string leaves tvTime untouched.
                binding.tvTime.text = TimeUtils.getInstance().timeStamp2DateStr(TimeUtils.getInstance().dateStr2timeStamp(widgetData.displayTimeForString!!))
            }
        } catch (e: Exception) {
            // Fall back to the raw string when it can't be reformatted
            binding.tvTime.text = widgetData.displayTimeForString
        }
        // TextUtils.isEmpty is true for both null and "", so either case hides the author view.
        if (!TextUtils.isEmpty(widgetData.officialName)) {
            binding.tvAuthorName.text = widgetData.officialName
        } else {
            binding.tvAuthorName.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(widgetData.offcialSynopsis)) {
            binding.tvNewsAuth.text = widgetData.offcialSynopsis
        } else {
            binding.tvNewsAuth.visibility = View.GONE
        }
        // A null title is shown as "" and the keyword may be null.
        binding.tvNewsTitle.showHighLight(keyword, widgetData.title?:"")
        GlideEngine.getInstance().loadPhoto(context, widgetData.officialIcon, binding.ivLogo)
    }

    override fun setData(data: WidgetData) {

    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.d(TAG, "onAttachedToWindow() called \n地址：${widgetData.videoUrl}")
    }
    fun resetPlayer(){
        Logger.d(TAG, "resetPlayer() called  \n地址：${widgetData.videoUrl}")
        val videoCache = VideoCache.getInstance()
        // Starts preloading the URL and plays the cache's preload address for it instead of the
        // raw URL.
        videoCache.startPreloadTask(widgetData.videoUrl)
        binding.videoPlayer.setDataSource(videoCache.getPlayPreloadUrl(widgetData.videoUrl))
    }
    fun getVideoPlayer():VideoPlayer{
        Logger.d(TAG, "getVideoPlayer() called  \n地址：${widgetData.videoUrl}")
        return binding.videoPlayer
    }
    fun videoReset(){
        Logger.d(TAG, "videoReset() called  \n地址：${widgetData.videoUrl}")
        binding.videoPlayer?.onReset()
    }
    fun videoPause(){
        binding.videoPlayer?.pause()
    }
    /**
     * Returns "" when the item has no video URL.
     */
    fun getVideoUrl():String = widgetData.videoUrl?:""
    /**
     * Shows the player's cover control when passed true and hides it when passed false.
     */
    fun showCoverImage(boolean: Boolean){
        (binding.videoPlayer?.controller?.findControlWidgetByTag("ShootImageView") as ShootImageView).visibility =
            if(boolean){
                View.VISIBLE
            }else{
                View.GONE
            }
    }
}
