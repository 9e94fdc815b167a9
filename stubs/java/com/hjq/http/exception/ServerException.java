// Stand-in for EasyHttp (com.hjq.http): request exception.
package com.hjq.http.exception;

public class ServerException extends HttpException {
    public ServerException(String message, Throwable cause) { super(message, cause); }
}
