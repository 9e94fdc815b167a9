/*
 * Receives WeChat payment results: the SDK parses the launching intent and calls onResp, which
 * maps errCode to one of three EventBus events, success, cancel or failure, and then closes the
 * activity. It branches on errCode alone, for any response type.
 */
package com.zenlelio.cn.wxapi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.WxPayCancel
import com.brineno.guanhuaiclient.entity.WxPayFail
import com.brineno.guanhuaiclient.entity.WxPaySuccess
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : AppCompatActivity(),IWXAPIEventHandler{



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val iwapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",true)
        iwapi.handleIntent(intent, this)
    }






    //   发送到微信请求的响应结果
    override fun onResp(baseResp: BaseResp) {
        // 0 means success, and only an event is posted with no toast; -2 is the user cancelling,
        // and every other code counts as a failure.
        if (baseResp.errCode==0){
            EventBus.getDefault().post(WxPaySuccess())

        }else if (baseResp.errCode==-2){
            ToastUtils.showShort("用户取消支付")
            EventBus.getDefault().post(WxPayCancel())
        }else{
            ToastUtils.showShort("支付失败")
            EventBus.getDefault().post(WxPayFail())
        }
        finish()
    }

    //微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq?) {

    }

}
