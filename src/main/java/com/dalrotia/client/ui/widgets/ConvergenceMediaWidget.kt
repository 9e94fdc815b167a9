/*
 * Builds a section with an optional title header and five fixed image slots, each filled from the
 * same position in the section's feature list. Each slot stores its feature item as the view tag,
 * and one shared click listener reads that tag back to start the jump. Everything is set once from
 * the constructor; setData leaves the view as it is.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.view.View
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutMainConvergenceMediaBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.other.GlideEngine

open class ConvergenceMediaWidget(context: Context, val data: BaseWidgetData) :
    BaseWidget<LayoutMainConvergenceMediaBinding>(context, data), CommonWidget {

    /**
     * The listener acts only when the tag is a PlateFeaturesItem, so a view with no tag or a
     * different tag ignores the click.
     */
    private val clickListener = View.OnClickListener {
        val plateFeatures = it.tag
        if (plateFeatures is PlateFeaturesItem) {
            plateFeatures.jumpByType(context)
        }
    }

    /**
     * clickListener is declared above this block, so it is already assigned when init() attaches
     * it; if it were declared below, the images would get no listener.
     */
    init {
        init()
    }

    private fun init() {
        // The header shows only when sectionIsName is exactly "Y"; any other value, including
        // null, hides the whole header.
        if (data.sectionIsName == "Y") {
            binding.tvTitle.text = data.sectionName
        } else {
            binding.ctlHeader.visibility = View.GONE
        }
        showMore(binding.tvMore, data.isMore)
        // Slots are filled in order from index 0 to 4. A list shorter than five throws at the
        // first missing index, and the catch ends the loop there. With three items, for example,
        // the first three slots get an image and a listener and the last two get neither. Items
        // past the fifth are ignored, and a null list skips every slot.
        this.data.cmsPlateFeaturesList?.let { data ->
            try {
                GlideEngine.getInstance().loadPhoto(context, data[0].featuresIcon, binding.ivTv)
                binding.ivTv.tag = data[0]
                binding.ivTv.setOnClickListener(clickListener)  //电视

                GlideEngine.getInstance().loadPhoto(context, data[1].featuresIcon, binding.ivBroadcast)
                binding.ivBroadcast.tag = data[1]
                binding.ivBroadcast.setOnClickListener(clickListener)  //广播

                GlideEngine.getInstance().loadPhoto(context, data[2].featuresIcon, binding.ivPaper)
                binding.ivPaper.tag = data[2]
                binding.ivPaper.setOnClickListener(clickListener)  //报纸

                GlideEngine.getInstance().loadPhoto(context, data[3].featuresIcon, binding.ivLearn)
                binding.ivLearn.tag = data[3]
                binding.ivLearn.setOnClickListener(clickListener)  //学习强国

                GlideEngine.getInstance().loadPhoto(context, data[4].featuresIcon, binding.ivCenter)
                binding.ivCenter.tag = data[4]
                binding.ivCenter.setOnClickListener(clickListener)  //中心
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Returns true whatever value is passed in.
     */
    override fun isHorizontalMargin(horizontalMargin: Int): Boolean {
        return true
    }


    override fun needDividingLine(): Boolean = false

    override fun setData(data: WidgetData) {

    }
}
