/*
 * This handler works like the privacy policy handler but with its own title and link URL. It also
 * ignores the view and sends needShare as "false".
 */
package com.dalrotia.client.ui.login

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object OneNewsCodeLoginActivityOpenUserAgreement : (View) -> Unit {
  override fun invoke(it: View) {
      ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
          .withString("title", "用户协议")
          .withString("linkUrl", "https://h5.newsapp.example/h5/contShare/?id=239")
          .withString("needShare", "false")
          .navigation()

  }
}
