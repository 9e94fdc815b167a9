/*
 * Declares the view callbacks for a loaded department tree and a successful flow start.
 */
package com.dalrotia.client.ui.module_province.wen

import com.brineno.guanhuaiclient.entity.Dept
import com.brineno.guanhuaiclient.entity.SuccessData
import com.dalrotia.client.net.IView

interface SetWenView : IView {
    /**
     * The list may be null, so implementations must handle a missing tree.
     */
    fun deptTreeSuccess(data: ArrayList<Dept>?)
    fun startFlowSuccess(data: SuccessData)
}
