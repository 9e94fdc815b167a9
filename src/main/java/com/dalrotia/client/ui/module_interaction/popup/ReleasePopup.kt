/*
 * Bottom popup that sets a fixed status text, then, three seconds later, runs the callback and
 * closes itself unless it was already dismissed by then.
 */
package com.dalrotia.client.ui.module_interaction.popup

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReleasePopup(
    context: Context,
    private val callback: () -> Unit
) :
    BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_tips).text = "已提交，等待审核"
        // This new scope is not cancelled when the popup closes, so the isDismiss check is what
        // keeps the callback from firing after an early dismiss.
        CoroutineScope(Dispatchers.IO).launch {
            delay(3000)
            if (!isDismiss) {
                // The callback runs on the IO dispatcher; only dismiss is switched to Main,
                // because view work must happen there.
                callback.invoke()

                withContext(Dispatchers.Main) {
                    dismiss()
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_create_revealed_success
    }
}
