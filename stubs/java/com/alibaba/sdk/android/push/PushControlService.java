// Stand-in for Aliyun push (com.alibaba.sdk.android.push): the push connection, which never connects here.
package com.alibaba.sdk.android.push;

public class PushControlService {
    public interface ConnectionChangeListener {
        void onConnect();

        void onDisconnect(String errorCode, String errorMessage);
    }

    public void setConnectionChangeListener(ConnectionChangeListener listener) {}
}
