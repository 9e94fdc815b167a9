// Stand-in for EasyHttp (com.hjq.http): request exception.
package com.hjq.http.exception;

public class NetworkException extends HttpException {
    public NetworkException(String message, Throwable cause) { super(message, cause); }
}
