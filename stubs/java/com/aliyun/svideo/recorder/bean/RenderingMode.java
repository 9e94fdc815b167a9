// Stand-in for the Aliyun short-video demo module (com.aliyun.svideo): beauty rendering modes.
package com.aliyun.svideo.recorder.bean;

public enum RenderingMode { None, FaceUnity, Race }
