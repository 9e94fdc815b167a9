/*
 * Callbacks for three failure kinds: an expired session, a transport error, and a server-reported
 * error with its code.
 */
package com.dortaza.net.handler

interface INetErrorHandler {
    fun handleSessionExpired(message: String)
    fun handleHttpError()
    fun handleApiError(code: Int, message: String)
}
