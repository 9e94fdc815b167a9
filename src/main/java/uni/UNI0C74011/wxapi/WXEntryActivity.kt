/*
 * Bridges WeChat OpenSDK responses into the app: onCreate builds the API object and passes it this
 * activity's intent, after which the SDK invokes onResp or onReq. onResp relays a successful
 * login's code through the default EventBus and finishes the activity on any response.
 */
package uni.UNI0C74011.wxapi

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
        val api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true)
        api.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp) {
        // Only a SendAuth response with an OK errCode gets through; anything else closes the
        // screen without telling listeners.
        if((baseResp is SendAuth.Resp) && baseResp.errCode == BaseResp.ErrCode.ERR_OK){
            EventBus.getDefault().post(TencentLoginEvent(true,baseResp.code,"3"))
        }
        val isShare = baseResp is SendMessageToWX.Resp
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }
}
