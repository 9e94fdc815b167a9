package com.dortaza.net.ui

/**
 * Written from its callers (DefaultResponseResultHandler, BaseViewModel): the state a remote call posts for the UI.
 * stick is set on every posted state by the handler.
 */
sealed class UIState {
    var stick: Boolean = false

    class ExpiredState(val message: String?) : UIState()

    class ErrorState(val message: String?) : UIState()

    class FailedState(val message: String?, val code: Int) : UIState()
}
