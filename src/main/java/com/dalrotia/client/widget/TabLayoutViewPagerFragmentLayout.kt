/*
 * Wraps a Material TabLayout around a ViewPager of fragments, rendering every tab through an
 * inflated TextView. The constructor reads two text sizes from XML. init must then attach the
 * adapter, add the selection listener, link the pager and afterwards replace each tab's view.
 * Selecting a tab moves the pager and switches the text size, colour and stroke width.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.analysys.allgro.plugin.ASMProbeHelp
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayout
import com.dalrotia.client.R

// tabLayout+ viewPager封装
class TabLayoutViewPagerFragmentLayout @JvmOverloads
    constructor(
        context: Context, attributeSet: AttributeSet?, def: Int = 0
    ) : TabLayout(context, attributeSet, def) {
    // These are pixel values: sp2px applies font density, so at a scale of 3.0, 16sp gives 48px
    // and 14sp gives 42px.
    var selectTextSize = SizeUtils.sp2px(16F)
    var unSelectTextSize = SizeUtils.sp2px(14F)
    // These are resource ids, looked up through ContextCompat.getColor whenever a tab changes
    // state.
    var selectTextColor = R.color.tab_select_text_color
    var unSelectTextColor = R.color.tab_unselect_text_color
    private var listener: OnTabSelectListener? = null
    private var mViewPager: ViewPager? = null
    private var mCurrentId: String? = null

    private var mTabTitles = ArrayList<String>()

    private val idMap = HashMap<Int, String>()

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.custom_tab_layout)
        // index 0: selected text size, index 1: unselected text size
        selectTextSize = obtainStyledAttributes.getDimension(0, selectTextSize.toFloat()).toInt()
        // Attribute values arrive as float pixels and are truncated, so 14.9px becomes 14; absent
        // attributes keep the defaults above.
        unSelectTextSize = obtainStyledAttributes.getDimension(1, unSelectTextSize.toFloat()).toInt()
        obtainStyledAttributes.recycle()
    }

    private fun getTabView(currentPosition: Int): View {
        val tabView = View.inflate(context, R.layout.layout_hnh_tab_item, null) as TextView
        tabView.text = mTabTitles[currentPosition]
        tabView.tag = idMap[currentPosition]
        tabView.setOnClickListener {
            // Only an unselected tab reacts to a tap: it is selected and the listener is told its
            // position. Page swipes do not call this listener.
            if (getTabAt(currentPosition)?.isSelected == false) {
                getTabAt(currentPosition)?.select()
                listener?.onTabSelect(currentPosition)
            }
        }
        return tabView
    }

    // 初始化
    fun init(vp: ViewPager?, fragments: ArrayList<Fragment>, tabTitles: Array<String>, manager: FragmentManager, listener: OnTabSelectListener? = null) {
        mViewPager = vp
        this.listener = listener
        // Empty input leaves the pager and listener stored, with no adapter or tabs.
        if (tabTitles.isNullOrEmpty() || fragments.isNullOrEmpty()) {
            return
        }
        this.mTabTitles.clear()
        mTabTitles.addAll(tabTitles)

        // The limit equals the page count, so every page stays within the retained range.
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

            // Restyling, including the thinner stroke, applies only when the custom view is a
            // FontTextView.
            override fun onTabUnselected(tab: Tab) {
                val customView = tab.customView
                when (customView) {
                    is FontTextView -> {
                        customView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectTextSize.toFloat())
                        customView.setTextColor(ContextCompat.getColor(context, unSelectTextColor))
                        customView.setStrokeWidth(0.5F)
                    }
                }
            }

            override fun onTabSelected(tab: Tab) {
                vp?.currentItem = tab.position
                val customView = tab.customView
                when (customView) {
                    is FontTextView -> {
                        customView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize.toFloat())
                        customView.setTextColor(ContextCompat.getColor(context, selectTextColor))
                        customView.setStrokeWidth(1F)
                    }
                }
                // Tracking failures are caught and ignored so the selection still completes.
                try {
                    ASMProbeHelp.getInstance().trackTabLayout(this, tab, false)
                }catch (e:Throwable){

                }
            }
        })

        //关联viewpager
        vp?.let { setupWithViewPager(it) }

        // This runs after setupWithViewPager because that call rebuilds the tabs. With tabCount
        // equal to fragments.size, a tabTitles array shorter than fragments makes getTabView
        // throw.
        for (tabIndex in 0 until tabCount) {
            getTabAt(tabIndex)?.customView = getTabView(tabIndex)
        }

        // onTabSelected fired for tab 0 before it had a custom view, so it is styled here. It uses
        // a colour literal rather than selectTextColor and leaves the stroke width unset.
        getTabAt(0)?.customView?.apply {
            when (this) {
                is TextView -> {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize.toFloat())
                    setTextColor(Color.parseColor("#E13322"))
                }
            }
        }

        vp?.currentItem = 0
    }

    // OnTab切换回调
    interface OnTabSelectListener {
        fun onTabSelect(position: Int)
    }
}
