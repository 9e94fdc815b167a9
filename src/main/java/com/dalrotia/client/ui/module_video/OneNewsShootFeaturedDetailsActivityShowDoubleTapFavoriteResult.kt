/*
 * Handles the server result of a favorite request. When the code is 0, it marks the current
 * ShootEntity as favorited, raises its count, and updates the like icon and number in the item
 * binding. A null or nonzero code shows the result message as a toast instead.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.CommonResultEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsShootFeaturedDetailsActivityShowDoubleTapFavoriteResult(
    private val item: AtomicReference<ShootEntity?>,
    private val binding: OneNewsItemShootDetailsBinding,
    private val activity: OneNewsShootFeaturedDetailsActivity,
) : Function1<CommonResultEntity, Unit> {
    override operator fun invoke(it: CommonResultEntity) {
        if (null != it.code && 0 == it.code) {
            item.get()!!.isFavorite = 1
            // isFavorite was just set to 1, so this conditional adds 1: favoriteNum 12 becomes 13,
            // and the next line picks the red icon.
            item.get()!!.favoriteNum = item.get()!!.favoriteNum + if (null != item.get()!!.isFavorite && 1 == item.get()!!.isFavorite) 1 else -1
            binding.ivLike.setImageResource(if (null != item.get()!!.isFavorite && 1 == item.get()!!.isFavorite) R.drawable.ic_like_input_red else R.drawable.ic_like_input)
            binding.tvLike.text = item.get()!!.favoriteNum.toString()
        } else {
            activity.toastMessage(it.msg)
        }
    }
}
