// Stand-in for the Aliyun player SDK (com.aliyun.player): player error codes.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(0x20000000), ERROR_SERVER_POP_UNKNOWN(0x20030000);

    private final int value;

    ErrorCode(int value) { this.value = value; }

    public int getValue() { return value; }
}
