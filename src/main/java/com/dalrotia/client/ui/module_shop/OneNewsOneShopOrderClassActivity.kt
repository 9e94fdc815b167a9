/*
 * Shows a tabbed list of shop orders, with one ShopOrderListFragment per status tab, plus buttons
 * for a pay-code page and a camera scanner. initVariable reads the intent extras that the other
 * two steps branch on. initView wires the two buttons and hides them for order type 2. loadData
 * picks tab titles by order type, maps each title to a status code, and hands titles and pages to
 * the tab strip and pager.
 */
package com.dalrotia.client.ui.module_shop

import android.Manifest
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

class OneNewsOneShopOrderClassActivity : BaseActivity<OneNewsOneShopOrderClassPresenter, ActivityOneNewsOneShopOrderClassBinding>(),
    OneNewsOneShopOrderClassView {
    /**
     * Index of the tab to open first. It is applied at the end of loadData.
     */
    private var position: Int? = 0
    private var mShopId: Int? = null
    /**
     * Filled in step with titleList, one fragment per title, so fragmentList[i] is the page for
     * titleList[i].
     */
    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()
    override fun initVariable() {
        position = intent.getIntExtra("position", 0)
        mOrderType = intent.getIntExtra("order_type", 0)
        // getIntExtra falls back to 0, so after this step the ids hold 0 rather than null when an
        // extra is missing.
        mShopId = intent.getIntExtra("shop_id", 0)
        mPickupId = intent.getIntExtra("pickup_id", 0)
    }
    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#EFEFEF"))
        binding.tvTitle.text = "订单"
        binding.qrCodeLayout.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPayCodeActivity").navigation()
        }
        binding.scanLayout.clickNoRepeat {
            // Three cases. If permission is granted, the scanner opens. If not, and
            // cameraPermission is 0, the user is asked first and the permission is then requested.
            // If cameraPermission is 1, the app settings are offered instead. For example, on a
            // first tap without permission the ask popup appears; a refusal there sets the flag,
            // so the next tap shows the settings popup.
            if (this.hasCameraPermissions()) {
                ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
            } else {
                if (AppInfoUtils.cameraPermission == 0) {
                    XPopup.Builder(this)
                        .asCustom(
                            NormalConfirmPopup(
                                this,
                                "权限提醒",
                                "扫一扫功能需要访问相机功能，是否同意申请权限？",
                                "取消",
                                "确定",
                                object : PopConfirmListener {
                                    override fun onConfirm() {
                                        SoulPermission.getInstance().checkAndRequestPermissions(
                                            Permissions.build(Manifest.permission.CAMERA),
                                            object : CheckRequestPermissionsListener {
                                                override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                                                    ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                                                }
                                                override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                                                    // Stored on AppInfoUtils, so later taps skip the
                                                    // request and go straight to the settings popup.
                                                    AppInfoUtils.cameraPermission = 1
                                                }
                                            }
                                        )
                                    }
                                    // Cancelling leaves the flag at 0, so the next tap asks again.
                                    override fun onCancel() {

                                    }
                                }
                            )
                        )
                        .show()
                } else {
                    XPopup.Builder(this)
                        .asCustom(
                            NormalConfirmPopup(
                                this,
                                "权限提醒",
                                "您已经拒绝使用相机权限，是否跳转设置界面打开权限？",
                                "取消",
                                "确定",
                                object : PopConfirmListener {
                                    override fun onConfirm() {
                                        openAppSettings()
                                    }
                                    override fun onCancel() {

                                    }
                                }
                            )
                        )
                        .show()
                }
            }
        }
        when (mOrderType) {
            1 -> {
            }
            2 -> {
                // INVISIBLE keeps the space these views take, so the header layout does not shift.
                binding.qrCodeLayout.visibility = View.INVISIBLE
                binding.scanLayout.visibility = View.INVISIBLE
            }
            else -> {
            }
        }
    }
    override fun loadData() {
        // Type 2 gets five tabs with no review tab. Types 1 and 3 add no titles, so no pages are
        // built. Any other value, including the default 0, gets six tabs.
        when (mOrderType) {
            1 -> {
            }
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
        for (s in titleList) {
            // Order status passed to the list page for this tab title
            var status = if (s == "已完成") {
                -2
            } else {
                // Exact string match. A title with no match, such as the all-orders tab, gets -1.
                // For the default type this gives codes -1, 0, 1, 2, 3, 6 in tab order.
                when(s) {
                    "待付款" -> {
                        0
                    }
                    "待发货" -> {
                        1
                    }
                    "待收货" -> {
                        2
                    }
                    "待收货/待使用" -> {
                        2
                    }
                    "待评价" -> {
                        3
                    }
                    "退款/售后" -> {
                        6
                    }
                    else -> {
                        -1
                    }
                }
            }
            val fragment = ShopOrderListFragment()
            val arg = Bundle()
            arg.putInt("page_type", status)
            // The null fallbacks give putInt a plain Int.
            arg.putInt("shop_id", mShopId ?: 0)
            arg.putInt("order_type", mOrderType ?: 0)
            arg.putInt("pickup_id", mPickupId ?: 0)
            fragment.arguments = arg
            fragmentList.add(fragment)
        }
        binding.tabLayout.setViewPager(binding.vp, titleList.toTypedArray(), fragmentList, supportFragmentManager)
        // Set after setViewPager, so the pager already has its pages. A null position falls back
        // to the first tab.
        binding.vp.currentItem = position ?: 0
    }
    /**
     * Declared below its first use. It is still initialized when the object is constructed, before
     * initVariable overwrites it.
     */
    private var mOrderType: Int? = 0
    private var mPickupId: Int? = null
}
