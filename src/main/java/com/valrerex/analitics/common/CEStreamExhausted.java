/*
 * IOException subtype with no message; callers can tell it apart only by its type.
 */
package com.valrerex.analitics.common;

import java.io.IOException;

public class CEStreamExhausted extends IOException {
}
