/*
 * Runs the home screen: a bottom tab bar built from a server nav-icon config and the stored app
 * theme, with one fragment per tab shown and hidden inside a shared container. loadData starts the
 * presenter requests. getNavIconConfigSuccess then rebuilds mFragmentList, mViewMap and the bar in
 * one of three layouts, makes the M1 tab current and registers push. Each tab click either opens a
 * page described by the tab's JSON extension or goes through switchFragment, which keeps mCurrent
 * in step with the visible fragment. EventBus subscribers toggle the unread dot, like audio, and
 * sync or replace channel fragments after channel edits and logins. When the app colour's
 * displayStatus is 1, grey mode desaturates icons, labels and the bar background through
 * hardware-layer paints.
 */
package com.dalrotia.client.ui.common

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.IPushPermissionCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.AdvEjectResp
import com.brineno.guanhuaiclient.entity.AudioLikeEvent
import com.brineno.guanhuaiclient.entity.AudioLikeSuccessEvent
import com.brineno.guanhuaiclient.entity.ClearNoReadMessageEvent
import com.brineno.guanhuaiclient.entity.HasNoReadMessageEvent
import com.brineno.guanhuaiclient.entity.HomeNavIconEntity
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.NewsChannelChangeEvent
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.brineno.guanhuaiclient.entity.SideAdEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityHomeBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_mine.MineFragment
import com.dalrotia.client.ui.module_nice_huainan.NiceHuaiNanFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsMainFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsNewsFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsTabMainFragment
import com.dalrotia.client.ui.popup.CenterAdPopup
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.RongYunUtils
import com.dalrotia.client.util.UserUtils
import com.dalrotia.client.widget.RegularFontCheckedTextView

import kotlin.math.max

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import unnamed.ShowUpdatePopup

/**
 * InflateParams is suppressed because every tab view is inflated with View.inflate and a null
 * root. Layout params are set afterwards, either on the view or when it is added to llTab.
 */
@SuppressLint("InflateParams")
class HomeActivity : BaseActivity<HomePresenter, ActivityHomeBinding>(), HomeView {
    /**
     * One fragment per config entry, in the same order as the entries. A position here is the tab
     * index stored in each tab view's tag, and it is also the position in mHomeNavIconEntityList.
     */
    val mFragmentList = mutableListOf<Fragment>()
    /**
     * Tab views keyed by plateId. Each view's tag holds its tab position and its id is set to the
     * plateId. The click handlers walk this map to update every tab's checked state and icon.
     */
    private val mViewMap = HashMap<Int, View>()

    /**
     * The tab view at homeIndex in the inflated layouts. goToFinishPage clicks it to jump back to
     * the home tab.
     */
    private var centerButtonLL: LinearLayout? = null
    /**
     * In the fixed five-slot layout this is the middle ConstraintLayout slot, set only when the
     * home tab sits at position 2.
     */
    private var centerButtonCL: ConstraintLayout? = null

    /**
     * Unread dot of the M4 tab. It is shown and hidden by the unread-message events and hidden
     * when switchFragment moves to mM3Index.
     */
    private var mIvNotRead: ImageView? = null
    /**
     * Selected and unselected icon URLs, both indexed by tab position like mFragmentList.
     */
    private val selectIcons = ArrayList<String>()
    private val unSelectIcons = ArrayList<String>()
    /**
     * True for 2000 ms after the first back press. A second back press inside that window exits
     * the app.
     */
    private var isExit = false
    /**
     * Position of the fragment now shown, or -1 before any tab is made current. switchFragment
     * sets it after each commit.
     */
    private var mCurrent = -1
    /**
     * Position of the tab whose plateType is M4, or -1 if there is none. Reaching this position
     * hides the unread dot.
     */
    private var mM3Index = -1

    /**
     * Assigned only when an update popup is built in loadData, which is why stopDownLoad wraps its
     * access in a try.
     */
    private lateinit var mShowUpdatePopup: ShowUpdatePopup

    /**置灰*/
    private val paintGray = Paint()

    /**变彩*/
    private val paint = Paint()

    /**
     * Stays null unless the theme supplies both colours. The label-styling blocks skip tinting
     * while it is null.
     */
    private var colorStateList: ColorStateList? = null

    /**首页(M1)页签下标*/
    private var homeIndex = 0

    /**锁屏导致的异常*/
    private var lockScreenException = false

    private var mSideAdEntity: SideAdEntity? = null

    /**
     * Only asks the presenter for the ad list. The popup itself is shown later through showAdPopu.
     */
    override fun initVariable() {
        mPresenter?.getAdList()
    }

    /**
     * Saturation 0 makes paintGray draw views in greyscale when it is set as a hardware layer
     * paint. Grey mode applies it to icons and labels.
     */
    override fun initView() {
        // 灰度转化矩阵
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        paintGray.colorFilter = ColorMatrixColorFilter(matrix)

        val fullColorMatrix = ColorMatrix()
        // Saturation 1 gives an identity colour matrix. Setting paint as the layer paint puts a
        // view back in full colour after paintGray was applied.
        fullColorMatrix.setSaturation(1f)
        paint.colorFilter = ColorMatrixColorFilter(fullColorMatrix)
    }

    /**
     * 阿里推送
     */
    private val cloudPushService: CloudPushService = PushServiceFactory.getCloudPushService()

    override fun isRegisterEventBus(): Boolean = true

    override fun wrapWithStateLayout(): Boolean {
        return true
    }

    /**
     * 阿里推送
     */
    private fun registerPush() {
        cloudPushService.setLogLevel(2)
        // Registration is asynchronous and its callback may arrive on a non-UI thread. openPush is
        // chained from the success path, so the channel is switched on only after registration
        // succeeds.
        this.cloudPushService.register(application, object : CommonCallback {
            override fun onSuccess(response: String) {
                openPush()
                //注册成功会返回 deviceId
                val deviceId = cloudPushService.deviceId
                // The deviceId is stored as RelId only while no RelId is stored yet, so the first
                // successful registration's id stays. The presenter pushes it to the server only
                // if a user is logged in at that moment.
                if (deviceId.isNotEmpty()) {
                    val appDeviceId = AppInfoUtils.getRelId()
                    if (appDeviceId.isNullOrEmpty()) {
                        AppInfoUtils.setRelId(deviceId)
                        if (LoginUtils.isLogin()) {
                            mPresenter?.updateRelId(deviceId)
                        }
                    }
                }
            }

            override fun onFailed(errCode: String, errMsg: String) {
            }
        })
    }

    /**
     * Turns on the push channel after registration succeeds. Its failure callback ignores errors.
     */
    fun openPush() {
        cloudPushService.turnOnPushChannel(object : CommonCallback {
            override fun onSuccess(response: String) {
                runOnUiThread {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && "xxx" != "xxx") {
                        PushServiceFactory.getCloudPushService()
                                .requestNotificationPermission(this@HomeActivity, 66, object : IPushPermissionCallback {
                                    override fun onPushPermissionGranted() {
                                    }

                                    override fun onPushPermissionForbidden() {
                                    }
                                })
                    }
                }

            }

            override fun onFailed(errCode: String, errMsg: String) {
            }

        })
    }

    /**
     * Logged-in users also get the RongYunUtils token request, the mall login and the base-info
     * fetch. The nav icon config is requested in every case, and its reply rebuilds the tab bar in
     * getNavIconConfigSuccess.
     */
    override fun loadData() {
        if (LoginUtils.isLogin()) {
            RongYunUtils.getRongYunToken(HomeActivityIgnoreRongYunTokenResult)
            mPresenter?.loginMall(HomeActivitySaveMallEntity)
            mPresenter?.findAppUserBaseInfo()
        }

        mPresenter?.getNavIconConfig()

        //查询新版本
        if (UserUtils.checkIsShowUpdate()) {
            // The version check runs only when UserUtils.checkIsShowUpdate allows it. The lambda
            // receives the server's version record.
            mPresenter?.checkAppVersion {
                val currentVersion = AppUtils.getAppVersionName()
                // A popup needs all of these: different version strings, updateType not "0", a
                // non-empty download URL, and an installed version numerically lower than the
                // server's. For example, installed "1.2.0" against server "1.2" passes the string
                // test, but compareVersion returns 0, so no popup appears.
                if (currentVersion != it.versionCode && it.updateType != "0" && !TextUtils.isEmpty(it.downloadUrl)) {
                    val compareVersion: Int = compareVersion(currentVersion, it.versionCode)
                    if (compareVersion < 0) {
                        // The boolean argument is true only when updateType is "2". A null
                        // downloadUrl cannot reach this point because of the isEmpty check above.
                        mShowUpdatePopup = ShowUpdatePopup(
                            this@HomeActivity,
                            TextUtils.equals(
                                "2",
                                it.updateType
                            ),
                            it.downloadUrl ?: ""
                        )
                        // Back press and outside touch are both disabled, so the popup closes only
                        // through its own controls.
                        XPopup.Builder(this@HomeActivity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false).asCustom(mShowUpdatePopup).show()
                    }
                }
            }
        }
    }

    /**
     * If no update popup was ever built, reading the lateinit field throws. The catch swallows
     * that, so callers can invoke this at any time.
     */
    fun stopDownLoad() {
        try {
            mShowUpdatePopup.stopDownLoad()
        } catch (e: Exception) {

        }
    }

    /**
     * Returns -1, 0 or 1 by comparing dot-separated parts as integers from left to right. For
     * example, "1.10" against "1.9" gives 1 because 10 > 9, whereas a plain string comparison
     * would say the reverse.
     */
    fun compareVersion(version1: String, version2: String): Int {
        // toInt throws NumberFormatException for any part that is not a plain integer, such as
        // "1.2-beta". The exception propagates to the caller.
        val version1Parts = version1.split(".").map { it.toInt() }
        val version2Parts = version2.split(".").map { it.toInt() }

        // A shorter version is padded with zeros. "2" against "2.0.1" compares 2=2, 0=0 and then
        // 0<1, giving -1; "2" against "2.0" gives 0.
        val maxLength = max(version1Parts.size, version2Parts.size)
        for (i in 0 until maxLength) {
            val version1Part = if (i < version1Parts.size) version1Parts[i] else 0
            val version2Part = if (i < version2Parts.size) version2Parts[i] else 0
            if (version1Part < version2Part) return -1
            if (version1Part > version2Part) return 1
        }
        return 0 // 版本号相同
    }

    /**
     * The last config received. The channel-change and login handlers use its positions to find
     * the matching fragment.
     */
    var mHomeNavIconEntityList: List<HomeNavIconEntity> = arrayListOf()

    /**
     * Rebuilds the whole tab system from the config. It clears the lists and both containers,
     * collects icons, finds the home tab and reads theme colours. It then builds the bar in the
     * layout chosen by bottomStyleType, adds one fragment per entry, shows the M1 tab and finally
     * registers push.
     */
    override fun getNavIconConfigSuccess(data: List<HomeNavIconEntity>) {
        // Reset so the selection and icon choice during the build depend only on this config.
        mCurrent = -1
        mHomeNavIconEntityList = data
        Logger.d(TAG, "getNavIconConfigSuccess() called with: data = $data")
        val tabNames = data.map { it.plateName }
        mFragmentList.clear()
        selectIcons.clear()
        unSelectIcons.clear()
        // Old tab views and fragment views are removed before the rebuild.
        binding.llTab.removeAllViews()
        binding.flContainer.removeAllViews()
        selectIcons.addAll(data.map { it.plateIconYes })
        unSelectIcons.addAll(data.map { it.plateIconNot })

        // homeIndex ends as the last position whose plateType is M1, or stays at its previous
        // value (initially 0) if no entry is M1.
        for (i in selectIcons.indices) {
            if (data[i].plateType == "M1") {
                homeIndex = i
            }
        }

        // Without a stored theme, the bar uses layout 1, no background image and no custom
        // colours.
        var bottomStyleType = 1//1是普通模式，2是中间高亮模式
        var bottomBgImg: String? = ""
        var bottomSelectedColor: String? = ""
        var bottomUnselectedColor: String? = ""

        // The theme values replace the defaults only when getAppTheme returns non-null.
        AppInfoUtils.getAppTheme()?.let {
            bottomStyleType = it.bottomStyleType
            bottomBgImg = it.bottomBgImg
            bottomSelectedColor = it.bottomSelectedColor
            bottomUnselectedColor = it.bottomUnselectedColor
        }


        // The state list is built only when both colours are present. Otherwise labels keep their
        // layout colours.
        if (!bottomSelectedColor.isNullOrEmpty() && !bottomUnselectedColor.isNullOrEmpty()) {
            // 将颜色字符串转换为颜色int值
            val selectedColor = Color.parseColor(bottomSelectedColor)
            val unselectedColor = Color.parseColor(bottomUnselectedColor)

            // 创建ColorStateList实例
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val colors = intArrayOf(
                selectedColor,    // 当状态为checked时的颜色
                unselectedColor   // 当状态为unchecked时的颜色
            )
            colorStateList = ColorStateList(states, colors)
        }

        // Layout 2 uses one inflated layout with five fixed slots, and each position up to 4 fills
        // its own slot. Positions above 4 still get a fragment but no slot view.
        if (bottomStyleType == 2) {
            val definiteViewGroup = View.inflate(this, R.layout.item_home_bottom_style_2, null) as LinearLayout
            definiteViewGroup.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding.llTab.addView(definiteViewGroup)
            binding.llTab.clipChildren = false

            if (selectIcons.size == tabNames.size && unSelectIcons.size == tabNames.size) {
                // mCurrent is set as the loop reaches the M1 entry, so the icon choice below
                // depends on loop order. For types [M2, M1, M3, M4, M2], position 1 gets its
                // selected icon and the rest get unselected ones. mM3Index becomes 3, so slot 4's
                // dot becomes mIvNotRead.
                for (i in selectIcons.indices) {
                    var icon = selectIcons[i]
                    if (data[i].plateType == "M1") {
                        mCurrent = i
                    }
                    if (data[i].plateType == "M4") {
                        mM3Index = i
                    }

                    // Each fragment receives plateId, plateType, plateName, plateH5 and isEdit as
                    // arguments. The nullable values are turned into strings with toString.
                    mFragmentList.add(getFragment(data[i]).apply {
                        arguments = Bundle().apply {
                            putString("plateId", data[i].plateId.toString())
                            putString("plateType", data[i].plateType.toString())
                            putString("plateName", data[i].plateName.toString())
                            putString("plateH5", data[i].plateH5.toString())
                            putInt("isEdit", data[i].isEdit)
                        }
                    })
                    // Only the tab that is current at this point of the loop keeps its selected
                    // icon.
                    if (i != mCurrent) {
                        icon = unSelectIcons[i]
                    }
                    // Position 0 maps to the slot ids ending in _1, position 1 to _2, and so on up
                    // to position 4 and _5.
                    if (i == 0) {
                        val childView = definiteViewGroup.findViewById<LinearLayout>(R.id.ll_icon_1)!!
                        // Overwriting the slot's id with plateId means later lookups by
                        // R.id.ll_icon_1 no longer find it. The view is reached through mViewMap
                        // instead.
                        mViewMap[data[i].plateId] = childView
                        childView.id = data[i].plateId
                        childView.tag = i

                        val iv_icon = definiteViewGroup.findViewById<ImageView>(R.id.iv_icon_1)
                        val ivNotRead = definiteViewGroup.findViewById<ImageView>(R.id.iv_not_read_1)
                        // mM3Index was already updated earlier in this iteration, so the M4 tab's
                        // own dot is captured here.
                        if (mM3Index == i) {
                            mIvNotRead = ivNotRead
                        }
                        val textView: RegularFontCheckedTextView = definiteViewGroup.findViewById(R.id.tv_tab_name_1)
                        if (colorStateList != null) {
                            textView.setCheckMarkTintList(colorStateList!!)
                            textView.setTextColor(colorStateList!!)
                        }
                        textView.text = data[i].plateName
                        // With colorStateList set, the checked state picks the selected colour and
                        // the unchecked state picks the unselected colour.
                        textView.isChecked = i == mCurrent

                        // 判断是不是置灰模式，如果是置灰模式必须新加
                        val appColor = AppInfoUtils.getAppColor()
                        // In grey mode, only the icon gets the grey layer at build time. setClick
                        // later decides grey or colour for all icons and labels.
                        if (appColor != null && appColor.displayStatus == 1) {
                            iv_icon.setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                        }
                        GlideEngine.getInstance().loadPhoto(this, icon, iv_icon)

                        // A tab with isJump 1 opens the page described by its extension and leaves
                        // the selection unchanged. Any other tab updates the slot visuals first
                        // and then switches fragments; clicking the current tab refreshes it
                        // instead.
                        childView.setOnClickListener { v ->
                            if (data[i].isJump == 1) {
                                goToAnotherPage(data[i].extension ?: "")
                            } else {
                                setClick(definiteViewGroup, v)
                                switchFragment(mCurrent, i)
                            }
                        }

                    }
                    if (i == 1) {
                        val childView = definiteViewGroup.findViewById<LinearLayout>(R.id.ll_icon_2)!!
                        mViewMap[data[i].plateId] = childView
                        childView.id = data[i].plateId
                        childView.tag = i

                        val iv_icon = definiteViewGroup.findViewById<ImageView>(R.id.iv_icon_2)
                        val ivNotRead = definiteViewGroup.findViewById<ImageView>(R.id.iv_not_read_2)
                        if (mM3Index == i) {
                            mIvNotRead = ivNotRead
                        }

                        val textView = definiteViewGroup.findViewById<CheckedTextView>(R.id.tv_tab_name_2)
                        if (colorStateList != null) {
                            textView.setCheckMarkTintList(colorStateList!!)
                            textView.setTextColor(colorStateList!!)
                        }
                        textView.text = data[i].plateName
                        textView.isChecked = i == mCurrent

                        // 判断是不是置灰模式，如果是置灰模式必须新加
                        val appColor = AppInfoUtils.getAppColor()
                        if (appColor != null && appColor.displayStatus == 1) {
                            iv_icon.setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                        }
                        GlideEngine.getInstance().loadPhoto(this, icon, iv_icon)

                        childView.setOnClickListener { v ->
                            if (data[i].isJump == 1) {
                                goToAnotherPage(data[i].extension ?: "")
                            } else {
                                setClick(definiteViewGroup, v)
                                switchFragment(mCurrent, i)
                            }
                        }
                    }
                    // The middle slot has no label and no unread dot. An M4 tab placed at position
                    // 2 therefore leaves mIvNotRead unset.
                    if (i == 2) {
                        val childView = definiteViewGroup.findViewById<ConstraintLayout>(R.id.ll_icon_3)!!
                        // Only here does the home tab get a clickable view stored for
                        // goToFinishPage in this layout.
                        if (homeIndex == 2) {
                            centerButtonCL = childView
                        }
                        mViewMap[data[i].plateId] = childView
                        childView.id = data[i].plateId
                        childView.tag = i

                        val iv_icon = definiteViewGroup.findViewById<ImageView>(R.id.iv_icon_3)
                        // 判断是不是置灰模式，如果是置灰模式必须新加
                        val appColor = AppInfoUtils.getAppColor()
                        if (appColor != null && appColor.displayStatus == 1) {
                            iv_icon.setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                        }

                        GlideEngine.getInstance().loadPhoto(this, icon, iv_icon)

                        childView.setOnClickListener { v ->
                            if (data[i].isJump == 1) {
                                goToAnotherPage(data[i].extension ?: "")
                            } else {
                                setClick(definiteViewGroup, v)
                                switchFragment(mCurrent, i)
                            }
                        }
                    }
                    if (i == 3) {
                        val childView = definiteViewGroup.findViewById<LinearLayout>(R.id.ll_icon_4)!!
                        mViewMap[data[i].plateId] = childView
                        childView.id = data[i].plateId
                        childView.tag = i

                        val iv_icon = definiteViewGroup.findViewById<ImageView>(R.id.iv_icon_4)
                        val ivNotRead = definiteViewGroup.findViewById<ImageView>(R.id.iv_not_read_4)
                        if (mM3Index == i) {
                            mIvNotRead = ivNotRead
                        }
                        val textView = definiteViewGroup.findViewById<CheckedTextView>(R.id.tv_tab_name_4)
                        if (colorStateList != null) {
                            textView.setCheckMarkTintList(colorStateList!!)
                            textView.setTextColor(colorStateList!!)
                        }
                        textView.text = data[i].plateName
                        textView.isChecked = i == mCurrent

                        // 判断是不是置灰模式，如果是置灰模式必须新加
                        val appColor = AppInfoUtils.getAppColor()
                        if (appColor != null && appColor.displayStatus == 1) {
                            iv_icon.setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                        }
                        GlideEngine.getInstance().loadPhoto(this, icon, iv_icon)

                        childView.setOnClickListener { v ->
                            if (data[i].isJump == 1) {
                                goToAnotherPage(data[i].extension ?: "")
                            } else {
                                setClick(definiteViewGroup, v)
                                switchFragment(mCurrent, i)
                            }
                        }
                    }
                    // The check-mark tint is applied again here after the grey check.
                    if (i == 4) {
                        val childView = definiteViewGroup.findViewById<LinearLayout>(R.id.ll_icon_5)!!
                        mViewMap[data[i].plateId] = childView
                        childView.id = data[i].plateId
                        childView.tag = i

                        val iv_icon = definiteViewGroup.findViewById<ImageView>(R.id.iv_icon_5)
                        val ivNotRead = definiteViewGroup.findViewById<ImageView>(R.id.iv_not_read_5)
                        if (mM3Index == i) {
                            mIvNotRead = ivNotRead
                        }
                        val textView = definiteViewGroup.findViewById<CheckedTextView>(R.id.tv_tab_name_5)
                        if (colorStateList != null) {
                            textView.setCheckMarkTintList(colorStateList!!)
                            textView.setTextColor(colorStateList!!)
                        }
                        textView.text = data[i].plateName
                        textView.isChecked = i == mCurrent

                        // 判断是不是置灰模式，如果是置灰模式必须新加
                        val appColor = AppInfoUtils.getAppColor()
                        if (appColor != null && appColor.displayStatus == 1) {
                            iv_icon.setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                        }
                        if (colorStateList != null) {
                            textView.setCheckMarkTintList(colorStateList!!)
                        }
                        GlideEngine.getInstance().loadPhoto(this, icon, iv_icon)

                        childView.setOnClickListener { v ->
                            if (data[i].isJump == 1) {
                                goToAnotherPage(data[i].extension ?: "")
                            } else {
                                setClick(definiteViewGroup, v)
                                switchFragment(mCurrent, i)
                            }

                        }
                    }
                }


                // The background image loads only when the theme provides one. Without it the
                // inflated layout's own background stays.
                if (!bottomBgImg.isNullOrEmpty()) {
                    Glide.with(this)
                        .asBitmap()
                        .placeholder(R.drawable.img_default_long)
                        .load(bottomBgImg)
                        .into(HomeActivitySetTabBarBackground(definiteViewGroup, this))
                }
                // From must differ from to, or switchFragment would take its refresh branch and
                // never add the first fragment. For example, mCurrent 0 is reached from 1, and
                // mCurrent 3 is reached from 0. If no entry is M1, mCurrent is still -1 here and
                // indexing with it throws into this catch.
                try { // 刷新调一次
                    if (mCurrent == 0) {
                        switchFragment(1, mCurrent)
                    } else {
                        switchFragment(0, mCurrent)
                    }
                } catch (e: Exception) {
                    // commit throws IllegalStateException once the activity state has been saved,
                    // for example while the screen is locked. The flag makes onResume repeat this
                    // call.
                    lockScreenException = true
                }
            }
        } else if (bottomStyleType == 1) {
            if (selectIcons.size == tabNames.size && unSelectIcons.size == tabNames.size) {
                for (i in selectIcons.indices) {
                    var icon = selectIcons[i]
                    if (data[i].plateType == "M1") {
                        mCurrent = i
                    }

                    mFragmentList.add(getFragment(data[i]).apply {
                        arguments = Bundle().apply {
                            putString("plateId", data[i].plateId.toString())
                            putString("plateType", data[i].plateType.toString())
                            putString("plateName", data[i].plateName.toString())
                            putString("plateH5", data[i].plateH5.toString())
                            putInt("isEdit", data[i].isEdit)
                        }
                    })

                    // Width 0 with weight 1 makes every tab take an equal share of llTab's width.
                    val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                    params.weight = 1f
                    if (i != mCurrent) {
                        icon = unSelectIcons[i]
                    }
                    // The choice is keyed by position 2, not by homeIndex.
                    val resource = if (i == 2) {
                        R.layout.item_home_bottom_center_tab
                    } else {
                        R.layout.item_home_bottom_tab
                    }

                    val childView = View.inflate(this, resource, null) as LinearLayout
                    // Stores the home tab's view whatever its position, so goToFinishPage can
                    // click it.
                    if (homeIndex == i) {
                        centerButtonLL = childView
                    }

                    val iv_icon = childView.findViewById<ImageView>(R.id.iv_icon)
                    // The unread dot is looked up only in the M4 tab's view.
                    if (data[i].plateType == "M4") {
                        mM3Index = i
                        mIvNotRead = childView.findViewById(R.id.iv_not_read)
                    }
                    val textView = childView.findViewById<CheckedTextView>(R.id.tv_tab_name)
                    if (colorStateList != null) {
                        textView.setCheckMarkTintList(colorStateList!!)
                        textView.setCheckMarkTintList(colorStateList!!)
                        textView.setTextColor(colorStateList!!)
                    }
                    textView.text = data[i].plateName
                    textView.isChecked = i == mCurrent

                    // The centre icon becomes 80 dp square with a 20 dp bottom margin, and its
                    // label is blanked. The inner bottomStyleType check always passes inside this
                    // branch.
                    if (i == 2) {
                        if (bottomStyleType == 1) {
                            val layoutParams = iv_icon.layoutParams as LinearLayout.LayoutParams
                            layoutParams.width = SizeUtils.dp2px(80f)
                            layoutParams.height = SizeUtils.dp2px(80f)
                            layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(20f))
                            iv_icon.layoutParams = layoutParams
                            textView.text = ""

                            // 判断是不是置灰模式，如果是置灰模式必须新加
                            val appColor = AppInfoUtils.getAppColor()
                            if (appColor != null && appColor.displayStatus == 1) {
                                iv_icon.setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                            }
                        } else {
                            // 判断是不是置灰模式，如果是置灰模式必须新加
                            val appColor = AppInfoUtils.getAppColor()
                            if (appColor != null && appColor.displayStatus == 1) {
                                iv_icon.setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                                childView.findViewById<CheckedTextView>(R.id.tv_tab_name)
                                    .setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                            }
                        }
                    } else {
                        // 判断是不是置灰模式，如果是置灰模式必须新加
                        val appColor = AppInfoUtils.getAppColor()
                        if (appColor != null && appColor.displayStatus == 1) {
                            iv_icon.setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                            childView.findViewById<CheckedTextView>(R.id.tv_tab_name)
                                .setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                        }
                    }

                    GlideEngine.getInstance().loadPhoto(this, icon, iv_icon)
                    mViewMap[data[i].plateId] = childView
                    childView.id = data[i].plateId
                    childView.tag = i
                    binding.llTab.addView(childView, params)
                    binding.llTab.clipChildren = false

                    // This runs once per tab inside the loop. With no image the bar is white; with
                    // an image, each iteration starts a Glide load that replaces llTab's
                    // background when it arrives.
                    if (TextUtils.isEmpty(bottomBgImg)) {
                        binding.llTab.setBackgroundColor(Color.WHITE)
                    } else {
                        Glide.with(this)
                            .asBitmap()
                            .placeholder(R.drawable.img_default_long)
                            .load(bottomBgImg)
                            .into(object : CustomTarget<Bitmap>() {
                                // In grey mode the new bitmap background gets a saturation-0
                                // filter right away. The click handler later swaps it for a colour
                                // or grey filter.
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    binding.llTab.background = BitmapDrawable(resource)
                                    // 判断是不是置灰模式，如果是置灰模式必须新加
                                    val appColor = AppInfoUtils.getAppColor()
                                    if (appColor != null && appColor.displayStatus == 1) {
                                        val matrix = ColorMatrix()
                                        matrix.setSaturation(0f)
                                        val filter = ColorMatrixColorFilter(matrix)
                                        binding.llTab.background.setColorFilter(filter)
                                    }
                                }

                                // Nothing is cleared when Glide releases the bitmap, so the
                                // drawable stays set on llTab.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                    }
                    // Tabs with isJump 1 only open their page. Other tabs switch fragments, or
                    // refresh when already current, and then restyle every tab in mViewMap.
                    childView.setOnClickListener { v ->
                        if (data[i].isJump == 1) {
                            goToAnotherPage(data[i].extension ?: "")
                        } else {
                            // The position is read back from the clicked view's tag, which matches
                            // the loop index set on it.
                            val i = v.tag as Int
                            switchFragment(mCurrent, i)
                            // Visits every tab view so exactly one label is checked and one icon
                            // is selected afterwards.
                            for ((_, value) in mViewMap) {
                                val index = value.tag as Int
                                val tv = value.findViewById<CheckedTextView>(R.id.tv_tab_name)
                                tv.isChecked = index == i
                                // The clicked tab gets its selected icon and every other tab gets
                                // its unselected one. For example, clicking position 3 of five
                                // loads selectIcons[3] there and unSelectIcons[k] for positions 0,
                                // 1, 2 and 4.
                                val iconPath = when (i == index) {
                                    true -> selectIcons[i]
                                    false -> unSelectIcons[index]
                                }
                                GlideEngine.getInstance().loadPhoto(
                                    this@HomeActivity,
                                    iconPath,
                                    value.findViewById(R.id.iv_icon)
                                )

                                val appColor = AppInfoUtils.getAppColor()
                                // In grey mode only the home tab keeps the grey rendering. Any
                                // other selected tab restores colour on all icons, labels and the
                                // background (binding.llTab.background: the layout's white until the bar image arrives).
                                if (appColor != null && appColor.displayStatus == 1) {
                                    if (i == homeIndex) {
                                        value.findViewById<ImageView>(R.id.iv_icon).setLayerType(
                                            View.LAYER_TYPE_HARDWARE,
                                            paintGray
                                        )
                                        value.findViewById<CheckedTextView>(R.id.tv_tab_name)
                                            .setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                                        // 灰度转化矩阵
                                        val matrix = ColorMatrix()
                                        matrix.setSaturation(0f)
                                        val colorFilter = ColorMatrixColorFilter(matrix)
                                        binding.llTab.background.setColorFilter(colorFilter)
                                    } else {
                                        value.findViewById<ImageView>(R.id.iv_icon).setLayerType(
                                            View.LAYER_TYPE_HARDWARE,
                                            paint
                                        )
                                        value.findViewById<CheckedTextView>(R.id.tv_tab_name)
                                            .setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                                        val matrix = ColorMatrix()
                                        matrix.setSaturation(1f)
                                        val colorFilter = ColorMatrixColorFilter(matrix)
                                        binding.llTab.background.setColorFilter(colorFilter)
                                    }
                                }
                            }
                        }

                    }
                }
                // Same initial show as in layout 2: from must differ from mCurrent so the fragment
                // is actually added.
                try { // 刷新调一次
                    if (mCurrent == 0) {
                        switchFragment(1, mCurrent)
                    } else {
                        switchFragment(0, mCurrent)
                    }
                } catch (e: Exception) {
                    lockScreenException = true
                }
            }
        } else {
            // Any other bottomStyleType value builds equal-width tabs that all use the plain tab
            // layout, with no enlarged centre icon.
            if (selectIcons.size == tabNames.size && unSelectIcons.size == tabNames.size) {
                for (i in selectIcons.indices) {
                    var icon = selectIcons[i]
                    if (data[i].plateType == "M1") {
                        mCurrent = i
                    }

                    mFragmentList.add(getFragment(data[i]).apply {
                        arguments = Bundle().apply {
                            putString("plateId", data[i].plateId.toString())
                            putString("plateType", data[i].plateType.toString())
                            putString("plateName", data[i].plateName.toString())
                            putString("plateH5", data[i].plateH5.toString())
                            putInt("isEdit", data[i].isEdit)
                        }
                    })


                    val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                    params.weight = 1f
                    if (i != mCurrent) {
                        icon = unSelectIcons[i]
                    }
                    // Every tab, including position 2, uses the plain layout, so each has both a
                    // label and an unread-dot view.
                    val resource = R.layout.item_home_bottom_tab

                    val childView = View.inflate(this, resource, null) as LinearLayout

                    if (homeIndex == i) {
                        centerButtonLL = childView
                    }

                    val iv_icon = childView.findViewById<ImageView>(R.id.iv_icon)
                    if (data[i].plateType == "M4") {
                        mM3Index = i
                        mIvNotRead = childView.findViewById(R.id.iv_not_read)
                    }
                    val textView = childView.findViewById<CheckedTextView>(R.id.tv_tab_name)
                    if (colorStateList != null) {
                        textView.setCheckMarkTintList(colorStateList!!)
                        textView.setCheckMarkTintList(colorStateList!!)
                        textView.setTextColor(colorStateList!!)
                    }
                    textView.text = data[i].plateName
                    textView.isChecked = i == mCurrent

                    // In this branch bottomStyleType is never 1, so the home tab takes the inner
                    // else path. In grey mode that path greys both its icon and label, like the
                    // other tabs.
                    if (i == homeIndex) {
                        if (bottomStyleType == 1) {
                            val layoutParams = iv_icon.layoutParams as LinearLayout.LayoutParams
                            layoutParams.width = SizeUtils.dp2px(80f)
                            layoutParams.height = SizeUtils.dp2px(80f)
                            layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(20f))
                            iv_icon.layoutParams = layoutParams
                            textView.text = ""
                            // 判断是不是置灰模式，如果是置灰模式必须新加
                            val appColor = AppInfoUtils.getAppColor()
                            if (appColor != null && appColor.displayStatus == 1) {
                                iv_icon.setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                            }
                        } else {
                            // 判断是不是置灰模式，如果是置灰模式必须新加
                            val appColor = AppInfoUtils.getAppColor()
                            if (appColor != null && appColor.displayStatus == 1) {
                                iv_icon.setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                                childView.findViewById<CheckedTextView>(R.id.tv_tab_name)
                                    .setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                            }
                        }

                    } else {
                        // 判断是不是置灰模式，如果是置灰模式必须新加
                        val appColor = AppInfoUtils.getAppColor()
                        if (appColor != null && appColor.displayStatus == 1) {
                            iv_icon.setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                            childView.findViewById<CheckedTextView>(R.id.tv_tab_name)
                                .setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                        }
                    }

                    GlideEngine.getInstance().loadPhoto(this, icon, iv_icon)
                    mViewMap[data[i].plateId] = childView
                    childView.id = data[i].plateId
                    childView.tag = i
                    binding.llTab.addView(childView, params)
                    binding.llTab.clipChildren = false

                    if (TextUtils.isEmpty(bottomBgImg)) {
                        binding.llTab.setBackgroundColor(Color.WHITE)
                    } else {
                        Glide.with(this)
                            .asBitmap()
                            .placeholder(R.drawable.img_default_long)
                            .load(bottomBgImg)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    binding.llTab.background = BitmapDrawable(resource)

                                    // 判断是不是置灰模式，如果是置灰模式必须新加
                                    val appColor = AppInfoUtils.getAppColor()
                                    if (appColor != null && appColor.displayStatus == 1) {
                                        val matrix = ColorMatrix()
                                        matrix.setSaturation(0f)
                                        val filter = ColorMatrixColorFilter(matrix)
                                        binding.llTab.background.setColorFilter(filter)
                                    }
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                    }
                    // Behaves like the layout-1 click handler: switch or refresh, then restyle all
                    // tabs. Grey mode keeps grey only while the home tab is selected.
                    childView.setOnClickListener { v ->
                        if (data[i].isJump == 1) {
                            goToAnotherPage(data[i].extension ?: "")
                        } else {
                            val i = v.tag as Int
                            switchFragment(mCurrent, i)
                            for ((_, value) in mViewMap) {
                                val index = value.tag as Int
                                val tv = value.findViewById<CheckedTextView>(R.id.tv_tab_name)
                                tv.isChecked = index == i
                                val iconPath = when (i == index) {
                                    true -> selectIcons[i]
                                    false -> unSelectIcons[index]
                                }
                                GlideEngine.getInstance().loadPhoto(
                                    this@HomeActivity,
                                    iconPath,
                                    value.findViewById(R.id.iv_icon)
                                )

                                val appColor = AppInfoUtils.getAppColor()
                                if (appColor != null && appColor.displayStatus == 1) {
                                    if (i == homeIndex) {
                                        value.findViewById<ImageView>(R.id.iv_icon).setLayerType(
                                            View.LAYER_TYPE_HARDWARE,
                                            paintGray
                                        )
                                        value.findViewById<CheckedTextView>(R.id.tv_tab_name)
                                            .setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                                        // 灰度转化矩阵
                                        val matrix = ColorMatrix()
                                        matrix.setSaturation(0f)
                                        val colorFilter = ColorMatrixColorFilter(matrix)
                                        binding.llTab.background.setColorFilter(colorFilter)
                                    } else {
                                        value.findViewById<ImageView>(R.id.iv_icon).setLayerType(
                                            View.LAYER_TYPE_HARDWARE,
                                            paint
                                        )
                                        value.findViewById<CheckedTextView>(R.id.tv_tab_name)
                                            .setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                                        val matrix = ColorMatrix()
                                        matrix.setSaturation(1f)
                                        val colorFilter = ColorMatrixColorFilter(matrix)
                                        binding.llTab.background.setColorFilter(colorFilter)
                                    }
                                }
                            }
                        }

                    }
                }
                try { // 刷新调一次
                    if (mCurrent == 0) {
                        switchFragment(1, mCurrent)
                    } else {
                        switchFragment(0, mCurrent)
                    }
                } catch (e: Exception) {
                    lockScreenException = true
                }
            }
        }

        // Runs after every config reply, so push registration repeats each time the tab bar is
        // rebuilt.
        registerPush()
    }

    /**
     * Repeats the first fragment show once if it failed during the build. The flag is cleared
     * before the retry, so a second failure is swallowed and not retried.
     */
    override fun onResume() {
        super.onResume()
        if (lockScreenException) {
            lockScreenException = false
            try { // 刷新调一次
                if (mCurrent == 0) {
                    switchFragment(1, mCurrent)
                } else {
                    switchFragment(0, mCurrent)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Restyles the fixed five-slot bar after a click. view is the inflated slot layout and tabView
     * is the clicked slot, whose tag holds its position. Grey mode is applied first, then each
     * slot's checked state and icon.
     */
    fun setClick(view: View, tabView: View) {
        val i = tabView.tag as Int
        // In grey mode, the middle slot (position 2) greys every icon, label and the background.
        // Any other slot restores colour. The check keys on slot position 2, not on homeIndex as
        // in the other layouts.
        if (i == 2) {
            val appColor = AppInfoUtils.getAppColor()
            if (appColor != null && appColor.displayStatus == 1) {
                view.findViewById<ImageView>(R.id.iv_icon_1).setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    paintGray
                )
                view.findViewById<ImageView>(R.id.iv_icon_2).setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    paintGray
                )
                view.findViewById<ImageView>(R.id.iv_icon_3).setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    paintGray
                )
                view.findViewById<ImageView>(R.id.iv_icon_4).setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    paintGray
                )
                view.findViewById<ImageView>(R.id.iv_icon_5).setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    paintGray
                )

                view.findViewById<CheckedTextView>(R.id.tv_tab_name_1)
                    .setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                view.findViewById<CheckedTextView>(R.id.tv_tab_name_2)
                    .setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                view.findViewById<CheckedTextView>(R.id.tv_tab_name_4)
                    .setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)
                view.findViewById<CheckedTextView>(R.id.tv_tab_name_5)
                    .setLayerType(View.LAYER_TYPE_HARDWARE, paintGray)

                // 灰度转化矩阵
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val colorFilter = ColorMatrixColorFilter(matrix)
                // binding.llTab.background is the layout's white until the bar image arrives.
                binding.llTab.background.setColorFilter(colorFilter)
            }
        } else {
            // Colour is restored through the identity paint and a saturation-1 filter on the
            // background, reversing the grey branch.
            val appColor = AppInfoUtils.getAppColor()
            if (appColor != null && appColor.displayStatus == 1) {
                view.findViewById<ImageView>(R.id.iv_icon_1).setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    paint
                )
                view.findViewById<ImageView>(R.id.iv_icon_2).setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    paint
                )
                view.findViewById<ImageView>(R.id.iv_icon_3).setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    paint
                )
                view.findViewById<ImageView>(R.id.iv_icon_4).setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    paint
                )
                view.findViewById<ImageView>(R.id.iv_icon_5).setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    paint
                )

                view.findViewById<CheckedTextView>(R.id.tv_tab_name_1)
                    .setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                view.findViewById<CheckedTextView>(R.id.tv_tab_name_2)
                    .setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                view.findViewById<CheckedTextView>(R.id.tv_tab_name_4)
                    .setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                view.findViewById<CheckedTextView>(R.id.tv_tab_name_5)
                    .setLayerType(View.LAYER_TYPE_HARDWARE, paint)

                val matrix = ColorMatrix()
                matrix.setSaturation(1f)
                val colorFilter = ColorMatrixColorFilter(matrix)
                binding.llTab.background.setColorFilter(colorFilter)
            }
        }
        // Each entry's tag selects the slot ids to update. An entry with a tag above 4 matches no
        // slot and is skipped.
        for ((_, value) in mViewMap) {
            val index = value.tag as Int
            // The clicked slot shows selectIcons[i], and every other slot shows its own unselected
            // icon.
            val iconPath = when (i == index) {
                true -> selectIcons[i]
                false -> unSelectIcons[index]
            }
            if (index == 0) {
                view.findViewById<CheckedTextView>(R.id.tv_tab_name_1)
                    .isChecked = index == i
                GlideEngine.getInstance().loadPhoto(
                    this@HomeActivity,
                    iconPath,
                    view.findViewById(R.id.iv_icon_1)
                )
            }
            if (index == 1) {
                view.findViewById<CheckedTextView>(R.id.tv_tab_name_2)
                    .isChecked = index == i
                GlideEngine.getInstance().loadPhoto(
                    this@HomeActivity,
                    iconPath,
                    view.findViewById(R.id.iv_icon_2)
                )
            }
            // The middle slot has no label, so only its icon changes.
            if (index == 2) {
                GlideEngine.getInstance().loadPhoto(
                    this@HomeActivity,
                    iconPath,
                    view.findViewById(R.id.iv_icon_3)
                )
            }
            if (index == 3) {
                view.findViewById<CheckedTextView>(R.id.tv_tab_name_4)
                    .isChecked = index == i
                GlideEngine.getInstance().loadPhoto(
                    this@HomeActivity,
                    iconPath,
                    view.findViewById(R.id.iv_icon_4)
                )
            }
            if (index == 4) {
                view.findViewById<CheckedTextView>(R.id.tv_tab_name_5)
                    .isChecked = index == i
                GlideEngine.getInstance().loadPhoto(
                    this@HomeActivity,
                    iconPath,
                    view.findViewById(R.id.iv_icon_5)
                )
            }
        }
    }

    /**
     * Shows the ad popup with the given data. It cannot be dismissed by outside touch or back
     * press and is destroyed when dismissed.
     */
    override fun showAdPopu(data: AdvEjectResp) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                CenterAdPopup(this).apply {
                    this.data = data
                }
            ).show()
    }

    /**
     * isDoublePage 1 wins over plateType and always yields the tabbed news fragment. Otherwise M1
     * to M4 map to their fragments, and any other type falls back to OneNewsNewsFragment.
     */
    internal fun getFragment(plateType: HomeNavIconEntity): Fragment {
        if (plateType.isDoublePage == 1) {
            return OneNewsTabMainFragment()
        }
        return when (plateType.plateType) {
            "M1" -> OneNewsMainFragment()
            "M2" -> OneNewsNewsFragment()
            "M3" -> NiceHuaiNanFragment()
            "M4" -> MineFragment()
            else -> OneNewsNewsFragment()
        }
    }

    /**
     * The task is moved to the background instead of finishing, so the home screen and its
     * fragments stay alive.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Likes the audio with the event's id. On success it shows a toast and posts
     * AudioLikeSuccessEvent so other subscribers can update.
     */
    @Subscribe
    fun onMessage(event: AudioLikeEvent) {
        mPresenter?.audioLike(event.id) {
            toastMessage("点赞成功")
            EventBus.getDefault().post(AudioLikeSuccessEvent())
        }
    }

    /**
     * Clicks the stored home tab view, which runs its click listener. That switches to the home
     * tab, or refreshes it if it is already shown. Exceptions from the click are swallowed.
     */
    fun goToFinishPage() {
        try {
            centerButtonCL?.performClick()
            centerButtonLL?.performClick()
        } catch (e: Exception) {
        }
    }

    /**
     * Hides the fragment at from and shows the one at to, adding it to flContainer on first use,
     * then records to as mCurrent. from may be -1, meaning nothing to hide. An out-of-range to
     * throws IndexOutOfBoundsException to the caller.
     */
    private fun switchFragment(from: Int, to: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = mFragmentList[to]
        // Clicking the current tab refreshes OneNewsMainFragment and OneNewsNewsFragment. Other
        // fragment types do nothing, and the transaction is left uncommitted.
        if (from == to) {
            // 重复点击当前页签时刷新页面
            try {
                when (val f = mFragmentList[from]) {
                    is OneNewsMainFragment -> {
                        f.refreshPage()
                    }

                    is OneNewsNewsFragment -> {
                        f.refreshPage()
                    }

                    is MineFragment -> {

                    }
                }
            } catch (e: Exception) {
            }
            return
        }

        // Opening the M4 tab hides its unread dot.
        if (to == mM3Index) {
            mIvNotRead?.visibility = View.GONE
        }

        // A negative from means no fragment is visible yet, so nothing is hidden.
        val current = when (from < 0) {
            true -> null
            false -> mFragmentList[from]
        }

        current?.let {
            transaction.hide(current)
        }
        // Fragments are added to the container only once. Later switches just toggle visibility,
        // so each fragment keeps its state.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(binding.flContainer.id, fragment)
            transaction.show(fragment)
        }

        transaction.commit()
        // Updated only after commit returns. If commit throws, mCurrent keeps its old value.
        mCurrent = to
    }

    /**
     * Only logs the new configuration. No layout or fragment is rebuilt here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.d(TAG, "onConfigurationChanged() called with: newConfig = [$newConfig]")
        val orientation = newConfig.orientation
        Logger.d(TAG, "orientation = $orientation")
    }

    /**
     * The first back press shows a toast and arms isExit for 2000 ms. A second press inside that
     * window finishes the activity and ends the process with System.exit(0).
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The no-argument Handler binds to the calling thread's looper, here the main thread,
            // which later resets isExit.
            val handler = Handler()
            if (!isExit) {
                isExit = true
                Toast.makeText(this@HomeActivity, "再按一次退出应用", Toast.LENGTH_SHORT).show()
                handler.postDelayed({
                    isExit = false
                }, 2000)
            } else {
                finish()
                System.exit(0)
            }
        }
        // Returns false for every key, including back, so this method never reports the event as
        // consumed.
        return false
    }

    /**
     * EventBus delivers on the posting thread by default, so the visibility change is moved onto
     * the UI thread.
     */
    @Subscribe
    fun onMessage(event: HasNoReadMessageEvent) {
        runOnUiThread {
            mIvNotRead?.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the dot on the UI thread for the same reason as the show handler.
     */
    @Subscribe
    fun onMessage(event: ClearNoReadMessageEvent) {
        runOnUiThread {
            mIvNotRead?.visibility = View.GONE
        }
    }

    /**
     * Saves a changed channel list for a plate, syncs it to the server when logged in and swaps in
     * a fresh fragment for that plate so it rebuilds with the new channels.
     */
    @Subscribe
    fun onMessage(event: NewsChannelChangeEvent) {
        val plateId = event.plateId
        // An unchanged channel list returns early, with no save, sync or fragment swap.
        if (LoginUtils.getManageChannelData(plateId) == event.content) {
            return
        }
        LoginUtils.saveManageChannelData(plateId, event.content)
        // The server is updated only for logged-in users. Guests keep the list only in local
        // storage.
        if (LoginUtils.isLogin()) {
            mPresenter?.addPlateSort(plateId, event.content, HomeActivityIgnoreChannelSyncResult)
        }
        // index counts positions in mHomeNavIconEntityList. It equals the fragment's position in
        // mFragmentList because getNavIconConfigSuccess adds one fragment per entry in the same
        // order. For example, plateId at position 2 replaces mFragmentList[2].
        var index = 0
        mHomeNavIconEntityList.forEach {
            if (it.plateId == plateId) {
                // The new fragment gets the same five arguments as at build time, so it starts
                // like a freshly opened tab.
                val fragment = getFragment(it).apply {
                    arguments = Bundle().apply {
                        putString("plateId", it.plateId.toString())
                        putString("plateType", it.plateType.toString())
                        putString("plateName", it.plateName.toString())
                        putString("plateH5", it.plateH5.toString())
                        putInt("isEdit", it.isEdit)
                    }
                }
                var fragmentIndex = 0
                // Changing mFragmentList while walking a copy of it. removeAt followed by add keeps
                // the size the same. The old fragment is removed, and the new one is shown only
                // when its tab is the current one.
                mFragmentList.toList().forEach { fd ->
                    if (fragmentIndex == index) {
                        mFragmentList.removeAt(index)
                        mFragmentList.add(index, fragment)
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.remove(fd)
                        transaction.add(binding.flContainer.id, fragment)
                        if (index != mCurrent) {
                            transaction.hide(fragment)
                        }
                        transaction.commit()
                    }
                    fragmentIndex++
                }
            }
            index++
        }
    }

    /**
     * After login, starts the mall login and pushes channel lists for editable plates to the
     * server.
     */
    @Suppress("DEPRECATION")
    @Subscribe
    fun onMessage(event: LoginSuccessEvent) {
        if (LoginUtils.isLogin()) {
            mPresenter?.loginMall(HomeActivitySaveMallEntityOnLogin)
            mHomeNavIconEntityList.forEach {
                // Only plates with isEdit 1 take part. A saved local list is uploaded; with no
                // saved list, the server list is fetched.
                if (it.isEdit == 1) {
                    // 本地保存的频道数据
                    val allChannal = LoginUtils.getManageChannelData(it.plateId)
                    if (allChannal.isNotEmpty()) {
                        // 同步
                        mPresenter?.addPlateSort(it.plateId, allChannal, HomeActivityIgnoreLoginChannelSyncResult)
                    } else {
                        // With nothing stored locally, the plate's channel list is requested from
                        // the server and handed to HomeActivityReplacePlateChannels with this
                        // activity.
                        mPresenter?.appPlateList(it.plateId, HomeActivityReplacePlateChannels(it, this))
                    }
                }
            }
        }
    }

    /**
     * Parses the tab's extension JSON into a PlateFeaturesItem and lets the item open the target
     * page. Missing keys leave the item's defaults in place.
     */
    private fun goToAnotherPage(extension: String) {
        // The JSONObject constructor throws JSONException on text that is not a JSON object,
        // including the empty string the click handlers pass when extension is null.
        val obj = JSONObject(extension)
        val item = PlateFeaturesItem()
        // Each key is copied only if present. getString throws when a present key holds JSON null.
        if (obj.has("featuresContent")) {
            item.featuresContent = obj.getString("featuresContent")
        }
        if (obj.has("featuresIcon")) {
            item.featuresIcon = obj.getString("featuresIcon")
        }
        if (obj.has("featuresId")) {
            // getInt accepts a number or a numeric string such as "12" and throws JSONException
            // for anything else.
            item.featuresId = obj.getInt("featuresId")
        }
        if (obj.has("featuresInUrl")) {
            item.featuresInUrl = obj.getString("featuresInUrl")
        }
        if (obj.has("columnInUrl")) {
            item.columnInUrl = obj.getString("columnInUrl")
        }
        if (obj.has("featuresOutUrl")) {
            item.featuresOutUrl = obj.getString("featuresOutUrl")
        }
        if (obj.has("componentAttr")) {
            item.componentAttr = obj.getString("componentAttr")
        }
        if (obj.has("featuresTitle")) {
            item.featuresTitle = obj.getString("featuresTitle")
        }
        if (obj.has("featuresType")) {
            item.featuresType = obj.getString("featuresType")
        }
        if (obj.has("featuresUrlType")) {
            item.featuresUrlType = obj.getString("featuresUrlType")
        }
        if (obj.has("dyId")) {
            item.dyId = obj.getString("dyId")
        }
        if (obj.has("appOldId")) {
            item.appOldId = obj.getString("appOldId")
        }
        // For U7 the componentAttr read above is replaced by an object holding only the
        // shitingList array. For example, it becomes {"shitingList":[...]}.
        if (item.featuresUrlType == "U7" && obj.has("shitingList")) {
            val newObj = JSONObject()
            newObj.put("shitingList", obj.getJSONArray("shitingList"))
            item.componentAttr = newObj.toString()
        }
        // For U8, componentAttr becomes an object holding only the activity object. getJSONObject
        // throws if activity is not an object.
        if (item.featuresUrlType == "U8" && obj.has("activity")) {
            val newObj = JSONObject()
            newObj.put("activity", obj.getJSONObject("activity"))
            item.componentAttr = newObj.toString()
        }
        // The item chooses and opens the destination from its fields, using this activity as
        // context.
        item.jumpByType(this)
    }
}
