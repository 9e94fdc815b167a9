/*
 * Carries one row of DownloadDao's download_info table: path and threadId pick the row, and
 * downloadSize and isFinished are the values saved and read. isFinished is an int so it maps
 * directly onto the INTEGER column; both numbers start at 0.
 */
package bean.download;

public class DownloadInfo {
    private String path;
    private String threadId;
    private int downloadSize;
    private int isFinished;
    public String getPath() { return path; }
    public String getThreadId() { return threadId; }
    public int getDownloadSize() { return downloadSize; }
    public int getIsFinished() { return isFinished; }
    public void setPath(String path) { this.path = path; }
    public void setThreadId(String threadId) { this.threadId = threadId; }
    public void setDownloadSize(int downloadSize) { this.downloadSize = downloadSize; }
    public void setIsFinished(int isFinished) { this.isFinished = isFinished; }
}
