/*
 * Binds TvAndRadioEntity items to radio channel cells. Each cell shows an image loaded from
 * liveUrl, the title and a "正在播出：" line built from liveDescription, with state indicators shown
 * for the checked item.
 */
package com.dalrotia.client.ui.module_main.media_convergence.pages

import android.view.View
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.dalrotia.client.databinding.ItemOneNewsRadioChannelBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsRadioAdapter : BindingQuickAdapter<TvAndRadioEntity,ItemOneNewsRadioChannelBinding >() {
    override fun convert(
        holder: BindingHolder<ItemOneNewsRadioChannelBinding>,
        item: TvAndRadioEntity
    ) {//显示图
      GlideEngine.getInstance().loadPhoto(context,item.liveUrl,holder.binding.channelImage)

        holder.binding.radioName.text = item.title
        // Both indicator views follow isChecked together and are reset on every bind, so recycled
        // cells never keep another channel's playing marker.
        if (item.isChecked) {
            holder.binding.radioState.visibility = View.VISIBLE
            holder.binding.ivRadioState.visibility = View.VISIBLE
        } else {
            holder.binding.radioState.visibility = View.GONE
            holder.binding.ivRadioState.visibility = View.GONE
        }
     // The fixed prefix is joined to liveDescription by plain string concatenation.
     holder.binding.radioContent.text = "正在播出："+item.liveDescription

    }
}
