/*
 * Keeps the picture gallery's counter and caption in step with the ViewPager. When a page is
 * selected, it writes the one-based page number and that image's description into the activity's
 * picture layout; scroll events are ignored.
 */
package com.dalrotia.client.ui.modules_news

import androidx.viewpager.widget.ViewPager
import com.brineno.guanhuaiclient.entity.ArticleImage

class CommonNewsDetailsActivityPicturePageListener internal constructor(
    private val activity: CommonNewsDetailsActivity,
    private val bannerData: ArrayList<ArticleImage>
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        //动态改变布局数字文字
        activity.binding.layoutNewsPic.count.text = "${position + 1}"
        // Position indexes bannerData directly, so the list must have an entry for every page the
        // pager shows.
        activity.binding.layoutNewsPic.tvNewsContent.text = bannerData[position].imgDescription
    }
}
