/*
 * Lists a set of channel columns and lets the user pick one. The list comes from the intent and is
 * bound in loadData. A tap marks only that column as checked, posts its position over EventBus and
 * closes the screen, so the receiver must map the position back to its own list.
 */
package com.dalrotia.client.ui.modules_news

import android.text.TextUtils
import android.view.View
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.SelectColumnItemEvent
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityMoreColumnBinding
import com.dalrotia.client.databinding.ItemColumnTabTitleBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

class MoreColumnActivity : BaseActivity<MoreColumnPresenter, ActivityMoreColumnBinding>() {

    var list: ArrayList<ChannelColumnItem>? = null

    private val columnAdapter = object : BindingQuickAdapter<ChannelColumnItem, ItemColumnTabTitleBinding>() {
        override fun convert(
            holder: BindingHolder<ItemColumnTabTitleBinding>,
            item: ChannelColumnItem
        ) {
            holder.binding.root.text = item.channelName
            // A marquee only scrolls on a single-line, selected view. The limit of -1 makes it
            // repeat without end.
            holder.binding.root.ellipsize = TextUtils.TruncateAt.MARQUEE
            holder.binding.root.marqueeRepeatLimit = -1
            holder.binding.root.isSelected = true
            holder.binding.root.isSingleLine = true
        }
    }

    override fun initVariable() {
        list = intent?.getSerializableExtra("list") as ArrayList<ChannelColumnItem>
    }

    override fun initView() {
        binding.rvList.adapter = columnAdapter
        binding.titleBar.llMore.visibility = View.GONE
        columnAdapter.setOnItemClickListener { adapter, view, position ->
            if (list != null) {
                // Every item is rewritten so that exactly the tapped position is left checked.
                columnAdapter.data.forEachIndexed { index, channelColumnItem ->
                    channelColumnItem.isChecked = index == position
                }
                EventBus.getDefault().post(SelectColumnItemEvent(position))
                finish()
            }
        }
    }

    override fun loadData() {
        // This sets the list from the intent. A null list leaves the taps above with no effect.
        columnAdapter.setList(list)
    }

}
