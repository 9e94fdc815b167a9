// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): no upload service here, so each
// file is started and then reported as failed.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Aliyun's client, nothing uploads: start reports each queued file started then failed;
 * part size and upload auth are ignored.
 */
public class VODUploadClientImpl implements VODUploadClient {
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {}

    @Override
    public void init(VODUploadCallback callback) { this.callback = callback; }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) { files.add(new UploadFileInfo(filePath, vodInfo)); }

    @Override
    public void setPartSize(long partSize) {}

    @Override
    public void start() {
        for (UploadFileInfo f : new ArrayList<>(files)) {
            if (callback == null) return;
            callback.onUploadStarted(f);
            callback.onUploadFailed(f, "STAND_IN", "upload service not available");
        }
        files.clear();
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {}
}
