/*
 * Shows the shops of one category in a paged, refreshable list, with a search box, a pay-code
 * entry and a QR scan entry. initVariable reads the category id from a JSON extra, initView wires
 * the list and buttons, and loadData asks the presenter for the first page and then starts
 * locating the device. The presenter answers through getShopList, which merges pages into shopList
 * and hands them to circleAdapter. A location fix fills latitude and longitude, which the adapter
 * reads to show each shop's distance. Scan results come back through EventBus into onMessage.
 */
package com.dalrotia.client.ui.module_shop

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.brineno.guanhuaiclient.entity.OneShopEntity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopCategoryBinding
import com.dalrotia.client.databinding.ItemShopLabelBinding
import com.dalrotia.client.databinding.ItemShopListBinding
import com.dalrotia.client.ext.checkPermissions
import com.dalrotia.client.ext.formatDistance
import com.dalrotia.client.ext.haversine
import com.dalrotia.client.ext.hasCameraPermissions
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.isGPSEnabled
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.ui.module_shop.util.LocationHelper
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * ARouter opens this screen by this path; callers pass a "componentAttr" JSON string and a "title"
 * string, which initVariable reads.
 */
@Route(path = "/MODULE_SHOP/OneNewsOneShopCategoryActivity")
class OneNewsOneShopCategoryActivity :
    BaseActivity<OneNewsOneShopCategoryPresenter, ActivityOneShopCategoryBinding>(),
    OneNewsOneShopCategoryView, OnRefreshLoadMoreListener, LocationHelper.LocationCallback {
    /**
     * Raw JSON from the intent; it is parsed only in initVariable and is the only source of
     * classId.
     */
    private var componentAttr: String? = null
    /**
     * Stays null when componentAttr has no mallClass.classId or fails to parse; the null is passed
     * to the presenter unchanged.
     */
    private var classId: Int? = null
    private var title: String? = null


    /**
     * Both coordinates stay null until the first onLocationResult; the adapter shows distances
     * only once both are set.
     */
    private var latitude: Double? = null  // 纬度（Latitude）
    private var longitude: Double? = null  // 经度（Longitude）
    /**
     * Set just before the location settings screen opens; onResume reads and clears it, so coming
     * back from settings starts locating at most once per trip.
     */
    private var isGotoGPS  = false              //是否前往GPS
    /**
     * Allows one retry after a location timeout; nothing resets it, so a second timeout during
     * this activity's life shows a toast instead.
     */
    private var isRetry = false
    /**
     * Last text sent with the search button, empty at start; refresh and load-more reuse it so
     * every page keeps the same filter.
     */
    private var searchName: String = ""
    /**
     * Returning true has the base class register this activity with EventBus, which is what
     * delivers CameraScanResult to onMessage.
     */
    override fun isRegisterEventBus() = true
    /**
     * Routes a scan result by its prefix: only a "wy001" result opens the user pay screen, with
     * the whole string as "code"; a "wy002" result and anything else only show a toast.
     */
    @Subscribe
    fun onMessage(event: CameraScanResult) {
        if (event.result.startsWith("wy002")){
            ToastUtils.showShort("用户不允许扫描用户二维码")
        }else if (event.result.startsWith("wy001")){
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopUserPayActivity")
                .withString("code",event.result)
                .navigation()
        }else{
            ToastUtils.showShort("二维码无法识别，请扫描正确的二维码")
        }
    }

    /**
     * Handles the return from the location settings screen opened by loadData's dialog.
     */
    override fun onResume() {
        super.onResume()

        if (isGotoGPS){
            isGotoGPS = false
            // If location services are still off after returning, only a toast is shown and the
            // dialog is not offered again.
            if (isGPSEnabled(this@OneNewsOneShopCategoryActivity)){
                //开启了gps
                startLocationUpdates()
            }else{
                ToastUtils.showShort("定位服务未打开")
            }
        }

    }

    override fun initVariable() {
        componentAttr = intent.getStringExtra("componentAttr")
        title = intent.getStringExtra("title")
        // Expects {"mallClass":{"classId":<int>}}; a malformed string or a non-integer classId
        // throws here and is caught, leaving classId null.
        try {
            val categoryCode = JSONObject(componentAttr)
            if (categoryCode.has("mallClass")){
                val mallClass = categoryCode.getJSONObject("mallClass")
                if (mallClass.has("classId")){
                    classId = mallClass.getInt("classId")
                }
            }
        }catch (e : Exception ){

        }
    }

    override fun initView() {
        // The refresh layout calls onRefresh and onLoadMore below, which both go through the
        // presenter.
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.rvTopicItem.adapter = circleAdapter
        binding.titleBar.categoryName.text = title

        // Search hides the soft keyboard, falling back to a new View when nothing has focus, then
        // reloads the first page with the typed text.
        binding.titleBar.text2.clickNoRepeat {
            //隐藏键盘
            // 获取 InputMethodManager 服务并确保不为空
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // 获取当前焦点视图，确保 focusView 不为空
            val focusView = currentFocus ?: View(this)
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(focusView.windowToken, 0)
            // Stored before the request so later pulls to refresh and load-more use the same
            // search text.
            searchName = binding.titleBar.text.text.toString()
            // No isLoadMore flag here, so getShopList treats the result as a first page and
            // replaces the list.
            mPresenter?.getShopByClassId(classId = classId, searchName = searchName)
        }

        binding.titleBar.qrCodeLayout.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPayCodeActivity").navigation()
        }
        // Three outcomes: with camera permission the scanner opens at once; without it, a
        // cameraPermission value of 0 leads to an explaining dialog and an in-app request, and any
        // other value leads straight to a dialog that offers the app settings page.
        binding.titleBar.scanLayout.clickNoRepeat {
            this@OneNewsOneShopCategoryActivity.apply {
                if (!this.hasCameraPermissions()) {
                    //权限未开启
                   if (AppInfoUtils.cameraPermission == 0){
                       XPopup.Builder(this)
                           .asCustom(
                               NormalConfirmPopup(
                                   this@OneNewsOneShopCategoryActivity,
                                   "权限提醒",
                                   "扫一扫功能需要访问相机功能，是否同意申请权限？",
                                   "取消",
                                   "确定",
                                   object : PopConfirmListener {      //申请权限
                                       override fun onConfirm() {
                                           // Runs only after the user confirms the explaining
                                           // dialog.
                                           XXPermissions
                                               .with(this@OneNewsOneShopCategoryActivity)
                                               .permission(Permission.CAMERA)
                                               .request(object : OnPermissionCallback {
                                                   override fun onGranted(
                                                       permissions: MutableList<String>,
                                                       allGranted: Boolean
                                                   ) {
                                                       // A partial grant counts as failure; the scanner
                                                       // opens only when allGranted is true.
                                                       if (!allGranted) {
                                                           ToastUtils.showShort("相机权限未开启，二维码扫描无法工作too1")
                                                           return
                                                       }
                                                       ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                                                   }

                                                   // Every denial shows a toast; only when the system
                                                   // will no longer ask does a second dialog offer the
                                                   // app settings page.
                                                   override fun onDenied(
                                                       permissions: MutableList<String>,
                                                       doNotAskAgain: Boolean
                                                   ) {
                                                       ToastUtils.showShort("相机权限被拒绝too2")
                                                       if (doNotAskAgain) {
                                                           this@OneNewsOneShopCategoryActivity.apply {
                                                               XPopup.Builder(this)
                                                                   .asCustom(
                                                                       NormalConfirmPopup(
                                                                           this,
                                                                           "权限提醒",
                                                                           "相机权限已经被永久拒绝too4\n是否前往设置界面打开权限",
                                                                           "取消",
                                                                           "去设置",
                                                                           object : PopConfirmListener {
                                                                               override fun onConfirm() {
                                                                                   // Opens this app's details page in system settings,
                                                                                   // built from the package name.
                                                                                   startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                                                                               }

                                                                               override fun onCancel() {

                                                                           } }))
                                                                   .show()
                                                           }


                                                       }
                                                   }
                                               })

                                       }
                                       // Declining the explaining dialog only shows a toast; no
                                       // system request is made.
                                       override fun onCancel() {
                                            ToastUtils.showShort("相机权限被拒绝too3")
                                       }
                                   }
                               )
                           ).show()
                   }else{
                       // Reached when cameraPermission is not 0; no in-app request is made, only
                       // the settings page is offered.
                       this@OneNewsOneShopCategoryActivity.apply {
                           XPopup.Builder(this)
                               .asCustom(
                                   NormalConfirmPopup(
                                       this@OneNewsOneShopCategoryActivity,
                                       "权限提醒",
                                       "您已经拒绝使用相机权限，是否跳转设置界面打开权限？",
                                       "取消",
                                       "确定",
                                       object : PopConfirmListener {
                                           override fun onConfirm() {
                                               startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                                           }

                                           override fun onCancel() {

                                           }
                                       },
                                   )
                               ).show()
                       }

                   }

                } else {
                    //权限开启
                    ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                }
            }

        }
    }

    /**
     * The shop list request goes out first and does not wait for location; rows render without a
     * distance until a fix arrives and onLocationResult redraws them.
     */
    override fun loadData() {
        mPresenter?.getShopByClassId(classId = classId, searchName = searchName)
        if (!isGPSEnabled(this@OneNewsOneShopCategoryActivity)){
            // With location services off, the user is asked to open the location settings;
            // onResume resumes the flow when they come back.
            XPopup.Builder(this@OneNewsOneShopCategoryActivity)
                .asCustom(
                    NormalConfirmPopup(
                        this@OneNewsOneShopCategoryActivity,
                        "权限提醒",
                        "计算店铺位置，需要开启手机定位服务，检测到你的手机未打开定位服务，是否前往设置",
                        "取消",
                        "确定",
                        object : PopConfirmListener {      //前往定位设置
                            override fun onConfirm() {
                                // Set before startActivity so the onResume that follows the return
                                // from settings sees it.
                                isGotoGPS = true
                                val gpsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                startActivity(gpsIntent)
                            }
                            override fun onCancel() {

                            }
                        }
                    )
                ).show()
        }else{
            // Location services already on, so locating starts now, going through the permission
            // check in startLocationUpdates.
            startLocationUpdates()
        }
    }
    /**
     * Pull to refresh reloads the first page with the current searchName.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getShopByClassId(classId = classId, searchName = searchName)
    }

    /**
     * isLoadMore = true makes getShopList append the rows instead of replacing them.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getShopByClassId(classId = classId, searchName = searchName, isLoadMore = true)
    }
    /**
     * Merges one page into shopList. With appPageSize 10 as an example: a load-more page of 10
     * rows is appended and loading stays open; a page of 7 is appended and marks no more data; an
     * empty load-more page only marks no more data. An empty first page clears the list and shows
     * the empty layout.
     */
    override fun getShopList(isLoadMore: Boolean, data: ArrayList<OneShopEntity>) {
        // Stops whichever indicator matches the request that produced this data.
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                // Cleared only for a first page, so a refresh replaces the old rows while
                // load-more keeps them.
                shopList.clear()
            }
            shopList.addAll(data)
            // The adapter gets the same shopList instance on every page.
            circleAdapter.setList(shopList)
        } else {
            if (!isLoadMore) {
                shopList.clear()
                circleAdapter.setList(shopList)
                // The empty layout is set only when a first page is empty.
                circleAdapter.setEmptyView(R.layout._loading_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }

    }


    /**
     * All rows loaded so far across pages; getShopList is the only writer and circleAdapter
     * displays it.
     */
    private val shopList = arrayListOf<OneShopEntity>()
    /**
     * Binds each shop row. It reads the activity's latitude and longitude while binding, so
     * notifyDataSetChanged after a location fix recomputes every visible distance.
     */
    private val circleAdapter =
        object :
            BindingQuickAdapter<OneShopEntity, ItemShopListBinding>() {
            override fun convert(
                holder: BindingHolder<ItemShopListBinding>,
                item: OneShopEntity
            ) {
                holder.binding.apply {
                    // Opens the detail screen with both the entity and its id as a string; a null
                    // id gives a null "shop_id" extra.
                    root.clickNoRepeat {
                        ARouter.getInstance()
                            .build("/MODULE_SHOP/OneNewsOneShopDetailActivity")
                            .withParcelable(
                                "shopEntity", item
                            ).withString("shop_id", item.id?.toString())
                            .navigation()

                    }
                    name.text = item.name
                    phoneName.text = item.mobile
                    // A null logo is passed as an empty string; 10 is the corner value handed to
                    // the loader.
                    GlideEngine.getInstance().loadRoundedPhoto(
                        this@OneNewsOneShopCategoryActivity,
                        item.logo ?: "",
                        image,
                        10
                    )
                    // The price and its label are hidden with INVISIBLE, which keeps their layout
                    // space, when startPrice is null or empty.
                    if (item.startPrice.isNullOrEmpty()){
                        price.visibility = View.INVISIBLE
                        priceLabel.visibility = View.INVISIBLE
                    }else{
                        // The check compares strings, so only the exact text "0" hides the price.
                        if(item.startPrice == "0"){
                            price.visibility = View.INVISIBLE
                            priceLabel.visibility = View.INVISIBLE
                        }else{
                            price.visibility = View.VISIBLE
                            priceLabel.visibility = View.VISIBLE
                            price.text = item.startPrice
                        }

                    }

                    // Rows with a null assess show five empty stars and no score text.
                    item.assess?.let {
                        //说明有评分
                        shopStar.text = it+"分"
                        // Turns the score into a five-character pattern, e.g. "3.5" gives "11123":
                        // three filled, one half and one empty star.
                        val starRange = formatSingleRating(it)
                        // 按范围顺序为ImageView设置充实、半颗或空心状态
                        var index = 0
                        // The pattern always has five characters, so currentIndex runs 0 to 4 and
                        // selects star0 to star4.
                        for (i in starRange.indices) {
                            val currentIndex = index
                            index++
                            val imgStar =
                                when (currentIndex) {
                                    0 -> {
                                        getImageView(holder, 0)
                                    }
                                    1 -> {
                                        getImageView(holder, 1)
                                    }
                                    2 -> {
                                        getImageView(holder, 2)
                                    }
                                    3 -> {
                                        getImageView(holder, 3)
                                    }
                                    4 -> {
                                        getImageView(holder, 4)
                                    }
                                    else -> {
                                        getImageView(holder, 0)
                                    }
                                }
                            // '1' draws a filled star, '2' a half star, and any other character
                            // ('3') an empty star.
                            when (starRange[currentIndex]) {
                                '1' -> imgStar.setImageResource(R.drawable.shop_star_filled)
                                '2' -> imgStar.setImageResource(R.drawable.shop_star_half)
                                else -> imgStar.setImageResource(R.drawable.shop_star_empty)
                            }
                        }
                    } ?: run {
                        // Resetting the text and all five stars keeps a recycled row from showing
                        // the previous shop's rating.
                        shopStar.text = ""
                        for (i in 0..4) getImageView(holder, i).setImageResource(R.drawable.shop_star_empty)
                    }

                    //渲染标签
                    val labelAdapter = createChildAdapter(item.label?.split(",") ?: arrayListOf())
                    rvLabel.adapter = labelAdapter
                    // A tap on the labels opens the shop as a tap elsewhere on the row does (the label list would take it)
                    rvLabel.setOnTouchListener { _, e -> root.onTouchEvent(e) }

                    // The distance text is cleared first so a recycled row does not keep another
                    // shop's distance before this one is computed.
                    if (latitude != null && longitude != null) {
                        shopDistance.text = ""
                        item.gs?.let {
                            //存在值
                            if (it.contains(",")) {
                                // item.gs is read as "latitude,longitude", in that order. It must
                                // match the argument order of haversine. A value without a comma
                                // or with an unreadable part is skipped and leaves shopDistance empty.
                                it.split(",").let { ititem ->
                                    val shopLatitude = ititem[0].toDoubleOrNull()
                                    // contains(",") guarantees at least two parts, so index 1
                                    // exists; any parts after the second are ignored.
                                    val shopLongitude = ititem[1].toDoubleOrNull()
                                    if (shopLatitude != null && shopLongitude != null) {
                                    // Both coordinates were checked non-null above; only the main
                                    // thread writes them, in onLocationResult.
                                    val distance = haversine(latitude!!,longitude!!,shopLatitude,shopLongitude).formatDistance()
                                    shopDistance.text = "距您$distance"
                                    }

                                }

                            }

                        }

                    }


                }

            }
            // 创建子循环适配器
            private fun createChildAdapter(data: List<String>): BindingQuickAdapter<String, ItemShopLabelBinding> {
                // Each label string fills one label1 view; the list is set at creation, so the
                // adapter is ready when it is attached.
                return object : BindingQuickAdapter<String, ItemShopLabelBinding>() {
                    override fun convert(
                        holder: BindingQuickAdapter.BindingHolder<ItemShopLabelBinding>,
                        item: String
                    ) {
                        holder.binding.label1.text = item
                    }
                }.apply { setList(data) }
            }

        }


    /**
     * 根据评分格式化星级字符串（1,2,3分别对应充实、半颗、空心）
     */
    fun formatSingleRating(rating: String): String {
        // 步骤1：解析评分为数值（限制在0-5之间）
        val score = rating.toFloatOrNull()?.coerceIn(0f, 5f) ?: 0f

        // 步骤2：计算整数部分（充实星数）和是否有半颗星
        val fullCount = score.toInt()
        // Score 3.7 gives fullCount 3 and a half star (0.7 ≥ 0.5): "11123"; 3.4 gives "11133"; a
        // non-numeric string scores 0: "33333"; 7 is clamped to 5: "11111".
        val hasHalf = (score - fullCount) >= 0.5f

        // 步骤3：计算空心星数（总5颗星 - 充实 - 半颗）
        val emptyCount = 5 - fullCount - (if (hasHalf) 1 else 0)

        // 步骤4：生成星级字符串
        val result = StringBuilder()

        // 添加充实星（1）
        repeat(fullCount) { result.append("1") }

        // 添加半颗星（2）
        if (hasHalf) result.append("2")

        // 添加空心星（3）
        repeat(emptyCount.coerceAtLeast(0)) { result.append("3") }

        // fullCount, the half star and emptyCount always add up to 5, so the result always has
        // five characters.
        return result.toString()
    }
    /**
     * Maps an index 0 to 4 to the matching star view of the row; any other index returns star0.
     */
    fun getImageView(holder: BindingQuickAdapter.BindingHolder<ItemShopListBinding>, index: Int) :ImageView{
        return when(index) {
            0 -> {
                holder.binding.star0
            }
            1 -> {
                holder.binding.star1
            }
            2 -> {
                holder.binding.star2
            }
            3 -> {
                holder.binding.star3
            }
            4 -> {
                holder.binding.star4
            }
            else -> {
                holder.binding.star0
            }
        }
    }



    /**
     * Stores the fix and redraws all rows so circleAdapter can fill each shop's distance.
     */
    override fun onLocationResult(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        circleAdapter.notifyDataSetChanged()
    }
    /**
     * Only a failure whose reason is exactly "定位超时" is retried, and only once; any other reason,
     * or a second timeout, is shown as a toast.
     */
    override fun onLocationFailed(reason: String) {
        if (reason == "定位超时" && !isRetry) {

            isRetry = true

            // 超时后重试一次定位
            startLocationUpdates()

        } else {
            ToastUtils.showShort(reason)
        }


    }


    /**
     * Without location permission, a dialog explains the request, and confirming it asks for fine
     * location through Dexter below Android 13 or through XXPermissions from Android 13 on. Every
     * path that gets permission requests a fix with a 2000 ms timeout and reports back to this
     * activity.
     */
    private fun startLocationUpdates() {
        if (!checkPermissions()) {
            XPopup.Builder(this@OneNewsOneShopCategoryActivity)
                .asCustom(
                    NormalConfirmPopup(
                        this@OneNewsOneShopCategoryActivity,
                        "权限提醒",
                        "我们需要获取GPS使用权限，该权限会在后台获取位置信息，用于实时在地图上显示当前位置，是否立即授权",
                        "取消授权",
                        "立刻授权",
                        object : PopConfirmListener {      //申请权限
                            override fun onConfirm() {
                                // The Android version decides which permission library makes the
                                // request.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                    Dexter.withActivity(this@OneNewsOneShopCategoryActivity)
                                        .withPermissions(
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                        ).withListener(object : MultiplePermissionsListener {
                                            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                                // A null report is treated the same as a denial, and
                                                // no location is requested.
                                                if (report?.areAllPermissionsGranted() == true) {
                                                    // 所有权限都已授予
                                                     LocationHelper(this@OneNewsOneShopCategoryActivity).requestLocation(timeoutMillis = 2000L,
                                                        callback = this@OneNewsOneShopCategoryActivity)
                                                }

                                            }
                                            override fun onPermissionRationaleShouldBeShown(
                                                permissions: MutableList<PermissionRequest>?,
                                                token: PermissionToken?) {
                                            }
                                        }).check()
                                }else{

                                    XXPermissions
                                        .with(this@OneNewsOneShopCategoryActivity)
                                        .permission(Permission.ACCESS_FINE_LOCATION)
                                        .request(object : OnPermissionCallback {
                                            override fun onGranted(
                                                permissions: MutableList<String>,
                                                allGranted: Boolean
                                            ) {
                                                // A partial grant shows a toast and requests no
                                                // location.
                                                if (!allGranted) {
                                                    ToastUtils.showShort("开启位置信息失败，定位服务无法使用")
                                                    return
                                                }
                                                LocationHelper(this@OneNewsOneShopCategoryActivity).requestLocation(timeoutMillis = 2000L,
                                                    callback = this@OneNewsOneShopCategoryActivity)
                                            }

                                            override fun onDenied(
                                                permissions: MutableList<String>,
                                                doNotAskAgain: Boolean
                                            ) {
                                                // A denial only shows a toast; the user is not sent
                                                // to settings.
                                                ToastUtils.showShort("定位服务未授权")
                                            }
                                        })

                                }

                            }
                            override fun onCancel() {
                            }
                        }

                    )
                ).show()

        }else{
            // Permission is already held, so the fix is requested without a dialog.
            LocationHelper(this).requestLocation(timeoutMillis = 2000L, callback = this@OneNewsOneShopCategoryActivity)
        }



    }










    /** A failed shop list request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        // The base handling runs first; then both indicators are stopped, since the failed request
        // could have been a refresh or a load-more.
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
}
