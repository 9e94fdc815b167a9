// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): the current play source.
package com.aliyun.vodplayerview.constants;

public final class PlayParameter {
    public static String PLAY_PARAM_TYPE = "";
    public static String PLAY_PARAM_VID = "";
    public static String PLAY_PARAM_REGION = "cn-shanghai";
    public static String PLAY_PARAM_AK_ID = "";
    public static String PLAY_PARAM_AK_SECRE = "";
    public static String PLAY_PARAM_SCU_TOKEN = "";
    public static String PLAY_PARAM_URL = "";

    private PlayParameter() {}
}
