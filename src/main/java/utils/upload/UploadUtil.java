/*
 * Uploads a list of files on up to three pool threads, one UploadFile task per file, and reports
 * per-file progress and ids by index. A waiter thread blocks on a latch sized to the file count
 * and reports success once, with the ids in input order. Failure is also reported only once, from
 * whichever task fails first.
 */
package utils.upload;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class UploadUtil {
    private ExecutorService mExecutor;
    private OnUploadListener mListener;

    public void setOnUploadListener(OnUploadListener listener) {
        mListener = listener;
    }

    public void submitAll(final String url, List<?> files) {
        final List<File> list = new ArrayList<>();
        // Non-File items are taken as paths through String.valueOf.
        for (Object f : files) list.add(f instanceof File ? (File) f : new File(String.valueOf(f)));
        final int size = list.size();
        final String[] results = new String[size];
        final boolean[] failed = {false};
        final CountDownLatch latch = new CountDownLatch(size);
        // Five files give three threads and one file gives one; an empty list still gets one
        // thread.
        mExecutor = Executors.newFixedThreadPool(Math.max(1, Math.min(3, size)));
        for (int i = 0; i < size; i++) {
            final int index = i;
            mExecutor.execute(new UploadFile(latch, url, list.get(i), new OnThreadResultListener() {
                @Override
                public void onProgressChange(int percent) {
                    // The listener is read once into a local, so a null set in between is never
                    // called.
                    OnUploadListener l = mListener; if (l != null) l.onThreadProgressChange(index, percent);
                }

                @Override
                public void onFail(String msg) {
                    fail();
                }

                @Override
                public void onFinish(String id) {
                    results[index] = id;
                    OnUploadListener l = mListener; if (l != null) l.onThreadFinish(id, index);
                }

                @Override
                public void onInterrupted() {
                    OnUploadListener l = mListener; if (l != null) l.onThreadInterrupted(index);
                    fail();
                }

                private void fail() {
                    // The flag makes onAllFailed fire once, even when several tasks fail.
                    synchronized (failed) {
                        if (failed[0]) return;
                        failed[0] = true;
                    }
                    OnUploadListener l = mListener; if (l != null) l.onAllFailed();
                }
            }));
        }
        mExecutor.shutdown();
        new Thread(() -> {
            try {
                OnUploadListener l;
                // An empty list passes at once with an empty result. A ten-minute timeout or any
                // failure sends no success.
                if (latch.await(10, TimeUnit.MINUTES) && !failed[0] && (l = mListener) != null) {
                    l.onAllSuccess(new ArrayList<>(Arrays.asList(results)));
                }
            } catch (InterruptedException ignored) {
            }
        }).start();
    }

    public void shutDownNow() {
        if (mExecutor != null) mExecutor.shutdownNow();
    }
}
