/*
 * View callbacks for a loaded list and for obsUploadFile's JSON.
 */
package com.dalrotia.client.ui.module_main.huainanhao.fragment

import com.dalrotia.client.net.IView

interface MediaIdView : IView {
    fun getListSuccess()
    fun obsUploadFile(json: String)
}
