// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the refresh container as seen by listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishLoadMore();
}
