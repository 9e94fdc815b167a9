/*
 * Keeps the picture counter and caption in step with the ViewPager. Each selected page shows its
 * position counted from 1, plus that image's description. Scroll callbacks do nothing.
 */
package com.dalrotia.client.ui.modules_news

import androidx.viewpager.widget.ViewPager

import com.brineno.guanhuaiclient.entity.ArticleImage

class CommonNewsReviewActivityDetailPicturePageListener(
    private val activity: CommonNewsReviewActivity,
    private val bannerData: ArrayList<ArticleImage>
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Position 0 shows "1". bannerData is indexed by the same position, so it must hold the
        // pager's pages in the same order.
        activity.binding.layoutNewsPic.count.text = (position + 1).toString()
        val data = bannerData[position]
        activity.binding.layoutNewsPic.tvNewsContent.text = data.imgDescription ?: ""
    }
}
