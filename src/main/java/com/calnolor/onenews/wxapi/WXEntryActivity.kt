/*
 * Passes WeChat SDK callbacks on to the app: onCreate hands the launching intent to a WeChat API
 * object, with this activity as handler. A SendAuth response with ERR_OK posts a TencentLoginEvent
 * on the default EventBus, carrying its auth code and "3", for any subscriber there.
 */
package com.calnolor.onenews.wxapi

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

// IWXAPIEventHandler必须实现并重写onReq()和onResp()
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result of handleIntent is ignored, so an intent that never reaches onResp leaves
        // this screen open.
        WXAPIFactory.createWXAPI(this,
            "YOUR_WECHAT_APP_ID",
            true).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    //微信会通过调用onReq()和onResp()两个不同的方法并传入第一个参数BaseReq或BaseResp来传递发送和接受的请求。
    override fun onResp(baseResp: BaseResp) {
        //判断是否是微信登录
        if(baseResp is SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK){
            //使用EventBus传递消息
            EventBus.getDefault().post(TencentLoginEvent(true, baseResp.code, "3"))
        }
        //判断是否是微信分享
        val isShare = baseResp is SendMessageToWX.Resp
        // Runs for every response, so failed logins and shares close the screen without posting an
        // event.
        finish()
    }
}
