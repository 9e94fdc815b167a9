// Stand-in for Fetch2 (com.tonyodev.fetch2): a download and its live progress.
package com.tonyodev.fetch2;

public class Download {
    private final Request request;
    volatile long downloaded, total = -1L;
    volatile Error error = Error.NONE;

    Download(Request request) { this.request = request; }

    public String getFile() { return request.getFile(); }

    public long getDownloaded() { return downloaded; }

    public long getTotal() { return total; }

    /** Percent done, or -1 while the size is unknown. */
    public int getProgress() { return total > 0 ? (int) (downloaded * 100 / total) : -1; }
}
