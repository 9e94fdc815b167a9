/*
 * Shows a bottom sheet holding one contact value that, when tapped, either opens the dialer with
 * it as a tel: number (type 1, the default) or opens an email app with it as the recipient (any
 * other type). A cancel row just dismisses. Both listeners are set in onCreate, after the layout
 * from getImplLayoutId has been inflated.
 */
package com.dalrotia.client.ui.module_store.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R

class CallPhonePop(context: Context,private val phoneNum:String,private val type:Int=1) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_call_phone
    }

    /**
     * Caps the sheet 30dp short of the full screen height; on a 2400px-tall screen at density 3
     * that is 2400 - 90 = 2310px.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_phone).text = phoneNum
        findViewById<TextView>(R.id.tv_phone).setOnClickListener {
            if (type==1){
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:${phoneNum}")
                intent.data = data
                context.startActivity(intent)
            }else{
                val mailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:") // 仅邮件应用处理此意图
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(phoneNum))
                }
                // When no app can take the mailto intent, the tap does nothing rather than
                // throwing.
                if (mailIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(mailIntent)
                }
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }
}
