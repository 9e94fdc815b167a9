/*
 * Shows article entries in a two-column grid, each cell loading the item's cover with GlideEngine
 * and showing its title. The adapter starts with an empty mutable list, and neither the
 * constructor nor setData adds items to it. The file-level suppression silences Kotlin's
 * visibility errors for references to members that are not normally visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dalrotia.client.ui.widgets

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.ItemNewsLiveAudioBinding
import com.dalrotia.client.databinding.LayoutRecyclerviewBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NewsLiveAudioWidget constructor(context: Context, val data: BaseWidgetData) :
    BaseWidget<LayoutRecyclerviewBinding>(context, data) {

    /*
     * 此处数据为列表数据
     */
    private val mNewsAudioAdapter =
        object : BindingQuickAdapter<ArticleDetailEntity, ItemNewsLiveAudioBinding>() {

            // Runs for each bound cell and fills the holder's binding from one
            // ArticleDetailEntity.
            override fun convert(holder: BindingHolder<ItemNewsLiveAudioBinding>, item: ArticleDetailEntity) {
                holder.binding.run {
                    GlideEngine.getInstance()
                        .loadPhoto(context, item.coverImgUrl, holder.binding.ivFrontCover)
                    holder.binding.tvTitle.text = item.title

                    // 播放
                    holder.binding.tvPlay.setOnClickListener {

                    }
                }
            }
        }

    init {
        mNewsAudioAdapter.setNewInstance(mutableListOf())
        // The root of the layout binding is used as the RecyclerView; span count 2 gives two
        // columns.
        binding.root.layoutManager = GridLayoutManager(context, 2)
        binding.root.adapter = mNewsAudioAdapter
    }

    override fun setData(data: WidgetData) {

    }
}
