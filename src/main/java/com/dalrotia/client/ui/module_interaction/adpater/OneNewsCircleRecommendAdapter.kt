/*
 * Shows circles as tiles whose avatar sizes follow a repeating pattern by position.
 * onBindViewHolder resizes the avatar and sets a tap that opens the circle's main screen with its
 * id and name. It then loads the avatar with a rounding value read from the community attribute
 * JSON held by AppInfoUtils. Image loading uses the Context saved in onCreateViewHolder.
 */
package com.dalrotia.client.ui.module_interaction.adpater

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.dalrotia.client.R
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import org.json.JSONObject

class OneNewsCircleRecommendAdapter(data: ArrayList<CircleEntity>) :
    RecyclerView.Adapter<OneNewsCircleRecommendAdapter.CircleRecommendCircleViewHolder>() {
    private var data = ArrayList<CircleEntity>()

    init {
        this.data = data
    }

    private lateinit var mContext: Context
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CircleRecommendCircleViewHolder {
        mContext = parent.context
        var view: View = View.inflate(parent.context, R.layout.item_one_news_recommend_circle, null)
        return CircleRecommendCircleViewHolder(view)
    }

    override fun onBindViewHolder(holder: CircleRecommendCircleViewHolder, position: Int) {

        // The cast requires the avatar's parent to be a ConstraintLayout; the same params object
        // is edited and set back so the view is laid out again.
        val layoutParams = holder.ivAvatar.layoutParams as ConstraintLayout.LayoutParams
        // Sizes repeat every eight positions, and width always equals height; position 11 gives 11
        // % 8 = 3, a 75 dp square, and position 13 gives 5, a 92.5 dp square.
        when (position % 8) {
            0 -> {
                layoutParams.width = SizeUtils.dp2px(90f)
                layoutParams.height = SizeUtils.dp2px(90f)
            }
            1 -> {
                layoutParams.width = SizeUtils.dp2px(85f)
                layoutParams.height = SizeUtils.dp2px(85f)
            }
            2 -> {
                layoutParams.width = SizeUtils.dp2px(95f)
                layoutParams.height = SizeUtils.dp2px(95f)
            }
            3 -> {
                layoutParams.width = SizeUtils.dp2px(75f)
                layoutParams.height = SizeUtils.dp2px(75f)
            }
            4 -> {
                layoutParams.width = SizeUtils.dp2px(75f)
                layoutParams.height = SizeUtils.dp2px(75f)
            }
            5 -> {
                layoutParams.width = SizeUtils.dp2px(92.5f)
                layoutParams.height = SizeUtils.dp2px(92.5f)
            }
            6 -> {
                layoutParams.width = SizeUtils.dp2px(80f)
                layoutParams.height = SizeUtils.dp2px(80f)
            }
            7 -> {
                layoutParams.width = SizeUtils.dp2px(90f)
                layoutParams.height = SizeUtils.dp2px(90f)
            }
        }
        holder.ivAvatar.layoutParams = layoutParams

        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsCircleMainActivity")
                .withString("circleId", data[position].id)
                .withString("circleName", data[position].name)
                .navigation()
        }
        // Corner radius comes from the community attribute JSON, if present
        var radian = 0
        // The rounding stays 0 unless the attribute object exists, its attrJson is non-empty and
        // it has a radian key. The JSON is read again on each bind, so a change in AppInfoUtils
        // shows on rows bound afterwards.
        if (AppInfoUtils.getCommunityAttr() != null && !AppInfoUtils.getCommunityAttr()?.attrJson.isNullOrEmpty()) {
            val jsonValues = JSONObject(AppInfoUtils.getCommunityAttr()?.attrJson)
            if (jsonValues.has("radian")) {
                // getInt accepts a number or a numeric string under radian and throws otherwise.
                radian = jsonValues.getInt("radian")
            }
        }
        // A missing headImg is sent as an empty string.
        GlideEngine.getInstance().loadRoundedPhoto(
            mContext,
            data[position].headImg ?: "",
            holder.ivAvatar,
            radian
        )
        holder.tvName.text = data[position].name
        // Names are held to one line and cut with a trailing ellipsis.
        holder.tvName.setLines(1)
        holder.tvName.ellipsize = TextUtils.TruncateAt.END
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class CircleRecommendCircleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar: ImageView = itemView.findViewById(R.id.iv_avatar)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
    }
}
