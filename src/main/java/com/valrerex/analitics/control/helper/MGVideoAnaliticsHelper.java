/*
 * Wraps video player quality events before passing them to MGAnalitics.logQualityEvent. Each
 * method reads the fields its event needs and writes a fixed event code into the caller's map
 * under "type". It logs when any required field is null or empty. The map is then forwarded
 * whatever that check finds. All methods are static synchronized on the class. Any exception, such
 * as a null map or an unmodifiable one that rejects put, is caught and printed, and the event is
 * then dropped.
 */
package com.valrerex.analitics.control.helper;

import android.text.TextUtils;

import com.valrerex.analitics.control.core.Logcat;
import com.valrerex.analitics.sdk.MGAnalitics;

import java.util.Map;

public class MGVideoAnaliticsHelper {
	
	/*
	logVideoFirstFrameShowed //视频首帧
	logNetworkSwitched //网络切换
	logVideoStuck //卡顿事件
	logVideoDownloaded //视频下载
	logVideoError //视频播放错误
	 */

	public synchronized static void logVideoFirstFrameShowed(Map<String,String> params){
		try {
			
			// The session is read from the "Session" key, even though the local variable is named
			// after the MG_ prefix.
			String MG_MSG_TIME = params.get("MG_MSG_TIME");
			String MG_MSG_SESSION = params.get("Session");
			String MG_MSG_START_TIME = params.get("MG_MSG_START_TIME");
			String MG_MSG_FFRAME_TIME = params.get("MG_MSG_FFRAME_TIME");
			String MG_MSG_GETURL_TIME = params.get("MG_MSG_GETURL_TIME");
			String MG_MSG_PROGRAM_URL = params.get("MG_MSG_PROGRAM_URL");
			
			//事件类型
			params.put("type", "56000004");
			
			//判断参数
			if(TextUtils.isEmpty(MG_MSG_TIME)
					||TextUtils.isEmpty(MG_MSG_SESSION)
					||TextUtils.isEmpty(MG_MSG_START_TIME)
					||TextUtils.isEmpty(MG_MSG_FFRAME_TIME)
					||TextUtils.isEmpty(MG_MSG_GETURL_TIME)
					||TextUtils.isEmpty(MG_MSG_PROGRAM_URL)){
				// A missing field only causes this log line; the event below is still sent with
				// whatever values are present.
				Logcat.loge("-->logVideoFirstFrameShowed事件，必要参数未填写");
			}
			
			// The caller's map is passed on as it is, now including the "type" entry.
			MGAnalitics.logQualityEvent(params);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public synchronized static void logNetworkSwitched(Map<String,String> params){
		try {
			
			// Session and subsession come from "Session" and "Subsession", and the version from
			// "MG_MSG_PLAYER_VERSION".
			String MG_MSG_TIME = params.get("MG_MSG_TIME");
			String MG_MSG_SESSION = params.get("Session");
			String MG_MSG_SUBSESSION = params.get("Subsession");
			String MG_MSG_VERSION = params.get("MG_MSG_PLAYER_VERSION");
			String BeginTime = params.get("BeginTime");
			String EndTime = params.get("EndTime");
			String NetType = params.get("NetType");
			String PlayDuartion = params.get("PlayDuartion");
			
			//事件类型
			params.put("type", "57000000");
			
			//判断参数
			if(TextUtils.isEmpty(MG_MSG_TIME)
					||TextUtils.isEmpty(MG_MSG_SESSION)
					||TextUtils.isEmpty(MG_MSG_TIME)
					||TextUtils.isEmpty(MG_MSG_SUBSESSION)
					||TextUtils.isEmpty(MG_MSG_VERSION)
					||TextUtils.isEmpty(BeginTime)
					||TextUtils.isEmpty(EndTime)
					||TextUtils.isEmpty(NetType)
					||TextUtils.isEmpty(PlayDuartion)){
				// Logged only; the event is still forwarded.
				Logcat.loge("-->logNetworkSwitched事件，必要参数未填写");
			}
			
			MGAnalitics.logQualityEvent(params);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public synchronized static void logVideoStuck(Map<String,String> params){
		try {
			
			// Expects the stall start, end and duration, plus the time, session and subsession
			// keys.
			String MG_MSG_TIME = params.get("MG_MSG_TIME");
			String MG_MSG_SESSION = params.get("Session");
			String MG_MSG_SUBSESSION = params.get("Subsession");
			String MG_MSG_STUCK_START = params.get("MG_MSG_STUCK_START");
			String MG_MSG_STUCK_END = params.get("MG_MSG_STUCK_END");
			String MG_MSG_STUCK_DURATION = params.get("MG_MSG_STUCK_DURATION");
			
			//事件类型
			params.put("type", "56000015");
			
			//判断参数
			if(TextUtils.isEmpty(MG_MSG_TIME)
					||TextUtils.isEmpty(MG_MSG_SESSION)
					||TextUtils.isEmpty(MG_MSG_SUBSESSION)
					||TextUtils.isEmpty(MG_MSG_STUCK_START)
					||TextUtils.isEmpty(MG_MSG_STUCK_END)
					||TextUtils.isEmpty(MG_MSG_STUCK_DURATION)){
				Logcat.loge("-->logVideoStuck事件，必要参数未填写");
			}
			
			MGAnalitics.logQualityEvent(params);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized static void logVideoError(Map<String,String> params){
		try {
			
			// The error code is read from the "Error_Code" key.
			String MG_MSG_TIME = params.get("MG_MSG_TIME");
			String MG_MSG_SESSION = params.get("Session");
			String MG_MSG_SUBSESSION = params.get("Subsession");
			String MG_MSG_ERROR_CODE = params.get("Error_Code");
			
			//事件类型
			params.put("type", "58000000");
			
			//判断参数
			if(TextUtils.isEmpty(MG_MSG_TIME)
					||TextUtils.isEmpty(MG_MSG_SESSION)
					||TextUtils.isEmpty(MG_MSG_SUBSESSION)
					||TextUtils.isEmpty(MG_MSG_ERROR_CODE)){
				// Logged only; the error event is still forwarded.
				Logcat.loge("-->logVideoError事件，必要参数未填写");
			}
			
			MGAnalitics.logQualityEvent(params);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized static void logVideoDownloaded(Map<String,String> params){
		try {
			
			// Uses its own key set (size, downloadTime, ContentID, timestamp, account) and not the
			// MG_MSG_ fields of the playback events.
			String size = params.get("size");
			String downloadTime = params.get("downloadTime");
			String ContentID = params.get("ContentID");
			String timestamp = params.get("timestamp");
			String account = params.get("account");
			
			//事件类型
			params.put("type", "14");
			
			//判断参数
			if(TextUtils.isEmpty(size)
					||TextUtils.isEmpty(downloadTime)
					||TextUtils.isEmpty(ContentID)
					||TextUtils.isEmpty(account)
					||TextUtils.isEmpty(timestamp)){
				// This log text names logDownloadSpeedEvent rather than this method, so search for
				// that string when tracing this event in logs.
				Logcat.loge("-->logDownloadSpeedEvent事件，必要参数未填写");
			}
			
			MGAnalitics.logQualityEvent(params);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
