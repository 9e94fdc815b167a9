/*
 * Wraps a TabLayout around a ViewPager of fragments, giving each tab an inflated text view whose
 * size, color and stroke switch between selected and unselected styles. Sizes come from the
 * custom_tab_layout attributes at construction, and the public init call must then be made with
 * pager, fragments, titles and manager. That call installs a pager adapter, adds a selection
 * listener that moves the pager and restyles views, links tabs to the pager, attaches custom tab
 * views and styles tab 0 as the starting selection.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.analysys.allgro.plugin.ASMProbeHelp
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayout
import com.dalrotia.client.R

/**
 * TabLayout、viewPager 封装
 * @param mContext Context
 * @param attrs AttributeSet?
 * @param defStyleAttr Int
 * @property listener OnTabSelectListener?
 * @property mViewPager ViewPager?
 * @property mTabTitles ArrayList<String>
 */
class NiceHuaiNanTabLayoutViewPagerFragmentLayout @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
    ) :
    TabLayout(mContext, attrs, defStyleAttr) {

    private var mViewPager: ViewPager? = null
    /**
     * Called only from the custom tab views' click handler, so swipes and programmatic selection
     * never reach it.
     */
    private var listener: OnTabSelectListener? = null
    /**
     * Both sizes default to 16sp in pixels and are replaced in init by the styleable values, which
     * fall back to these defaults.
     */
    private var selectTextSize = SizeUtils.sp2px(16f)
    private var unSelectTextSize = SizeUtils.sp2px(16f)
    /**
     * Color resource IDs, not color ints; ContextCompat.getColor resolves them each time a tab is
     * restyled.
     */
    private var selectTextColor = R.color.white
    private var unSelectTextColor = R.color.tab_unselect_text_color

    init {
        // 获取自定义属性（索引0：选中字号，索引1：未选中字号）
        val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.custom_tab_layout)
        // getDimension returns pixels already scaled from sp or dp, and toInt truncates, e.g. 16sp
        // at scale 3 gives 48px; a missing attribute keeps the default.
        selectTextSize = typedArray.getDimension(
            0,
            selectTextSize.toFloat()
        ).toInt()
        unSelectTextSize =
            typedArray.getDimension(1, unSelectTextSize.toFloat())
                .toInt()
        typedArray.recycle()
    }

    private val idMap = HashMap<Int, String>()
    /**
     * 获取tabView
     *
     * @param currentPosition Int
     * @return View
     */
    private fun getTabView(currentPosition: Int): View {
        // Each tab gets a fresh parentless view, and the cast requires the layout root to be a
        // TextView.
        val view = View.inflate(context, R.layout.layout_hnh_tab_item, null) as TextView
        view.text = mTabTitles[currentPosition]
        view.tag = idMap[currentPosition]

        // 点击未选中的tab时选中并回调
        view.setOnClickListener {
            // A tap on the already selected tab does nothing, so reselection never triggers the
            // callback.
            if (getTabAt(currentPosition)?.isSelected == false) { //没有被选中的才处理点击
                // select() runs the OnTabSelectedListener added in init, moving the pager before
                // the caller is told.
                getTabAt(currentPosition)?.select()
                listener?.onTabSelect(currentPosition)
            }

        }
        return view

    }

    private var mTabTitles: ArrayList<String> = ArrayList()// tab数据

    /**
     * 初始化 @params
     * 包括自定义tab视图 加载设置中的标题，
     * @param vp ViewPager?
     * @param fragments ArrayList<Fragment>
     * @param tabTitles Array<out String>
     * @param manager FragmentManager
     * @param listener OnTabSelectListener?
     */
    fun init(
        vp: ViewPager?,
        fragments: ArrayList<Fragment>, tabTitles: Array<out String>, manager: FragmentManager, listener: OnTabSelectListener? = null
    ) { //动态设置Fragment
        mViewPager = vp
        this.listener = listener
        // With empty titles or fragments nothing is built; only the pager and listener are stored.
        if (tabTitles.isNotEmpty() && fragments.isNotEmpty()){
            //加载tab数据本地
            mTabTitles.clear()
            mTabTitles.addAll(tabTitles.toList())
            //缓存  暂时数量
            vp?.offscreenPageLimit = fragments.size
            // Position i shows fragments[i], and the tab count later follows from this adapter's
            // count.
            vp?.adapter = object : FragmentStatePagerAdapter(manager) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
            //设置监听
            addOnTabSelectedListener(object : OnTabSelectedListener {
                override fun onTabSelected(tab: Tab) {
                    vp?.currentItem = tab.position
                    tab.customView?.let {
                       // Views that are not FontTextView are left unstyled, since as? yields null.
                       val tab =  it as? FontTextView
                        tab?.apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize.toFloat())
                        setTextColor(ContextCompat.getColor(this@NiceHuaiNanTabLayoutViewPagerFragmentLayout.context, selectTextColor))
                           setStrokeWidth(1f)
                        }

                    }
                    // buriedPoint
                    try {
                        // Any tracking error is swallowed so it cannot stop the tab switch.
                        ASMProbeHelp.getInstance().trackTabLayout(this,tab,false)
                    } catch (t: Throwable) { }
                }

                override fun onTabUnselected(tab: Tab) {
                    tab.customView?.let {
                        val tab =  it as? FontTextView
                        tab?.apply {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectTextSize.toFloat())
                            setTextColor(ContextCompat.getColor(this@NiceHuaiNanTabLayoutViewPagerFragmentLayout.context, unSelectTextColor))
                            setStrokeWidth(0.5f)
                        }
                    }
                }

                override fun onTabReselected(tab: Tab) {

                }
            })
            vp?.let {
                // setupWithViewPager recreates the tabs from the adapter, so custom views must be
                // set afterwards or they would be dropped.
                setupWithViewPager(it)
            }


            // 为每个tab设置自定义视图
            for (i in 0 until tabCount) {
                getTabAt(i)?.customView = getTabView(i)
            }

            //这里单独处理 tab选中的时候
            getTabAt(0)?.let {
                if (it.customView is TextView) {
                    val tab =  it.customView as? TextView
                    tab?.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.selectTextSize.toFloat())
                    tab?.setTextColor(Color.parseColor("#FFFFFFFF"))
                }
            }

            vp?.currentItem = 0 //设置当前默认页面
        }

    }

    interface OnTabSelectListener {
        fun onTabSelect(position: Int)
    }
}
