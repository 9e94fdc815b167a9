/*
 * Receives a WeChat payment result through its launch intent and reports it on the default
 * EventBus before finishing. onResp sorts by error code: 0 posts WxPaySuccess, and -2 shows a
 * cancel toast and posts WxPayCancel. Any other code shows a failure toast and posts WxPayFail, so
 * each response produces exactly one event.
 */
package com.zenbefen.android.app193.wxapi

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.WxPayCancel
import com.brineno.guanhuaiclient.entity.WxPayFail
import com.brineno.guanhuaiclient.entity.WxPaySuccess
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp) {
        // 0:支付成功
        if (baseResp.errCode == 0) {
            EventBus.getDefault().post(WxPaySuccess())
        } else if (baseResp.errCode == -2) {
            //取消
            ToastUtils.showShort("用户取消支付")
            EventBus.getDefault().post(WxPayCancel())
        } else {
            ToastUtils.showShort("支付失败")
            EventBus.getDefault().post(WxPayFail())
        }
        finish()
    }

    /**
     * Incoming requests are ignored; only payment responses are acted on.
     */
    override fun onReq(baseReq: BaseReq?) {
    }
}
