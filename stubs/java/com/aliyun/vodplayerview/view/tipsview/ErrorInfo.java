// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): kinds of tip shown over the player.
package com.aliyun.vodplayerview.view.tipsview;

public enum ErrorInfo {
    Normal(0), UnConnectInternet(1);

    private final int code;

    ErrorInfo(int code) { this.code = code; }

    public int getCode() { return code; }
}
