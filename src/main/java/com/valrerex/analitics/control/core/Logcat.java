/*
 * Debug logging helpers that echo messages to Logcat and, when saving is enabled, append them to
 * daily files on external storage. loge and loge_1 differ only in their tag, and both append to
 * the same file. logCustom writes to that file through loge and also to a separate custom file.
 * Nothing is logged unless SdkUtil.DEBUG is true.
 */
package com.valrerex.analitics.control.core;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.valrerex.analitics.common.SdkUtil;
import com.valrerex.analitics.control.helper.MGRuntimeInfoHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Logcat {

    public final static String TAG = "filter_sdk";
    public final static String TAG1 = "filter_sdk_a";

    /**
     * Below Android 6.0 (API M) the write permission is granted at install time, so only newer
     * versions need the runtime check.
     */
    public static boolean isPermissioned(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return MGRuntimeInfoHelper.getApplicationContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void logCustom(String msg) {
        if (SdkUtil.DEBUG) {
            loge(msg);
            writeLog(msg, "sdk_custom_log");
        }
    }


    /**
     * The message is trimmed and split into pieces of at most 4000 characters, each trimmed again
     * and prefixed with an arrow. A 9000-character message becomes three entries covering 0–4000,
     * 4000–8000 and 8000–9000. The file gets the whole trimmed message once.
     */
    public static void loge(String msg) {
        if (SdkUtil.DEBUG) {
            msg = msg.trim();
            for (int i = 0; i < msg.length(); i += 4000) {
                int end = (i + 4000) < msg.length() ? (i + 4000) : msg.length();
                Log.i(TAG, "--->" + msg.substring(i, end).trim());
            }


            writeLog(msg, "sdk_log");


        }
    }

    public static void loge_1(String msg) {
        if (SdkUtil.DEBUG) {
            msg = msg.trim();
            for (int i = 0; i < msg.length(); i += 4000) {
                int end = (i + 4000) < msg.length() ? (i + 4000) : msg.length();
                Log.i(TAG1, "--->" + msg.substring(i, end).trim());
            }
            writeLog(msg, "sdk_log");


        }
    }


    /**
     * Needs LOG_SAVE, the permission and mounted external storage; if any is missing, the write is
     * silently skipped. The file name is the prefix plus the current day, so each prefix gets one
     * file per day, opened in append mode. Parent folders are created as needed, and failures are
     * only logged.
     */
    public static void writeLog(String msg, String prefix) {
        //非调试阶段，不保存log
        if (!SdkUtil.LOG_SAVE) return;
        if (!isPermissioned())return;
        // "HH" is the 24-hour clock, so morning and evening entries can be told apart.
        msg = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ").format(new Date()) + " " + msg + "\n";

        FileOutputStream stream = null;
        if (!android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            return;
        }

        try {
            String day = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());
            String path = Environment.getExternalStorageDirectory() + "/migusdk/" + prefix + "_" + day + ".log";

            File desc = new File(path);
            desc.getParentFile().mkdirs();
            stream = new FileOutputStream(desc, true);

            stream.write(msg.getBytes());
        } catch (Exception ex) {
            Log.e(TAG, "Failed saving log file.", ex);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

}
