/*
 * Edits the signed-in user's profile by collecting only the changed fields into params and sending
 * them in one update request on submit. After the update succeeds, editSuccess copies each sent
 * field into the LoginUtils cache, posts UserInfoUpdate and closes the screen. showUserInfo fills
 * the screen from LoginUtils on every resume and on each UserInfoUpdate, but skips any field
 * already held in params, so unsaved edits survive a refresh. The avatar is uploaded as soon as it
 * is picked: pendingAvatar holds the local path until obsUploadFile stores the returned URL under
 * "uploadFile". WeChat (type 3) and QQ (type 4) binding run a third-party login and then call
 * socialBind; tapping a bound account calls delBind instead.
 */
package com.dalrotia.client.ui.module_main.my

import android.util.ArrayMap
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.TencentLoginEvent
import com.brineno.guanhuaiclient.entity.UserInfoUpdate
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityEditMyInfoBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.popup.SelectDatePopup
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.ThirdLoginUtil
import com.dalrotia.client.widget.SelectImageCameraPopup
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import java.io.File

/**
 * 编辑资料: avatar, nickname, gender (0 女 / 1 男), birthday and introduction are collected here and
 * sent together on submit; phone, real name and WeChat (type 3) / QQ (type 4) binding open their own flows.
 */
class EditMyInfoActivity : BaseActivity<EditMyInfoPresenter, ActivityEditMyInfoBinding>(), EditMyInfoView {
    /**
     * Keys used are sname, predesc, sex, birthday and uploadFile; the same map is both the update
     * request body and the source for editSuccess, and an empty map means nothing changed.
     */
    private val params = ArrayMap<String, Any>()
    /**
     * Non-null while an avatar upload is outstanding; it blocks one submit tap and stops
     * showUserInfo from replacing the local preview with the stored avatar.
     */
    private var pendingAvatar: String? = null
    /**
     * Created on the first submit and hidden again by dissMissLoad.
     */
    private val loading: LoadingPopupView by lazy { XPopup.Builder(this).asLoading() }
    /**
     * The array index is the sex code, so the attach-list position and user.sex both index into
     * it.
     */
    private val genders = arrayOf("女", "男")

    /**
     * QQ login result: the response is parsed as JSON and its "openid" is bound as type 4; a parse
     * failure or an empty openid binds nothing, and error, cancel and warning are ignored.
     */
    private val qqListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            runCatching { JSONObject(response.toString()).optString("openid") }.getOrNull()
                ?.takeIf { it.isNotEmpty() }?.let { mPresenter?.socialBind(it, 4) { } }
        }

        override fun onError(error: UiError?) {}
        override fun onCancel() {}
        override fun onWarning(code: Int) {}
    }

    override fun getPageTitle(): String = "编辑资料"

    override fun isRegisterEventBus(): Boolean = true

    override fun initVariable() {
    }

    override fun initView() {
        binding.ivAvatar.setOnClickListener { pickAvatar() }
        binding.ivCamera.setOnClickListener { pickAvatar() }
        binding.tvName.setOnClickListener {
            // Blank input is dropped, so the nickname cannot be cleared and nothing is added to
            // params.
            XPopup.Builder(this).asInputConfirm("修改昵称", binding.tvName.text, "请输入昵称") {
                if (it.isNotBlank()) {
                    binding.tvName.text = it
                    params["sname"] = it
                }
            }.show()
        }
        binding.tvSimpleIntroduction.setOnClickListener {
            // Unlike the nickname, an empty introduction is accepted and sent.
            XPopup.Builder(this).asInputConfirm("个人简介", binding.tvSimpleIntroduction.text, "请输入简介") {
                binding.tvSimpleIntroduction.text = it
                params["predesc"] = it
            }.show()
        }
        binding.tvGender.setOnClickListener {
            // The list position becomes the sex code; tapping "男" stores 1.
            XPopup.Builder(this).atView(binding.tvGender).asAttachList(genders, null) { position, text ->
                binding.tvGender.text = text
                params["sex"] = position
            }.show()
        }
        binding.tvBirthday.setOnClickListener {
            XPopup.Builder(this).atView(binding.tvBirthday)
                .asCustom(SelectDatePopup(this, object : CalendarView.OnCalendarSelectListener {
                    override fun onCalendarOutOfRange(calendar: Calendar?) {}
                    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                        // Only a tapped day is taken; swiping to another month also selects one.
                        if (calendar == null || !isClick) return
                        // Year, month and day are formatted as stored, zero-padded; year 1990,
                        // month 3, day 7 gives "1990-03-07".
                        val day = String.format("%d-%02d-%02d", calendar.year, calendar.month, calendar.day)
                        binding.tvBirthday.text = day
                        params["birthday"] = day
                    }
                })).show()
        }
        binding.tvPhoneNumber.setOnClickListener {
            // Phone binding runs on its own screen; onResume then reloads the mobile number.
            ARouter.getInstance().build("/MODULE_MAIN/BindingPhoneNumberActivity").navigation()
        }
        binding.llSm.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/RealNameAuthenticationActivity").navigation()
        }
        binding.llWx.setOnClickListener {
            // delBind is given the stored password, or an empty string when none is stored. The
            // callback is empty, so the bind label changes only when showUserInfo runs again.
            if (LoginUtils.isBindWx()) mPresenter?.delBind(LoginUtils.getPwd() ?: "", 3) { }
            else ThirdLoginUtil.wxLogin(this)
        }
        binding.llQq.setOnClickListener {
            if (LoginUtils.isBindQQ()) mPresenter?.delBind(LoginUtils.getPwd() ?: "", 4) { }
            else ThirdLoginUtil.qqLogin(this, qqListener)
        }
        binding.tvSubmit.setOnClickListener {
            // Warns once while the avatar upload runs; a failed upload never answers, so the next
            // tap submits without it.
            if (pendingAvatar != null) {
                pendingAvatar = null
                ToastUtils.showShort("头像上传中，请稍候")
                return@setOnClickListener
            }
            // Nothing was edited, so the screen closes without a request.
            if (params.isEmpty()) {
                finish()
                return@setOnClickListener
            }
            loading.show()
            // A copy of params is sent, so later edits do not change the map the request holds;
            // editSuccess still reads the live params.
            mPresenter?.updateUserInfo(ArrayMap<String, Any>(params)) { editSuccess() }
        }
    }

    /**
     * Refreshing on resume picks up changes made on the phone-binding and real-name screens.
     */
    override fun onResume() {
        super.onResume()
        showUserInfo()
    }

    override fun loadData() {
    }

    /**
     * Returns at once if no user is cached. Editable fields are overwritten only when params has
     * no key for them; phone, real-name state and bind labels are always refreshed.
     */
    private fun showUserInfo() {
        val user = LoginUtils.getUserInfo() ?: return
        // The stored avatar is shown only when no local pick is waiting for upload, no uploaded
        // URL is waiting for submit, and the stored avatar is non-empty.
        if (pendingAvatar == null && !params.containsKey("uploadFile") && LoginUtils.getUserAvatar().isNotEmpty())
            GlideEngine.getInstance().loadPhoto(this, LoginUtils.getUserAvatar(), binding.ivAvatar)
        if (!params.containsKey("sname")) binding.tvName.text = user.sname
        if (!params.containsKey("predesc")) binding.tvSimpleIntroduction.text = user.predesc
        // A sex code outside 0..1 shows an empty label.
        if (!params.containsKey("sex")) binding.tvGender.text = genders.getOrNull(user.sex) ?: ""
        if (!params.containsKey("birthday")) binding.tvBirthday.text = user.birthday
        binding.tvPhoneNumber.text = user.mobile
        // Any non-empty real name counts as verified.
        binding.tvRealNameAuth.text = if (user.realName.isNullOrEmpty()) "未认证" else "已认证"
        binding.tvWechatNumber.text = if (LoginUtils.isBindWx()) "已绑定" else "未绑定"
        binding.tvQqNumber.text = if (LoginUtils.isBindQQ()) "已绑定" else "未绑定"
    }

    private fun pickAvatar() {
        XPopup.Builder(this).asCustom(SelectImageCameraPopup(this, object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                // Only the first photo is used; a null or empty result leaves the state unchanged.
                val path = photos?.firstOrNull()?.path ?: return
                pendingAvatar = path
                GlideEngine.getInstance().loadPhoto(this@EditMyInfoActivity, path, binding.ivAvatar)
                // The upload starts right away; its reply arrives in obsUploadFile.
                mPresenter?.obsUploadFile("1", File(path))
            }

            override fun onCancel() {}
        }, 1)).show()
    }

    /** Upload reply (JSON with "url"); called from the upload thread. */
    override fun obsUploadFile(data: String) {
        // The URL is read on the calling thread, but params and pendingAvatar are changed on the
        // UI thread, where the click handlers also use them.
        val url = JsonUtils.getString(data, "url")
        runOnUiThread {
            pendingAvatar = null
            // An empty URL clears the pending flag but adds nothing, so a submit goes out without
            // a new avatar.
            if (!url.isNullOrEmpty()) params["uploadFile"] = url
        }
    }

    /**
     * The casts match the types put into params (sex is an Int, the others are Strings), so only
     * the submitted fields are written back to the cache.
     */
    override fun editSuccess() {
        (params["uploadFile"] as? String)?.let { LoginUtils.updateAvatar(it) }
        (params["sname"] as? String)?.let { LoginUtils.updateUserName(it) }
        (params["predesc"] as? String)?.let { LoginUtils.updatePreDesc(it) }
        (params["sex"] as? Int)?.let { LoginUtils.updateGender(it) }
        (params["birthday"] as? String)?.let { LoginUtils.updateBirthday(it) }
        // This activity's own UserInfoUpdate subscriber also receives the event and reruns
        // showUserInfo before the screen finishes.
        EventBus.getDefault().post(UserInfoUpdate())
        finish()
    }

    /**
     * Hides the loading popup whatever isFinished is.
     */
    override fun dissMissLoad(isFinished: Boolean) {
        loading.dismiss()
    }

    /**
     * An update made elsewhere refreshes this screen; fields held in params stay as edited.
     */
    @Subscribe
    fun onMessage(event: UserInfoUpdate) {
        showUserInfo()
    }

    /** WeChat auth code (type "3") is exchanged for an openid, which is then bound. */
    @Subscribe
    fun onMessage(event: TencentLoginEvent) {
        // token carries the WeChat auth code, which is exchanged before binding.
        val code = event.token
        if (event.success && event.type == "3" && code != null) {
            // A missing openid is passed to socialBind as an empty string.
            mPresenter?.exchangeOpenId(code) { mPresenter?.socialBind(it.openid ?: "", 3) { } }
        }
    }
}
