// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): values shown in the "more" panel.
package com.aliyun.vodplayerview.view.more;

public class AliyunShowMoreValue {
    private SpeedValue speed = SpeedValue.One;
    private int volume;

    public SpeedValue getSpeed() { return speed; }

    public void setSpeed(SpeedValue speed) { this.speed = speed; }

    public int getVolume() { return volume; }

    public void setVolume(int volume) { this.volume = volume; }
}
