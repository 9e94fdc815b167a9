// Stand-in for xUtils 2 (com.lidroid.xutils): downloads a URL to a file over OkHttp on a background thread.
package com.lidroid.xutils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import java.io.File;
import standin.Http;
import standin.StandIn;

public class HttpUtils {
    /**
     * Returns nothing in this stub; xUtils 2 returns an HttpHandler through which the download can
     * be cancelled.
     */
    public void download(String url, String target, RequestCallBack<File> callBack) {
        new Thread(() -> {
            File file = new File(target);
            long[] last = {0};
            try {
                Http.save(Http.call(url), file, (done, total) -> {
                    long now = System.currentTimeMillis();
                    if (now - last[0] < 200 && done != total) return;
                    last[0] = now;
                    StandIn.post(() -> callBack.onLoading(total, done, false));
                });
                StandIn.post(() -> callBack.onSuccess(new ResponseInfo<>(file)));
            } catch (Exception e) {
                StandIn.post(() -> callBack.onFailure(new HttpException(e.getMessage(), e), e.getMessage()));
            }
        }, "xutils-download").start();
    }
}
