/*
 * Shows a plate's home channel in two steps: loadData asks MainPresenter for the plate's channels,
 * then getChannelsSuccess requests the widget sections of the first channel, and
 * listChannelDataSuccess turns them into views. Ordinary sections stack in llContent, and at most
 * one S1 section is merged with the S3 slideshow section into a banner. S8 sections become a tab
 * pager in llChannelContent, built half a second later. Pull-to-refresh clears the pager and
 * restarts the same load, and it is only enabled while the app bar is fully expanded.
 */
package com.dalrotia.client.ui.module_main

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.appbar.AppBarLayout
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.MainFragmentBinding
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.widgets.TabViewPagerWidget
import com.dalrotia.client.util.CreateFragmentUtils
import org.json.JSONArray
import org.json.JSONObject

class MainFragment : BaseFragment<MainPresenter, MainFragmentBinding>(), MainView {
    /**
     * Read from the fragment arguments (null if absent) and sent unchanged with every channel
     * request, on first load and on refresh.
     */
    private var plateId: String? = null
    private var appId: String? = null
    private var listChannelData: java.util.ArrayList<BaseWidgetData>? = null
    /**
     * Non-null once a tab pager exists, which stops later S8 sections from building another;
     * refresh resets it to null.
     */
    private var mTabViewPagerWidget: TabViewPagerWidget? = null
    private var isLoadSuccess = false
    private var mHomeChannelId: String? = null

    /***
     * 页面变量初始化
     * 变量类型：
     * 1.从上一个页面传入本页面的变量值 2.本页面内部定义的成员变量值
     */
    override fun initVariable() {
        plateId = arguments?.getString("plateId")
        appId = arguments?.getString("appId")
    }

    /***
     * 初始化view
     * 可以用binding对象 直接操作页面元素便可
     */
    override fun initView() {
        binding.srl.setProgressViewOffset(true, -20, 100)
        binding.srl.setColorScheme(
            R.color.colorPrimary,
            R.color.purple_200,
            R.color.purple_500,
            R.color.teal_200,
        )
        // The offset is 0 when the app bar is fully expanded and negative as it collapses, e.g.
        // -120 after 120 px, so a pull only refreshes at the very top.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.srl.isEnabled = verticalOffset >= 0
        })
        // Only the tab area is cleared here; llContent keeps its views until
        // listChannelDataSuccess rebuilds it, and nulling the widget lets the next S8 section
        // build a new pager.
        binding.srl.setOnRefreshListener {
            mTabViewPagerWidget = null
            binding.llChannelContent.removeAllViews()
            mPresenter?.getChannelsByPlateId(plateId)
        }
    }

    /***
     * 加载业务数据接口
     */
    override fun loadData() {
        mPresenter?.getChannelsByPlateId(plateId)
    }

    override fun wrapWithStateLayout(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        binding.topView.update()
    }

    /**
     * Indexing data[0] relies on the presenter calling this only for non-empty lists and showing
     * the empty state otherwise; the first channel is the one whose sections are then requested.
     */
    override fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>) {
        isLoadSuccess = true
        binding.srl.isRefreshing = false
        val entity = data[0]
        mHomeChannelId = entity.channelId
        mPresenter?.listForNewsByChannelId(entity.channelId)
    }

    override fun listChannelDataSuccess(data: ArrayList<BaseWidgetData>?) {
        listChannelData = data
        if (data != null) {
            // First S3 section flagged slideshow "Y"; it is shown only through the banner, never
            // on its own.
            val imageBean = data.firstOrNull {
                it.sectionType == "S3" && "Y" == it.slideshow
            }
            // Set only once an S1 section actually produced a view, so at most one banner is
            // added.
            var isBanner = false

            // Removes the previous load's widgets so a refresh does not duplicate them;
            // llChannelContent is cleared in the refresh listener instead.
            binding.llContent.removeAllViews()
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = 0

            // Example: for [S1 a, S3 b with slideshow Y, S2 c], b is the image bean, a becomes a
            // banner built from a and b, b is skipped by the sectionId check, and c is added,
            // giving two views.
            for (item in data) {

                if (item.sectionType == "S8") {
                    // Tab building is deferred 500 ms and runs after this loop returns; it is
                    // skipped if the fragment or its view is gone by then.
                    binding.root.postDelayed(Runnable {
                        if (!isAdded || view == null) return@Runnable
                        if (!item.componentAttr.isNullOrEmpty()) {
                            // Expects a JSON array of objects, one per tab; a key that is missing
                            // in an object becomes an empty string.
                            val jsonArray = JSONArray(item.componentAttr)
                            val mTitleList = arrayListOf<String>()
                            val mFragmentList = arrayListOf<Fragment>()
                            for (i in 0 until jsonArray.length()) {
                                val childObject: JSONObject = jsonArray.get(i) as JSONObject
                                val channelId =
                                    if (childObject.has("channelId")) childObject.getString("channelId") else ""
                                val channelType =
                                    if (childObject.has("channelType")) childObject.getString("channelType") else ""
                                val channelName =
                                    if (childObject.has("channelName")) childObject.getString("channelName") else ""
                                val channelH5 =
                                    if (childObject.has("channelH5")) childObject.getString("channelH5") else ""
                                // Only channelId, channelName, channelType and channelH5 come from
                                // the JSON; every other positional argument is zero, empty or
                                // false.
                                val channelBean = PlateChannelEntity(
                                    0,
                                    "",
                                    "",
                                    channelId,
                                    channelName,
                                    0,
                                    "",
                                    channelType,
                                    channelH5,
                                    "",
                                    "",
                                    0,
                                    "",
                                    "",
                                    "",
                                    "",
                                    0,
                                    "",
                                    "",
                                    0,
                                    "",
                                    "",
                                    false,
                                    false,
                                    0
                                )
                                // Titles and fragments are appended together, so index i of both
                                // lists belongs to the same tab.
                                mTitleList.add(channelName)
                                mFragmentList.add(CreateFragmentUtils().createFragment(channelBean, false))
                            }
                            // Only the first S8 runnable to execute after a load or refresh builds
                            // the pager; later ones parse their tabs, but their lists are dropped.
                            if (this.mTabViewPagerWidget == null) {
                                // Pops the whole child back stack, then removes every remaining
                                // child fragment, so fragments from a pager dropped by refresh do
                                // not stay in childFragmentManager next to the new ones.
                                childFragmentManager.popBackStack(
                                    null,
                                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                                )
                                for (f in childFragmentManager.fragments) {
                                    childFragmentManager.beginTransaction().remove(f).commit()
                                }
                                this.mTabViewPagerWidget =
                                    TabViewPagerWidget(
                                        requireContext(),
                                        childFragmentManager,
                                        mFragmentList,
                                        mTitleList
                                    )
                                binding.llChannelContent.addView(this.mTabViewPagerWidget, params)
                            }
                        }
                    }, 500)
                } else if (item.sectionType == "S1" && imageBean != null && !isBanner) {
                    val view =
                        UiWidgetFactory.getUiWidget(
                            requireContext(),
                            item,
                            imageBean
                        )
                    if (view != null) {
                        isBanner = true
                        binding.llContent.addView(view, params)
                    }
                } else if (imageBean == null || imageBean.sectionId != item.sectionId) {
                    // Reached by sections that are not S8 and not taken by the banner branch; when
                    // an image bean exists, sections sharing its sectionId, including the
                    // slideshow section itself, are left out.
                    val view =
                        UiWidgetFactory.getUiWidget(requireContext(), item, null)
                    if (view != null) {
                        binding.llContent.addView(view, params)
                    }
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
}
