/*
 * Runnable that uploads one file through UploadUtils.postFile and turns the outcome into
 * OnThreadResultListener calls. Upload progress becomes an integer percent. A JSON reply whose
 * code is 0 counts down the shared CountDownLatch and passes the url field to onFinish. Any other
 * code passes msg to onFail. A transport failure or an exception while starting the call reports
 * onInterrupted. Success is the only path that counts the latch down.
 */
package utils.upload;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import core.util.UploadUtils;
import core.util.uploads.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class UploadFile implements Runnable {
    private File mFile;
    private int percent = 0;
    private CountDownLatch downLatch;
    private OnThreadResultListener listener;
    private String mUrl, fileName;

    public UploadFile(CountDownLatch downLatch, String url, File file, OnThreadResultListener listener) {
        this.downLatch = downLatch;
        this.mFile = file;
        mUrl = url;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            UploadUtils.postFile(mUrl, new ProgressListener() {
                        @Override
                        public void onProgress(long bytesRead, long contentLength, boolean done) {
                            // Multiplying before dividing keeps the integer result: 512 of 2048
                            // bytes gives 51200 / 2048 = 25. A contentLength of 0 throws
                            // ArithmeticException.
                            int percent = (int) ((100 * bytesRead) / contentLength);
                            listener.onProgressChange(percent);//只通知百分比的变化
                        }
                    }, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            listener.onInterrupted();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The body is parsed as JSON whatever the HTTP status, and code, url
                            // and msg are read from it.
                            JSONObject json = JSON.parseObject(response.body().string());
                            if (json.getIntValue("code") == 0) {
                                downLatch.countDown();
                                listener.onFinish(json.getString("url"));
                            } else {
                                listener.onFail(json.getString("msg"));
                            }
                        }
                    },
                    mFile
            );
        } catch (Exception e) {
            // Only exceptions thrown while postFile runs on this thread land here. Transport
            // errors arrive through onFailure instead.
            listener.onInterrupted();
        }
    }
}
