/*
 * Declares how requests get an IExecutor and run a remote call. Status goes out through uiState.
 * The default handler argument makes a new DefaultResponseResultHandler on every call that leaves
 * it out, and success receives non-null data.
 */
package com.dortaza.net

import androidx.lifecycle.MutableLiveData
import com.dortaza.net.handler.DefaultResponseResultHandler
import com.dortaza.net.handler.IResponseResultHandler
import com.dortaza.net.ui.UIState

interface IRemoteServiceInvoke {

    /**
     * 创建网络请求执行者
     */
    fun createNetExecutor(): IExecutor

    /**
     * 执行远程调用，并通过uiState反馈请求状态
     */
    fun <T : Any> rpcExecute(
        rpcCall: suspend () -> IAppResponse<T>,
        uiState: MutableLiveData<UIState>,
        responseResultHandler: IResponseResultHandler? = DefaultResponseResultHandler(),
        success: ((data: T) -> Unit)? = null
    )
}
