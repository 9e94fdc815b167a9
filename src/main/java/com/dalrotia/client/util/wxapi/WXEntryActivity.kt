/*
 * Receives the results the WeChat SDK sends back. onCreate hands the launching intent to an
 * IWXAPI, which then calls onResp. A successful SendAuth login is posted on the default EventBus
 * as a TencentLoginEvent carrying the auth code, and onResp then closes the activity.
 */
package com.dalrotia.client.util.wxapi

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
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true).handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {

    }

    /**
     * 微信授权的通知
     * 针对微信回调的处理
     */
    override fun onResp(baseResp: BaseResp) {
        if (baseResp is SendAuth.Resp) {
            // A non-zero errCode, such as a denied or cancelled login, posts nothing, so listeners
            // get no event.
            if (baseResp.errCode == 0) {//成功
                EventBus.getDefault().post(TencentLoginEvent(true, baseResp.code, "3"))
            }
        } else if (baseResp is SendMessageToWX.Resp) {
            // 在此可进行统计分享成功或失败
        }
        // The activity closes for every response type, including failures and share results.
        finish()
    }
}
