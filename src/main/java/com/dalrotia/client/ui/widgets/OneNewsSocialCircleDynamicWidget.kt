/*
 * Renders one social-circle post (a TopicItemEntity) as a self-contained widget. Construction
 * first reads a corner radius from the community attribute JSON, then picks one of six item
 * layouts by the post's itemType, inflates it into the binding's rvList container and binds it
 * through convert. convert fills the shared header, title, text, time, address, like and comment
 * views through getViewImgTypeNone, then adds the media for that type: a single image placed by
 * aspect ratio, two images, a grid, or a video player. Taps either open screens through ARouter
 * routes or are passed to the optional OnClickListener, and like taps require a login first. As
 * the video's PlayerListener, the widget posts a CloseAudio event on the EventBus when its video
 * prepares or starts playing.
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
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.ui.widgets.adapter.EqualWidthImageAdapter
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TimeUtils
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.OnSubjectClickListener
import com.dalrotia.client.widget.OnTagClickListener
import com.dalrotia.client.widget.RoundCornerImageView
import com.dalrotia.client.widget.TagTextView
import com.dalrotia.client.widget.VideoFrameLayout

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * All content comes from the constructor's data. widgetData is only held here, and clickListener
 * may be null, in which case expand, media, like and comment taps do nothing beyond the login
 * check.
 */
class OneNewsSocialCircleDynamicWidget(
    private val mContext: Context,
    private val widgetData: BaseWidgetData? = null,
    internal val data: TopicItemEntity,
    private val clickListener: OnClickListener? = null
) :
    BaseWidget<LayoutSocialCircleDynamicItemBinding>(mContext),
    PlayerListener {

    /**
     * Values of TopicItemEntity.itemType. The init block maps each one to a layout, and convert
     * maps each one to a binding method.
     */
    companion object {
        const val IMG_TYPE_NONE = 0
        const val IMG_TYPE_ONE = 1
        const val IMG_TYPE_TWO = 2
        const val IMG_TYPE_MORE = 3
        const val IMG_TYPE_NONE_SUB_TEXT = 4
        const val IMG_TYPE_VIDEO = 5//视频
    }

    /**
     * Corner radius passed to the image and video views. It stays 0 when the community attribute
     * is missing, its JSON is empty, or the JSON has no "radian" key.
     */
    private var radian = 0

    /**
     * radian must be set before binding starts, because convert reads it inside the init block.
     * Malformed JSON or a non-integer "radian" value throws JSONException from the constructor.
     */
    init {
        if (AppInfoUtils.communityAttr != null && !AppInfoUtils.communityAttr?.attrJson.isNullOrEmpty()) {
            val jsonAttrObject = JSONObject(AppInfoUtils.communityAttr?.attrJson)
            if (jsonAttrObject.has("radian")) {
                radian = jsonAttrObject.getInt("radian")
            }
        }
        binding.apply {
            val newLayoutId: Int
            // Any itemType outside 1 to 5, including 0, gets the no-picture layout.
            when (data.itemType) {
                IMG_TYPE_ONE -> {
                    newLayoutId = R.layout.item_one_news_social_dynamic_one_pic
                }
                IMG_TYPE_TWO -> {
                    newLayoutId = R.layout.item_one_news_social_dynamic_two_pics
                }
                IMG_TYPE_MORE -> {
                    newLayoutId = R.layout.item_one_news_social_dynamic_pics
                }
                IMG_TYPE_NONE_SUB_TEXT -> {
                    newLayoutId = R.layout.item_one_news_social_dynamic_no_pic_more_text
                }
                IMG_TYPE_VIDEO -> {
                    newLayoutId = R.layout.item_one_news_social_dynamic_video
                }
                else -> {
                    newLayoutId = R.layout.item_one_news_social_dynamic_no_pic
                }
            }
            // Clearing the container first ensures it holds only the one layout inflated for this
            // post.
            rvList.removeAllViews()
            val inflater = LayoutInflater.from(rvList.context)
            // Because a root is passed, the layout is attached to rvList and inflate returns
            // rvList itself. The holder therefore wraps rvList, so view lookups and the item click
            // listener apply to the whole container.
            val view = inflater.inflate(newLayoutId, rvList)
            convert(BaseViewHolder(view), data)
        }
    }

    /**
     * Called once from the constructor with the same entity as data. The type-specific helpers
     * read the field data rather than item.
     */
    fun convert(holder: BaseViewHolder, item: TopicItemEntity) {
        // This when has no else branch, so an itemType outside 0 to 5 binds nothing here, although
        // init still inflated the no-picture layout for it.
        when (item.itemType) {
            IMG_TYPE_NONE -> {
                getViewImgTypeNone(holder)
            }
            IMG_TYPE_ONE -> {
                getViewImgTypeOne(holder)
            }
            IMG_TYPE_TWO -> {
                getViewImgTypeTwo(holder)
            }
            IMG_TYPE_MORE -> {
                getViewImgTypeMore(holder)
            }
            IMG_TYPE_NONE_SUB_TEXT -> {
                getViewImgTypeNoneSubText(holder)
            }
            IMG_TYPE_VIDEO -> {
                getViewVideoType(holder)
            }

        }
        holder.itemView.setOnClickListener {
            // Posts of type 1 open their detail page by contentId, and all other types open it by
            // reportId. For example, type 1 with contentId 42 navigates with id 42.
            val reportId = when (item.type) {
                1 -> {
                    item.contentId
                }
                else -> {
                    item.reportId
                }
            }
            ARouter.getInstance()
                .build("/MODULE_INTERACTION/InteractionDynamicDetailsActivity")
                .withInt("type", item.type)
                .withLong("id", reportId)
                .navigation()

        }

        // Hides the like and comment row when the post is already shown on a detail screen. The
        // lookup may return null, so layouts without this row are skipped.
        holder.getViewOrNull<LinearLayout>(R.id.layout_bottom_op)?.visibility = if (data.isDetail) View.GONE else View.VISIBLE
    }

    /**
     * Shared binder that every media type calls first. It fills the avatar, name, title with tags,
     * text, time, address, media buttons, like and comment.
     */
    private fun getViewImgTypeNone(holder: BaseViewHolder) {
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        GlideEngine.getInstance().loadUserIconPhoto(mContext, data.userHead, ivAvatar)
        ivAvatar.setOnClickListener {
            Logger.i(TAG, data.toJson())
            // A real userId opens that user's page. A null userId or -1 opens the circle page by
            // circleId instead.
            if (data.userId != null && data.userId != -1L) {
                if (data.userId != null) {
                    ARouter.getInstance()
                        .build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
                        .withString("userId", data.userId.toString() + "")
                        .navigation()
                }
            } else {
                ARouter.getInstance()
                    .build("/MODULE_INTERACTION/OneNewsCircleMainActivity")
                    .withString("circleId", data.circleId)
                    .navigation()
            }
        }
        holder.getView<TextView>(R.id.tv_name).text = data.userName
        holder.getViewOrNull<TextView>(R.id.tv_expand)?.setOnClickListener {
            clickListener?.expand()
        }
        val tvDynamicTitleTagView = holder.getView<TagTextView>(R.id.tv_dynamic_title)
        val title = data.title
        if (title != null) {
            var finalTitle = title
            // Removes the "#topic#" marker from the title because the topic is passed separately
            // to the tag view. For example, title "#Run# today" with topicName "Run" becomes "
            // today". A null topicName formats as "#null#".
            val topicText = String.format("#%s#", data.topicName)
            if (title.contains(topicText)) {
                finalTitle = title.replace(topicText, "")
            }
            // Null tags become an empty string, and splitting that yields one empty tag.
            tvDynamicTitleTagView.setContentAndTags(finalTitle, (data.tags ?: "").split(","), data.topicName)
        }
        tvDynamicTitleTagView.setTagClickListener(object : OnTagClickListener {
            override fun onTagClick(tagIndex: Int) {
                // Tag positions match positions in the comma-separated circleId list. An index
                // past the list's end, or a null circleId, navigates with a null circleId.
                val circleId = data.circleId?.split(",")?.map { it.trim() }?.getOrNull(tagIndex)
                ARouter.getInstance()
                    .build("/MODULE_INTERACTION/OneNewsCircleMainActivity")
                    .withString("circleId", circleId)
                    .navigation()
            }
        })
        tvDynamicTitleTagView.setSubjectClickListener(object : OnSubjectClickListener {
            override fun onSubjectClick() {
                // Without a topicId, the subject opens the theme square by themeId; otherwise it
                // opens that topic's page.
                if (data.topicId.isNullOrEmpty()) {
                    ARouter.getInstance()
                        .build("/MODULE_INTERACTION/InteractionThemeSquareActivity")
                        .withInt("themeId", data.themeId)
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/MODULE_INTERACTION/OneNewsTopicMainActivity")
                        .withString("topicId", data.topicId)
                        .navigation()
                }
            }
        })
        val tvDynamicContent = holder.getView<FontTextView>(R.id.tv_dynamic_content)
        if (data.reportContent.isNullOrEmpty()) {
            tvDynamicContent.visibility = View.GONE
        } else {
            tvDynamicContent.text = data.reportContent ?: ""
        }

        val tvTime = holder.getView<FontTextView>(R.id.tv_time)
        // Round-trips the date string through a timestamp to reformat it. If either conversion
        // throws, the raw string is shown instead.
        if (!data.createTime.isNullOrEmpty()) {
            try {
                if (data.createTime != null) {
                    tvTime.text = TimeUtils.getInstance().timeStamp2DateStr(TimeUtils.getInstance().dateStr2timeStamp(data.createTime!!))
                }
            } catch (e: Exception) {
                tvTime.text = data.createTime ?: ""
            }
        } else {
            tvTime.visibility = View.GONE
        }

        val tvLine = holder.getView<FontTextView>(R.id.social_line)
        if (data.addressName.isNullOrEmpty()) {
            tvLine.visibility = View.GONE
        } else {
            tvLine.text = data.addressName ?: ""
        }

        //设置媒体显示
        val ivPlayPause = holder.getViewOrNull<ImageView>(R.id.iv_play_pause)
        ivPlayPause?.setOnClickListener {
            clickListener?.playPause()
        }

        val tvVoiceDuration = holder.getViewOrNull<TextView>(R.id.tv_voice_duration)
        tvVoiceDuration?.setOnClickListener {
            clickListener?.voiceDuration()
        }

        val ivClose = holder.getViewOrNull<ImageView>(R.id.iv_close)
        ivClose?.setOnClickListener {
            clickListener?.close()
        }
        //点赞
        val tvLike: TextView = holder.getView(R.id.tv_like)
        // The like count is set once at bind time, and the icon state comes from data.isLike.
        tvLike.text = "点赞 ${data.likeNum}"
        changeLikeStatus(holder, data.isLike)
        // Guests are sent to the code login screen. Logged-in users trigger the listener's like
        // with a callback built from this widget, the holder and the like label.
        tvLike.setOnClickListener {
            if (LoginUtils.isLogin()) {
                clickListener?.like(OneNewsSocialCircleDynamicWidgetUpdateLikeCount(this, holder, tvLike))
            } else {
                //未登录
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            }
        }
        //评论
        val tvComment: TextView = holder.getView(R.id.tv_comment)
        tvComment.text = "评论 ${data.commentNum}"
        tvComment.setOnClickListener {
            clickListener?.comment()
        }
    }

    /**
     * Sets the left compound drawable of the like label to the red icon when liked and the gray
     * icon otherwise. It is internal, so code outside this class in the same module can refresh
     * the icon.
     */
    internal fun changeLikeStatus(holder: BaseViewHolder, isLike: Boolean) {
        if (isLike) {
            holder.getView<TextView>(R.id.tv_like)
                .setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_like_input_red), null, null, null);
        } else {
            holder.getView<TextView>(R.id.tv_like)
                .setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_like_input_gray), null, null, null);
        }
    }

    /**
     * Decodes the image as a Bitmap first so its size can choose the view. If width is less than
     * or equal to height, as with 600x800 or 500x500, the image goes into the portrait view
     * iv_pic_v; otherwise, as with 800x600, it goes into iv_pic. The unused view is hidden.
     */
    private fun getViewImgTypeOne(holder: BaseViewHolder) {
        getViewImgTypeNone(holder)

        Glide.with(context)
            .asBitmap()
            .placeholder(R.drawable.img_default_long)
            .load(data.contentImg)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val imgList = listOf(data.contentImg)
                    val ctx = this@OneNewsSocialCircleDynamicWidget.context
                    //竖图
                    if (resource.width <= resource.height) {
                        holder.getView<RoundCornerImageView>(R.id.iv_pic_v).visibility = View.VISIBLE
                        holder.getView<RoundCornerImageView>(R.id.iv_pic_v).setRadius(radian)
                        GlideEngine.getInstance().loadPhoto(ctx, resource, holder.getView<ImageView>(R.id.iv_pic_v))
                        holder.getView<RoundCornerImageView>(R.id.iv_pic).visibility = View.GONE
                        holder.getView<RoundCornerImageView>(R.id.iv_pic_v).setOnClickListener {
                            // The viewer opens the single image at index 0.
                            ImageViewerHelper.showImages(ctx, imgList, 0, false)
                        }
                    } else {//横图
                        holder.getView<RoundCornerImageView>(R.id.iv_pic).visibility = View.VISIBLE
                        holder.getView<RoundCornerImageView>(R.id.iv_pic).setRadius(radian)
                        GlideEngine.getInstance().loadPhoto(ctx, resource, holder.getView<ImageView>(R.id.iv_pic))
                        holder.getView<RoundCornerImageView>(R.id.iv_pic_v).visibility = View.GONE
                        holder.getView<RoundCornerImageView>(R.id.iv_pic).setOnClickListener {
                            ImageViewerHelper.showImages(ctx, imgList, 0, false)
                        }
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            });
    }

    /**
     * Binds only when at least two images exist, and images after the second are ignored. With
     * fewer than two, both image views are left unbound.
     */
    private fun getViewImgTypeTwo(holder: BaseViewHolder) {
        getViewImgTypeNone(holder)

        data.displayImageList()?.let {
            if (it.size > 1) {
                val imgList = listOf(it[0], it[1])
                holder.getView<RoundCornerImageView>(R.id.iv_pic_1).setRadius(radian)
                holder.getView<RoundCornerImageView>(R.id.iv_pic_2).setRadius(radian)
                GlideEngine.getInstance().loadRoundedPhoto(context, it[0], holder.getView<ImageView>(R.id.iv_pic_1), radian)
                GlideEngine.getInstance().loadRoundedPhoto(context, it[1], holder.getView<ImageView>(R.id.iv_pic_2), radian)
                holder.getView<ImageView>(R.id.iv_pic_1).setOnClickListener {
                    // Both images share one viewer list, and each opens at its own index, 0 or 1.
                    ImageViewerHelper.showImages(context, imgList, 0, false)
                }
                holder.getView<ImageView>(R.id.iv_pic_2).setOnClickListener {
                    ImageViewerHelper.showImages(context, imgList, 1, false)
                }
            }
        }
    }

    private fun getViewImgTypeMore(holder: BaseViewHolder) {
        getViewImgTypeNone(holder)

        val rcMorePic = holder.getView<RecyclerView>(R.id.rv_list_nine_pic)
        rcMorePic.let {
            // Turning off nested scrolling lets the enclosing scroll container handle scrolling of
            // the grid.
            it.isNestedScrollingEnabled = false
            //图片每个宽度
            val oneW = SizeUtils.px2dp(rcMorePic.paddingStart.toFloat()) + 15
            val adapterSub = EqualWidthImageAdapter(oneW, 3, 5)
            adapterSub.setList(data.displayImageList())
            rcMorePic.adapter = adapterSub
        }
    }

    private fun getViewImgTypeNoneSubText(holder: BaseViewHolder) {
        getViewImgTypeNone(holder)
    }

    /**
     * Fixes the video panel at 200dp tall, converted to pixels, and registers this widget as the
     * player's listener.
     */
    private fun getViewVideoType(holder: BaseViewHolder) {
        getViewImgTypeNone(holder)

        holder.getView<VideoFrameLayout>(R.id.ll_audio_panel).setRadius(radian)

        val videoPlayer = holder.getView<VideoPlayer>(R.id.video_player)
        // The image URL is passed to the player config, with the video URL used in its place when
        // the post has no image.
        if (data.contentImg.isNullOrEmpty()) {
            IPlayerConfig.initDefaultConfigVideo(videoPlayer, data.contentVideo, this)
        } else {
            IPlayerConfig.initDefaultConfigVideo(videoPlayer, data.contentImg, this)
        }
        videoPlayer.setDataSource(data.contentVideo)
        // layoutParams is non-null here because the player was inflated inside a parent.
        videoPlayer.layoutParams.height = SizeUtils.dp2px(200f)
    }

    override fun needDividingLine(): Boolean {
        return true
    }

    /**
     * Left empty because the widget binds only from the entity given to the constructor.
     */
    override fun setData(data: WidgetData) {
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
    }

    /**
     * Posts CloseAudio on the default EventBus when the video prepares or starts playing, so that
     * subscribers can react to video playback beginning.
     */
    override fun onPlayerState(state: PlayerState, message: String) {
        if (state == PlayerState.STATE_PREPARE
            || state == PlayerState.STATE_PREPARE
            || state == PlayerState.STATE_ON_PLAY
        ) {
            EventBus.getDefault().post(CloseAudio())
        }
    }

    /**
     * 点击相关
     */
    interface OnClickListener {
        /**
         * Every callback has a no-op default, and this widget calls each method without arguments
         * except like, which receives a callback tied to this widget.
         */
        fun follow(callback: (Boolean) -> Unit = OneNewsSocialCircleDynamicWidgetNoOpFollowCallback)
        fun expand(callback: () -> Unit = OneNewsSocialCircleDynamicWidgetNoOpExpandCallback)
        fun playPause(callback: () -> Unit = OneNewsSocialCircleDynamicWidgetNoOpPlayPauseCallback)
        fun voiceDuration(callback: () -> Unit = OneNewsSocialCircleDynamicWidgetNoOpVoiceDurationCallback)
        fun close(callback: () -> Unit = OneNewsSocialCircleDynamicWidgetNoOpCloseCallback)
        fun like(callback: (Boolean) -> Unit = OneNewsSocialCircleDynamicWidgetNoOpLikeCallback)
        fun comment(callback: () -> Unit = OneNewsSocialCircleDynamicWidgetNoOpCommentCallback)
    }
}
