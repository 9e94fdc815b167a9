/*
 * Binds hotel room categories into list rows and gives the selected row a rounded white
 * background. A click passes the change to the owner activity in a fixed order: it calls
 * clearLeftSelectState, stores the category id, marks this item as selected and calls
 * updateDateByReceiveWay. Only after those steps is the whole list redrawn.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.OneShopCategoryEntity
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemHotelRoomCategoryListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsOneShopHotelDetailActivityRoomCategoryAdapter internal constructor(private val owner: OneNewsOneShopHotelDetailActivity):
    BindingQuickAdapter<OneShopCategoryEntity, ItemHotelRoomCategoryListBinding>() {
    override fun convert(
        holder: BindingHolder<ItemHotelRoomCategoryListBinding>,
        item: OneShopCategoryEntity
    ) {
        holder.binding.apply {
            if (item.isSelect) {
                root.setBackgroundResource(R.drawable.bg_button_fill_white_radius10)
            } else {
                // The background is cleared explicitly because a recycled row may still carry the
                // selected drawable.
                root.background = null
            }
            root.text = item.name
            root.clickNoRepeat {
                owner.clearLeftSelectState()
                // Throws if the category has no id; clearLeftSelectState has already run by then,
                // but the item is never marked.
                owner.curProductCategoryId = item.id!!
                item.isSelect = true
                owner.updateDateByReceiveWay()
                // A full refresh, so that every row whose selection changed redraws its
                // background.
                notifyDataSetChanged()
            }
        }
    }
}
