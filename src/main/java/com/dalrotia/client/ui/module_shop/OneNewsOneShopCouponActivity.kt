/*
 * Shows a tabbed list of orders. initVariable copies the tab position, order type, shop id and
 * pickup id from the launching intent. initView wires the pay code and scan buttons. loadData
 * builds one ShopOrderListFragment per tab title and binds them to the tab layout and view pager.
 * initView and loadData both read mOrderType, so they rely on initVariable having run first. The
 * scan button routes straight to the camera screen, asks for permission, or offers the settings
 * screen, depending on the permission state and the AppInfoUtils.cameraPermission flag.
 */
package com.dalrotia.client.ui.module_shop

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopOrderClassBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.hasCameraPermissions
import com.dalrotia.client.ext.openAppSettings
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.ui.module_shop.fragment.ShopOrderListFragment
import com.dalrotia.client.util.AppInfoUtils

class OneNewsOneShopCouponActivity :
    BaseActivity<OneNewsOneShopCouponPresenter, ActivityOneNewsOneShopOrderClassBinding>(),
    OneNewsOneShopCouponView {

    /**
     * Index of the tab selected once the pager is bound; 0 is the first title, "全部".
     */
    private var position: Int? = 0
    /**
     * Chooses the tab set and whether the header buttons show: 2 hides both and gets five tabs, 1
     * and 3 get no tabs, and any other value, including the default 0, gets six tabs.
     */
    private var mOrderType: Int? = 0
    private var mShopId: Int? = null
    private var mPickupId: Int? = null
    /**
     * Filled in step with titleList by loadData, so index i in each list belongs to the same tab.
     */
    private val fragmentList: ArrayList<Fragment> = arrayListOf()
    private val titleList: ArrayList<String> = ArrayList()

    @SuppressLint("SetTextI18n")
    override fun initVariable() {
        // Each missing extra reads as 0, so after this step none of these fields is null.
        this.position = intent.getIntExtra("position", 0)
        this.mOrderType = intent.getIntExtra("order_type", 0)
        this.mShopId = intent.getIntExtra("shop_id", 0)
        this.mPickupId = intent.getIntExtra("pickup_id", 0)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.let {
            it.root.background = ColorDrawable(Color.parseColor("#EFEFEF"))
            it.tvTitle.text = "订单"
            //付款码
            it.qrCodeLayout.clickNoRepeat {
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPayCodeActivity").navigation()
            }
            //扫一扫
            it.scanLayout.clickNoRepeat {
                // Granted permission skips any prompt; otherwise the flag picks between the
                // request prompt and the settings prompt.
                if (hasCameraPermissions()) {
                    ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                } else {
                    // A value of 0 means no denial has been recorded by this flow;
                    // onPermissionDenied sets it to 1, and later clicks then take the settings
                    // branch below.
                    if (AppInfoUtils.cameraPermission == 0){//第一次请求
                        XPopup.Builder(this)
                            .asCustom(NormalConfirmPopup(this, "权限提醒", "扫一扫功能需要访问相机功能，是否同意申请权限？","取消", "确定",
                                object : PopConfirmListener {
                                    override fun onConfirm() {
                                        // Grant routes to the scan screen; refusal records the
                                        // flag so the rationale is not shown again.
                                        SoulPermission.getInstance().checkAndRequestPermissions(
                                            Permissions.build(Manifest.permission.CAMERA),
                                            object : CheckRequestPermissionsListener {
                                                override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                                                    ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                                                }

                                                override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                                                    AppInfoUtils.cameraPermission = 1
                                                }
                                            }
                                        )
                                    }
                                    // Cancel leaves the flag at 0, so the next click shows this
                                    // rationale again.
                                    override fun onCancel() {
                                    }
                                }
                            )).show()
                    }else{
                        XPopup.Builder(this)
                            .asCustom(NormalConfirmPopup(this, "权限提醒", "您已经拒绝使用相机权限，是否跳转设置界面打开权限？","取消" , "确定",
                                object : PopConfirmListener {
                                    override fun onConfirm() {
                                        openAppSettings()
                                    }

                                    override fun onCancel() {
                                    }
                                }
                            )).show()
                    }
                }
            }

            when (mOrderType) {
                2 -> {
                    // INVISIBLE keeps the space of both layouts in the row, unlike GONE.
                    it.qrCodeLayout.visibility = View.INVISIBLE
                    it.scanLayout.visibility = View.INVISIBLE
                }
            }

        }
    }

    override fun loadData() {
        when (mOrderType) {
            // Types 1 and 3 add no titles, so no fragments are created and the pager is bound with
            // empty lists.
            1 -> {
            }
            // Same titles as the default branch except "待评价", giving five tabs.
            2 -> {
                titleList.add("全部")
                titleList.add("待付款")
                titleList.add("待发货")
                titleList.add("待收货/待使用")
                titleList.add("退款/售后")
            }
            3 -> {
            }
            else -> {
                titleList.add("全部")
                titleList.add("待付款")
                titleList.add("待发货")
                titleList.add("待收货/待使用")
                titleList.add("待评价")
                titleList.add("退款/售后")
            }
        }

        for (title in titleList) {
            // Maps each title to the page_type the fragment receives; any title not listed falls
            // back to -1, the same as "全部". For example, with mOrderType 2 the fourth title
            // "待收货/待使用" gives 2, and "退款/售后" gives 6.
            val pageType = when (title) {
                "全部" -> -1
                "待付款" -> 0
                "待发货" -> 1
                "待收货" -> 2
                "已完成" -> -2
                "退款/售后" -> 6
                "待评价" -> 3
                "待收货/待使用" -> 2
                else -> -1
            }
            val orderClassFragment = ShopOrderListFragment()
            val bundle = Bundle()
            bundle.putInt("page_type", pageType)
            // Null ids fall back to 0, matching the default used when an extra is absent.
            bundle.putInt("shop_id", mShopId ?: 0)
            bundle.putInt("order_type", mOrderType ?: 0)
            bundle.putInt("pickup_id", mPickupId ?: 0)
            orderClassFragment.arguments = bundle
            fragmentList.add(orderClassFragment)
        }

        binding.let {
            // Titles are passed as an array in the same order as fragmentList, so each label lines
            // up with its page.
            it.tabLayout.setViewPager(it.vp, titleList.toTypedArray(), fragmentList, supportFragmentManager)
            // For example, position 3 with mOrderType 2 opens on "待收货/待使用".
            it.vp.currentItem = position ?: 0
        }
    }
}
