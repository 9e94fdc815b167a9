/*
 * Runs a search screen with a text field, a saved-history list and a tab indicator bound to a
 * pager of result fragments. loadData asks the presenter for tabs, builds one fragment per tab,
 * copies the tabs into searchTabItemBeans (which the lazily built navigator adapter shares) and
 * binds the indicator to the pager. Submitting a keyword, by the keyboard search action or by
 * tapping a history entry, saves it, swaps history for results and posts a sticky HomeSearchEvent.
 * Clearing the field swaps back to history.
 */
package com.dalrotia.client.ui.common.search

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.HomeSearchEvent
import com.brineno.guanhuaiclient.entity.SearchTabItemBean
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySearchNewBinding
import com.dalrotia.client.ui.widgets.fragment.TabView
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.SearchUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus

class NewSearchActivity :
    BaseActivity<SearchPresenter, ActivitySearchNewBinding>(),
    TabView {

    /**
     * Holds history strings. initView fills it once, and afterTextChanged refills it from
     * SearchUtil.history whenever the field is emptied.
     */
    private val mHistoryAdapter by lazy { HistoryAdapter() }

    private var isInitTab = false
    override fun initVariable() {
    }

    override fun initView() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isSkimOver = true
        // The same 15dp value, converted to pixels, pads both ends of the tab strip.
        val leftPadding = ConvertUtils.dp2px(15f)

        commonNavigator.rightPadding = leftPadding
        commonNavigator.leftPadding = leftPadding
        commonNavigator.adapter = newSearchTabNavigatorAdapter
        binding.magicIndicator.navigator = commonNavigator

        binding.rvHistory.adapter = mHistoryAdapter
        // Entries are added only when the list is non-empty, and the !! requires
        // SearchUtil.history to be non-null at this point.
        if (SearchUtil.history!!.isNotEmpty()) {
            mHistoryAdapter.addData(SearchUtil.history!!)
        }

        // Tapping an entry copies it into the field, puts the caret at its end and then runs the
        // same search path as the keyboard action.
        mHistoryAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as String
            binding.etSearch.setText(item)
            binding.etSearch.setSelection(item.length)
            initSearch()
        }

        // A child click removes the entry from both the adapter and SearchUtil storage. Removing
        // the last one hides the whole history section.
        mHistoryAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as String
            mHistoryAdapter.remove(item)
            SearchUtil.delHistory(item)
            if (mHistoryAdapter.data.isEmpty()) {
                binding.llSearchHistory.visibility = View.GONE
            }
        }

        binding.tvCancel.setOnClickListener { finish() }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                initSearch()
                KeyboardUtils.hideSoftInput(binding.etSearch)
            }
            // The listener returns true only for IME_ACTION_SEARCH, so only that action is
            // consumed and other actions keep their default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only the empty case is handled, so typing never starts a search. Clearing hides
            // results, shows history and reloads it, which brings in keywords saved by earlier
            // searches.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    binding.llSearchContent.visibility = View.GONE
                    binding.llSearchHistory.visibility = View.VISIBLE
                    if (SearchUtil.history!!.isNotEmpty()) {
                        mHistoryAdapter.setList(SearchUtil.history)
                    }
                }
            }
        })

        val colorThemeGray =  Color.parseColor("#F6F6F6");
        val drawable =  GradientDrawable()
        // Gives a gray rounded background with a 45px corner radius.
        drawable.cornerRadius = 45f
        drawable.setColor(colorThemeGray)
        binding.etSearch.setBackground(drawable)

        setTextViewLeftTagDrawable(binding.etSearch)
    }

    fun setTextViewLeftTagDrawable(tv: TextView) {
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.icon_search)
        // The icon is scaled to 50x46 px. The themed branch tints it gray before placing it at the
        // start. The other branch scales the already resized icon again, which gives the same
        // size, and leaves it untinted.
        val resizedDrawable: Drawable? = resize(drawable!!)
        if (resizedDrawable != null) {
            if (AppInfoUtils.getAppTheme() != null) {
                DrawableCompat.setTint(resizedDrawable, Color.parseColor("#9c9c9c"))
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    tv, resizedDrawable, null, null, null
                )
            } else {
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(resize(resizedDrawable), null, null, null)
            }
        }
    }

    private fun resize(image: Drawable): Drawable {
        val bitmap = (image as BitmapDrawable).bitmap
        // Uses a fixed pixel size with no filtering. Wrapping the bitmap with resources lets the
        // drawable take the screen density into account.
        val bitmapResized = Bitmap.createScaledBitmap(bitmap, 50, 46, false)
        return BitmapDrawable(resources, bitmapResized)
    }


    private fun initSearch() {
        val mKeyWord = binding.etSearch.text.toString()
        // An empty keyword returns early, so nothing is saved or posted and the visible section
        // stays the same.
        if (TextUtils.isEmpty(mKeyWord)) {
            return
        }

        if (!TextUtils.isEmpty(mKeyWord)) {
            SearchUtil.saveHistory(binding.etSearch.text.toString())
            if (binding.llSearchHistory.visibility != View.GONE) {
                binding.llSearchHistory.visibility = View.GONE
            }

            if (binding.llSearchContent.visibility != View.VISIBLE) {
                binding.llSearchContent.visibility = View.VISIBLE
            }
            // postSticky keeps this event in EventBus for subscribers that register later. It
            // carries the selected pager index and the keyword.
            EventBus.getDefault().postSticky(
                HomeSearchEvent(
                    binding.vpContent.currentItem,
                    binding.etSearch.text.toString()
                )
            )
            LogUtils.d("binding.vpContent.currentItem -> ${binding.vpContent.currentItem},  binding.etSearch.text.toString()->  ${binding.etSearch.text} ")
        }
    }

    override fun loadData() {
        // Each tab's fragment receives its list index as "position" and its navId as a string
        // under "dataObjectId". A navId of 8 selects the user fragment, and any other value
        // selects the info fragment.
        mPresenter?.searchTab { data: ArrayList<SearchTabItemBean> ->


            val fragmentList: ArrayList<Fragment> = ArrayList()
            // mapIndexed is used only for the index, and its result is discarded.
            data.mapIndexed { index,bean ->
                if(bean.navId==8){
                    val searchUserFragment = NewSearchUserFragment()
                    val bundle = Bundle()
                    bundle.putInt("position", index)
                    bundle.putString(
                        "dataObjectId",
                        bean.navId.toString()
                    )
                    searchUserFragment.arguments = bundle
                    fragmentList.add(searchUserFragment)
                }else{
                    val fragment = SearchInfoFragment()
                    val bundle = Bundle()
                    bundle.putInt("position", index)
                    bundle.putString(
                        "dataObjectId",
                        bean.navId.toString()
                    )
                    fragment.arguments = bundle
                    fragmentList.add(fragment)
                }
                // This refresh runs on every iteration, and after the last one searchTabItemBeans
                // equals data. With an empty data list the loop body never runs, so the tab list
                // keeps its old contents.
                searchTabItemBeans.clear()
                searchTabItemBeans.addAll(data)
                newSearchTabNavigatorAdapter.notifyDataSetChanged()
            }

            // Setting the limit to the tab count keeps every fragment alive. The adapter's
            // behavior flag lets only the current fragment reach the resumed state.
            binding.vpContent.offscreenPageLimit = fragmentList.size
            binding.vpContent.adapter = object : FragmentPagerAdapter(
                supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int = fragmentList.size

                override fun getItem(position: Int): Fragment =
                    fragmentList[position]

            }
            // Returns to the first tab, then binds the indicator so that page swipes and indicator
            // state stay in step.
            binding.vpContent.currentItem = 0
            ViewPagerHelper.bind(binding.magicIndicator, binding.vpContent)

        }
    }

    /**
     * Empty TabView callbacks. This screen gets its tabs only through loadData.
     */
    override fun addData(data: ArrayList<BaseWidgetData>) {
    }

    override fun initData(data: ArrayList<BaseWidgetData>) {
    }

    /**
     * The navigator adapter receives this list by reference, and loadData changes it in place
     * before notifying the adapter.
     */
    private val searchTabItemBeans = ArrayList<SearchTabItemBean>()
    /**
     * Built on first access in initView. A tab click sets the pager's current item to that index.
     */
    val newSearchTabNavigatorAdapter
        by lazy {
            NewSearchTabNavigatorAdapter(searchTabItemBeans,
                object : NewSearchTabNavigatorAdapter.OnClickListener {
                    override fun clickItem(index: Int) {
                        binding.vpContent.currentItem = index
                    }
                }
            )
        }
}
