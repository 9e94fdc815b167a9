/*
 * Shows the store's personal-center screen: the signed-in user's avatar and name, a balance, a
 * list of per-type balances, and shortcuts that open settings, shop, payment-record, payment-code
 * and scan screens through ARouter paths. initVariable reads the store token and media id that the
 * routed screens and the presenter request carry. loadData asks the presenter for user info, and
 * its getUserInfo callback fills the balance, the list and userId. Two EventBus handlers react to
 * a scan result by opening a payment screen for a shop code, and to a refresh event by requesting
 * user info again.
 */
package com.dalrotia.client.ui.module_store.fragment

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.brineno.guanhuaiclient.entity.StoreBeanInfoEntity
import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.brineno.guanhuaiclient.entity.UserRefresh
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanUserCenterBinding
import com.dalrotia.client.databinding.ItemUserBeanBinding
import com.dalrotia.client.ext.hasCameraPermissions
import com.dalrotia.client.ext.openAppSettings
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.ui.module_store.OneNewsOneBeanUserCenterPresenter
import com.dalrotia.client.ui.module_store.OneNewsOneBeanUserCenterView
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe

class OneNewsOneBeanUserCenterFragment : BaseFragment<OneNewsOneBeanUserCenterPresenter, ActivityOneNewsOneBeanUserCenterBinding>(),
    OneNewsOneBeanUserCenterView {

    /**
     * Read in initVariable and passed as "store_token" to each routed store screen; the presenter
     * gets it with null turned into an empty string.
     */
    private var mStoreToken: String? = ""

    /**
     * Read in initVariable and forwarded as "store_media_id" to the shop, add-shop, pay-code and
     * pay screens.
     */
    private var mediaId: String = ""

    /**
     * Stays empty until getUserInfo runs, so tapping the QR code before the first response sends
     * an empty "user_id"; becomes null if the response has no user.
     */
    private var userId: String? = ""

    /**
     * Each StoreBeanInfoEntity becomes one row, with its name as the label and its balance as the
     * value; rows come from the dictVos list set in getUserInfo.
     */
    private val beanAdapter: BindingQuickAdapter<StoreBeanInfoEntity, ItemUserBeanBinding> =
        object : BindingQuickAdapter<StoreBeanInfoEntity, ItemUserBeanBinding>() {
            override fun convert(
                holder: BindingHolder<ItemUserBeanBinding>,
                item: StoreBeanInfoEntity
            ) {
                holder.binding.apply {
                    beanLabel.text = item.name
                    bean.text = item.balance
                }
            }
        }

    override fun initVariable() {
        mStoreToken = AppInfoUtils.getStoreToken()
        mediaId = AppInfoUtils.getStoreMediaId()
    }

    /**
     * The click handlers read mStoreToken, mediaId and userId when tapped, not when registered, so
     * later updates to those fields reach the routed screens.
     */
    override fun initView() {
        binding.apply {
            root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
            titleBar.tvTitle.text = "个人中心"
            titleBar.ivBack.visibility = View.INVISIBLE

            rvList.adapter = beanAdapter

            rlSetting.setOnClickListener {
                ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanSettingActivity")
                    .withString("store_token", mStoreToken)
                    .navigation()
            }

            rlMyShop.setOnClickListener {
                ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanMyShopActivity")
                    .withString("store_token", mStoreToken)
                    .withString("store_media_id", mediaId)
                    .navigation()
            }

            rlAddShop.setOnClickListener {
                ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanAddShopActivity")
                    .withString("store_token", mStoreToken)
                    .withString("store_media_id", mediaId)
                .navigation()
            }

            rlRecord.setOnClickListener {
                ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanPayRecordActivity")
                    .withString("store_token", mStoreToken)
                    .navigation()
            }

            // Avatar and name come from LoginUtils once, here, not from the store user response.
            GlideEngine.getInstance().loadPhoto(requireActivity(), LoginUtils.getUserAvatar(), userAvatar)
            userName.text = LoginUtils.getUserSname()

            ivQrCode.setOnClickListener {
                ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanPayCodeActivity")
                    .withString("store_token", mStoreToken)
                    .withString("user_id", userId)
                    .withString("store_media_id", mediaId)
                    .navigation()
            }
            // The balance label and value both open the same payment-record screen as rlRecord.
            beanLabel.setOnClickListener {
                ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanPayRecordActivity")
                    .withString("store_token", mStoreToken)
                    .navigation()
            }
            bean.setOnClickListener {
                ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanPayRecordActivity")
                    .withString("store_token", mStoreToken)
                    .navigation()
            }
            // Opens the scanner directly when camera permission is held; otherwise the stored
            // camera-permission flag picks the prompt: 0 shows an explanation dialog followed by a
            // system request, any other value shows a dialog offering the app settings screen.
            scanIcon.setOnClickListener {
                if (requireActivity().hasCameraPermissions()) {
                    ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                } else {
                    if (AppInfoUtils.getCameraPermission() == 0) {
                        XPopup.Builder(requireActivity())
                            .asCustom(NormalConfirmPopup(requireActivity(), "权限提醒", "扫一扫功能需要访问相机功能，是否同意申请权限？", "取消", "确定",
                                object : PopConfirmListener {
                                    override fun onConfirm() {
                                        SoulPermission.getInstance().checkAndRequestPermissions(
                                            Permissions.build(
                                                Manifest.permission.CAMERA
                                            ),
                                            object : CheckRequestPermissionsListener {
                                                override fun onAllPermissionOk(
                                                    allPermissions: Array<out Permission>
                                                ) {
                                                    ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()

                                                }

                                                override fun onPermissionDenied(
                                                    refusedPermissions: Array<out Permission>
                                                ) {
                                                    // Once a denial is recorded, later taps skip the
                                                    // system request and offer app settings instead,
                                                    // because the flag is no longer 0.
                                                    AppInfoUtils.setCameraPermission(1)
                                                }
                                            })
                                    }

                                    override fun onCancel() {
                                    }
                                })).show()
                    } else {
                        XPopup.Builder(requireActivity())
                            .asCustom(NormalConfirmPopup(requireActivity(), "权限提醒", "您已经拒绝使用相机权限，是否跳转设置界面打开权限？", "取消", "确定",
                                object : PopConfirmListener {
                                    override fun onConfirm() {
                                        requireActivity().openAppSettings()
                                    }

                                    override fun onCancel() {
                                    }
                                })).show()
                    }
                }
            }
        }
    }

    /**
     * Requests user info with the current token, sending an empty string when the token is null;
     * the result arrives in getUserInfo.
     */
    override fun loadData() {
        mPresenter?.getUserInfo(mStoreToken ?: "")
    }

    /**
     * The scanner reports its result through EventBus; for example "01123" opens the pay screen
     * with shop_id "123", while any result not starting with "01", an empty one included, only
     * shows a toast.
     */
    @Subscribe
    fun onMessage(event: CameraScanResult) {
        // Shop payment codes start with "01", followed by the shop id
        if (event.result.startsWith("01")){
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanPayActivity")
                .withString("store_token", mStoreToken)
                .withString("shop_id", event.result.substring(2))
                .withString("store_media_id", mediaId)
                .navigation()
        }else{
            toastMessage("不是有效的二维码")
        }
    }

    /**
     * Presenter callback that shows wandouBalance, keeps the user id for the QR-code route and
     * replaces the list rows with the user's dictVos.
     */
    override fun getUserInfo(data: StoreUserEntity) {
        binding.apply {
            bean.text = data.user?.wandouBalance.toString()
            userId = data.user?.id
            beanAdapter.setList(data.user?.dictVos)
        }
    }

    /**
     * Reloads user info on a refresh event; the request is posted to the activity's UI thread, so
     * it runs there whichever thread delivered the event.
     */
    @Subscribe
    fun onMessage(event: UserRefresh) {
        requireActivity().runOnUiThread {
            mPresenter?.getUserInfo(mStoreToken ?: "")
        }
    }
}
