/*
 * Holds the SDK's endpoint addresses and the SharedPreferences file names and keys used across the
 * package. Each endpoint is built by concatenating a scheme, a host and a path. The SP_NAME_*
 * constants are preference file names; the other SP_ constants are keys inside those files.
 */
package com.valrerex.analitics.common;

public class SdkComParams {

	public static final String HTTP_URL_METHOD = "https://";
	public static final String HTTP_URL_DOMAIN_DEFAULT = "collector.analytics.example/";
	public static final String HTTP_URL_DOMAIN_GET_CONFIG = "config.analytics.example/";
	public static final String HTTP_LICENSE_CONTENT = "aquireToken";

	public static final String HTTP_SDK_CONFIG_CONTENT = "configInfo/refresh" ;
	/**
	 * Final and built only from final parts, so it is a compile-time constant.
	 */
	public static final String HTTP_SDK_CONFIG = HTTP_URL_METHOD + HTTP_URL_DOMAIN_GET_CONFIG + HTTP_SDK_CONFIG_CONTENT;

	/**
	 * Not final: HTTP_LICENSE and HTTP_DESTINATE copy its value once at class initialization, so
	 * reassigning it afterwards leaves them unchanged.
	 */
	public static       String HTTP_URL_PREFIX = HTTP_URL_METHOD + HTTP_URL_DOMAIN_DEFAULT;

	/**
	 * Also not final; the submit and heartbeat URLs below likewise copy it once at class load.
	 */
	public static       String HTTP_URL_SESSION_PREFIX = "http://session.analytics.example/";

	public static final String HTTP_CUS_DESTINATE_CONTENT = "legacy/shm_video_interface/dataEventService";
	public static final String HTTP_DESTINATE_CONTENT = "legacy/shm_video_interface/dataCollectionService";

	/**
	 * Static fields initialize in textual order, so these must stay below HTTP_URL_PREFIX; placed
	 * above it, they would read null and start with "null".
	 */
	public static String HTTP_LICENSE = HTTP_URL_PREFIX+HTTP_LICENSE_CONTENT;
	public static String HTTP_DESTINATE = HTTP_URL_PREFIX+HTTP_DESTINATE_CONTENT;

	public static String HTTP_URL_SESSION_SUBMIT = HTTP_URL_SESSION_PREFIX+"argus/session/submit";
	public static String HTTP_URL_SESSION_HEARTBEAT = HTTP_URL_SESSION_PREFIX+"argus/session/heartbeat";


	//渠道配置文件中定义的字段
	public static final String SP_COMMON_CONFIG_SDK_CONFIG = "SP_COMMON_CONFIG_SDK_CONFIG";
	public static final String SP_COMMON_CONFIG_APP_KEY = "appKey";
	public static final String SP_COMMON_CONFIG_CLIENT_ID = "clientId";
	public static final String SP_COMMON_CONFIG_CHANNEL_ID = "channelId";
	public static final String SP_COMMON_CONFIG_IP_TYPE = "IP_TYPE";
	public static final String SP_COMMON_CONFIG_PROMOTION = "SP_NAME_PROMOTION";
	public static final String SP_COMMON_CONFIG_PNAME = "SP_COMMON_CONFIG_PNAME"; //包名

	//设备信息
	public static final String SP_DEVICE_CONFIG_IMEI = "imei";
	public static final String SP_DEVICE_CONFIG_NEW_IMEI = "imei_new"; //设备号工具类生成新设备号
	public static final String SP_DEVICE_CONFIG_APP_VERSION = "SP_DEVICE_CONFIG_APP_VERSION";//升级后，app版本号

	//获取安装信息
	public static final String SP_LOAD_INFO_CONFIG_INSTALLATION_ID = "getInstallationId";//应用安装ID
	public static final String SP_LOAD_INFO_CONFIG_GE_UDID = "generateUdid";//应用安装标识
	public static final String SP_LOAD_INFO_CONFIG_CHANGE_DEVICE_INFO = "isChangedOfDeviceInfo"; //true表示设备信息有变化
	public static final String SP_LOAD_INFO_CONFIG_FIRST_UPLOAD_IN_DAY = "isFirstUploadInDay_ClientInfo";
	public static final String SP_LOAD_INFO_CONFIG_NO_CHANGE_CLIENT_INFO = "isNoChangeOfClientInfo";

	//盒子信息
	public static final String SP_BOX_INFO_MEMBER_PHONE_NUMBER = "SP_BOX_INFO_MEMBER_PHONE_NUMBER";/*用户telephone*/
	public static final String SP_BOX_INFO_ADMIN_PHONE_NUMBER = "SP_BOX_INFO_ADMIN_PHONE_NUMBER";/*管理员telephone*/
	public static final String SP_BOX_INFO_STB_ID = "SP_BOX_INFO_STB_ID";
	public static final String SP_BOX_INFO_NETWORK_TYPE = "SP_BOX_INFO_NETWORK_TYPE";
	public static final String SP_BOX_INFO_MAC = "SP_BOX_INFO_MAC";
	public static final String SP_BOX_INFO_WIFI_MAC = "SP_BOX_INFO_WIFI_MAC";
	public static final String SP_BOX_INFO_STB_MODEL = "SP_BOX_INFO_STB_MODEL";

	//用户信息
	public static final String SP_USER_INFO_USER_ID = "userId";/*用户id*/
	public static final String SP_USER_INFO_ACCOUNT_TYPE = "accountType";/*账号类型*/
	/**
	 * Same string as SP_NAME_USER_INFO, so this key and that file name are identical text.
	 */
	public static final String SP_USER_INFO_CONTENT = "userInfo";/*sp保存文件*/
	public static final String SP_USER_INFO_ACCOUNT_NAME = "accountName";/*账号名称*/
	public static final String SP_USER_INFO_LOGIN_TYPE = "loginType";

	public static final String SP_INFO_FORK_PATH_KEY_RECORD = "SP_INFO_FORK_PATH_KEY_RECORD";//闪退监听记录

	//配置文件名称SharedPreferences
	public static final String SP_NAME_INFO = "SP_NAME_INFO"; //app信息
	public static final String SP_NAME_DEVICE_CONFIG = "deviceConfigure";
	public static final String SP_NAME_COMMON_CONFIG = "commonConfigure";//渠道相关配置
	public static final String SP_NAME_LOAD_INFO_CONFIG = "loadInfoConfigure";//上报存储配置
	public static final String SP_NAME_BOX_INFO = "SP_NAME_BOX_INFO"; //盒子信息
	public static final String SP_NAME_USER_INFO = "userInfo"; //用户信息
	/**
	 * File read and written by the activity lifecycle callbacks to restore a session after the
	 * process is killed.
	 */
	public static final String SP_NAME_SESSION_TIME = "sessionTime";//session
	public static final String SP_NAME_APP_BACK = "appBack";//appBack


	/**
	 * At each pause, the session start and the pause time go under these two keys, together with
	 * the session id. lastEndTime holds the end time already reported and is compared with
	 * endTime, so a restart reports a saved pause only once.
	 */
	public static final String SP_SESSION_TIME_START_TIME = "startTime";//session_time,start_time
	public static final String SP_SESSION_TIME_END_TIME = "endTime";//session_time,end_time
	public static final String SP_SESSION_TIME_SESSION_ID = "sessionId";
	public static final String SP_SESSION_TIME_LAST_END_TIME = "lastEndTime";

	/**
	 * Stored in the appBack file when the last activity stops; recordBackCount measures the time
	 * elapsed since it.
	 */
	public static final String SP_APP_BACK_TIME = "back_stime";
}
