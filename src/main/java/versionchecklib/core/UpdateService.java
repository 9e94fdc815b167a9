/*
 * Downloads an update package in the background and reports its progress. onStartCommand takes the
 * package URL from the intent, removes any earlier package and temp file, and starts
 * NewApkDownloadTask, which splits the file into byte ranges fetched by parallel
 * FileDownloadThread workers into one temp file. The task polls the workers once a second and
 * passes progress to notifyUser, which updates a single notification and posts an RxBus event.
 * When all workers finish, the temp file is renamed, the installer is opened, the service stops
 * and the server is told of the update.
 */
package versionchecklib.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import android.util.Log;

import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.storage.FrameWorkPreference;

import io.reactivex.annotations.Nullable;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import utils.PropertiesUtil;

public class UpdateService extends Service {
    public static final String TAG = "UpdateService";
    public final static String CHANNEL_ID = "default";
    public final static String CHANNEL_NAME = "默认通知";
    private String apkUrl;
    /**
     * Download folder under the external storage root; apkName and apkTempName are appended
     * directly, so the trailing slash is required.
     */
    private String filePath = Environment.getExternalStorageDirectory() + "/ahtvUpdate/";
    private String apkName = "ahtvNew.apk";
    private String apkTempName = "ahtvNewTemp.temp";
    private Notification mNotification;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notification;
    /**
     * Number of parallel range downloads; the last worker also takes the bytes left over from
     * integer division.
     */
    private int threadNum = 4;
    /**
     * Content length reported by the server, written by the download thread and read by notifyUser
     * for the progress event; stays 0 until the connection answers.
     */
    private int fileSize = 0;

    @Override
    public void onCreate() {
        Log.e("tag", "UpdateService onCreate()");
        // The manager must be set before initNotification, which creates the notification channel
        // through it.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        initNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("tag", "UpdateService onStartCommand()");
        // A null intent carries no URL, so the service reports failure and stops without
        // downloading.
        if (intent == null) {
            notifyUser("版本更新", "下载失败", 0);
            deleteApkFile();
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        apkUrl = intent.getStringExtra("apkUrl");
        // Both files are removed first so no previous package or partial temp file remains when
        // the new download starts writing.
        deleteApkFile();
        deleteTempFile();
        notifyUser("版本更新", "开始下载", 0);
        // Returns at once; the download runs on the NewApkDownloadTask thread.
        startDownload();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    private void startDownload() {
        File dir = new File(filePath);
        if (!dir.exists()) {
            // mkdir creates only the last folder level and its result is not checked.
            dir.mkdir();
        }
        final String downloadFilePath = filePath + apkTempName;
        NewApkDownloadTask newApkDownloadTask = new NewApkDownloadTask(apkUrl, threadNum, downloadFilePath);
        newApkDownloadTask.start();

    }

    /**
     * 提交更新成功
     */
    private void requestAppVersionUpdate() {
        // Runs once, on the download thread, after a completed download; it posts the stored app
        // id and app type 1, and only logs the response and errors, while failure is ignored.
        RestClient.builder()
                .url("/system/appVersion/cliendDownload")
                .params("appId", FrameWorkPreference.getAppId("mpp_appid"))
                .params("appType", "1")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("@@##", "requestAppVersionUpdate++++++++++response" + response);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.e("@@##", "++++++onError" + msg);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {

                    }
                })
                .build()
                .post();
    }

    private void notifyUser(String title, String content, int progress) {

        // Values 1 to 100 show a determinate bar; 0 or less sets max to 0, which hides the bar.
        if (progress > 0 && progress <= 100) {
            notification.setProgress(100, progress, false);
        } else {
            notification.setProgress(0, 0, false);
        }
        notification.setAutoCancel(true);
        notification.setWhen(System.currentTimeMillis());
        notification.setTicker(title);
        notification.setContentText(content);
        // At 100 or more, getContentIntent is called, which also launches the installer
        // immediately; below that the tap intent has no target.
        notification.setContentIntent(progress >= 100 ? getContentIntent() : PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT));

        mNotification = notification.build();
        // Notification id 0 is reused, so each call replaces the same notification.
        notificationManager.notify(0, mNotification);
        if (progress >= 100) {
            //安装
            Log.e(TAG, " install new apk");
        }
        // Listeners receive event code 325 with the current percentage and the total byte count.
        Event event = new Event(325, progress, fileSize);//更新安装包进度
        RxBus.getDefault().post(event);
    }

    private PendingIntent getContentIntent() {
        Log.e("tag", "getContentIntent()");
        File apkfile = new File(filePath + apkName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 a file Uri cannot be passed to another app, so a FileProvider content Uri is
        // used; its authority is the package name from properties plus .fileprovider and must
        // match a manifest provider.
        if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            String packageName = PropertiesUtil.getPropertiesURL(getBaseContext(), "mpp_package");
            Log.e("@@##", "++++++mpp_package" + packageName);
            Uri uri = FileProvider.getUriForFile(this, packageName + ".fileprovider", apkfile);//在AndroidManifest中的android:authorities值
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            Log.e("android 7.0 后", "install_apk");

        } else {
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        // FLAG_UPDATE_CURRENT keeps one pending intent at request code 0, replacing extras on
        // later calls.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // NEW_TASK is set above because this start comes from a service context, not an activity.
        getApplicationContext().startActivity(intent);

        return pendingIntent;
    }

    /**
     * 获取7.0兼容的uri地址
     * 在 Android 7 之前，我们可以调用 Uri.fromFile() 传入一个本地路径上的文件来构建一个 Uri，并通过 Intent 传递给相关的 app；但是有了 StrictMode 的限制，在应用间传 uri “ file:// ” 是被禁止的。为了保证文件安全，Android 7 实现了一个 FileProvider。
     * 在app 之间传递文件的方式：file:// URI 和 content:// URI
     **/
    public Uri getPathUri(Context context, String path) {
        Uri apkUri;
        // Here the authority comes from the context's own package name, unlike getContentIntent,
        // which reads it from properties.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //参数2：manifest中provider里的authorities
            apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        } else {
            apkUri = Uri.fromFile(new File(path));
        }
        return apkUri;
    }

    /**
     * 安装 App
     */
    public Intent getInstallApkIntent(Context context, String path) {
        // Builds the same kind of install intent as getContentIntent but returns it without
        // starting it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(getPathUri(context, path), "application/vnd.android.package-archive");
        return intent;
    }


    /**
     * app图标在通知栏上显示
     */
    private void initNotification() {
        // The builder is created once and reused by every notifyUser call.
        if (notification == null) {
            if (Build.VERSION.SDK_INT >= 26) {
                //当sdk版本不低于26
                String id = CHANNEL_ID;
                String name = CHANNEL_NAME;
                // The channel id must equal the id given to the builder below, or notifications on
                // API 26+ are not shown.
                NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableLights(false);//关闭指示灯
                mChannel.enableVibration(false);//关闭震动
                notificationManager.createNotificationChannel(mChannel);//创建一个 通知信道 {@link NotificationChannel}
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
            notificationBuilder.setSmallIcon(R.mipmap.logo)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo))
                    .setContentTitle(FrameWorkPreference.getAppName("mpp_label_name"));
            // Repeated once-a-second progress updates then update the notification silently after
            // the first alert.
            notificationBuilder.setOnlyAlertOnce(true);
            notification = notificationBuilder;
        }
    }

    /**
     * 安装新版本时删除旧版本安装包
     */
    private boolean deleteApkFile() {
        // Returns false when the package is absent or is not a plain file; callers ignore the
        // result.
        File file = new File(filePath + apkName);
        if (file.exists() && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * 安装新版本时删除旧版本临时文件
     */
    private boolean deleteTempFile() {
        // Same rule as deleteApkFile, applied to the partial download.
        File file = new File(filePath + apkTempName);
        if (file.exists() && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * 多线程分段下载
     */
    class NewApkDownloadTask extends Thread {
        private String mdownloadUrl;
        private int mthreadNum;
        private String mfilePath;
        /**
         * Bytes assigned to every worker except the last; set in run once the length is known.
         */
        private int mblockSize;

        public NewApkDownloadTask(String downloadUrl, int threadNum, String filePath) {
            this.mdownloadUrl = downloadUrl;
            this.mthreadNum = threadNum;
            this.mfilePath = filePath;
        }

        @Override
        public void run() {
            FileDownloadThread[] threads = new FileDownloadThread[mthreadNum];
            try {
                URL url = new URL(mdownloadUrl);
                Log.d(TAG, "download file http path:" + mdownloadUrl);
                URLConnection conection = url.openConnection();
                // getContentLength gives -1 when the server sends no length, which is treated as
                // failure below.
                fileSize = conection.getContentLength();//根据响应获取文件大小
                if (fileSize <= 0) {
                    Log.e(TAG, "读取文件失败");
                    notifyUser("版本更新", "下载失败", 0);
                    stopSelf();
                    return;
                }
                // Example: 1003 bytes over 4 threads gives 250 per block, so workers 0 to 2 get
                // ranges 0-249, 250-499 and 500-749.
                mblockSize = (fileSize / mthreadNum);//计算每个线程理论上下载的数量
                Log.e(TAG, "fileSize:" + fileSize + "  blockSize:" + mblockSize);
                File file = new File(mfilePath);//文件保存路径
                for (int threadId = 0; threadId < threads.length; threadId++) {//开启线程进行下载
                    if (threadId == (threads.length - 1)) {
                        // Continuing the example, the last worker starts at 750, ends at 1002 and
                        // gets 1003 - 750 = 253 bytes.
                        int lastBlockSize = fileSize - mblockSize * (threads.length - 1);
                        // Arguments are the URL, the shared file, the block size, a 1-based id,
                        // and the first and last byte offsets, both inclusive.
                        threads[threadId] = new FileDownloadThread(url, file, lastBlockSize, (threadId + 1), mblockSize * threadId, (fileSize - 1));
                    } else {
                        threads[threadId] = new FileDownloadThread(url, file, mblockSize, (threadId + 1), mblockSize * (threadId), (mblockSize * (threadId + 1) - 1));
                    }
                    threads[threadId].setName("Thread:" + threadId);
                    threads[threadId].start();
                }

                boolean isfinished = false;
                int downloadedAllSize = 0;
                // Each pass sums the bytes reported by all workers and stays unfinished while any
                // worker is not yet complete.
                while (!isfinished) {
                    downloadedAllSize = 0;
                    isfinished = true;
                    //当前所有线程下载总量
                    for (int i = 0; i < threads.length; i++) {
                        downloadedAllSize += threads[i].getDownloadLength();
                        if (!threads[i].isCompleted()) {
                            isfinished = false;
                        } else {
                            Log.e(TAG, " isfinished:Thread:" + i);
                            Log.e(TAG, "Thread:" + i + ":" + threads[i].getDownloadLength());
                        }
                    }
                    Log.e(TAG, "downloadedAllSize:" + downloadedAllSize);

                    // Example: 501 of 1003 bytes gives 49.95, truncated to 49; the float cast
                    // avoids integer division returning 0.
                    int progress = (int) (downloadedAllSize / (float) fileSize * 100);
                    // At 100 no in-loop notification is sent; the final one after the loop covers
                    // it.
                    if (progress < 100) {
                        notifyUser("版本更新", "正在下载", progress);//通知栏发送通知
                        Thread.sleep(1000);//每隔1秒执行一次循环
                    }
                }
                if (file.exists()) {
                    //修改下载下来的文件后缀名
                    boolean isSuccess = file.renameTo(new File(filePath + apkName));
                    Log.e(TAG, " renameTo:" + ((isSuccess) ? "OK" : "fail"));
                }
                // Integer division gives whole megabytes, so files under 1 MB log 0.
                Log.e(TAG, " all of downloadSize:" + downloadedAllSize / 1024 / 1024);
                // This call opens the installer before the service stops and before the server
                // report is posted.
                notifyUser("版本更新", "下载完成", 100);
                stopSelf();
                //下载成功后向服务器提交更新
                requestAppVersionUpdate();

            } catch (MalformedURLException e) {
                // Each failure type resets the notification to a failed state with no progress bar
                // and stops the service.
                e.printStackTrace();
                notifyUser("版本更新", "下载失败", 0);
                stopSelf();
            } catch (IOException e) {
                e.printStackTrace();
                notifyUser("版本更新", "下载失败", 0);
                stopSelf();
            } catch (InterruptedException e) {
                e.printStackTrace();
                notifyUser("版本更新", "下载失败", 0);
                stopSelf();
            }
        }
    }


}
