/*
 * Shows up to three feature images, one on the left and two in a right column, taken from the
 * section's feature list. A click on an image calls jump with that image's position. Header,
 * images and listeners are set once in the constructor, and setData does nothing. Of the URL
 * types, only outside links ("U2") lead anywhere.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.view.View
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutFunctionMenuLeftOneRightTwoWidgetBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.other.GlideEngine

class FunctionMenuLeftOneRightTwoWidget(
    context: Context,
    private val data: BaseWidgetData
) : BaseWidget<LayoutFunctionMenuLeftOneRightTwoWidgetBinding>(context, data) {
    /**
     * Set from the list size only when the list is non-null; otherwise it stays 0.
     */
    private var mItemCount = 0  //item总数

    init {
        if (data.sectionIsName == "Y") {
            binding.tvTitle.text = data.sectionName
        } else {
            binding.ctlHeader.visibility = View.GONE
        }
        showMore(binding.tvMore, data.isMore)
        val featuresList = data.cmsPlateFeaturesList
        if (featuresList != null) {
            // Listeners are attached to all three images whenever the list is non-null, even when
            // fewer items exist; the lookup in jump then finds no item for a missing position.
            binding.ivPic1.setOnClickListener { jump(0) }
            binding.ivPic2.setOnClickListener { jump(1) }
            binding.ivPic3.setOnClickListener { jump(2) }
            mItemCount = featuresList.size
            // The right column is hidden only for exactly one item; zero items or more than one
            // leave it visible.
            if (mItemCount == 1) {
                binding.llRight.visibility = View.GONE
            } else {
                binding.llRight.visibility = View.VISIBLE
            }
            // Images load only for counts of 1 to 3. With 0 or 4 or more items, no branch matches
            // and no image is loaded. A null featuresIcon makes the !! throw out of the
            // constructor, because nothing here catches it.
            when (mItemCount) {
                1 -> {
                    GlideEngine.getInstance()
                        .loadRoundedPhoto(context, featuresList[0].featuresIcon!!, binding.ivPic1)
                }
                2 -> {
                    GlideEngine.getInstance()
                        .loadRoundedPhoto(context, featuresList[0].featuresIcon!!, binding.ivPic1)
                    GlideEngine.getInstance()
                        .loadRoundedPhoto(context, featuresList[1].featuresIcon!!, binding.ivPic2)
                }
                3 -> {
                    GlideEngine.getInstance()
                        .loadRoundedPhoto(context, featuresList[0].featuresIcon!!, binding.ivPic1)
                    GlideEngine.getInstance()
                        .loadRoundedPhoto(context, featuresList[1].featuresIcon!!, binding.ivPic2)
                    GlideEngine.getInstance()
                        .loadRoundedPhoto(context, featuresList[2].featuresIcon!!, binding.ivPic3)
                }
            }
        }
    }

    /**
     * getOrNull returns null for a position past the list, and a null item gives a null subject
     * that matches no branch. The "U1" and "U3" branches are empty, so only "U2" acts, passing
     * featuresOutUrl to outLinkJump on the section data.
     */
    private fun jump(pos: Int = 0) {
        val item = data.cmsPlateFeaturesList?.getOrNull(pos)
        when (item?.featuresUrlType) {
            "U1" -> {
            }
            "U2" -> {
                //外链跳转
                data.outLinkJump(context, item.featuresOutUrl)
            }
            "U3" -> {
            }
        }
    }

    override fun needDividingLine(): Boolean {
        return false
    }

    override fun setData(data: WidgetData) {
    }
}
