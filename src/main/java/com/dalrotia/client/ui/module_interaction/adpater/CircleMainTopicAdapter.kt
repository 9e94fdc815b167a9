/*
 * Lists topic groups, each row showing a group name above a nested RecyclerView of that group's
 * entries. onBindViewHolder sets the name and gives the inner list a new TopicAdapter built from
 * the row's circleTopicContentMainVoList.
 */
package com.dalrotia.client.ui.module_interaction.adpater

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.R

@Deprecated("")
class CircleMainTopicAdapter(data: ArrayList<TopicEntity>) :
    RecyclerView.Adapter<CircleMainTopicAdapter.TopicViewHolder>() {
    /**
     * Keeps the caller's list by reference; init replaces the empty ArrayList.
     */
    private var data = ArrayList<TopicEntity>()

    init {
        this.data = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        mContext = parent.context
        var view: View = View.inflate(parent.context, R.layout.item_social_tab, null)
        return TopicViewHolder(view)
    }

    private lateinit var mContext: Context

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.tvTopicName.text = data[position].topicName
        holder.tvMore.setOnClickListener {
        }
        // Every bind makes a fresh inner adapter, so a recycled row drops the entries of its
        // previous topic.
        holder.rvTopics.adapter =
            TopicAdapter(data[position].circleTopicContentMainVoList)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTopicName: TextView = itemView.findViewById(R.id.tv_topic_name)
        val tvMore: TextView = itemView.findViewById(R.id.tv_more)
        val rvTopics: RecyclerView = itemView.findViewById(R.id.rv_topics)
    }
}
