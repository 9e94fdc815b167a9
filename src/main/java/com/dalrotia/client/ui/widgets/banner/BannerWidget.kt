/*
 * Builds a square, screen-wide image carousel from a BaseWidgetData. It also shows a title line
 * and a "current/total" counter, and can overlay a quick-news widget near the banner's bottom
 * edge. init() runs once from the constructor: it filters the carousel items into mBannerData and
 * configures sizing, auto-turning, looping, the page listener and the page holders. The page
 * callbacks, the click handler and the counter all index into that same list. A click routes
 * through bannerJump, which branches on the item's URL type to in-app screens, web pages or the
 * login screen. setData is empty, so the content is fixed by the constructor arguments.
 */
package com.dalrotia.client.ui.widgets.banner

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.listener.OnPageChangeListener
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CarouselItem
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutBannerBinding
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.widgets.BaseWidget
import com.dalrotia.client.ui.widgets.CommonWidget
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import org.json.JSONObject

/**
 * bannerData supplies both the display settings and the carousel items; when quickNewsItem is
 * non-null it is turned into a child widget and placed over the lower part of the banner.
 */
class BannerWidget(
    context: Context,
    private val bannerData: BaseWidgetData,
    private val quickNewsItem: BaseWidgetData? = null
) : BaseWidget<LayoutBannerBinding>(context), CommonWidget {

    // 1、轮播图标题占一行 2、轮播图标题占两行
    private var mBannerTitleRows = 0

    // 图片高宽
    private var mImageHeight = 0
    /**
     * Both dimensions get the same screen width in init, so the banner and each page view are
     * square.
     */
    private var mImageWidth = 0

    // banner 数据
    private val mBannerData = ArrayList<CarouselItem>()

    /**
     * Kotlin runs the BaseWidget constructor before this block, and init() depends on that because
     * it uses binding throughout.
     */
    init {
        init()
    }

    private fun init() {
        // A null sectionRows counts as R1, and any other value gives two title lines, so R2 and
        // unknown codes both yield 2.
        mBannerTitleRows = if (TextUtils.equals(bannerData.sectionRows ?: "R1", "R1")) 1 else 2
        binding.tvBannerTitle.maxLines = mBannerTitleRows

        // 海报图为正方形，边长为屏幕宽度
        ScreenUtils.getAppScreenWidth().also {
            mImageHeight = it
            mImageWidth = it
        }

        // 设置banner宽高
        (binding.banner.layoutParams as ConstraintLayout.LayoutParams).also {
            it.width = mImageWidth
            it.height = mImageHeight
            // The edited params are assigned back so the view picks up the new square size on its
            // next layout.
            binding.banner.layoutParams = it
        }

        // 设置标题位置
        binding.tvBannerTitle.gravity = when (bannerData.sectionSinglePosition) {
            "P1" -> Gravity.LEFT
            else -> Gravity.CENTER
        }

        // 将正常（没有被禁用）、有图片url的轮播图数据加入数组
        mBannerData.clear()
        // sectionPicNumber caps how many items are shown; null, zero or negative means no cap, and
        // only items with status Y and a non-empty icon are kept.
        val sectionPicNumber = bannerData.sectionPicNumber
        if (sectionPicNumber != null && sectionPicNumber > 0) {
            if (bannerData.cmsPlateCarouselList == null) {
                // A null item list adds nothing, leaving the banner with no pages.
                mBannerData.addAll(arrayListOf())
            } else {
                // The cap is compared with the unfiltered list size; when the cap is at least that
                // size, all items that pass the filter fit anyway, so no trimming is needed.
                if (sectionPicNumber < bannerData.cmsPlateCarouselList!!.size) {
                    val carouselList = bannerData.cmsPlateCarouselList!!
                        .filter {
                            TextUtils.equals("Y", it.carouselStatus) &&
                                    !TextUtils.isEmpty(it.carouselIcon)
                        } // 过滤没有禁用 且 有url的数据
                    // 获取展示的 [sectionPicNumber] 张图片
                    for (i in 0 until minOf(sectionPicNumber, carouselList.size)) {
                        mBannerData.add(carouselList[i])
                    }
                } else {
                    mBannerData.addAll(bannerData.cmsPlateCarouselList!!.filter {
                        TextUtils.equals("Y", it.carouselStatus) &&
                                !TextUtils.isEmpty(it.carouselIcon)
                    }) // 过滤没有禁用 且 有url的数据
                }
            }
        } else {
            mBannerData.addAll(bannerData.cmsPlateCarouselList?.filter {
                TextUtils.equals("Y", it.carouselStatus) &&
                        !TextUtils.isEmpty(it.carouselIcon)
            } ?: listOf())
        }

        // The news strip takes no space when there is no quick-news item.
        binding.llScrollNews.visibility = if (quickNewsItem == null) View.GONE else View.VISIBLE

        // 设置banner图切换速度，单位秒
        if (TextUtils.equals(bannerData.sectionScrollAuto, "Y")) {
            // sectionSingleTime is in seconds and multiplied by 1000, so "5" turns every 5000 ms.
            // A blank value uses 3000 ms, and a non-numeric value makes toLong throw, which the
            // catch turns into 3000 ms as well.
            try {
                if (TextUtils.isEmpty(bannerData.sectionSingleTime)) {
                    binding.banner.startTurning(3000)
                } else {
                    bannerData.sectionSingleTime?.toLong()?.let { binding.banner.startTurning(it * 1000) }
                }
            } catch (e: java.lang.Exception) {
                binding.banner.startTurning(3000)
            }
        }

        // 设置翻页移动回调
        binding.banner.setOnPageChangeListener(object : OnPageChangeListener {
            // Only page selection is used; the two scroll callbacks exist because the listener
            // interface requires them.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

            // index points into mBannerData, the same list given to setPages, so titles line up
            // with pages; the counter is 1-based, e.g. index 2 of 5 items shows "3/5".
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(index: Int) {
                // 设置当前页数
                binding.tvBannerTitle.text = mBannerData[index].carouselTitle
                binding.tvBannerIndex.text = "${index + 1}/${mBannerData.size}"
            }
        })

        // 初始化banner
        binding.banner.setPages(object : CBViewHolderCreator {
            override fun getLayoutId(): Int {
                return R.layout.item_banner
            }

            // The cast requires item_banner's root view to be an ImageView.
            override fun createHolder(itemView: View): Holder<*> {
                return ImageHolderView(itemView as ImageView)
            }
        }, mBannerData)

        // 设置是否可以循环轮播
        binding.banner.setCanLoop(TextUtils.equals(bannerData.sectionScrollCycle ?: "N", "Y"))

        // 设置点击事件
        binding.banner.setOnItemClickListener { position -> bannerJump(mBannerData[position]) }

        // 快讯
        quickNewsItem?.let {
            // The quick-news widget comes from the shared factory and must be a View to be added
            // to the strip.
            val widget = UiWidgetFactory.getUiWidget(context, it, null)
            binding.llScrollNews.addView(widget as View)

            // post defers the margin change until the strip is attached and laid out. The margin
            // of image width minus 50dp makes the strip overlap the bottom 50dp of the banner:
            // 1080px wide at density 3 gives 1080 − 150 = 930px.
            binding.llScrollNews.post {
                (binding.llScrollNews.layoutParams as ConstraintLayout.LayoutParams).also { lp ->
                    lp.topMargin = mImageWidth - SizeUtils.dp2px(50f)
                    binding.llScrollNews.layoutParams = lp
                }
            }
        }

        // 初始化第一页数据
        binding.tvBannerTitle.text = mBannerData.getOrNull(0)?.carouselTitle
        // getOrNull keeps an empty item list from throwing; the first page's text is set here
        // because no page-selected callback has fired yet.
        binding.tvBannerIndex.text = "1/${mBannerData.size}"
        // The title shows only for positions P1 and P2; P1 is left-aligned while P2 and other
        // values are centred.
        binding.tvBannerTitle.visibility =
            if (bannerData.sectionSinglePosition == "P1" || bannerData.sectionSinglePosition == "P2")
                View.VISIBLE else View.GONE
    }

    /**
     * banner跳转
     */
    private fun bannerJump(item: CarouselItem) {
        // Types not listed here, and U3, do nothing on click. U6 and U8 check login themselves,
        // while U10 leaves login handling to withLogin.
        when (item.carouselUrlType) {
            "U1" -> {
                // contentType and contentId arrive as strings and are converted to Int here; null
                // values pass through as null.
                NewsDetailsPageUtil.instance.jumpToDetailsPageByContentId(
                    item.contentType?.toInt(),
                    item.contentId?.toInt(),
                    item.contId,
                    item.modelType,
                    bannerData?.channelId,
                    bannerData?.columnId,
                )
            }

            "U2" -> {
                // Any exception while building or navigating the route is only printed, so a
                // failed U2 click does nothing visible.
                try {
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                        .withString("linkUrl", item.carouselOutUrl)
                        .withString("dataObjId", item.contentType.toString())
                        .withString("contId", item.contId.toString())
                        .withString("title", item.carouselTitle)
                        .navigation()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            "U3" -> {
                if (item.carouselUrlType == "U3") { // 无跳转
                }
            }

            "U6" -> {
                // The case-insensitive check on "http" also accepts https links; other schemes are
                // ignored.
                if (item.carouselOutUrl?.startsWith("http", true) == true) {
                    if (LoginUtils.isLogin()) {
                        // The separator depends on whether the URL already has a query: with one,
                        // "&token=…&appId=239" is appended, and without one, "?token=…&appId=239".
                        if (item.carouselOutUrl!!.contains("?")) {
                            val linkUrl = item.carouselOutUrl + "&token=${LoginUtils.token}&appId=239"
                            ARouter.getInstance().build("/MODULE_MAIN/StoreOutLinkActivity")
                                .withString("needBack", "false")
                                .withString("hideNavigationBar", "true")
                                .withString("title", item.carouselTitle)
                                .withString("linkUrl", linkUrl)
                                .navigation()
                        } else {
                            val linkUrl = item.carouselOutUrl + "?token=${LoginUtils.token}&appId=239"
                            ARouter.getInstance().build("/MODULE_MAIN/StoreOutLinkActivity")
                                .withString("needBack", "false")
                                .withString("hideNavigationBar", "true")
                                .withString("title", item.carouselTitle)
                                .withString("linkUrl", linkUrl)
                                .navigation()
                        }
                    } else {
                        // Logged-out users are sent to code login instead of the store page.
                        ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                    }
                }
            }

            "U8" -> {
                if (LoginUtils.isLogin()) {
                    try {
                        // componentAttr must hold a JSON object; malformed JSON or a non-integer
                        // id or type throws, and the catch below shows a toast.
                        val componentAttr = JSONObject(item.componentAttr)
                        if (componentAttr.has("activity")) {
                            val activityObj = componentAttr.getJSONObject("activity")
                            // 有属性活动id 活动名称 活动类型
                            if (activityObj.has("id") && activityObj.has("name") && activityObj.has("type")) {
                                val id = activityObj.getInt("id")
                                val type = activityObj.getInt("type")
                                val name = activityObj.getString("name")

                                // Type 0 and unlisted types do nothing. Type 1 opens the learning
                                // start page with type 1, types 2–4 pass their own type to the
                                // activities list, and type 5 opens voting by activity id.
                                when (type) {
                                    0 -> {}

                                    1 -> {
                                        ARouter.getInstance()
                                            .build("/MODULE_LEARN/LearnStartActivity")
                                            .withInt("type", 1)
                                            .withString("title", name)
                                            .navigation()
                                    }

                                    2, 3, 4 -> {
                                        ARouter.getInstance()
                                            .build("/MODULE_LEARN/LearnActivitiesActivity")
                                            .withInt("type", type)
                                            .withString("title", name)
                                            .navigation()
                                    }

                                    5 -> {
                                        ARouter.getInstance()
                                            .build("/MODULE_VOTE/OneNewsVoteMainActivity")
                                            .withInt("activityId", id)
                                            .navigation()
                                    }

                                    6, 7 -> {
                                        // id fills the placeholder in both format strings; only
                                        // the link URL gets the token, not the share URL.
                                        var linkUrl = String.format(PhoneApplication.activity_url, id)
                                        if (LoginUtils.isLogin()) linkUrl += "&token=${LoginUtils.token ?: ""}"
                                        val shareUrl = String.format(PhoneApplication.activity_share_url, id)
                                        ARouter.getInstance()
                                            .build("/MODULE_MAIN/OutLinkActivity")
                                            .withString("needBack", "false")
                                            .withString("title", name)
                                            .withString("shareUrl", shareUrl)
                                            .withString("linkUrl", linkUrl)
                                            .navigation()
                                    }

                                    else -> {}
                                }
                            }
                        }
                    } catch (_: java.lang.Exception) {
                        ToastUtils.showShort("数据异常，请检查配置")
                    }
                } else {
                    // Without login, U8 items open the code-login screen instead of the activity.
                    ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                }
            }

            "U10" -> {
                // The store route is built without parameters; any login check before navigating
                // comes from withLogin.
                ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanMainActivity")
                    .withLogin()
                    .navigation()
            }
        }
    }

    /**
     * An inner class so each page can read the banner's mImageWidth, mImageHeight and context.
     */
    inner class ImageHolderView(val view: ImageView) : Holder<CarouselItem>(view) {

        override fun initView(itemView: View) {
            // item 的宽高
            val imageView = itemView as ImageView
            // Pages sit inside the banner's RecyclerView, so their params are
            // RecyclerView.LayoutParams and are resized to the square image size.
            val itemLayoutParams = (imageView.layoutParams as RecyclerView.LayoutParams)
            itemLayoutParams.width = mImageWidth
            itemLayoutParams.height = mImageHeight
            imageView.layoutParams = itemLayoutParams
        }

        override fun updateUI(data: CarouselItem?) {
            // A null item or a null icon passes an empty string to the loader instead of null.
            GlideEngine.getInstance().loadPhoto(context, data?.carouselIcon ?: "", view)
        }

    }

    /**
     * Left empty: the banner's content comes only from the constructor data, so later data updates
     * do not change it.
     */
    override fun setData(data: WidgetData) {

    }

    /**
     * The banner is laid out without a dividing line after it.
     */
    override fun needDividingLine(): Boolean {
        return false
    }
}
