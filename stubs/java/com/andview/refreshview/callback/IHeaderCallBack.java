// Stand-in for XRefreshView (com.andview.refreshview): what XRefreshView tells its pull-down header.
package com.andview.refreshview.callback;

public interface IHeaderCallBack {
    void onStateNormal();
    void onStateReady();
    void onStateRefreshing();
    void onStateFinish(boolean success);
    void onHeaderMove(double headerMovePercent, int offsetY, int deltaY);
    void setRefreshTime(long lastRefreshTime);
    void hide();
    void show();
    int getHeaderHeight();
}
