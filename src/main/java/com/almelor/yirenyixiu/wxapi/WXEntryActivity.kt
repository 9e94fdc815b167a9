/*
 * Receives WeChat callbacks for this app. onCreate hands the launching intent to the WeChat SDK,
 * which dispatches it to onReq or onResp here. Successful sign-ins are forwarded as a login event
 * on the default EventBus.
 */
package com.almelor.yirenyixiu.wxapi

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

class WXEntryActivity:AppCompatActivity(),IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",true).handleIntent(intent,this)
    }

    /**
     * Requests started from WeChat get no handling; only responses matter here.
     */
    override fun onReq(req: BaseReq?) {
    }

    // A successful WeChat authorization posts its code as a login event; the screen always closes afterwards.
    override fun onResp(baseResp: BaseResp) {
        // errCode 0 means success; cancelled or denied sign-ins post nothing.
        if (baseResp is SendAuth.Resp && baseResp.errCode == 0){
            val resp = baseResp as SendAuth.Resp;
            EventBus.getDefault().post(TencentLoginEvent(true,resp.code,"3"))
        }
        if (baseResp is SendMessageToWX.Resp){

        }
        finish()
    }

}
