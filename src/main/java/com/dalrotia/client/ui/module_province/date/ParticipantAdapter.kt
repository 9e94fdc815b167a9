/*
 * Binds a fixed list of names to rows inflated from item_participant, one row per list entry. Each
 * ViewHolder looks up its TextView once, so binding only has to set the text.
 */
package com.dalrotia.client.ui.module_province.date

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalrotia.client.R

// 参与者适配器
class ParticipantAdapter(private val participants: List<String>) : 
    RecyclerView.Adapter<ParticipantAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_participant, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position runs from 0 to getItemCount() - 1, so indexing the list directly stays in
        // bounds.
        holder.tvName.text = participants[position]
    }

    override fun getItemCount() = participants.size
}
