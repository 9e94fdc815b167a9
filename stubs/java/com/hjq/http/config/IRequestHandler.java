// Stand-in for EasyHttp (com.hjq.http): turns a response into a result, or a failure into an exception.
package com.hjq.http.config;

import com.hjq.http.request.HttpRequest;
import java.lang.reflect.Type;
import okhttp3.Response;

public interface IRequestHandler {
    Object requestSucceed(HttpRequest<?> httpRequest, Response response, Type type) throws Exception;

    Exception requestFail(HttpRequest<?> httpRequest, Exception e);
}
