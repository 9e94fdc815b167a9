/*
 * A single callback, with no arguments, invoked when a page closes.
 */
package com.dalrotia.client.ui.listener;

public interface PageCloseListener {

    void onPageClose();
}
