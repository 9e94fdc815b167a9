// Stand-in for Fetch2 (com.tonyodev.fetch2): how many downloads run at once.
package com.tonyodev.fetch2;

import android.content.Context;

/**
 * Keeps only the concurrent download limit, never below 1, and ignores the context; Fetch2's
 * configuration holds many more settings.
 */
public class FetchConfiguration {
    final int concurrentLimit;

    private FetchConfiguration(int concurrentLimit) { this.concurrentLimit = concurrentLimit; }

    public static class Builder {
        private int limit = 1;

        public Builder(Context context) {}

        public Builder setDownloadConcurrentLimit(int limit) { this.limit = Math.max(1, limit); return this; }

        public FetchConfiguration build() { return new FetchConfiguration(limit); }
    }
}
