/*
 * Lays out image cells in a RecyclerView grid so that spanCount equal-width cells fill the screen
 * width left after the side margins and the gaps between images. The width is computed once at
 * construction and applied to each bound cell, along with a right gap and a corner radius read
 * from the community attributes. Tapping a cell opens the viewer over all adapter data.
 */
package com.dalrotia.client.ui.widgets.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.draggable.library.extension.ImageViewerHelper
import com.dalrotia.client.databinding.ItemSearchDynamicImgBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import org.json.JSONObject

/**
 * 图片等宽适配器
 */
open class EqualWidthImageAdapter(
    private val marginAndPaddingHorizontal: Int,
    val spanCount: Int,
    private val imgSpace: Int = 0
) :
    BindingQuickAdapter<String, ItemSearchDynamicImgBinding>() {
    /**
     * 单个图片的真实宽度
     */
    private var itemActualWidth: Int

    /**
     * Example: a 1080 px screen at 3 px per dp, with a 16 dp margin, a 4 dp gap and spanCount 3,
     * gives 96 px of margins and 2 gaps of 12 px (24 px), so 960 px are available and each cell is
     * 320 px wide; integer division drops any remainder.
     */
    init {
        //屏幕宽度
        val screenWidth = ScreenUtils.getScreenWidth()
        //水平间距
        val allMarginWidth = SizeUtils.dp2px(marginAndPaddingHorizontal.toFloat()) * 2
        //图片之间的间距
        val allMargin =
            SizeUtils.dp2px(imgSpace.toFloat()) * if (spanCount < 2) 1 else spanCount - 1
        //可用宽度
        val available = screenWidth - allMarginWidth - allMargin
        //单个图片的真实宽度
        itemActualWidth = available / spanCount
        LogUtils.d("屏幕宽度${screenWidth},水平间距${allMarginWidth},item间距宽度${allMargin},可用宽度${available},单个宽度${itemActualWidth}")
    }

    override fun convert(
        holder: BindingHolder<ItemSearchDynamicImgBinding>,
        item: String
    ) {
        val params = holder.binding.root.layoutParams as RecyclerView.LayoutParams
        val position = holder.layoutPosition + 1
        // Position counts from 1, so the last item of each row gets no right margin; this step
        // follows spanCount.
        params.rightMargin = if (position % spanCount == 0) 0 else SizeUtils.dp2px(imgSpace.toFloat())
        params.width = itemActualWidth
        holder.binding.root.layoutParams = params
        // The radius defaults to 0 and is taken from the "radian" key of attrJson only when the
        // attribute object is present and its JSON is non-empty.
        var dp = 0
        if (AppInfoUtils.communityAttr != null) {
            if (!AppInfoUtils.communityAttr?.attrJson.isNullOrEmpty()) {
                val jsonObject = JSONObject(AppInfoUtils.communityAttr?.attrJson)
                if (jsonObject.has("radian")) {
                    dp = jsonObject.getInt("radian")
                }
            }
        }
        holder.binding.root.setRadius(dp)
        GlideEngine.getInstance().loadPhoto(context, item, holder.binding.root)
        holder.binding.root.setOnClickListener {
            // The viewer gets a copy of all data and starts at indexOf(item), so a URL listed
            // twice opens at its first occurrence.
            ImageViewerHelper.showImages(context, ArrayList<String>(data.size).apply {
                addAll(data)
            }, data.indexOf(item), false)
        }
    }
}
