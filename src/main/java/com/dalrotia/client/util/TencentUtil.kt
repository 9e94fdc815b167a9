/*
 * Starts QQ and WeChat sign-in from a Context. callQqLogin builds a new Tencent instance on each
 * call and releases its resources first. It then logs in only when QQ is installed and no session
 * is valid, and reports results to the caller's IUiListener. callWxLogin sends a SendAuth request
 * with a fixed state and gets no callback here. Both show a toast when the client app is missing.
 */
package com.dalrotia.client.util

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

object TencentUtil {

    fun callQqLogin(context: Context, callback: IUiListener) {
        val TencentAppId = "QQ_APP_ID_PLACEHOLDER"
        val mTencent = Tencent.createInstance(TencentAppId, context, "com.calnolor.feixi")
        mTencent.releaseResource() //先注销
        /**
         * 组件检测
         */
        if (mTencent.isQQInstalled(context)) {
            // When a session is already valid, login is skipped and the callback is never invoked.
            if (!mTencent.isSessionValid) {
                //以SSO(Single Sign On)单点登录方式登录
                mTencent.login(context as Activity, "", callback, false)
            }
        } else {
            ToastUtils.showShort("您的设备没有安装QQ客户端")
        }
    }

    fun callWxLogin(context: Context) {
        val appid = "WX_APP_ID_PLACEHOLDER"
        val wxApi = WXAPIFactory.createWXAPI(context, appid)

        //组件检测
        if (wxApi.isWXAppInstalled) {    //有没有安装微信客户端
            val req: SendAuth.Req = SendAuth.Req()
            req.scope = "snsapi_userinfo" //获取个人信息
            req.state = "wx_login"
            wxApi.sendReq(req) //发送登录请求，会调用手机上的微信去登录
        } else {
            //未安装微信
            ToastUtils.showShort("您的设备没有安装微信客户端")
        }
    }
}
