/*
 * Catches uncaught exceptions process-wide, turns each into an ExceptionData record for
 * SessionTime, asks SessionTime for its upload payload, and then passes the crash on. init must
 * run first. It saves the application context and the previously installed default handler, which
 * uncaughtException calls afterwards so the normal crash behavior still happens. getInstance
 * creates one shared instance on its first call.
 */
package com.valrerex.analitics.control.core;

import android.content.Context;

import com.valrerex.analitics.control.helper.MGRuntimeInfoHelper;
import com.valrerex.analitics.domain.ExceptionData;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private volatile static CrashHandler instance;
    private Context appContext;

    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    /**
     * SessionTime is looked up through MGRuntimeInfoHelper's context, not the one saved by init.
     * If it is missing, the thrown exception is caught here and the record is dropped.
     */
    private static void reportException(ExceptionData data) {
        try {
            SessionTime sessionTime = SessionTime.getInstance(MGRuntimeInfoHelper.getApplicationContext());
            if(sessionTime==null){
                throw new Exception("SDK's SessionTime maybe not inited!");
            }
            sessionTime.onExceptionInfo(data);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 自定义异常处理
     *
     * @param ex
     * @return true:表示异常已处理
     */
    private boolean handleCrash(Throwable ex) {
        // Returns true once reporting and the upload step finish, and false if any step throws.
        // The name is the throwable's message, which can be null, and the time stamp is epoch
        // milliseconds as text.
        try {
            ex.printStackTrace();

            ExceptionData data = new ExceptionData();
            data.setName(ex.getMessage());
            data.setTimeStamp(String.valueOf(System.currentTimeMillis()));

            // 进入程序之后这个时会调用此方法 在此写崩溃后执行的内容
            String crashReport = formatStackTrace(ex);
            data.setException(crashReport);
            reportException(data);

            // Relies on the context saved by init; without it this line throws and false is
            // returned.
            SessionTime.getInstance(appContext).getUploadJson(true, true);
            return true;
        } catch (Exception e) {
              e.printStackTrace();
        }
        return false;
    }


    /**
     * Prints the throwable and then each of its causes in turn into one string, so A caused by B
     * yields A's trace followed by B's.
     */
    private static String formatStackTrace(Throwable ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        while (ex != null) {
            ex.printStackTrace(pw);
            ex = ex.getCause();
        }
        String crashReport = sw.toString();
        pw.close();

        Logcat.loge("Catch crash exception info: " + crashReport);
        return crashReport;
    }


    public static CrashHandler getInstance() {
        synchronized (CrashHandler.class) {
            if (instance == null) {
                instance = new CrashHandler();
            }
        }
        return instance;
    }


    // 开始捕获异常
    public void init(Context applicationContext) {
        appContext = applicationContext.getApplicationContext();
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        handleCrash(ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }

    }


}
