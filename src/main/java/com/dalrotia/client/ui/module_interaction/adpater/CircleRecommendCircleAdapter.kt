/*
 * Shows recommended circles as avatar-and-name tiles, optionally followed by one extra tile that
 * opens the full circle list. The showMore flag is read in getItemCount, which adds the slot, and
 * in onBindViewHolder, which finds that slot at the position equal to data.size. Ordinary tiles
 * open the circle's main screen through ARouter and pass the circle's id.
 */
package com.dalrotia.client.ui.module_interaction.adpater

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.dalrotia.client.R
import com.dalrotia.client.other.GlideEngine
import de.hdodenhof.circleimageview.CircleImageView

class CircleRecommendCircleAdapter(data: ArrayList<CircleEntity>, showMore: Boolean) :
    RecyclerView.Adapter<CircleRecommendCircleAdapter.CircleRecommendCircleViewHolder>() {
    private var data = ArrayList<CircleEntity>()
    /**
     * Set at construction; when true the list shows one tile more than data holds.
     */
    private var showMore = false

    init {
        this.data = data
        this.showMore = showMore
    }

    private lateinit var mContext: Context
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CircleRecommendCircleViewHolder {
        mContext = parent.context
        var view: View = View.inflate(parent.context, R.layout.item_recommend_circle, null)
        return CircleRecommendCircleViewHolder(view)
    }

    override fun onBindViewHolder(holder: CircleRecommendCircleViewHolder, position: Int) {
        // With three circles and showMore true, positions 0 to 2 bind circles and position 3 binds
        // the extra tile; with showMore false, position never reaches data.size.
        if (position == data.size && showMore) {
            holder.itemView.setOnClickListener {
                ARouter.getInstance().build("/MODULE_INTERACTION/InteractionCircleActivity")
                    .navigation()
            }
            GlideEngine.getInstance()
                .loadRoundedPhoto(mContext, R.drawable.ic_baseline_more_horiz_24, holder.ivAvatar)
            holder.tvName.text = "更多"
        } else {
            holder.itemView.setOnClickListener {
                ARouter.getInstance().build("/MODULE_INTERACTION/CircleMainActivity")
                    .withString("circleId", data[position].id)
                    .navigation()
            }
            GlideEngine.getInstance()
                .loadRoundedPhoto(mContext, data[position].headImg ?: "", holder.ivAvatar)
            holder.tvName.text = data[position].name
            // Names are kept to one line and end in an ellipsis when cut.
            holder.tvName.setLines(1)
            holder.tvName.ellipsize = TextUtils.TruncateAt.END
        }
    }

    override fun getItemCount(): Int {
        // One extra slot for the trailing "more" entry
        return if (showMore) {
            data.size + 1
        } else {
            data.size
        }
    }

    class CircleRecommendCircleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar: CircleImageView = itemView.findViewById(R.id.iv_avatar)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
    }
}
