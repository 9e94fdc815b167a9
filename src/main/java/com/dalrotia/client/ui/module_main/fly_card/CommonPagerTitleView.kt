/*
 * Lets a MagicIndicator navigator use any layout as a tab title. The navigator calls the
 * IPagerTitleView methods as selection and scrolling change, and each call is passed on unchanged
 * to the listener, so all styling lives in whoever sets that listener.
 */
package com.dalrotia.client.ui.module_main.fly_card

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** A tab title holding any content view; selection changes go to [onPagerTitleChangeListener]. */
class CommonPagerTitleView(context: Context?) : FrameLayout(context!!), IPagerTitleView {
    /**
     * With no listener set, selection and scroll calls are dropped.
     */
    var onPagerTitleChangeListener: OnPagerTitleChangeListener? = null

    /**
     * Replaces whatever content the title held; a null view leaves it empty, and a null lp makes
     * the content fill the title in both directions.
     */
    fun setContentView(contentView: View?, lp: LayoutParams?) {
        removeAllViews()
        if (contentView != null) addView(contentView, lp ?: LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onSelected(index: Int, totalCount: Int) {
        onPagerTitleChangeListener?.onSelected(index, totalCount)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        onPagerTitleChangeListener?.onDeselected(index, totalCount)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        onPagerTitleChangeListener?.onLeave(index, totalCount, leavePercent, leftToRight)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        onPagerTitleChangeListener?.onEnter(index, totalCount, enterPercent, leftToRight)
    }

    interface OnPagerTitleChangeListener {
        fun onSelected(index: Int, totalCount: Int)
        fun onDeselected(index: Int, totalCount: Int)
        fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)
        fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)
    }
}
