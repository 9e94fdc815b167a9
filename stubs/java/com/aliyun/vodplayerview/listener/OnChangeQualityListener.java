// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): quality change result.
package com.aliyun.vodplayerview.listener;

public interface OnChangeQualityListener {
    void onChangeQualitySuccess(String finalQuality);

    void onChangeQualityFail(int code, String msg);
}
