/*
 * Renders one social-circle post (a TopicItemEntity) inside a widget, choosing a layout by the
 * post's itemType and binding its header, text, media and action bar. The init block inflates the
 * matching layout into rvList and hands it to convert, which dispatches to one per-type binder.
 * Every binder first calls getViewImgTypeNone for the shared author, title, text and like/comment
 * views, then adds its own images or video. User actions either navigate with ARouter routes or go
 * to the optional OnClickListener, which reports results back through callbacks. As the video's
 * PlayerListener, the widget posts a CloseAudio event when playback prepares or starts.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.VideoPlayer
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortaza.logger.Logger
import com.draggable.library.extension.ImageViewerHelper
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.brineno.guanhuaiclient.entity.TopicItemEntity
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutSocialCircleDynamicItemBinding
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.ui.widgets.adapter.EqualWidthImageAdapter
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.OnSubjectClickListener
import com.dalrotia.client.widget.OnTagClickListener
import com.dalrotia.client.widget.TagTextView

import org.greenrobot.eventbus.EventBus

/**
 * Binds the constructor's data once during construction; widgetData is stored but not read by the
 * shown code, and clickListener may be null, in which case follow, like, comment and the audio
 * buttons do nothing.
 */
class SocialCircleDynamicWidget(
    private val mContext: Context,
    private val widgetData: BaseWidgetData? = null,
    internal val data: TopicItemEntity,
    private val clickListener: OnClickListener? = null,
) : BaseWidget<LayoutSocialCircleDynamicItemBinding>(mContext), PlayerListener {

    init {
        binding.rvList.apply {
            // Maps itemType to a layout; any unknown value falls back to the no-picture layout.
            var layoutId = when (data.itemType) {
                IMG_TYPE_NONE -> R.layout.item_social_dynamic_no_pic
                IMG_TYPE_ONE -> R.layout.item_social_dynamic_one_pic
                IMG_TYPE_TWO -> R.layout.item_social_dynamic_two_pics
                IMG_TYPE_MORE -> R.layout.item_social_dynamic_pics
                IMG_TYPE_NONE_SUB_TEXT -> R.layout.item_social_dynamic_no_pic_more_text
                IMG_TYPE_VIDEO -> R.layout.item_social_dynamic_video
                else -> R.layout.item_social_dynamic_no_pic
            }
            // Clears earlier content so only one post layout lives in rvList.
            removeAllViews()
            // Inflating with a non-null root attaches the layout and returns the root, so view is
            // rvList itself and the holder's itemView is that container.
            val view = LayoutInflater.from(context).inflate(layoutId, this)
            // For an itemType outside the six constants, convert runs no binder, so only the item
            // click and bottom bar are set on the fallback layout.
            convert(BaseViewHolder(view), data)
        }
    }

    /**
     * Dispatches to the binder for the item's type, then wires the whole-item click and the bottom
     * action bar shared by all types.
     */
    fun convert(holder: BaseViewHolder, item: TopicItemEntity) {
        when (item.itemType) {
            IMG_TYPE_NONE -> getViewImgTypeNone(holder)
            IMG_TYPE_ONE -> getViewImgTypeOne(holder)
            IMG_TYPE_TWO -> getViewImgTypeTwo(holder)
            IMG_TYPE_MORE -> getViewImgTypeMore(holder)
            IMG_TYPE_NONE_SUB_TEXT -> getViewImgTypeNoneSubText(holder)
            IMG_TYPE_VIDEO -> getViewVideoType(holder)
        }

        holder.itemView.setOnClickListener {
            // Posts of type 1 are opened by contentId, others by reportId; the type is passed
            // along so the details page knows which id it received.
            val itemId = if (item.type == 1) {
                item.contentId
            } else item.reportId
            ARouter.getInstance()
                .build("/MODULE_INTERACTION/InteractionDynamicDetailsActivity")
                .withInt("type", item.type).withLong("id", itemId).navigation()
        }

        // getViewOrNull tolerates layouts without this bar; in detail mode the like/comment row is
        // hidden.
        holder.getViewOrNull<LinearLayout>(R.id.layout_bottom_op)?.visibility =
            if (data.isDetail) View.GONE else View.VISIBLE
    }

    /**
     * Shared binder for the author header, follow button, title with tags, body text, audio
     * controls and like/comment counts; every other per-type binder calls it first.
     */
    private fun getViewImgTypeNone(holder: BaseViewHolder) {
        holder.getView<ImageView>(R.id.iv_avatar).let {
            GlideEngine.getInstance().loadRoundedPhoto(mContext, data.userHead, it, 999)
            it.setOnClickListener {
                Logger.i(TAG, data.toJson())
                // A post without a real author (null or -1) opens the circle page by circleId
                // instead of a user page; otherwise userId is non-null here, so the !! holds.
                if (data.userId == null || data.userId == -1L) {
                    ARouter.getInstance()
                        .build("/MODULE_INTERACTION/CircleMainActivity")
                        .withString("circleId", data.circleId).navigation()
                } else {

                    ARouter.getInstance()
                        .build("/MODULE_INTERACTION/InteractionCircleUserActivity")
                        .withLong("userId", data.userId!!).navigation()
                }
            }
        }
        holder.getView<TextView>(R.id.tv_name).text = data.userName
        // The follow button is hidden on the viewer's own posts; a null userId becomes the string
        // "null", so the button stays visible then.
        holder.getView<TextView>(R.id.tv_follow).let { tvFollow ->
            tvFollow.visible(data.userId.toString() != LoginUtils.getUserId())
            tvFollow.text = if (data.isFollow) "取消关注" else "关注"
            tvFollow.setOnClickListener {
                // The listener performs the follow request and calls back with the new state,
                // which switches the label between follow and unfollow.
                clickListener?.follow { isFollow ->
                    tvFollow.text = if (isFollow) "取消关注" else "关注"
                }
            }
        }

        holder.getViewOrNull<TextView>(R.id.tv_expand)?.setOnClickListener {
            clickListener?.expand()
        }
        // Tags come from the comma-separated tags string and must be in the same order as the ids
        // in circleId, because a tag click uses its index there.
        holder.getView<TagTextView>(R.id.tv_dynamic_title).let {
            it.setContentAndTags(
                data.title,
                data.tags?.split(",") ?: "".split(","),
                data.topicName
            )
            it.setTagClickListener(object : OnTagClickListener {
                override fun onTagClick(tagIndex: Int) {
                    ARouter.getInstance()
                        .build("/MODULE_INTERACTION/CircleMainActivity")
                        .withString(
                            "circleId",
                            data.circleId?.split(",")?.map { it.trim() }?.getOrNull(tagIndex)
                        )
                        .navigation()
                }
            })

            it.setSubjectClickListener(object : OnSubjectClickListener {
                override fun onSubjectClick() {
                    ARouter.getInstance()
                        .build("/MODULE_INTERACTION/CircleMainSubjectActivity")
                        .withString("topicId", data.topicId).navigation()
                }
            })
        }
        holder.getView<FontTextView>(R.id.tv_dynamic_content).let {
            // Empty or null text hides the view; it is never set back to visible, which holds
            // because each widget binds a single post once.
            if (data.reportContent.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.text = data.reportContent ?: ""
            }

        }

        // These audio controls exist only in some layouts, so they are looked up with
        // getViewOrNull and delegated to the listener.
        holder.getViewOrNull<ImageView>(R.id.iv_play_pause)?.setOnClickListener {
            clickListener?.playPause()
        }

        holder.getViewOrNull<TextView>(R.id.tv_voice_duration)?.setOnClickListener {
            clickListener?.voiceDuration()
        }

        holder.getViewOrNull<ImageView>(R.id.iv_close)?.setOnClickListener {
            clickListener?.close()
        }

        holder.getView<TextView>(R.id.tv_like).apply {
            text = "点赞 ${data.likeNum}"
            changeLikeStatus(holder, data.isLike)
            setOnClickListener {
                // Liking needs a logged-in user; otherwise the code login page opens instead.
                if (LoginUtils.isLogin().not()) {
                    ARouter.getInstance()
                        .build("/MODULE_LOGIN/CodeLoginActivity")
                        .navigation()
                } else {
                    // The listener gets an update object built from this widget, the holder and
                    // the like TextView, so it can refresh count and icon after the request.
                    clickListener?.like(
                        SocialCircleDynamicWidgetUpdateLikeCount(
                            this@SocialCircleDynamicWidget, holder, this
                        )
                    )
                }
            }
        }
        holder.getView<TextView>(R.id.tv_comment).apply {
            text = "评论 ${data.commentNum}"
            setOnClickListener {
                clickListener?.comment()
            }
        }
    }

    /**
     * Swaps the like icon on the left of tv_like; called at bind time and usable later to reflect
     * a changed like state.
     */
    fun changeLikeStatus(holder: BaseViewHolder, isLike: Boolean) {
        val icon = if (isLike) {
            resources.getDrawable(R.drawable.icon_search_video_like)
        } else {
            resources.getDrawable(R.drawable.icon_search_dynamic_like)
        }
        holder.getView<TextView>(R.id.tv_like)
            .setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    /**
     * Loads the single image as a bitmap first so its shape can decide which ImageView shows it.
     */
    private fun getViewImgTypeOne(holder: BaseViewHolder) {
        getViewImgTypeNone(holder)
        // 动态（长短）
        Glide.with(context)
            .asBitmap()
            .placeholder(R.drawable.img_default_long)
            .load(data.contentImg)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val picUrl = data.contentImg
                    val urls = listOf(picUrl)
                    // Wider than tall goes to iv_pic; square or taller goes to iv_pic_v. Example:
                    // 1200x800 uses iv_pic, 800x800 uses iv_pic_v. The unused view is hidden.
                    if (resource.width > resource.height) {// 长图
                        holder.getView<ImageView>(R.id.iv_pic).visibility = View.VISIBLE
                        GlideEngine.getInstance()
                            .loadPhoto(this@SocialCircleDynamicWidget.context,
                                resource,
                                holder.getView<ImageView>(R.id.iv_pic))
                        holder.getView<ImageView>(R.id.iv_pic_v).visibility = View.GONE
                        holder.getView<ImageView>(R.id.iv_pic)
                            .setOnClickListener {
                                ImageViewerHelper.showImages(
                                    this@SocialCircleDynamicWidget.context,
                                    urls, 0, false)
                            }

                    } else { // 短图
                        holder.getView<ImageView>(R.id.iv_pic_v).visibility = View.VISIBLE
                        GlideEngine.getInstance()
                            .loadPhoto(this@SocialCircleDynamicWidget.context,
                                resource,
                                holder.getView<ImageView>(R.id.iv_pic_v))
                        holder.getView<ImageView>(R.id.iv_pic).visibility = View.GONE

                        holder.getView<ImageView>(R.id.iv_pic_v)
                            .setOnClickListener {
                                ImageViewerHelper.showImages(
                                    this@SocialCircleDynamicWidget.context,
                                    urls, 0, false)
                            }

                    }
                }

                // Nothing is released here, since the bitmap was already handed to the ImageView.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Binds exactly the first two display images; with fewer than two nothing is bound and both
     * image views keep their layout state.
     */
    private fun getViewImgTypeTwo(holder: BaseViewHolder) {
        getViewImgTypeNone(holder)
        val pics = data.displayImageList()

        if (pics != null && pics.size > 1) {
            val urls = listOf(pics[0], pics[1])
            GlideEngine.getInstance()
                .loadRoundedPhoto(this@SocialCircleDynamicWidget.context, pics[0],
                    holder.getView<ImageView>(R.id.iv_pic_1))
            GlideEngine.getInstance()
                .loadRoundedPhoto(this@SocialCircleDynamicWidget.context, pics[1],
                    holder.getView<ImageView>(R.id.iv_pic_2))
            // Both images open the same two-image viewer, starting at index 0 or 1 depending on
            // which one was tapped.
            holder.getView<ImageView>(R.id.iv_pic_1).setOnClickListener {
                ImageViewerHelper.showImages(this@SocialCircleDynamicWidget.context, urls, 0,
                    false)
            }
            holder.getView<ImageView>(R.id.iv_pic_2)
                .setOnClickListener {
                    ImageViewerHelper.showImages(this@SocialCircleDynamicWidget.context, urls, 1,
                        false)
                }
        }
    }

    /**
     * Shows three or more images in a grid RecyclerView whose own scrolling is off so it moves
     * with the surrounding list.
     */
    private fun getViewImgTypeMore(holder: BaseViewHolder) {
        getViewImgTypeNone(holder)

        holder.getView<RecyclerView>(R.id.rv_list_nine_pic).apply {
            //不使其滑动
            this@apply.isNestedScrollingEnabled = false
            // The first argument is this view's start padding in dp plus 15; for example 30px at
            // density 2 gives 15 + 15 = 30.
            val adapter = EqualWidthImageAdapter(SizeUtils.px2dp(paddingStart.toFloat()) + 15, 3, 5)
            adapter.setList(data.displayImageList())
            this.adapter = adapter
        }
    }

    /**
     * This type differs from the no-picture one only by its layout, so the shared binder is
     * enough.
     */
    private fun getViewImgTypeNoneSubText(holder: BaseViewHolder) {
        getViewImgTypeNone(holder)
    }

    private fun getViewVideoType(holder: BaseViewHolder) {
        getViewImgTypeNone(holder)
        val player = holder.getView<VideoPlayer>(R.id.video_player)

        // Passing this registers the widget as PlayerListener, so onPlayerState receives this
        // player's state changes; the content image serves as the cover.
        IPlayerConfig.initDefaultConfig(player, data.contentImg, this)

        player.setDataSource(data.contentVideo)
        // The cast needs the player's parent to be a LinearLayout in the video layout; the height
        // is fixed at 200dp.
        player.layoutParams = player.layoutParams.apply {
            (this as LinearLayout.LayoutParams).height = SizeUtils.dp2px(200f)
        }
    }

    override fun needDividingLine(): Boolean {
        return false
    }

    /**
     * Content comes from the constructor's data in init, so this override has nothing to bind.
     */
    override fun setData(data: WidgetData) {
    }

    /**
     * When the video prepares or starts, a CloseAudio event is posted on the default EventBus so
     * subscribers can stop any other audio.
     */
    override fun onPlayerState(state: PlayerState, message: String) {
        when (state) {
            PlayerState.STATE_PREPARE, PlayerState.STATE_PREPARE,
            PlayerState.STATE_ON_PLAY,
            -> {
                // 通知关闭音频
                EventBus.getDefault().post(CloseAudio())
            }
            else -> {}
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
    }

    /**
     * itemType values read by init and convert to choose a layout and binder.
     */
    companion object {
        const val IMG_TYPE_NONE = 0 // 动态（完全无图）
        const val IMG_TYPE_ONE = 1  // 动态（长短）
        const val IMG_TYPE_TWO = 2  // 动态（两张图）
        const val IMG_TYPE_MORE = 3 // 动态（超过两张）
        const val IMG_TYPE_NONE_SUB_TEXT = 4 // 动态（无图更多文本）
        const val IMG_TYPE_VIDEO = 5 // 动态（视频）
    }

    /**
     * Actions the host handles for this widget; each callback defaults to a no-op, and this widget
     * supplies one only for follow (to update the label) and like.
     */
    interface OnClickListener {
        fun close(callback: () -> Unit = {})
        fun playPause(callback: () -> Unit = {})
        fun voiceDuration(callback: () -> Unit = {})
        fun follow(callback: (isFollow: Boolean) -> Unit = {})
        fun expand(callback: () -> Unit = {})
        fun like(callback: (isLike: Boolean) -> Unit = {})
        fun comment(callback: () -> Unit = {})
    }

}
