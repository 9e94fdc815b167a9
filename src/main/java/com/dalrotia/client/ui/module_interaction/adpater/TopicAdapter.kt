/*
 * Shows each topic as a card with a rounded cover image, a title and an introduction. The adapter
 * reads directly from the list it was given, and getItemCount reports that list's size.
 * onCreateViewHolder stores the parent's context, and onBindViewHolder later passes that context
 * to GlideEngine. The view holder looks up the item views once, so each bind only writes to them.
 */
package com.dalrotia.client.ui.module_interaction.adpater

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.R
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.MyCustomButton

@Deprecated("")
class TopicAdapter(private val data: ArrayList<TopicEntity>) :
    RecyclerView.Adapter<TopicAdapter.TopicViewHolder>() {
    /**
     * Set by each onCreateViewHolder call. A holder is always created before it is bound, so the
     * value is ready when onBindViewHolder reads it.
     */
    private lateinit var mContext: Context

    /**
     * Finds the four item views once when the holder is built, so rebinding the holder on scroll
     * never searches its layout again.
     */
    class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivFrontCover: ImageView = itemView.findViewById(R.id.iv_front_cover)
        val tvSubjectTopTitle: MyCustomButton = itemView.findViewById(R.id.tv_subject_top_title)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvIntroduction: TextView = itemView.findViewById(R.id.tv_introduction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        mContext = parent.context
        return TopicViewHolder(
            View.inflate(
                parent.context,
                R.layout.item_news_topic_item,
                null
            )
        )
    }

    /**
     * Reads the entry at position three times from the shared list, so that list must not shrink
     * between getItemCount and this call.
     */
    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        GlideEngine.getInstance()
            .loadRoundedPhoto(
                mContext, data[position].topicBackImg,
                holder.ivFrontCover, 2
            )
        // The subject label is hidden on every bind, so no topic row ever shows it.
        holder.tvSubjectTopTitle.visibility = View.GONE
        holder.tvTitle.text = data[position].topicName
        holder.tvIntroduction.text = data[position].topicDesc
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
