/*
 * Countdown thread that, when second reaches 0, sends locally stored data and asks SessionTime to
 * upload. Other threads restart or pause it through the two volatile fields.
 */
package com.valrerex.analitics.common;

import com.valrerex.analitics.control.core.Logcat;
import com.valrerex.analitics.control.core.SessionTime;
import com.valrerex.analitics.control.helper.MGRuntimeInfoHelper;

/*
* 倒计时结束后上传本地数据
* */
public class AppBackUploadThread extends Thread{
    public volatile int second = 10;
    public volatile boolean isRun = true;

    private static void uploadLocalData() {
        try {
            // A failure here is only logged, and the SessionTime upload still runs.
            HttpUtil.getInstance().sendLocalDataToServer();
        }catch (Exception e) {
            e.printStackTrace();
        }
        SessionTime.getInstance(MGRuntimeInfoHelper.getApplicationContext()).getUploadJson(true,false);
    }

    @Override
    public void run() {
        while (true) {
            try {
                // Starting from 10, the loop makes eleven passes and uploads on the pass where
                // second is 0; second then falls to -1, which idles the outer loop until second is
                // set to 0 or more.
                while (isRun && second >= 0) {
                    if (second == 0) {
                        uploadLocalData();
                    }
                    Thread.sleep(1000); // 10，9，8，7，6，5，4，3，2，1，0
                    Logcat.loge("=========>>" + second);
                    second--;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
