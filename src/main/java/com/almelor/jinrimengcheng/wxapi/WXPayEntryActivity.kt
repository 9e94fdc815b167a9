/*
 * Receives the WeChat Pay result by intent: onCreate passes it to handleIntent, which calls back
 * onResp, where the result code picks one of three events posted on the default EventBus before
 * the activity closes.
 */
package com.almelor.jinrimengcheng.wxapi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.WxPayCancel
import com.brineno.guanhuaiclient.entity.WxPayFail
import com.brineno.guanhuaiclient.entity.WxPaySuccess
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wxApi: IWXAPI  = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp) {
        // errCode 0 counts as paid; -2 is treated as the user cancelling and shows a toast; any
        // other code, such as -1, falls to failure and also shows a toast.
        if(baseResp.errCode == 0) {
            EventBus.getDefault().post(WxPaySuccess())
        }else if(baseResp.errCode == -2) {
            ToastUtils.showShort("用户取消支付")
            EventBus.getDefault().post(WxPayCancel())
        } else {
            ToastUtils.showShort("支付失败")
            EventBus.getDefault().post(WxPayFail())
        }
        finish()
    }

    override fun onReq(req: BaseReq) {

    }
}
