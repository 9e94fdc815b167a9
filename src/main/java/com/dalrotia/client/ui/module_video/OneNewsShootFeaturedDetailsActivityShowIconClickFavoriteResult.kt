/*
 * Applies a favorite result to the current item. A code of 0 sets isFavorite to 1, increments
 * favoriteNum, and refreshes ivLike and tvLike. Any other result, including a null code, toasts
 * the message from the server.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.CommonResultEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsShootFeaturedDetailsActivityShowIconClickFavoriteResult(
    private val item: AtomicReference<ShootEntity?>, private val binding: OneNewsItemShootDetailsBinding, private val activity: OneNewsShootFeaturedDetailsActivity
) : Function1<CommonResultEntity, Unit> {
    override operator fun invoke(it: CommonResultEntity) {
        if (null != it.code && 0 == it.code) {
            item.get()!!.isFavorite = 1
            // With isFavorite now 1, the conditional takes the +1 branch: favoriteNum 0 becomes 1,
            // and tvLike then shows "1".
            item.get()!!.favoriteNum =
                item.get()!!.favoriteNum + if (null != item.get()!!.isFavorite && 1 == item.get()!!.isFavorite) 1 else -1
            binding.ivLike.setImageResource(
                if (null != item.get()!!.isFavorite && 1 == item.get()!!.isFavorite) R.drawable.ic_like_input_red else R.drawable.ic_like_input)
            binding.tvLike.text = item.get()!!.favoriteNum.toString()
        } else activity.toastMessage(it.msg)
    }
}
