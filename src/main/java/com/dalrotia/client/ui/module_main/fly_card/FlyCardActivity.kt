/*
 * An Android screen that pages horizontally through channel tabs, one FlyCardItemView per page,
 * over a blurred cover background with like, comment, share and read-aloud controls. loadData
 * fetches the tab list through the presenter and fills one shared list that both the tab indicator
 * adapter and the pager adapter use. Once the pages are laid out, the current page's view is
 * chosen, and each page view reports its shown item back through changeUIListener. Only the
 * current page's item is applied, through setMFlyCardItem, which updates the background, counters,
 * like icon, earphone button, share URL and the text to read. The isEarphone setter drives speech
 * and the playback bar, and it speaks only after the speech engine's init callback has set
 * textToSpeechAvailable.
 */
package com.dalrotia.client.ui.module_main.fly_card

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.brineno.guanhuaiclient.entity.FlyCardItem
import com.brineno.guanhuaiclient.entity.FlyCardTabItemBean
import com.brineno.guanhuaiclient.entity.NewFlyCardItem
import com.iflytek.cloud.SpeechUtility
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityFlyCardBinding
import com.dalrotia.client.ext.checkLogin
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.util.AudioPlayUtil
import com.dalrotia.client.util.TextToSpeechUtil
import jp.wasabeef.glide.transformations.BlurTransformation
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus

class FlyCardActivity : BaseActivity<FlyCardPresenter, ActivityFlyCardBinding>(), FlyCardView {

    /**
     * The item shown on the current page. setMFlyCardItem writes it, and the share button and the
     * isLike setter read it.
     */
    @JvmField
    internal var mFlyCardItem: NewFlyCardItem? = null
    private lateinit var textToSpeech: TextToSpeechUtil
    /**
     * Stays false until the TextToSpeechUtil init callback runs. Until then, turning the earphone
     * on shows the playback bar but speaks nothing.
     */
    private var textToSpeechAvailable = false
    /**
     * The setter copies the value into the current item's isZan, so the item keeps the like state.
     * With no item, only the field changes.
     */
    internal var isLike = false
        set(value) {
            field = value
            mFlyCardItem?.isZan = value
        }
    /**
     * Setting true shows the speech bar, speaks mTextContent and starts the bar; setting false
     * hides the bar and stops both. Because textToSpeech is lateinit, setting false before
     * initView has run throws, and onPause catches that.
     */
    private var isEarphone = false
        set(value) {
            field = value

            if (value) {
                binding.ivEarPhone.setImageResource(R.drawable.icon_fly_card_earphone)
                binding.layoutTextSpeak.root.visibility = View.VISIBLE
                if (textToSpeechAvailable) {
                    mTextContent?.let {
                        if (!it.isNullOrEmpty()) {
                            // 朗读内容最多取前 4000 个字符
                            if (it.length >= 4000) {
                                textToSpeech.speak(it.substring(0, it.length.coerceAtMost(4000)))
                            } else {
                                textToSpeech.speak(it)
                            }
                            audioPlayUtil.start()
                        }
                    }
                }
            } else {
                binding.ivEarPhone.setImageResource(R.drawable.icon_fly_card_earphone_disenable)
                binding.layoutTextSpeak.root.visibility = View.GONE
                audioPlayUtil.stop()
                textToSpeech.stop()
            }
        }
    /**
     * Set by setMFlyCardItem to either the item's extLink or a URL formatted from the app
     * template. The share popup receives "" while it is null.
     */
    private var shareUrl: String? = null
    /**
     * Plain text stripped from the item's articleDetails HTML. It is what the earphone button
     * reads aloud.
     */
    private var mTextContent: String? = null

    private var channelId: String?= null
    private var contentId: String?= null
    private var headlinesId: String?= null

    internal var flyCardItemView : FlyCardItemView? = null

    /**
     * Reads the intent extras. A missing extra leaves its field null, and channelId is then passed
     * on as null to the menu request.
     */
    override fun initVariable() {
        channelId = intent?.getStringExtra("channelId")
        contentId = intent?.getStringExtra("contentId")
        headlinesId = intent?.getStringExtra("headlinesId")
    }

    override fun initView() {
        initTab()
        bindAdapter()
        initClick()
        // The speech utility is created with the app id from resources before
        // TextToSpeechUtil.createInit below.
        SpeechUtility.createUtility(this@FlyCardActivity, "appid=" + application.getString(R.string.app_id))
        textToSpeech = TextToSpeechUtil.createInit(this) {
            textToSpeechAvailable = true
            // Runs only when the engine is ready: it enables speaking and registers the handler
            // run when speech completes.
            textToSpeech.setBlockCompleted(FlyCardActivityHideTextSpeak(this@FlyCardActivity))
        }

        val layoutTextSpeak = binding.layoutTextSpeak
        audioPlayUtil.bindView(layoutTextSpeak)
        // These lambdas route the playback bar's controls to the speech engine. Closing the bar
        // turns the earphone off through its setter.
        audioPlayUtil.isPlaying = { textToSpeech.isPauseing() }
        audioPlayUtil.pause = { textToSpeech.pauseSpeaking() }
        audioPlayUtil.resume = { textToSpeech.resumeSpeaking() }
        audioPlayUtil.onClose = { isEarphone = false }
        layoutTextSpeak.root.visibility = View.GONE

    }

    override fun loadData() {
        // Entries with a null or empty relationName are dropped. A kept entry with a null
        // relationId or relationType throws on the !! conversion.
        mPresenter?.flyCardMenuList(channelId) {
            val list = ArrayList(it
                .filter { !it.relationName.isNullOrEmpty() }
                .map {
                    FlyCardTabItemBean(it.relationId!!, it.relationType!!, it.relationIcon, it.relationName!!)
                })
            flyCardTabItemBeans.clear()
            flyCardTabItemBeans.addAll(list)
            flyCardTabNavigatorAdapter.notifyDataSetChanged()
            // The pager gets the same list object as the indicator, so both show the same tabs in
            // the same order.
            vpAdapter.mData = flyCardTabItemBeans
            vpAdapter.notifyDataSetChanged()
            binding.vp.offscreenPageLimit = 0
            // The page shown first gets no page-selected callback, so it is picked up here once
            // the pages have been laid out.
            binding.vp.post {
                flyCardItemView?.resetPlayer()
                flyCardItemView = vpAdapter.mView[binding.vp.currentItem]
                flyCardItemView?.postDelayed(
                    FlyCardActivityReadTopCard(this@FlyCardActivity),
                    500L
                )
            }
        }
    }

    /**
     * Required by FlyCardView and left empty, so list results delivered here are ignored.
     */
    override fun getListSuccess(data: ArrayList<FlyCardItem>) {

    }

    override fun getNewListSuccess(data: ArrayList<NewFlyCardItem>) {

    }

    private fun initClick() {
        binding.llBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivEarPhone.setOnClickListener {
            // Each click flips the state through the setter and posts CloseAudio, whether the
            // earphone is being turned on or off.
            isEarphone = !isEarphone
            EventBus.getDefault().post(CloseAudio())
        }

        binding.llLike.setOnClickListener {
            // Liking and commenting run only through checkLogin, which receives the handler
            // objects.
            checkLogin(FlyCardActivityToggleLike(this@FlyCardActivity))
        }
        binding.llComment.setOnClickListener {
            checkLogin(FlyCardActivityShowComments(this@FlyCardActivity))
        }

        binding.llShare.setOnClickListener {
            // Null item fields become "", and the fifth argument is always "".
            XPopup.Builder(this@FlyCardActivity)
                .asCustom(
                    CommonSharePop(
                        this@FlyCardActivity, shareUrl ?: "", mFlyCardItem?.title ?: "",
                        mFlyCardItem?.coverPath ?: "", "",
                        mFlyCardItem?.id ?: "", mFlyCardItem?.dataObjId ?: ""
                    )
                )
                .show()
        }
    }

    val magicIndicator by lazy { binding.horizontalCenterView }
    private val flyCardTabItemBeans = ArrayList<FlyCardTabItemBean>()
    /**
     * Built lazily around flyCardTabItemBeans, so the clear and addAll in loadData appear after
     * notifyDataSetChanged.
     */
    val flyCardTabNavigatorAdapter by lazy { FlyCardTabNavigatorAdapter(flyCardTabItemBeans, FlyCardActivityTabClickListener(this)) }
    private fun initTab() {
        val navigator = CommonNavigator(this)
        navigator.isSkimOver = true
        // Each side of the tab strip is padded by half the screen width; a 1080 px wide screen
        // gets 540 px on each side.
        val width: Int = UIUtil.getScreenWidth(this) / 2
        navigator.rightPadding = width
        navigator.leftPadding = width
        navigator.adapter = flyCardTabNavigatorAdapter
        magicIndicator.navigator = navigator
        // Links the indicator to the pager's scrolling and selection. The ad image below is the
        // first blurred background.
        ViewPagerHelper.bind(magicIndicator, binding.vp)
        Glide.with(this)
            .load(R.drawable.img_ad)
            .apply(baseRequestOptions)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.defaultIv)
    }

    val vpAdapter = FlyCardChannelviewPagerAdapter()

    private fun bindAdapter() {
        binding.vp.adapter = vpAdapter
        binding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
            // Resets the previous page's player, takes the newly selected view from the cache, and
            // posts FlyCardActivityReadTopCard on it after 500 ms. If no view is cached for that
            // position, nothing is posted.
            override fun onPageSelected(position: Int) {
                flyCardItemView?.resetPlayer() // 重置上一页的播放器
                flyCardItemView = vpAdapter.mView[position]
                flyCardItemView?.postDelayed(
                    FlyCardActivityReadTopCard(this@FlyCardActivity),
                    500L
                )
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        // The transformer only logs. true draws the pages in reverse order.
        binding.vp.setPageTransformer(true) { page, position ->
            LogUtils.d("activity  ViewPager  transformPage() called with: page = [$page], position = [$position]")
        }
    }


    /**
     * Shared by every background load: center crop plus a blur of radius 25 with a sampling factor
     * of 15.
     */
    val baseRequestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
        .transform(BlurTransformation(25, 15))

    private fun setImageBg(url: String?) {
        // A null or empty URL loads the default card image. Otherwise that image is the
        // placeholder while the URL loads.
        if (url.isNullOrEmpty()) {
            Glide.with(this)
                .load(R.drawable.flycard_default_img)
                .apply(baseRequestOptions)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.defaultIv)
        } else {
            Glide.with(this)
                .load(url)
                .placeholder(R.drawable.flycard_default_img)
                .apply(baseRequestOptions)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.defaultIv)
        }
    }

    internal fun setMFlyCardItem(value: NewFlyCardItem?) {
        mFlyCardItem = value
        LogUtils.d("设置数据 当前界面显示的数据 ----> " + mFlyCardItem.toJson())

        setImageBg(value?.coverPath)
        binding.tvCommentCount.text = value?.commentNum
        // The comment count is hidden when commentNum is null or empty.
        binding.tvCommentCount.visibility = if (StringUtils.isEmpty(value?.commentNum)) View.GONE else View.VISIBLE
        isLike = value?.isZan ?: false
        binding.ivLike.setImageResource( if (isLike) R.drawable.icon_fly_card_like_select_big else R.drawable.icon_fly_card_like_unselect )
        // dataObjId "3" disables the earphone and dims it to alpha 155. "1" and every other value,
        // including null, enable it at full alpha.
        when (value?.dataObjId) {
            "3" -> {
                binding.ivEarPhone.isEnabled = false
                binding.ivEarPhone.imageAlpha = 155
            }
            "1" -> {
                binding.ivEarPhone.isEnabled = true
                binding.ivEarPhone.imageAlpha = 255
            }
            else -> {

                binding.ivEarPhone.isEnabled = true
                binding.ivEarPhone.imageAlpha = 255
            }
        }
        // With an extLink, the earphone is hidden and the link is shared. Otherwise the earphone
        // shows only when articleDetails is non-empty, and the share URL is built from the app
        // template with the item id and dataObjId.
        if (!value?.extLink.isNullOrEmpty()) {
            binding.llEarPhone.visibility = View.GONE
            shareUrl = value?.extLink
        } else {
            val articleDetails = value?.extraData?.articleDetails ?: ""
            if (articleDetails == "") {
                binding.llEarPhone.visibility = View.GONE
            } else {
                binding.llEarPhone.visibility = View.VISIBLE
            }
            shareUrl = String.format(PhoneApplication.getUrl(), mFlyCardItem?.id, mFlyCardItem?.dataObjId)
        }
        // Always reassigned, so a null item or missing details leave an empty string and old text
        // is never read.
        mTextContent = HtmlCompat.fromHtml(
            value?.extraData?.articleDetails ?: "",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        ).toString()
    }

    fun changeUIListener(flyCardItem: NewFlyCardItem?, position: Int) {
        // Updates coming from off-screen pages are dropped, so the controls always match the
        // visible page.
        if (position == binding.vp.currentItem) {
            setMFlyCardItem(flyCardItem)
        }
    }

    inner class FlyCardChannelviewPagerAdapter : PagerAdapter() {
        var mData :ArrayList<FlyCardTabItemBean>? = null
        /**
         * Views are cached by position and never removed in destroyItem, so instantiateItem reuses
         * the same view and gives it fresh data.
         */
        var mView = SparseArray<FlyCardItemView>()

        override fun getCount(): Int {
            return mData?.size ?: 0
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = mView[position] ?: FlyCardItemView(container.context)
            // Added on every instantiate and removed in destroyItem, so an observer is attached
            // only while its page is in the container.
            lifecycle.addObserver(view)
            view.setNewData(
                mData?.get(position), mPresenter, position,
                FlyCardActivityChangeUIListener(this@FlyCardActivity)
            )
            mView.put(position, view)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view = `object` as FlyCardItemView
            lifecycle.removeObserver(view)
            view.onDestroy()
            container.removeView(view)
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes notifyDataSetChanged recreate every page, so a new tab list
            // rebuilds all pages.
            return POSITION_NONE
        }
    }

    val audioPlayUtil = AudioPlayUtil()

    override fun onPause() {
        super.onPause()
        try {
            // Turning the earphone off hides the bar and stops speech. Any exception, such as an
            // uninitialised textToSpeech, is swallowed.
            isEarphone = false
            textToSpeech.stop()
        } catch (e: Throwable) {
        }
    }

    override fun onDestroy() {
        // The engine is stopped and destroyed before super.onDestroy.
        textToSpeech.stop()
        textToSpeech.destroy()
        super.onDestroy()
    }
}
