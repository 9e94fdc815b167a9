/*
 * Shows one vote entry's detail screen. It reads the entry id, activity id, origin and an optional
 * theme colour from the intent, then asks the presenter for the entry. The returned VoteInfoEntity
 * fills the title, counts, rank, labels and button wording, plus either a video player or an image
 * list. The vote button goes through the presenter, and its result updates the shown total and
 * sets OneNewsVoteMainActivity.isNeedRefresh. The share popup is built from the loaded data. A
 * page opened with origin "h5" goes to the home screen when the user leaves it.
 */
package com.dalrotia.client.ui.module_vote

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.VideoPlayer
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddVoteResultEntity
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.brineno.guanhuaiclient.entity.VoteInfoEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsVoteDetailBinding
import com.dalrotia.client.databinding.ItemVoteImageListBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

/**
 * 投票详情页
 */

class OneNewsVoteDetailActivity : BaseActivity<OneNewsVoteDetailPresenter, ActivityOneNewsVoteDetailBinding>(),
    OneNewsVoteDetailView, PlayerListener {

    /**
     * Vote entry id from the intent, 0 if missing; it is sent in both presenter requests and
     * filled into the share URL.
     */
    private var id = 0
    private var uploadContentType = 1
    private var activityId = 0
    private var origin: String? = null
    /**
     * Set once the home button's navigation arrives, so onDestroy does not open the home screen a
     * second time.
     */
    private var homeOpened = false
    /**
     * Theme colour as an ARGB int. 0 means none was passed, and then findVoteInfoById takes it
     * from the server's colour string instead.
     */
    private var mColorId = 0
    /**
     * Image URLs split from the comma-separated upload content; the adapter is handed this same
     * list.
     */
    private val imgList: MutableList<String> = arrayListOf()
    private var videoUrl: String = ""//视频播放地址
    private val mImageListAdapter = ImageListAdapter()
    /**
     * Null until findVoteInfoById builds it, so tapping share before the detail has loaded does
     * nothing.
     */
    private var sharePopup: CommonSharePop? = null

    /**
     * Missing extras default to 0, except uploadContentType, which defaults to 1.
     */
    override fun initVariable() {
        id = intent.getIntExtra("id", 0)
        uploadContentType = intent.getIntExtra("uploadContentType", 1)
        activityId = intent.getIntExtra("activityId", 0)
        origin = intent.getStringExtra("origin")
        mColorId = intent.getIntExtra("colorId", 0)
    }

    override fun initView() {
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.llMore.visibility = View.GONE
        binding.titleBar.ivBack.setImageResource(R.drawable.icon_back)

        // A colour from the intent tints four things: the vote button's fill, the share button's
        // 1dp stroke and its text, and the three number labels. SRC_IN keeps the drawable's shape
        // and replaces its colour. findVoteInfoById repeats the same styling when no colour was
        // passed.
        if (mColorId != 0) {
            val drawable = getDrawable(R.drawable.bg_button_vote_fill_button)
            drawable!!.colorFilter = PorterDuffColorFilter(mColorId, PorterDuff.Mode.SRC_IN)
            binding.tvVote.background = drawable
            (binding.tvShare.background as? GradientDrawable)?.setStroke(
                SizeUtils.dp2px(1f),
                mColorId
            )
            binding.tvShare.setTextColor(mColorId)
            binding.voteNum.setTextColor(mColorId)
            binding.voteCount.setTextColor(mColorId)
            binding.voteRank.setTextColor(mColorId)
        }
        binding.rvList.adapter = mImageListAdapter
        // Votes for this entry within activityId; the outcome comes back through voteCallback.
        binding.tvVote.setOnClickListener {
            mPresenter?.vote(activityId, id)
        }
        binding.tvShare.setOnClickListener {
            sharePopup?.show()
        }
        // For an "h5" origin, the page finishes only after ARouter reports arrival at home, so a
        // lost or interrupted navigation leaves it open. Any other origin just finishes.
        binding.homeLayout.setOnClickListener {
            if (!TextUtils.isEmpty(origin) && origin == "h5") {
                ARouter.getInstance().build("/MODULE_MAIN/HomeActivity").navigation(
                    this@OneNewsVoteDetailActivity, object : NavigationCallback {
                        override fun onFound(postcard: Postcard) {
                        }

                        override fun onLost(postcard: Postcard) {
                        }

                        override fun onArrival(postcard: Postcard) {
                            homeOpened = true
                            finish()
                        }

                        override fun onInterrupt(postcard: Postcard) {
                        }
                    })
            } else {
                finish()
            }
        }
    }

    override fun loadData() {
        mPresenter?.findVoteInfoById(id)
    }

    /**
     * Called by the presenter only when the detail request succeeds.
     */
    override fun findVoteInfoById(data: VoteInfoEntity) {
        if (mColorId == 0) {
            // The server colour is parsed only when the intent gave none; for example "#FF5722"
            // becomes 0xFFFF5722.
            mColorId = Color.parseColor(data.color)
            val drawable = getDrawable(R.drawable.bg_button_vote_fill_button)
            drawable!!.colorFilter = PorterDuffColorFilter(mColorId, PorterDuff.Mode.SRC_IN)
            binding.tvVote.background = drawable
            (binding.tvShare.background as? GradientDrawable)?.setStroke(
                SizeUtils.dp2px(1f),
                mColorId
            )
            binding.tvShare.setTextColor(mColorId)
            binding.voteNum.setTextColor(mColorId)
            binding.voteCount.setTextColor(mColorId)
            binding.voteRank.setTextColor(mColorId)
        }

        // vote_url is filled with id first and activityId second, so its placeholders must come in
        // that order.
        val url = String.format(PhoneApplication.vote_url, id, activityId)
        // Built here rather than in initView because the URL, title and image come from the
        // response.
        sharePopup = XPopup.Builder(this)
            .asCustom(
                CommonSharePop(this, url, data.voteTitle ?: "", data.voteImg ?: "", "")
            ) as CommonSharePop

        // voteUnit 2 labels the count as likes; 1 and any other value label it as votes.
        when (data.voteUnit) {
            1 -> binding.voteLabel.text = "票数"
            2 -> binding.voteLabel.text = "赞数"
            else -> binding.voteLabel.text = "票数"
        }

        // buttonName picks the wording for both buttons: 1 is voting, 2 is liking and 3 is
        // cheering. Unknown values fall back to the voting wording.
        when (data.buttonName) {
            1 -> {
                binding.tvShare.text = "帮TA拉票"
                binding.tvVote.text = "给TA投票"
            }
            2 -> {
                binding.tvShare.text = "帮TA点赞"
                binding.tvVote.text = "给TA点赞"
            }
            3 -> {
                binding.tvShare.text = "帮TA加油"
                binding.tvVote.text = "给TA加油"
            }
            else -> {
                binding.tvShare.text = "帮TA拉票"
                binding.tvVote.text = "给TA投票"
            }
        }

        // A null or empty photo URL leaves the avatar view as it was.
        data.userPhoto?.let {
            if (it.isNotEmpty()) {
                GlideEngine.instance.loadPhoto(this, it, binding.ivUserIcon)
            }
        }
        // optionNo is shown in voteNum and voteNum in voteCount, so the view names and the field
        // names differ.
        binding.voteNum.text = data.optionNo.toString()
        binding.voteRank.text = data.rankShowNum.toString()
        binding.voteCount.text = data.voteNum.toString()

        binding.voteTitle.text = data.voteTitle
        binding.voteDesc.text = data.introduction
        // The response's type decides the media, not the intent extra. Type 2 treats the content
        // as a video URL; any other type treats it as a comma-separated image list. Null content
        // shows neither.
        data.uploadContent?.let {
            if (data.uploadContentType == 2) {//视频
                videoUrl = it
                binding.videoPlayer.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
                binding.videoPlayer.setDataSource(it)
                var block: ((VideoPlayer) -> Unit)? = null
                // This activity, which implements PlayerListener, is passed in, so state and size
                // changes arrive in onPlayerState and onVideoSizeChanged.
                IPlayerConfig.initDefaultConfigVideo(binding.videoPlayer, data.voteImg ?: "", this) {
                    block?.invoke(this)
                }
            } else {
                // For example "a.jpg,b.jpg" gives two items, while an empty string gives one empty
                // item.
                val list = it.split(",")
                imgList.addAll(list)
                mImageListAdapter.setList(imgList)
                binding.videoPlayer.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Code 0 means success. Then the returned count, if present, replaces the shown total and the
     * main vote list is flagged to refresh. The server message is toasted in every case.
     */
    override fun voteCallback(id: Int, data: AddVoteResultEntity) {
        ToastUtils.showShort(data.msg)
        if (data.code == 0) {
            data.data?.let { binding.voteCount.text = it.toString() }
            OneNewsVoteMainActivity.isNeedRefresh = true
        }
    }

    /**
     * Loads each image URL into its row through GlideEngine, with a corner value of 10.
     */
    inner class ImageListAdapter : BindingQuickAdapter<String, ItemVoteImageListBinding>() {
        override fun convert(holder: BindingHolder<ItemVoteImageListBinding>, item: String) {
            val binding = holder.binding
            GlideEngine.instance.loadRoundedPhoto(this@OneNewsVoteDetailActivity, item, binding.ivImg, 10)
        }
    }

    /**
     * Posted on the default EventBus, so any registered CloseAudio subscriber receives it.
     */
    override fun onPlayerState(state: PlayerState, message: String) {
        if (state == PlayerState.STATE_PREPARE || state == PlayerState.STATE_PREPARE || state == PlayerState.STATE_ON_PLAY) {
            //发送关闭音频通知
            EventBus.getDefault().post(CloseAudio())
        }
    }

    /**
     * 是否已经计算过视频框的宽高
     */
    private var isCalcVideo = false

    /**
     * Only the first size report sets the layout; later reports keep that first size.
     */
    override fun onVideoSizeChanged(width: Int, height: Int) {
        if (!isCalcVideo) {
            isCalcVideo = true
            // 横放的视频设置固定宽高
            setVideoWidthAndHeight(width, height)
        }
    }

    /**
     * Landscape video (width > height, e.g. 1920x1080) gets a fixed 345x211dp box. Portrait or
     * square video keeps its current layout params. The cast requires the player's parent to be a
     * LinearLayout.
     */
    private fun setVideoWidthAndHeight(width: Int, height: Int) {
        if (width > height) {
            (binding.videoPlayer.layoutParams as LinearLayout.LayoutParams).also {
                it.width = SizeUtils.dp2px(345f)
                it.height = SizeUtils.dp2px(211f)
            }.also {
                // Reassigning layoutParams requests a new layout; changing the fields alone would
                // not.
                binding.videoPlayer.layoutParams = it
            }
        }
    }

    override fun onPause() {
        // If the player throws, the error is ignored and super.onPause still runs.
        try {
            binding.videoPlayer.onPause()
        } catch (e: java.lang.Exception) {
        }
        super.onPause()
    }

    override fun onResume() {
        // Resume errors are ignored the same way as in onPause.
        try {
            binding.videoPlayer.onResume()
        } catch (e: java.lang.Exception) {
        }
        super.onResume()
    }

    override fun onDestroy() {
        // The player is paused, reset and destroyed in that order. Any Throwable is caught, so the
        // navigation check and super.onDestroy still run.
        try {
            binding.videoPlayer.onPause()
            binding.videoPlayer.onReset()
            binding.videoPlayer.onDestroy()
        } catch (throwable: Throwable) {
        }
        // Finishing an "h5"-opened page also opens home, unless the home button already did, so
        // leaving by back still lands on the main screen.
        if (isFinishing && !homeOpened && !TextUtils.isEmpty(origin) && origin == "h5") {
            ARouter.getInstance().build("/MODULE_MAIN/HomeActivity")
                .navigation(this@OneNewsVoteDetailActivity, object : NavigationCallback {
                    override fun onFound(postcard: Postcard) {
                    }

                    override fun onLost(postcard: Postcard) {
                    }

                    override fun onArrival(postcard: Postcard) {
                        finish()
                    }

                    override fun onInterrupt(postcard: Postcard) {
                    }
                })
        }
        super.onDestroy()
    }
}
