/*
 * Installs itself as the process-wide uncaught-exception handler, builds a report for each crash,
 * then passes the crash on to the handler that was installed before it. init must run first: it
 * stores the context, saves the previous handler and registers a BatteryReceiver that keeps
 * batteryPercent current. When a thread dies, uncaughtException calls reportCrash. That method
 * flattens the throwable and its causes to text, hands the text to the optional listener, adds it
 * and some device details to the SessionTime JSON, and asks SessionTime to upload. A one-second
 * pause comes before delegation.
 */
package com.valrerex.analitics.Excption;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.format.Formatter;
import android.util.Log;

import com.valrerex.analitics.Excption.listener.CatchExceptionListener;
import com.valrerex.analitics.control.core.FormatJson;
import com.valrerex.analitics.control.core.Logcat;
import com.valrerex.analitics.control.core.SessionTime;
import com.valrerex.analitics.control.helper.MGRuntimeInfoHelper;
import com.valrerex.analitics.domain.DeviceData;
import com.valrerex.analitics.domain.ExceptionData;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashNewHandler implements Thread.UncaughtExceptionHandler {

    /**
     * init overwrites this with whether the app is marked debuggable; it stays true until then.
     */
    public static boolean DEBUG = true;
    /**
     * The handler in place before init, kept so that crashes still reach it after reporting.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    private static volatile CrashNewHandler instance;
    private CatchExceptionListener crashListener;
    private Context context;
    private BatteryReceiver batteryReceiver;
    private FormatJson formatJson;
    /**
     * Package-private so BatteryReceiver can write it; it stays 0 until a battery broadcast
     * arrives.
     */
    int batteryPercent;
    /**
     * Returns false for a null throwable or when any step throws, and true once the upload call
     * returns; the listener gets the text even if a later step fails.
     */
    private boolean reportCrash(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        try {
            throwable.printStackTrace();
            String result = "";

            // 异常信息
            StringWriter sw = new StringWriter();
            PrintWriter pws = new PrintWriter(sw);

            //获取Throwable的类型、信息和栈轨迹
            Throwable throw_ = throwable;
            // Appends each throwable's full trace in turn; printStackTrace already includes nested
            // causes, so deeper causes appear more than once in the text.
            while (throw_ != null){
                throw_.printStackTrace(pws);
                throw_ = throw_.getCause();
            }

            // 获取所有堆栈异常信息
            result = sw.toString();
            pws.close();
            Logcat.loge("Catch crash exception info: " + result);
            // The listener is optional and receives the same flattened text before anything is
            // added to the JSON.
            if (crashListener != null) {
                crashListener.onCrash(result);
            }
            // Uses the application context from MGRuntimeInfoHelper rather than the context stored
            // by init.
            SessionTime sessionTime = SessionTime.getInstance(MGRuntimeInfoHelper.getApplicationContext());

            // Replaces the field with the session's JSON object, and the exception and device
            // entries below are added to it.
            formatJson = sessionTime.getJson();

            ExceptionData sdkExceptionMetaData = new ExceptionData();
            // getMessage may return null, and it is passed through unchanged.
            sdkExceptionMetaData.setName(throwable.getMessage());
            sdkExceptionMetaData.setTimeStamp(String.valueOf(System.currentTimeMillis()));
            sdkExceptionMetaData.setException(result);
            formatJson.combineJson(sdkExceptionMetaData);

            //   设备 型号
            //   系统 版本号
            //   电池 电量
            //   内存
            //   网络状态

            DeviceData phoneMode = new DeviceData("phoneMode", Build.MODEL);
            formatJson.updateDeviceInfo(phoneMode);

            DeviceData osversion = new DeviceData("osversion", Integer.toString(Build.VERSION.SDK_INT));
            formatJson.updateDeviceInfo(osversion);

            // The last value written by BatteryReceiver, or 0 if none has arrived.
            DeviceData battery = new DeviceData("battery", Integer.toString(batteryPercent));
            formatJson.updateDeviceInfo(battery);

            // Uses the context stored by init; if init has not run, it is null, the exception is
            // caught below and reportCrash returns false.
            DeviceData memory = new DeviceData("memory", getAvailableMemory(context));
            formatJson.updateDeviceInfo(memory);

            DeviceData networktype = new DeviceData("networkType", sessionTime.getCurrentNetworkType());
            formatJson.updateDeviceInfo(networktype);

            DeviceData sdkversion = new DeviceData("sdkversion", "3.3.3.7");
            formatJson.updateDeviceInfo(sdkversion);

            // 崩溃上报后，以立即上传方式发送
            sessionTime.getUploadJson(true,false);
            // Reached only after the upload call succeeds, so an earlier failure leaves the
            // receiver registered.
            context.unregisterReceiver(batteryReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Performs the same cause-chain flattening and logging as reportCrash and returns the text.
     */
    private static String stackTraceToString(Throwable throwable) {
        Throwable throw_ = throwable;
        StringWriter sw = new StringWriter();
        PrintWriter pws = new PrintWriter(sw);

        while (throw_ != null){
            throw_.printStackTrace(pws);
            throw_ = throw_.getCause();
        }

        // 获取所有堆栈异常信息
        String result = sw.toString();
        pws.close();
        Logcat.loge("Catch crash exception info: " + result);
        return result;
    }

    /**
     * The unsynchronized check skips the lock once the instance exists, and the second check stops
     * two threads that both saw null from each creating an instance.
     */
    public static CrashNewHandler getInstance() {
        if (instance == null) {
            synchronized (CrashNewHandler.class) {
                if (instance == null) {
                    instance = new CrashNewHandler();
                }
            }
        }
        return instance;
    }



    /**
     * Returns used memory, not free memory: the total from the first /proc/meminfo line minus
     * ActivityManager's availMem, formatted as a readable size, or "0" when the total could not be
     * read.
     */
    public String getAvailableMemory(Context context) {// 总内存减去可用内存
        long MEM_UNUSED;
        long mTotalMem = 0;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader reader = new BufferedReader(fileReader, 8192);
            String memTotalLine = reader.readLine();//meminfo
            // Splitting a first line such as "MemTotal: 3805244 kB" on whitespace puts the kB
            // count at index 1; 3805244 × 1024 gives 3896569856 bytes.
            String[] memTotalFields = memTotalLine.split("\\s+");
            for (String num : memTotalFields) {
                Log.i(memTotalLine, num + "\t");
            }
            int initial_memory = Integer.valueOf(memTotalFields[1]);
            // Multiplying by 1024L makes the product a long, so large kB counts do not overflow
            // int.
            mTotalMem = new Long(initial_memory * 1024L);
            reader.close();
        } catch (IOException e) {
        }
        // If the read failed, mTotalMem is still 0 and the method returns "0" below.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        if (mTotalMem > 0) {
            MEM_UNUSED = mTotalMem - memoryInfo.availMem;
        } else {
            return "0";
        }

        return Formatter.formatFileSize(context, MEM_UNUSED);
    }
    public void init(Context context) {
        Logcat.loge("---------CrashNewHandler init:---------");
        this.context = context;
        DEBUG = isDebugVersion(context);
        // Saved before the replacement so uncaughtException can delegate to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryReceiver = new BatteryReceiver(CrashNewHandler.this);
        // The battery-changed broadcast is sticky, so the current level is normally delivered
        // right after registering.
        context.registerReceiver(batteryReceiver, batteryFilter);
    }


    /**
     * Reads FLAG_DEBUGGABLE from the app's ApplicationInfo; any exception gives false.
     */
    public boolean isDebugVersion(Context ctx) {
        boolean isDebug = false;
        try {
            ApplicationInfo info = ctx.getApplicationInfo();
            isDebug = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            isDebug = false;
        }
        return isDebug;
    }

    public void setCatchExceptionListener(CatchExceptionListener listener) {
        crashListener = listener;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Logcat.loge("CrashNewHandler --> Exception start ");
        reportCrash(throwable);
        try {
            // Gives the work started in reportCrash one second before control passes on.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Null when no handler was installed before init, and then this method does nothing
        // further.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
