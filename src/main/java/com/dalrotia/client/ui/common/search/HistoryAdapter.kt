/*
 * Shows each search-history string in one row.
 */
package com.dalrotia.client.ui.common.search

import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemSearchHistoryRecordBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/** Search history terms; the delete icon is a child click. */
class HistoryAdapter : BindingQuickAdapter<String, ItemSearchHistoryRecordBinding>() {
    /**
     * Registering the id sends taps on the delete icon to the adapter's child-click listener.
     */
    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BindingHolder<ItemSearchHistoryRecordBinding>, item: String) {
        holder.binding.tvName.text = item
    }
}
