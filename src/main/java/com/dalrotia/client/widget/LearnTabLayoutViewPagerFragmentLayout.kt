/*
 * Builds a tab strip backed by a ViewPager of fragments, giving each tab an inflated TextView
 * whose size and colour follow selection. Callers must call init with the pager, fragments, titles
 * and manager. That call installs a FragmentStatePagerAdapter and a selection listener that moves
 * the pager and restyles tabs; it then links the tabs to the pager and swaps in the custom views.
 * Text sizes come from XML at construction and colours from resource ids. The optional
 * OnTabSelectListener fires only on taps on a custom tab view.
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

class LearnTabLayoutViewPagerFragmentLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?, def: Int = 0
) : TabLayout(context, attributeSet, def) {

    private var mViewPager: ViewPager? = null
    private var listener: OnTabSelectListener? = null// 调用外自定义ContentView需要 监听页卡选中回调

    var selectTextSize = SizeUtils.sp2px(15f) // 选中文字大小
    var unSelectTextSize = SizeUtils.sp2px(15f) // 未选中文字大小
    /**
     * Holds a colour resource id, not a colour value; it is resolved through
     * ContextCompat.getColor when a tab is selected or unselected.
     */
    var selectTextColor: Int = R.color.tab_select_text_color // 选中文字颜色
    var unSelectTextColor: Int = R.color.tab_unselect_text_color// 未选中文字颜色
    private var mCurrentId: String? = null
    /**
     * Filled by init and indexed by getTabView, so it needs at least as many titles as there are
     * fragments.
     */
    private var mTabTitles = ArrayList<String>()
    private val idMap = HashMap<Int, String>()


    init {
        // Read from the AttributeSet; the fallback is 15 sp converted to pixels.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.custom_tab_layout)
        selectTextSize = array.getDimension(R.styleable.custom_tab_layout_ls_tab_select_text_size, selectTextSize.toFloat()).toInt()
        unSelectTextSize = array.getDimension(R.styleable.custom_tab_layout_ls_tab_unselect_text_size, unSelectTextSize.toFloat()).toInt()
        array.recycle()
    }


    /**
     * The view is inflated with no parent; the tab becomes its parent once the view is assigned as
     * its customView.
     */
    private fun getTabView(currentPosition: Int): View {
        val textView = inflate(context, R.layout.layout_learn_tab_item, null) as TextView
        textView.text = mTabTitles[currentPosition]
        textView.tag = idMap[currentPosition]
        textView.setOnClickListener {
            // An already selected tab is skipped, so the external listener fires once per change
            // and only for taps, not swipes.
            if (getTabAt(currentPosition)?.isSelected == false) {
                getTabAt(currentPosition)?.select() // 点击当前Tabs切换选中项
                listener?.onTabSelect(currentPosition) // 回调选中Tabs 外部可自定义调用 ContentViewPager监听页卡变化
            }
        }
        return textView
    }

    fun init(
        vp: ViewPager?,
        fragments: ArrayList<Fragment>,
        tabTitles: Array<String>,
        manager: FragmentManager,
        listener: OnTabSelectListener? = null
    ) {
        this.mViewPager = vp
        this.listener = listener

        // The pager and listener are stored before this check, so empty input still replaces them
        // but builds no tabs.
        if (tabTitles.isEmpty() || fragments.isEmpty()) return
        mTabTitles.clear()
        mTabTitles.addAll(tabTitles)
        // Keeps every page alive, so with 4 fragments none is destroyed while swiping.
        vp?.offscreenPageLimit = fragments.size // 固定ContentViewPager缓存大小
        vp?.adapter = object : FragmentStatePagerAdapter(manager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab) {
            }

            // Moves the pager first; restyling then applies only when the custom view is a
            // FontTextView.
            override fun onTabSelected(tab: Tab) {
                vp?.currentItem = tab.position // 切换ContentViewPager
                val view = tab.customView
                if (view != null) {
                    if (view is FontTextView) {
                        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize.toFloat())
                        view.setTextColor(ContextCompat.getColor(context, selectTextColor))
                        /*
                         * 这里监听TabLayout_点击事件 也可根据 onTabUnselected 做修改红点显隐等其他操作,
                         * 也可修改TabLayout选中颜色
                         */
                    }
                }
                // Any error from the tracking call is swallowed, so selection never fails because
                // of it.
                try {
                    ASMProbeHelp.getInstance().trackTabLayout(this, tab, false)
                } catch (e: Throwable) {
                }
            }

            override fun onTabUnselected(tab: Tab) {
                val view = tab.customView
                if (view != null) {
                    if (view is FontTextView) {
                        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectTextSize.toFloat())
                        view.setTextColor(ContextCompat.getColor(context, unSelectTextColor))
                        /*
                         * 这里监听TabLayout_点击事件 也可根据 onTabUnselected 做修改红点显隐等其他操作,
                         * 也可修改TabLayout选中颜色
                         */
                    }
                }
            }
        }) // 设置TabLayout点击事件或选中状态更改监听器

        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be set after
        // this call, as the loop below does.
        vp?.let { setupWithViewPager(it) } // TabLayout关联ViewPager
        // 为每个Tab设置自定义View
        for (nextInt in 0 until tabCount) {
            // At this point tabCount equals the adapter's page count, giving one custom view per
            // fragment.
            getTabAt(nextInt)?.customView = getTabView(nextInt)
        }

        // setupWithViewPager selected tab 0 before the custom views existed, so onTabSelected
        // could not style it and it is styled here by hand. It uses a fixed hex colour rather than
        // selectTextColor.
        getTabAt(0)?.customView?.let {// 默认选中是第0个，设置第0项文字颜色
            if (it != null) {
                if (it is TextView) {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize.toFloat())
                    it.setTextColor(Color.parseColor("#E13322"))
                    /*
                         * 这里监听TabLayout_点击事件 也可根据 onTabUnselected 做修改红点显隐等其他操作,
                         * 也可修改TabLayout选中颜色
                         */
                }
            }
        }
        // Starts on the first page to match the styled tab 0.
        vp?.currentItem = 0 // 初始第一项选中
    }

    interface OnTabSelectListener {
        fun onTabSelect(position: Int)
    }
}
