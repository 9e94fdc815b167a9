// Stand-in for EasyHttp (com.hjq.http): request exception.
package com.hjq.http.exception;

public class CancelException extends HttpException {
    public CancelException(String message, Throwable cause) { super(message, cause); }
}
