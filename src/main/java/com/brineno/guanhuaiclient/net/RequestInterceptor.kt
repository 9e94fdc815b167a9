/*
 * Adds the stored apiToken value, or an empty string when none is stored, to the parameters of
 * each intercepted request under the key token.
 */
package com.brineno.guanhuaiclient.net

import com.hjq.http.config.IRequestInterceptor
import com.hjq.http.model.HttpHeaders
import com.hjq.http.model.HttpParams
import com.hjq.http.request.HttpRequest

import priv.songxusheng.easystorer.EasyStorer

class RequestInterceptor : IRequestInterceptor {
    companion object {
        /**
         * 登录校验参数
         */
        const val REQUEST_KEY_TOKEN = "token"
    }

    override fun interceptArguments(httpRequest: HttpRequest<*>, params: HttpParams, headers: HttpHeaders) {
        params.put(REQUEST_KEY_TOKEN, EasyStorer.get("apiToken",""))
    }
}
