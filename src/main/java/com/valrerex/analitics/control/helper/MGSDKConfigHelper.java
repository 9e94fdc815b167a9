/*
 * Fetches SDK control settings from a config endpoint, keeps the returned configInfo object as a
 * JSON string in the "commonConfigure" shared preferences, and parses that string into an
 * in-memory SdkConfigBean. requestSDKConfig does the network step, stamps the record with the
 * local time as refreshTime, commits it and then calls refreshSDKConfig; refreshSDKConfig can also
 * be called alone to load a record stored earlier. A successful parse rewrites the upload URLs in
 * SdkComParams, swaps in the new bean and passes it to MGForkHelper. isValidConfig and the two
 * blacklist checks read only the last swapped-in bean, and they report invalid or not blocked
 * while none is loaded.
 */
package com.valrerex.analitics.control.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrerex.analitics.common.HttpUtil;
import com.valrerex.analitics.common.SdkComParams;
import com.valrerex.analitics.common.SdkUtil;
import com.valrerex.analitics.control.core.Logcat;
import com.valrerex.analitics.domain.ForbiddenBean;
import com.valrerex.analitics.domain.ForkConfigBean;
import com.valrerex.analitics.domain.SdkConfigBean;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MGSDKConfigHelper {

    /**
     * Null until refreshSDKConfig finishes a parse; every reader below treats null as no config.
     */
    private SdkConfigBean config;//SDK控制配置
    private Context context;

    //帮助类实例
    private static MGSDKConfigHelper instance;
    /**
     * Creates the shared instance on the first call and returns the same object afterwards.
     */
    public static MGSDKConfigHelper getInstance() {
        if(instance == null) instance = new MGSDKConfigHelper();
        return instance;
    }

    /**
     * Both refreshSDKConfig and requestSDKConfig read preferences through this context, so
     * MGRuntimeInfoHelper must hold the application context before the first getInstance call.
     */
    public MGSDKConfigHelper(){
        context = MGRuntimeInfoHelper.getApplicationContext();
    }

    /**
     * 刷新SDK配置
     * */
    public void refreshSDKConfig(){
        try{
            SharedPreferences myConfigure = context.getSharedPreferences("commonConfigure",Context.MODE_PRIVATE);
            String configStr = myConfigure.getString("SP_COMMON_CONFIG_SDK_CONFIG", "");
            // A missing or empty stored string returns at once and keeps the current bean.
            if(configStr == null || configStr.length()<=0) return;

            JSONObject json = new JSONObject(configStr);

            // The new bean replaces the old one only after parsing finishes, so a JSON error
            // keeps the previous config in place.
            SdkConfigBean config = new SdkConfigBean();

            // getString throws on a missing key, which lands in the catch. The SdkComParams URLs
            // below are rewritten before the remaining fields are read, so a later parse error
            // leaves the new upload prefix in effect while the old bean stays.
            String uploadPath = json.getString("uploadPath");
            if(uploadPath!=null && uploadPath.length()>0){
                SdkComParams.HTTP_URL_PREFIX = "https://" + uploadPath;
                SdkComParams.HTTP_LICENSE = SdkComParams.HTTP_URL_PREFIX + "aquireToken";
                SdkComParams.HTTP_DESTINATE = SdkComParams.HTTP_URL_PREFIX +
                        "legacy/shm_video_interface/dataCollectionService";
            }

            // refreshTime is the epoch-millisecond stamp written by requestSDKConfig; validTime is
            // in seconds, since isValidConfig multiplies it by 1000.
            config.setRefreshTime(json.getLong("refreshTime"));
            config.setValidTime(json.getLong("validTime"));
            config.setUploadPath(uploadPath);
            // forbidden, forkOn and forkStreamConfig are optional, and a missing key leaves that
            // field of the new bean at its default.
            if(json.has("forbidden")){
                JSONObject jsonForbidden = json.getJSONObject("forbidden");
                if(jsonForbidden != null){
                    ForbiddenBean forbidden = new ForbiddenBean();
                    // parseStringArray returns null for a missing or empty list, which the
                    // blacklist checks read as nothing blocked.
                    forbidden.setQualityEvent(parseStringArray(jsonForbidden, "qualityEvent"));
                    forbidden.setCustomEvent(parseStringArray(jsonForbidden, "customEvent"));

                    config.setForbidden(forbidden);
                }
            }

            if(json.has("forkOn")){
                config.setForkOn(json.getInt("forkOn"));
            }

            if(json.has("forkStreamConfig")){
                JSONArray forkStreamConfigs = json.getJSONArray("forkStreamConfig");
                List<ForkConfigBean> streamConfigs = new ArrayList<ForkConfigBean>();
                // An empty JSON array still sets an empty list, unlike a missing key, which leaves
                // the field unset.
                if(forkStreamConfigs != null && forkStreamConfigs.length() > 0){
                    JSONObject jsonStreamConfig;
                    ForkConfigBean streamConfig;
                    for(int i=0; i<forkStreamConfigs.length(); i++){
                        jsonStreamConfig = forkStreamConfigs.getJSONObject(i);
                        streamConfig = new ForkConfigBean();
                        streamConfig.setType(jsonStreamConfig.getString("type"));
                        streamConfig.setAddr(jsonStreamConfig.getString("addr"));
                        streamConfigs.add(streamConfig);
                    }
                }
                config.setForkStreamConfig(streamConfigs);
            }

            // MGForkHelper receives the same bean object that has just become current.
            this.config = config;
            //转发配置更新
            MGForkHelper.getInstance().refreshForkData(config);

            Logcat.loge("refreshSDKConfig result: " + config);
        }catch(Exception e){
            Logcat.loge("解析SDK配置失败，错误原因e : " + e.getMessage());
        }
    }

    public boolean isValidConfig(){
        if(config!=null){
            // Example: refreshTime 1,000,000 ms, now 1,300,000 ms, validTime 600 s gives interval
            // 300,000 < 600,000, so valid; a refreshTime later than now gives interval <= 0 and
            // counts as invalid.
            long interval = new Date().getTime()-config.getRefreshTime();
            if(interval>0 && interval<config.getValidTime()*1000) return true;
        }

        return  false;
    }

    /**
     * 质量事件是否被禁止
     * @param event 事件
     * */
    public boolean judgeInQualityBlacklist(String event){
        if(config!=null && config.getForbidden()!=null){
            String[] qualityEvents = config.getForbidden().getQualityEvent();
            if(qualityEvents!=null){
                return containsEvent(event, qualityEvents);
            }
        }
        return false;
    }

    /**
     * 自定义事件是否被禁止
     * @param event 事件
     * */
    public boolean judgeInCustomBlacklist(String event){
        if(config!=null && config.getForbidden()!=null){
            String[] customEvents = config.getForbidden().getCustomEvent();
            if(customEvents!=null){
                return containsEvent(event, customEvents);
            }
        }
        return false;
    }

    /**
     * 判断事件是否在队列中
     * @param event 事件
     * @param events 事件数组
     * */
    private static boolean containsEvent(String event, String[] events){
        // "_all" only blocks everything when it is the first element, and then even a null or
        // empty event is blocked; otherwise a null or empty event is never blocked.
        if(events == null || events.length<=0) return false;
        //全部屏蔽
        if(events[0].equals("_all")) return true;

        //普通判断
        if(event == null || event.length()<=0) return  false;
        for(String item:events){
            if(item.equals(event)) return true;
        }

        return false;
    }

    /**
     * 解析字符串数组
     * @param json json
     * @param key 关键字
     * */
    private static String[] parseStringArray(JSONObject json, String key) throws JSONException {
        if(json!=null  && json.has(key)){
            JSONArray arr = json.getJSONArray(key);
            if(arr!=null && arr.length()>0){
                String[] result = new String[arr.length()];
                for(int i=0; i<arr.length(); i++){
                    result[i] = arr.getString(i);
                }
                return result;
            }
        }
        return null;
    }

    /**
     * 请求SDK配置
     * */
    public boolean requestSDKConfig(){
        HttpURLConnection conn = null;
        try{

            //获取配置参数
            String appKey = MGTokenHelper.getInstance().getAppSign();
            String UDID = SdkUtil.generateUdid(context);
            // The appkey and UDID are appended to the query string as they are, without encoding.
            String requestUrl = "https://sdk-config.example/configInfo/refresh" +
                    "?appkey=" + appKey +
                    "&UDID=" + UDID;
            Logcat.loge("getSDKConfig.url: " + requestUrl);

            conn = HttpUtil.getHttpURLConnectionGet(new URL(requestUrl));

            // A non-200 code, a body not starting with "{" or a resultCode other than "SUCCESS"
            // returns false and leaves the stored config untouched.
            if(conn.getResponseCode() == HttpURLConnection.HTTP_OK){

                String resp =HttpUtil.getResultFromConnection(conn, "SDKConfig");
                if(resp==null || resp.length()<=0 || resp.trim().startsWith("{")==false){
                    Logcat.loge("getSDKConfig failed resp="+resp);
                    return false;
                }
                JSONObject json = new JSONObject(resp);

                if(json.getString("resultCode").equals("SUCCESS")){
                    Logcat.loge("获取SDK配置成功："+resp);
                    JSONObject configInfo = json.getJSONObject("configInfo");
                    // getJSONObject throws when configInfo is missing, so that case ends in the
                    // catch and returns false.
                    if(configInfo!=null){
                        // Overwrites any refreshTime sent by the server with the local clock, so
                        // validity is counted from the moment of fetch.
                        configInfo.put("refreshTime", new Date().getTime());

                        SharedPreferences.Editor editor = context.getSharedPreferences("commonConfigure",Context.MODE_PRIVATE).edit();
                        editor.putString("SP_COMMON_CONFIG_SDK_CONFIG", configInfo.toString());
                        // commit writes synchronously, so refreshSDKConfig reads back the record
                        // just stored.
                        editor.commit();

                        //马上做解析刷新
                        refreshSDKConfig();

                        // Returns true once the record is stored even if reparsing fails, because
                        // refreshSDKConfig catches its own errors.
                        return true;
                    }
                }else{
                    //应对不同的服务返回
                    Logcat.loge("getSDKConfig failed resp="+resp);
                    return false;
                }

            }else{
                Logcat.loge("getSDKConfig failed resp code="+conn.getResponseCode());
                return false;
            }

        }catch(Exception e){
            Logcat.loge("getSDKConfig exception: "+e.getMessage());
        }finally{
            // Runs on every path, including the early returns inside the try.
            if(conn != null) conn.disconnect();
        }

        return false;
    }
}
