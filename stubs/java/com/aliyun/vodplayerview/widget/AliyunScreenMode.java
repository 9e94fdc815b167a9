// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): small or full-screen player.
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode { Small, Full }
