// Stand-in for Fetch2 (com.tonyodev.fetch2): downloads to a file over OkHttp and reports to the listeners
// on the main thread.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.Call;
import standin.Http;
import standin.StandIn;

public class Fetch {
    private final ExecutorService pool;
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Download, Call> running = new ConcurrentHashMap<>();
    private volatile boolean closed;

    private Fetch(FetchConfiguration c) { pool = Executors.newFixedThreadPool(c.concurrentLimit); }

    public static Fetch getInstance(FetchConfiguration configuration) { return new Fetch(configuration); }

    public boolean isClosed() { return closed; }

    public Fetch addListener(FetchListener listener) { listeners.add(listener); return this; }

    public Fetch removeListener(FetchListener listener) { listeners.remove(listener); return this; }

    public void close() {
        closed = true;
        cancelAll();
        pool.shutdown();
    }

    /**
     * func2 is never called here, while in Fetch2 it receives the Error when the request cannot be
     * enqueued.
     */
    public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        Download d = new Download(request);
        Call call = Http.call(request.getUrl());
        running.put(d, call);
        StandIn.post(() -> {
            for (FetchListener l : listeners) { l.onAdded(d); l.onQueued(d, false); }
            if (func != null) func.call(request);
        });
        pool.execute(() -> run(d, call));
        return this;
    }

    private void run(Download d, Call call) {
        if (call.isCanceled()) return;
        long start = System.currentTimeMillis();
        long[] last = {0};
        // onStarted gets an empty block list and a count of 1, while Fetch2 passes the download's
        // actual blocks.
        StandIn.post(() -> { for (FetchListener l : listeners) l.onStarted(d, new ArrayList<>(), 1); });
        try {
            Http.save(call, new File(d.getFile()), (done, total) -> {
                d.downloaded = done;
                d.total = total;
                long now = System.currentTimeMillis();
                // Progress goes out at most every 300 ms plus once at the end, whatever the
                // configuration says, while Fetch2 uses the configured progress reporting
                // interval.
                if (now - last[0] < 300 && done != total) return;
                last[0] = now;
                long bps = done * 1000 / Math.max(1, now - start);
                long eta = total > 0 && bps > 0 ? (total - done) * 1000 / bps : -1;
                StandIn.post(() -> { for (FetchListener l : listeners) l.onProgress(d, eta, bps); });
            });
            if (d.total <= 0) d.total = d.downloaded;
            running.remove(d);
            StandIn.post(() -> { for (FetchListener l : listeners) l.onCompleted(d); });
        } catch (IOException e) {
            running.remove(d);
            if (call.isCanceled()) return;
            d.error = e.getMessage() != null && e.getMessage().startsWith("HTTP ") ? Error.REQUEST_NOT_SUCCESSFUL : Error.UNKNOWN;
            StandIn.post(() -> { for (FetchListener l : listeners) l.onError(d, d.error, e); });
        }
    }

    public Fetch cancelAll() {
        for (Download d : new ArrayList<>(running.keySet())) {
            Call c = running.remove(d);
            if (c == null) continue;
            c.cancel();
            StandIn.post(() -> { for (FetchListener l : listeners) l.onCancelled(d); });
        }
        return this;
    }
}
