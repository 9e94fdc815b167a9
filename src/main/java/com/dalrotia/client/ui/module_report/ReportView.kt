/*
 * Lets the presenter hand a successful report response back to the screen.
 */
package com.dalrotia.client.ui.module_report

import com.dalrotia.client.net.IView

interface ReportView : IView {
    fun feedback(data: String)
}
