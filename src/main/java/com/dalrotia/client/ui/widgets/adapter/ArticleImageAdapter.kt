/*
 * Supplies ViewPager pages from a list of path strings, inflating an image page or a video page
 * for each entry based on the content type guessed from the path. Video pages get a VideoPlayer
 * fed from VideoCache's preload URL and are tracked in videoList. That list lets the host pause or
 * reset all live players at once, and destroyItem releases a page's player and drops it from the
 * list.
 */
package com.dalrotia.client.ui.widgets.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.android.iplayer.video.cache.VideoCache
import com.android.iplayer.widget.VideoPlayer
import com.blankj.utilcode.util.LogUtils
import com.draggable.library.extension.ImageViewerHelper
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.player.IPlayerConfig

import java.net.URLConnection

class ArticleImageAdapter(internal val context: Context, val imageList:ArrayList<String>) : PagerAdapter() {

    /**
     * Players of the currently instantiated video pages: instantiateItem adds them and destroyItem
     * removes them, so videoReset and videoPause reach only players the pager still holds.
     */
    var videoList = ArrayList<VideoPlayer>()
    var videoItemView:View?=null
    override fun getCount(): Int {
        return imageList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imgPath = imageList[position]
        if (isImageFile(imgPath)){
            LogUtils.d("isImageFile true:$imgPath")
            val view =
                View.inflate(context, R.layout.article_image_item, null) as View
            val imageView = view.findViewById<ImageView>(R.id.image_view)
            // The tap opens the viewer over the whole imageList at this position, so any video
            // paths in the list go to the viewer too.
            imageView.clickNoRepeat {
                val viewList = ArrayList<String>()
                viewList.add(imgPath)
                ImageViewerHelper.showImages(context, imageList, position, false)
            }
            loadImage(imageView,imgPath)
            container.addView(view)
            return view
        }else{
            LogUtils.d("isImageFile false:$imgPath")
            val videoView =
                View.inflate(context, R.layout.video_item, null) as View
            videoItemView = videoView
            val videoPlayer = videoView.findViewById<com.android.iplayer.widget.VideoPlayer>(R.id.video_player)
            val videoCache: VideoCache =VideoCache.getInstance()
            // Preloading starts before the player gets its source, and the source is the cache's
            // preload URL rather than imgPath itself.
            videoCache.startPreloadTask(imgPath)
            videoPlayer.dataSource = videoCache.getPlayPreloadUrl(imgPath);

            with(videoPlayer) {
                dataSource = videoCache.getPlayPreloadUrl(imgPath)
                IPlayerConfig.initDefaultConfigVideo(this, imgPath, {})
            }
            videoList.add(videoPlayer)

            container.addView(videoItemView)
            return videoItemView!!
        }
    }

    fun videoReset(){
        videoList.forEach {
            it.onReset()
        }
    }
    fun videoPause(){
        videoList.forEach {
            if (it.isPlaying){
                it.onPause()
            }
        }
    }

    /**
     * guessContentTypeFromName returns null for a name it cannot map, and the exception from
     * startsWith is caught, so unknown or missing extensions count as images. For example, "a.jpg"
     * maps to image/jpeg and returns true.
     */
    fun isImageFile(path: String): Boolean {
        try {
            val contentTypeFor = URLConnection.guessContentTypeFromName(path)
            return contentTypeFor.startsWith("image")
        }catch (error:Exception){
            return true
        }
    }
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val itemView = `object` as View
        // Only a page containing a VideoPlayer has one to release, and removing it from videoList
        // keeps later pause or reset calls off a destroyed player.
        itemView.findViewById<VideoPlayer>(R.id.video_player)?.let {
            it.onDestroy()
            videoList.remove(it)
        }
        container.removeView(itemView)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
