/*
 * Callbacks for the live IM connection succeeding, failing or closing, and for each incoming text
 * message.
 */
package com.dalrotia.client.ui.listener;

public interface LiveIMListener {

    void connectSuccess();

    void connectFailure();

    void connectClosed();


    void onMessage(String message);
}
