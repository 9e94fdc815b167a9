// Stand-in for iFlytek MSC speech (com.iflytek.cloud): engine start-up result.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
