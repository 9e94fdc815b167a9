package com.dortaza.net

import kotlinx.coroutines.CoroutineScope

/**
 * @Description    网络请求执行者
 *
 *
 */
interface IExecutor {
    /**
     * 运行的方法必须是用suspend修饰，这样可以设计成和具体的网络库无关。
     * 将网络的返回值统一封装成 IAppResponse<T> 类，这样高层错我们就可以通过 IAppResponse检测错误并回调错误处理句柄。
     * 当用ResponseResult 的真实类型时，就可以直接回调success（）方法，从泛型中取出数据。
     */
    suspend fun <T> executeRequest(
        call: suspend () -> IAppResponse<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): ResponseResult<T?>
}
