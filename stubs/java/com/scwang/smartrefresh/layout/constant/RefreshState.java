// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): container states.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState { None, PullUpToLoad, ReleaseToLoad, Loading, LoadFinish }
