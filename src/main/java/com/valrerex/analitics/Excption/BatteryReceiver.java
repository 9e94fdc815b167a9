/*
 * Keeps the crash handler's battery field current from battery broadcasts, as a whole percentage.
 */
package com.valrerex.analitics.Excption;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BatteryReceiver extends BroadcastReceiver {
    final CrashNewHandler handler;
    public BatteryReceiver(CrashNewHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getExtras().getInt("level");
        int scale = intent.getExtras().getInt("scale");
        // Integer division truncates, so level 45 with scale 60 gives 4500 / 60 = 75.
        this.handler.batteryPercent = (level * 100) / scale;
    }

}
