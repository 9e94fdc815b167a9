/*
 * Shows each TvAndRadioEntity as a channel-name item, using its title as the root view's text and
 * its isChecked as the checked state.
 */
package com.dalrotia.client.ui.module_main.media_convergence.pages

import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.dalrotia.client.databinding.ItemMediaChannerlNameBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class ChannelAdapter :
    BindingQuickAdapter<TvAndRadioEntity, ItemMediaChannerlNameBinding>() {

    override fun convert(
        holder: BindingHolder<ItemMediaChannerlNameBinding>,
        item: TvAndRadioEntity
    ) {
        // The checked state is set on every bind, so a recycled row never keeps another item's
        // selection.
        holder.binding.root.isChecked = item.isChecked
        holder.binding.root.text = item.title

    }
}
