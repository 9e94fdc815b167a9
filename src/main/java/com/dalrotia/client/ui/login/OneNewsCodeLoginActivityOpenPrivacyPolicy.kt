/*
 * This click handler ignores the view and opens the out-link route through ARouter. It passes a
 * title, a fixed link URL and needShare as the string "false".
 */
package com.dalrotia.client.ui.login

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object OneNewsCodeLoginActivityOpenPrivacyPolicy : (View) -> Unit {
  override fun invoke(it: View) {
      ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
          .withString("title", "隐私政策")
          .withString("linkUrl", "https://h5.newsapp.example/h5/privacyPolicy/index.html?id=239")
          .withString("needShare", "false")
          .navigation()
  }
}
