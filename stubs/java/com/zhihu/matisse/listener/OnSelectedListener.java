// Stand-in for Matisse (com.zhihu.matisse, the app's fork): told the chosen items.
package com.zhihu.matisse.listener;

import android.net.Uri;
import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
