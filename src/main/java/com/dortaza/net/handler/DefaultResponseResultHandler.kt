/*
 * Routes failed network results either to optional caller callbacks or, if a callback is absent,
 * to a UI state posted on the given LiveData. Success results are left untouched, so the caller
 * must use their data itself.
 */
package com.dortaza.net.handler

import androidx.lifecycle.MutableLiveData
import com.dortaza.net.ResponseResult
import com.dortaza.net.ui.UIState

/**
 * When a callback is left null, its result kind falls back to posting a UIState instead.
 */
class DefaultResponseResultHandler(
    private val expired: ((message: String?) -> Unit)? = null,
    private val httpError: ((message: String?) -> Unit)? = null,
    private val failed: ((message: String?, code: Int) -> Unit)? = null,
) : IResponseResultHandler {

    override fun <T> handle(
        uiState: MutableLiveData<UIState>,
        result: ResponseResult<T>,
        stick: Boolean
    ) {
        when (result) {

            is ResponseResult.Expired -> {
                // invoke returns Unit, which is non-null, so the elvis branch runs only when no
                // callback was supplied.
                expired?.let {
                    it.invoke(result.message)
                } ?: let {
                    // postValue allows this to run off the main thread, and stick is set on the
                    // state before it is posted.
                    uiState.postValue(UIState.ExpiredState(result.message).also { uiState ->
                        uiState.stick = stick
                    })
                }
            }

            is ResponseResult.HttpError -> {
                httpError?.let {
                    it.invoke(result.exception.message)
                } ?: let {
                    // The fallback shows a fixed message rather than the exception text, while the
                    // callback receives the exception's message.
                    uiState.postValue(UIState.ErrorState("网络异常").also { uiState ->
                        uiState.stick = stick
                    })
                }
            }

            is ResponseResult.Failed -> {
                failed?.let {
                    it.invoke(result.exception.errorInfo, result.exception.errorCode)
                } ?: let {
                    uiState.postValue(
                        UIState.FailedState(
                            result.exception.errorInfo,
                            result.exception.errorCode
                        ).also { uiState ->
                            uiState.stick = stick
                        })
                }
            }

            is ResponseResult.Success, is ResponseResult.SuccessResponse -> {
            }
        }
    }
}
