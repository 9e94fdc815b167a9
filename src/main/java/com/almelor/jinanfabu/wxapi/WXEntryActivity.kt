/*
 * Takes the WeChat SDK result delivered by intent: onCreate passes the intent to handleIntent,
 * which calls back onResp, where a successful login authorization is posted as a TencentLoginEvent
 * on the default EventBus.
 */
package com.almelor.jinanfabu.wxapi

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
        val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp) {
        when(baseResp) {
            is SendAuth.Resp -> {
                // Only errCode 0 posts the auth code; failed or cancelled logins post nothing.
                if(baseResp.errCode == 0) {
                    val authResp: SendAuth.Resp = baseResp
                    EventBus.getDefault().post(TencentLoginEvent(true, authResp.code, "3"))
                }
            }
            is SendMessageToWX.Resp -> {

            }
        }
        // Runs for every response, so the activity closes once the result is handled.
        finish()
    }

    override fun onReq(req: BaseReq) {
    }
}
