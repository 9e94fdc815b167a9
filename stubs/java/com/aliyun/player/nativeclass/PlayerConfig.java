// Stand-in for the Aliyun player SDK (com.aliyun.player): player settings.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mMaxDelayTime = 5000;
    public boolean mEnableSEI;
}
