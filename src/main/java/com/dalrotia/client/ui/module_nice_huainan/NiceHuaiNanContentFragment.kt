/*
 * Shows one channel's widget list. It reads channelId from the fragment arguments, asks
 * NiceHuaiNanContentPresenter for the data, and tags S7 and S5 items with a sectionIconType before
 * giving the list to UiIWidgetInflateAdapter. initVariable must run before loadData so that the id
 * is set; a missing argument leaves it null, and null is passed on unchanged. Null data leaves the
 * adapter untouched.
 */
package com.dalrotia.client.ui.module_nice_huainan

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.NiceHnContentFragmentBinding
import com.dalrotia.client.ui.UiIWidgetInflateAdapter

class NiceHuaiNanContentFragment : BaseFragment<NiceHuaiNanContentPresenter, NiceHnContentFragmentBinding>(),
        NiceHuaiNanContentView {
    private val mAdapter = UiIWidgetInflateAdapter()
    private var channelId: String? = null


    override fun initVariable() {
         this.arguments?.apply {
            // The value is read only when the key is present, so channelId otherwise stays null.
            if (containsKey("channelId")) channelId = getString("channelId")
        }
    }

    override fun initView() {
        binding.rvList.adapter = mAdapter
    }

    override fun loadData() {
        mPresenter?.listForNewsByChannelId(channelId)
    }

    override fun listChannelDataSuccess(data: ArrayList<BaseWidgetData>?) {
        if (data != null) {
            for (it in data) {
                // S7 items are keyed by coverType, e.g. coverType "2" gives "S7_2"; other cover
                // types keep whatever sectionIconType they already had.
                if (it.sectionType == "S7" && it.coverType == "1") {
                    it.sectionIconType = "S7_1"
                }
                if (it.sectionType == "S7" && it.coverType == "2") {
                    it.sectionIconType = "S7_2"
                }
                if (it.sectionType == "S7" && it.coverType == "3") {
                    it.sectionIconType = "S7_3"
                }
                if (it.sectionType == "S7" && it.coverType == "5") {
                    it.sectionIconType = "S7_5"
                }
                if (it.sectionType == "S7" && it.coverType == "6") {
                    it.sectionIconType = "S7_6"
                }

                // S5 items are keyed by sectionStyleType instead of coverType.
                if (it.sectionType == "S5" && it.sectionStyleType == "2") {
                    it.sectionIconType = "S5_2"
                }
                if (it.sectionType == "S5" && it.sectionStyleType == "3") {
                    it.sectionIconType = "S5_4"
                }
            }

            // The adapter receives the same list with the tags written into its items.
            mAdapter.setList(data)
        }
    }
}
