/*
 * Downloads an APK in the background across several byte-range threads and reports progress
 * through one notification and an RxBus event. onStartCommand picks the file names from the isTool
 * extra, deletes any earlier APK and starts NewApkDownloadTask. That task reads the content
 * length, stores one DownloadInfo row per thread in DownloadDao, starts one FileDownloadThreadNew
 * per range into a shared temp file, and polls them once a second. It then renames the temp file
 * to the APK name and posts 100%, which opens the installer. filePath, apkName, apkTempName and
 * fileSize are shared with the task thread, so onStartCommand must set them before startDownload.
 */
package versionchecklib.core;

import android.annotation.SuppressLint;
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
import android.widget.Toast;

import appdatabase.DownloadDao;
import appdatabase.DownloadManager;

import bean.download.DownloadInfo;

import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;

import io.reactivex.annotations.Nullable;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import ralretec.player.util.WDTVideoUtils;

public class UpdateServiceNew extends Service {

    protected static final int UPDATE_PROGRESS = 0x002;
    /**
     * ERROR_DOWNLOAD is 0, so passing it to notifyUser clears the progress bar.
     */
    protected static final int ERROR_DOWNLOAD = 0x000;
    protected static final int SET_PROGRESS_MAX = 0x001;
    private NotificationCompat.Builder notification;
    private NotificationManager notificationManager;
    private Notification mNotification;
    private String apkUrl;
    private boolean isTool=false;

    private DownloadManager manager;
    /**
     * Default folder on external storage; onStartCommand sets it again before each download.
     */
    private String filePath=Environment.getExternalStorageDirectory() + "/ahtvUpdate/";
    private String apkName="ahtvNew.apk";
    private String apkTempName="ahtvNewTemp.temp";
    /**
     * Number of parallel range downloads, and also the number of DownloadInfo rows saved per URL.
     */
    private int threadNum=4;
    /**
     * Content length reported by the server; notifyUser also sends it in each RxBus event.
     */
    private int fileSize=0;
    private int curFileSize=0;

    public static final String CHANNEL_ID = "default";
    public static final String CHANNEL_NAME = "默认通知";
    public static final String TAG="UpdateServiceNew";
    private String fileTempPath;
    private DownloadDao downloadDao;
    private boolean netOffLine;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        initNotification();
    }

    /**
     * 推送通知
     * title  标题
     * desc   描述
     * progress 下载进度，1-100 时显示下载进度条，达到 100 时点击通知安装APK
     */
    private void notifyUser(String title, String desc, int progress){

        // Only 1..100 shows a determinate bar; 0 or a negative value removes the bar.
        if(progress>0&&progress<=100){
            notification.setProgress(100,progress,false);
        }else{
            notification.setProgress(0,0,false);
        }
        notification.setAutoCancel(true);
        notification.setContentText(desc);
        //创建日期
        notification.setWhen(System.currentTimeMillis());
        notification.setTicker(title);

        PendingIntent intent;
        // At 100 or more the intent comes from getContentIntent, which also starts the installer
        // right away; below that the notification carries an intent with no target.
        if(progress>=100){
            intent = getContentIntent();
        }else{
            intent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notification.setContentIntent(intent);

        mNotification=notification.build();
        // Notification id 0 is reused, so each call replaces the same notification.
        notificationManager.notify(0, mNotification);


        // Each call also posts event 325 with the progress and the total size, so listeners get
        // the same updates as the notification.
        RxBus.getDefault().post(new Event(325, progress,fileSize));
    }

    private PendingIntent getContentIntent() {
        File file = new File(filePath + apkName);
        Intent openFile = new Intent(Intent.ACTION_VIEW);
        openFile.addCategory(Intent.CATEGORY_DEFAULT);
        openFile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 a file URI can't be handed to another app, so the APK is exposed through a
        // FileProvider with a fixed authority.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            //允许外部应用访问FileProvider共享的文件,设置读取URI权限
            openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.butel.ahwsatv.fileprovider", file);
            openFile.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            openFile.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, openFile, PendingIntent.FLAG_UPDATE_CURRENT);
        // The installer is launched here directly, in addition to the PendingIntent returned for
        // the notification tap.
        this.getApplicationContext().startActivity(openFile);
        return pendingIntent;
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no URL, so the service reports failure, removes any finished APK
        // and stops.
        if(intent==null){
            notifyUser("版本更新", "下载失败",ERROR_DOWNLOAD);
            deleteApkFile();
            stopSelf(); // 停止服务
            return ERROR_DOWNLOAD;
        }

        apkUrl=intent.getStringExtra("apkUrl");
        isTool=intent.getBooleanExtra("isTool",false);
        // Tool downloads and app updates share the folder but use separate file names, so neither
        // overwrites the other's APK.
        if(isTool){
            notifyUser("工具应用", "开始下载",ERROR_DOWNLOAD);
            filePath=Environment.getExternalStorageDirectory() + "/ahtvUpdate/";
            apkName="toolNew.apk";
            apkTempName="toolNewTemp.temp";
        }else{
            notifyUser("版本更新", "开始下载",ERROR_DOWNLOAD);
            filePath=Environment.getExternalStorageDirectory() + "/ahtvUpdate/";
            apkName="ahtvNew.apk";
            apkTempName="ahtvNewTemp.temp";
        }

        // Removes the old APK first, so no stale file sits under the final name while the new one
        // downloads.
        deleteApkFile();//先删除已有的apk文件
        startDownload();

        return super.onStartCommand(intent, flags, startId);
    }

    private void startDownload() {

        File file = new File(filePath);
        // mkdir creates only the last directory, so the storage root must already exist.
        if (!file.exists()) {
            file.mkdir();
        }
        fileTempPath = filePath + apkTempName;

        // Warns the user when the download runs over mobile data.
        if (WDTVideoUtils.isMobileConnected(this)) {
            Toast.makeText(this, "正使用数据流量下载", Toast.LENGTH_LONG).show();
        }
        downloadDao=new DownloadDao(this);
        new NewApkDownloadTask(apkUrl,threadNum,fileTempPath).start();
    }

    class NewApkDownloadTask extends Thread{
        private String downloadUrl;
        private int threadCount;
        private String tempPath;

        public NewApkDownloadTask(String downloadUrl, int threadCount,String tempPath) {
            this.downloadUrl=downloadUrl;
            this.threadCount=threadCount;
            this.tempPath=tempPath;
        }
        private int blockSize;
        @Override
        public void run() {
            FileDownloadThreadNew[] threads=new FileDownloadThreadNew[threadCount];

            URL url = null;
            try {
                url = new URL(downloadUrl);

                URLConnection conn=url.openConnection();
                // getContentLength returns -1 when the length is unknown; that value and 0 both
                // end the task with a failure notification.
                fileSize=conn.getContentLength();

                if(fileSize<=0) {
                    notifyUser("版本更新", "下载失败",ERROR_DOWNLOAD);
                    stopSelf(); // 停止服务
                    return;
                }
                // Example: fileSize 1003 and 4 threads give blockSize 250, so the ranges are
                // 0-249, 250-499, 500-749 and 750-1002.
                blockSize=fileSize/threadCount;
                File file = new File(tempPath);
                //临时文件不存在时,删除数据库中残留的下载记录
                if (!file.exists()) downloadDao.delete(downloadUrl);
                // Rows are created only when none exist for this URL, one per thread with indices
                // 0..threadCount-1; rows that remain alongside an existing temp file are reused.
                if(!downloadDao.isExist(downloadUrl)){
                    for(int i=0;i<threads.length;i++){
                        DownloadInfo infos=new DownloadInfo();
                        infos.setPath(downloadUrl);
                        infos.setThreadId(String.valueOf(i));

                        downloadDao.save(infos);
                    }
                }

                for(int i=0;i<threads.length;i++){
                    if(i==threads.length-1){
                        // The last thread ends at fileSize-1 so it also takes the remainder left
                        // by the integer division.
                        threads[i]=new FileDownloadThreadNew(downloadUrl, file, i+1, i*blockSize, fileSize-1, downloadDao, UpdateServiceNew.this);
                    }else{
                        threads[i]=new FileDownloadThreadNew(downloadUrl, file, i+1, i*blockSize, ((i+1)*blockSize)-1, downloadDao,UpdateServiceNew.this);
                    }
                    threads[i].setName("Thread:" + i);
                    threads[i].start();
                }

                boolean isFinished=false;
                int totalDownloaded=0;
                // Each pass re-sums every thread's byte count from zero and ends only once every
                // thread reports isCompleted.
                while(!isFinished){
                    totalDownloaded=0;
                    isFinished=true;
                    for(int i=0;i<threads.length;i++){
                        totalDownloaded+=threads[i].getDownloadLength();
                        if(!threads[i].isCompleted()){
                            isFinished=false;
                        }
                    }
                    //计算总下载进度百分比
                    int percent =(int)(((float)totalDownloaded/fileSize)*100);

                    // The loop sleeps and notifies only while the percentage is below 100.
                    if(percent<100){
                        //推送通知消息给用户
                        notifyUser("版本更新", "正在下载",percent);
                        Thread.sleep(1000);
                    }
                }
                //下载完成
                if(file.exists()){
                    // The finished temp file takes the APK name that getContentIntent and
                    // deleteApkFile look for.
                    file.renameTo(new File(filePath+apkName));
                }
                notifyUser("版本更新", "下载完成",100);
                stopSelf(); // 停止服务

            } catch (MalformedURLException e) {
                e.printStackTrace();
                notifyUser("版本更新", "下载失败",ERROR_DOWNLOAD);
                stopSelf(); // 停止服务
            } catch (IOException e) {
                e.printStackTrace();
                notifyUser("版本更新", "下载失败",ERROR_DOWNLOAD);
                stopSelf(); // 停止服务
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 初始化Notification相关信息
     * <p>
     * Android 8.0 及以上关联 NotificationChannel (IMPORTANCE_HIGH)
     */
    private void initNotification() {
        //初始化通知数据
        if (notification != null) {
            // Returns early so the channel and the builder are created only once.
            return;
        }

        // From API 26 a notification must belong to a channel, so the channel is registered before
        // the builder uses CHANNEL_ID.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false); //不使用呼吸灯
            channel.enableVibration(false); //是否允许震动
            notificationManager.createNotificationChannel(channel);
        }

        notification = new NotificationCompat.Builder(this,CHANNEL_ID);

        notification.setSmallIcon(R.mipmap.logo)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.logo))
                .setContentTitle(getString(R.string.app_name));

        // Makes the once-a-second progress updates replace the notification without alerting each
        // time.
        notification.setOnlyAlertOnce(true);
    }

    /**
     * 删除apk文件
     * */
    private boolean deleteApkFile(){
        File file = new File(filePath+apkName);
        if (file.exists() && file.isFile()) {
            return file.delete();
        }else{
            return false;
        }
    }

    /**
     * Deletes the partial download under the current temp name and returns false when it is
     * missing or not a regular file.
     */
    private boolean deleteTempFile(){
        File file = new File(filePath+apkTempName);
        if (file.exists() && file.isFile()) {
            return file.delete();
        }else{
            return false;
        }
    }

    /**
    * 获取文件Uri, 7.0及以上需要FileProvider
    * */
    public Uri getPathUri(Context context, String file_Path){
        // Builds the FileProvider authority from the package name, unlike the fixed authority used
        // in getContentIntent.
        if(Build.VERSION.SDK_INT >= 24){
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(file_Path));
        }else{
            return Uri.fromFile(new File(file_Path));
        }
    }

    /*
     *
     * 意图 应用升级
     * */
    public Intent getInstallApkIntent(Context context, String file_Path){
        // Builds the same install intent as getContentIntent but returns it without launching
        // anything.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //判断是否是AndroidN以及更高的版本
        if(Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(getPathUri(context, file_Path), "application/vnd.android.package-archive");
        return intent;
    }

}
