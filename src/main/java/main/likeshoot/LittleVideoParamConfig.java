/*
 * Groups fixed recorder settings as string constants for video quality and codec.
 */
package main.likeshoot;

public class LittleVideoParamConfig {
    public static class Recorder {
        public static final String VIDEO_QUALITY = "HD";
        public static final String VIDEO_CODEC = "H264_HARDWARE";
    }
}
