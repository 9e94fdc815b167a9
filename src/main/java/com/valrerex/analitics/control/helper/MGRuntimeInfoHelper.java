/*
 * Gives other SDK code access to runtime state kept in SdkUtil static fields, namely the
 * application context and session id. It also assembles maps of network, device and user
 * information from SessionTime, FormatJson and SharedPreferences. setApplicationContext must run
 * before the getters that read preferences or SessionTime. Each of those getters catches its own
 * failures and returns null, or an empty string for the installation id.
 */
package com.valrerex.analitics.control.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrerex.analitics.common.SdkUtil;
import com.valrerex.analitics.control.core.FormatJson;
import com.valrerex.analitics.control.core.SessionTime;
import com.valrerex.analitics.domain.ClientData;
import com.valrerex.analitics.domain.DeviceData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 应用运行时信息辅助类<br>
 * <p>
 */

public class MGRuntimeInfoHelper {

    public static Context getApplicationContext() {
        return SdkUtil.applicationContext;
    }

    public static String getCurrentUserSessionId() {
        return SdkUtil.sessionId;
    }

    /**
     * 设置应用上下文
     *
     * @param context
     */
    public static void setApplicationContext(Context context) {
        // Stores the application context rather than the passed one, so an activity handed in is
        // not kept.
        SdkUtil.applicationContext = context.getApplicationContext();
    }

    /**
     * Pushes the current network type into SessionTime first, so the client info read next is
     * current, then builds a two-field JSON text and parses it back. The device field macId is
     * returned under the key macid. Returns null when SessionTime is missing or any step throws.
     */
    public static Map<String, String> getNetworkInfo() {
        try {
            SessionTime sessionTime = SessionTime.getInstance(getApplicationContext());
            if (sessionTime == null) {
                throw new Exception("session not init");
            }
            //update immediately
            sessionTime.updateClient(new ClientData("networkType", sessionTime.getCurrentNetworkType()));

            String str = "{\"networkType\":\"" + new JSONObject(FormatJson.getClientInfo()).optString("networkType") + "\",\"macid\":\"" + new JSONObject(FormatJson.getDeviceInfo()).optString("macId") + "\"}";
            JSONObject jsonObject = new JSONObject(str);

            Map map = new HashMap<String, String>();
            map.put("networkType", jsonObject.opt("networkType"));
            map.put("macid", jsonObject.opt("macid"));

            return map;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String getInstallationId() {
        try {
            Context context = getApplicationContext();
            SessionTime sessionTime = SessionTime.getInstance(context);
            return sessionTime.generateInstallationId(context);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "";
    }


    /**
     * Returns every entry of the userInfo preferences file except the entry named userInfo. The
     * cast is unchecked, so values are not verified to be strings here. Returns null on failure.
     */
    public synchronized static Map<String, String> getUserInfo() {
        try {
            String shareNameStr = "userInfo";
            String shareNameKey = "userInfo";

            SharedPreferences userInfo = MGRuntimeInfoHelper.getApplicationContext()
                    .getSharedPreferences(shareNameStr, Context.MODE_PRIVATE);

            Map<String, ?> stringUserInfo = userInfo.getAll();
            stringUserInfo.remove(shareNameKey);

            return (Map<String, String>) stringUserInfo;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }


    /**
     * Refreshes SdkUtil's current parameters and pushes SdkUtil.userId into SessionTime before
     * reading FormatJson's device info, so the returned userId reflects the latest value. Eleven
     * fields are copied, and a field absent from the JSON maps to null.
     */
    public static Map<String, String> getDeviceInfo() {
        try {
            SdkUtil.updateCurrentParams();
            SessionTime sessionTime = SessionTime.getInstance(getApplicationContext());
            sessionTime.updateDevice(new DeviceData("userId", SdkUtil.userId));
            if (sessionTime == null) {
                throw new Exception("session not init");
            }
            String deviceInfo = FormatJson.getDeviceInfo();


            JSONObject jsonObject = new JSONObject(deviceInfo);

            Map deviceInfoMap = new HashMap<String, String>();
            deviceInfoMap.put("appchannel", jsonObject.opt("appchannel"));
            deviceInfoMap.put("phoneMode", jsonObject.opt("phoneMode"));
            deviceInfoMap.put("phoneBrand", jsonObject.opt("phoneBrand"));
            deviceInfoMap.put("os", jsonObject.opt("os"));
            deviceInfoMap.put("userId", jsonObject.opt("userId"));
            deviceInfoMap.put("imei", jsonObject.opt("imei"));
            deviceInfoMap.put("udid", jsonObject.opt("udid"));
            deviceInfoMap.put("apppkg", jsonObject.opt("apppkg"));
            deviceInfoMap.put("osversion", jsonObject.opt("osversion"));
            deviceInfoMap.put("appVersion", jsonObject.opt("appVersion"));
            deviceInfoMap.put("sdkversion", jsonObject.opt("sdkversion"));

            return deviceInfoMap;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

}
