/*
 * This click handler ignores the clicked view and navigates through ARouter to the settings route.
 */
package com.dalrotia.client.ui.login

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object OneNewsCodeLoginActivityOpenSettings : (View) -> Unit {
  override fun invoke(it: View) {
    ARouter.getInstance().build("/MODULE_MAIN/SettingsActivity").navigation()
  }
}
