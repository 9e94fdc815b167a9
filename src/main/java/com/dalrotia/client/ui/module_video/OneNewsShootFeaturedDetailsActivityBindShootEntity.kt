/*
 * Receives a ShootEntity, stores it in the shared AtomicReference, then fills the detail binding's
 * counters and like and collection icons and sets click listeners. The comment icon and the
 * comment input both load the comment list through the activity's presenter and then open a
 * comment popup. Like and collection clicks send add or cancel requests. A result code of 0 flips
 * the flag, changes the count by one and refreshes the icon and text. Any other code toasts the
 * message. The reference is shared with the popup and favorite-result handlers, so all of them
 * read and change the same entity.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements Function1 so an instance can be passed wherever a ShootEntity callback is expected.
 */
class OneNewsShootFeaturedDetailsActivityBindShootEntity(
    private val item: AtomicReference<ShootEntity?>,
    private val binding: OneNewsItemShootDetailsBinding,
    private val activity: OneNewsShootFeaturedDetailsActivity,
) : Function1<ShootEntity, Unit> {
    override fun invoke(it: ShootEntity) {
        item.set(it)
        // The comment-list requests below send idVideo, or 0 when it is null, so it is copied from
        // id here.
        item.get()!!.idVideo = it.id
        binding.tvCollection.text = item.get()!!.collectionNum.toString()
        binding.tvComment.text = item.get()!!.commentNum.toString()
        binding.tvLike.text = item.get()!!.favoriteNum.toString()
        // Counts of 100 and above are capped at "99+" both in the comment layout and in the like label,
        // so the text set just above is overwritten.
        if (item.get()!!.favoriteNum < 100) {
            binding.commentLayout.setLikeCommentCount(item.get()!!.favoriteNum.toString(), "-1")
            binding.tvLike.text = item.get()!!.favoriteNum.toString()
        } else {
            binding.commentLayout.setLikeCommentCount("99+", "-1")
            binding.tvLike.text = "99+"
        }
        // Only a flag value of 1 shows the red icon. Every other value shows the plain one.
        binding.ivLike.setImageResource(if (item.get()!!.isFavorite != 1) R.drawable.ic_like_input else R.drawable.ic_like_input_red)
        binding.ivCollection.setImageResource(if (item.get()!!.isCollection != 1) R.drawable.ic_fav_input_white else R.drawable.ic_fav_input_red)
        // Listeners read the reference when clicked, not when bound, so they act on whatever
        // entity it holds at that moment.
        binding.ivComment.setOnClickListener {
            activity.mPresenter?.getShootTopicCommentList(item.get()!!.idVideo ?: 0) {
                OneNewsShootFeaturedDetailsActivityOpenCommentPopupOnIconClick(activity, item).invoke(it)
            }
        }
        binding.etComment.setOnClickListener {
            activity.mPresenter?.getShootTopicCommentList(item.get()!!.idVideo ?: 0) {
                OneNewsShootFeaturedDetailsActivityOpenCommentPopupOnInputClick(activity, item).invoke(it)
            }
        }
        binding.ivLike.setOnClickListener {
            if (item.get()!!.isFavorite != 0) {
                activity.mPresenter?.getShootTopicCancelFavorite(item.get()!!) {
                    // A nonzero code leaves the flag, count and icon unchanged and only shows the
                    // message.
                    if (it.code != 0)
                        activity.toastMessage(it.msg)
                    else {
                        item.get()!!.isFavorite = 0
                        // The flag was just set to 0, so the conditional adds -1. For example, a
                        // count of 12 becomes 11.
                        item.get()!!.favoriteNum =
                            item.get()!!.favoriteNum + if (item.get()!!.isFavorite != 1) -1 else 1
                        binding.ivLike.setImageResource(if (item.get()!!.isFavorite!=1)  R.drawable.ic_like_input else R.drawable.ic_like_input_red)
                        // This text is the raw count and skips the 99+ cap used when binding.
                        binding.tvLike.text = item.get()!!.favoriteNum.toString()
                    }
                }
            } else
                activity.mPresenter?.getShootTopicAddFavorite(item.get()!!,
                    OneNewsShootFeaturedDetailsActivityShowIconClickFavoriteResult(item, binding, activity))
        }
        binding.ivCollection.setOnClickListener {
            if (item.get()!!.isCollection != 0) {
                activity.mPresenter?.getShootTopicCancelCollection(item.get()!!) {
                    if (it.code != 0)
                        activity.toastMessage(it.msg)
                    else {
                        // Setting the flag to 0 first makes the next conditional subtract one.
                        item.get()!!.isCollection = 0
                        item.get()!!.collectionNum =
                            item.get()!!.collectionNum + if (item.get()!!.isCollection != 1) -1 else 1
                        binding.ivCollection.setImageResource(if (item.get()!!.isCollection != 1) R.drawable.ic_fav_input_white else R.drawable.ic_fav_input_red)
                        binding.tvCollection.text = item.get()!!.collectionNum.toString()
                    }
                }
            } else
                activity.mPresenter?.getShootTopicAddCollection(item.get()!!) {
                    if (it.code != 0)
                        activity.toastMessage(it.msg)
                    else {
                        item.get()!!.isCollection = 1
                        // With the flag now 1, the conditional adds one. For example, a count of 5
                        // becomes 6.
                        item.get()!!.collectionNum =
                            item.get()!!.collectionNum + if (item.get()!!.isCollection != 1) -1 else 1
                        binding.ivCollection.setImageResource(if (item.get()!!.isCollection != 1) R.drawable.ic_fav_input_white else R.drawable.ic_fav_input_red)
                        binding.tvCollection.text = item.get()!!.collectionNum.toString()
                    }
                }
        }
    }
}
