/*
 * Shared callback that takes no arguments and does nothing when invoked.
 */
package com.dalrotia.client.ext

internal object ViewExtChooseImageVideoIgnoreCancel : Function0<Unit> {
    override fun invoke() = Unit
}
