/*
 * Shows and dismisses a loading dialog whose message defaults to 请等待.
 */
package com.dalrotia.client.net

interface LoadingView {
    fun showLoadingDialog(msg: String = "请等待")

    fun disMissLoadingDialog()
}
