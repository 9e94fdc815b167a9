/*
 * Entry point of an analytics SDK whose state is all static. init stores the app key, channel id
 * and client id in the "commonConfigure" preferences, then initSdk runs once, and only in the
 * process whose name equals the package name. initSdk builds the SessionTime singleton, lifecycle
 * callbacks, a connectivity receiver and the SDK config. It then uses a two-thread pool to send
 * data cached on disk and a first-launch event. logCustomEvent and logQualityEvent copy caller
 * maps into MapData and pass them to sessionTime, dropping events while uninitialised or
 * blacklisted by config. onAppExit closes the session and writes pending records and the session
 * JSON to disk, where sendLastDataToServer reads them back and posts them on the next start or
 * session check.
 */
package com.valrerex.analitics.sdk;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.JLibrary;
import com.valrerex.analitics.Excption.CrashNewHandler;
import com.valrerex.analitics.common.HttpUtil;
import com.valrerex.analitics.common.MiitHelper;
import com.valrerex.analitics.common.MySdkActivityLifecycleCallbacks;
import com.valrerex.analitics.common.SdkUtil;
import com.valrerex.analitics.control.core.Logcat;
import com.valrerex.analitics.control.core.SessionTime;
import com.valrerex.analitics.control.helper.MGForkHelper;
import com.valrerex.analitics.control.helper.MGRuntimeInfoHelper;
import com.valrerex.analitics.control.helper.MGSDKConfigHelper;
import com.valrerex.analitics.control.helper.MGTokenHelper;
import com.valrerex.analitics.control.listener.ActivityStartListener;
import com.valrerex.analitics.domain.BufferSessionData;
import com.valrerex.analitics.domain.MapData;
import com.valrerex.analitics.domain.SessionData;
import com.valrerex.analitics.domain.SessionEndBean;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * 统计SDK入口，负责初始化、事件记录以及退出时的数据保存
 */
public class MGAnalitics {
	private static final String TAG = "MGAnalitics";

	/**
	 * Set only by registerTimeChangedReceiver, which is an instance method, while every other
	 * member here is static.
	 */
	private TimeChangedReceiver timeChangedReceiver;
	
	/**
	 * Message code for mainHandler; once it is sent, handling it reposts it every 30 seconds.
	 */
	private static final int MSG_TIME_SET = 0x1;
	
	private static final int MSG_CONNECTIVITY = 0x2;

	// 开启session check
	private static final int MSG_SESSION_CHECK = 0x3;

	/**
	 * Two worker threads; initSdk submits its ping-based network check, cached upload and
	 * first-launch check here so the blocking ping runs off the caller's thread.
	 */
	private static ExecutorService threadPool = Executors.newFixedThreadPool(2);
	
	/**
	 * Bound to the main looper, so every case runs on the UI thread; the session-check case reads
	 * the static appContext, which initSdk sets.
	 */
	static Handler mainHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
            switch (msg.what) {
            case MSG_TIME_SET:
                // Reposts the same code 30 000 ms later, so a single send starts a tick that keeps
                // repeating until the message is removed.
                mainHandler.sendEmptyMessageDelayed(MSG_TIME_SET, 30 * 1000);
                break;
            case MSG_CONNECTIVITY:
                break;
            // Session rollover in fixed order: pause, then end the current session, flush data
            // stored on disk, log "sessionStart_close_bg", and only then start the new session.
            case MSG_SESSION_CHECK:
            	// 暂停当前session
            	SessionTime.getInstance(appContext).sessionPause();
            	// 终止当前session
            	SessionTime.getInstance(appContext).sessionEnd(false);
            	// 发送未上报的数据
            	sendLastDataToServer();
            	// 开始新session
            	Map<String, String> map = new HashMap<String, String>();
                // Epoch milliseconds written as a decimal string, the same format every event in
                // this class uses for "time".
                map.put("time", "" + new Date().getTime());
                MGAnalitics.logCustomEvent("sessionStart_close_bg", map, 0);
            	SessionTime.getInstance(appContext).sessionStart();
            	break;
			}


		}
	};
	/**
	 * Doubles as the init flag checked by isInit; it is filled by casting the stored context, so a
	 * context that is not an Application throws inside initIfMainProcess and leaves the SDK
	 * uninitialised.
	 */
	private static Application application;

	private MGAnalitics() {
	}

	static long startupTime = 0;
	/**
	 * Shared SessionTime singleton, null until initSdk runs; the upload helpers and onAppExit
	 * check it before use.
	 */
	static SessionTime sessionTime;
	private static NetChangedReceiver netChangedReceiver;
	private static ActivityStartListener activityStartListener;
	/**
	 * Application context captured by initSdk and re-read from MGRuntimeInfoHelper in onAppExit;
	 * the handler and initCrashHandler depend on it.
	 */
	static Context appContext;

	/**
	 * Lazy caches filled from preferences by getClientId and getChannelId, not by init itself.
	 */
	private static String clientId;
	private static String channelId;

	/**
	 * Seeded from sessionTime when the connectivity receiver is registered.
	 */
	static String currentNetworkType = "";
	/**
	 * Set to true only after JLibrary.InitEntry returns without throwing, on API 28 and above.
	 */
	private static boolean msaInitialized = false;

	
	/**
	 * Synchronized on the class; when sessionTime is still null the exception is thrown and caught
	 * right away, so the event is dropped with only a stack trace.
	 */
	private static synchronized void uploadQualityData(MapData map) {
 

		try {
			if (null != sessionTime) {
				sessionTime.addClientData(map);
			}else {
				throw new Exception(
						"SDK's SessionTime maybe not inited!");
			}

		} catch (Exception e) {
			e.printStackTrace(); 
		}
	}

	
	/**
	 * Same drop-on-null rule as uploadQualityData, but passes the event id, duration and fork key
	 * so sessionTime can file the record under that fork.
	 */
	private static synchronized void uploadForkClientData(String eventId, MapData map, int duration, String forkKey) {
		
		 
		
		try {
			if (null != sessionTime) {
				sessionTime.addClientData(eventId, map, duration, forkKey);
			}else {
				throw new Exception(
						"SDK's SessionTime maybe not inited!");
			}

		} catch (Exception e) {
			e.printStackTrace(); 
		}
	}

	
	/**
	 * 用于判断程序是否在前台运行的方法，通过解析运行中的进程来判断。
	 * @return 程序在前台运行时返回true
	 */
	@SuppressLint("NewApi")
	@Deprecated
	public static boolean appIsOnBack() {
		
		// Returns true only when a running process named like the package has
		// IMPORTANCE_FOREGROUND; it returns false on a null list, no match, or any exception, such
		// as appContext still being null before init.
		try {
			Context context = appContext.getApplicationContext();
			
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			String currentPackageName = context.getPackageName();
			List<RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
			// getRunningAppProcesses can return null, which is treated as not in the foreground.
			if (null == appProcesses) {
				return false;
			}
			for (RunningAppProcessInfo appProcess : appProcesses) {
				if (appProcess.processName.equals(currentPackageName)
						&& appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					return true;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	
	/**
	 * 清除运营商或集团统计渠道相关数据
	 */
	public static void clearPromotion() {
		try {
			Logcat.loge("clearPromotion start and current promotion is "
					+ SdkUtil.getPromotion());
			
			Context applicationContext = MGRuntimeInfoHelper.getApplicationContext();
			SharedPreferences.Editor editor = applicationContext.getSharedPreferences(
	        		"commonConfigure", Context.MODE_PRIVATE).edit();
	        
	        editor.remove("SP_NAME_PROMOTION");
	        // commit writes synchronously, so the removal is persisted before refreshPromotion
	        // reloads the cached value.
	        editor.commit();
	        
	        //从缓存中刷新promotion
	        SdkUtil.refreshPromotion();
	        Logcat.loge("clearPromotion finished and current promotion is "
					+ SdkUtil.getPromotion());
		} catch (Exception e) {
			e.printStackTrace();
			Logcat.loge("clearPromotion exception and msg is " + e.getMessage());
		}
	}

	
	/**
	 * 获取匿名设备标识符AAID
	 */
	public static String getAAID() {
		return SdkUtil.AAID;
	}

	
	/**
	 * 获取渠道号
	 */
	public static String getChannelId() {

		// Reloads from preferences whenever the cached value is null or empty, so before any init
		// it returns "". Once it is non-empty it is not re-read, so a later init with a different
		// channel id is not seen here. If the context is missing, the exception is logged and the
		// current field, possibly null, is returned.
		try {
			if(null == channelId || channelId.length() == 0) {
				Context context = MGRuntimeInfoHelper.getApplicationContext();
				SharedPreferences sharedPreferences = context.getSharedPreferences(
						"commonConfigure", Context.MODE_PRIVATE);
				channelId = sharedPreferences.getString("channelId", "");
			}
		} catch (Exception e) {
			Logcat.loge("error when getChannelId : " + e.getMessage());
		}

		return channelId;
	}

	
	/**
	 * 获取集团统一编码
	 */
	public static String getClientId() {

		// Same lazy load as getChannelId but for "clientId"; failures print a stack trace and
		// return whatever the field holds.
		try {
			if (null == clientId || clientId.length() == 0) {
				Context context = MGRuntimeInfoHelper.getApplicationContext();
				SharedPreferences sharedPreferences = context.getSharedPreferences(
						"commonConfigure", Context.MODE_PRIVATE);
				clientId = sharedPreferences.getString("clientId", "");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return clientId;
	}

	
	/**
	 * 获取CPU型号
	 */
	public static String getCpuName() {
		// Starts from Build.HARDWARE and only scans /proc/cpuinfo when that value is "qcom". The
		// first line containing "Hardware" gives the text after its first comma, or else after its
		// colon. For example "Hardware : X, Y" yields "Y" and "Hardware : Z" yields "Z". If no
		// line matches or reading fails, "qcom" is returned unchanged.
		String key = Build.HARDWARE;
		if ("qcom".equalsIgnoreCase(key)) {

			BufferedReader reader = null;
			FileReader fr = null;

			try {
				fr = new FileReader("/proc/cpuinfo");
				reader = new BufferedReader(fr);
				String line = null;

				while ((line = reader.readLine()) != null) {

					if (line.contains("Hardware")) {
						if (line.contains(",")) {
							// With more than one comma, as in "a, b, c", only the second piece "b"
							// is kept.
							String[] parts = line.split(",");
							key = parts[1].trim();
							break;
						} else if (line.contains(":")) {
							String[] parts = line.split(":");
							key = parts[1].trim();
							break;
						}
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Closing the BufferedReader also closes the FileReader beneath it; the second
				// close is then a no-op.
				try {

					if (null != reader) {
						reader.close();
					}

					if (null != fr) {
						fr.close();
					}

				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}

		return key;
	}

	/**
	 * 获取公共标识符 OAID
	 */
	public static String getOAID() {
		return SdkUtil.OAID;
	}

	/**
	 * 获取虚拟应用标识VAID
	 */
	public static String getVAID() {
		return SdkUtil.VAID;
	}

	/***
	 * 判断是否是主进程，主进程时才执行初始化
	 *
	 */
	@SuppressLint("NewApi")
	private static void initIfMainProcess(){
		try {
			// Returns at once if application is already set, so repeated init calls do no further
			// work.
			if(isInit()){
				return;
			}
			// application is assigned before the process check, so isInit becomes true in any
			// process that reaches this line, even though initSdk runs only in the matching one.
			application = (Application) MGRuntimeInfoHelper.getApplicationContext();
			String packageName = application.getPackageName();
			// Written out in full because Process in this class means java.lang.Process, used by
			// pingTestNetwork.
			int pid = android.os.Process.myPid();
			ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
			// Only the entry whose pid is this process and whose name equals the package name
			// triggers initSdk; secondary processes, named differently, never do.
			for (RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
				if (appProcess.pid == pid && appProcess.processName.equals(packageName)) {
					initSdk();
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private static void initSdk(){
		try {

			// A second guard, separate from isInit, that lives in SdkUtil and also gates
			// initCrashHandler.
			if (SdkUtil.isSDKInited) {
				Logcat.loge("----本地初始化成功，进行初始化保护---->>");
				return;
			}

			Context applicationContext = MGRuntimeInfoHelper.getApplicationContext();
			// Set before any setup step, so if a later step throws, initSdk is not retried in this
			// process.
			SdkUtil.isSDKInited = true;
			try {
				// An MSA failure is only logged; initialisation continues without device
				// identifiers.
				initMSA(applicationContext);
			} catch (Exception e) {
				Logcat.loge("MSA 初始化失败，失败原因：" + e.toString());
			}

			// Lifecycle callbacks need API 14; older devices fall back to ActivityStartListener
			// further down.
			if (Build.VERSION.SDK_INT >= 14) {
				application.registerActivityLifecycleCallbacks(new MySdkActivityLifecycleCallbacks());

			}
			Log.d("filter_sdk", "---------Nimbus Statistic SDK Version=1.0------------------");
			// A null application context throws to the outer catch, which skips every remaining
			// step, including sessionTime creation.
			if (null == (applicationContext.getApplicationContext())) {
				throw new Exception("inputed Context is null, please check!");
			}
			// sessionTime and appContext must be set before the receiver registration and the
			// background task, which both read them.
			sessionTime = SessionTime.getInstance(applicationContext.getApplicationContext());
			appContext = applicationContext.getApplicationContext();
			try {
				registerNetChangedReceiver();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (Build.VERSION.SDK_INT < 14) {
				activityStartListener = ActivityStartListener.getInstance();
			}
			Logcat.loge( " ------appSign------ " +	MGTokenHelper.getInstance().getAppSign());
			//根据本地SDK配置状态，判断是否需要刷新配置
			MGSDKConfigHelper.getInstance().refreshSDKConfig();
			if(!MGSDKConfigHelper.getInstance().isValidConfig()) {
				HttpUtil.getInstance().requestSDKConfigFromServer();
			}

			// The cached upload and the "sessionStart" event run only when isNetworkAvailable
			// passes its ping check; the first-launch check runs either way.
			threadPool.submit(new Runnable() {
				@Override
				public void run() {
					try {
						if(isNetworkAvailable()){
							// 发送缓存上报的数据
							try {
								Map<String, String> map = new HashMap<String, String>();
								map.put("time", "" + new Date().getTime());
								// logCustomEvent is synchronized on the class, so this event is
								// serialised against calls from the main thread.
								MGAnalitics.logCustomEvent("sessionStart", map, 0);
								sendLastDataToServer();
							} catch (Exception e2) {
								e2.printStackTrace();
							}
						}

						//判定是否为首次启动
						sendFirstLaunch();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets the runtime context first, because initIfMainProcess and the getters read it from
	 * MGRuntimeInfoHelper. It commits the three ids synchronously before initialising. Calling it
	 * again still overwrites the stored ids, but initialisation is skipped.
	 */
	public static void init(Context context, String appKey, String channelId, String clientId) {
		try {
			Logcat.loge("---------INIT Nimbus Statistic SDK START------------------");
			MGRuntimeInfoHelper.setApplicationContext(context);
			SharedPreferences sp = context.getSharedPreferences("commonConfigure", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("appKey", appKey);
			editor.putString("channelId", channelId);
			editor.putString("clientId", clientId);
			editor.commit();
			initIfMainProcess();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化
	 */
	public static void init(Context context, String appKey, String channelId, String clientId, String imei) {
		// Stores the imei in the separate "deviceConfigure" preferences, then delegates to the
		// four-argument init.
		try {
			MGRuntimeInfoHelper.setApplicationContext(context);
			SharedPreferences sp = context.getSharedPreferences("deviceConfigure", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("imei", imei);
			editor.commit();

			init(context, appKey, channelId, clientId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置CrashHandler，在所有能获取context的地方确认调用，
	 * 尤其是在Application创建的时候，以获取过程中发生的异常
	 */
	public static void initCrashHandler() {
		// Needs initSdk to have run; otherwise it only logs and returns, and no crash handler is
		// installed.
		if (!SdkUtil.isSDKInited) {
			Logcat.loge("-----initCrashHandler设置失败--------原因：NimbusSDK未初始化-------------");
			return;
		}
		CrashNewHandler.getInstance().init(appContext);
	}
	
	/**
	 * Requires an active network and then a successful ping. The log line calls pingTestNetwork
	 * itself, so a connected device runs two pings, and the returned result comes from the second.
	 */
	private static boolean isNetworkAvailable() {
		try {
			// application is null before init; the resulting exception is caught and the method
			// reports false.
			ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm.getActiveNetworkInfo() != null) {
				Logcat.loge_1("网络连接OK ？ ="+pingTestNetwork());
				return pingTestNetwork();
			}else {
				Logcat.loge_1("网络连接OK ？ =false");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}


	/**
	 * True once initIfMainProcess has stored the Application, whether or not this is the main
	 * process.
	 */
	public static boolean isInit() {
		return application != null;
	}

	/**
	 * Registers for TIME_SET broadcasts and starts the 30-second tick only if none is queued, so
	 * repeated calls don't stack several chains.
	 */
	private void registerTimeChangedReceiver() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.TIME_SET");
            timeChangedReceiver = new TimeChangedReceiver(this);
            application.registerReceiver(timeChangedReceiver, filter);
            if (!mainHandler.hasMessages(MSG_TIME_SET)) {
                mainHandler.sendEmptyMessage(MSG_TIME_SET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Reads the main cache file, deletes it before any post, then splits on the separator and
	 * posts each chunk as JSON. For example "A###boarderline###B" gives two posts. A chunk that
	 * fails to parse throws to the outer catch, which also skips the remaining chunks and every
	 * fork file.
	 */
	private static void sendLastDataToServer() {
		try {
			String dataString = HttpUtil.readReportedData();
			
			if (!TextUtils.isEmpty(dataString)) {
				
				HttpUtil.reportedFileDelete();
				
				String arr[] = dataString.split("###boarderline###");
				for (int i = 0; i < arr.length; i++) {
					HttpUtil.getInstance().sendDataByPost(new JSONObject(arr[i]));
				}
			}else {
				Logcat.loge("file is null");
			}


			// Then repeats the read, delete, split and post sequence for each fork key's own file,
			// posting with sendCusDataByPost tagged with that key.
			String[] forkKeys = MGForkHelper.getInstance().getForkKeys();
			if (null != forkKeys && forkKeys.length > 0) {
				for (int j = 0; j <forkKeys.length ; j++) {
					String forkKey =	forkKeys[j];
					String dataCusString = HttpUtil.readCusInfoData(forkKey); 
					
					if (!TextUtils.isEmpty(dataCusString)) {
						
						HttpUtil.deleteCusInfoData(forkKey);
						
						String arr[] = dataCusString.split("###boarderline###");
						for (int i = 0; i < arr.length; i++) {
							HttpUtil.getInstance().sendCusDataByPost(new JSONObject(arr[i]), forkKey);
						}
					}else {
						Logcat.loge("custom file is null with forkKey: "+forkKey);
					}
				}

			}


		} catch (Exception e) {
			e.printStackTrace();
			Logcat.loge("error when sendLastDataToServer : " + e.getMessage());
		}

	}

	/**
	 * 判定并上报首次启动事件
	 */
	private static void sendFirstLaunch() {
		// Fires when the stored version is empty or differs from the current one. For example,
		// stored "1.0" and current "1.1" log firstLaunch with oldAppVersion "1.0". The new version
		// is committed before logging, so if the event is dropped (blacklisted or uninitialised)
		// it is not retried.
		try {
			Context context = MGRuntimeInfoHelper.getApplicationContext();
			SharedPreferences sp = context.getSharedPreferences("deviceConfigure",
					Context.MODE_PRIVATE);
			String oldAppVersion = sp.getString("SP_DEVICE_CONFIG_APP_VERSION", "");
			String appVersion = SdkUtil.getAppVersion();

			if (null != oldAppVersion && oldAppVersion.length() > 0 && oldAppVersion.equals(appVersion)) {
				// 不是第一次
				return;
			}

			SharedPreferences.Editor editor = sp.edit();
			editor.putString("SP_DEVICE_CONFIG_APP_VERSION", appVersion);
			editor.commit();
			// 是第一次，需要上报
			Map<String, String> map = new HashMap<String, String>();
			map.put("time", "" + new Date().getTime());
			map.put("oldAppVersion", null == oldAppVersion ? "" : oldAppVersion);
			map.put("appVersion", appVersion);
			MGAnalitics.logCustomEvent("firstLaunch", map, 0);

		} catch (Exception e) {
			e.printStackTrace();
			Logcat.loge("sendFirstLaunch fail and exception is: " + e.getMessage());
		}
	}

	/**
	 * 以SDK方式初始化，并保存调用方包名
	 *
	 * @param context 上下文
	 */
	public static void initForSDK(Context context, String appKey, String channelId, String clientId, String pname) {

		// Records the caller's package name under "SP_COMMON_CONFIG_PNAME" before running the
		// normal four-argument init.
		try {
			SharedPreferences sp = context.getSharedPreferences("commonConfigure", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("SP_COMMON_CONFIG_PNAME", pname);
			editor.commit();
			MGAnalitics.init(context, appKey, channelId, clientId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 以SDK方式初始化，并保存调用方包名
	 */
	public static void initForSDK(Context context, String appKey, String channelId, String clientId, String imei,
                                  String pname) {
		// Same as the other initForSDK, but delegates to the overload that also stores the imei.
		try {
			SharedPreferences sp = context.getSharedPreferences("commonConfigure", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("SP_COMMON_CONFIG_PNAME", pname);
			editor.commit();
			MGAnalitics.init(context, appKey, channelId, clientId, imei);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * 记录自定义分析事件
	 * @param event
	 *            事件ID
	 * @param pairs
	 *            事件参数
	 */
	public static synchronized void logCustomEvent(String event, Map<String, String> pairs, int du) {

		// Drops the event when uninitialised, when pairs is null, or when the event id is
		// blacklisted. Otherwise it copies pairs into MapData and picks a fork type, falling back
		// to a fixed path, then stores the event locally only if that type maps to a non-empty
		// fork key. Events that pass the checks are also forwarded to the same-named class in
		// another package.
		try {
			if (!isInit()) {
				return;
			} else if (pairs == null) {
				Logcat.logCustom("----logCustomEvent---->>" + "; eventParams: " + null);
				return;
			}

			Logcat.logCustom("----logCustomEvent---->>" + "eventName: " + event + "; eventParams: " + pairs.toString() + "; du: " + du);
			/**
			 * 判断eventID是否在黑名单之中
			 */
			if(MGSDKConfigHelper.getInstance().judgeInCustomBlacklist(event)){
				Logcat.logCustom("----logCustomEvent----" + "读取SDK配置，在黑名单中，自定义事件不上报");
				return;
			}

			MapData map = new MapData();
			Set<String> tempSet = pairs.keySet();
			for (String key : tempSet) {
				map.put(key, pairs.get(key));
			}

			String forkType = MGForkHelper.getInstance().judgeForkUpload(event,pairs);
			if (null == forkType || forkType.length() == 0) {
				// Fallback fork type used when judgeForkUpload has no match for this event.
				forkType = "legacy/shm_video_interface/dataEventService";
			}
			String forkKey = MGForkHelper.getInstance().getForkKey(forkType);

			// An empty fork key skips local storage, but the forward call below still runs.
			if (null != forkKey && forkKey.length() > 0) {
				uploadForkClientData(event,map, du, forkKey);
			}
			com.zendarel.uem.miguvideo.MGAnalitics.logCustomEvent(event,pairs,du);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	
	/**
	 * 记录质量事件
	 */
	public static synchronized void logQualityEvent(String event, Map<String, String> pairs) {
		
		// Needs a non-null map containing "type"; the blacklist is checked against that type
		// value, not against the event argument.
		try {
			if (!isInit()) {
				Logcat.logCustom("----logQualityEvent----" + "未初始化");
				return;
			} else if (pairs == null || !pairs.containsKey("type")){
				Logcat.logCustom("----logQualityEvent----" + "eventParams---->>" + "数据为空，或者无type字段");
				return;
			}
			
			/**
			 * 判断eventID是否在黑名单之中
			 */
			if(MGSDKConfigHelper.getInstance().judgeInQualityBlacklist(pairs.get("type"))){
				Logcat.logCustom("----logQualityEvent----" + "读取SDK配置，在黑名单中，质量事件不上报");
				return;
			}
			
			MapData map = new MapData();
			Set<String> tempSet = pairs.keySet();
			for (String key : tempSet) {
				map.put(key, pairs.get(key));
			}

			uploadQualityData(map);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs the local path with a null event, then forwards the same map to the same-named class in
	 * the other package, even when the local path dropped it; the nested synchronized call
	 * re-enters the same class lock.
	 */
	public static synchronized void logQualityEvent(Map<String, String> pairs) {
		logQualityEvent(null, pairs);
		com.zendarel.uem.miguvideo.MGAnalitics.logQualityEvent(pairs);
	}

	/**
	 * 当应用退出时调用
	 */
	public static void onAppExit() {
		
		// Builds the session-end record: duration is end minus start in milliseconds. For example,
		// start "1000" and end 61000 give "60000". If the current session was suspended, passby
		// runs from the suspend time, so a suspend at 50000 gives 11000; otherwise passby equals
		// the duration.
		if (null != sessionTime) {
			
			try {
				appContext = MGRuntimeInfoHelper.getApplicationContext();

				SessionTime sessionTime = SessionTime.getInstance(appContext);
				SessionData currenSessionData=	SessionData.getInstance();
				Logcat.loge("----sessionData---->>" + currenSessionData.toString());
				//上报应用退出的行为数据
				BufferSessionData data = new BufferSessionData();
				data.setApppkg(appContext.getPackageName());
				String currentVersion = "";
				try {
					currentVersion = SdkUtil.getAppVersion(appContext);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				data.setAppVersion(currentVersion);
				data.setStartTime(currenSessionData.getStartTime());
				long endTime = System.currentTimeMillis();
				data.setEndTime(String.valueOf(endTime));
				// parseLong throws on a null or non-numeric start time; the outer catch then skips
				// every save below.
				data.setDuration(String.valueOf(Long.valueOf(data.getEndTime()) - Long.parseLong(currenSessionData.getStartTime())));

				SessionEndBean end = new SessionEndBean(data.getEndTime(), data.getDuration());
				end.put("sessionId", SdkUtil.sessionId);

				if (SdkUtil.lastSuspendTime > 0
						&& null != SdkUtil.lastSuspendSessionId
						&& SdkUtil.lastSuspendSessionId.equals(SdkUtil.sessionId)) {
					// 判断session是否暂停
					end.setPassbyDuration(String.valueOf(endTime - SdkUtil.lastSuspendTime));
				} else {
					// 应用没有暂停
					end.setPassbyDuration(data.getDuration());
				}

				sessionTime.getJson().addSessionEndTime(end);

				// Clears the suspend markers so a later session cannot match this session's
				// suspend time.
				SdkUtil.lastSuspendTime = 0;
				SdkUtil.lastSuspendSessionId = null;

				//保存所有的临时数据
				Logcat.loge("start to save temp record data before exit size = " + sessionTime.getTempRecordMap().size());
				// Temporary records go to the main cache file and fork records to the file of the
				// key that getForkKey maps them to; each map is cleared only after all its entries
				// are written.
				if(sessionTime.hasTempRecord()) {
					Map<Long,JSONObject> temps = sessionTime.getTempRecordMap();
					Set<Map.Entry<Long,JSONObject>> entrySet = temps.entrySet();
					for(Map.Entry<Long,JSONObject> entry : entrySet){
						HttpUtil.saveReportedData(entry.getValue());
					}
					Logcat.loge("clear temp record data when app exit");
					sessionTime.clearTempRecord();
				}

				Logcat.loge("start to save temp cus record data before exit size = " + sessionTime.getTempCusRecordMap().size());
				if(sessionTime.hasTempCusRecord()){
					Map<Long,JSONObject> temps = sessionTime.getTempCusRecordMap();
					Set<Map.Entry<Long,JSONObject>> entrySet = temps.entrySet();
					for(Map.Entry<Long,JSONObject> entry : entrySet){
						HttpUtil.saveCusReportedData(entry.getValue(), sessionTime.getForkKey(entry.getKey()));
					}
					Logcat.loge("clear temp cus record data when app exit");
					sessionTime.clearTempCusRecord();
				}

				// The session JSON is appended to the same cache file that sendLastDataToServer
				// reads and deletes on the next start.
				String jsonStr = sessionTime.getJson().getJsonString(appContext, true);
				
				if (!TextUtils.isEmpty(jsonStr)) {
					
					try {
						HttpUtil.saveReportedData(new JSONObject(jsonStr));
						Logcat.loge("-------------退出程序保存的保存数据-------------" + jsonStr);
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					
				}else {
					Logcat.loge("-------------退出程序，没有要保存的保存数据-------------");
						
				}
				
				sessionTime.getJson().saveUnuploadCustomJson(appContext);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			try {
				// Thrown and caught at once, so calling onAppExit before init only prints a stack
				// trace.
				throw new Exception(
						"SDK's SessionTime maybe not inited!");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private static boolean pingTestNetwork() 
	{
	    // java.lang.Process, not the Android class of the same simple name.
	    Process process = null;
	    BufferedReader br = null;
	    String result = null;
	    try {
	        // Three echo requests to a fixed public host, with a deadline of at most 100 seconds.
	        String ping = "ping -c 3 -w 100 " + "www.baidu.com";
	        process = Runtime.getRuntime().exec(ping);
	        InputStream is = process.getInputStream();
	        br = new BufferedReader(new InputStreamReader(is));
	        StringBuffer sb = new StringBuffer();
	        String line = null;
	        // Output is drained fully before waitFor so the child process cannot stall on a full
	        // output pipe.
	        while ((line = br.readLine()) != null)
	        {
	            sb.append(line);
	        }
	        Logcat.loge_1("------ping-----result content : " + sb.toString());
	        int status = process.waitFor();
	        // Exit status 0 is the only success; any other status or exception returns false.
	        if (status == 0) {
	            result = "success";
	            return true;
	        } else {
	            result = "failed";
	        }
	    } catch (Exception e) {
	        result = "InterruptedException";
	    } finally {
	        Logcat.loge_1("----result---->>" + result);
	        try {
	            if (null != br) {
	                br.close();
	            }
	        } catch (IOException e) {
	            e.printStackTrace();
	        }
	        if (null != process) {
	            // The process is destroyed in every path, including after an exception.
	            process.destroy();
	        }
	    }
	    return false;
	}
	
	/**
	 * 设置播盒信息
	 * <ul>
	 * <li>设置播盒ID</li>
	 * <li>设置播盒型号</li>
	 * <li>设置家庭成员手机号</li>
	 * <li>设置管理员手机号</li>
	 * <li>设置网络类型</li>
	 * <li>设置MAC地址</li>
	 * <li>设置WIFI MAC地址</li>
	 * </ul>
	 * @param stbId 传入的播盒id
	 * @param stbModel 传入的播盒型号
	 * @param memberPhoneNumber 传入的家庭成员手机号
	 * @param adminPhoneNumber 传入的家庭管理员手机号
	 * @param networkType 传入的网络类型,有线为EOC(Ethernet over Coax)或LAN(Local Area Network)
	 * , 无线为WIFI
	 * @param mac 传入的播盒有线mac地址
	 * @param wifiMac 传入的播盒wifi mac地址
	 */
	public static void setBoxInfo(String stbId, String stbModel, String memberPhoneNumber,
			String adminPhoneNumber, String networkType, String mac, String wifiMac) {
		// Writes all seven values to the "SP_NAME_BOX_INFO" preferences in one commit; it needs a
		// runtime context set by an earlier init or setIpType call, otherwise the exception is
		// logged.
		try {
			Logcat.loge("setBoxInfo start and stbId is " + stbId
					+ " and stbModel is " + stbModel
					+ " and memberPhoneNumber is " + memberPhoneNumber
					+ " and adminPhoneNumber is " + adminPhoneNumber
					+ " and networkType is " + networkType
					+ " and mac is " + mac + " and wifiMac is " + wifiMac);
			
			Context applicationContext = MGRuntimeInfoHelper.getApplicationContext();
			SharedPreferences.Editor editor = applicationContext.getSharedPreferences(
					"SP_NAME_BOX_INFO", Context.MODE_PRIVATE).edit();
	
			editor.putString("SP_BOX_INFO_STB_ID", stbId);
			editor.putString("SP_BOX_INFO_STB_MODEL", stbModel);
			editor.putString("SP_BOX_INFO_MEMBER_PHONE_NUMBER", memberPhoneNumber);
			editor.putString("SP_BOX_INFO_ADMIN_PHONE_NUMBER", adminPhoneNumber);
			editor.putString("SP_BOX_INFO_NETWORK_TYPE", networkType);
			editor.putString("SP_BOX_INFO_MAC", mac);
			editor.putString("SP_BOX_INFO_WIFI_MAC", wifiMac);
	
			editor.commit();
			Logcat.loge("setBoxInfo finished");
		} catch (Exception e) {
			e.printStackTrace();
			Logcat.loge("setBoxInfo exception and msg is " + e.getMessage());
		}
		
	}

	/**
	 * 设置IP类型
	 */
	public static void setIpType(Context context, int ipType) {
		// Also sets the runtime context; unlike the other setters there is no try/catch, so a null
		// context throws to the caller.
		MGRuntimeInfoHelper.setApplicationContext(context);
		SharedPreferences.Editor editor = context.getSharedPreferences("commonConfigure", Context.MODE_PRIVATE).edit();
		editor.putInt("IP_TYPE", ipType);
		editor.commit();
	}

	public static void setLogEnabled(boolean enabled) {
		// Global switches read elsewhere in SdkUtil; they take effect whether or not the SDK is
		// initialised.
		SdkUtil.DEBUG = enabled;
	}

	public static void setLogSaved(boolean saved) {
		SdkUtil.LOG_SAVE = saved;
	}

	/**
	 * 设置预装渠道号
	 */
	public static void setPreloadedChannelId(String preloadedChannelId) {
		try {
			Logcat.loge("setPreloadedChannelId start and preloadedChannelId is " + preloadedChannelId);

			Context applicationContext = MGRuntimeInfoHelper.getApplicationContext();
			SharedPreferences.Editor editor = applicationContext.getSharedPreferences(
					"commonConfigure", Context.MODE_PRIVATE).edit();

			// Committed synchronously so refreshPreloadedChannelId sees the new value.
			editor.putString("SP_NAME_PRELOADEDCHANNELID", preloadedChannelId);
			editor.commit();

			SdkUtil.refreshPreloadedChannelId();
		} catch (Exception e) {
			e.printStackTrace();
			Logcat.loge("setPreloadedChannelId exception and msg is " + e.getMessage());
		}
	}

	/**
	 * 设置运营商或集团统计渠道相关数据，并上报createPromotion事件
	 */
	public static void setPromotion(String promotion) {
		try {
			Logcat.loge("setPromotion start and promotion is " + promotion);

			Context applicationContext = MGRuntimeInfoHelper.getApplicationContext();
			SharedPreferences.Editor editor = applicationContext.getSharedPreferences(
					"commonConfigure", Context.MODE_PRIVATE).edit();

			// The stored value passes through getJsonEscape1 while the event below carries
			// getJsonEscape2; the value is saved even when logCustomEvent drops the event because
			// the SDK is not initialised.
			editor.putString("SP_NAME_PROMOTION", SdkUtil.getJsonEscape1(promotion));
			editor.commit();

			//从缓存中刷新promotion
			SdkUtil.refreshPromotion();
			Logcat.loge("setPromotion finished and current promotion is "
					+ SdkUtil.getPromotion());

			Map<String, String> map = new HashMap<String, String>();
			map.put("timestamp", "" + new Date().getTime());
			map.put("promotion", SdkUtil.getJsonEscape2(promotion));
			MGAnalitics.logCustomEvent("createPromotion", map, 0);
		} catch (Exception e) {
			e.printStackTrace();
			Logcat.loge("setPromotion exception and msg is " + e.getMessage());
		}
	}

	private static void registerNetChangedReceiver() {

        try {
            // currentNetworkType is seeded from sessionTime before the receiver starts getting
            // CONNECTIVITY_ACTION broadcasts.
            if (null != sessionTime) {
            	currentNetworkType = sessionTime.getCurrentNetworkType();
            }
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            netChangedReceiver = new NetChangedReceiver();
            // Requires application to be set; a null value throws here and initSdk's surrounding
            // catch prints it.
            application.registerReceiver(netChangedReceiver, intentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }

	}

	/**
	 * 初始化MSA组件，仅在API 28及以上的设备上执行，并获取设备标识
	 */
	public static void initMSA(Context context) {
		// Only on API 28 and above; any exception propagates to the caller, which initSdk logs.
		// MiitHelper then requests device identifiers, which the AAID, OAID and VAID getters read
		// from SdkUtil.
		Logcat.loge("设备的API为" + Build.VERSION.SDK_INT);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Logcat.loge("开始初始化MSA相关组件");
			JLibrary.InitEntry(context);
			Logcat.loge("MSA相关组件初始化成功");
			msaInitialized = true;

			MiitHelper moveHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
				@Override
				public void OnIdsAvalid(String ids) {
				}
			  });
			  moveHelper.getDeviceIds(context);
		}
	}

}
