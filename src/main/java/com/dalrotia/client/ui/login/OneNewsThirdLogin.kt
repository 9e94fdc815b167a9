package com.dalrotia.client.ui.login

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.QQLoginReturnData
import com.google.gson.Gson
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/**
 * WeChat/QQ login on the login screens the app opens (routes LoginActivity and CodeLoginActivity), done as the
 * screen of route OldLoginActivity does it: QQ answers with an openid, a WeChat code is traded for one, and
 * either opens phone binding ("4" for QQ, "3" for WeChat).
 */
internal object OneNewsThirdLogin : IUiListener {

    override fun onComplete(response: Any?) {
        try {
            val data: QQLoginReturnData = Gson().fromJson(response as String?, QQLoginReturnData::class.java)
            if (data.ret == 0 && TextUtils.equals("msg", data.msg)) bindPhone(data.openid, "4")
        } catch (e: Exception) {
        }
    }

    override fun onError(error: UiError?) {}

    override fun onCancel() {}

    override fun onWarning(code: Int) {}

    fun bindPhone(openId: String?, type: String) {
        ARouter.getInstance().build("/MODULE_LOGIN/BindPhoneActivity").withString("openId", openId)
            .withString("type", type).withString("login", "true").navigation()
    }
}
