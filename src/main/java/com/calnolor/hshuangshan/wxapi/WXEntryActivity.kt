/*
 * Bridges WeChat OpenSDK results back into the app: the SDK delivers a response to onResp, a
 * SendAuth response with errCode 0 becomes a TencentLoginEvent on EventBus, and the activity
 * finishes.
 */
package com.calnolor.hshuangshan.wxapi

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
         // The SDK object is created on each launch and used only to hand over this intent, with
         // this activity as the event handler.
         WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).handleIntent(intent,this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp is SendAuth.Resp){
                if (baseResp.errCode==0){
                    val authResp =  baseResp as SendAuth.Resp
                    // 确认登陆成功
                    EventBus.getDefault().post(TencentLoginEvent(true,authResp.code,"3"))
                }

        }
        if (baseResp is SendMessageToWX.Resp){
            // 分享
        }
        // Finishing here closes the activity after every handled response.
        finish()
    }
}
