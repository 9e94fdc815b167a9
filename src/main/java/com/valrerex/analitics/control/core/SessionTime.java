/*
 * Keeps one process-wide analytics session: device, client and session details and recorded events
 * are gathered into a FormatJson builder, and finished payloads go to HttpUtil to be sent or
 * stored. getInstance lazily builds the singleton around the application context, and the
 * constructor sets up FormatJson before initDeviceInfo writes fields into it. The add*, on* and
 * set* methods route data into FormatJson.combineJson. getUploadJson and getCustomJson hand this
 * object to FormatJson as the listener whose upload and cusUpload take JSON text, with isSave
 * choosing between sending and saving. Pending records wait in Long-keyed maps until sdkUploadJson
 * uploads them on a thread or runs tryUpload.
 */
package com.valrerex.analitics.control.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.valrerex.analitics.common.HttpUtil;
import com.valrerex.analitics.common.SdkUtil;
import com.valrerex.analitics.control.helper.MGRuntimeInfoHelper;
import com.valrerex.analitics.control.helper.MGSDKConfigHelper;
import com.valrerex.analitics.control.listener.UploadJsonListener;
import com.valrerex.analitics.control.listener.UploadJsonListener.CustomeJsonListener;
import com.valrerex.analitics.domain.BufferSessionData;
import com.valrerex.analitics.domain.ClickEventData;
import com.valrerex.analitics.domain.ClientData;
import com.valrerex.analitics.domain.DeviceData;
import com.valrerex.analitics.domain.ExceptionData;
import com.valrerex.analitics.domain.MapData;
import com.valrerex.analitics.domain.SDKSessionInfo;
import com.valrerex.analitics.domain.SessionEndBean;
import com.valrerex.analitics.domain.SessionStartBean;
import com.valrerex.analitics.domain.TimeStayData;
import com.valrerex.analitics.domain.Type19Data;
import com.valrerex.analitics.domain.Type19DataNew;
import com.valrerex.analitics.sdk.MGAnalitics;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class Note:
 * This class holds the analytics session state; a new session begins whenever SessionTime is constructed.
 */
public class SessionTime implements UploadJsonListener, CustomeJsonListener {
		
	/**
	 * Singleton shared by the whole process. It is created by getInstance and replaced by
	 * resetSession.
	 */
	private static SessionTime instance;
	/**
	 * Open screen timings, keyed by the Context class name. onLayoutStarted adds an entry and
	 * onLayoutEnded completes and removes it.
	 */
	private HashMap<String, TimeStayData> timeStayMap = new HashMap<String, TimeStayData>();
	
	/**
	 * Builder that every add, on and set method writes into. It must exist before initDeviceInfo
	 * runs, so the constructor creates it first.
	 */
	private FormatJson formatJson;

	/**
	 * Application context kept statically. The network helpers and getUploadJson use it, so
	 * getInstance must have received a non-null Context before they run.
	 */
	private static Context appContext;
	
	/** telephony network is unknown */
	public static final int NETWORK_TYPE_UNKNOWN = 0;
	
	/** telephony network is GPRS */
	public static final int NETWORK_TYPE_GPRS = 1;
	
	/** telephony network is EDGE */
	public static final int NETWORK_TYPE_EDGE = 2;
	
	/** telephony network is UMTS */
	public static final int NETWORK_TYPE_UMTS = 3;
	
	/** telephony network is CDMA */
	public static final int NETWORK_TYPE_CDMA = 4;

	/** Current network is EVDO revision 0 */
	public static final int NETWORK_TYPE_EVDO_0 = 5;
	
	/** Current network is EVDO revision A */
	public static final int NETWORK_TYPE_EVDO_A = 6;
	
	/** Current network is 1xRTT */
	public static final int NETWORK_TYPE_1xRTT = 7;
	
	/**
	 * These raw numbers are kept as constants, but getNetworkGeneration and mapNetworkType switch
	 * on the TelephonyManager fields directly.
	 */
	public static final int NETWORK_TYPE_HSDPA = 8;
	public static final int NETWORK_TYPE_HSUPA = 9;
	public static final int NETWORK_TYPE_HSPA = 10;
	private static final int NO_NETWORK = -1;
	/**
	 * Generation codes matching the numbers getNetworkGeneration returns: 0 unknown, 1 2G, 2 3G, 3
	 * 4G.
	 */
	private static final int GEN_UNKNOWN = 0, GEN_2G = 1, GEN_3G = 2, GEN_4G = 3;
	/**
	 * 5G code, which getNetworkGeneration returns for raw type 20.
	 */
	private static final int GEN_5G = 4;
	public static final int NETWORK_TYPE_IDEN = 11;
	/** Current network is EVDO revision B */
	public static final int NETWORK_TYPE_EVDO_B = 12;
	public static final int NETWORK_TYPE_LTE = 13;
	public static final int NETWORK_TYPE_EHRPD = 14;
	public static final int NETWORK_TYPE_HSPAP = 15;

	/**
	 * -101 is the same WiFi sentinel getNetworkGeneration returns; getCurrentNetworkType compares
	 * against WIFI to pick "WIFI".
	 */
	private static final int WIFI = -101, WIFI_ALT = -101, NO_NETWORK_ALT = -1;

	/**
	 * Static, so the value survives resetSession. resetJsonData copies it into the client section
	 * as backCount.
	 */
	private static String isBack;
	/**
	 * Records held until upload, keyed by a Long time. removeTempRecord drops an entry once it is
	 * handled.
	 */
	private HashMap<Long, JSONObject> tempRecords = new HashMap<>();
	/**
	 * Custom-event records, keyed the same way. Each key also has an entry in forkKeys.
	 */
	private HashMap<Long, JSONObject> tempCusRecords = new HashMap<>();
	/**
	 * Fork key for each entry in tempCusRecords. The add, remove and clear methods change both
	 * maps together so their keys stay matched.
	 */
	private HashMap<Long, String> forkKeys = new HashMap<>();
	/**
	 * Upload interval in milliseconds: 60000 ms is one minute.
	 */
	int uploadIntervalMs = 60000;
	/**
	 * Handler built for each instance with a reference back to this session.
	 */
	Handler handler = new SessionHandler(this);

	/**
	 * Private so that instances come only from getInstance or resetSession. Any exception is
	 * printed and swallowed, so an instance still exists even if device info failed to load.
	 */
	@SuppressLint("NewApi")
	private SessionTime(Context context) {
		try{
			// FormatJson has to be built and initialised before initDeviceInfo, because every
			// setDeviceInfo call goes through formatJson.combineJson.
			formatJson = new FormatJson();
			formatJson.init();
			formatJson.initCusEvent();
			initDeviceInfo(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	/**
	 * Returns -101 for WiFi, -1 for no connection, 1 to 4 for 2G to 5G, and 0 otherwise. Example:
	 * a mobile connection reporting NETWORK_TYPE_LTE maps to 3, which getCurrentNetworkType turns
	 * into "4G".
	 */
	private static int getNetworkGeneration (){
		int type = -1;
		int generation = 0;
		try {
			ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
//检查网络
		    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		    // A network counts as present only when it exists, is available and is connected;
		    // failing any of these yields -1.
		    if ((networkInfo == null) || (!networkInfo.isAvailable()) || !networkInfo.isConnected()) {
		       type = -1;
		    } else  {
			    int nType = networkInfo.getType();
			    if (nType == ConnectivityManager.TYPE_WIFI) {
			        //check wifi network
			        type = -101;
			    }else if (nType == ConnectivityManager.TYPE_MOBILE) {
			    	 TelephonyManager TelephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
			    	 type = TelephonyManager.getNetworkType();
			    }else {
			    	// Network types other than WiFi or mobile, such as ethernet, fall into the
			    	// unknown bucket.
			    	type = 0;
			    }
		    }
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including appContext still being null, is reported as unknown rather
			// than as no network.
			type = 0;
	    }
	    switch (type) {
	    	case -101:
	    		generation = -101;
	    		break;
	    	case -1:
	    		generation = -1;
	    		break;
	    	case TelephonyManager.NETWORK_TYPE_1xRTT:
	    	case TelephonyManager.NETWORK_TYPE_CDMA:
	    	case TelephonyManager.NETWORK_TYPE_EDGE:
	    	case TelephonyManager.NETWORK_TYPE_GPRS:
	    	case TelephonyManager.NETWORK_TYPE_IDEN:
	    		generation = 1;
	    		break;
		    case TelephonyManager.NETWORK_TYPE_EVDO_0:
		    case TelephonyManager.NETWORK_TYPE_EVDO_A:
		    case TelephonyManager.NETWORK_TYPE_EVDO_B:
		    case 17: // TD-SCDMA
		    	generation = 2;
		    	break;
		    case TelephonyManager.NETWORK_TYPE_HSPA:
		    case TelephonyManager.NETWORK_TYPE_HSDPA:
		    case TelephonyManager.NETWORK_TYPE_HSPAP:
		    case TelephonyManager.NETWORK_TYPE_HSUPA:
		    case TelephonyManager.NETWORK_TYPE_UMTS:
		    case TelephonyManager.NETWORK_TYPE_EHRPD:
		    	generation = 2;
		    	break;
		    case TelephonyManager.NETWORK_TYPE_LTE:
		    	generation = 3;
		    	break;
		    case 20: // NR
		    	generation = 4;
		    	break;
		    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
		    default:
		    	generation = 0;
		    	break;
	    }
	    return generation;
	}

	private static String intToIp(int ipAddress) {
		try {
			return (ipAddress & 0xFF) + "." + (0xFF & ipAddress >> 8) + "." + (0xFF & ipAddress >> 16) + "." + (ipAddress >> 24 & 0xFF);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	/**
	 * Same grouping as getNetworkGeneration, but it starts from a raw network type. The WiFi
	 * sentinel -101 and no-network -1 pass through unchanged.
	 */
	private static int mapNetworkType(int networkType) {
		int result = 0;
		if ((networkType == WIFI) || (networkType == NO_NETWORK)) {
			result = networkType;
		} else {
			switch (networkType) {
				case TelephonyManager.NETWORK_TYPE_1xRTT:
				case TelephonyManager.NETWORK_TYPE_CDMA:
				case TelephonyManager.NETWORK_TYPE_EDGE:
				case TelephonyManager.NETWORK_TYPE_GPRS:
				case TelephonyManager.NETWORK_TYPE_IDEN:
					result = 1;
					break;
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
				case TelephonyManager.NETWORK_TYPE_EVDO_B:
				case 17: // TD-SCDMA
					result = 2;
					break;
				case TelephonyManager.NETWORK_TYPE_HSPA:
				case TelephonyManager.NETWORK_TYPE_HSDPA:
				case TelephonyManager.NETWORK_TYPE_HSPAP:
				case TelephonyManager.NETWORK_TYPE_HSUPA:
				case TelephonyManager.NETWORK_TYPE_UMTS:
				case TelephonyManager.NETWORK_TYPE_EHRPD:
					result = 2;
					break;
				case TelephonyManager.NETWORK_TYPE_LTE:
					result = 3;
					break;
				case 20: // NR
					result = 4;
					break;
				case TelephonyManager.NETWORK_TYPE_UNKNOWN:
				default:
					result = 0;
					break;
			}
		}
		return result;
	}

	/**
	 * Returns the connected WiFi SSID with its surrounding quote marks removed. It returns "" when
	 * the active network is not WiFi, when there is no connection, or on any error.
	 */
	private static String getWifiSsid()
	{
		String ssidString = "";
		try {
			ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			if ((networkInfo != null) && (networkInfo.isAvailable()) && (networkInfo.isConnected())) {
				int networkType = networkInfo.getType();
				if (networkType == ConnectivityManager.TYPE_WIFI) {
					WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
					WifiInfo wifiInfo = wifiManager.getConnectionInfo();
					if (wifiInfo != null) {
						ssidString = wifiInfo.getSSID();
						if (ssidString == null)
							ssidString = "";
						ssidString = ssidString.replaceAll("\"", "");
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
	    }
		return ssidString;
	}

	private static String getSdkPackageName(Context ctx)
	{
		// Reads the stored name from the "commonConfigure" preferences, giving "" when it is
		// absent.
		SharedPreferences sharedPreferences = ctx.getSharedPreferences("commonConfigure", Context.MODE_PRIVATE);
		String pname = sharedPreferences.getString("SP_COMMON_CONFIG_PNAME", "");
    	if(null == pname || pname.length() == 0) pname = "";
    	return pname;
	}

	/**
	 * Pulls one flat JSON object out of raw text without a JSON parser. Example: for root "a" in
	 * {"a":{"x":"1","y":"2"}}, the text after "a": up to the first } is stripped of braces, split
	 * on commas and then on colons, giving "x"->"1" with the quote marks kept. A pair that splits
	 * into more than two parts is skipped, and nested objects end at their first }.
	 */
	private static Map<String,String> parseSubJsonMap(String str,String jsonRoot)
	{
		Map<String,String> map = new HashMap<String,String>();
		try {
			if(!TextUtils.isEmpty(str) && str.contains(jsonRoot)){
				String beginFlag = "\""+jsonRoot+"\":";
				int startIndex = str.indexOf(beginFlag)+beginFlag.length();
				if(startIndex < str.length()-1){
					// str.length()-1 drops the final character, which is the closing brace of the
					// outer object.
					String endStr = str.substring(startIndex,str.length()-1);
					int mapEndIndex = endStr.indexOf("}")+1;
					String finalStr = endStr.substring(0, mapEndIndex);
					if(finalStr.contains("{") && finalStr.contains("}")) {
						finalStr = finalStr.replace("{", "");
						finalStr = finalStr.replace("}", "");
						String[] subArray = finalStr.split(",");
						if (subArray != null && subArray.length > 0) {
							for (int i = 0; i < subArray.length; i++) {
								String itemStr = subArray[i];
								if (!TextUtils.isEmpty(itemStr) && itemStr.contains(":")) {
									String[] items = itemStr.split(":");
									if (items != null && items.length == 2) {
										map.put(items[0], items[1]);
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * Builds a type-19 entry only when SdkUtil.type19List exists and is empty, with number
	 * starting at 1. A non-numeric loadTime throws NumberFormatException, which the catch absorbs.
	 */
	private void saveType19Data(MapData data){
		String nettype = getCurrentNetworkType();
		try {
			if(SdkUtil.type19List != null && SdkUtil.type19List.size() == 0)
			{
				Type19DataNew type19 = new Type19DataNew();
				type19.setNumber(1);
				type19.setTimestamp(data.get("timestamp"));
				type19.setLoadTime(Float.parseFloat(data.get("loadTime")));
				type19.setNetworkType(nettype);
				type19.setPicIP(data.get("picIP"));
				type19.setProgrameUrl(data.get("programeUrl"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing until SdkUtil.isSDKInited is true. It refreshes the server config if the
	 * current one is invalid, sends both stored local queues, and then asks FormatJson for both
	 * pending payloads with isSave true.
	 */
	final void tryUpload(){
		try{
			Logcat.loge("judge if need to do upload");

			if(SdkUtil.isSDKInited){
				Logcat.loge("start to do upload for is sdk inited success");
				if(!MGSDKConfigHelper.getInstance().isValidConfig()){
					HttpUtil.getInstance().requestSDKConfigFromServer();
				}
				HttpUtil.getInstance().sendLocalDataToServer();
				HttpUtil.getInstance().sendLocalCusDataToServer();
				getUploadJson(true,false);
				getCustomJson(true,false);
			}
					
		}catch(Exception e){
			Logcat.loge("do upload fail and exception is: "+e.getMessage());
			e.printStackTrace();
		}
	}
	
	/**
	 * get a single instance of SessionTime
	 * @param ctx The context
	 * @return SessionTime instance
	 */
	public static SessionTime getInstance(Context ctx) {
		// The static context is refreshed on every call with a non-null ctx, even once the
		// singleton exists. Storing the application context avoids holding on to an Activity.
		if(ctx != null){
			appContext = ctx.getApplicationContext();
		}
        if (instance == null) {
        	instance = new SessionTime(appContext);
        }
        return instance;
    }

	/**
	 * Checks the static singleton, not the argument passed in. It returns false, printing a stack
	 * trace, when no instance has been built yet.
	 */
	public static boolean isSessionTimeInited(SessionTime instance){
    	try {
    		if (SessionTime.instance == null) {
    	    	throw new Exception("SDK's SessionTime maybe not inited!");
    	    }
    		return true;
    	}catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Stamps each record with the current network type. Type "19" records are filtered: a loadTime
	 * below 5 is dropped, and a loadTime of 0 to 3000 with an empty, "0" or "null" result is
	 * folded into the Type19Data totals. Everything else goes to combineJson.
	 */
	public void addClientData(MapData map){
		try {
			map.put("networkType", getCurrentNetworkType());
			if(map != null){
				String nType = map.get("type");
				if(!TextUtils.isEmpty(nType) && nType.equals("19")){
					// Only the first non-empty picIP is kept in SdkUtil; later records do not
					// overwrite it.
					if(SdkUtil.picIP == null || SdkUtil.picIP.length() == 0){
						SdkUtil.picIP = map.get("picIP");
					}
					String load = map.get("loadTime");
					String code = map.get("result");
					if(!TextUtils.isEmpty(load)){
						// A non-numeric loadTime throws here and the outer catch drops the record.
						long loadTime = Long.valueOf(load);
						if(loadTime < 5){
							return;
						}
						// Example: loadTime "1200" with result "0" is aggregated, while loadTime
						// "4000", or a result of "500", is sent through combineJson as its own
						// record.
						if(loadTime >= 0 && loadTime <= 3*1000 && (code == null || "0".equals(code) || "null".equals(code) || "".equals(code))) {
							// Removes every key except the six listed. This step happens before
							// aggregation.
							Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
							while (iter.hasNext()) {
								Map.Entry<String, String> entry = iter.next();
								String key = entry.getKey();
								if (!key.equals("type") && !key.equals("loadTime") && !key.equals("number")
										&& !key.equals("timestamp") && !key.equals("picIP") && !key.equals("programeUrl")) {
									iter.remove();
								}
							}
							Type19Data data = Type19Data.getInstance();
							data.setType(map.get("type"));
							data.setNetworkType(getCurrentNetworkType());
							// Load times add up across records; number counts them, and the
							// timestamp comes from the first record, when number is still 0.
							data.setLoadTime(data.getLoadTime() + Float.parseFloat(map.get("loadTime")));
							if(data.getNumber() == 0){
								data.setTimestamp(map.get("timestamp"));
							}
							data.setNumber(data.getNumber() + 1);
						}else{
							formatJson.combineJson(map);
						}
					}else{
						formatJson.combineJson(map);
					}
				}else {
					formatJson.combineJson(map);
				}			
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Custom events go to a separate builder path. The forkKey, code and reason are passed
	 * straight to combineCusJson.
	 */
	public void addClientData(String forkKey, MapData map, int code, String reason){
		try {
			formatJson.combineCusJson(forkKey,map,code,reason);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Add runtime data
	 * @param extra BufferSessionData object
	 */
	public void addRuntimeData(BufferSessionData extra) {
		try {
			// Rejects runtime data until getInstance has stored a context. The exception is
			// printed and the data dropped.
			if(appContext == null){
				throw new Exception("mContext maybe not inited!");
			}
			formatJson.combineJson(extra);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void addSessionEnd(SessionEndBean sessionEndBean){
		if(sessionEndBean != null)
		{
			try {
				formatJson.combineJson(sessionEndBean);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void addSessionStart(SessionStartBean sessionStartBean){
		if(sessionStartBean != null)
		{
			try {
				formatJson.combineJson(sessionStartBean);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Stores the record and its fork key under the same time, so getTempCusRecord and getForkKey
	 * can find both.
	 */
	public void addTempCusRecord(Long time,JSONObject obj,String key){
		tempCusRecords.put(time,obj);
		forkKeys.put(time,key);
	}

	public void addTempRecord(Long time,JSONObject obj){
		tempRecords.put(time,obj);
	}

	public void clearTempCusRecord(){
		tempCusRecords.clear();
		forkKeys.clear();
	}

	public void clearTempRecord(){
		tempRecords.clear();
	}

	@Override
	public void cusUpload(String result,boolean isSave,String key) {
		JSONObject jsonObject = null;
		Logcat.loge("cusUpload getCusUploadJson: " + result + "  isSave: " + isSave);
		try {
			jsonObject = new JSONObject(result);
			if(!isSave) {
				Logcat.loge("cusUpload start upload: " + jsonObject.toString());
				HttpUtil.getInstance().sendCusDataByPostSimple(jsonObject,key);
			}else{
				Logcat.loge("cusUpload start save: " + jsonObject.toString());
				HttpUtil.saveCusReportedData(jsonObject,key);
			}
		} catch (JSONException e) {
			// jsonObject is still null if parsing itself failed, so the fallback save only runs
			// when the JSONException came after a successful parse.
			Logcat.loge("cusUpload exception1 json: "+e.getMessage());
			if(jsonObject != null)
			{
				try {
					Logcat.loge("cusUpload exception1 save: " + jsonObject.toString());
					HttpUtil.saveCusReportedData(jsonObject,key);
				} catch (IOException e1) {
					Logcat.loge("cusUpload exception2 IO: "+e1.getMessage());
					e1.printStackTrace();
				}
			}
			e.printStackTrace();
		} catch (IOException e) {
			Logcat.loge("cusUpload exception3 IO: "+e.getMessage());
			e.printStackTrace();
		}
	}


	/**
	 * Reuses the id saved in the "loadInfoConfigure" preferences. Otherwise it builds a UUID from
	 * the ANDROID_ID hash and the IMEI hash shifted into the high 32 bits of the low word, appends
	 * the current milliseconds, and saves the result. Any exception, such as a null IMEI, makes it
	 * return "".
	 */
	public String generateInstallationId(Context context){
		try{
			SharedPreferences sharedPreferences = context.getSharedPreferences("loadInfoConfigure", Context.MODE_PRIVATE);
			String installationId = sharedPreferences.getString("getInstallationId","");
			Logcat.loge("generateInstallationId get saved id is "+installationId);
			if(TextUtils.isEmpty(installationId)){
				SdkUtil.updateCurrentParams();
				final String tmDevice = SdkUtil.imei;
				// Prefixing "" turns a null ANDROID_ID into the text "null" rather than a null
				// reference.
				final String androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
				Logcat.loge("generateInstallationId reget id: tmDevice is "+tmDevice+" ; androidId is "+androidId+" ; ");
				UUID deviceUuid = new UUID(androidId.hashCode(),((long) tmDevice.hashCode() << 32));
				Logcat.loge("generateInstallationId reget deviceUuid: "+deviceUuid);
				installationId = deviceUuid.toString()+new Date().getTime();
				Logcat.loge("generateInstallationId reget id: "+installationId);
				sharedPreferences.edit().putString("getInstallationId",installationId).commit();
				Logcat.loge("generateInstallationId reget id save in sp ");
			}
			return installationId;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * The session id is the udid with the current milliseconds appended, so two calls in different
	 * milliseconds differ. It returns "" on error.
	 */
	public String generateSessionId(){
		try {
			SdkUtil.updateCurrentParams();
			return SdkUtil.generateUdid(appContext) + System.currentTimeMillis();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	/**
	 * get current network type
	 * @return result value as following: [WIFI/2G/3G/4G/5G/NONETWORK/UNKNOWN]
	 */
	public String getCurrentNetworkType(){
		try{
			int generation = getNetworkGeneration();
			// WiFi is checked before the switch because its sentinel -101 has no case of its own.
			if (generation == WIFI) {
				return "WIFI";
			} else {
				switch (generation) {
					case -1: return "NONETWORK";
					case 1: return "2G";
					case 2: return "3G";
					case 3: return "4G";
					case 4: return "5G";
					default: return "UNKNOWN";
				}
			}
		} catch (Exception e) {
	    	e.printStackTrace();
		}
		return "UNKNOWN";
	}
	
	/**
	 * Does nothing until the SDK is initialised. Otherwise it asks FormatJson for the custom
	 * payload, with this object as the listener whose cusUpload receives the text.
	 */
	public void getCustomJson(boolean isSave,boolean hasSave){
		if(SdkUtil.isSDKInited){
			try {
				formatJson.getCusJsonData(this,appContext,isSave,hasSave);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns null when no custom record was stored under that time.
	 */
	public String getForkKey(Long time){
		if(forkKeys.containsKey(time)){
			return forkKeys.get(time);
		}
		return null;
	}

	/**
	 * When WiFi is enabled, it returns the WiFi address even if that address is 0. Otherwise it
	 * returns the first non-loopback address of any interface, which may be IPv6. It returns ""
	 * when none is found or on error.
	 */
	public String getIp(Context context)
	{
		try {
			WifiManager wifiManager = (WifiManager)context.getSystemService("wifi");
			if (wifiManager.isWifiEnabled())
				return intToIp(wifiManager.getConnectionInfo().getIpAddress());
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			while (interfaces.hasMoreElements()) {
				Enumeration<InetAddress> addresses = ((NetworkInterface)interfaces.nextElement()).getInetAddresses();
				while (addresses.hasMoreElements()) {
					InetAddress ip = (InetAddress)addresses.nextElement();
					if (!ip.isLoopbackAddress()) {
						return ip.getHostAddress().toString();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	public String getIsBack(){
		return isBack;
	}

	public FormatJson getJson(){
		return formatJson;
	}

	/**
	 * Returns 0 when the builder has not been created.
	 */
	public int getLogSize(){
		if(formatJson != null){
			return formatJson.logSize();
		}
		return 0;
	}

	/**
	 * Returns null when the time is absent or maps to null.
	 */
	public JSONObject getTempCusRecord(Long time){
		if(tempCusRecords.containsKey(time) && tempCusRecords.get(time) != null){
			return tempCusRecords.get(time);
		}
		return null;
	}

	/**
	 * Returns the live map itself, so changes made by the caller affect this session.
	 */
	public HashMap<Long,JSONObject> getTempCusRecordMap(){
		return tempCusRecords;
	}

	public JSONObject getTempRecord(Long time){
		if(tempRecords.containsKey(time) && tempRecords.get(time) != null){
			return tempRecords.get(time);
		}
		return null;
	}

	public HashMap<Long,JSONObject> getTempRecordMap(){
		return tempRecords;
	}

	/**
	 * Does nothing until the SDK is initialised. Otherwise it asks FormatJson for the main
	 * payload, with this object as the listener whose upload receives the text.
	 */
	public void getUploadJson(boolean isSave,boolean hasSave){
		if(SdkUtil.isSDKInited){
			try {
				formatJson.getJsonData(this,appContext,isSave,hasSave);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public boolean hasTempCusRecord(){
		return tempCusRecords.size() > 0;
	}

	public boolean hasTempRecord(){
		return tempRecords.size() > 0;
	}
	
	/**
	 * Init device info
	 * @param context The context
	 */
	public void initDeviceInfo(Context context) {
		try {
			context.getSystemService(Context.TELEPHONY_SERVICE);
			context.getPackageManager();
			
			final String tmDevice = SdkUtil.regetImei(context);
			final String model = Build.MODEL;
			final String brand = Build.BRAND;
			final String apppkg = context.getPackageName();
			final String networktype = getCurrentNetworkType();
			final String ts = String.valueOf(System.currentTimeMillis());
			final String appchannel = MGAnalitics.getChannelId();
			final String udid = SdkUtil.generateUdid(context);
			final String installationID = generateInstallationId(context);
			final int os = Build.VERSION.SDK_INT;
			final String appversion = SdkUtil.getAppVersion(context);
			
			setDeviceInfo("imei", tmDevice);//设备号
			setDeviceInfo("appVersion", appversion);
			setDeviceInfo("phoneMode", model);//手机型号
			setDeviceInfo("phoneBrand", brand);//手机品牌
			setDeviceInfo("apppkg", apppkg);//app包名
			setDeviceInfo("uploadTs", ts);//上传时间
			setDeviceInfo("appchannel", appchannel);
			setDeviceInfo("sdkversion", "3.3.3.7");
			setDeviceInfo("osversion", String.valueOf(os));
			setDeviceInfo("os", "AD");//OS android
			setDeviceInfo("udid", udid);//udid
			setDeviceInfo("userId", "");
			setDeviceInfo("installationID", installationID);
			// Network type is written to the client section rather than the device section.
			setClientInfo("networkType", networktype);//网络环境
			setSDKSessionInfo("clientId", MGAnalitics.getClientId());//clientId
			setSDKSessionInfo("udid", udid);//udid
			setSDKSessionInfo("cpuinfo", MGAnalitics.getCpuName());//cpuInfo
			setSDKSessionInfo("androidId", SdkUtil.getAndroidId(context));//androidId
			setSDKSessionInfo("serialNO", SdkUtil.getSerialNO());//serialNO
			setSDKSessionInfo("installationID", installationID);//installationID
			setSDKSessionInfo("imei", tmDevice);//设备号
			setSDKSessionInfo("appVersion", appversion);
			setSDKSessionInfo("apppkg", apppkg);//app包名
			setSDKSessionInfo("sdkpkg", getSdkPackageName(context));//sdk package name
			setSDKSessionInfo("networkType", networktype);//网络环境
			setSDKSessionInfo("appchannel", appchannel);
			setSDKSessionInfo("os", "AD");//OS android
			setSDKSessionInfo("phoneMode", model);//手机型号
			setSDKSessionInfo("phoneBrand", brand);//手机品牌
			setSDKSessionInfo("sdkversion", "3.3.3.7");//sdk version
			setSDKSessionInfo("osversion", String.valueOf(os));//os version
			setSDKSessionInfo("uploadTs", ts);//上传时间
			
			// os is written again through updateDeviceInfo after the combineJson calls above.
			formatJson.updateDeviceInfo(new DeviceData("os", "AD"));
			Logcat.loge_1("init device info successful!!");
		} catch (Exception e) {
			e.printStackTrace();
			Logcat.loge_1("init device info failure!! reason is "+e.getMessage());
		}
	}
	
	/**
	 * Click Event data
	 * @param extra ClickEventData object
	 */
	public void onClickEvent(ClickEventData extra) {
		try {
			formatJson.combineJson(extra);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Record exception info
	 * @param extra ExceptionData object
	 */
	public void onExceptionInfo(ExceptionData extra) {
		try {
			formatJson.combineJson(extra);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * UI layout end to record
	 * @param ctx The context
	 */
	public void onLayoutEnded(Context ctx) {
		// Ends the timer started for the same Context class. If onLayoutStarted was never called
		// for it, nothing is recorded; otherwise the entry is removed so the next start begins
		// fresh.
		try {
			if(ctx != null && timeStayMap.containsKey(ctx.getClass().getName())){
				TimeStayData data=timeStayMap.get(ctx.getClass().getName());
				data.setEndTime(System.currentTimeMillis());
				formatJson.combineJson(data);
				timeStayMap.remove(ctx.getClass().getName());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * UI layout start to record
	 * @param ctx The context
	 */
	public void onLayoutStarted(Context ctx,String extraData) {
		// Starts a timer with end time 0 under the Context class name. A second start for the same
		// class before an end overwrites the first.
		try {
			if(ctx != null){
				TimeStayData data=new TimeStayData(extraData,System.currentTimeMillis(),0L);
				timeStayMap.put(ctx.getClass().getName(), data);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes the record and its fork key together, so the two maps stay matched.
	 */
	public void removeTempCusRecord(Long time){
		if(tempCusRecords.containsKey(time)){
			tempCusRecords.remove(time);
		}
		if(forkKeys.containsKey(time)){
			forkKeys.remove(time);
		}
	}

	public void removeTempRecord(Long time){
		if(tempRecords.containsKey(time)){
			tempRecords.remove(time);
		}
	}

	/**
	 * Re-initialises the builder, or replaces the singleton when there is none. It then resets
	 * uploadTs to now and carries the static isBack value over as backCount.
	 */
	public void resetJsonData(){
		try {
			Logcat.loge("=========resetJsonData========");
			if(formatJson != null){
				formatJson.init();
			}else{
				resetSession();
			}
			updateDevice(new DeviceData("uploadTs", String.valueOf(System.currentTimeMillis())));
			updateClient(new ClientData("backCount", isBack));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Replaces the static singleton with a fresh instance that reloads device info. The object
	 * this is called on keeps its own state.
	 */
	public void resetSession(){
		try {
			instance = null;
			instance = new SessionTime(appContext);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * If any temp records are pending, an UploadThread is started for this session; otherwise
	 * tryUpload runs directly on the calling thread.
	 */
	public void sdkUploadJson(){
		Logcat.loge("start to judge temp record data size before upload size = " + tempRecords.size()+" "+tempCusRecords.size());
		if(hasTempRecord() || hasTempCusRecord()){
			new UploadThread(this).start();
		}else{
			tryUpload();
		}
	}

	/**
	 * Null or the text "null" becomes "" before the pair goes into the client section.
	 * setDeviceInfo and setSDKSessionInfo below do the same for their sections.
	 */
	public void setClientInfo(String key, String value){
		try {
			if("null".equals(value) || value == null){
				value = "";
			}
			formatJson.combineJson(new ClientData(key, value));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setDeviceInfo(String key, String value){
		try {
			if("null".equals(value) || value == null){
				value = "";
			}
			formatJson.combineJson(new DeviceData(key, value));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setIsBack(String isBack){
		try {
			SessionTime.isBack = isBack;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setSDKSessionInfo(String key, String value){
		try {
			if("null".equals(value) || value == null){
				value = "";
			}
			formatJson.combineJson(new SDKSessionInfo(key, value));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Saves userInfo in the "userInfo" preferences, using the context from MGRuntimeInfoHelper
	 * rather than appContext. Null or "null" is rejected, and the exception is only printed.
	 */
	public void setUserInfo(String userInfo) {
		try {
			if("null".equals(userInfo) || userInfo == null){
				throw new Exception("userInfo can not be null");
			}
			Context context = MGRuntimeInfoHelper.getApplicationContext();
			SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
			sharedPreferences.edit().putString("userInfo", userInfo).commit();			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Only a JSONException is caught here; other exceptions, such as a null formatJson, reach the
	 * caller. The same holds for updateDevice and updateSDKSessionInfo.
	 */
	public void updateClient(ClientData clientData){
		try {
			formatJson.updateClientInfo(clientData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public void updateDevice(DeviceData deviceData){
		try {
			formatJson.updateDeviceInfo(deviceData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void updateSDKSessionInfo(SDKSessionInfo sdkSessionInfo){
		try {
			formatJson.updateSDKSessionInfo(sdkSessionInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void upload(String result,boolean isSave) {
		JSONObject jsonObject = null;
		Logcat.loge("getUploadJson: " + result + "  isSave: " + isSave);
		try {
			jsonObject = new JSONObject(result);
			if(!isSave) {
				Logcat.loge("upload start upload: " + jsonObject.toString());
				HttpUtil.getInstance().sendDataByPostSimple(jsonObject);

				Map<String, String> sessionMap = parseSubJsonMap(result,"sdkSessionInfo");
				Map<String, String> startMap = parseSubJsonMap(result,"sessionStart");
				Map<String, String> endMap= parseSubJsonMap(result,"sessionEnd");
				com.zendarel.uem.miguvideo.MGAnalitics.logSessionInfo(sessionMap);
				com.zendarel.uem.miguvideo.MGAnalitics.logSessionStart(startMap);
				com.zendarel.uem.miguvideo.MGAnalitics.logSessionEnd(endMap);
			}else{
				Logcat.loge("upload start save: " + jsonObject.toString());
				HttpUtil.saveReportedData(jsonObject);
			}
		} catch (JSONException e) {
			// jsonObject is set only after a successful parse, so the payload is saved only when
			// the JSONException arose later, for example while sending.
			Logcat.loge("upload exception1 json: "+e.getMessage());
			if(jsonObject != null)
			{
				try {
					Logcat.loge("upload exception1 save: " + jsonObject.toString());
					HttpUtil.saveReportedData(jsonObject);
				} catch (IOException e1) {
					Logcat.loge("upload exception2 IO: "+e1.getMessage());
					e1.printStackTrace();
				}
			}
			e.printStackTrace();
		} catch (IOException e) {
			Logcat.loge("upload exception3 IO: "+e.getMessage());
			e.printStackTrace();
		}
	}

}
