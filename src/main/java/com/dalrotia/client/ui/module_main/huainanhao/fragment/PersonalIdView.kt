/*
 * View callbacks for a loaded list and for an uploaded file's path, which may be null.
 */
package com.dalrotia.client.ui.module_main.huainanhao.fragment

import com.dalrotia.client.net.IView

interface PersonalIdView:IView {
    fun getListSuccess()

    fun obsUploadFile(path:String?)
}
