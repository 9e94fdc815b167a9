/*
 * Lists hot report themes in two row kinds. View type 0 builds a plain row that opens the hot
 * theme screen; any other type builds a titled row that opens the theme square for that theme's
 * id. getItemViewType decides the kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder checks the holder class to bind it.
 */
package com.dalrotia.client.ui.module_interaction.adpater

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ReportThemeEntity
import com.dalrotia.client.R
import java.util.Random

class ReportHotThemeAdapter(data: ArrayList<ReportThemeEntity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and set once from the constructor; the adapter keeps the caller's list, not a copy.
     */
    val data: ArrayList<ReportThemeEntity>

    init {
        this.data = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                var view: View = View.inflate(parent.context, R.layout.item_hot_theme_type1, null)
                holder = Type1ViewHolder(view)
            }
            else -> {
                var view: View = View.inflate(parent.context, R.layout.item_hot_theme_type2, null)
                holder = Type2ViewHolder(view)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Type1ViewHolder) {
            holder.itemView.setOnClickListener {
                ARouter.getInstance().build("/MODULE_INTERACTION/HotThemeActivity").navigation()
            }
        } else if (holder is Type2ViewHolder) {
            holder.itemView.setOnClickListener {
                ARouter.getInstance().build("/MODULE_INTERACTION/InteractionThemeSquareActivity")
                    .withInt("themeId", data[position].themeId ?: 0)
                    .navigation()
            }
            holder.tvTitle.text = data[position].themeName
            // Each bind draws a new background, so a row may change colour when it scrolls back
            // into view.
            holder.tvTitle.setBackgroundResource(randomBackground())
        }
    }

    private fun randomBackground(): Int {
        // nextInt(4) yields 0 to 3, each mapped to one of four backgrounds with equal chance.
        return when (Random().nextInt(4)) {
            0 -> R.drawable.bg_report_hot_theme_type1
            1 -> R.drawable.bg_report_hot_theme_type2
            2 -> R.drawable.bg_report_hot_theme_type3
            3 -> R.drawable.bg_report_hot_theme_type4
            else -> R.drawable.bg_report_hot_theme_type1
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class Type1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    class Type2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports type 1, so onCreateViewHolder inflates the type2 layout for each
        // row.
        return 1
    }
}
