/*
 * Shows a bottom popup that lists ReadPaperDataEntity items in a RecyclerView, with each row
 * showing the item's periodicalNo. The list and its click handling are set up in onCreate from the
 * data passed to the constructor. Tapping a row passes that item to the listener, if there is one,
 * and then dismisses the popup.
 */
package com.dalrotia.client.ui.module_main.media_convergence.popup

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.ReadPaperDataEntity
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemBanciSelectBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.dalrotia.client.widget.recyclerview.RecyclerItemDecoration

class BanCiSelectPopup(context: Context, val data: ArrayList<ReadPaperDataEntity>, val listener: OnRevesionSelectListener?) : BottomPopupView(context) {

    /**
     * Assigned in onCreate, so it must not be read before the popup has been created.
     */
    private lateinit var rvBanCi: RecyclerView

    override fun getImplLayoutId() = R.layout.popup_banci_select

    override fun onCreate() {
        super.onCreate()

        rvBanCi = findViewById(R.id.rv_bc)
        rvBanCi.addItemDecoration(RecyclerItemDecoration(SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), 5))
        rvBanCi.adapter = InnerAdapter().apply {
            setList(this@BanCiSelectPopup.data)
            // The item is cast back from the adapter at the clicked position. The popup is
            // dismissed even when no listener was given.
            setOnItemClickListener { adapter, view, position ->
                listener?.onSelect(adapter.getItem(position) as ReadPaperDataEntity)
                dismiss()
            }
        }
    }

    inner class InnerAdapter: BindingQuickAdapter<ReadPaperDataEntity, ItemBanciSelectBinding>() {

        override fun convert(holder: BindingHolder<ItemBanciSelectBinding>, item: ReadPaperDataEntity) {
            holder.binding.tvEditionNum.text = item.periodicalNo
        }
    }

    interface OnRevesionSelectListener {
        fun onSelect(item: ReadPaperDataEntity)
    }
}
