/*
 * Shows a bottom popup listing SolicitTypeEntity titles. It returns the tapped entry to the caller
 * through block and then closes. The adapter is filled from the same paperEntities list that the
 * click handler indexes, so a tap position maps directly to an entry. A cancel icon closes the
 * popup without a choice.
 */
package com.dalrotia.client.ui.module_main.call_for_papers.popu

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.SolicitTypeEntity
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemContributeTypeNameBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class ContributeTypeListPopup(
    context: Context,
    val paperEntities: java.util.ArrayList<SolicitTypeEntity>? = null,
    val block: (SolicitTypeEntity) -> Unit
) : BottomPopupView(context) {

    private val mAdapter =
        object : BindingQuickAdapter<SolicitTypeEntity, ItemContributeTypeNameBinding>() {
            override fun convert(
                holder: BindingHolder<ItemContributeTypeNameBinding>,
                item: SolicitTypeEntity
            ) {
                holder.binding_2.typeName.text = item.title
            }
        }

    /**
     * The popup grows with its list only up to 300dp tall.
     */
    override fun getMaxHeight(): Int {
        return SizeUtils.dp2px(300f);
    }

    override fun onCreate() {
        super.onCreate()
        val ivCancel = findViewById<ImageView>(R.id.iv_cancel);
        ivCancel.setOnClickListener { dismiss() }
        val rvList = findViewById<RecyclerView>(R.id.rv_list);
        rvList.adapter = mAdapter
        mAdapter.setNewInstance(paperEntities)
        // If paperEntities is null, a tap neither calls block nor dismisses the popup.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            paperEntities?.let {
                block.invoke(it[position])
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_view_contribute_typelist
}
