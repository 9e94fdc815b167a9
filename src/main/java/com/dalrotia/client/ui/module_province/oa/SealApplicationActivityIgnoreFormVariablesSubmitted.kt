/*
 * Singleton no-argument callback whose invoke does nothing, for use where () -> Unit is required.
 */
package com.dalrotia.client.ui.module_province.oa

internal object SealApplicationActivityIgnoreFormVariablesSubmitted : () -> Unit {
    override fun invoke() {
    }

}
