/*
 * Binds each TopicItemEntity row by clearing the row's root layout and adding a newly built
 * OneNewsSocialCircleDynamicWidget that fills the width. The widget's click listener sends like,
 * comment and follow actions to the fragment's presenter. The presenter's type picks the branch:
 * InteractionType.Circle reads item.originalData as a TopicEntity, and any other value, a null
 * presenter included, reads it as a ReportEntity. Like and follow first flip the item's flag and
 * pass the new state to the widget, then send the request, so the row changes before any reply
 * arrives. Comment opens a popup for the entity's comments instead.
 */
package com.dalrotia.client.ui.module_interaction.fragment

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
import android.widget.LinearLayout

/**
 * 互动 - 圈子 / 报料 Adapter
 */
class OneNewsSocialTabFragmentTopicAdapter(private val fragment: OneNewsSocialTabFragment) :
    BindingQuickAdapter<TopicItemEntity, ItemChannelDataBinding>() {
    /**
     * Runs on every bind of a possibly recycled holder, so each call builds a new widget from the
     * current item.
     */
    override fun convert(holder: BindingHolder<ItemChannelDataBinding>, item: TopicItemEntity) {
        holder.binding.root.apply {
            val mFragment = fragment
            // Without this, a reused holder would keep the previous item's widget and stack a
            // second one under it.
            removeAllViews()
            addView(
                OneNewsSocialCircleDynamicWidget(
                    context, data = item,
                    clickListener = object :
                        OneNewsSocialCircleDynamicWidget.OnClickListener {
                        // 点赞
                        override fun like(callback: (Boolean) -> Unit) {
                            // If mPresenter is null, this comparison is false, so the report
                            // branch runs, the cast below still happens, and each presenter call
                            // there is skipped by ?.
                            if (mFragment.mPresenter?.type == InteractionType.Circle) {
                                // 圈子点赞
                                val topicEntity = item.originalData as TopicEntity
                                // The flag is flipped before the callback, so the widget receives
                                // the state after the tap, not before it.
                                item.isLike = !item.isLike
                                callback.invoke(item.isLike)
                                // Uses 0 when the item has just become liked and 1 when the like
                                // was removed. For example, tapping an unliked topic sets isLike
                                // to true and sends circleChangeLike(contentId, 0).
                                if (item.isLike) {
                                    mFragment.mPresenter?.circleChangeLike(
                                        topicEntity.contentId, 0
                                    )
                                } else {
                                    mFragment.mPresenter?.circleChangeLike(
                                        topicEntity.contentId, 1
                                    )
                                }
                            } else {
                                // 报料点赞
                                val reportEntity = item.originalData as ReportEntity
                                // This follows the same order as the circle branch: flip the flag,
                                // notify the widget, then send the request based on the new state.
                                item.isLike = !item.isLike
                                callback.invoke(item.isLike)
                                if (item.isLike) {
                                    // The new true state adds a like by reportId, and false
                                    // removes it through reportUnLike.
                                    mFragment.mPresenter?.reportAddLike(reportEntity.reportId)
                                } else {
                                    mFragment.mPresenter?.reportUnLike(reportEntity.reportId)
                                }
                            }
                        }

                        // 评论
                        override fun comment(callback: () -> Unit) {
                            if (mFragment.mPresenter?.type == InteractionType.Circle) {
                                // 圈子评论
                                val topicEntity = item.originalData as TopicEntity
                                // This popup is destroyed on dismiss and has three-drag turned
                                // off, while the report popup below uses the builder's defaults.
                                // commentSum is passed as the starting comment count, and the
                                // forwarder gets the fragment so it can handle successful new
                                // comments.
                                XPopup.Builder(fragment.requireContext()).isDestroyOnDismiss(
                                    true
                                ).isThreeDrag(false).asCustom(
                                    TopicCommentPopup(
                                        topicEntity.contentId, fragment.requireContext(), "",
                                        commentCount = topicEntity.commentSum,
                                        addCommentSuccess = OneNewsSocialTabFragmentForwardCircleComment(fragment)
                                    )
                                ).show()
                            } else {
                                // 报料评论
                                val reportEntity = item.originalData as ReportEntity
                                // Like the circle popup, it starts from the entity's commentSum
                                // and gives the fragment to the report comment forwarder.
                                XPopup.Builder(fragment.requireContext()).asCustom(
                                    ReportCommentPopup(
                                        reportEntity.reportId, fragment.requireContext(), "",
                                        commentCount = reportEntity.commentSum,
                                        addCommentSuccess = OneNewsSocialTabFragmentForwardReportComment(fragment)
                                    )
                                ).show()
                            }
                        }

                        // 播放/暂停
                        override fun playPause(callback: () -> Unit) {}

                        // 语音总时长
                        override fun voiceDuration(callback: () -> Unit) {}

                        // 关闭
                        override fun close(callback: () -> Unit) {}

                        // 展开/收起
                        override fun expand(callback: () -> Unit) {}

                        // 关注 / 取消关注
                        override fun follow(callback: (Boolean) -> Unit) {
                            // 圈子关注
                            if (mFragment.mPresenter?.type == InteractionType.Circle) {
                                // If originalData is not a TopicEntity while the type is Circle,
                                // this cast throws ClassCastException.
                                val topicEntity = item.originalData as TopicEntity
                                item.isFollow = !item.isFollow
                                callback.invoke(item.isFollow)
                                if (item.isFollow) {
                                    // The fragment works out the follow type and id from the
                                    // topic, and the id is turned into a String. The callback
                                    // object is built with the same topicEntity.
                                    mFragment.mPresenter?.circleAddFollow(
                                        followType = mFragment.getType(topicEntity),
                                        followId = mFragment.getId(topicEntity).toString(),
                                        callback = OneNewsSocialTabFragmentStoreFollowId(topicEntity)
                                    )
                                } else {
                                    // Unfollowing uses the topic's followId and sends an empty
                                    // string when followId is null.
                                    mFragment.mPresenter?.circleUnFollow(
                                        topicEntity.followId ?: ""
                                    )
                                }
                            } else {
                                // 报料关注
                                val reportEntity = item.originalData as ReportEntity
                                item.isFollow = !item.isFollow
                                callback.invoke(item.isFollow)
                                if (item.isFollow) {
                                    // Report follows use reportUser, so the person who posted the
                                    // report is followed, not the report's reportId.
                                    mFragment.mPresenter?.reportAddFollow(reportEntity.reportUser)
                                } else {
                                    mFragment.mPresenter?.reportUnFollow(reportEntity.reportUser)
                                }
                            }
                        }
                    }
                ), LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            )
        }
    }
}
