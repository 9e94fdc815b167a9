/*
 * WeChat callback activity for this package: the SDK reads the launching intent and calls onResp,
 * which posts a TencentLoginEvent with the login code when the SendAuth response succeeded.
 */
package com.zenlelio.cn.wxapi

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
        // handleIntent dispatches the parsed response to onResp on this activity.
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).handleIntent(intent,this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp is SendAuth.Resp){
            // A response with a non-zero errCode is dropped without telling the app.
            if (baseResp.errCode==0){
                // 发送
                val authResp =  baseResp as SendAuth.Resp
                EventBus.getDefault().post(TencentLoginEvent(true,authResp.code,"3"))

            }
        }
        if (baseResp is SendMessageToWX.Resp){

        }
        // The activity finishes after any response, whatever its type.
        finish()
    }
}
