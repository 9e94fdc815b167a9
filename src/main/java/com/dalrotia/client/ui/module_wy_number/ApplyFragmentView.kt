/*
 * Receives the server's application message and the uploaded file's result string.
 */
package com.dalrotia.client.ui.module_wy_number

import com.dalrotia.client.net.IView

interface ApplyFragmentView : IView {

    fun accountFocusApp(data: String)

    fun obsUploadFile(data: String)
}
