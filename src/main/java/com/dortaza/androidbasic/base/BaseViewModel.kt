/*
 * Gives view models one way to run remote calls in viewModelScope. rpcExecute launches a coroutine
 * and runs the call through the lazily built executor. Success data goes to the callback, and any
 * other result goes to the handler along with the UI state holder. Subclasses can swap the
 * executor and handler through the two create methods.
 */
package com.dortaza.androidbasic.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dortaza.net.AppResponseExecutor
import com.dortaza.net.IAppResponse
import com.dortaza.net.IExecutor
import com.dortaza.net.IRemoteServiceInvoke
import com.dortaza.net.ResponseResult
import com.dortaza.net.handler.DefaultResponseResultHandler
import com.dortaza.net.handler.IResponseResultHandler
import com.dortaza.net.handler.IResponseResultHandlerCreator
import com.dortaza.net.ui.UIState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel(), IRemoteServiceInvoke, IResponseResultHandlerCreator {

    /**
     * Built on first use, so a subclass override of createNetExecutor takes effect even though
     * this class initializes first.
     */
    protected val mExecutor: IExecutor by lazy { createNetExecutor() }
    val uiStateLiveData: MutableLiveData<UIState> = MutableLiveData()

    override fun createNetExecutor(): IExecutor {
        return AppResponseExecutor()
    }

    override fun <T : Any> rpcExecute(
        rpcCall: suspend () -> IAppResponse<T>,
        uiState: MutableLiveData<UIState>,
        responseResultHandler: IResponseResultHandler?,
        success: ((t: T) -> Unit)?
    ) {
        executeDefault {
            val request = mExecutor.executeRequest(rpcCall)
            when (request) {
                is ResponseResult.Success -> success?.invoke(request.data as T)
                else -> responseResultHandler?.handle(uiState, request)
            }
        }
    }

    val mResponseResultHandler: DefaultResponseResultHandler by lazy {
        createResponseResultHandler()
    }

    public fun executeDefault(func: suspend () -> Unit) {
        // viewModelScope cancels the coroutine when the view model is cleared.
        viewModelScope.launch { func.invoke() }
    }

    // Runs func on the IO dispatcher, then the optional callback on the main thread.
    fun executeIO(func: suspend () -> Unit, callback: (() -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            func.invoke()
            // Reached only if func returns normally; an exception skips the callback.
            callback?.apply {
                viewModelScope.launch(Dispatchers.Main) {
                    callback.invoke()
                }
            }
        }
    }

    override fun createResponseResultHandler(): DefaultResponseResultHandler {
        return DefaultResponseResultHandler()
    }
}
