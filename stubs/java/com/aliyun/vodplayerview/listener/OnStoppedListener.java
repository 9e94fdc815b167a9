// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): told when playback stops.
package com.aliyun.vodplayerview.listener;

public interface OnStoppedListener {
    void onStop();
}
