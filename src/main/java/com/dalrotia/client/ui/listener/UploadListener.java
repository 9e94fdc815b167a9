/*
 * Reports upload progress as an integer for the upload identified by pathKey.
 */
package com.dalrotia.client.ui.listener;

public interface UploadListener {

    void onUploadProgress(String pathKey,int progress);
}
