/*
 * A TabLayout whose tabs are custom TextViews that drive a ViewPager of fragments, with separate
 * selected and unselected text size, text colour and background colour. Sizes come from the
 * custom_tab_layout attributes and colours from the app theme; each falls back to the defaults on
 * the fields. init works in order: it builds the pager adapter, registers a listener that restyles
 * tabs when selection changes, and lets setupWithViewPager create one tab per fragment. It then
 * replaces each tab's view with an inflated layout_topic_tab_item and styles the first tab as
 * selected.
 */
package com.dalrotia.client.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.analysys.allgro.plugin.ASMProbeHelp
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayout
import com.dalrotia.client.R
import com.dalrotia.client.util.AppInfoUtils

class TopicTabLayoutViewPagerFragmentLayout: TabLayout {
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    /**
     * Property initialisers run before this body, so each attribute lookup falls back to the 16sp
     * default when the attribute is absent.
     */
    constructor(context: Context, attributeSet: AttributeSet?, def: Int = 0) : super(context, attributeSet, def) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.custom_tab_layout)
        selectTextSize = array.getDimension(0, selectTextSize.toFloat()).toInt()
        unSelectTextSize = array.getDimension(1, unSelectTextSize.toFloat()).toInt()
        val appTheme = AppInfoUtils.getAppTheme()
        if (appTheme != null) {
            val secondColumnSelectedfontColor = appTheme.secondColumnSelectedfontColor
            // Theme colours apply only in selected/default pairs. If either string is null or
            // empty, both defaults stay. A non-empty string that is not a valid colour makes
            // Color.parseColor throw during construction.
            if (secondColumnSelectedfontColor != null && secondColumnSelectedfontColor.isNotEmpty()) {
                val secondColumnDefaultfontColor = appTheme.secondColumnDefaultfontColor
                if (secondColumnDefaultfontColor != null && secondColumnDefaultfontColor.isNotEmpty()) {
                    selectTextColor = Color.parseColor(appTheme.secondColumnSelectedfontColor)
                    unSelectTextColor = Color.parseColor(appTheme.secondColumnDefaultfontColor)
                }
            }
            val secondColumnSelectedBorderColor = appTheme.secondColumnSelectedBorderColor
            if (secondColumnSelectedBorderColor != null && secondColumnSelectedBorderColor.isNotEmpty()) {
                val secondColumnDefaultBorderColor = appTheme.secondColumnDefaultBorderColor
                if (secondColumnDefaultBorderColor != null && secondColumnDefaultBorderColor.isNotEmpty()) {
                    selectBorderColor = Color.parseColor(appTheme.secondColumnSelectedBorderColor)
                    unSelectBorderColor = Color.parseColor(appTheme.secondColumnDefaultBorderColor)
                }
            }
        }
        array.recycle()
    }
    internal var selectTextSize = SizeUtils.sp2px(16F)
    internal var unSelectTextSize = SizeUtils.sp2px(16F)
    internal var selectTextColor = Color.parseColor("#FFFFFFFF")
    internal var unSelectTextColor = Color.parseColor("#FF636364")
    internal var selectBorderColor = Color.parseColor("#FFDB2C1A")
    internal var unSelectBorderColor = Color.parseColor("#FFFFFFFF")

    private var mViewPager: ViewPager? = null
    private var listener: OnTabSelectListener? = null
    private var mTabTitles = java.util.ArrayList<String>()
    private val idMap = HashMap<Int, String>()

    @SuppressLint("InflateParams")
    private fun getTabView(currentPosition: Int): View {
        val tabTextView =  inflate(context,
            R.layout.layout_topic_tab_item,
            null) as TextView
        tabTextView.text = mTabTitles[currentPosition]
        tabTextView.tag = idMap[currentPosition]
        tabTextView.setOnClickListener {
            val tab = this.getTabAt(currentPosition)
            if(tab == null || tab.isSelected) return@setOnClickListener
            val tabAt = this.getTabAt(currentPosition)
            tabAt?.select()
            listener?.onTabSelect(currentPosition)
        }
        return tabTextView
    }


    /**
     * vp and listener are stored even when titles or fragments are empty; in that case nothing
     * else is set up. tabTitles needs at least as many entries as there are fragments, because tab
     * views index it by tab position.
     */
    fun init(vp: ViewPager?, fragments: ArrayList<Fragment>, tabTitles: Array<String>, manager: FragmentManager, listener: OnTabSelectListener? = null) {
        mViewPager = vp
        this.listener = listener
        if(tabTitles.isEmpty() || fragments.isEmpty()) return
        mTabTitles.clear()
        mTabTitles.addAll(tabTitles)
        // A page limit equal to the fragment count keeps every page alive instead of recreating
        // neighbouring pages.
        vp?.offscreenPageLimit = fragments.size
        vp?.adapter = object : FragmentStatePagerAdapter(manager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        this.addOnTabSelectedListener(object : OnTabSelectedListener {


            override fun onTabReselected(tab: Tab) {
            }

            // Restyling applies only when the custom view is a FontTextView; any other view keeps
            // its current look.
            override fun onTabUnselected(tab: Tab) {
                val customView = tab.customView
                if (customView is FontTextView) {
                    customView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectTextSize.toFloat())
                    customView.setTextColor(unSelectTextColor)
                    customView.setStrokeWidth(0.5F)
                    customView.setBackgroundColor(unSelectBorderColor)
                }

            }

            override fun onTabSelected(tab: Tab) {
                // Any selection, whether from a tap or from setupWithViewPager, moves the pager to
                // the matching page.
                vp?.currentItem = tab.position
                val customView = tab.customView
                if (customView is FontTextView) {
                    customView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize.toFloat())
                    customView.setTextColor(selectTextColor)
                    customView.setStrokeWidth(1F)
                    customView.setBackgroundColor(selectBorderColor)
                }
                try {
                    ASMProbeHelp.getInstance().trackTabLayout(this, tab, false)
                }catch (ignore: Throwable) {
                }
            }
        })
        if (vp != null) {
            this.setupWithViewPager(vp)
        }
        // setupWithViewPager builds tabs from the adapter, which supplies no page titles, so tab
        // titles come only from these custom views.
        for (nextInt in 0 until this.tabCount) {
            val tabAt = this.getTabAt(nextInt)
            tabAt?.customView = getTabView(nextInt)
        }
        // The first tab is styled by hand because setupWithViewPager selected it before it had a
        // custom view. This path sets size and colours but not stroke width.
        val tabAt = this.getTabAt(0)
        val customView = tabAt?.customView
        if (customView != null) {
            if (customView is TextView) {
                customView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize.toFloat())
                customView.setTextColor(selectTextColor)
                customView.setBackgroundColor(selectBorderColor)
            }
        }
        vp?.currentItem = 0

    }

    interface OnTabSelectListener{
        fun onTabSelect(position: Int)
    }

}
