/*
 * Turns one ResponseResult into UI-side effects on a LiveData of UIState.
 */
package com.dortaza.net.handler

import androidx.lifecycle.MutableLiveData
import com.dortaza.net.ResponseResult
import com.dortaza.net.ui.UIState

/**
 * 处理成功,失败,错误,过期
 */
interface IResponseResultHandler {

    /**
     * stick defaults to true when the caller omits it.
     */
    fun <T> handle(uiState: MutableLiveData<UIState>, result: ResponseResult<T>, stick: Boolean = true)

}
