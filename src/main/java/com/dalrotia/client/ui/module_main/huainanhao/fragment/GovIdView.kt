/*
 * Callbacks for a finished registration and an upload's JSON result.
 */
package com.dalrotia.client.ui.module_main.huainanhao.fragment

import com.dalrotia.client.net.IView

interface GovIdView: IView {
    fun getListSuccess()
    fun obsUploadFile(json: String)
}
