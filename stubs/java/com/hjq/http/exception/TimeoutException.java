// Stand-in for EasyHttp (com.hjq.http): request exception.
package com.hjq.http.exception;

public class TimeoutException extends HttpException {
    public TimeoutException(String message, Throwable cause) { super(message, cause); }
}
