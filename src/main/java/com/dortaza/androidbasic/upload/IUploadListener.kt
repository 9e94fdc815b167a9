/*
 * Callbacks for an upload's outcome: failure without detail, or success carrying any result.
 */
package com.dortaza.androidbasic.upload

interface IUploadListener {
    fun onFailed()
    fun onSuccess(t: Any?)
}
