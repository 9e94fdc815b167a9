/*
 * Binds ChannelInfo program entries to rows that show the start time and the program name. Both
 * texts are colored by the program's state.
 */
package com.dalrotia.client.ui.module_main.media_convergence.pages

import android.graphics.Color
import com.brineno.guanhuaiclient.entity.ChannelInfo
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemMediaChannelInfoBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class ChannelLiveProgramAdapter  :
    BindingQuickAdapter<ChannelInfo, ItemMediaChannelInfoBinding>() {
    private
    var mType = 0
    fun setType(type: Int) {
        mType = type
    }

    override fun convert(
        holder: BindingHolder<ItemMediaChannelInfoBinding>,
        item: ChannelInfo
    ) {


        holder.binding.tvTime.text = item.startTime
        holder.binding.tvChannelInfo.text = item.programName
        // Both text colors are written on every bind, so a recycled row never keeps the color of a
        // previous program.
        var primaryColor = context.resources.getColor(R.color.colorPrimary)

        // Only a programStatus of exactly 1 takes the primary color. A null status falls through
        // to the else branch like any other value.
        if (item.programStatus != null && item.programStatus == 1) {
            holder.binding.tvTime.setTextColor(primaryColor)
            holder.binding.tvChannelInfo.setTextColor(primaryColor)
        } else {
            // Otherwise an isBackWatch equal to "1" selects #3d3d3d, and any other value selects
            // #B0B0B0. The same rule is repeated for the name text below.
            holder.binding.tvTime.setTextColor(if (item.isBackWatch
                    .equals("1")
            ) Color.parseColor("#3d3d3d") else Color.parseColor("#B0B0B0"))
            holder.binding.tvChannelInfo.setTextColor(if (item.isBackWatch
                    .equals("1")
            ) Color.parseColor("#3d3d3d") else Color.parseColor("#B0B0B0"))
        }

    }



}
