/*
 * Thread that downloads one byte range of a URL into a shared file and records its progress
 * through DownloadDao so the range can resume. run reads the stored finished flag and byte count
 * for this URL and thread id, then moves the start offset past bytes already saved. It requests
 * only the remaining range with an HTTP Range header and writes it at the matching file position.
 * After every buffer it stores the size and finished flag. On failure it may rerun itself while
 * the device reports a connection. isCompleted and getDownloadLength expose the result.
 */
package versionchecklib.core;

import android.content.Context;

import appdatabase.DownloadDao;

import bean.download.DownloadInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;

import ralretec.player.util.WDTVideoUtils;

/**
 * 文件下载到多线程类
 *
 */
public class FileDownloadThreadNew extends Thread {
    private static final String TAG = FileDownloadThread.class.getSimpleName();
    private File file;
    /**
     * 当前线程要下载到文件位置
     */
    private int startPos;
    /**
     * 构造时传入的起始位置
     */
    private int initialStartPos;
    /**
     * 当前线程下载到文件位置
     */
    private int endPos;
    /**
     * 表示当前的线程ID
     */
    private int threadId;
    /**
     * 标记当前线程是否下载完成
     */
    private boolean isCompleted = false;
    private String downloadUrl;
    /**
     * 当前线程下载下来的数据
     */
    private int downloadLength = 0;
    private long MIN_DELAY_TIME = 500L;
    private long lastTime = 0;
    /**
     * 失败后已重试的次数
     */
    private int retries = 0;
    private DownloadDao downloadDao;
    /**
     * Progress key rebuilt at each attempt; saveDownLoadMsg does nothing while it is still null.
     */
    private DownloadInfo info;

    private Context context;

    public FileDownloadThreadNew(String downloadUrl, File file, int threadId, int startPos, int endPos, DownloadDao
            downloadDao, Context context) {
        this.downloadUrl = downloadUrl;
        this.file = file;
        this.threadId = threadId;
        this.startPos = startPos;
        this.initialStartPos = startPos;
        this.endPos = endPos;
        this.downloadDao = downloadDao;
        this.context = context;
    }

    @Override
    public void run() {

        BufferedInputStream bis = null;
        RandomAccessFile fos = null;
        // A 1 MiB buffer; a read may return fewer bytes, and progress is saved after each one.
        byte[] buf = new byte[1024 * 1024 * 1];
        URLConnection con = null;
        try {
            // A fresh record keyed by URL and thread id, used both to query and to update this
            // range's progress.
            info = new DownloadInfo();
            info.setPath(downloadUrl);
            info.setThreadId(String.valueOf(threadId));
            int res = downloadDao.queryFinish(info);
            int start = downloadDao.query(info);
            // The stored count is every byte this range has written, so it is added to the
            // original start, not the current one. For a range 1000–1999 with 300 saved, the retry
            // resumes at 1300.
            this.startPos = this.initialStartPos + start;
            this.downloadLength = start;
            // An already finished range returns before connecting. The finally block still saves,
            // and because isCompleted is true it does not retry.
            if (1 == res) {
                isCompleted = true;
                return;
            }
            URL url = new URL(downloadUrl);
            con = url.openConnection();
            con.setConnectTimeout(5 * 1000);
            con.setReadTimeout(10 * 60 * 1000);
            con.setRequestProperty("Connection", "Keep-Alive");// 设置连接方式：保持连接
            con.setAllowUserInteraction(true);
            // HTTP range ends are inclusive, so endPos is the last byte this thread fetches.
            con.setRequestProperty("Range", "bytes=" + startPos + "-" + endPos);
            bis = new BufferedInputStream(con.getInputStream());
            // In rwd mode every content write is synchronously written to storage before the size
            // is recorded.
            fos = new RandomAccessFile(file, "rwd");
            // Seeking to this thread's offset lets several threads fill disjoint parts of one
            // file.
            fos.seek(this.startPos);
            int len;
            while ((len = bis.read(buf, 0, buf.length)) != -1) {
                fos.write(buf, 0, len);
                this.downloadLength += len;
                saveDownLoadMsg();
            }
            // This is set only when the stream ends normally, so the final save stores isFinished
            // 1.
            isCompleted = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit, including the early return and an IOException, so the last byte
            // count is always written.
            saveDownLoadMsg();
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // retries++ is reached only when the earlier checks pass, so an offline or completed
            // check uses no attempt.
            if (null != context && WDTVideoUtils.isConnected(context) && !isCompleted && retries++ < 3) {
                // Retries by recursion while the network is connected, at most 3 times; each
                // attempt reloads the stored progress and adds it to the original start offset.
                run();
            }
        }
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    /**
     * 返回当先线程下载的数据长度
     */
    public int getDownloadLength() {
        // Includes bytes loaded from the database at start, giving the range total rather than
        // this attempt's share.
        return downloadLength;
    }

    private boolean timeInterval() {
        long currentTime = System.currentTimeMillis();
        boolean interval = (currentTime - lastTime) >= (MIN_DELAY_TIME * (threadId + 1));
        lastTime = currentTime;
        return interval;
    }

    /**
     * 把下载的数据量保存到数据库
     */
    public void saveDownLoadMsg() {
        // Each call writes to the database, once per buffer read, with isFinished mirroring
        // isCompleted at that moment.
        if (null != info && null != downloadDao) {
            info.setDownloadSize(this.downloadLength);
            if (isCompleted) {
                info.setIsFinished(1);
            } else {
                info.setIsFinished(0);
            }
            downloadDao.update(info);
        }
    }

}
