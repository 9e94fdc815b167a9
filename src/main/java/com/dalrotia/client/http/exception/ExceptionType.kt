/*
 * Categories set on ApiException by its constructor and handleException.
 */
package com.dalrotia.client.http.exception

/** 异常分类：API 为服务端返回的业务错误码 */
enum class ExceptionType {
    API, UN_AUTHORIZED, REALNAME_FAIL, CONNECT, SERVER, PARSE, UNKNOWN
}
