// Stand-in for Aliyun push (com.alibaba.sdk.android.push): told when an intent carries no push, or a bad one.
package com.alibaba.sdk.android.push.popup;

import android.content.Intent;

public interface OnPushParseFailedListener {
    void onNotPushData(Intent intent);

    void onParseFailed(Intent intent);
}
