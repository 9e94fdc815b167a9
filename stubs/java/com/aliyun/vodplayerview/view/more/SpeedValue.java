// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): playback speeds.
package com.aliyun.vodplayerview.view.more;

public enum SpeedValue { One, OneQuartern, OneHalf, Twice }
