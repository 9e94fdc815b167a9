// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): a video's metadata.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {}
