/*
 * Takes the intent that WeChat sends back and hands it to the SDK, which then calls onReq or
 * onResp on this activity. When an authorization succeeds, a TencentLoginEvent with the returned
 * code is posted on the default EventBus, and the screen closes.
 */
package com.almelor.zhangshangyongqiao.wxapi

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

class WXEntryActivity : AppCompatActivity(),IWXAPIEventHandler{

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        iwxapi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp) {
        // Failed or cancelled logins post nothing; only a successful SendAuth response reaches
        // subscribers.
        if (baseResp is SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(
                TencentLoginEvent(
                    success = true,
                    code = baseResp.code,
                    type = "3"
                )
            )
        }
        if (baseResp is SendMessageToWX.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {

        }
        // This runs for every response type, so the activity closes whatever WeChat returned.
        finish()
    }

}
