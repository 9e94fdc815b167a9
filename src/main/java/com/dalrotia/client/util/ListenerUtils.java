/*
 * Lazily created, app-wide holder for a single PageCloseListener; each set replaces the last one,
 * and get returns null until something is set.
 */
package com.dalrotia.client.util;

import com.dalrotia.client.ui.listener.PageCloseListener;

public class ListenerUtils {
    private static ListenerUtils instance;
    private PageCloseListener listener = null;

    private ListenerUtils() {
    }

    public static ListenerUtils getInstance() {
        if (instance == null) {
            instance = new ListenerUtils();
        }
        return instance;
    }

    public void setListener(PageCloseListener listener) {
        this.listener = listener;
    }

    public PageCloseListener getListener() {
        return listener;
    }
}
