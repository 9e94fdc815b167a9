/*
 * Shows the store user center: it reads the store token and media id from the launching intent,
 * asks the presenter for the user's info, and fills in the balance, the per-item bean list and the
 * user id when getUserInfo is called back. Row clicks open other store screens by ARouter path,
 * forwarding the token and, for some, the media id. Scanning opens the camera screen once camera
 * permission is held. The scan result comes back as a CameraScanResult event, and a result with
 * the prefix "01" leads to the pay screen.
 */
package com.dalrotia.client.ui.module_store

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.brineno.guanhuaiclient.entity.StoreBeanInfoEntity
import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanUserCenterBinding
import com.dalrotia.client.databinding.ItemUserBeanBinding
import com.dalrotia.client.ext.hasCameraPermissions
import com.dalrotia.client.ext.openAppSettings
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe

/**
 * 作用：个人中心
 */
class OneNewsOneBeanUserCenterActivity :
    BaseActivity<OneNewsOneBeanUserCenterPresenter, ActivityOneNewsOneBeanUserCenterBinding>(),
    OneNewsOneBeanUserCenterView {
    /**
     * These start as empty strings, but initVariable replaces them with getStringExtra, which
     * yields null when the extra is absent.
     */
    private var mStoreToken: String? = ""
    private var mediaId: String? = ""
    /**
     * Set only by getUserInfo from the loaded user, so a QR code click before the data arrives
     * forwards an empty user_id.
     */
    private var userId: String? = ""
    private val beanAdapter = BeanAdapter()

    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
        mediaId = intent.getStringExtra("store_media_id")
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"));
        //设置标题
        binding.titleBar.tvTitle.text = "个人中心"
        binding.rvList.adapter = beanAdapter
        //系统设置
        binding.rlSetting.setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanSettingActivity")
                .withString("store_token", mStoreToken)
                .navigation()
        }
        //我的店铺
        binding.rlMyShop.setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanMyShopActivity")
                .withString("store_token", mStoreToken)
                .withString("store_media_id", mediaId)
                .navigation()
        }
        //我要入驻
        binding.rlAddShop.setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanAddShopActivity")
                .withString("store_token", mStoreToken)
                .withString("store_media_id", mediaId)
                .navigation()
        }
        //我的记录
        binding.rlRecord.setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanPayRecordActivity")
                .withString("store_token", mStoreToken)
                .navigation()
        }
        //用户头像
        GlideEngine.getInstance().loadPhoto(this,
            LoginUtils.getUserAvatar(),
            binding.userAvatar)
        //用户名称
        binding.userName.text = LoginUtils.getUserSname()
        //二维码
        binding.ivQrCode.setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanPayCodeActivity")
                .withString("store_token", mStoreToken)
                .withString("user_id", userId)
                .withString("store_media_id", mediaId)
                .navigation()
        }
        //扫一扫
        binding.scanIcon.setOnClickListener {
            // If the permission is already held, the scanner opens directly; otherwise the prompt
            // shown depends on AppInfoUtils.cameraPermission.
            val hasCamera = hasCameraPermissions(this)
            if (hasCamera) {
                ARouter.getInstance()
                    .build("/MODULE_CAMERA/CameraScanActivity")
                    .navigation()
            } else {
                // While the flag is 0, the user is asked before the system request is made; any
                // other value shows a prompt that only offers the app settings page, and the
                // request is not made again here.
                if (AppInfoUtils.cameraPermission == 0) {
                    XPopup.Builder(this)
                        .asCustom(
                            NormalConfirmPopup(
                                this, "权限提醒",
                                "扫一扫功能需要访问相机功能，是否同意申请权限？", "取消", "确定",
                                object : PopConfirmListener {
                                    override fun onConfirm() {
                                        SoulPermission.getInstance()
                                            .checkAndRequestPermissions(
                                                Permissions.build(Manifest.permission.CAMERA),
                                                object : CheckRequestPermissionsListener {
                                                    override fun onAllPermissionOk(allPermissions: Array<out Permission>) {
                                                        //去扫描界面
                                                        ARouter.getInstance()
                                                            .build("/MODULE_CAMERA/CameraScanActivity")
                                                            .navigation()
                                                    }

                                                    override fun onPermissionDenied(refusedPermissions: Array<out Permission>) {
                                                        // Recording the denial switches every later click to
                                                        // the settings prompt in the else branch below.
                                                        AppInfoUtils.cameraPermission = 1
                                                    }
                                                })
                                    }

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
                                this, "权限提醒",
                                "您已经拒绝使用相机权限，是否跳转设置界面打开权限？", "取消", "确定",
                                object : PopConfirmListener {
                                    override fun onConfirm() {
                                        // The label is needed because a bare this inside the
                                        // anonymous listener refers to the listener, not the
                                        // activity.
                                        openAppSettings(this@OneNewsOneBeanUserCenterActivity)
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
    }

    override fun loadData() {
        // A missing token is sent as an empty string, and the result arrives in getUserInfo
        // through the presenter's callback.
        mPresenter?.getUserInfo(mStoreToken ?: "")
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * 扫描结果
     * @param event CameraScanResult
     */
    @Subscribe
    fun onMessage(event: CameraScanResult) {
        // The first two characters pick the action and the rest is the shop id: a result of "0142"
        // opens the pay screen with shop_id "42", while results with any other prefix are ignored.
        if (event.result.startsWith("01")) {
            ARouter.getInstance()
                .build("/MODULE_STORE/OneNewsOneBeanPayActivity")
                .withString("store_token", mStoreToken)
                .withString("shop_id", event.result.substring(2))
                .withString("store_media_id", mediaId)
                .navigation()
        }
    }

    /**
     * Called by the presenter on success; besides filling the screen, it stores the user id that
     * the QR code click passes on.
     */
    override fun getUserInfo(data: StoreUserEntity) {
        //余额
        binding.bean.text = data.user?.wandouBalance.toString()
        userId = data.user?.id
        beanAdapter.setList(data.user?.dictVos)
    }

    /**
     * Binds each StoreBeanInfoEntity row by writing its name and balance into the item layout; it
     * holds no state beyond the list handed to it in getUserInfo.
     */
    private class BeanAdapter :
        BindingQuickAdapter<StoreBeanInfoEntity, ItemUserBeanBinding>() {
        override fun convert(
            holder: BindingHolder<ItemUserBeanBinding>,
            item: StoreBeanInfoEntity
        ) {
            val binding = holder.binding
            binding.beanLabel.text = item.name
            binding.bean.text = item.balance
        }
    }
}
