/*
 * Drives the signed-in user's profile screen. Each tile set up in initView routes through ARouter
 * to another screen, and some routes are gated by withLogin. onResume toggles the logged-in and
 * logged-out panels, fills name, ID and score from LoginUtils, and asks MyPresenter for fresh
 * integral data. An avatar change arrives from either the XPopup picker callback or
 * onActivityResult, and both pass the first photo's path to updateUserAvatar. The presenter
 * uploads the file, then obsUploadFile sends the returned URL to updateUserInfo and caches it with
 * LoginUtils.updateAvatar once the server accepts it.
 */
package com.dalrotia.client.ui.module_main.my

import android.content.Intent
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.ClearNoReadMessageEvent
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.UserInfoUpdate
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityMyBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.MessageUtils
import com.dalrotia.client.widget.OneNewsSelectImageCameraPopup
import com.dalrotia.client.widget.SelectImageCameraPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File

class MyActivity : BaseActivity<MyPresenter, ActivityMyBinding>(), MyView {
    override fun initVariable() {

    }

    override fun initView() {
        binding.ivAvatar.setOnClickListener {
            //编辑用户资料界面
            ARouter.getInstance().build("/MODULE_MAIN/EditMyInfoActivity").withLogin().navigation()
        }
        //登录
        binding.ctlNotLogin.setOnClickListener {
            // This panel is visible only while logged out, so this route has no withLogin guard.
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
        }

        binding.tvSignGetScore.setOnClickListener {
            //签到获取积分
            ARouter.getInstance().build("/MODULE_MAIN/SignActivity").withLogin().navigation()
        }

        binding.tvScore.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MINE/OneNewsScoreDetailActivity").navigation()
        }

        binding.userPage.setOnClickListener {
            ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
                .withString("userId", LoginUtils.userId)
                .navigation()
        }

        //历史记录
        binding.tvHistory.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/BrowseHistoryActivity").withLogin().navigation()
        }
        //我的消息
        binding.tvMsg.setOnClickListener {
            // The unread flag is cleared and the ClearNoReadMessageEvent is posted before
            // navigating, so subscribers can reset their unread state before the message list
            // opens.
            MessageUtils.setHasNoReadMessage(false)
            EventBus.getDefault().post(ClearNoReadMessageEvent())
            ARouter.getInstance().build("/MODULE_MESSAGE/MyMessageActivity").navigation()
        }
        //我的收藏
        binding.tvCollection.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/CollectionActivity").withLogin().navigation()
        }
        // 我的评论
        binding.tvComment.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/CommentActivity").withLogin().navigation()
        }
        //淮南号
        binding.tvHnh.setOnClickListener {
            ARouter.getInstance().build("/HUAI_NAN_HAO/MainActivity").navigation()
        }
        //邀请码分享
        binding.tvLive.clickNoRepeat {

            // yaoqingUrl is used as a format string, with the token filling the first placeholder
            // and the user id the second, so the argument order must match it.
            val url = String.format(
                PhoneApplication.yaoqingUrl,
                LoginUtils.token,
                LoginUtils.userId
            )
            // Any exception from building or navigating the web-page route is logged instead of
            // escaping the click handler.
            try {
                ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                    .withString("needTitle", "邀请码分享")
                    .withString("linkUrl", url)
                    .navigation()
            }catch (e:Exception){
                LogUtils.e("弹框广告跳转异常：",e)
            }
        }
        //爆料
        binding.tvBl.setOnClickListener {
            ARouter.getInstance().build("/MODULE_INTERACTION/InteractionRevealedActivity").withLogin().navigation()
        }

        //设置
        binding.tvSettings.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/SettingsActivity").navigation()
        }

        // Captured because inside the SelectCallback object expression, this refers to the
        // callback rather than the activity.
        val activity = this
        binding.ivCameraLogin.setOnClickListener {
            XPopup.Builder(activity).asCustom(SelectImageCameraPopup(activity,
                object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                        photos?.let {
                            if (it.isNotEmpty()) {
                                // Only the first selected photo is used. The avatar view shows the
                                // local file at once, while the upload runs on the presenter's
                                // thread.
                                val path = it[0].path
                                updateUserAvatar(path)
                                GlideEngine.getInstance().loadPhoto(activity, path, binding.ivAvatar)
                            }
                        }
                    }

                    override fun onCancel() {

                    }
                }, 1
            )).show()
        }

    }

    override fun onResume() {
        super.onResume()
        if (LoginUtils.isLogin()) {
            binding.ctlLogin.visibility = View.VISIBLE
            binding.ctlNotLogin.visibility = View.GONE
        } else {
            binding.ctlLogin.visibility = View.GONE
            binding.ctlNotLogin.visibility = View.VISIBLE
        }

        // When logged out, the screen closes itself here, so the not-logged-in panel set above
        // shows only until finish takes effect.
        if (LoginUtils.isLogin()) {
            setUserInfo()
        }else{
            finish()
        }
        // This check is independent of the isLogin branch above. Any non-null token starts an
        // integral fetch, whose result arrives in getUserIntegralSuccess.
        if (LoginUtils.token != null)
            mPresenter?.getUserIntegral()
    }

    @Suppress("SetTextI18n")
    private fun setUserInfo() {
        // An empty cached avatar skips Glide, leaving whatever image the view already holds.
        if (!TextUtils.isEmpty(LoginUtils.getUserAvatar())) {
            GlideEngine.getInstance().loadPhoto(
                this@MyActivity,
                LoginUtils.getUserAvatar(),
                binding.ivAvatar
            )
        }

        // If the user info is null, the name shows empty, the ID shows "ID:null" and the score
        // shows "null", because of string concatenation and toString on a nullable.
        binding.tvName.text = LoginUtils.getUserInfo()?.sname
        binding.tvId.text = "ID:" + LoginUtils.getUserInfo()?.userId
        binding.tvScore.text = LoginUtils.getUserInfo()?.integral.toString()

    }

    override fun loadData() {

    }

    override fun updateUserInfoSuccess() {
    }

    /**
     * The score is displayed straight from the server. Only the name, avatar file and the two open
     * IDs are copied into the cached user info before it is saved, so every other cached field,
     * including integral, stays unchanged.
     */
    override fun getUserIntegralSuccess(data: UserEntity) {
        binding.tvScore.text = data.integral.toString()
        LogUtils.d("ddddd--->$data")
        LoginUtils.getUserInfo()?.let { userInfo ->
            userInfo.sname = data.sname
            userInfo.uploadFile = data.uploadFile
            userInfo.qqOpenId = data.qqOpenId
            userInfo.wxOpenId = data.wxOpenId
            LoginUtils.saveUserInfo(userInfo)
        }

    }

    /**
     * Called on the presenter's upload thread with the URL read from the upload response. An empty
     * URL is ignored, and the cached avatar changes only after the profile update succeeds.
     */
    override fun obsUploadFile(data: String) {
        if (!TextUtils.isEmpty(data)) {
            mPresenter?.updateUserInfo(ArrayMap<String, Any?>().apply { put("uploadFile", data) }) {
                LoginUtils.updateAvatar(data)
            }
        }
    }

    // region 上传用户头像
    fun updateUserAvatar(imagePath: String) {
        // Takes the local path of a picked image; the upload and the later profile update both
        // continue asynchronously.
        mPresenter?.obsUploadFile("1", File(imagePath))
    }
    // endregion

    //easyPhoto照片选择处理
    // 处理选择的照片的地址
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles picks delivered as activity results, matched by OneNewsSelectImageCameraPopup's
        // request code and read from the keyOfEasyPhotosResult extra.
        if (requestCode == OneNewsSelectImageCameraPopup.SELECT_IMAGE_REQUEST_CODE && data != null) {
            val resultPhotos = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            if (resultPhotos != null && resultPhotos.isNotEmpty()) {
                val path = resultPhotos[0].path
                updateUserAvatar(path)
                GlideEngine.getInstance()
                    .loadPhoto(this@MyActivity, resultPhotos[0].path, binding.ivAvatar)
            }
        }
    }

    /**登陆成功后刷新信息*/
    @Subscribe
    fun onMessage(event: UserInfoUpdate) {
        // The event is ignored while logged out.
        if (LoginUtils.isLogin()) {
            setUserInfo()
        }

    }
}
