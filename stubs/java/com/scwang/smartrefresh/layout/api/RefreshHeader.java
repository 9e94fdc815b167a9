// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a refresh header is any view implementing this.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    default View getView() { return (View) this; }
}
