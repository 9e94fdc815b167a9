// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a load-more footer is any view implementing this.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    default View getView() { return (View) this; }
}
