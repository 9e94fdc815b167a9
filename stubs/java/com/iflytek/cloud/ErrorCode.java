// Stand-in for iFlytek MSC speech (com.iflytek.cloud): result codes.
package com.iflytek.cloud;

public final class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_UNKNOWN = 20999;

    private ErrorCode() {}
}
