/*
 * IOException subtype that only passes the given reason on as its message.
 */
package com.valrerex.analitics.common;

import java.io.IOException;

public class CEFormatException extends IOException {
    public CEFormatException(String reason) {
        super(reason);
    }
}
