/*
 * Builds a shop user-center screen that shows the signed-in user's avatar, name and virtual coin
 * balances, and routes taps through ARouter to settings, payment records, pay code, addresses and
 * order lists. initView wires every click once, onResume refreshes the coin list through the
 * presenter each time the screen returns to the foreground, and loadData may block the screen with
 * a prompt to set a payment password. The scan entry runs a two-stage camera permission flow whose
 * state is kept in an AppInfoUtils flag, and scan results come back as EventBus events handled by
 * onMessage.
 */
package com.dalrotia.client.ui.module_shop

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.brineno.guanhuaiclient.entity.VirtualCoinEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopUserCenterBinding
import com.dalrotia.client.databinding.ItemUserBeanBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.hasCameraPermissions
import com.dalrotia.client.ext.openAppSettings
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import org.greenrobot.eventbus.Subscribe

class OneNewsOneShopUserCenterActivity :
    BaseActivity<OneNewsOneShopUserCenterPresenter, ActivityOneNewsOneShopUserCenterBinding>(),
    OneNewsOneShopUserCenterView {

    /**
     * Binds one row per VirtualCoinEntity, showing the coin name and that entry's own amount, as
     * opposed to the header total set in onResume.
     */
    private val beanAdapter =
        object : BindingQuickAdapter<VirtualCoinEntity, ItemUserBeanBinding>() {
            override fun convert(holder: BindingHolder<ItemUserBeanBinding>, item: VirtualCoinEntity) {
                val binding = holder.binding
                binding.beanLabel.text = item.virtualCoinName
                binding.bean.text = item.amount.toString()
            }
        }


    override fun onResume() {
        super.onResume()
        // Running this in onResume rather than initView refreshes balances after screens opened
        // from here return. An empty result leaves the header text and list as they were. The
        // header shows only the first entry's totalAmount, so a list whose first item has
        // totalAmount 30 shows 30 whatever the later items hold.
        mPresenter?.getVirtual {
            if(it.isNotEmpty()){
                binding.bean.text = it[0].totalAmount.toString()
                beanAdapter.setList(it)
            }
        }
    }

    override fun initVariable() {}

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.titleBar.tvTitle.text = "个人中心"

        // Only this package name replaces the balance label; every other package keeps the
        // layout's own text.
        if(packageName == "com.zenlelio.cn"){
            binding.beanLabel.text = "我的桐豆"
        }


        binding.rvList.adapter = beanAdapter

        binding.rlSetting.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopSettingActivity").navigation()
        }

        binding.rlRecord.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopUserPayRecordActivity")
                .navigation()
        }

        // With an empty avatar string no load is attempted, so the layout's default image stays.
        if(LoginUtils.getUserAvatar().isNotEmpty()){
            GlideEngine.getInstance().loadPhoto(this, LoginUtils.getUserAvatar(), binding.userAvatar)
        }

        binding.userName.text = LoginUtils.getUserSname()

        binding.ivQrCode.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPayCodeActivity").navigation()
        }

        binding.rlAddress.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopAddressListActivity")
                .withBoolean("is_click", false)
                .navigation()
        }

        // The "position" extra picks the order list's starting tab: this row opens with 0 and
        // llIcon5 below opens with 5.
        binding.rlOrder.clickNoRepeat {
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                .withInt("position", 0)
                .navigation()
        }

        // Icons 1 to 4 pass the clicked view to separate handler functions, while icon 5 builds
        // its route inline.
        binding.llIcon1.clickNoRepeat { OneNewsOneShopUserCenterActivityToPayOrdersClickListener(it) }

        binding.llIcon2.clickNoRepeat { OneNewsOneShopUserCenterActivityToShipOrdersClickListener(it) }

        binding.llIcon3.clickNoRepeat { OneNewsOneShopUserCenterActivityToReceiveOrdersClickListener(it) }

        binding.llIcon4.clickNoRepeat { OneNewsOneShopUserCenterActivityToReviewOrdersClickListener(it) }

        binding.llIcon5.clickNoRepeat {
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                .withInt("position", 5)
                .navigation()
        }

        binding.scanIcon.clickNoRepeat {
            // When permission is granted, the scanner opens at once. Otherwise a flag value of 0
            // means the user has not refused yet, so they get an explanation and then a system
            // request. A flag of 1 means they refused before, so they are only offered the app
            // settings screen.
            if (hasCameraPermissions()) {
                ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
            } else {
                if (AppInfoUtils.getCameraPermission() == 0) {
                    XPopup.Builder(this)
                        .asCustom(
                            NormalConfirmPopup(
                                this,
                                "权限提醒", "扫一扫功能需要访问相机功能，是否同意申请权限？",
                                "取消",
                                "确定",
                                object : PopConfirmListener {
                                    override fun onConfirm() {
                                        SoulPermission.getInstance()
                                            .checkAndRequestPermissions(
                                                Permissions.build(Manifest.permission.CAMERA),
                                                object : CheckRequestPermissionsListener {
                                                    override fun onAllPermissionOk(allPermissions: Array<out Permission>) {
                                                        ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                                                    }

                                                    override fun onPermissionDenied(refusedPermissions: Array<out Permission>) {
                                                        // Saving the refusal sends the next tap on the scan
                                                        // icon to the settings prompt instead of asking
                                                        // again.
                                                        AppInfoUtils.setCameraPermission(1)
                                                    }
                                                })
                                    }

                                    override fun onCancel() {

                                    }

                                })
                        ).show()
                } else {
                    // A refused permission is not requested again here; the only way forward is
                    // enabling it in the system settings.
                    XPopup.Builder(this)
                        .asCustom(
                            NormalConfirmPopup(
                                this,
                                "权限提醒", "您已经拒绝使用相机权限，是否跳转设置界面打开权限？",
                                "取消",
                                "确定",
                                object : PopConfirmListener {
                                    override fun onConfirm() {
                                        openAppSettings()
                                    }

                                    override fun onCancel() {

                                    }

                                })
                        ).show()
                }
            }
        }
    }

    override fun loadData() {
        // The loading popup is shown before the cached mall entity is checked, whether or not a
        // prompt follows.
        showPopupLoading()
        val entity = AppInfoUtils.getMallEntity()
        if(entity != null){
            // isPassword is nullable, so a missing value gives null rather than 0 and no prompt
            // appears. The popup cannot be dismissed by an outside touch or the back key, so the
            // user has to pick one of its two buttons.
            if(entity.isPassword?.toInt() == 0){
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        OrderHistoryPop(
                            this,
                            "您还没有设置支付密码", "我再看看", "前往设置",
                            OneNewsOneShopUserCenterActivitySetPwdPromptListener()
                        )
                    ).show()
            }
        }
    }

    @Subscribe
    fun onMessage(event: CameraScanResult) {
        // Dispatches on the scanned text's prefix. "wy002" is rejected with a toast. "wy001"
        // forwards the whole string, so "wy001abc" reaches the pay screen as code "wy001abc". Any
        // other text gets an unrecognised-code toast.
        if (event.result.startsWith("wy002")) {
            ToastUtils.showShort("用户不允许扫描用户二维码")
        } else if (event.result.startsWith("wy001")) {
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopUserPayActivity")
                .withString("code", event.result)
                .navigation()
        } else {
            ToastUtils.showShort("二维码无法识别，请扫描正确的二维码")
        }
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dissMissLoad() {
        asLoading.dismiss()
    }

    /**
     * Returning true lets the base class register this activity with EventBus; without it,
     * onMessage would never receive scan results.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
