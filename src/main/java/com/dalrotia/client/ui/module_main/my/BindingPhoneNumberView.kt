/*
 * Callbacks through which the presenter reports SMS-code and binding results.
 */
package com.dalrotia.client.ui.module_main.my

import com.dalrotia.client.net.IView

interface BindingPhoneNumberView : IView {

    fun getCodeSuccess()

    fun getCodeError()

    fun bindingSuccess()

}
