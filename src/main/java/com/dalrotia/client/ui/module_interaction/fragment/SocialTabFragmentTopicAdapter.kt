/*
 * Turns each topic item into a freshly built social-circle widget inside the row's root layout,
 * and sends the widget's follow, like and comment taps to the owning fragment's presenter. The
 * presenter's type picks how originalData is read: as a TopicEntity in circle mode, or as a
 * ReportEntity otherwise. That choice also picks the presenter calls and the comment popup. Follow
 * and like flip the flag on the item first, pass the new value to the widget callback, and then
 * send the matching request. Expand, play/pause, voice duration and close do nothing.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import android.widget.LinearLayout

import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.brineno.guanhuaiclient.entity.TopicItemEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.databinding.ItemChannelDataBinding
import com.dalrotia.client.ui.InteractionType
import com.dalrotia.client.ui.module_interaction.popup.ReportCommentPopup
import com.dalrotia.client.ui.module_interaction.popup.TopicCommentPopup
import com.dalrotia.client.ui.widgets.OneNewsSocialCircleDynamicWidget
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * Keeps the fragment so the listeners can reach its presenter, its type and id helpers, and a
 * context for popups.
 */
class SocialTabFragmentTopicAdapter(private val fragment: SocialTabFragment) :
    BindingQuickAdapter<TopicItemEntity, ItemChannelDataBinding>() {
    override fun convert(holder: BindingHolder<ItemChannelDataBinding>, item: TopicItemEntity) {
        holder.binding.root.apply {
            // Row holders are reused, so any widget from an earlier bind is removed first; without
            // this, widgets would pile up in one row.
            removeAllViews()
            addView(
                OneNewsSocialCircleDynamicWidget(
                    context,
                    data = item,
                    clickListener = object : OneNewsSocialCircleDynamicWidget.OnClickListener {
                        override fun expand(callback: () -> Unit) {
                        }

                        override fun follow(callback: (isChecked: Boolean) -> Unit) {
                            // If mPresenter is null, this comparison is false and the report
                            // branch runs.
                            if (fragment.mPresenter?.type == InteractionType.Circle) {
                                // In circle mode originalData must be a TopicEntity, or this cast
                                // throws ClassCastException.
                                val original = item.originalData as TopicEntity
                                // The item is toggled before any request is sent, so the widget
                                // and any later bind show the new state at once.
                                item.isFollow = !item.isFollow
                                callback(item.isFollow)

                                if (item.isFollow) {
                                    fragment.mPresenter?.circleAddFollow(
                                        fragment.getType(original),
                                        fragment.getId(original).toString(),
                                        SocialTabFragmentStoreFollowId(original)
                                    )
                                } else {
                                    // Unfollow sends the followId stored on the entity, or an
                                    // empty string when it is null.
                                    fragment.mPresenter?.circleUnFollow(original.followId ?: "")
                                }
                            } else {
                                // Outside circle mode originalData must be a ReportEntity; follow
                                // and unfollow use the report's reportUser.
                                val original = item.originalData as ReportEntity
                                item.isFollow = !item.isFollow
                                callback(item.isFollow)

                                if (item.isFollow) {
                                    fragment.mPresenter?.reportAddFollow(original.reportUser)
                                } else {
                                    fragment.mPresenter?.reportUnFollow(original.reportUser)
                                }
                            }
                        }

                        override fun playPause(callback: () -> Unit) {
                        }

                        override fun voiceDuration(callback: () -> Unit) {
                        }

                        override fun like(callback: (isChecked: Boolean) -> Unit) {
                            if (fragment.mPresenter?.type == InteractionType.Circle) {
                                val original = item.originalData as TopicEntity
                                item.isLike = !item.isLike
                                callback(item.isLike)

                                // In circle mode the flag after the toggle picks the code: going
                                // from unliked to liked sends 0, and going from liked to unliked
                                // sends 1, both with the same contentId.
                                if (item.isLike) {
                                    fragment.mPresenter?.circleChangeLike(
                                        original.contentId,
                                        0
                                    )
                                } else {
                                    fragment.mPresenter?.circleChangeLike(
                                        original.contentId,
                                        1
                                    )
                                }
                            } else {
                                val original = item.originalData as ReportEntity
                                item.isLike = !item.isLike
                                callback(item.isLike)

                                if (item.isLike) {
                                    // In report mode, like and unlike are separate presenter calls
                                    // keyed by reportId.
                                    fragment.mPresenter?.reportAddLike(original.reportId)
                                } else {
                                    fragment.mPresenter?.reportUnLike(original.reportId)
                                }
                            }
                        }

                        // The callback is never invoked here; the popup reports new comments
                        // through the forwarding object built from the fragment.
                        override fun comment(callback: () -> Unit) {
                            if (fragment.mPresenter?.type == InteractionType.Circle) {
                                val original = item.originalData as TopicEntity
                                // The circle popup is destroyed on dismiss and has three-state
                                // drag turned off, while the report popup below keeps the
                                // builder's defaults. Both get an empty title and start from the
                                // entity's commentSum.
                                XPopup.Builder(fragment.requireContext())
                                    .isDestroyOnDismiss(true)
                                    .isThreeDrag(false)
                                    .asCustom(
                                        TopicCommentPopup(
                                            contentId = original.contentId,
                                            mContext = fragment.requireContext(),
                                            title = "",
                                            commentCount = original.commentSum,
                                            addCommentSuccess = SocialTabFragmentForwardCircleComment(fragment)
                                        )
                                    )
                                    .show()
                            } else {
                                val original = item.originalData as ReportEntity
                                XPopup.Builder(fragment.requireContext())
                                    .asCustom(
                                        ReportCommentPopup(
                                            reportId = original.reportId,
                                            mContext = fragment.requireContext(),
                                            title = "",
                                            commentCount = original.commentSum,
                                            addCommentSuccess = SocialTabFragmentForwardReportComment(fragment)
                                        )
                                    )
                                    .show()
                            }
                        }

                        // Close, like expand, play/pause and voice duration, is accepted but
                        // ignored.
                        override fun close(callback: () -> Unit) {
                        }
                    }
                ),
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )

        }
    }
}
