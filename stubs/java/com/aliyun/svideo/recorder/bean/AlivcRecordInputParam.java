// Stand-in for the Aliyun short-video demo module (com.aliyun.svideo): recorder settings.
package com.aliyun.svideo.recorder.bean;

public class AlivcRecordInputParam {
    public int resolutionMode, ratioMode, maxDuration, minDuration, gop;
    public Object videoQuality, videoCodec;
    public RenderingMode renderingMode;

    public static class Builder {
        private final AlivcRecordInputParam p = new AlivcRecordInputParam();

        public Builder setResolutionMode(int v) { p.resolutionMode = v; return this; }
        public Builder setRatioMode(int v) { p.ratioMode = v; return this; }
        public Builder setMaxDuration(int v) { p.maxDuration = v; return this; }
        public Builder setMinDuration(int v) { p.minDuration = v; return this; }
        public Builder setVideoQuality(Object v) { p.videoQuality = v; return this; }
        public Builder setGop(int v) { p.gop = v; return this; }
        public Builder setVideoCodec(Object v) { p.videoCodec = v; return this; }
        public Builder setVideoRenderingMode(RenderingMode v) { p.renderingMode = v; return this; }
        public AlivcRecordInputParam build() { return p; }
    }
}
