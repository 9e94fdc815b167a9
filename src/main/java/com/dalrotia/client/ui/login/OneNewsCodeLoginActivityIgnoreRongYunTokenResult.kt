/*
 * This lambda object accepts a Boolean result and does nothing with it.
 */
package com.dalrotia.client.ui.login

internal object OneNewsCodeLoginActivityIgnoreRongYunTokenResult : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
  }
}
