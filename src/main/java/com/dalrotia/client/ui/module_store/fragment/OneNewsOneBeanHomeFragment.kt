/*
 * Builds the store home screen: loadData asks the presenter to log in by token, and the
 * OneNewsOneBeanView callbacks then receive the store token and media id, a top banner widget,
 * three bottom banners and four category tiles. Each callback stores its data in a field and fills
 * the matching views. The click handlers read those fields only at tap time, so a tap before its
 * callback has run either does nothing or sends an empty store token. The category and banner
 * lists are stored before their size checks, so a list of the wrong size can still drive some
 * taps.
 */
package com.dalrotia.client.ui.module_store.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.StoreBannerEntity
import com.brineno.guanhuaiclient.entity.StoreBannerList
import com.brineno.guanhuaiclient.entity.StoreClassEntity
import com.brineno.guanhuaiclient.entity.StoreClassList
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentStoreHomeBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.module_store.OneNewsOneBeanPresenter
import com.dalrotia.client.ui.module_store.OneNewsOneBeanView
import com.dalrotia.client.ui.widgets.BaseWidget
import com.dalrotia.client.util.AppInfoUtils

/**
 * Hosts the store home layout and takes the presenter's results through the OneNewsOneBeanView
 * callbacks.
 */
class OneNewsOneBeanHomeFragment : BaseFragment<OneNewsOneBeanPresenter, FragmentStoreHomeBinding>(),
    OneNewsOneBeanView {

    /**
     * Categories from getStoreClassData; index 0..3 feeds image1..image4. Stays null until the
     * first non-null list arrives, and a later null list keeps the old one.
     */
    private var mList: ArrayList<StoreClassEntity>? = null
    /**
     * Bottom banners from getMiddleBannerData; index 0..2 feeds bottomImage1..bottomImage3, with
     * the same null rules as mList.
     */
    private var mMiddleList: ArrayList<StoreBannerEntity>? = null

    /**
     * Empty until getStoreTokenAndMediaId runs, so a shop or category tap before then sends "" as
     * store_token.
     */
    private var mStoreToken: String = ""
    /**
     * Written here and saved through AppInfoUtils, but no code in this class reads it.
     */
    private var mediaId: String = ""

    override fun initVariable() {

    }

    override fun initView() {
        val binding = getBinding()
        binding.root.setBackgroundResource(R.drawable.store_home_bg)
        // Reads mStoreToken when tapped, not when the listener is set, so a token that arrives
        // later is still used.
        binding.shopIcon.setOnClickListener {
            ARouter.getInstance()
                .build("/MODULE_STORE/OneNewsOneBeanMyShopActivity")
                .withString("store_token", mStoreToken)
                .navigation()
        }

        // Closes the whole host activity rather than just popping this fragment.
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.image1.setOnClickListener {
            // Ignores the tap until getStoreClassData has stored a list with at least one
            // entry.
            val item = mList?.getOrNull(0) ?: return@setOnClickListener
            ARouter.getInstance()
                .build("/MODULE_STORE/OneNewsOneBeanNewClassActivity")
                .withString("class_id", item.id)
                .withString("type", item.type)
                .withString("class_name", item.className)
                .withString("store_token", mStoreToken)
                .navigation()
        }
        binding.image2.setOnClickListener {
            // Needs at least two categories; mList is stored even when the size check below fails,
            // so a shorter list makes this tap do nothing.
            val item = mList?.getOrNull(1) ?: return@setOnClickListener
            ARouter.getInstance()
                .build("/MODULE_STORE/OneNewsOneBeanNewClassActivity")
                .withString("class_id", item.id)
                .withString("type", item.type)
                .withString("class_name", item.className)
                .withString("store_token", mStoreToken)
                .navigation()
        }
        // Uses the third category and does nothing when the list has fewer than three entries.
        binding.image3.setOnClickListener {
            val item = mList?.getOrNull(2) ?: return@setOnClickListener
            ARouter.getInstance()
                .build("/MODULE_STORE/OneNewsOneBeanNewClassActivity")
                .withString("class_id", item.id)
                .withString("type", item.type)
                .withString("class_name", item.className)
                .withString("store_token", mStoreToken)
                .navigation()
        }
        // Uses the fourth category, so it needs all four entries.
        binding.image4.setOnClickListener {
            val item = mList?.getOrNull(3) ?: return@setOnClickListener
            ARouter.getInstance()
                .build("/MODULE_STORE/OneNewsOneBeanNewClassActivity")
                .withString("class_id", item.id)
                .withString("type", item.type)
                .withString("class_name", item.className)
                .withString("store_token", mStoreToken)
                .navigation()
        }
        binding.bottomImage1.setOnClickListener {
            // Does nothing if tapped before getMiddleBannerData stores the list or when the list
            // is empty.
            val item = mMiddleList?.getOrNull(0) ?: return@setOnClickListener
            // Type "2" opens linkUrl in OutLinkActivity with sharing turned off, and type "3"
            // opens the banner's content as an article. Any other type makes the tap do nothing.
            if (item.type == "2") {
                ARouter.getInstance()
                    .build("/MODULE_MAIN/OutLinkActivity")
                    .withString("linkUrl", item.linkUrl)
                    .withString("needShare", "false")
                    .navigation()
            } else if (item.type == "3") {
                ARouter.getInstance()
                    .build("/MODULE_NEWS/StoreNewsDetailsActivity")
                    .withString("articleDetails", item.content.toString())
                    .withString("articleTitle", item.title.toString())
                    .navigation()
            }
        }

        binding.bottomImage2.setOnClickListener {
            // Needs at least two bottom banners; a shorter list is still stored, so this tap may
            // do nothing.
            val item = mMiddleList?.getOrNull(1) ?: return@setOnClickListener
            if (item.type == "2") {
                ARouter.getInstance()
                    .build("/MODULE_MAIN/OutLinkActivity")
                    .withString("linkUrl", item.linkUrl)
                    .withString("needShare", "false")
                    .navigation()
            } else if (item.type == "3") {
                ARouter.getInstance()
                    .build("/MODULE_NEWS/StoreNewsDetailsActivity")
                    .withString("articleDetails", item.content.toString())
                    .withString("articleTitle", item.title.toString())
                    .navigation()
            }
        }

        // Uses the third banner, with the same type dispatch as the first two.
        binding.bottomImage3.setOnClickListener {
            val item = mMiddleList?.getOrNull(2) ?: return@setOnClickListener
            if (item.type == "2") {
                ARouter.getInstance()
                    .build("/MODULE_MAIN/OutLinkActivity")
                    .withString("linkUrl", item.linkUrl)
                    .withString("needShare", "false")
                    .navigation()
            } else if (item.type == "3") {
                ARouter.getInstance()
                    .build("/MODULE_NEWS/StoreNewsDetailsActivity")
                    .withString("articleDetails", item.content.toString())
                    .withString("articleTitle", item.title.toString())
                    .navigation()
            }
        }
    }

    /**
     * Only starts the login; every screen field is filled later by the view callbacks.
     */
    override fun loadData() {
        mPresenter?.storeLoginByToken()
    }

    /**
     * The parameters shadow the fields, so the assignments need this.; without it they would
     * target the read-only parameters and not compile.
     */
    override fun getStoreTokenAndMediaId(mStoreToken: String, mediaId: String) {
        this.mStoreToken = mStoreToken
        this.mediaId = mediaId
        AppInfoUtils.setStoreToken(mStoreToken)
        AppInfoUtils.setStoreMediaId(mediaId)
        val binding = getBinding()
    }

    /**
     * Each call adds one more view to topContent and never clears it, so repeated calls stack
     * widgets. Nothing is added when data is null or the factory returns null.
     */
    override fun getBannerData(data: BaseWidgetData?) {
        data?.let {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            val getUiWidget = UiWidgetFactory.getUiWidget(requireContext(), data, null)
            // Colour 0 is fully transparent ARGB, which clears the background of the widget's
            // first child.
            getUiWidget?.getChildAt(0)?.setBackgroundColor(0)
            getUiWidget?.let { it1 ->
                getBinding().topContent.addView(getUiWidget as View, params)
            }
        }
    }

    /**
     * The list is stored before the size check. For example, two entries give a toast and no
     * images, yet bottomImage1 and bottomImage2 still respond to taps.
     */
    override fun getMiddleBannerData(data: StoreBannerList?) {
        data?.let {
            it.list?.let { list ->
                mMiddleList = list
                // Images load only for exactly three banners, which matches the three fixed bottom
                // views.
                if (list.size == 3) {
                    GlideEngine.instance.loadPhoto(
                        requireContext(),
                        list[0].url,
                        getBinding().bottomImage1
                    )
                    GlideEngine.instance.loadPhoto(
                        requireContext(),
                        list[1].url,
                        getBinding().bottomImage2
                    )
                    GlideEngine.instance.loadPhoto(
                        requireContext(),
                        list[2].url,
                        getBinding().bottomImage3
                    )
                } else {
                    toastMessage("分类数据异常")
                }
            }
        }
    }

    /**
     * Same pattern as getMiddleBannerData, with the four category tiles.
     */
    override fun getStoreClassData(data: StoreClassList?) {
        data?.let {
            it.list?.let { list ->
                mList = list
                // Five entries, for example, show the toast and load no icons, but image1 to
                // image4 still open the first four categories because mList was already set.
                if (list.size == 4) {
                    GlideEngine.instance.loadPhoto(requireContext(), list[0].icon, getBinding().image1)
                    GlideEngine.instance.loadPhoto(requireContext(), list[1].icon, getBinding().image2)
                    GlideEngine.instance.loadPhoto(requireContext(), list[2].icon, getBinding().image3)
                    GlideEngine.instance.loadPhoto(requireContext(), list[3].icon, getBinding().image4)
                } else {
                    toastMessage("分类数据异常")
                }
            }
        }
    }

    override fun getStoreClassData(data: BaseWidgetData?) {

    }
}
