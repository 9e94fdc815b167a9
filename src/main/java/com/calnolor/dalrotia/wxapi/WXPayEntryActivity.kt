/*
 * Receives WeChat payment results: onCreate creates the OpenSDK API object and lets it parse the
 * launching intent, which leads the SDK to call onResp. onResp maps the response's errCode to one
 * of three EventBus events, showing a toast on cancel or failure, and then finishes the activity.
 */
package com.calnolor.dalrotia.wxapi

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

class WXPayEntryActivity :  AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true)
        api.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp) {
        // 0 matches the SDK's OK code and -2 its user-cancel code; every other value, including
        // unknown ones, falls through to the failure branch.
        when (baseResp.errCode) {
            0 -> EventBus.getDefault().post(WxPaySuccess())
            -2 -> {
                ToastUtils.showShort("用户取消支付")
                EventBus.getDefault().post(WxPayCancel())
            }
            else -> {
                ToastUtils.showShort("支付失败")
                EventBus.getDefault().post(WxPayFail())
            }
        }
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }
}
