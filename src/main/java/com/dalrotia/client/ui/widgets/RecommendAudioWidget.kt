/*
 * Builds a recommendation section that lists audio articles and plays a chosen one in a floating
 * window drawn over other apps. The constructor reads the section data, picks either a horizontal
 * list holding only the first item or a two-column grid holding all items, and stamps every
 * ArticleItem with a view type. A multi-type adapter then uses that type to pick one of two
 * providers to draw each row. Tapping a row opens the audio details screen. Tapping a row's play
 * button goes through the overlay-permission check, then builds the floating player and hands it
 * to AudioPlayObserver. The hosting activity's pause and destroy events pause and release
 * playback, and EventBus carries like requests out and like confirmations back in.
 */
package com.dalrotia.client.ui.widgets

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.ArticleItem
import com.brineno.guanhuaiclient.entity.AudioLikeEvent
import com.brineno.guanhuaiclient.entity.AudioLikeSuccessEvent
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutRecommendCardAudioWidgetBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.AudioPlayObserver
import com.yanzhenjie.permission.AndPermission

import de.hdodenhof.circleimageview.CircleImageView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecommendAudioWidget(context: Context, val data: BaseWidgetData) : BaseWidget<LayoutRecommendCardAudioWidgetBinding>(context, data), LifecycleObserver {

    /**
     * Holds whichever player was created last. Each createFloatPlayView call replaces it, so the
     * play/pause button and the lifecycle handlers act on the newest player.
     */
    private lateinit var mPlayer: MediaPlayer
    /**
     * Root of the floating window. It stays null until the first play button is tapped, and
     * onMessage, pausePlay and stopPlay all read it through safe calls.
     */
    private var playView: View? = null
    private var rotateIcon: CircleImageView? = null
    private var audioAnimation: Animation? = null
    /**
     * Set in the prepared listener. pausePlay checks it before it queries the player.
     */
    private var isPrepared = false
    private var isAdded = false

    companion object {
        /**
         * View types stored on each ArticleItem.type. They must match the itemViewType of
         * SingleAudioItemProvider and MultiAudioItemProvider so that getItemType routes each row
         * to the right provider.
         */
        const val TYPE_SINGLE = 1
        const val TYPE_MULTI = 2
    }

    /**
     * Set only in the "M1" branch, to the first recommendation, and its id becomes the subjectId
     * sent by the More link. In grid mode it stays null, and the string template then produces the
     * text "null".
     */
    var articleItem: ArticleItem? = null

    init {
        mPlayer = MediaPlayer()
        EventBus.getDefault().register(this)
        (context as AppCompatActivity).lifecycle.addObserver(this)
        with(binding) {
            rlHeader.visible(data.sectionIsName == "Y")
            tvMore.showMore(data.isMore)
            tvTitle.visible(data.sectionIsName == "Y")
            tvTitle.setText(data.sectionName)
            tvTitle.textSize = titleFontSize
            // Must come after tvTitle's visibility is set above: the divider copies it, so it is
            // hidden whenever sectionIsName is not "Y".
            line.visible(tvTitle.visibility == View.VISIBLE)
            var manager: RecyclerView.LayoutManager? = null
            // The same "M1" test later decides the data. "M1" gets a horizontal list with only the
            // first item, and any other value gets a two-column grid with all items.
            if (data.sectionMenuRows == "M1") {
                manager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
            } else {
                manager = GridLayoutManager(context, 2)
            }
            rvAudioList.layoutManager = manager
            binding.tvMore.setOnClickListener {
                ARouter.getInstance().build("/MODULE_NEWS/NewsTopicDetailsActivity")
                    .withInt("TOPIC_TYPE", 2)
                    .withString("subjectId", "${articleItem?.id}").navigation()
            }
            val provider = AudioProvider()
            // When the list is null the adapter is attached with no items.
            data.cmsPlateRecommendList?.run {
                if (data.sectionMenuRows == "M1") {
                    // Expects a non-empty list, because get(0) throws on an empty one.
                    articleItem = get(0)
                    articleItem?.run {
                        type = TYPE_SINGLE
                        provider.addData(this)
                    }
                } else {
                    // map is used only for its side effect of setting the type on every element.
                    // Its result is discarded and the original list is what gets added.
                    map {
                        it.type = TYPE_MULTI
                    }
                    provider.addData(this)
                }
            }
            rvAudioList.adapter = provider
        }
    }

    inner class AudioProvider : BaseProviderMultiAdapter<ArticleItem>() {
        init {
            addItemProvider(SingleAudioItemProvider())
            addItemProvider(MultiAudioItemProvider())
            // These ids are the play buttons of the single and multi layouts. Taps on them go to
            // the child click listener, and taps anywhere else on the row go to the item click
            // listener.
            addChildClickViewIds(R.id.tv_play_audio)
            addChildClickViewIds(R.id.tv_play)
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ArticleItem
                ARouter.getInstance().build("/MODULE_NEWS/NewsAudioDetailsActivity")
                    .withString("dataObjId", "${item.dataObjId}")
                    .withString("contId", "${item.id}")
                    .navigation()
            }
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ArticleItem
                // The floating window needs the overlay permission. If the check fails,
                // AndPermission asks for it, the rationale step continues at once, and a denial
                // only logs, so no player is created.
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.SYSTEM_ALERT_WINDOW
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    AndPermission.with(context).overlay()
                        .rationale { context, data, executor -> executor.execute() }
                        .onGranted {
                            createFloatPlayView(item)
                        }
                        .onDenied {
                            LogUtils.d("onDenied =" + it + "[0]")
                        }
                        .start()

                } else {
                    createFloatPlayView(item)
                }
            }
        }

        /**
         * Returns the type stamped in the constructor, so an item that was never stamped matches
         * neither provider.
         */
        override fun getItemType(data: List<ArticleItem>, position: Int): Int {
            return data[position].type
        }

    }

    // Shows a floating player over other apps and streams the item's audio in a loop.
    private fun createFloatPlayView(item: ArticleItem) {
        // Clears whatever AudioPlayObserver currently holds before the new window and player are
        // registered with it at the end of this method.
        AudioPlayObserver.release(context)
        val params: WindowManager.LayoutParams
        // Inflated without a parent, so the padding of 10 dp on each side and the 45 dp minimum
        // height are set in code.
        playView = inflate(context, R.layout.layout_audio_play_popup, null)
        playView?.run {
            setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0)
            minimumHeight = SizeUtils.dp2px(45f)
        }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        params = WindowManager.LayoutParams()
        // From API 26 on, windows over other apps must use TYPE_APPLICATION_OVERLAY, while older
        // releases use TYPE_SYSTEM_ALERT.
        val layoutType: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        params.type = layoutType
        params.format = PixelFormat.RGBA_8888
        // Together these keep the window from taking key focus and let touches outside it reach
        // the windows behind.
        params.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        params.gravity = Gravity.BOTTOM or Gravity.START
        // With BOTTOM gravity, y is measured up from the bottom edge, so the window sits 150 dp
        // above the bottom at the start edge.
        params.y = SizeUtils.dp2px(150f)
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowManager!!.addView(playView, params)
        playView?.findViewById<ImageView>(R.id.iv_like)?.setOnClickListener {
            EventBus.getDefault().post(AudioLikeEvent("${item.id}"))
        }
        rotateIcon = playView?.findViewById(R.id.iv_avatar)
        // Toggles the current mPlayer. Resuming restarts the spin with the animation built by
        // createAnimation below.
        playView?.findViewById<View>(R.id.iv_play_pause)?.setOnClickListener {
            if (mPlayer.isPlaying){
                mPlayer.pause()
                rotateIcon?.clearAnimation()
                playView?.findViewById<ImageView>(R.id.iv_play_pause)?.setImageResource(R.drawable.icon_play)
            }else{
                rotateIcon?.startAnimation(audioAnimation)
                playView?.findViewById<ImageView>(R.id.iv_play_pause)?.setImageResource(R.drawable.icon_play_pause)
                mPlayer.start()
            }
        }
        // This listener replaces the one set above; it posts the same AudioLikeEvent.
        playView?.findViewById<View>(R.id.iv_like)?.setOnClickListener {
            EventBus.getDefault().post(AudioLikeEvent("${item.id}"))
        }
        playView?.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            AudioPlayObserver.release(context)
        }
        // The cover is drawn into the rotating avatar. The !! throws if the inflated layout has no
        // iv_avatar.
        item.coverImgUrl?.run {
            GlideEngine.getInstance().loadPhoto(context, this,rotateIcon!!)
        }
        mPlayer = MediaPlayer()
        createAnimation()
        // prepareAsync returns at once and playback starts only in the prepared listener. Looping
        // makes the clip repeat until it is paused or released.
        mPlayer.setDataSource(item.audioUrl)
        mPlayer.isLooping = true
        mPlayer.setOnPreparedListener {
            mPlayer.start()
            rotateIcon?.startAnimation(audioAnimation)
            playView?.findViewById<ImageView>(R.id.iv_play_pause)?.setImageResource(R.drawable.icon_play_pause)
            isPrepared = true
            LogUtils.d("MediaPlayer==prepared")
        }
        // Puts the button back to the play icon and stops the spin when playback ends.
        mPlayer.setOnCompletionListener {
            rotateIcon?.clearAnimation()
            playView?.findViewById<ImageView>(R.id.iv_play_pause)?.setImageResource(R.drawable.icon_play)
        }
        mPlayer.prepareAsync()
        isAdded = true
        // The view and player are handed to AudioPlayObserver, which is what the close button and
        // the destroy handler release.
        AudioPlayObserver.addView(playView, mPlayer)
    }

    private fun createAnimation() {
        // Rotates about the view's own center, since both pivots are 0.5 relative to itself. At
        // 360 degrees per 5000 ms that is 72 degrees per second at a constant speed.
        audioAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        audioAnimation?.setDuration(5000);//动画时间 单位为毫秒
        audioAnimation?.setFillAfter(false);//true表示保持动画结束时的状态
        audioAnimation?.setRepeatCount(Animation.INFINITE);//设置动画重复次数
        audioAnimation?.setInterpolator(LinearInterpolator());//设置插值器  匀速插值器
    }

    /**
     * Runs on the main thread for any AudioLikeSuccessEvent. The event's contents are not read, so
     * the like icon of the open floating window is tinted with the primary colour whichever item
     * was liked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: AudioLikeSuccessEvent) {
        playView?.findViewById<ImageView>(R.id.iv_like)?.setImageTintList(
            ColorStateList.valueOf(
                getResources().getColor(
                    R.color.colorPrimary
                )
            )
        )
    }

    /**
     * Left empty because the widget's content comes only from the data given to the constructor.
     */
    override fun setData(data: WidgetData) {}

    inner class SingleAudioItemProvider : BaseItemProvider<ArticleItem>() {
        override val itemViewType: Int
            get() = TYPE_SINGLE
        override val layoutId: Int
            get() = R.layout.item_recommend_audio_single

        override fun convert(helper: BaseViewHolder, item: ArticleItem) {
            helper.setText(R.id.tv_audio_title, item.title)
            // TextUtils.isEmpty is true for both null and "", so items without an audio URL show
            // no play button.
            helper.setVisible(R.id.tv_play_audio, !TextUtils.isEmpty(item.audioUrl))
            item.coverImgUrl?.run {
                GlideEngine.getInstance().loadRoundedPhoto(context, this, helper.getView(R.id.iv_cover))
            }
        }
    }

    inner class MultiAudioItemProvider : BaseItemProvider<ArticleItem>() {
        override val itemViewType: Int
            get() = TYPE_MULTI
        override val layoutId: Int
            get() = R.layout.item_recommend_audio_multi

        override fun convert(helper: BaseViewHolder, item: ArticleItem) {
            helper.setText(R.id.tv_title, item.title)
            helper.setVisible(R.id.tv_play, !TextUtils.isEmpty(item.audioUrl))
            val tvTitle = helper.getView<TextView>(R.id.tv_title)
            val ivCover = helper.getView<ImageView>(R.id.iv_front_cover)
            // Clears any padding on the recycled item view before the column-specific margins are
            // applied below.
            helper.itemView.setPadding(0, 0, 0, 0)

            // In the two-column grid, even positions sit in the left column and odd ones in the
            // right. Position 0 gets a 2.5 dp right margin and position 1 a 2.5 dp left margin,
            // leaving a 5 dp gap between the two 160 dp covers.
            if (helper.adapterPosition % 2 == 0) {
                val layoutParams = ivCover.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = SizeUtils.dp2px(160f)
                layoutParams.rightMargin = SizeUtils.dp2px(2.5f)
                ivCover.layoutParams = layoutParams
            } else {
                val layoutParams = ivCover.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = SizeUtils.dp2px(160f)
                layoutParams.leftMargin = SizeUtils.dp2px(2.5f)
                ivCover.layoutParams = layoutParams
            }
            item.coverImgUrl?.run {
                GlideEngine.getInstance().loadRoundedPhoto(
                    context,
                    this,
                    ivCover
                )
            }
        }
    }

    /**
     * Runs when the host activity pauses. The try block catches the IllegalStateException that
     * MediaPlayer throws when it is queried in a state that does not allow it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pausePlay() {
        try {
            if (isPrepared && mPlayer.isPlaying) {
                mPlayer.pause()
                rotateIcon?.clearAnimation()
                playView?.findViewById<ImageView>(R.id.iv_play_pause)?.setImageResource(R.drawable.icon_play)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs when the host activity is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopPlay() {
        try {
            // Leaving the screen only pauses the audio (pausePlay); when the screen is destroyed the
            // shared float player is released if this widget's own window is still shown, and one
            // opened from another widget stays.
            if (playView?.isAttachedToWindow == true) {
                AudioPlayObserver.release(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
