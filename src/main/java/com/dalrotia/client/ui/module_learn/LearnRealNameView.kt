/*
 * View callbacks for the outcome of the real-name request made by LearnRealNamePresenter.
 */
package com.dalrotia.client.ui.module_learn

import com.dalrotia.client.net.IView

interface LearnRealNameView : IView {

    fun addRealNameError(msg: String)

    fun addRealNameSuccess(msg: String)

}
