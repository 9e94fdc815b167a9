/*
 * Downloads one byte range of a URL into the shared target file at the same offset, so instances
 * with separate ranges can fill one file in parallel. Progress and completion are volatile, so
 * another thread can poll them while this runs.
 */
package versionchecklib.core;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;

public class FileDownloadThread extends Thread {
    private final URL downloadUrl;
    private final File file;
    private final int blockSize;
    private final int threadId;
    private final int startPos;
    private final int endPos;
    private volatile int downloadLength;
    private volatile boolean isCompleted;

    public FileDownloadThread(URL downloadUrl, File file, int blockSize, int threadId, int startPos, int endPos) {
        this.downloadUrl = downloadUrl;
        this.file = file;
        this.blockSize = blockSize;
        this.threadId = threadId;
        this.startPos = startPos;
        this.endPos = endPos;
    }

    @Override
    public void run() {
        byte[] buf = new byte[64 * 1024];
        try {
            URLConnection con = downloadUrl.openConnection();
            con.setConnectTimeout(5 * 1000);
            // HTTP ranges are inclusive, so startPos 0 and endPos 1023 ask for 1024 bytes.
            con.setRequestProperty("Range", "bytes=" + startPos + "-" + endPos);
            try (BufferedInputStream bis = new BufferedInputStream(con.getInputStream());
                 RandomAccessFile out = new RandomAccessFile(file, "rwd")) {
                out.seek(startPos);
                int len;
                // Reading stops at end of stream or once blockSize bytes have been counted.
                while (downloadLength < blockSize && (len = bis.read(buf, 0, buf.length)) != -1) {
                    out.write(buf, 0, len);
                    downloadLength += len;
                }
            }
            // This is reached only when no IOException occurs. A failed range keeps false and
            // reports its partial length.
            isCompleted = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public int getDownloadLength() {
        return downloadLength;
    }
}
