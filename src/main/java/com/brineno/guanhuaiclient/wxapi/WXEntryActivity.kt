/*
 * Receives WeChat SDK callbacks through its launch intent and closes once a response arrives.
 * handleIntent hands the intent to this activity's onResp or onReq. A SendAuth response with error
 * code 0 posts a TencentLoginEvent carrying the returned code on the default EventBus. Any other
 * response, or a failed login, only finishes the screen. onReq does nothing.
 */
package com.brineno.guanhuaiclient.wxapi

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.brineno.guanhuaiclient.entity.TencentLoginEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp is SendAuth.Resp) {
            val resp = baseResp
            if (resp.errCode == 0) {
                EventBus.getDefault().post(TencentLoginEvent(true, resp.code, "3"))
            }
        }
        var isShared: Boolean = baseResp is SendMessageToWX.Resp
        finish()
    }
    override fun onReq(baseReq: BaseReq?) {
    }
}
