/*
 * Decides whether an event should also go to an extra upload address, and keeps a two-way mapping
 * between such addresses and short keys. refreshForkData loads the rules from SDK config, and
 * judgeForkUpload matches events against them. getForkKey turns an address into a key, and
 * getForkAddr and getForkFileName turn a key back into a path or file name. The mapping is held in
 * static maps shared by all instances and persisted in SharedPreferences, which the constructor
 * reloads.
 */
package com.valrerex.analitics.control.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrerex.analitics.common.SdkUtil;
import com.valrerex.analitics.control.core.Logcat;
import com.valrerex.analitics.domain.ForkConfigBean;
import com.valrerex.analitics.domain.SdkConfigBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * fork助手
 */

public class MGForkHelper {

    private static MGForkHelper instance;
    private int forkOn = 0;
    /**
     * Parallel to forkAddrs: entry i holds rule i's event id, parameter name and expected type,
     * and forkAddrs entry i holds its address, so both lists are cleared and filled together.
     */
    private List<String[]> forkTypes = new ArrayList<>();
    private List<String> forkAddrs = new ArrayList<>();
    private Context context;
    private static Map<String, String> keyByAddr = new HashMap<>();
    private static Map<String, String> addrByKey = new HashMap<>();

    public MGForkHelper() {
        context = MGRuntimeInfoHelper.getApplicationContext();
        readRecord();
    }

    private void reloadRecords() {
        readRecord();
    }

    /**
     * Appends one addr|key pair to a comma-separated string, so "a|k1" plus ("b", "k2") gives
     * "a|k1,b|k2"; commit writes synchronously.
     */
    private void saveRecord(String addr, String key) {
        try {
            SharedPreferences mSp = context.getSharedPreferences("SP_NAME_INFO", Context.MODE_PRIVATE);
            String forkPathkeyRecord = mSp.getString("SP_INFO_FORK_PATH_KEY_RECORD", "");
            Logcat.loge("saveRecord before : " + forkPathkeyRecord);
            if (forkPathkeyRecord.length() > 0) {
                forkPathkeyRecord += ",";
            }
            forkPathkeyRecord += addr + "|" + key;
            mSp.edit().putString("SP_INFO_FORK_PATH_KEY_RECORD", forkPathkeyRecord).commit();
            Logcat.loge("saveRecord end : " + forkPathkeyRecord);
        } catch (Exception e) {
            Logcat.loge("error when saveRecord : " + e.getMessage());
        }
    }

    /**
     * Reverses saveRecord; the pipe is escaped because split takes a regex. A pair without a pipe
     * throws at the index access, and the catch stops parsing there, keeping the pairs already
     * loaded.
     */
    private void readRecord() {
        try {
            SharedPreferences mSp = context.getSharedPreferences("SP_NAME_INFO", Context.MODE_PRIVATE);
            String forkPathkeyRecord = mSp.getString("SP_INFO_FORK_PATH_KEY_RECORD", "");
            Logcat.loge("readRecord : " + forkPathkeyRecord);
            if (forkPathkeyRecord != null && forkPathkeyRecord.length() > 0) {
                String[] keyRecords = forkPathkeyRecord.split(",");
                for (int i = 0; i < keyRecords.length; i++) {
                    String keyRecord = keyRecords[i];
                    String[] strings = keyRecord.split("\\|");
                    keyByAddr.put(strings[0], strings[1]);
                    addrByKey.put(strings[1], strings[0]);
                }
            }
        } catch (Exception e) {
            Logcat.loge("error when readRecord : " + e.getMessage());
        }
    }

    public static MGForkHelper getInstance() {
        if (instance == null) {
            instance = new MGForkHelper();
        }
        return instance;
    }

    /**
     * 获取上传path
     *
     * @param key
     * @return
     */
    public String getForkAddr(String key) {
        // Unknown keys get a fixed default path.
        try {
            if (addrByKey.containsKey(key)){
                return addrByKey.get(key);
            }
        } catch (Exception e) {
            Logcat.loge("error when getForkAddr : " + e.getMessage());
        }
        return "legacy/shm_video_interface/dataEventService";
    }

    /**
     * 获取文件名
     *
     * @param key
     * @return
     */
    public String getForkFileName(String key) {
        return "customInfo_" + key + ".log";
    }

    /**
     * 获取地址对应的key
     *
     * @param addr
     * @return
     */
    public String getForkKey(String addr) {
        // Returns the recorded key for addr, or else its MD5 from SdkUtil. A new key is added to
        // both maps and persisted, so the same address keeps its key across restarts. If hashing
        // throws, null is returned.
        String key = null;
        try {
            if (keyByAddr.containsKey(addr)) {
                key = keyByAddr.get(addr);
                Logcat.loge("getForkKey from map: " + key);
            }
            if (key == null || key.length() == 0) {
                key = SdkUtil.toMD5(addr);
                //内存中添加记录 和 持久化存储
                keyByAddr.put(addr, key);
                addrByKey.put(key, addr);
                saveRecord(addr, key);
                Logcat.loge("getForkKey new and save: " + key);
            }
        } catch (Exception e) {
            Logcat.loge("error when getForkKey : " + e.getMessage());
        }

        return key;
    }

    public String[] getForkKeys() {

        // Keys come out in HashMap iteration order, which is unspecified.
        String[] keys = new String[addrByKey.size()];
        Set<String> strings = addrByKey.keySet();
        Iterator<String> iterator = strings.iterator();
        int i =0;
        while (iterator.hasNext()){
            String next = iterator.next();
            keys[i] = next;
            i++;
        }
        return keys;
    }

    /**
     * 判断是否需要上传，返回对应的路径
     *
     * @param eventId
     * @param params
     * @return
     */
    public String judgeForkUpload(String eventId, Map<String, String> params) {
        // Returns the address of the first rule whose event id equals eventId, whose parameter is
        // present and non-empty, and whose embedded type matches; otherwise it returns null, and
        // it always returns null unless forkOn is 1. The type is the text after the escaped marker
        // \"type\":\" up to the next \", so for rule "click#action#play" an action value
        // containing \"type\":\"play\" matches. If no closing marker follows, substring throws and
        // the catch returns null.
        try {
            Logcat.loge("judgeForkUpload start: " + eventId);
            if (forkOn == 1 && forkTypes != null && forkTypes.size() > 0) {
                for (int i = 0; i < forkTypes.size(); i++) {
                    String[] fork = forkTypes.get(i);
                    String addr = forkAddrs.get(i);
                    if (fork[0].equals(eventId)) {
                        // 判断是否包括
                        if (params.containsKey(fork[1])) {
                            String s = params.get(fork[1]);
                            if (s != null && s.length() > 0) {
                                int typeStartIndex = s.indexOf("\\\"type\\\":\\\"");
                                if (typeStartIndex >= 0) {
                                    typeStartIndex += "\\\"type\\\":\\\"".length();
                                    int typeEndIndex = s.indexOf("\\\"", typeStartIndex);
                                    String type = s.substring(typeStartIndex, typeEndIndex);
                                    Logcat.loge("judgeForkUpload get type from action: " + type);
                                    if (fork[2].equals(type)) {
                                        Logcat.loge("judgeForkUpload need fork: " + fork[0] + "  " + fork[1] +"  " +fork[2]+"   "+addr);
                                        return  addr ;
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }catch (Exception e){
            Logcat.loge("error when judgeForkUpload : " + e.getMessage());
        }
        return null;
    }

    /**
     * 更新数据
     *
     * @param data
     */
    public void refreshForkData(SdkConfigBean data) {
        //判断是否接收到数据
        if (data == null) {
            return;
        }
        // Replaces the rules: forkOn is copied, both lists are cleared, and each type that splits
        // on "#" into exactly three parts is kept with its address. So "click#action#play" stays
        // and "click#action" is dropped. A null config leaves the old rules in place, and an
        // exception midway keeps only the rules added before it.
        try {
            forkOn = data.getForkOn();
            forkTypes.clear();
            forkAddrs.clear();
            if (data.getForkStreamConfig() != null && data.getForkStreamConfig().size() > 0) {
                for (int i = 0; i < data.getForkStreamConfig().size(); i++) {
                    ForkConfigBean fork = (ForkConfigBean) data.getForkStreamConfig().get(i);
                    if (fork.getType() != null && fork.getType().length() > 0) {
                        String[] split = fork.getType().split("#");
                        Logcat.loge("refreshForkData type: " + fork.getType());
                        if (split.length == 3) {
                            forkTypes.add(split);
                            forkAddrs.add(fork.getAddr());
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logcat.loge("error when refreshForkData : " + e.getMessage());
            e.printStackTrace();
        }
    }
}
