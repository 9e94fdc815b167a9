/*
 * Shows a centered consent dialog whose text names the installed app and contains two tappable
 * agreement links. Declining dismisses the dialog and ends the process with status 0. Accepting
 * dismisses it and then calls the caller's OnConfirmListener. The text is built in onCreate with
 * SpanUtils: plain segments use the normal text color, and link segments use the primary color
 * with a click span. Each link opens the in-app link page through ARouter, passing a title, a URL
 * and needShare set to "false". The private PackageManager extension supplies the app label.
 */
package com.dalrotia.client.ui.login

import android.content.Context
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.dalrotia.client.R
import kotlin.system.exitProcess

class PrivacyContractPopup(
    context: Context,
    val listener: OnConfirmListener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_privacy_conteact

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            // The process ends with status 0 here, so nothing after this click runs and the
            // consent stays ungiven.
            exitProcess(0)
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            // Dismiss runs before the listener, so the caller's follow-up starts while the popup
            // is closing.
            listener.onConfirm()
        }
        val whiteColor = ContextCompat.getColor(context, R.color.color_normal_text)
        val clickSpanColor = ContextCompat.getColor(context, R.color.colorPrimary)
        // Each setForegroundColor or setClickSpan styles the segment appended just before it, and
        // create() writes the assembled text into tv_content.
        SpanUtils.with(findViewById<TextView>(R.id.tv_content))
            .append("欢迎使用${context.packageManager.getApplicationName(context.packageName)}，我们将通过《 用户手册 》和《 隐私政策 》帮助您了解我们的收集、使用、存储和共享个人信息的情况，特别是我们所采集的个人信息类型与用途的对应关系。此外，您还能了解到您所享有权利及实现途径。您可以通过阅读完整版")
            .setForegroundColor(whiteColor)
            .append("《 用户协议 》")
            .setClickSpan(clickSpanColor, false) {
                ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                    .withString("title", "用户协议")
                    .withString("linkUrl", "https://content.example/h5/contShare/?id=239")
                    .withString("needShare", "false")
                    .navigation()
            }
            .append("和")
            .setForegroundColor(whiteColor)
            .append("《 隐私政策 》")
            .setClickSpan(clickSpanColor, false) {
                ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                    .withString("title", "隐私政策")
                    .withString("linkUrl", "https://content.example/h5/privacyPolicy/index.html?id=239")
                    .withString("needShare", "false")
                    .navigation()
            }
            .append("，了解更详细的内容。如您同意，请点击“同意”开始接受我们的服务。")
            .setForegroundColor(whiteColor)
            .create()
    }

/**
 * 获取程序 Application 名称
 *
 * @param packageName 包名
 */
private fun PackageManager.getApplicationName(packageName: String): String {
    // Flags 0 asks for no extra metadata. A package name that is not installed makes
    // getApplicationInfo throw PackageManager.NameNotFoundException, and nothing here catches it.
    val applicationInfo = getApplicationInfo(packageName, 0)
    return getApplicationLabel(applicationInfo).toString()
}
}
