/*
 * Success means code 0. setNoMore reports no further pages once size reaches total, so 20 loaded
 * of 20 gives true.
 */
package com.dalrotia.client.net

/**
 * 分页接口的完整响应：{code, msg, total, data}
 */
class BaseApiData<out T>(
    val code: Int = 0,
    val msg: String? = null,
    val total: Int = 0,
    val data: T
) {
    val isSuccess: Boolean
        get() = code == 0

    companion object {
        /** 已加载条数不少于总数时没有更多 */
        @JvmStatic
        fun setNoMore(total: Int, size: Int): Boolean = size >= total
    }
}
