/*
 * Supplies ViewPager pages that each show one ArticleImage loaded through GlideEngine. Tapping a
 * page opens the full-screen viewer over every image's URL, starting at that page.
 */
package com.dalrotia.client.ui.widgets.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.draggable.library.extension.ImageViewerHelper
import com.brineno.guanhuaiclient.entity.ArticleImage
import com.dalrotia.client.R
import com.dalrotia.client.other.GlideEngine

class MoreImageAdapter(private val context: Context, val imageList:ArrayList<ArticleImage>) : PagerAdapter() {

    override fun getCount(): Int {
        return imageList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var mImageView: ImageView? = null
        val view =
            View.inflate(context, R.layout.more_image_item, null) as View
        mImageView = view.findViewById<View>(R.id.image_view) as ImageView


        // The URL list is rebuilt on each tap from the current imageList, with each imgUrl cast to
        // String.
        mImageView.setOnClickListener {
            val viewList = ArrayList<String>(imageList.size)
            imageList.forEach {
                viewList.add(it.imgUrl as String)
            }
            ImageViewerHelper.showImages(context, viewList, position, false)
        }
        val articleImage = imageList[position]
        GlideEngine.getInstance().loadPhoto(context, articleImage.imgUrl, mImageView)
        container.addView(view)
        return view
    }

    /**
     * A page holds only an inflated image view, so destroying it just detaches that view from the
     * container.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * The identity check matches instantiateItem, which returns the inflated view itself as the
     * page key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
