/*
 * Shows a channel's services as a list of titled sections, each with a four-column grid of feature
 * icons. The channel id comes from the fragment arguments. loadData asks the presenter for the
 * channel's content and attaches the outer adapter. initData turns each returned section into a
 * ServiceTypeEntity and replaces the list. Tapping a feature calls jumpByType on that item.
 */
package com.dalrotia.client.ui.module_service

import androidx.recyclerview.widget.GridLayoutManager
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.brineno.guanhuaiclient.entity.ServiceTypeEntity
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentServiceBinding
import com.dalrotia.client.databinding.ItemServiceTypeBinding
import com.dalrotia.client.databinding.ItemServiceTypeChildBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.widgets.fragment.TabPresenter
import com.dalrotia.client.ui.widgets.fragment.TabView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * 服务
 * channelId
 */
class ServiceFragment : BaseFragment<TabPresenter, FragmentServiceBinding>(), TabView {
    private var channelId: String? = null
    /**
     * Nothing in this class assigns it, so it reaches the presenter as it stands.
     */
    private var columnId: String? = null

    val mAdapter =
        object : BindingQuickAdapter<ServiceTypeEntity, ItemServiceTypeBinding>() {
            override fun convert(
                holder: BindingHolder<ItemServiceTypeBinding>,
                item: ServiceTypeEntity
            ) {
                holder.binding.tvName.text = item.typeName
                // Each bind builds a new grid layout manager and a new inner adapter for the row,
                // so the grid always matches the section being bound.
                holder.binding.rvServiceItems.layoutManager = GridLayoutManager(requireContext(), 4)
                holder.binding.rvServiceItems.adapter =
                    object :
                        BindingQuickAdapter<PlateFeaturesItem, ItemServiceTypeChildBinding>() {
                        init {
                            // A section with null feature data gets an empty grid rather than
                            // failing.
                            addData(item.data ?: arrayListOf())

                            setOnItemClickListener { adapter, view, position ->
                                val featureItem = adapter.getItem(position) as PlateFeaturesItem
                                // The tapped cell is looked up by position in this section's own
                                // inner adapter.
                                featureItem.jumpByType(requireContext())
                            }
                        }

                        override fun convert(
                            holder: BindingHolder<ItemServiceTypeChildBinding>,
                            item: PlateFeaturesItem
                        ) {
                            holder.binding.tvName.text = item.featuresTitle
                            GlideEngine.getInstance()
                                .loadPhoto(context, item.featuresIcon, holder.binding.ivIcon)
                        }

                    }
            }
        }

    override fun initVariable() {
        channelId = arguments?.getString("channelId")
    }

    override fun initView() {

    }

    override fun loadData() {
        // The request is only issued here; results arrive later through initData, by which time
        // the adapter below is attached.
        mPresenter?.listForNewsByChannelId(null, channelId, columnId, false)

        binding.rvService.adapter = mAdapter
    }

    /**
     * Left empty, so any extra data delivered this way is not added to the list.
     */
    override fun addData(data: ArrayList<BaseWidgetData>) {

    }

    override fun initData(data: ArrayList<BaseWidgetData>) {
        Logger.d(TAG, "initData() called with: data = $data")
        // An empty result leaves the list as it was; one or more sections
        // fill the list.
        if (data.size > 0) {
            val dataList = arrayListOf<ServiceTypeEntity>()
            // subList(0, data.size) covers the whole list, so every section becomes one entry;
            // null sections give an empty name and no features.
            data.subList(0, data.size).forEach {
                dataList.add(
                    ServiceTypeEntity(
                        requireContext(),
                        it?.sectionName ?: "",
                        -1,
                        it?.cmsPlateFeaturesList ?: arrayListOf()
                    )
                )
            }

            // Replaces any earlier sections instead of appending to them.
            mAdapter.setNewInstance(dataList)
        }
    }
}
