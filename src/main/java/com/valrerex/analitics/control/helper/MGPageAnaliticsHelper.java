/*
 * Sends two kinds of page-quality events through MGAnalitics.logQualityEvent, each tagging the
 * caller's map with a fixed type code before sending. Missing required fields are only logged, and
 * the event is still sent.
 */
package com.valrerex.analitics.control.helper;

import android.text.TextUtils;

import com.valrerex.analitics.control.core.Logcat;
import com.valrerex.analitics.sdk.MGAnalitics;

import java.util.Map;

public class MGPageAnaliticsHelper {
    public synchronized static void logPicLoaded(Map<String,String> map ){
        try {
            String timestamp = map.get("timestamp");
            String size = map.get("size");
            String picId = map.get("picID");
            String programeUrl = map.get("programeUrl");
            String nodeId = map.get("nodeID");
            // Writes into the caller's map, so the caller sees the added type entry. A read-only
            // map throws here, and then the event is not sent.
            map.put("type", "19");
            //(必填)
            if (TextUtils.isEmpty(timestamp) || TextUtils.isEmpty(size)||TextUtils.isEmpty(picId)||TextUtils.isEmpty(programeUrl)||TextUtils.isEmpty(nodeId)){
                Logcat.loge("-->logPicLoadDelayEvent事件，必要参数未填写");
            }
            MGAnalitics.logQualityEvent(map);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same flow as logPicLoaded with different required keys and type code, but without the class
     * lock.
     */
    public static void logVideoDetailPageLoaded(Map<String,String> map ){
        try {
            String contentID = map.get("ContentID");
            String loadTime = map.get("loadTime");
            String timestamp = map.get("timestamp");
            map.put("type","11");
            //(必填)
            if (TextUtils.isEmpty(contentID) || TextUtils.isEmpty(loadTime)||TextUtils.isEmpty(timestamp)){
                Logcat.loge("-->logVideoDetailPageLoadDelayEvent事件，必要参数未填写");
            }
            MGAnalitics.logQualityEvent(map);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
