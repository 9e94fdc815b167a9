// Stand-in for EasyHttp (com.hjq.http): an unsuccessful HTTP response.
package com.hjq.http.exception;

import okhttp3.Response;

public class ResponseException extends HttpException {
    private final transient Response response;

    public ResponseException(String message, Response response) {
        super(message);
        this.response = response;
    }

    public Response getResponse() { return response; }
}
