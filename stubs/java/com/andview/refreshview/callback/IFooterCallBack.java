// Stand-in for XRefreshView (com.andview.refreshview): what XRefreshView tells the adapter's load-more footer.
package com.andview.refreshview.callback;

public interface IFooterCallBack {
    /** Idle, more data may follow. */
    void onStateReady();
    void onStateRefreshing();
    void onStateFinish(boolean hideFooter);
    /** No more data. */
    void onStateComplete();
    void show(boolean show);
}
