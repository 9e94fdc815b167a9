/*
 * The home page for reports. It shows a horizontal strip of hot themes above an embedded
 * SocialTabFragment. initVariable reads channelId and builds the adapter around hotList. initView
 * wires the navigation clicks, the child fragment and the strip. loadData asks the presenter for
 * hot themes, and the presenter hands them back through getReportThemeHot, which fills the shared
 * list.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ReportThemeEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentInteractionRevealedHomeBinding
import com.dalrotia.client.ui.module_interaction.adpater.ReportHotThemeAdapter

class InteractionRevealedHomeFragment :
    BaseFragment<InteractionRevealedHomePresenter, FragmentInteractionRevealedHomeBinding>(),
    InteractionRevealedHomeView {
    /**
     * The adapter holds this same list, so adding items here and notifying the adapter is how new
     * themes reach the screen.
     */
    private val hotList = arrayListOf<ReportThemeEntity>()
    private lateinit var mAdapter: ReportHotThemeAdapter

    // 传递来的参数
    private var channelId = ""

    /**
     * initView reads mAdapter, so this method must run first or the lateinit access throws.
     */
    override fun initVariable() {
        //获取频道Id
        channelId = arguments?.getString("channelId", "") ?: ""
        mAdapter = ReportHotThemeAdapter(hotList)
    }

    override fun initView() {
        binding.apply {
            // Tapping the "all" entry opens the full hot-theme screen through its ARouter path.
            llAll.root.setOnClickListener {
                ARouter.getInstance().build("/MODULE_INTERACTION/HotThemeActivity").navigation()
            }
            // Opens the screen for posting a new report.
            ivReleaseInformation.setOnClickListener {
                ARouter.getInstance()
                    .build("/MODULE_INTERACTION/InteractionRevealedActivity")
                    .navigation()
            }
        }
        // A SocialTabFragment is added only when ll_content holds none, so rebuilding the view
        // keeps the restored child.
        if (childFragmentManager.findFragmentById(R.id.ll_content) == null) {
            val child = childFragmentManager.beginTransaction()
            child.add(
                R.id.ll_content,
                SocialTabFragment.newInstance(0)
            ).commit()
        }
        // Lays out the hot themes in one horizontal row.
        binding.hotTheme.apply {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            adapter = mAdapter
        }
    }

    override fun loadData() {
        mPresenter?.getReportThemeHot()
    }

    override fun getReportThemeHot(data: ArrayList<ReportThemeEntity>) {
        // Adds the new themes after any already shown and then redraws the whole list. Calling
        // this twice with the same data shows the themes twice.
        hotList.addAll(data)
        mAdapter.notifyDataSetChanged()
    }
}
