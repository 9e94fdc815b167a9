/*
 * Holds a parsed server reply and answers success or failure from its code, where 0 means success.
 */
package com.dortaza.net

/**
 * @Description    服务器返回数据基类
 *

 */
class AppResponse<T> : IAppResponse<T> {

    var code: Int? = null
    var msg: String? = null
    var data: T? = null

    companion object {
        const val CODE_SUCCESS = 0
    }

    override val responseCode: Int
        get() = code ?: 0

    override val responseMessage: String?
        get() = msg

    override val responseData: T?
        get() = data

    /**
     * A null code fails here: responseCode reports 0, yet isSuccess is false and isFailed is true.
     */
    override fun isSuccess(): Boolean = CODE_SUCCESS == code

    override fun isExpired(): Boolean {
        return false
    }

    override fun isFailed(): Boolean = CODE_SUCCESS != code
}
