/*
 * Collects analytics records as hand-built JSON text in static StringBuffers and assembles them
 * into the payloads that upload tasks send. Callers must run init and initCusEvent first, because
 * every buffer and the custom-event map start as null. The add methods insert records just before
 * each buffer's closing bracket, and the update methods reparse a buffer with JSONObject to
 * replace one key. getJsonString and getCusJsonStr read the buffers, refresh their real-time
 * fields and build the outgoing string, resetting the buffers when isExit is set. Background work
 * goes through a four-thread executor that runs CombineJsonTask, JsonUploadTask and
 * CusJsonUploadTask against this instance.
 */
package com.valrerex.analitics.control.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valrerex.analitics.common.HttpUtil;
import com.valrerex.analitics.common.SdkUtil;
import com.valrerex.analitics.control.helper.MGRuntimeInfoHelper;
import com.valrerex.analitics.control.listener.UploadJsonListener;
import com.valrerex.analitics.domain.BufferDeviceInfo_Part;
import com.valrerex.analitics.domain.BufferSDKSessionInfo;
import com.valrerex.analitics.domain.BufferSessionData;
import com.valrerex.analitics.domain.ClickEventData;
import com.valrerex.analitics.domain.ClientData;
import com.valrerex.analitics.domain.DeviceData;
import com.valrerex.analitics.domain.ExceptionData;
import com.valrerex.analitics.domain.JsonBean;
import com.valrerex.analitics.domain.MapData;
import com.valrerex.analitics.domain.SDKSessionInfo;
import com.valrerex.analitics.domain.SessionEndBean;
import com.valrerex.analitics.domain.SessionStartBean;
import com.valrerex.analitics.domain.TimeStayData;
import com.valrerex.analitics.domain.Type19Data;
import com.valrerex.analitics.domain.UserInfo;
import com.valrerex.analitics.domain.WifiConnectionData;
import com.valrerex.analitics.sdk.MGAnalitics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class FormatJson {

    /**
     * Every buffer here is static, so all FormatJson instances share it. Each holds an array "[]"
     * or an object "{}" whose outer brackets stay in place, and new text is inserted at
     * length()-1, just before the closing bracket, so a length of exactly 2 means the buffer is
     * empty.
     */
    private volatile static StringBuffer timeStayJson = null; // 驻留时长
    private volatile static StringBuffer clickJson = null; // 点击
    private volatile static StringBuffer deviceInfo = null; // 设备信息
    private volatile static StringBuffer exceptionJson = null; // 异常
    private volatile static StringBuffer customInfo = null; // 自定义信息
    private static StringBuffer wifiJson = null; // WIFI信息
    private volatile static StringBuffer userInfo = null; // 登录用户信息
    private volatile static StringBuffer sdkSessionInfo = null; // sdkSession信息
    private volatile static StringBuffer sessionDataJson = null; // sessionData信息
    private volatile static StringBuffer sessionStart = null; // sessionStart信息
    private volatile static StringBuffer sessionEnd = null; // sessionEnd信息
    private volatile static StringBuffer clientInfo = null; // clientInfo信息
    /**
     * Rebuilt on every getJsonString call: cleared back to "{}" and then refilled with the section
     * fields.
     */
    private volatile static StringBuffer resultJson = null; // 最终需要上传的json串
    /**
     * Maps a reported tag to its own "[]" event array; initCusEvent creates or clears it and
     * initCusInfo adds a tag's buffer.
     */
    private volatile static Map<String, StringBuffer> customEventMap = null;

    /**
     * Holds the loadTime of the latest type "22" custom record until a type "56000004" record uses
     * it and sets it back to null.
     */
    private volatile static String lastLoadTime = null;

    /**
     * Four worker threads per instance; combineJson, getJsonData and getCusJsonData only queue
     * tasks here and return at once.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(4);

    /**
     * Appends one event object to the given tag buffer; callers pass tag "" for the first element
     * and "," otherwise, which keeps the array comma-separated.
     */
    private static void appendCustomEvent(String tag, String eventName, MapData map, int du, StringBuffer sb) {
        try {
            Logcat.logCustom("addCustomEvent：" + "eventName-" + eventName + " , value-" + map + " , du-" + du);

            String timestamp = String.valueOf(System.currentTimeMillis());

            // Yields "" when the map is null or empty, and that text is inserted as the
            // eventParams value unchanged.
            String value = mapToJson(map);
            // du and timestamp are written as quoted strings, for example
            // {"eventName":"x","du":"5","timestamp":"1700000000000","eventParams":{"k":"v"}}.
            sb.insert(sb.length() - 1, tag + "{\"eventName\":\"" + eventName + "\","
                    + "\"du\":" + "\"" + du + "\""
                    + ",\"timestamp\":" + "\"" + timestamp + "\""
                    + ",\"eventParams\":" + value
                    + "}");

            Logcat.logCustom("addCustomEvent：" + "end" + sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Logcat.logCustom("addCustomEvent error: " + e.getMessage());
        }
    }

    /**
     * The page name is quoted while sts and ets are written as bare numbers. Any exception,
     * including a null buffer before init, is printed and the buffer is left as it was.
     */
    private static void appendTimeStay(String tag, TimeStayData p) {
        try {
            timeStayJson.insert(timeStayJson.length() - 1, tag + "{\"page\":\"" + p.getPage()
                    + "\",\"sts\":" + p.getStartTime()
                    + ",\"ets\":" + p.getEndTime()
                    + "}");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no try block of its own and relies on addClickEvent to catch failures; ct and ts are
     * written as bare numbers and lc and stid as strings.
     */
    private static void appendClickEvent(String tag, ClickEventData p) {
        clickJson.insert(clickJson.length() - 1, tag + "{\"ct\":" + p.getClickType()
                + ",\"lc\":\"" + p.getClickLocation()
                + "\",\"stid\":\"" + p.getClickEventId()
                + "\",\"ts\":" + p.getClickTimeStamp()
                + "}");
    }

    /**
     * Builds one WIFI object; rssi, code and actionway are written unquoted, so their string forms
     * must already be valid JSON numbers.
     */
    private synchronized void appendWifiInfo(String tag, WifiConnectionData p) {
        try {
            wifiJson.insert(wifiJson.length() - 1, tag + "{\"ssid\":\""
                    + p.getSsid() + "\",\"bssid\":\""
                    + p.getBssid() + "\",\"ip\":\""
                    + p.getIp() + "\",\"rssi\":"
                    + p.getRssi() + ",\"longitude\":\""
                    + p.getLongitude() + "\",\"latitude\":\""
                    + p.getLatitude() + "\",\"actionname\":\"" + p.getActionname() + "\""
                    + ",\"code\":" + p.getCode()
                    + ",\"account\":" + "\"" + p.getAccount() + "\""
                    + ",\"actionway\":" + p.getActionway()
                    + "}");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a bare "key":"value" pair into deviceInfo; the caller supplies the leading comma
     * through tag.
     */
    private static void appendDeviceKeyValue(String tag, String key, String value) {
        try {
            deviceInfo.insert(deviceInfo.length() - 1, tag + "\"" + key + "\":\"" + value + "\"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one "key":"value" pair inside the custom-info object opened by beginCustomInfoEntry,
     * before the "]" that closes the array.
     */
    private static void appendCustomKeyValue(String tag, String key, String value) {
        try {
            customInfo.insert(customInfo.length() - 1, tag + "\"" + key + "\":\"" + value + "\"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no separator, so it writes only valid JSON while exceptionJson is empty; a second
     * record would follow the first with no comma between them.
     */
    private static void appendException(ExceptionData p) {
        try {
            exceptionJson.insert(exceptionJson.length() - 1, "{\"name\":\"" + p.getName()
                    + "\",\"reason\":\"" + p.getException()
                    + "\",\"ts\":" + p.getTimeStamp()
                    + "}");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces rather than appends: any existing pairs are deleted so the object holds only the
     * latest user.
     */
    private static void appendUserInfo(UserInfo ui) {
        try {
            // A length over 2 means the object already has content; deleting from index 1 to
            // length-1 leaves "{}".
            if (userInfo.length() > 2) {
                userInfo.delete(1, userInfo.length() - 1);
            }
            userInfo.insert(userInfo.length() - 1, "\"userId\":\"" + ui.getUserId()
                    + "\",\"accountName\":\"" + ui.getAccountName()
                    + "\",\"accountType\":\"" + ui.getAccountType()
                    + "\",\"loginType\":\"" + ui.getLoginType()
                    + "\"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The separator depends on whether the array is still "[]". The return value is logSize, which
     * can start an upload once the combined buffers pass the threshold.
     */
    private synchronized int addTimeStay(TimeStayData t) {
        try {
            String tag;
            if (timeStayJson.length() == 2) {
                tag = "";
            } else {
                tag = ",";
            }
            appendTimeStay(tag, t);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return logSize();
    }

    /**
     * Same pattern as addTimeStay: choose "" or "," from the array length, append, then report the
     * combined size.
     */
    private synchronized int addClickEvent(ClickEventData c) {
        try {
            String tag;
            if (clickJson.length() == 2) {
                tag = "";
            } else {
                tag = ",";
            }
            appendClickEvent(tag, c);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return logSize();
    }

    /**
     * WIFI信息
     */
    private synchronized int addWifiInfo(WifiConnectionData wc) {
        try {
            String tag;
            if (wifiJson.length() == 2) {
                tag = "";
            } else {
                tag = ",";
            }
            appendWifiInfo(tag, wc);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return logSize();
    }

    /**
     * 设备信息 去重
     */
    private synchronized int addDeviceInfo(DeviceData l) {
        Logcat.loge("addDeviceInfo：" + "addDeviceInfo" + l);
        try {
            String content = deviceInfo.toString();
            if (!content.contains(l.getKey())) {
                String tag;
                if (deviceInfo.length() == 2) {
                    tag = "";
                } else {
                    tag = ",";
                }
                appendDeviceKeyValue(tag, l.getKey(), l.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return logSize();
    }

    /**
     * SDKSessionInfo 追加键值
     */
    private synchronized int addSdkSessionInfo(SDKSessionInfo l) {
        try {
            if (sdkSessionInfo.length() > 2) {
                sdkSessionInfo.insert(sdkSessionInfo.length() - 1, ",\"" + l.getKey()
                        + "\":\"" + l.getValue()
                        + "\"");
            } else {
                sdkSessionInfo.insert(sdkSessionInfo.length() - 1, "\"" + l.getKey()
                        + "\":\"" + l.getValue()
                        + "\"");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return logSize();
    }

    /**
     * 异常
     */
    private synchronized int addException(ExceptionData e) {
        try {
            exceptionJson.length();
            appendException(e);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return logSize();
    }

    /**
     * Measures one custom-event buffer and starts SessionTime's upload once its text reaches 10240
     * characters. A null buffer gives 0, and so does a failure.
     */
    private static int checkSizeAndUpload(StringBuffer sb) {
        int size = 0;
        try {
            if (sb != null) {
                size = sb.toString().length();
                if (size >= 10240) {
                    SessionTime.getInstance(MGRuntimeInfoHelper.getApplicationContext()).sdkUploadJson();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return size;
    }

    /**
     * Adds one custom event under cusReportedTag and returns that tag's buffer size. A new tag
     * gets its own "[]" buffer first, so customEventMap must already exist through initCusEvent.
     */
    public synchronized int combineCusJson(String eventName, MapData map, int du, String cusReportedTag) {
        StringBuffer cusJson = null;

        try {
            Logcat.loge("combineCusJson：" + "combineCusJson");

            if (!customEventMap.containsKey(cusReportedTag)) {
                initCusInfo(cusReportedTag);
            }

            cusJson = customEventMap.get(cusReportedTag);

            String tag;
            if (cusJson.length() == 2) {
                tag = "";
            } else {
                tag = ",";
            }

            appendCustomEvent(tag, eventName, map, du, cusJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside the try, so the size check happens even when appending failed, and it
        // reports 0 when no buffer was found.
        return checkSizeAndUpload(cusJson);
    }


    /**
     * Returns at once; the actual merge runs in CombineJsonTask on the executor. A null bean is
     * turned into an exception that is only printed, so the caller sees no error.
     */
    public void combineJson(JsonBean jsonBean) {
        try {
            if (jsonBean != null) {
                Logcat.loge("combineJson：" + "combineJson");

                executor.submit(new CombineJsonTask(FormatJson.this, jsonBean));
            } else {
                throw new Exception("上报的数据不能为空，请确认上传是否正确");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues one CusJsonUploadTask per tag currently in customEventMap, and each task is given
     * this instance, the tag and the flags.
     */
    public void getCusJsonData(final UploadJsonListener.CustomeJsonListener listener, final Context context,
                               final boolean isExit, final boolean isUpload) {
        try {
            for (String key : customEventMap.keySet()) {
                executor.submit(new CusJsonUploadTask(FormatJson.this, context, isExit, key, listener, isUpload));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" for an empty tag buffer and otherwise
     * {"customEvent":[...],"sdkSessionInfo":{...}}, after refreshing the session fields. An
     * unknown tag makes cusJson null, and the caught exception leaves the result null.
     */
    public synchronized String getCusJsonStr(Context context, boolean isExit, String cusReportedTag) {
        String cusJsonStr = null;
        try {
            Logcat.loge("getCusJsonStr start " + "isExit="+String.valueOf(isExit));
            SdkUtil.updateCurrentParams();
            updateSdkSessionInfoFields(context);

            StringBuffer cusJson = customEventMap.get(cusReportedTag);

            if (cusJson.toString().length() == 2) {
                cusJsonStr = "";
            } else {
                cusJsonStr = "{\"customEvent\":" + cusJson.toString() + ",\"sdkSessionInfo\":"+sdkSessionInfo.toString()+"}";
            }

            // Resetting happens only after the string is built, so the returned text still holds
            // the events that were just cleared.
            if (isExit) {
                initCusInfo(cusReportedTag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cusJsonStr;
    }

    /**
     * Hands the main payload build to JsonUploadTask on the executor and returns without waiting.
     */
    public void getJsonData(final UploadJsonListener listener, final Context context,
                            final boolean isExit, final boolean isUpload) {
        try {
            executor.submit(new JsonUploadTask(FormatJson.this, context, isExit, listener, isUpload));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the main upload JSON and returns it, or returns "" when nothing is pending or a step
     * throws. The order matters: pending type-19 data is folded into customInfo first, then
     * resultJson is cleared, then the emptiness check runs, and only then are fields refreshed and
     * the sections assembled.
     */
    public synchronized String getJsonString(Context context, boolean isExit) {
        String sendJson = null;
        try {
            Logcat.loge("getJsonString start " + "isExit="+String.valueOf(isExit));
            SdkUtil.updateCurrentParams();

            SharedPreferences.Editor loadEditor = context.getSharedPreferences("loadInfoConfigure", Context.MODE_PRIVATE).edit();
            SharedPreferences loadDateSp = context.getSharedPreferences("loadInfoConfigure", Context.MODE_PRIVATE);
            Type19Data data19 = Type19Data.getInstance();
            // A non-zero count means Type19Data holds a pending record. It becomes one custom-info
            // entry with result "0", and the singleton is then reset so it is not reported twice.
            if (data19.getNumber() != 0) {
                HashMap<String, String> map = new HashMap<>();
                map.put("type", data19.getType());
                map.put("timestamp", data19.getTimestamp());
                map.put("loadTime", data19.getLoadTime() + "");
                map.put("number", data19.getNumber() + "");
                map.put("result", "0");
                map.put("networkType", data19.getNetworkType());
                map.put("picIP", SdkUtil.picIP != null ? SdkUtil.picIP : "");
                addCustomInfoOnly(map);
            }
            if (data19.getNumber() != 0) {
                data19.init();
            }

            // Clears back to "{}" so the sections inserted below are the object's only content.
            FormatJson.resultJson.delete(1, resultJson.length() - 1);

            // Only these six buffers decide whether there is anything to send; wifiJson,
            // sessionDataJson and userInfo are not checked.
            if (timeStayJson.length() == 2
                    && clickJson.length() == 2
                    && customInfo.length() == 2
                    && exceptionJson.length() == 2
                    && sessionStart.length() == 2
                    && sessionEnd.length() == 2) {
                sendJson = "";
            } else {
                updateDeviceInfoFields(context);
                updateClientInfoFields(context);

                updateSdkSessionInfoFields(context);

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

                long currentTimeMillis = System.currentTimeMillis();
                // The gap is added twice to now, and the result is formatted as yyyy-MM-dd. If the
                // stored date string differs, or is absent and so reads as "", this call counts as
                // the first upload of the day.
                long T0 = currentTimeMillis + SdkUtil.T_GAP_CC + SdkUtil.T_GAP_CC;
                Date date = new Date(T0);
                String stringData = formatter.format(date);
                Boolean isFirstUploadInDay = !stringData.equals(loadDateSp.getString("isFirstUploadInDay_ClientInfo", ""));

                // uploadTs is removed before comparing, because updateClientInfoFields has just
                // set it to the current time and it would otherwise differ on every call.
                JSONObject jsoninfo = new JSONObject(clientInfo.toString());
                if (jsoninfo.has("uploadTs")) {
                    jsoninfo.remove("uploadTs");
                }
                String oldClientInfoString = jsoninfo.toString();

                String noChangeOfClientInfo = "";
                if (loadDateSp != null) {
                    noChangeOfClientInfo =  loadDateSp.getString("isNoChangeOfClientInfo", "");
                }

                // clientInfo counts as changed whenever its text without uploadTs differs from the
                // copy stored under isNoChangeOfClientInfo, including the first time, when nothing
                // is stored.
                boolean isChangedOfClientInfo = noChangeOfClientInfo.equals(oldClientInfoString) ? false : true;

                BufferSDKSessionInfo bufferSDKSessionInfo_old = new BufferSDKSessionInfo();
                JSONObject jsoninfo_old = new JSONObject(sdkSessionInfo.toString());
                bufferSDKSessionInfo_old.setApppkg(jsoninfo_old.optString("apppkg"));
                bufferSDKSessionInfo_old.setAppVersion(jsoninfo_old.optString("appVersion"));
                bufferSDKSessionInfo_old.setClientId(jsoninfo_old.optString("clientId"));
                bufferSDKSessionInfo_old.setImei(jsoninfo_old.optString("imei"));
                bufferSDKSessionInfo_old.setNetworkType(jsoninfo_old.optString("networkType"));
                bufferSDKSessionInfo_old.setSessionId(jsoninfo_old.optString("sessionId"));
                boolean isChangedOfSDKSessionInfo;
                // Only six session keys take part in this comparison, so real-time fields such as
                // uploadTs or account do not mark the session as changed.
                if (SdkUtil.flagOfSDKSessionInfo == null) {
                    isChangedOfSDKSessionInfo = true;
                } else  {
                    if (SdkUtil.flagOfSDKSessionInfo.toString().equals(bufferSDKSessionInfo_old.toString())) {
                        isChangedOfSDKSessionInfo = false;
                    } else {
                        isChangedOfSDKSessionInfo = true;
                    }
                }

                BufferSDKSessionInfo bufferSDKSessionInfo = new BufferSDKSessionInfo();
                JSONObject jsoninfo_Session = new JSONObject(sdkSessionInfo.toString());
                bufferSDKSessionInfo.setApppkg(jsoninfo_Session.optString("apppkg"));
                bufferSDKSessionInfo.setAppVersion(jsoninfo_Session.optString("appVersion"));
                bufferSDKSessionInfo.setClientId(jsoninfo_Session.optString("clientId"));
                bufferSDKSessionInfo.setImei(jsoninfo_Session.optString("imei"));
                bufferSDKSessionInfo.setNetworkType(jsoninfo_Session.optString("networkType"));
                bufferSDKSessionInfo.setSessionId(jsoninfo_Session.optString("sessionId"));

                // Only the first matching branch runs, so on the first upload of a day the
                // client-info snapshot is not stored even if it changed. All three branches store
                // the current session snapshot in SdkUtil.flagOfSDKSessionInfo.
                if (isFirstUploadInDay == true) {
                    if (loadEditor != null) {
                        loadEditor.putString("isFirstUploadInDay_ClientInfo", new SimpleDateFormat("yyyy-MM-dd").format(new Date())).commit();
                    }
                    SdkUtil.flagOfSDKSessionInfo = bufferSDKSessionInfo.toString();
                } else if (isChangedOfClientInfo == true) {
                    Logcat.loge("-----------isChangedOfClientInfo----------");
                    if (loadEditor != null ) {
                        loadEditor.putString("isNoChangeOfClientInfo", oldClientInfoString).commit();
                    }
                    SdkUtil.flagOfSDKSessionInfo = bufferSDKSessionInfo.toString();
                } else if (isChangedOfSDKSessionInfo == true) {
                    Logcat.loge("-----------isChangedOfSDKSessionInfo----------");
                    SdkUtil.flagOfSDKSessionInfo = bufferSDKSessionInfo.toString();
                }

                // deviceInfo is sent as an empty object "{}" unless a rule below selects the full
                // buffer.
                String deviceInfoContent = "{}";
                String isChangedOfDeviceInfo = loadDateSp.getString("isChangedOfDeviceInfo", "");

                BufferDeviceInfo_Part bufferDeviceInfo_Part = new BufferDeviceInfo_Part();
                JSONObject jsoninfoDevi = new JSONObject(deviceInfo.toString());
                bufferDeviceInfo_Part.setAppchannel(jsoninfoDevi.optString("appchannel"));
                bufferDeviceInfo_Part.setOsversion(jsoninfoDevi.optString("osversion"));
                bufferDeviceInfo_Part.setUserId(jsoninfoDevi.optString("userId"));

                // Compares only appchannel, osversion and userId with the snapshot stored under
                // isChangedOfDeviceInfo; if any differ, the full deviceInfo goes into this payload
                // and the snapshot is replaced.
                boolean isChangedOfDeviceInfo_Part = isChangedOfDeviceInfo.equals(bufferDeviceInfo_Part.toString())? false : true;

                // Whenever exceptions are pending, the full device info goes with them regardless
                // of the daily and change rules.
                if (exceptionJson.length() > 2) {
                    deviceInfoContent = deviceInfo.toString();
                }

                if (isFirstUploadInDay == true) {
                    deviceInfoContent = deviceInfo.toString();
                    if (loadEditor != null) {
                        loadEditor.putString("isChangedOfDeviceInfo", bufferDeviceInfo_Part.toString()).commit();
                    }
                } else if (isChangedOfDeviceInfo_Part == true) {
                    deviceInfoContent = deviceInfo.toString();
                    if (loadEditor != null ) {
                        loadEditor.putString("isChangedOfDeviceInfo", bufferDeviceInfo_Part.toString()).commit();
                    }
                }

                // Yields null when no box id is stored, and the boxInfo key is then left out of
                // the payload entirely.
                String boxInfoJson = buildBoxInfoJson(context);

                // Produces
                // {"deviceInfo":...,"customInfo":[...],"exception":[...],"sdkSessionInfo":{...},"sessionStart":{...},"sessionEnd":{...}},
                // with boxInfo after sdkSessionInfo when present; the timeStay and click arrays
                // are not part of it.
                FormatJson.resultJson.insert(FormatJson.resultJson.length() - 1,
                        "\"deviceInfo\":" + deviceInfoContent
                                + ",\"customInfo\":" + customInfo.toString()
                                + ",\"exception\":" + exceptionJson.toString()
                                + ",\"sdkSessionInfo\":" + sdkSessionInfo.toString()
                                + ((boxInfoJson != null) ? ",\"boxInfo\":" + boxInfoJson : "")
                                + ",\"sessionStart\":" + sessionStart.toString()
                                + ",\"sessionEnd\":" + sessionEnd.toString());

                sendJson = FormatJson.resultJson.toString();

                Logcat.loge("getJsonString " + "result="+String.valueOf(sendJson));

                // On exit SessionTime.resetJsonData is called after the string has been copied
                // into sendJson, so the returned payload is not affected.
                if (isExit) {
                    SessionTime.getInstance(context).resetJsonData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendJson = "";
        }
        return sendJson;
    }

    /**
     * Opens a new object inside the customInfo array. The character just before "]" shows whether
     * an entry already ends there: "[]" becomes "[{]", while "[{...}]" becomes "[{...},{]".
     */
    private static void beginCustomInfoEntry() {
        try {
            // 前一条记录已闭合时先补逗号再开始新记录
            if (customInfo.substring(customInfo.length() - 2, customInfo.length() - 1).equals("}")) {
                customInfo.insert(customInfo.length() - 1, ",{");
            } else {
                customInfo.insert(customInfo.length() - 1, "{");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a flat object whose values are all quoted strings, for example {a=1,b=2} gives
     * {"a":"1","b":"2"}. A null or empty map, or a failure, gives "".
     */
    private static String mapToJson(MapData map) {
        try {
            StringBuilder sb = new StringBuilder("{}");
            if (map != null && map.size() > 0) {
                for (Map.Entry<String, String> m : map.entrySet()) {
                    String key = m.getKey();
                    String value = m.getValue();
                    if (sb.length() == 2) {
                        sb.insert(sb.length() - 1, "\"" + key + "\":\"" + value + "\"");
                    } else {
                        sb.insert(sb.length() - 1, ",\"" + key + "\":\"" + value + "\"");
                    }
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Closes the object opened by beginCustomInfoEntry; the two must be called in pairs, or the
     * next entry check sees no "}" and omits its comma.
     */
    private static void endCustomInfoEntry() {
        try {
            customInfo.insert(customInfo.length() - 1, "}");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the separator from the array length and delegates to appendSessionData.
     */
    private synchronized void addSessionData(BufferSessionData bsd) {
        try {
            if (sessionDataJson.length() > 2) {
                appendSessionData(",", bsd);
            } else {
                appendSessionData("", bsd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a map as one custom-info object and returns logSize. Type "22" keeps its loadTime,
     * and a later type "56000004" map gets MG_URL_LOAD_TIME and MG_TOTAL_LOAD_TIME added: with
     * loadTime "300" and MG_MSG_FFRAME_TIME "120", the total is 420.
     */
    private synchronized int addCustomInfo(HashMap<String, String> map) {
        Logcat.logCustom("addCustomeInfo：" + "addCustomeInfo" + map);
        try {
            String type = map.get("type");
            // A map without "type" throws here, and non-numeric times throw at parseLong. Both
            // happen before beginCustomInfoEntry, so nothing is written for that map.
            if (type.equals("22")) {
                lastLoadTime = map.get("loadTime");
            } else if (type.equals("56000004")) {
                String loadTime = lastLoadTime;
                if (loadTime != null && loadTime.length() > 0) {
                    map.put("MG_URL_LOAD_TIME", loadTime);
                    String friaTime = map.get("MG_MSG_FFRAME_TIME");
                    if (friaTime != null && friaTime.length() > 0) {
                        long totalTime = Long.parseLong(friaTime) + Long.parseLong(loadTime);
                        map.put("MG_TOTAL_LOAD_TIME", String.valueOf(totalTime));
                    } else {
                        map.put("MG_TOTAL_LOAD_TIME", loadTime);
                    }
                    // Cleared once used, so each stored load time is paired with one type
                    // "56000004" record at most.
                    lastLoadTime = null;
                }
            }

            beginCustomInfoEntry();
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Map.Entry<String, String> m = iterator.next();
                String key = m.getKey();
                String value = m.getValue();
                String tag = null;
                // Only the first pair of an entry is written without a comma, giving
                // {"k1":"v1","k2":"v2"}.
                if (index == 0) {
                    tag = "";
                } else {
                    tag = ",";
                }
                appendCustomKeyValue(tag, key, value);
                index++;
            }
            endCustomInfoEntry();
            Logcat.logCustom("addCustomeInfo：" + "end" + customInfo.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Logcat.logCustom("addCustomeInfo error: " + e.getMessage());
        }

        return logSize();
    }

    /**
     * Writes the same entry shape as addCustomInfo, but without the load-time pairing and without
     * the size check.
     */
    private synchronized void addCustomInfoOnly(HashMap<String, String> map) {
        try {
            Logcat.loge("addCustomeInfo：" + "addCustomeInfo" + map);

            beginCustomInfoEntry();
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Map.Entry<String, String> m = iterator.next();
                String key = m.getKey();
                String value = m.getValue();
                String tag = null;
                if (index == 0) {
                    tag = "";
                } else {
                    tag = ",";
                }
                appendCustomKeyValue(tag, key, value);
                index++;
            }
            endCustomInfoEntry();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts with no leading comma, so it expects sessionStart to still be "{}", as init leaves
     * it. Session, user and client identifiers are read from SdkUtil at the time of the call.
     */
    private synchronized void addSessionStart(SessionStartBean l) {
        if (l == null) {
            return;
        }
        try {
            SdkUtil.updateCurrentParams();
            Context context = MGRuntimeInfoHelper.getApplicationContext();
            sessionStart.insert(sessionStart.length() - 1, "\"" + l.getKey() + "\":\"" + l.getValue() + "\"" +
                    ",\"sessionId\":\"" + SdkUtil.sessionId + "\"" +
                    ",\"udid\":\"" + SdkUtil.generateUdid(context) + "\"" +
                    ",\"clientId\":\"" + MGAnalitics.getClientId() + "\"" +
                    ",\"os\":\"" + "AD" + "\"" +
                    ",\"userId\":\"" + SdkUtil.userId + "\"" +
                    ",\"account\":\"" + SdkUtil.accountName + "\"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The sessionId is read from the bean itself, not from SdkUtil, so it names the session that
     * is ending; like addSessionStart it expects sessionEnd to be empty "{}".
     */
    public synchronized void addSessionEndTime(SessionEndBean se) {
        if (se == null) {
            return;
        }

        try {
            SdkUtil.updateCurrentParams();
            Context context = MGRuntimeInfoHelper.getApplicationContext();
            sessionEnd.insert(sessionEnd.length() - 1, "\"endTs\":\"" + se.getEndTs() + "\"" +
                    ",\"duration\":\"" + se.getDuration() + "\"" +
                    ",\"sessionId\":\"" + (String) se.get("sessionId") + "\"" +
                    ",\"session_suspend\":\"" + se.getSessionSuspend() + "\"" +
                    ",\"passby_duration\":\"" + se.getPassbyDuration() + "\"" +
                    ",\"udid\":\"" + SdkUtil.generateUdid(context) + "\"" +
                    ",\"clientId\":\"" + MGAnalitics.getClientId() + "\"" +
                    ",\"os\":\"" + "AD" + "\"" +
                    ",\"userId\":\"" + SdkUtil.userId + "\"" +
                    ",\"account\":\"" + SdkUtil.accountName + "\"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the current user in the shared buffer and writes the resulting object text to the
     * "userInfo" preferences file. Errors while building the text are caught inside, so the
     * preference write still runs.
     */
    private synchronized void addUserInfo(UserInfo ui) {
        try {
            try {
                if (userInfo.length() > 2) {
                    userInfo.delete(1, userInfo.length() - 1);
                }
                userInfo.insert(userInfo.length() - 1, "\"userId\":\"" + ui.getUserId()
                        + "\",\"accountName\":\"" + ui.getAccountName()
                        + "\",\"accountType\":\"" + ui.getAccountType()
                        + "\",\"loginType\":\"" + ui.getLoginType()
                        + "\"");
            } catch (Exception e) {
                e.printStackTrace();
            }
            SharedPreferences sp = MGRuntimeInfoHelper.getApplicationContext().
                    getSharedPreferences("userInfo", Context.MODE_PRIVATE);
            sp.edit().putString("userInfo", userInfo.toString()).commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every field, duration included, is written as a quoted string inside one object, and the
     * text is inserted before the array's closing bracket.
     */
    private synchronized void appendSessionData(String text, BufferSessionData bsd) {
        try {
            int length = sessionDataJson.length();
            sessionDataJson.insert(length - 1, text + "{\"apppkg\":" + "\"" + bsd.getApppkg() + "\"" +
                    ",\"appVersion\":" + "\"" + bsd.getAppVersion() + "\"" +
                    ",\"startTime\":" + "\"" + bsd.getStartTime() + "\"" +
                    ",\"endTime\":" + "\"" + bsd.getEndTime() + "\"" +
                    ",\"duration\":" + "\"" + bsd.getDuration() + "\"}");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before any add, update or get method, since every buffer starts as null. Existing
     * arrays and the session start and end objects are emptied to their brackets, while userInfo,
     * sdkSessionInfo, clientInfo, resultJson and deviceInfo keep their content across calls.
     */
    public void init() {
        if (timeStayJson == null) {
            timeStayJson = new StringBuffer();
            timeStayJson.append("[]");
        } else {
            timeStayJson.delete(1, timeStayJson.length() - 1);
        }

        if (clickJson == null) {
            clickJson = new StringBuffer();
            clickJson.append("[]");
        } else {
            clickJson.delete(1, clickJson.length() - 1);
        }

        if (wifiJson == null) {
            wifiJson = new StringBuffer();
            wifiJson.append("[]");
        } else {
            wifiJson.delete(1, wifiJson.length() - 1);
        }

        if (customInfo == null) {
            customInfo = new StringBuffer();
            customInfo.append("[]");
        } else {
            customInfo.delete(1, customInfo.length() - 1);
        }

        if (userInfo == null) {
            userInfo = new StringBuffer();
            userInfo.append("{}");
        }

        if (sdkSessionInfo == null) {
            sdkSessionInfo = new StringBuffer();
            sdkSessionInfo.append("{}");
        }

        if (sessionDataJson == null) {
            sessionDataJson = new StringBuffer();
            sessionDataJson.append("[]");
        } else {
            sessionDataJson.delete(1, sessionDataJson.length() - 1);
        }

        if (sessionStart == null) {
            sessionStart = new StringBuffer();
            sessionStart.append("{}");
        } else {
            sessionStart.delete(1, sessionStart.length() - 1);
        }

        if (sessionEnd == null) {
            sessionEnd = new StringBuffer();
            sessionEnd.append("{}");
        } else {
            sessionEnd.delete(1, sessionEnd.length() - 1);
        }

        if (clientInfo == null) {
            clientInfo = new StringBuffer();
            clientInfo.append("{}");
        }

        if (exceptionJson == null) {
            exceptionJson = new StringBuffer();
            exceptionJson.append("[]");
        } else {
            exceptionJson.delete(1, exceptionJson.length() - 1);
        }

        if (resultJson == null) {
            resultJson = new StringBuffer();
            resultJson.append("{}");
        }

        if (deviceInfo == null) {
            deviceInfo = new StringBuffer();
            deviceInfo.append("{}");
        }
    }

    /**
     * Must run before any custom-event call. Clearing drops every tag and its buffer, so events
     * not yet read out are lost.
     */
    public void initCusEvent() {
        if (customEventMap == null) {
            customEventMap = new HashMap<>();
        } else {
            customEventMap.clear();
        }
    }

    /**
     * Reuses the tag's existing buffer, emptied to "[]", or creates one. It reads customEventMap
     * directly, so initCusEvent must have run first.
     */
    public void initCusInfo(String key) {
        StringBuffer cusJson = customEventMap.get(key);
        if (cusJson == null) {
            cusJson = new StringBuffer();
            cusJson.append("[]");
        } else {
            cusJson.delete(1, cusJson.length() - 1);
        }

        customEventMap.put(key, cusJson);
    }

    /**
     * Adds up the text lengths of five buffers; when all are empty this gives 2+2+2+2+2 = 10.
     * Above 10240 it asks SessionTime to upload, and since every caller gets this check, any
     * growing buffer can trigger the upload.
     */
    public int logSize() {
        int sizes = 0;
        try {
            sizes = exceptionJson.length() + timeStayJson.length()
                    + clickJson.length() + deviceInfo.length()
                    + customInfo.length();
            if (sizes > 10240L) {
                SessionTime.getInstance(MGRuntimeInfoHelper.getApplicationContext()).sdkUploadJson();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sizes;
    }

    /**
     * Builds each tag's payload with isExit true, which also empties that tag's buffer, and hands
     * every non-empty one to HttpUtil with its tag. TextUtils.isEmpty also skips the null returned
     * for a failed build.
     */
    public void saveUnuploadCustomJson(Context context) {
        try {
            for (String key : customEventMap.keySet()) {
                String customStr = getCusJsonStr(context, true, key);
                if (!TextUtils.isEmpty(customStr)) {
                    JSONObject jsonObject = new JSONObject(customStr);
                    HttpUtil.saveCusReportedData(jsonObject, key);

                    Logcat.loge("-------------退出程序保存的自定义事件数据-------------" + customStr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 缓冲区中的一个字段，如果包含那个字段就更新，不包含就添加
     */
    public synchronized void updateDeviceInfo(DeviceData deviceData) {
        try {
            JSONObject jsoninfo = new JSONObject(deviceInfo.toString());
            if (jsoninfo.has(deviceData.getKey())) {
                jsoninfo.remove(deviceData.getKey());
            }
            if (deviceData.getValue() == null || deviceData.getValue().equals("null")) {
                jsoninfo.put(deviceData.getKey(), "");
            } else {
                jsoninfo.put(deviceData.getKey(), deviceData.getValue());
            }
            deviceInfo.delete(0, deviceInfo.length());
            deviceInfo.append(jsoninfo.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same replace-by-key approach as updateDeviceInfo, but the value is stored as given, with no
     * handling of null.
     */
    public synchronized void updateClientInfo(ClientData deviceData) {
        try {
            JSONObject jsoninfo = new JSONObject(clientInfo.toString());
            if (jsoninfo.has(deviceData.getKey())) {
                jsoninfo.remove(deviceData.getKey());
            }
            jsoninfo.put(deviceData.getKey(), deviceData.getValue());
            clientInfo.delete(0, clientInfo.length());
            clientInfo.append(jsoninfo.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces one key in the shared session object, so repeated calls with the same key keep a
     * single entry.
     */
    public synchronized void updateSDKSessionInfo(SDKSessionInfo sdkSessionIn) {
        try {
            JSONObject jsoninfo = new JSONObject(sdkSessionInfo.toString());
            if (jsoninfo.has(sdkSessionIn.getKey())) {
                jsoninfo.remove(sdkSessionIn.getKey());
            }
            jsoninfo.put(sdkSessionIn.getKey(), sdkSessionIn.getValue());
            sdkSessionInfo.delete(0, sdkSessionInfo.length());
            sdkSessionInfo.append(jsoninfo.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新sdkSessionInfo中的实时字段
     */
    private void updateSdkSessionInfoFields(Context context) {
        try {
            Logcat.loge(">>>>>>judge if sdksessioninfo's normal data has got");
            JSONObject jsonObject = null;
            boolean sdkSessionInfoHasNormalData = false;
            if (sdkSessionInfo != null && sdkSessionInfo.length() > 0) {
                jsonObject = new JSONObject(sdkSessionInfo.toString());
                sdkSessionInfoHasNormalData = jsonObject.has("appVersion");
            }
            if (!sdkSessionInfoHasNormalData) {
                Logcat.loge(">>>>>>sdksessioninfo's normal data has not got and info is: " + sdkSessionInfo);
                Logcat.loge(">>>>>>start to init device info");
                SessionTime.getInstance(context).initDeviceInfo(context);
            }
            if (true) {
                Logcat.loge(">>>>>>updateRealTimeSDKSessionInfo start");
                String imei = SdkUtil.imei;
                SDKSessionInfo sessionInfo = new SDKSessionInfo("networkType", SessionTime.getInstance(context).getCurrentNetworkType());
                updateSDKSessionInfo(sessionInfo);
                sessionInfo = new SDKSessionInfo("account", SdkUtil.accountName);
                updateSDKSessionInfo(sessionInfo);
                sessionInfo = new SDKSessionInfo("accountType", SdkUtil.accountType);
                updateSDKSessionInfo(sessionInfo);
                sessionInfo = new SDKSessionInfo("imei", imei);
                updateSDKSessionInfo(sessionInfo);
                sessionInfo = new SDKSessionInfo("userId", SdkUtil.userId);
                updateSDKSessionInfo(sessionInfo);
                sessionInfo = new SDKSessionInfo("sessionId", SdkUtil.sessionId);
                updateSDKSessionInfo(sessionInfo);
                // uploadTs here is the local time plus both SdkUtil gaps.
                sessionInfo = new SDKSessionInfo("uploadTs", (System.currentTimeMillis() + SdkUtil.T_GAP_CS + SdkUtil.T_GAP_CC) + "");
                updateSDKSessionInfo(sessionInfo);

                sessionInfo = new SDKSessionInfo("promotion", SdkUtil.getPromotion());
                updateSDKSessionInfo(sessionInfo);
                sessionInfo = new SDKSessionInfo("preloadedChannelId", SdkUtil.getPreloadedChannelId());
                updateSDKSessionInfo(sessionInfo);
                sessionInfo = new SDKSessionInfo("OAID", SdkUtil.OAID);
                updateSDKSessionInfo(sessionInfo);
                sessionInfo = new SDKSessionInfo("VAID", SdkUtil.VAID);
                updateSDKSessionInfo(sessionInfo);
                sessionInfo = new SDKSessionInfo("AAID", SdkUtil.AAID);
                updateSDKSessionInfo(sessionInfo);

                Logcat.loge(">>>>>>updateRealTimeSDKSessionInfo success");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logcat.loge(">>>>>>updateRealTimeSDKSessionInfo failure and reason is " + e.getMessage());
        }
    }

    /**
     * 更新clientinfo
     */
    private void updateClientInfoFields(Context context) {
        // Refreshes the two client fields that change between uploads; this uploadTs is the plain
        // local time, with no gap added.
        try {
            ClientData networkTypeData = new ClientData("networkType", SessionTime.getInstance(context).getCurrentNetworkType());
            updateClientInfo(networkTypeData);

            ClientData uploadTsData = new ClientData("uploadTs", System.currentTimeMillis() + "");
            updateClientInfo(uploadTsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新设备deviceinfo的字段，时间戳和imei
     */
    private void updateDeviceInfoFields(Context context) {
        try {
            Logcat.loge(">>>>>>judge if deviceInfo's normal data has got");
            JSONObject jsonObject = null;
            boolean deviceInfoHasNormalData = false;
            if (deviceInfo != null && deviceInfo.length() > 0) {
                jsonObject = new JSONObject(deviceInfo.toString());
                deviceInfoHasNormalData = jsonObject.has("appVersion");
            }
            if (!deviceInfoHasNormalData) {
                Logcat.loge(">>>>>>deviceInfo's normal data has not got and info is: " + deviceInfo);
                Logcat.loge(">>>>>>start to init device info");
                SessionTime.getInstance(context).initDeviceInfo(context);
            }
            DeviceData imeiData = new DeviceData("imei", SdkUtil.imei);
            updateDeviceInfo(imeiData);
            DeviceData userIdData = new DeviceData("userId", SdkUtil.userId);
            updateDeviceInfo(userIdData);
            DeviceData uploadTsData = new DeviceData("uploadTs", (System.currentTimeMillis() + SdkUtil.T_GAP_CS + SdkUtil.T_GAP_CC) + "");
            updateDeviceInfo(uploadTsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * These static getters return the buffer text as it is at the moment of the call, and throw
     * NullPointerException if init has not run.
     */
    public static String getClientInfo() {
        return clientInfo.toString();
    }

    public static String getDeviceInfo() {
        return deviceInfo.toString();
    }

    public static String getSdkSessionInfo() {
        return sdkSessionInfo.toString();
    }

    /**
     * Appends a quoted pair with no duplicate check; the comma is added only when the object
     * already has content.
     */
    public synchronized int addClientInfo(ClientData l) {
        try {
            if (clientInfo.length() > 2) {
                clientInfo.insert(clientInfo.length() - 1, ",\""
                        + l.getKey()
                        + "\":\"" + l.getValue()
                        + "\"");
            } else {
                clientInfo.insert(clientInfo.length() - 1, "\""
                        + l.getKey()
                        + "\":\"" + l.getValue()
                        + "\"");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return logSize();
    }

    /**
     * Returns null unless the box id is stored and non-empty. Otherwise every other field is
     * copied from the same preferences file, defaulting to "".
     */
    private static String buildBoxInfoJson(Context context) throws JSONException {
        SharedPreferences boxInfoSharedPreferences = context.getSharedPreferences("SP_NAME_BOX_INFO", Context.MODE_PRIVATE);
        if (!(boxInfoSharedPreferences != null && boxInfoSharedPreferences.contains("SP_BOX_INFO_STB_ID")
                && !TextUtils.isEmpty(boxInfoSharedPreferences.getString("SP_BOX_INFO_STB_ID", "")))) {
            return null;
        }

        JSONObject boxInfoJson = new JSONObject();
        boxInfoJson.put("stbId", boxInfoSharedPreferences.getString("SP_BOX_INFO_STB_ID", ""));
        boxInfoJson.put("stbModel", boxInfoSharedPreferences.getString("SP_BOX_INFO_STB_MODEL", ""));
        boxInfoJson.put("memberPhoneNumber", boxInfoSharedPreferences.getString("SP_BOX_INFO_MEMBER_PHONE_NUMBER", ""));
        boxInfoJson.put("adminPhoneNumber", boxInfoSharedPreferences.getString("SP_BOX_INFO_ADMIN_PHONE_NUMBER", ""));
        boxInfoJson.put("networkType", boxInfoSharedPreferences.getString("SP_BOX_INFO_NETWORK_TYPE", ""));
        boxInfoJson.put("mac", boxInfoSharedPreferences.getString("SP_BOX_INFO_MAC", ""));
        boxInfoJson.put("wifiMac", boxInfoSharedPreferences.getString("SP_BOX_INFO_WIFI_MAC", ""));
        return boxInfoJson.toString();
    }
}
