/*
 * Shows a searchable, paged list of one shop's self-pickup points, with each point's distance from
 * the user when a location fix is available. initVariable reads the shop id and the previously
 * chosen point from the intent, and initView wires the list, the search box and the refresh
 * layout. loadData then runs a chain: it checks GPS and permission, then LocationHelper calls back
 * onLocationResult or onLocationFailed, and each of these asks the presenter for the list. If the
 * user declines GPS or permission, the list loads without coordinates; if the user opens settings,
 * isGotoGPS lets onResume continue the chain on return. latitude and longitude are shared by the
 * adapter and every request, which sends "lat,lng" or an empty string while they are unknown.
 */
package com.dalrotia.client.ui.module_shop

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Build
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.karumi.dexter.Dexter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ItemShopSelfPickupBinding
import com.dalrotia.client.ext.checkPermissions
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.formatDistance
import com.dalrotia.client.ext.haversine
import com.dalrotia.client.ext.isGPSEnabled
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.ui.module_shop.util.LocationHelper
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.dalrotia.client.databinding.ActivityOneShopSelfPickupListBinding

class OneNewsOneShopSelfPickupListActivity : BaseActivity<OneNewsOneShopSelfPickupListPresenter, ActivityOneShopSelfPickupListBinding>(),
    OneNewsOneShopSelfPickupListView,
    LocationHelper.LocationCallback,
    OnRefreshLoadMoreListener {

    /**
     * Binds one pickup point per row. A distance is shown only if the user's location is known and
     * the item's gs string holds a comma. gs is read as latitude first, then longitude:
     * "31.2,121.4" gives 31.2 and 121.4. Both parts must parse as doubles.
     */
    private val mAdapter = object : BindingQuickAdapter<SelfPickupEntity, ItemShopSelfPickupBinding>() {
        override fun convert(
            holder: BindingHolder<ItemShopSelfPickupBinding>,
            item: SelfPickupEntity
        ) {
            holder.binding.apply {
                GlideEngine.getInstance().loadRoundedPhoto(this@OneNewsOneShopSelfPickupListActivity, item.pic, image, 10)
                name.text = item.name
                addressName.text = item.detailAddress
                phoneName.text = item.phone
                timeName.text = item.businessHours
                // latitude is read when the row binds, so rows bound before a fix show no distance
                // until the list is set again, as onLocationResult does.
                if (latitude != null && longitude != null) {
                    item.gs?.run {
                        if (contains(",")) {
                            val split = split(",")
                            val latitudeShop = split[0].toDouble()
                            val longitudeShop = split[1].toDouble()
                            space.text = "距您" + formatDistance(haversine(latitude!!, longitude!!, latitudeShop, longitudeShop))
                        }
                    }
                }
                // Each row's click handler gets its own item and this activity, so the chosen
                // point is handled outside the adapter.
                click.clickNoRepeat(
                    onClick = OneNewsOneShopSelfPickupListActivityPickupPointClickListener(item, this@OneNewsOneShopSelfPickupListActivity)
                )
            }
        }
    }

    /**
     * Built on first use. Back press and outside touch cannot close it, so it stays up until
     * dismiss is called, as dissMissLoad does.
     */
    val locatingLoading: LoadingPopupView by lazy {
        XPopup.Builder(this@OneNewsOneShopSelfPickupListActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading("正在定位中，请稍候...")
    }

    // 上个页面传入的店铺id
    private var shopId: String? = null

    // 上一个自提点的地址
    private var lastSelfPickupEntity: SelfPickupEntity? = null

    /**
     * Both stay null until the first onLocationResult sets them together, which is why the later
     * checks test latitude alone.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null

    /**
     * Set on the first timeout and never cleared, so a timed-out fix is retried at most once while
     * this activity lives.
     */
    private var isRetry = false
    /**
     * Set just before the system location settings open; onResume clears it and acts on it only
     * once.
     */
    private var isGotoGPS = false

    override fun initVariable() {
        shopId = intent.getStringExtra("shop_id")
        // When no parcelable is passed, this stays null and initView hides the last-pickup card.
        lastSelfPickupEntity = intent.getParcelableExtra("lastSelfPickupEntity")
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#EFEFEF"))
        binding.rvAddress.adapter = mAdapter
        binding.srl.setOnRefreshLoadMoreListener(this)

        // Only the search IME action starts a search and hides the keyboard; returning true for it
        // consumes the event, and other actions fall through.
        binding.text.setOnEditorActionListener { v, actionId, event ->
            val netOk = actionId == EditorInfo.IME_ACTION_SEARCH
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 搜索并隐藏键盘
                initSearch()
                KeyboardUtils.hideSoftInput(binding.text)
            }
            netOk
        }
        // The run block ends in an assignment, so it yields Unit rather than null, and the elvis
        // branch runs only when no previous point was passed.
        lastSelfPickupEntity?.run {
            binding.apply {
                GlideEngine.getInstance().loadRoundedPhoto(this@OneNewsOneShopSelfPickupListActivity, pic, image, 10)
                // this@run is needed because the binding's own name view would otherwise shadow
                // the entity's name.
                name.text = this@run.name
                addressName.text = detailAddress
                phoneName.text = phone
                timeName.text = businessHours
            }
            binding.lastPickup.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.lastPickup.visibility = View.GONE
        }
    }

    private fun initSearch() {
        val location = binding.text.text.toString()
        val localLocation = if (latitude != null) { "$latitude,$longitude" } else ""
        // A new search clears the no-more-data state, so load-more works again after an earlier
        // list ran out.
        binding.srl.setNoMoreData(false)
        // Passes false as the fourth argument, the same value onRefresh passes, while onLoadMore
        // passes true.
        mPresenter?.getSelfPickupList(localLocation, location, shopId ?: "", false) {
            // An empty result still goes to setList, so rows from the previous search are cleared.
            if (it.isEmpty()) {
                binding.tvEmpty.visibility = View.VISIBLE
                mAdapter.setList(it)
            } else {
                binding.tvEmpty.visibility = View.GONE
                binding.rvAddress.visibility = View.VISIBLE
                mAdapter.setList(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reacts only when coming back from the settings screen opened by loadData's confirm
        // button, not on every resume.
        if (isGotoGPS) {
            isGotoGPS = false
            if (this@OneNewsOneShopSelfPickupListActivity.isGPSEnabled()) {
                // GPS已打开
                startLocationUpdates()

            } else {
                ToastUtils.showShort("定位服务未打开")
                // GPS is still off, so the list loads without coordinates instead of waiting for a
                // fix.
                loadPickupData()
            }
        }
    }

    fun loadPickupData() {
        val localLocation = if (latitude != null) { "$latitude,$longitude" } else ""
        mPresenter?.getSelfPickupList(localLocation, "", shopId ?: "") {
            if (it.isEmpty()) {
                binding.tvEmpty.visibility = View.VISIBLE
            } else {
                binding.tvEmpty.visibility = View.GONE
                binding.rvAddress.visibility = View.VISIBLE
                mAdapter.setList(it)
            }
        }
    }

    override fun loadData() {
        // 如果开启着定位启动定位服务
        showPopupLoading()
        if (this.isGPSEnabled()) {
            startLocationUpdates()
        } else {
            // Asks to open location services. Cancel loads the list without a location; confirm
            // leaves the popup up until the user returns through onResume.
            XPopup.Builder(this)
                .asCustom(
                    NormalConfirmPopup(
                        context = this,
                        title = "权限提醒",
                        content = "计算店铺位置，需要开启手机定位服务，检测到你的手机未打开定位服务，是否前往设置",
                        cancelText = "取消",
                        confirmText = "确定",
                        listener = object : PopConfirmListener {
                            override fun onCancel() {
                                loadPickupData()
                            }

                            override fun onConfirm() {
                                isGotoGPS = true
                                // This action string is the platform's location source settings
                                // screen.
                                val enableLocationSourceIntent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                                startActivity(enableLocationSourceIntent)
                            }

                        }
                    ),
                ).show()

        }
    }

    private fun startLocationUpdates() {
        // 检查并请求定位权限
        if (checkPermissions(this)) {
            // The activity is the callback, so the outcome arrives in onLocationResult or
            // onLocationFailed.
            LocationHelper(this).requestLocation(2000L, this)
        } else {
            XPopup.Builder(this)
                .asCustom(
                    NormalConfirmPopup(
                        context = this,
                        title = "权限提醒",
                        content = "我们需要获取GPS使用权限，该权限会在后台获取位置信息，用于实时在地图上显示当前位置，是否立即授权",
                        cancelText = "取消授权",
                        confirmText = "立刻授权",
                        listener = object : PopConfirmListener {
                            override fun onCancel() {
                                // Declining permission still loads the list, only without distance
                                // data.
                                loadPickupData()
                            }

                            override fun onConfirm() {
                                // On API 33 and above the request goes through XXPermissions,
                                // below it through Dexter. Each uses its own callback class, which
                                // is handed this activity.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    XXPermissions.with(this@OneNewsOneShopSelfPickupListActivity)
                                        .permission(Permission.ACCESS_FINE_LOCATION)
                                        .request(OneNewsOneShopSelfPickupListActivityLocationPermissionCallback(this@OneNewsOneShopSelfPickupListActivity))
                                } else {
                                    Dexter.withActivity(this@OneNewsOneShopSelfPickupListActivity)
                                        .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                                        .withListener(OneNewsOneShopSelfPickupListActivityLegacyLocationPermissionListener(this@OneNewsOneShopSelfPickupListActivity))
                                        .check()
                                }
                            }

                        }
                    ),
                ).show()

        }
    }

    private fun showPopupLoading() {
        locatingLoading.show()
    }

    /**
     * Called through the view interface; it only closes the locating popup.
     */
    override fun dissMissLoad() {
        locatingLoading.dismiss()
    }

    /**
     * Stores the fix, fills the distance on the last-pickup card, then reloads the list with
     * coordinates so rows can show distances.
     */
    override fun onLocationResult(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        // 处理位置信息
        if (lastSelfPickupEntity != null && latitude != null && longitude != null) {
            // Same parsing as the adapter: gs must hold a comma, with latitude first and longitude
            // second.
            lastSelfPickupEntity?.gs?.run {
                if (contains(",")) {
                    val split = split(",")
                    val latitudeShop = split[0].toDouble()
                    val longitudeShop = split[1].toDouble()
                    binding.space.text = "距您" + formatDistance(haversine(latitude!!, longitude!!, latitudeShop, longitudeShop))
                }
            }
        }
        // The coordinates were just set, so they are sent directly without the empty-string
        // fallback.
        mPresenter?.getSelfPickupList("$latitude,$longitude", "", shopId ?: "") {
            if (it.isEmpty()) {
                binding.tvEmpty.visibility = View.VISIBLE
            } else {
                binding.tvEmpty.visibility = View.GONE
                binding.rvAddress.visibility = View.VISIBLE
                mAdapter.setList(it)
            }
        }
    }

    override fun onLocationFailed(reason: String) {
        // 定位失败，比如超时，再次重试一次
        if (reason == "定位超时" && !isRetry) {
            isRetry = true
            startLocationUpdates()
        } else {
            // A coordinate pair exists here only if an earlier fix succeeded before this failure.
            val localLocation = if (latitude != null) { "$latitude,$longitude" } else ""
            mPresenter?.getSelfPickupList(localLocation, "", shopId ?: "") {
                if (it.isEmpty()) {
                    binding.tvEmpty.visibility = View.VISIBLE
                } else {
                    binding.tvEmpty.visibility = View.GONE
                    binding.rvAddress.visibility = View.VISIBLE
                    mAdapter.setList(it)
                }
            }
        }
    }

    /**
     * Refresh keeps the current search text, so a filtered list stays filtered, and it replaces
     * the rows instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val localLocation = if (latitude != null) { "$latitude,$longitude" } else ""
        val location = binding.text.text.toString()
        mPresenter?.getSelfPickupList(localLocation, location, shopId ?: "", false) {
            // The spinner is stopped before the result is checked, so it ends for empty and
            // non-empty results alike.
            binding.srl.finishRefresh()
            if (it.isEmpty()) {
                binding.tvEmpty.visibility = View.VISIBLE
                mAdapter.setList(it)
            } else {
                binding.tvEmpty.visibility = View.GONE
                binding.rvAddress.visibility = View.VISIBLE
                mAdapter.setList(it)
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val localLocation = if (latitude != null) { "$latitude,$longitude" } else ""
        val location = binding.text.text.toString()
        // true marks this as a next-page request; the result is appended below.
        mPresenter?.getSelfPickupList(localLocation, location, shopId ?: "", true) {
            binding.srl.finishLoadMore()
            if (it.isEmpty()) {
                binding.srl.finishLoadMoreWithNoMoreData()
            } else {
                // A page shorter than the app page size is treated as the last. With a page size
                // of 10, a 7-item page stops further load-more.
                if (it.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            }
            if (it.isEmpty()) {
                binding.tvEmpty.visibility = View.VISIBLE
            } else {
                binding.tvEmpty.visibility = View.GONE
                binding.rvAddress.visibility = View.VISIBLE
                // Appends each item of the new page after the rows already shown.
                it.forEach {
                    mAdapter.addData(it)
                }
            }
        }
    }

    /** A failed pickup point list request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
}
