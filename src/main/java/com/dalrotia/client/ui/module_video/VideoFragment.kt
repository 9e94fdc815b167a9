/*
 * Builds a tabbed pager of channels for one plate, whose id comes from the "plateId" argument.
 * loadData asks the presenter for that plate's channels, and the presenter calls
 * getChannelsByPlateId back only with a non-empty list. Each channel becomes a child fragment
 * chosen by its name and gets its channel id as the "channelId" argument. The fragments and their
 * titles are then bound to the tab layout and view pager.
 */
package com.dalrotia.client.ui.module_video

import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentMainVideoBinding
import com.dalrotia.client.ui.module_video.fragment.ShootFragment
import com.dalrotia.client.ui.widgets.fragment.TabFragment

class VideoFragment : BaseFragment<VideoPresenter, FragmentMainVideoBinding>(), VideoView {
    private var plateId: String? = null
    private val mFragmentList = ArrayList<Fragment>()

    override fun wrapWithStateLayout(): Boolean {
        return true
    }

    override fun initVariable() {
        plateId = arguments?.getString("plateId")
    }

    override fun loadData() {
        mPresenter?.getChannelsByPlateId(plateId)
    }

    override fun getChannelsByPlateId(data: ArrayList<PlateChannelEntity>) {
        val titles = data.map { it.channelName }
        // Cleared first so that a repeated load replaces the pages instead of adding to them.
        mFragmentList.clear()
        for (entity in data) {
            var channelName = entity.channelName ?: ""
            val fragment = getFragment(channelName)
            val bundle = Bundle()
            bundle.putString("channelId", entity.channelId)
            fragment.arguments = bundle
            mFragmentList.add(fragment)
        }

        // Titles and fragments are both built from data in the same order, so tab i matches page
        // i. A null channel name becomes an empty title.
        binding.tabLayout.setViewPager(binding.vp, titles.map { title -> title ?: "" }.toTypedArray(), mFragmentList, childFragmentManager)
    }

    private fun getFragment(name: String): Fragment {
        // Several names share TabFragment, and any name not listed falls back to a bare Fragment
        // that has no view of its own.
        return when (name) {
            "拍客" -> ShootFragment()
            "直播" -> TabFragment()
            "视频" -> TabFragment()
            "视听" -> TabFragment()
            "音频" -> TabFragment()
            else -> Fragment()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.i(TAG, "onConfigurationChanged: $newConfig")
    }
    override fun initView() {
    }
}
