/*
 * A single callback that reports the position of a newly selected live page.
 */
package com.dalrotia.client.ui.listener;

public interface LivePageChangeListener {

    void onPageSelected(int position);

}
