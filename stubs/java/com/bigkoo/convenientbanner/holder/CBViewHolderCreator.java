// Stand-in for ConvenientBanner 2.1 (com.bigkoo.convenientbanner): makes the holder of a page from its inflated layout.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);
    int getLayoutId();
}
