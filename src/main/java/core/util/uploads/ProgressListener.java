/*
 * Upload progress callback: bytes sent so far, the total expected, and whether the two are equal.
 */
package core.util.uploads;

public interface ProgressListener {
    void onProgress(long currentBytes, long contentLength, boolean done);
}
