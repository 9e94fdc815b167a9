// Stand-in for EasyHttp (com.hjq.http): request exception.
package com.hjq.http.exception;

public class DataException extends HttpException {
    public DataException(String message, Throwable cause) { super(message, cause); }
}
