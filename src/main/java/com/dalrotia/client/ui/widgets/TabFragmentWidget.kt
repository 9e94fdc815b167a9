/*
 * Shows a strip of checkable title tabs above a container and swaps one fragment into view per tab
 * through the given FragmentManager. Each tab maps to the fragment at its index, taken from
 * fragments, or a new TabFragment per title when none are given. Clicking a tab checks it alone
 * and calls switchFragment. switchFragment hides the current fragment, shows or adds the target,
 * commits at once, records the index and reports the from/to pair to switch.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.util.ArrayMap
import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutTabFragmentWidgetBinding
import com.dalrotia.client.ui.widgets.fragment.TabFragment

class TabFragmentWidget(
    context: Context,
    private val manager: FragmentManager,
    private val fragments: ArrayList<Fragment>? = ArrayList(),
    private val titles: ArrayList<String>,
    val data: WidgetData? = null,
    /**
     * true：左对齐；false：居中对齐
     */
    val position: Boolean = true,
    val switch: (Int, Int) -> Unit = { _, _ -> }
) : BaseWidget<LayoutTabFragmentWidgetBinding>(context) {

    /**
     * 缓存tab
     */
    private val mTabMap: ArrayMap<CheckedTextView, Fragment> = ArrayMap()

    /**
     * 多个fragment切换
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()

    private var mCurrent: Int = -1 //记录当前显示的fragment索引

    init {
        if (!fragments.isNullOrEmpty()) {
            mFragments.addAll(fragments)
        }
        init()
    }

    private fun init() {
        binding.llTabTitles.gravity = if (position) Gravity.START else Gravity.CENTER
        background = null
        // Given fragments must pair one to one with titles; a null or empty list is allowed and is
        // filled per title below.
        if (!fragments.isNullOrEmpty() && fragments.size != titles.size) {
            throw IllegalArgumentException("fragment与title数量必须保持对应且相同")
        }
        titles.forEachIndexed { i, title ->
            val tab =
                View.inflate(context, R.layout.item_tab_title, null) as CheckedTextView
            tab.text = title
            // The index stored as the tag is what the click handler later passes as the switch
            // target.
            tab.tag = i
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.rightMargin = SizeUtils.dp2px(15f)
            binding.llTabTitles.addView(
                tab,
                params
            )
            if (fragments.isNullOrEmpty()) {
                mFragments.add(TabFragment())
            }
            // The map keys are the tab views themselves, so a click can uncheck every tab other
            // than the one clicked.
            mTabMap[tab] = mFragments[i]
            // Only the first tab starts checked, matching the initial switch to index 0.
            tab.isChecked = i == 0
            tab.setOnClickListener {
                mTabMap.filter { filter -> filter.key != it }.forEach { (t, _) ->
                    t.isChecked = false
                }
                (it as CheckedTextView).isChecked = true
                switchFragment(mCurrent, tab.tag as Int)
            }
        }
        // mCurrent is still -1 here, so nothing is hidden and the first fragment is added.
        switchFragment(-1, 0)
    }

    private fun switchFragment(from: Int, to: Int) {
        LogUtils.d("from  to ", from, to)
        val transaction = manager.beginTransaction()
        val toFragment = mFragments[to]
        // Clicking the tab already shown returns before commit, so switch is not called.
        if (from == to) {
            return
        }

        val fromFragment = when {
            from < 0 -> null
            else -> mFragments[from]
        }
        //隐藏当前fragment
        fromFragment?.let {
            transaction.hide(fromFragment)
        }
        //显示目标fragment
        if (toFragment.isAdded) {
            transaction.show(toFragment)
        } else {
            // A fragment not yet added goes into flContainer; later visits show the hidden
            // instance instead of adding it again.
            transaction.add(binding.flContainer.id, toFragment)
        }
        // commitNow applies the change synchronously, so isAdded is already true on the next
        // switch.
        transaction.commitNow()
        mCurrent = to
        switch.invoke(from, to)
    }

    private fun loadData() {}

    override fun setData(data: WidgetData) {
    }

    override fun needDividingLine(): Boolean {
        return false
    }

    override fun isHorizontalMargin(margin: Int): Boolean {
        return true
    }
}
