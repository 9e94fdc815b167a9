/*
 * Binds TvAndRadioEntity items to channel logo cells. Each image is sized to one third of the
 * screen width after spacing, and the image at item.liveUrl is loaded through GlideEngine.
 */
package com.dalrotia.client.ui.module_main.media_convergence.pages

import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.dalrotia.client.databinding.ItemOneNewsTvChannelBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsChannelAdapter :
    BindingQuickAdapter<TvAndRadioEntity, ItemOneNewsTvChannelBinding>() {
    override fun convert(
        holder: BindingHolder<ItemOneNewsTvChannelBinding>,
        item: TvAndRadioEntity
    ) {
        // Four 20dp gaps are subtracted before dividing. For example, a 1080px screen at 3x
        // density gives (1080 - 240) / 3 = 280px, and integer division drops any remainder.
        var width  =( ScreenUtils.getAppScreenWidth()- SizeUtils.dp2px(20f)*4)/3
            var lp = holder.binding.channelImage.layoutParams as LinearLayout.LayoutParams
            lp.width = width
            // The height is fixed at 30dp whatever the width, and the params object is edited in
            // place.
            lp.height = SizeUtils.dp2px(30f)
       GlideEngine.getInstance().loadPhoto(context,item.liveUrl,holder.binding.channelImage)
    }



}
