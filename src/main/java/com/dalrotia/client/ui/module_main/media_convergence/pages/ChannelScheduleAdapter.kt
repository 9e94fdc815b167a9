/*
 * Binds GuidesVo date entries to schedule items. Each item shows dateStr, highlights the "今天"
 * entry in the primary color and shows its line view only when checked.
 */
package com.dalrotia.client.ui.module_main.media_convergence.pages

import android.text.TextUtils
import android.view.View
import com.brineno.guanhuaiclient.entity.GuidesVo
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemMediaChannelDateBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class ChannelScheduleAdapter :
    BindingQuickAdapter<GuidesVo, ItemMediaChannelDateBinding>() {

    override fun convert(
        holder: BindingHolder<ItemMediaChannelDateBinding>,
        item: GuidesVo
    ) {
        holder.binding.tvName.text = item.dateStr
        // TextUtils.equals compares by content and accepts nulls, so a null dateStr simply gets
        // color_normal_text.
        holder.binding.tvName.setTextColor(
            if (TextUtils.equals(
                    "今天",
                    item.dateStr
                )
            ) context.resources.getColor(R.color.colorPrimary) else context.resources.getColor(R.color.color_normal_text)
        )
        // GONE also removes the line from layout. Setting it on every bind keeps recycled rows
        // from showing a stale line.
        holder.binding.line.visibility = if (item.isChecked) View.VISIBLE else View.GONE
    }

}
