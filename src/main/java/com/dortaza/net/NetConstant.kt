/*
 * Shared HTTP status codes and method names; the private constructor keeps this class from being
 * instantiated.
 */
package com.dortaza.net

class NetConstant private constructor() {

    companion object {
        const val HTTP_CODE_AUTHORIZED_ERROR = 401
        const val HTTP_CODE_FORBIDDEN = 403
        const val HTTP_CODE_NOT_FOUND = 404
        const val METHOD_POST = "POST"
        const val METHOD_GET = "GET"
    }
}
