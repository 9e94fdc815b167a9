/*
 * Builds the channel tab strip for a MagicIndicator navigator from mDataList, one title per entry,
 * with no indicator drawn under them. Each title inflates a layout with a Glide-loaded icon and
 * the channel name, and restyles its own name through the CommonPagerTitleView listener when the
 * navigator reports selection; taps are passed to clickItem by position.
 */
package com.dalrotia.client.ui.module_main.fly_card

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.brineno.guanhuaiclient.entity.FlyCardTabItemBean
import com.dalrotia.client.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** Fly-card channel tabs (icon above name); the selected tab is larger and white. */
class FlyCardTabNavigatorAdapter(
    val mDataList: ArrayList<FlyCardTabItemBean>, val clickItem: OnClickListener? = null
) : CommonNavigatorAdapter() {

    /**
     * The navigator asks for one title per index below this count, so getTitleView can index
     * mDataList directly.
     */
    override fun getCount(): Int = mDataList.size

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        // Inflated against the title for its layout params but not attached, so setContentView
        // below adds it with its own 60dp-wide params.
        val custom = LayoutInflater.from(context).inflate(R.layout.item_fly_card_title, titleView, false)
        val icon = custom.findViewById<ImageView>(R.id.iv_title_img)
        val name = custom.findViewById<TextView>(R.id.tv_title_name)
        val item = mDataList[index]
        name.text = item.channelName
        name.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        Glide.with(custom).load(item.channelIcon).into(icon)
        val lp = FrameLayout.LayoutParams(SizeUtils.dp2px(60f), FrameLayout.LayoutParams.MATCH_PARENT)
        titleView.setContentView(custom, lp)
        titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            // Selected tab: 13sp opaque white; deselected: 10sp slightly translucent white. Scroll
            // progress in onLeave and onEnter changes nothing.
            override fun onSelected(index: Int, totalCount: Int) {
                name.textSize = 13f
                name.setTextColor(Color.parseColor("#ffffff"))
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                name.textSize = 10f
                name.setTextColor(Color.parseColor("#e5ffffff"))
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
        }
        // index is captured per title, so each tap reports its own position; with no clickItem the
        // tap does nothing.
        titleView.setOnClickListener { clickItem?.clickItem(index) }
        return titleView
    }

    /**
     * Returning null means no indicator is drawn under the tabs.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? = null

    interface OnClickListener {
        fun clickItem(index: Int)
    }
}
