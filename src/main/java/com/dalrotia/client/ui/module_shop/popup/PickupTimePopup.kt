/*
 * Shows a bottom sheet for choosing a pickup day and time, with day slots in the left list and the
 * chosen day's times in the right. Picking a day changes the isSelect flags on the shared DateSlot
 * objects and reloads the right list. Picking a time posts SelectPickupPointTimeEvent with the day
 * label, date and time, then closes the popup. The first slot is selected by default in onCreate.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import com.brineno.guanhuaiclient.entity.DateSlot
import com.brineno.guanhuaiclient.entity.SelectPickupPointTimeEvent
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemPickupTimeListBinding
import com.dalrotia.client.databinding.ItemShopProductCategoryListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import org.greenrobot.eventbus.EventBus

class PickupTimePopup(context: Context, private val slotList: ArrayList<DateSlot>) : BottomPopupView(context) {
    /**
     * selectDate and selectDateString are set together, first in onCreate and then on each day
     * click; both stay null if slotList is empty.
     */
    private var selectDate: String? = null
    private var selectDateString: String? = null
    private var selectTime: String? = null

    private val mLeftAdapter = object :
        BindingQuickAdapter<DateSlot, ItemShopProductCategoryListBinding>() {
        override fun convert(
            holder: BindingHolder<ItemShopProductCategoryListBinding>,
            item: DateSlot
        ) {
            val binding = holder.binding

            if (item.isSelect) {
                binding.root.setBackgroundColor(Color.WHITE)
            } else {
                binding.root.setBackgroundColor(Color.parseColor("#EFEFEF"))
            }

            // Labels depend only on the row's position, so only the first three rows get their
            // label text set here.
            if (holder.bindingAdapterPosition == 0) {
                binding.categoryText.text = "今天（${item.week}）"
            } else if (holder.bindingAdapterPosition == 1) {
                binding.categoryText.text = "明天（${item.week}）"
            } else if (holder.bindingAdapterPosition == 2) {
                binding.categoryText.text = "后天（${item.week}）"
            }

            binding.root.setOnClickListener {
                // Clearing every flag before setting this one keeps a single day marked as
                // selected.
                clearLeftSelectState()
                item.isSelect = true
                if (holder.bindingAdapterPosition == 0) {
                    selectDateString = "今天（${item.week}）"
                } else if (holder.bindingAdapterPosition == 1) {
                    selectDateString = "明天（${item.week}）"
                } else if (holder.bindingAdapterPosition == 2) {
                    selectDateString = "后天（${item.week}）"
                }
                selectDate = item.date
                // Indexing slotList by adapter position works because this adapter's list is
                // slotList itself, set in onCreate.
                mRightAdapter.setList(slotList[holder.bindingAdapterPosition].timeList)
                // A full redraw is needed so the previously selected row also repaints its
                // background.
                notifyDataSetChanged()
                mRightAdapter.notifyDataSetChanged()
            }
        }

    }

    private val mRightAdapter = object : BindingQuickAdapter<String, ItemPickupTimeListBinding>() {
        override fun convert(holder: BindingHolder<ItemPickupTimeListBinding>, item: String) {
            val binding = holder.binding
            binding.time.text = item

            binding.root.clickNoRepeat {
                selectTime = item
                EventBus.getDefault()
                    .post(SelectPickupPointTimeEvent(selectDateString ?: "", selectDate ?: "", selectTime ?: ""))
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        this.findViewById<RecyclerView>(R.id.rv_date).adapter = mLeftAdapter
        findViewById<RecyclerView>(R.id.rv_time).adapter = mRightAdapter

        if (slotList.isNotEmpty()) {
            mLeftAdapter.setList(slotList)
            // This changes the shared DateSlot, and the left adapter reads the flag when it binds,
            // so day 0 shows as selected without a click.
            slotList[0].isSelect = true
            selectDate = slotList[0].date
            selectDateString = "今天（${slotList[0].week}）"
            mRightAdapter.setList(slotList[0].timeList)
        }

    }

    fun clearLeftSelectState() {
        for (category in mLeftAdapter.data) {
            category.isSelect = false
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_pickup_time
}
