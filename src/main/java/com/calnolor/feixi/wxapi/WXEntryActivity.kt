/*
 * Handles the WeChat OpenSDK callback that returns to this package after a login request, turning
 * a successful SendAuth response into a TencentLoginEvent on the default EventBus.
 */
package com.calnolor.feixi.wxapi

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

class WXEntryActivity : AppCompatActivity(),IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).handleIntent(intent,this)

    }
    //微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp is SendAuth.Resp){
             if (baseResp.errCode==0){
                 val authResp =  baseResp as SendAuth.Resp
                 // The event carries the code field of the successful SendAuth response.
                 EventBus.getDefault().post(TencentLoginEvent(true,authResp.code,"3"))

             }
        }

        if (baseResp is SendMessageToWX.Resp){
            //微信回调
        }
        // This runs for every response type, so the activity closes right after the SDK callback,
        // whether or not an event was posted.
        finish()
    }
}
