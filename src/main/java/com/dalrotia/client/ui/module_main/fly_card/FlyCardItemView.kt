/*
 * Shows one channel tab's feed as a vertical stack of paged cards, each rendered as a news card or
 * a video card. setNewData asks the presenter for the first page, and the results reach
 * setDataInfoItems, which fills the adapter's list. Selecting the last card calls onLoadMore,
 * which appends the next page. Each page change stores the selected card in mFlyCardItem, reports
 * it with the tab index through changeUIListener, and resets the video player stored when a video
 * card was last bound. Lifecycle pause and destroy also reset that player, and player prepare or
 * play states post CloseAudio on EventBus.
 */
package com.dalrotia.client.ui.module_main.fly_card

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.model.PlayerState
import com.android.iplayer.video.cache.VideoCache
import com.android.iplayer.widget.VideoPlayer
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.brineno.guanhuaiclient.entity.FlyCardTabItemBean
import com.brineno.guanhuaiclient.entity.NewFlyCardItem
import com.brineno.guanhuaiclient.entity.PageParam
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemFlyCardNewsBinding
import com.dalrotia.client.databinding.ItemFlyCardVideoBinding
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.VerticalViewPager

import org.greenrobot.eventbus.EventBus

/**
 * @describe 每个频道类型的飞卡内容页面
 * */
class FlyCardItemView : LinearLayout, OnLoadMoreListener, DefaultLifecycleObserver, PlayerListener {

    /**
     * Shared request parameters for the first load and every later load-more call; the channel
     * fields are overwritten before each request.
     */
    private val pageParam = PageParam(channelId = "", channelType = "")
    /**
     * Stays -1 until setNewData runs, and is passed to every changeUIListener call so the receiver
     * knows which tab reported.
     */
    private var tabIndex = -1

    private var channelId: String? = null
    var changeUIListener: ((item: NewFlyCardItem?, position: Int) -> Unit)? = null

    /**
     * The secondary constructor calls super directly, so the property initializers (pagerAdapter,
     * pageTransformer, simpleOnPageChangeListener) have already run when this body wires them in,
     * even though they are declared further down.
     */
    constructor(context: Context) : super(context) {
        rvFlyCard = VerticalViewPager(context)
        addView(
            rvFlyCard,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )

        rvFlyCard.adapter = pagerAdapter
        // Keeps up to two pages on each side of the current one alive, so bindView, and with it
        // video preloading, also runs for cards that are not on screen.
        rvFlyCard.offscreenPageLimit = 2
        rvFlyCard.setPageTransformer(true, pageTransformer)
        rvFlyCard.setOnPageChangeListener(simpleOnPageChangeListener)
    }


    fun setNewData(
        item: FlyCardTabItemBean?,
        presenter: FlyCardPresenter?,
        position: Int,
        changeUIListener: (item: NewFlyCardItem?, position: Int) -> Unit
    ) {
        tabIndex = position
        channelId = item?.channelId?.toString()
        val channelType = item?.channelType?.toString()

        this.mPresenter = presenter
        pageParam.channelId = channelId
        pageParam.channelType = channelType
        // The true flag requests a refresh, and the presenter hands back a refresh flag that
        // setDataInfoItems uses to replace the list rather than append to it.
        presenter?.flyCardContentList(pageParam, true) { data, refresh ->
            setDataInfoItems(data, refresh)
        }
        this.changeUIListener = changeUIListener
    }

    /**
     * On refresh, the list is replaced, the pager jumps back to page 0, and the listener gets the
     * first card, or null when the page is empty. Without refresh, items are only appended and no
     * listener call is made.
     */
    fun setDataInfoItems(data: ArrayList<NewFlyCardItem>, isRefresh: Boolean) {
        if (isRefresh) {
            pagerAdapter.mData?.let {
                it.clear()
            }
            pagerAdapter.mData?.addAll(data)
            pagerAdapter.notifyDataSetChanged()

            mRvFlyCardPostReset()
            mFlyCardItem = if (data.isNotEmpty()) {
                data[0]
            } else {
                null
            }
            changeUIListener?.invoke(mFlyCardItem, tabIndex)
        } else {
            pagerAdapter.mData?.addAll(data)
            pagerAdapter.notifyDataSetChanged()
        }
    }

    // 刷新后回到第一页
    private fun mRvFlyCardPostReset() {
        // Posted so that the jump to page 0 runs after the pager has handled notifyDataSetChanged.
        rvFlyCard.post {
            LogUtils.d("刷新  rvFlyCard.currentItem = 0 ")
            rvFlyCard.setCurrentItem(0, false, true)
        }
    }

    private val pagerAdapter = object : PagerAdapter() {

        var mView: SparseArray<View> = SparseArray<View>()
        // Starts with three placeholder items, which the pager shows until the first refresh
        // clears them.
        var mData: ArrayList<NewFlyCardItem> =
            arrayListOf(
                NewFlyCardItem().apply { dataObjId = "1" },
                NewFlyCardItem().apply { dataObjId = "1" },
                NewFlyCardItem().apply { dataObjId = "1" }
            )


        override fun getCount(): Int {
            return mData?.size ?: 0
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        // Picks the layout from itemType: 1 inflates the news layout, 2 inflates the video layout,
        // and any other value gets a bare TextView. The view itself is returned as the key object,
        // which is why isViewFromObject compares by equality.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            var itemView: View
            val item: NewFlyCardItem = mData[position]
            when (item.itemType) {
                // TYPE_NEWS_LAYOUT Item
                1 -> {
                    itemView =
                        ItemFlyCardNewsBinding.inflate(
                            LayoutInflater.from(context),
                            container,
                            false
                        ).root
                }
                // TYPE_VIDEO_LAYOUT Item
                2 -> {
                    itemView =
                        ItemFlyCardVideoBinding.inflate(
                            LayoutInflater.from(context),
                            container,
                            false
                        ).root
                }
                else -> {
                    itemView = TextView(this@FlyCardItemView.context)
                }
            }
            bindView(itemView, item)
            mView.put(position, itemView)
            container.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
            // With POSITION_NONE, a newer view may already be stored under the same position, so
            // only the exact view being destroyed is removed from mView.
            if (mView.get(position) === obj) {
                mView.remove(position)
            }
        }

        override fun getItemPosition(`object`: Any): Int {
            // Makes every notifyDataSetChanged destroy and re-instantiate all live pages, so
            // replaced or appended data is always rebound.
            return POSITION_NONE
        }
    }

    fun getTopFlyCardItem(): NewFlyCardItem? {
        return mFlyCardItem
    }

    /**
     * 设置数据
     */
    private fun bindView(view: View, item: NewFlyCardItem?) {
        // BaseViewHolder is used here only to find child views by id inside the inflated card.
        val holder = BaseViewHolder(view)
        when (item?.itemType) {
            1 -> {
                holder.setText(R.id.tv_card_title, item.title ?: "")
                holder.setText(R.id.tv_news_content, item.summary ?: "")
                GlideEngine.getInstance().loadPhoto(
                    context,
                    item.coverPath ?: "",
                    holder.getView(R.id.iv_news_img),
                    R.drawable.img_flycard_default
                )
                holder.getView<TextView>(R.id.tv_view_detail).setOnClickListener { v: View? ->
                    onClickDetails(
                        item
                    )
                }
            }
            2 -> {
                val mVideoPlayer: VideoPlayer = holder.getView(R.id.video_player)
                // Starts caching the source and plays it through the cache's preload URL instead
                // of the original one.
                val videoCache = VideoCache.getInstance()
                val originUrl = item.sourcePath ?: ""
                videoCache.startPreloadTask(originUrl)
                mVideoPlayer.setDataSource(videoCache.getPlayPreloadUrl(originUrl))

                // The trailing lambda, whenever the player config runs it, records this player and
                // card as the ones resetPlayer will act on. A later bound video card overwrites
                // them.
                IPlayerConfig.initDefaultConfigVideo(mVideoPlayer, item.coverPath ?: "", this) {
                    videoPlayer = this
                    this@FlyCardItemView.item = item
                }

                holder.setText(R.id.tv_content_preview, item.title ?: "")
                holder.getView<TextView>(R.id.tv_view_detail).setOnClickListener { v: View? ->
                    onClickDetails(
                        item
                    )
                }
            }
            else -> {
                TextView(context)
            }
        }
    }

    private var mPresenter: FlyCardPresenter? = null

    private val pageTransformer: ViewPager.PageTransformer =
        CardTransformer(90f).transformer
    val rvFlyCard: VerticalViewPager

    var mFlyCardItem: NewFlyCardItem? = null

    private var lastPageSelect = -1

    private val simpleOnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // Runs before the load-more check, so the listener sees the newly selected card even
            // when that card is the last one.
            mFlyCardItem = pagerAdapter.mData!![position]
            changeUIListener?.invoke(mFlyCardItem, tabIndex)
            // Reaching the last card of the current list is the only trigger for loading more.
            if (position == pagerAdapter.mData!!.size - 1 && pagerAdapter.mData!!.isNotEmpty()) {
                onLoadMore()
            }

            changePage(position)
        }
    }

    private fun changePage(position: Int) {
        // lastPageSelect starts at -1, so the first selection always resets the player. After
        // that, reselecting the same position leaves playback alone.
        if (lastPageSelect != position) {
            resetPlayer()
            lastPageSelect = position
        }
    }

    private var videoPlayer: VideoPlayer? = null
    private var item: NewFlyCardItem? = null


    /**
     * Resets the stored player, points it again at the preload URL of its card so it can be
     * replayed, and then drops both references. With no stored card, the URL falls back to an
     * empty string.
     */
    fun resetPlayer() {
        videoPlayer?.onReset()
        val videoCache = VideoCache.getInstance()
        val originUrl = item?.sourcePath ?: ""
        videoCache.startPreloadTask(originUrl)
        videoPlayer?.setDataSource(videoCache.getPlayPreloadUrl(originUrl))
        videoPlayer = null
        item = null
    }

    fun onClickDetails(flyCardItem: NewFlyCardItem?) {
        LogUtils.d("-- flyCardItem ------->   ${flyCardItem.toJson()}")
        // Both dataObjId and id must be present. After that, a non-empty extLink wins over in-app
        // detail pages and is opened through the router with the title, ids and link as extras.
        if (flyCardItem != null && flyCardItem.dataObjId != null && flyCardItem.id != null) {
            if (!flyCardItem.extLink.isNullOrEmpty()) {
                ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                    .withString("title", flyCardItem.title)
                    .withString("contId", flyCardItem.id.toString())
                    .withString("dataObjId", flyCardItem.dataObjId.toString())
                    .withString("linkUrl", flyCardItem.extLink)
                    .navigation()
            } else {

                // For dataObjId "6" the subjectId is passed in place of id. In both branches,
                // dataObjId must parse as an Int, or toInt throws NumberFormatException.
                if (flyCardItem.dataObjId == "6") {
                    //  专题详情页面
                    NewsDetailsPageUtil.getInstance()
                        .jumpToDetailsPage(
                            flyCardItem.dataObjId!!.toInt(),
                            flyCardItem.subjectId!!,
                            flyCardItem.modelType
                        )
                } else {
                    NewsDetailsPageUtil.getInstance()
                        .jumpToDetailsPage(
                            flyCardItem.dataObjId!!.toInt(),
                            flyCardItem.id!!.toInt(),
                            flyCardItem.modelType
                        )
                }
            }

        } else {
            LogUtils.d("飞卡信息获取失败")
        }
    }


    override fun onLoadMore() {
        LogUtils.d("onLoadMore() called")
        // Only channelId is written again here, so channelType keeps the value set by the last
        // setNewData call.
        pageParam.channelId = channelId
        mPresenter?.flyCardContentList(pageParam, false) { data, refresh ->
            setDataInfoItems(data, refresh)
        }
    }

    fun onDestroy() {
    }

    /**
     * Worked example with mCardHeight 90 and a page 1000 tall and 900 wide at position 1:
     * translationY is -1000 + 90 = -910, so the next card sits 90 px below the top of the current
     * one, and its scale is (900 - 90) / 900 = 0.9.
     */
    class CardTransformer(var mCardHeight: Float = 10f) : ITransformer() {

        override fun transform(view: View, position: Float) {
            try {
                // Pages at or left of the current position are left unshifted and clickable. Only
                // the pages stacked behind are moved, shrunk and made non-clickable.
                if (position <= 0) {
                    view.translationY = 0f
                    view.isClickable = true
                } else {

                    view.translationY = (-view.height * position + mCardHeight * position)

                    val shrinkScale =
                        (view.width - mCardHeight * position) / view.width
                    view.scaleX = shrinkScale

                    view.scaleY = shrinkScale
                    view.isClickable = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        companion object {
            private const val TAG = "CardTransformer"
        }
    }

    /**
     * Lets one transform implementation serve both the ViewPager and the ViewPager2 page
     * transformer interfaces.
     */
    abstract class ITransformer {

        val transformer2: ViewPager2.PageTransformer
            get() = ViewPager2.PageTransformer { page, position -> transform(page, position) }

        val transformer: ViewPager.PageTransformer
            get() = ViewPager.PageTransformer { page, position -> transform(page, position) }

        abstract fun transform(view: View, position: Float)
    }


    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        resetPlayer()
        videoPlayer = null
        item = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        resetPlayer()
        videoPlayer = null
        item = null
    }

    override fun onPlayerState(state: PlayerState, message: String) {
        // Announces through EventBus that video is about to prepare or play, so that subscribers
        // to CloseAudio can stop their own audio.
        if (state == PlayerState.STATE_PREPARE || state == PlayerState.STATE_PREPARE
            || state == PlayerState.STATE_ON_PLAY
        ) {
            EventBus.getDefault().post(CloseAudio())
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
    }
}
