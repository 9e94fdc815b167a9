/*
 * Stores the current user's identity in the "userInfo" preferences for the analytics SDK. Each
 * entry point first wipes the stored values. It then writes the supplied fields, or a logout
 * marker. Login and logout also call SdkUtil.updateCurrentParams, which is handed the change. All
 * entry points are static synchronized, so their clear-then-write steps share the class lock and
 * don't interleave.
 */
package com.valrerex.analitics.control.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.valrerex.analitics.common.SdkUtil;
import com.valrerex.analitics.control.core.Logcat;

import java.util.Map;

public class MGUserAnaliticsHelper {
	
	private static void clearUserInfo(){
		Context context = MGRuntimeInfoHelper.getApplicationContext();
		SharedPreferences sp = context.getSharedPreferences("userInfo", 0);
        Editor edit = sp.edit();
        edit.clear();
        edit.commit();
	}
	
	/**
	 * Copies only the four known keys; other entries in the map are ignored. commit writes
	 * synchronously before the method returns.
	 */
	private static void saveUserInfo(Map<String,String> userInfoParams) {
		Context context = MGRuntimeInfoHelper.getApplicationContext();
		SharedPreferences sp = context.getSharedPreferences("userInfo", 0);
        Editor edit = sp.edit();
        if(userInfoParams.containsKey("userId")){
        	edit.putString("userId", userInfoParams.get("userId"));
        }
        if(userInfoParams.containsKey("accountName")){
        	edit.putString("accountName", userInfoParams.get("accountName"));
        }
        if(userInfoParams.containsKey("accountType")){
        	edit.putString("accountType", userInfoParams.get("accountType"));
        }
        if(userInfoParams.containsKey("loginType")){
        	edit.putString("loginType", userInfoParams.get("loginType"));
        }
        edit.commit();
	}
	
	/**
	 * Clearing happens before the null or empty check. An empty map therefore erases the stored
	 * user without a logout marker and without refreshing the SDK parameters.
	 */
	public synchronized static void logUserLogin(Map<String,String> userInfoParams){
		try {
			clearUserInfo();
			if(userInfoParams==null || userInfoParams.size()==0){
				Logcat.logCustom("----logUserLogin----userInfoParams"+userInfoParams);
				return ;
			}
			Logcat.logCustom("----logUserLogin----userInfoParams" + userInfoParams.toString());
            saveUserInfo(userInfoParams);
            SdkUtil.updateCurrentParams();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * After clearing, "loginType" = "LoginOut" is the only stored value.
	 */
	public synchronized static void logUserLogout(){
		try {
        	clearUserInfo();
			Logcat.logCustom("----logUserLogout----");
			Context context = MGRuntimeInfoHelper.getApplicationContext();
	        SharedPreferences sp = context.getSharedPreferences("userInfo", 0);
	        Editor edit = sp.edit();
	        edit.putString("loginType", "LoginOut");
	        edit.commit();
	        SdkUtil.updateCurrentParams();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Stores the same fields as login but does not call updateCurrentParams.
	 */
	public synchronized static void logUserRegisted(Map<String,String> userInfoParams){
		try {
			clearUserInfo();
			if(userInfoParams==null || userInfoParams.size()==0){
				Logcat.logCustom("----logUserRegisted----userInfoParams"+userInfoParams);
				return ;
			}
			Logcat.logCustom("----logUserRegisted----userInfoParams"+userInfoParams.toString());
            saveUserInfo(userInfoParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
