/*
 * Shows a bottom sheet whose single action row is relabelled to open a map search for the given
 * address, plus a cancel row that dismisses. The address is URL-encoded into a geo:0,0?q= query.
 * The intent is first sent to one fixed package, then to any app that handles it.
 */
package com.dalrotia.client.ui.module_store.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R

class OpenMapPop(context: Context,private val address:String) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_open_map
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_phone).text = "打开地图"
        findViewById<TextView>(R.id.tv_phone).setOnClickListener {
            try {
                // Encoding keeps spaces, commas and '&' in the address from breaking the query;
                // for example "1 Main St" becomes q=1%20Main%20St.
                val gmmIntentUri = Uri.parse("geo:0,0?q=${Uri.encode(address)}")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")

                // 检查是否安装 Google 地图（处理未安装的情况）
                if (mapIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(mapIntent)
                } else {
                    // With no package set, any installed map app may take the intent; if none can,
                    // startActivity throws and the catch shows the toast.
                    mapIntent.setPackage(null) // 移除包名限制，交给系统选择
                    context.startActivity(mapIntent)
                }
            } catch (e: Exception) {
                // 全局异常处理（避免应用崩溃）
                ToastUtils.showShort("您未安装地图软件，无法跳转")
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }
}
