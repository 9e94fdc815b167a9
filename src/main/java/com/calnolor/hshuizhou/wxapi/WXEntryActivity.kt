/*
 * Receives WeChat login and message responses for this package; the SDK parses the launching
 * intent and calls onResp, which forwards only successful login codes through EventBus before
 * closing.
 */
package com.calnolor.hshuizhou.wxapi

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
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).handleIntent(intent,this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp is SendAuth.Resp){
            // errCode 0 is the SDK's success code; anything else, including a user cancel, falls
            // through with no event.
            if (baseResp.errCode==0){
                val authResp = baseResp as SendAuth.Resp
                EventBus.getDefault().post(TencentLoginEvent(true,authResp.code,"3"))
            }
        }
        if (baseResp is SendMessageToWX.Resp){
            //微信回调
        }

        // Closes the activity for every response.
        finish()
    }
}
