/*
 * Callback that receives the flattened stack-trace text of a crash.
 */
package com.valrerex.analitics.Excption.listener;

public interface CatchExceptionListener {
    void onCrash(String info);
}
