/*
 * Keeps one client session going against a session service. Each create or update builds a submit
 * record holding device, OS, login, network and app details plus the session id, version and
 * sequence, puts it in pendingSessions and calls HttpUtil's requestSessionSubmitFromServer.
 * requestSubmit posts at most the last three queued records, takes heartbeat settings from the
 * reply, drops what was sent, and then either posts newer records again or schedules the next
 * heartbeat. The Handler runs doHeartbeat heartbeatInterval seconds after scheduling, and
 * requestHeartbeat posts the resulting heartbeatInfo, then reschedules or starts a new session
 * when the server asks. Pause and resume toggle heartbeatEnabled and the pending Handler message.
 */
package com.valrerex.analitics.control.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;

import com.valrerex.analitics.common.HttpUtil;
import com.valrerex.analitics.common.SdkComParams;
import com.valrerex.analitics.common.SdkUtil;
import com.valrerex.analitics.control.core.Logcat;
import com.valrerex.analitics.control.core.SessionTime;
import com.valrerex.analitics.domain.NewSessionBean;
import com.valrerex.analitics.sdk.MGAnalitics;

import java.io.DataOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MGSessionHelper {

    //上次执行创建/更新的时间
    private long lastSubmitTime = 0;

    //创建/更新队列
    private JSONArray pendingSessions = new JSONArray();

    /**
     * Number of records in the post in flight; after success only records queued beyond this count
     * are kept, and finally resets it to 0.
     */
    private int uploadingCount = 0;

    /**
     * Cleared by stopHeartbeatForPause and set by startHeartbeatForResume; while false,
     * startHeartbeat schedules nothing, so replies arriving during a pause do not restart the
     * loop.
     */
    private boolean heartbeatEnabled = true;

    NewSessionBean session;
    /**
     * Cached record: the no-argument getCurrentSubmitInfo returns it when non-null, so create and
     * update null it first to pick up current device, network and login data.
     */
    private JSONObject submitInfo;
    JSONObject heartbeatInfo;

    /**
     * Replaced by maxHeartbeatMiss from each successful submit reply.
     */
    private int maxHeartbeatMiss = 5;//前端连续miss多少次HeartBeat，规定的重新激活的次数。
    /**
     * Seconds, replaced by the server's heartbeatInterval after each successful submit;
     * startHeartbeat turns 10 into a 10,000 ms delay.
     */
    private int heartbeatInterval = 10;//前端两次心跳之间的间隔时间。单位秒

    /**
     * Reset to 0 by createSession and pre-incremented in doHeartbeat, so the first heartbeat of a
     * session sends 1.
     */
    int heartbeatSeq = 0;//前端本次会话中心跳包提交的自增序列号

    /**
     * Set to 1 by createSession and pre-incremented by updateSession, so the first update of a
     * session sends 2.
     */
    private int sessionSeq = 0;//前端在本次会话中更新会话次数的自增序列号。同一sessionId中起始值为1

    private Context context;

    /**
     * getCurrentSubmitInfo reads resources, permissions and the package name through this context.
     */
    public MGSessionHelper(){
        Logcat.loge("Create MGSessionHelper obj");
        context = MGRuntimeInfoHelper.getApplicationContext();
    }

    private void startHeartbeat(){

        if(heartbeatEnabled==false){
            Logcat.loge("Don't allow to continue heartbeat");
            return;
        }

        // Clearing any pending message first keeps at most one heartbeat scheduled.
        stopHeartbeat();
        heartbeatHandler.sendEmptyMessageDelayed(0, heartbeatInterval*1000);
    }

    private void stopHeartbeat(){
        heartbeatHandler.removeMessages(0);
    }

    /**
     * The Handler(Callback) constructor binds to the Looper of the thread that constructs this
     * helper, so the first getInstance call must run on a thread that has a Looper; each message
     * runs doHeartbeat there.
     */
    Handler heartbeatHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {

            doHeartbeat();

            return false;
        }
    });

    /**
     * 执行一次心跳
     * */
    private void doHeartbeat(){
        try{
            //没有会话就直接创建会话
            if(session == null){
                // A tick with no session creates one instead of sending a heartbeat, which queues
                // a submit.
                createSession();
                return;
            }

            long nowTime = System.currentTimeMillis();

            heartbeatInfo = new JSONObject();
            heartbeatInfo.put("sessionId", session.getSessionId());
            heartbeatInfo.put("sessionVer", session.getSessionVer());
            heartbeatInfo.put("heartbeatSeq", ++heartbeatSeq);//心跳包序号+1
            // Seconds since the epoch as a string, for example 123,456,789 ms becomes "123456".
            heartbeatInfo.put("timesTamp", String.valueOf(nowTime/1000));

            // doHeartbeat never reschedules itself; the next tick comes from startHeartbeat calls
            // in requestHeartbeat or requestSubmit.
            HttpUtil.getInstance().requestSessionHeartbeatFromServer();

        }catch(Exception e){
            e.printStackTrace();
            Logcat.loge("doHeartbeat exception: " + e.getMessage());
        }

    }

    private static MGSessionHelper instance;

    /**
     * Creates the shared instance on the first call; the Handler field is built then, on the
     * calling thread.
     */
    public static MGSessionHelper getInstance(){
        if(instance == null) instance = new MGSessionHelper();
        return instance;
    }

    /**
     * 创建会话对象
     * */
    public void createSession(){
        try{
            Logcat.loge("createSession start");

            NewSessionBean session = new NewSessionBean();

            long nowTime = System.currentTimeMillis();

            String UDID = SdkUtil.generateUdid(context);
            //终端唯一标识码 + nowtime
            session.setSessionId(UDID + String.valueOf(nowTime));
            //会话创建时间和最近一次修改时间保持一致
            session.setSessionVer(String.valueOf(nowTime));
            //新建会话cid取UDID
            session.setSessionCid(UDID);
            this.session = session;


            // Builds a fresh submitInfo, so a record still waiting in the queue is left untouched.
            this.submitInfo = null;
            // After the reset, this rebuilds the record from SdkUtil's current account fields and
            // also stores it in submitInfo.
            this.submitInfo = getCurrentSubmitInfo();
            submitInfo.put("sessionId", session.getSessionId());
            submitInfo.put("sessionVer", session.getSessionVer());
            submitInfo.put("sessionCid", session.getSessionCid());
            this.sessionSeq = 1;//新会话从1开始提交
            submitInfo.put("sessionSeq", sessionSeq);
            submitInfo.put("timesTamp", String.valueOf(nowTime/1000));

            //加入队列
            synchronized (this) {
                // The queue is changed under this monitor because requestSubmit replaces the array
                // object while a post is running.
                pendingSessions.put(submitInfo);
            }
            heartbeatSeq = 0;
            // Heartbeats stay stopped until requestSubmit's finally block starts them again.
            stopHeartbeat();

            HttpUtil.getInstance().requestSessionSubmitFromServer();

        }catch(Exception e){
            e.printStackTrace();
            Logcat.loge("createSession exception: " + e.getMessage());
        }
    }

    /**
     * 获取当前基本信息（会话创建/更新部分）
     * */
    public JSONObject getCurrentSubmitInfo() throws PackageManager.NameNotFoundException, JSONException {
        // The cached record already carries the session fields added by the last create or update.
        if(submitInfo != null) return submitInfo;

        return getCurrentSubmitInfo(SdkUtil.accountName, SdkUtil.loginType, SdkUtil.userId);

    }

    /**
     * 获取当前基本信息（会话创建/更新部分）
     * */
    public JSONObject getCurrentSubmitInfo(String accountName, String loginType, String userId) throws PackageManager.NameNotFoundException, JSONException {
        //加设备信息
        JSONObject content = new JSONObject();// 内容

        JSONObject deviceInfo = new JSONObject();

        String UDID = SdkUtil.generateUdid(context);
        deviceInfo.put("uuid", UDID);
        deviceInfo.put("androidId", SdkUtil.getAndroidId(context));
        deviceInfo.put("model", android.os.Build.MODEL);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        deviceInfo.put("width", dm.widthPixels);
        deviceInfo.put("height", dm.heightPixels);

        content.put("device", deviceInfo);

        //加操作系统信息
        JSONObject osInfo = new JSONObject();
        osInfo.put("type", "Android");
        osInfo.put("version", String.valueOf(android.os.Build.VERSION.SDK_INT));

        content.put("os", osInfo);


        //加登录信息
        JSONObject loginInfo = new JSONObject();
        // The login block is filled only when the account name or login type is non-empty; a
        // userId alone leaves loginInfo as an empty object.
        if((accountName!=null && accountName.length()>0) || (loginType!=null && loginType.length()>0) ){
            loginInfo.put("loginName", accountName);
            loginInfo.put("loginType", loginType);
            loginInfo.put("userId", userId);
        }

        content.put("loginInfo", loginInfo);

        //加网络信息：有读取手机状态权限时才取运营商，否则为“未知”
        JSONObject networkInfo = new JSONObject();

        String networkType = SessionTime.getInstance(context).getCurrentNetworkType();
        networkInfo.put("type", networkType);
        String operator = "未知";
        // The carrier is queried only with READ_PHONE_STATE granted; otherwise the placeholder
        // text is sent.
        if(SdkUtil.hasPermission(context, Manifest.permission.READ_PHONE_STATE)){
            operator = SdkUtil.getOperator(context);
        }
        networkInfo.put("carrier", operator);

        content.put("network", networkInfo);

        //加app相关信息
        JSONObject appInfo = new JSONObject();

        appInfo.put("appCid", MGAnalitics.getClientId());
        appInfo.put("appVersion", SdkUtil.getAppVersion(context));
        appInfo.put("packageName", context.getPackageName());
        boolean hasPermission = SdkUtil.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                SdkUtil.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);//是否获取了访问相册权限（读写外部存储卡权限）
        appInfo.put("isCanUsePhotos", hasPermission);
        appInfo.put("isCanUseCamera", SdkUtil.hasPermission(context, Manifest.permission.CAMERA));//是否获取了访问摄像头权限
        boolean hasLocationPermission = SdkUtil.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                SdkUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        appInfo.put("isLocationServiceOpen", hasLocationPermission);//是否获取了访问定位服务权限
        //检测通知是否开启
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            boolean isOpened = SdkUtil.isNotificationEnabled(context);
            appInfo.put("isNotificationServiceOpen", isOpened);
        }else{
            appInfo.put("isNotificationServiceOpen", true);
        }

        JSONObject sdkInfo = new JSONObject();
        appInfo.put("sdk", sdkInfo);

        content.put("appInfo", appInfo);

        // Caching the new object means later no-argument calls return this same instance until
        // create or update resets it.
        submitInfo = content;

        return submitInfo;
    }

    public boolean requestHeartbeat(){
        HttpURLConnection conn = null;
        try{
            String requestUrl = SdkComParams.HTTP_URL_SESSION_HEARTBEAT;
            Logcat.loge("requestHeartbeat.url: "+requestUrl);

            conn = HttpUtil.getHttpURLConnectionForSession(new URL(requestUrl));

            OutputStream output = conn.getOutputStream();
            DataOutputStream dataW = new DataOutputStream(output);

            // heartbeatInfo must have been built by doHeartbeat first; when it is null the
            // exception ends in the catch and the heartbeat is rescheduled below.
            String info = heartbeatInfo.toString();
            Logcat.loge("requestHeartbeat.content: "+info);
            dataW.write(info.getBytes());
            dataW.flush();
            dataW.close();
            output.close();

            // Every failure path schedules the next heartbeat so the loop keeps running; only a
            // successful reply asking for a new session skips that and creates a session, whose
            // submit restarts the heartbeat.
            if(conn.getResponseCode() == HttpURLConnection.HTTP_OK){
                String resp = HttpUtil.getResultFromConnection(conn, "SessionHeartbeat");
                if(resp==null || resp.length()<=0 || resp.trim().startsWith("{")==false){
                    Logcat.loge("requestHeartbeat failed resp="+resp);
                    startHeartbeat();
                    return false;
                }
                JSONObject json = new JSONObject(resp);

                if(json.getString("resultCode").equals("SUCCESS")){
                    Logcat.loge("requestHeartbeat success："+resp);
                    // getJSONObject throws when data is missing, which falls through to the catch
                    // and the startHeartbeat call after finally.
                    JSONObject data = json.getJSONObject("data");
                    if(data!=null){
                        //停止心跳，需要的话立即创建一个新的会话，最后再重新开始心跳
                        stopHeartbeat();
                        boolean needNewSession = data.getBoolean("needNewSession");
                        if(needNewSession){
                            //立即刷新一个新的会话
                            createSession();
                        }else{
                            startHeartbeat();
                        }
                        return true;
                    }
                }else{
                    //应对不同的服务返回
                    Logcat.loge("requestHeartbeat failed resp="+resp);
                    startHeartbeat();
                    return false;
                }
            }else{
                Logcat.loge("requestHeartbeat failed resp code="+conn.getResponseCode());
                startHeartbeat();
                return false;
            }
        }catch(Exception e){
            Logcat.loge("requestHeartbeat exception: "+e.getMessage());
        }finally {
            if(conn != null) conn.disconnect();
        }

        //异常立即继续
        startHeartbeat();
        return false;
    }

    /**
     * 执行创建/更新会话，队列中有多条时最多只提交最后三条
     * */
    public boolean requestSubmit(){
        // An empty queue returns without touching the heartbeat schedule.
        if(pendingSessions.length()==0){
            Logcat.loge("requestSubmit session count for upload is 0, return");
            return false;
        }

        long nowTime = System.currentTimeMillis();
        //如果处于执行状态，且1分钟没有超时
        if(nowTime - lastSubmitTime <= 60 * 1000){

            Logcat.loge("requestSubmit is running, wait for end");

            //排队待执行
            return false;
        }

        try{

            lastSubmitTime = nowTime;

            String requestUrl = SdkComParams.HTTP_URL_SESSION_SUBMIT;
            Logcat.loge("requestSubmit.url: "+requestUrl);

            HttpURLConnection conn = HttpUtil.getHttpURLConnectionForSession(new URL(requestUrl));

            OutputStream output = conn.getOutputStream();
            DataOutputStream dataW = new DataOutputStream(output);
            //把pendingSessions中的所有参数都传给服务器（会话的创建和结束）
            String info;
            synchronized (this) {
                // Example: with 5 queued, only items 2, 3 and 4 (the three newest) are kept and
                // sent; the two older records are discarded.
                if(pendingSessions.length()>3){
                    pendingSessions = takeLastItems(pendingSessions, 3);
                }

                // The count is taken under the lock, so records added by create or update during
                // the post come after these and are counted as extra.
                uploadingCount = pendingSessions.length();
                info = pendingSessions.toString();
            }
            Logcat.loge("requestSubmit.content: "+info);
            dataW.write(info.getBytes());
            dataW.flush();
            dataW.close();
            output.close();

            if(conn.getResponseCode() == HttpURLConnection.HTTP_OK){
                String resp = HttpUtil.getResultFromConnection(conn, "SessionSubmit");
                if(resp==null || resp.length()<=0 || resp.trim().startsWith("{")==false){
                    Logcat.loge("requestSubmit failed resp="+resp);
                    return false;
                }
                JSONObject json = new JSONObject(resp);

                if(json.getString("resultCode").equals("SUCCESS")){
                    Logcat.loge("requestSubmit success："+resp);
                    JSONObject data = json.getJSONObject("data");

                    if(data!=null){
                        // getInt throws on a missing key, sending control to the catch with the
                        // queue untouched; finally then resets lastSubmitTime and restarts the
                        // heartbeat.
                        heartbeatInterval = data.getInt("heartbeatInterval");
                        maxHeartbeatMiss = data.getInt("maxHeartbeatMiss");

                        synchronized (this) {
                            // Example: 3 sent and 2 queued during the post makes length 5, so the
                            // 2 newest are kept and lastSubmitTime 0 makes finally post them.
                            if(uploadingCount < pendingSessions.length()){
                                JSONArray restItems = takeLastItems(pendingSessions, pendingSessions.length()-uploadingCount);
                                pendingSessions = restItems;
                                lastSubmitTime = 0;//防止回收的时候走else分支继续执行心跳
                            }else{
                                pendingSessions = new JSONArray();
                            }
                        }


                        return true;
                    }
                }else{
                    //应对不同的服务返回
                    Logcat.loge("requestSubmit failed resp="+resp);
                    return false;
                }
            }else{
                Logcat.loge("requestSubmit failed resp code="+conn.getResponseCode());
                return false;
            }
        }catch(Exception e){
            Logcat.loge("requestSubmit exception: "+e.getMessage());
        }finally {
            // This block runs on every return path of the try, including failures.
            uploadingCount = 0;
            //如果队列为空，没有需要提交的，就执行心跳
            if(lastSubmitTime == 0 && pendingSessions.length()>0){
                Logcat.loge("requestSubmit again to upload new sessions");
                requestSubmit();
            }else{
                lastSubmitTime = 0;
                startHeartbeat();
            }
        }



        return false;
    }

    /**
     * 取最后一部分数据
     * */
    private static JSONArray takeLastItems(JSONArray arr, int take) throws JSONException {
        JSONArray result = new JSONArray();
        // When take fits, the last take items are copied; otherwise the whole array. Example:
        // length 5, take 3 gives offset 2 and indices 2 to 4; length 2, take 3 gives indices 0 to
        // 1.
        int offset = arr.length()-take;
        int startIndex = 0;
        int endIndex = take;

        if(offset>=0){
            startIndex = offset;
        }else{
            endIndex = arr.length();
        }

        for(int i=0; i<endIndex; i++){
            JSONObject item = arr.getJSONObject(startIndex+i);
            result.put(item);
        }

        return result;
    }

    /**
     * 启动心跳
     * */
    public void startHeartbeatForResume(){
        heartbeatEnabled = true;
        // Without a session nothing is scheduled even though heartbeats are re-enabled; with one,
        // a heartbeat runs at once instead of after the interval.
        if(session == null) return;
        stopHeartbeat();
        heartbeatHandler.sendEmptyMessage(0);
    }

    /**
     * 停止心跳
     * */
    public void stopHeartbeatForPause(){
        heartbeatEnabled = false;
        // Only the scheduled message is removed; a request already in flight still finishes, but
        // its startHeartbeat calls do nothing while heartbeatEnabled is false.
        heartbeatHandler.removeMessages(0);
    }

    /**
     * 更新一次会话
     * 更新条件：
     1，页面切换/创建/销毁（记录页面名称和状态）
     2，网络状态变更（wifi、4G、无网络状态变化）
     3，应用frontend/background状态切换（当前前台页面）
     4，logCode变更
     *
     * @param reason 更新原因
     * */
    public void updateSession(String reason){
        try{
            if(session == null){
                createSession();
                return;
            }

            Logcat.loge("updateSession start for " + reason );

            long nowTime = System.currentTimeMillis();
            // Each update gives a new version, while the session id and cid stay the same.
            session.setSessionVer(String.valueOf(nowTime));
            submitInfo = null;//重新生成submitInfo
            submitInfo = getCurrentSubmitInfo();
            submitInfo.put("sessionId", session.getSessionId());
            submitInfo.put("sessionVer", session.getSessionVer());
            submitInfo.put("sessionCid", session.getSessionCid());
            submitInfo.put("sessionSeq", ++sessionSeq);
            submitInfo.put("timesTamp", String.valueOf(nowTime/1000));

            //加入队列
            synchronized (this) {
                pendingSessions.put(submitInfo);
            }
            // As in createSession, heartbeats wait until requestSubmit's finally block.
            stopHeartbeat();

            HttpUtil.getInstance().requestSessionSubmitFromServer();

        }catch(Exception e){
            e.printStackTrace();
            Logcat.loge("updateSession exception: " + e.getMessage());
        }

    }

}
