/*
 * Sends JSON analytics records to server endpoints by HTTP(S) POST, and appends records that fail
 * to send to spool files in the app's files directory so they can be retried later. Each
 * connection builder asks HostDecode for the URL host's addresses, picks a primary and a fallback
 * address according to a stored IP_TYPE preference, and puts the chosen address in place of the
 * hostname in the URL. The public send methods only queue tasks on a shared four-thread pool. The
 * *Simple senders register a temp record in SessionTime under a free millisecond key, post it
 * through doURLConnection, drop the temp record on success, and spool the record on any exception.
 * The sendLocal* methods read and delete spool files under the class lock, split them on
 * "###boarderline###" and queue each record again.
 */
package com.valrerex.analitics.common;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valrerex.analitics.control.core.Logcat;
import com.valrerex.analitics.control.core.SessionTime;
import com.valrerex.analitics.control.helper.MGForkHelper;
import com.valrerex.analitics.control.helper.MGRuntimeInfoHelper;
import com.valrerex.analitics.control.helper.MGTokenHelper;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton; its executor runs every queued network task, while the file helpers
 * are static synchronized methods that lock on HttpUtil.class.
 */
public class HttpUtil {
    /**
     * The request-type constants feed getRequestTypeName and getRequestUrl, which switch on the
     * bare values 0, 1 and 2.
     */
    public static final int REQUEST_TYPE_PERMISSION_CHECK = 0;
    public static final int REQUEST_TYPE_NORMAL_POST = 1;
    public static final int REQUEST_TYPE_CUS_POST = 2;
    /**
     * Bumped once per doURLConnection call to give a "[n ------internet]" log prefix, so the url,
     * length and result lines of one request can be matched; it is atomic because requests run on
     * pool threads.
     */
    private static final AtomicInteger requestCounter = new AtomicInteger(0);
    private static final int CONNECT_TIMEOUT_MS = 50000;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile HttpUtil instance;
    /**
     * These values match the IP_TYPE preference read in getRealIpAddress: 0 uses IPv6 only, 1 (the
     * default) IPv4 only, 2 IPv4 with an IPv6 fallback, and 4 IPv6 with an IPv4 fallback; 3 or any
     * other value keeps the hostname.
     */
    public static final int kOnlyIPV6 = 0;
    public static final int kOnlyIPV4 = 1;
    public static final int kIPV4First = 2;
    public static final int kUnspec = 3;
    public static final int kIPV6First = 4;
    /**
     * A fixed pool of four threads: a fifth task submitted while four are busy waits in the pool's
     * queue and is not rejected.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(4);

    private HttpUtil() {
    }

    /**
     * The unlocked null check skips synchronization once the instance exists, and the second check
     * inside the lock stops two racing threads from each creating one.
     */
    public static HttpUtil getInstance() {
        if (instance == null) {
            synchronized (HttpUtil.class) {
                if (instance == null) {
                    instance = new HttpUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Gives the label used in log and exception messages; any type other than 0, 1 or 2 falls back
     * to the class's simple name, "HttpUtil".
     */
    private static String getRequestTypeName(int requestType) {
        String simpleName = HttpUtil.class.getSimpleName();
        switch (requestType) {
            case 0:
                return "permissionCheck";
            case 1:
                return "httpPost";
            case 2:
                return "httpCusPost";
            default:
                return simpleName;
        }
    }

    /**
     * Types 0 and 1 return fixed SdkComParams endpoints and ignore forkKey. Type 2 appends the
     * fork address for that key to the URL prefix. Any other type returns "", so doURLConnection
     * builds "?sign=..." with no protocol, and new URL throws MalformedURLException.
     */
    private static String getRequestUrl(int requestType, String forkKey) {
        switch (requestType) {
            case 0:
                return SdkComParams.HTTP_LICENSE;
            case 1:
                return SdkComParams.HTTP_DESTINATE;
            case 2:
                return SdkComParams.HTTP_URL_PREFIX + MGForkHelper.getInstance().getForkAddr(forkKey);
            default:
                return "";
        }
    }

    /**
     * Builds a new TLS context on every call, with HttpsTrustManager as its only trust manager.
     * Because the method is static synchronized, it shares the HttpUtil.class monitor with the
     * file helpers. A GeneralSecurityException becomes an AssertionError, which is an Error and so
     * passes through callers that catch Exception.
     */
    private static synchronized SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{new HttpsTrustManager()}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new AssertionError();
        }
    }

    /**
     * https URLs get the custom socket factory and HttpsHostnameVerifier; every other scheme gets
     * the platform's default connection.
     */
    private static HttpURLConnection openConnection2(URL url) throws IOException {
        if (url != null && "https".equals(url.getProtocol())) {
            HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) url.openConnection();
            httpsUrlConnection.setSSLSocketFactory(createSslSocketFactory());
            httpsUrlConnection.setHostnameVerifier(new HttpsHostnameVerifier());
            return httpsUrlConnection;
        } else {
            return (HttpURLConnection) url.openConnection();
        }
    }

    /**
     * Builds a POST connection with a JSON content type, Keep-Alive and, when one is held, a
     * "token" header. When getRealIpAddress supplies a fallback, the method connects at once, and
     * an IOException leads to an unconnected connection to the fallback address instead. The
     * caller may therefore get back a connection that is already connected or one that is not.
     */
    public static HttpURLConnection getHttpURLConnection(URL url) throws IOException {
        String[] realIP = getRealIpAddress(url);
        URL requestUrl = url;
        if (realIP[0] != null) {
            String realStr = url.toString().replace(url.getHost(), realIP[0]);
            requestUrl = new URL(realStr);
        }

        HttpURLConnection httpURLConnection = openConnection2(requestUrl);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setConnectTimeout(50000);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setDoInput(true);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setRequestProperty("Content-type", "application/json;charset=UTF-8");
        httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
        // The token is read once and reused for the fallback connection, so both attempts send the
        // same header value.
        String token = MGTokenHelper.getInstance().getToken();
        if (null != token && token.length() > 0) {
            httpURLConnection.setRequestProperty("token", token);
        }

        // The connection is made here only when a fallback exists, so a connect failure surfaces
        // while a retry is still possible; without a fallback, errors appear on first use of the
        // connection.
        if (realIP[1] != null) {
            try {
                httpURLConnection.connect();
            } catch (IOException e) {
                // The fallback URL is built from the original url rather than requestUrl, because
                // requestUrl no longer contains the hostname that replace looks for.
                String realIpUrl = url.toString().replace(url.getHost(), realIP[1]);
                httpURLConnection = openConnection2(new URL(realIpUrl));
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setConnectTimeout(50000);
                httpURLConnection.setInstanceFollowRedirects(false);
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestProperty("Content-type", "application/json;charset=UTF-8");
                httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
                if (null != token && token.length() > 0) {
                    httpURLConnection.setRequestProperty("token", token);
                }
            }
        }

        return httpURLConnection;
    }

    /**
     * Returns {primary, fallback}, where a null entry means "none". For example, with IPv4 [a] and
     * IPv6 [b]: mode 1 gives {a, null}, mode 2 {a, b}, mode 4 {b, a}, and mode 3 {host, null}.
     * Mode 1 with no IPv4 address, or mode 0 with no IPv6 address, falls to the final else and
     * returns {host, null}.
     */
    public static String[] getRealIpAddress(URL url) {
        Map<String, List<String>> ipAddressList = HostDecode.getIpAddress(url.getHost());
        List<String> ipList4 = ipAddressList.get("ipv4");
        List<String> ipList6 = ipAddressList.get("ipv6");
        String[] ipArray = new String[2];
        // Reads the private (mode 0) "commonConfigure" preferences; IP_TYPE defaults to 1, IPv4
        // only, when it has never been stored.
        SharedPreferences preferences = MGRuntimeInfoHelper.getApplicationContext().getSharedPreferences("commonConfigure", 0);
        int ipSortType = preferences.getInt("IP_TYPE", 1);
        if (ipSortType == 1 && ipList4.size() > 0) {
            ipArray[0] = ipList4.get(0);
            return ipArray;
        } else if (ipSortType == 0 && ipList6.size() > 0) {
            ipArray[0] = ipList6.get(0);
            return ipArray;
        } else {
            // In mode 2 with only IPv6 present the result is {null, b}: callers then keep the
            // hostname URL and use b only as the fallback.
            if (ipSortType == 2) {
                if (ipList4.size() > 0) {
                    ipArray[0] = ipList4.get(0);
                }

                if (ipList6.size() > 0) {
                    ipArray[1] = ipList6.get(0);
                    return ipArray;
                }
            } else if (ipSortType == 4) {
                if (ipList6.size() > 0) {
                    ipArray[0] = ipList6.get(0);
                }

                if (ipList4.size() > 0) {
                    ipArray[1] = ipList4.get(0);
                    return ipArray;
                }
            } else {
                // Keeping the host as primary makes callers' replace a no-op, so the hostname is
                // resolved normally.
                ipArray[0] = url.getHost();
            }

            // Reached in modes 2 and 4 when the fallback family has no address, giving
            // {primary-or-null, null}.
            return ipArray;
        }
    }

    /**
     * doURLConnection uses this POST builder. It applies only the primary address, with no eager
     * connect and no fallback, and adds the same JSON, Keep-Alive and token headers.
     * setDefaultUseCaches changes the default for URLConnections created afterwards, not only for
     * this one.
     */
    public static HttpURLConnection getHttpURLTokenConnection(URL url) throws IOException {
        String[] realIP = getRealIpAddress(url);
        if (realIP[0] != null) {
            String realIpUrl = url.toString().replace(url.getHost(), realIP[0]);
            url = new URL(realIpUrl);
        }

        HttpURLConnection urlConnection = openConnection2(url);
        urlConnection.setRequestMethod("POST");
        urlConnection.setConnectTimeout(50000);
        urlConnection.setInstanceFollowRedirects(false);
        urlConnection.setDoInput(true);
        urlConnection.setDoOutput(true);
        urlConnection.setDefaultUseCaches(true);
        urlConnection.setRequestProperty("Content-type", "application/json;charset=UTF-8");
        urlConnection.setRequestProperty("Connection", "Keep-Alive");
        String token = MGTokenHelper.getInstance().getToken();
        if (null != token && token.length() > 0) {
            urlConnection.setRequestProperty("token", token);
        }

        return urlConnection;
    }

    /**
     * GET builder. getResponseCode sends the request at once, and a status other than 200, when a
     * fallback exists, leads to a new, unsent connection to the fallback address. A connect error
     * thrown by getResponseCode leaves the method before the fallback is tried.
     */
    public static HttpURLConnection getHttpURLConnectionGet(URL url) throws IOException {
        String[] realIP = getRealIpAddress(url);
        URL requestUrl = url;
        if (realIP[0] != null) {
            String realStr = url.toString().replace(url.getHost(), realIP[0]);
            requestUrl = new URL(realStr);
        }

        HttpURLConnection httpURLConnection = openConnection2(requestUrl);
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.setConnectTimeout(50000);
        httpURLConnection.setInstanceFollowRedirects(false);
        // The first connection is disconnected before being replaced, so its socket is released;
        // the returned fallback connection has no request sent yet.
        if (httpURLConnection.getResponseCode() != 200 && realIP[1] != null) {
            String realIpUrl = url.toString().replace(url.getHost(), realIP[1]);
            httpURLConnection.disconnect();
            httpURLConnection = openConnection2(new URL(realIpUrl));
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setConnectTimeout(50000);
            httpURLConnection.setInstanceFollowRedirects(false);
        }

        return httpURLConnection;
    }

    /**
     * Session POST builder. It calls openConnection directly, so https URLs get the platform's
     * default socket factory and hostname verifier instead of the custom ones. It sends a
     * "version" header and no token or Keep-Alive header, and its eager connect with fallback
     * works as in getHttpURLConnection.
     */
    public static HttpURLConnection getHttpURLConnectionForSession(URL url) throws IOException {
        String[] realIP = getRealIpAddress(url);
        URL requestUrl = url;
        if (realIP[0] != null) {
            String realStr = url.toString().replace(url.getHost(), realIP[0]);
            requestUrl = new URL(realStr);
        }

        HttpURLConnection httpURLConnection = (HttpURLConnection) requestUrl.openConnection();
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setConnectTimeout(50000);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setDoInput(true);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setRequestProperty("Content-type", "application/json;charset=UTF-8");
        httpURLConnection.setRequestProperty("version", "1.0.*");
        if (realIP[1] != null) {
            try {
                httpURLConnection.connect();
            } catch (IOException e) {
                String realIpUrl = url.toString().replace(url.getHost(), realIP[1]);
                httpURLConnection = (HttpURLConnection) new URL(realIpUrl).openConnection();
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setConnectTimeout(50000);
                httpURLConnection.setInstanceFollowRedirects(false);
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestProperty("Content-type", "application/json;charset=UTF-8");
                httpURLConnection.setRequestProperty("version", "1.0.*");
            }
        }

        return httpURLConnection;
    }

    /**
     * Reads the whole body with readLine and appends the lines with no separators, so a body of
     * "a" and "b" on two lines returns "ab". The reader uses the platform's default charset. It
     * then disconnects, so the connection cannot be reused.
     */
    public static String getResultFromConnection(HttpURLConnection urlConnection, String tag) throws IOException {
        BufferedReader responseReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
        StringBuffer resultBuffer = new StringBuffer();

        String tempLine;

        while ((tempLine = responseReader.readLine()) != null) {
            resultBuffer.append(tempLine);
        }
        responseReader.close();
        urlConnection.disconnect();
        String result = resultBuffer.toString();
        Logcat.loge(tag + " result =" + result);
        return result;
    }

    /**
     * Signs the exact JSON text that is sent as the body, passes the signature as the sign query
     * parameter, posts the body and returns the response body only for HTTP 200. Any other outcome
     * throws, and the *Simple senders treat that as a reason to spool the record.
     */
    public static String doURLConnection(JSONObject jsonData, int requestType, String domain) throws IOException {
        String urlStr = getRequestUrl(requestType, domain);
        String jsonString = jsonData.toString();
        String sign = SignUtils.getSign(jsonString);
        // A null or empty signature aborts before any network use, and the exception message
        // includes the full JSON payload.
        if (sign == null || sign.length() <= 0) {
            throw new RuntimeException(getRequestTypeName(requestType) + " failed get sign from: " + jsonString);
        }
        String fullUrlString = urlStr + "?sign=" + sign;
        String namespace = "[" + requestCounter.incrementAndGet() + " ------internet]";
        Logcat.loge(namespace + getRequestTypeName(requestType) + ".url: " + fullUrlString);
        Logcat.loge(namespace + getRequestTypeName(requestType) + ".dataLength: " + jsonString.length());
        URL requestUrl = new URL(fullUrlString);
        HttpURLConnection urlConnection = getHttpURLTokenConnection(requestUrl);
        // The whole body must be written and the stream closed before getResponseCode, because
        // getResponseCode sends the request and reads the reply.
        OutputStream os = urlConnection.getOutputStream();
        DataOutputStream ds = new DataOutputStream(os);
        // getBytes() encodes the body with the platform's default charset.
        ds.write(jsonString.getBytes());
        ds.flush();
        ds.close();
        os.close();
        int responseCode = urlConnection.getResponseCode();
        // On a status other than 200 the connection is disconnected before throwing, since
        // getResultFromConnection, which would otherwise disconnect, is never reached.
        if (responseCode != 200) {
            urlConnection.disconnect();
            throw new RuntimeException(getRequestTypeName(requestType) + " failed resp code=" + responseCode);
        } else {
            return getResultFromConnection(urlConnection, namespace + getRequestTypeName(requestType));
        }
    }

    /**
     * Returns true only when the body, after trimming, starts with "{" and parses to an object
     * whose resultCode is "SUCCESS". A null, empty or non-JSON body gives false. A missing
     * resultCode or errorCode key makes getString throw JSONException, which is logged and gives
     * false.
     */
    private boolean checkResponseResult(String responseString, String sentToken) {
        boolean success = false;
        try {
            if (responseString != null && responseString.length() > 0 && responseString.trim().startsWith("{")) {
                JSONObject responseJson = new JSONObject(responseString);
                String result = responseJson.getString("resultCode");
                if (result.equals("SUCCESS")) {
                    success = true;
                } else {
                    String errorCode = responseJson.getString("errorCode");
                    if (errorCode.equals("TOKEN_EXPIRED")) {
                        // TOKEN_EXPIRED queues a refresh task and still returns false, so the
                        // current upload is reported as failed and gets spooled by the caller.
                        this.executor.submit(new TokenExpiredTask(this, sentToken));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logcat.loge("获取返回状态失败，错误原因e : " + e.getMessage());
        }

        return success;
    }

    /**
     * Re-sends spooled records only when the SDK is initialised and a token is held. The file is
     * read and deleted in one block locked on HttpUtil.class, the same monitor the static
     * synchronized saveReportedData uses, so no record can be appended between the read and the
     * delete.
     */
    public void sendLocalDataToServer() throws IOException, JSONException {
        if (SdkUtil.isSDKInited) {
            if (!this.isAPIInitedSuccess()) {
                Logcat.loge("-----本地未初始化 || 获取token未成功----  sendLocalDataToServer");
            } else {
                String jsonData;
                synchronized (HttpUtil.class) {
                    jsonData = readReportedData();
                    // The file is deleted only when it had content, so a missing or empty file is
                    // left as it is.
                    if (!TextUtils.isEmpty(jsonData)) {
                        reportedFileDelete();
                    }
                }
                if (!TextUtils.isEmpty(jsonData)) {
                    // For example, "{"a":1}###boarderline###{"b":2}" gives two records; the
                    // separator has no regex metacharacters, so split matches it literally.
                    String[] jsonArr = jsonData.split("###boarderline###");

                    for (int i = 0; i < jsonArr.length; ++i) {
                        Logcat.loge("---------------i-------------" + i);
                        JSONObject infoObj;
                        try {
                            // A malformed record is skipped and not re-saved, and since the file
                            // is already deleted, that record is dropped.
                            infoObj = new JSONObject(jsonArr[i]);
                        } catch (JSONException e) {
                            Logcat.loge("skip malformed record " + i + ": " + e.getMessage());
                            continue;
                        }
                        // Each record is only queued here; once the file is deleted, a record
                        // exists only in its queued task until that task runs.
                        this.getInstance().sendDataByPost(infoObj);
                    }
                } else {
                    Logcat.loge("file is null");
                }

            }
        }
    }

    /**
     * Same flow as sendLocalDataToServer, but it runs once for each fork key, and each key has its
     * own spool file and endpoint.
     */
    public void sendLocalCusDataToServer() throws IOException, JSONException {
        if (SdkUtil.isSDKInited) {
            if (!this.isAPIInitedSuccess()) {
                Logcat.loge("-----本地未初始化 || 获取token未成功----  sendLocalCusDataToServer");
            } else {
                MGForkHelper forkHelper = MGForkHelper.getInstance();
                String[] forkKeys = forkHelper.getForkKeys();
                // With null or no fork keys, nothing is read, sent or logged.
                if (forkKeys != null && forkKeys.length > 0) {
                    for (int k = 0; k < forkKeys.length; ++k) {
                        String curKey = forkKeys[k];
                        String jsonData;
                        synchronized (HttpUtil.class) {
                            jsonData = readCusInfoData(curKey);
                            if (!TextUtils.isEmpty(jsonData)) {
                                deleteCusInfoData(curKey);
                            }
                        }
                        if (!TextUtils.isEmpty(jsonData)) {
                            String[] jsonArr = jsonData.split("###boarderline###");

                            for (int i = 0; i < jsonArr.length; ++i) {
                                Logcat.loge("---------------local cus num-------------" + i);
                                JSONObject infoObj;
                                try {
                                    infoObj = new JSONObject(jsonArr[i]);
                                } catch (JSONException e) {
                                    Logcat.loge("skip malformed cus record " + i + ": " + e.getMessage());
                                    continue;
                                }
                                this.getInstance().sendCusDataByPost(infoObj, curKey);
                            }
                        } else {
                            Logcat.loge("custom file is null with forkKey: " + curKey);
                        }
                    }
                }

            }
        }
    }

    /**
     * Each of these request methods only submits a task to the shared pool and returns at once;
     * the work and its errors stay on the pool thread.
     */
    public void requestSDKConfigFromServer() {
        this.executor.submit(new SdkConfigRequestTask(this));
    }

    public void sendDataByPost(JSONObject destinate) {
        this.executor.submit(new SendDataTask(this, destinate));
    }

    public void sendCusDataByPost(JSONObject destinate, String forkKey) {
        this.executor.submit(new SendCusDataTask(this, destinate, forkKey));
    }

    public void requestSessionSubmitFromServer() {
        this.executor.submit(new SessionSubmitTask(this));
    }

    public void requestSessionHeartbeatFromServer() {
        this.executor.submit(new SessionHeartbeatTask(this));
    }

    /**
     * Has a side effect: each call made while the SDK is initialised but no token is held queues
     * another TokenRequestTask. Repeated calls before a token arrives can therefore queue several
     * such tasks.
     */
    public boolean isAPIInitedSuccess() {
        if (SdkUtil.isSDKInited) {
            if (null != MGTokenHelper.getInstance().getToken() && MGTokenHelper.getInstance().getToken().length() > 0) {
                return true;
            } else {
                this.executor.submit(new TokenRequestTask(this));
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Records one record as in flight, posts it, and spools it on failure. A payload of 1,048,576
     * characters or more (measured as a character count, not bytes) is dropped with a log line and
     * not spooled.
     */
    public void sendDataByPostSimple(JSONObject destinate) {
        SessionTime sessinoTime = SessionTime.getInstance(MGRuntimeInfoHelper.getApplicationContext());

        Date cur = new Date();
        Long curTime = cur.getTime();

        try {
            long size = destinate.toString().length();
            if (size >= 1048576L) {
                Logcat.loge("upload data failure because length(" + size + ") > 1M");
                return;
            }

            // Probes keys upward from the current millisecond until one is free: if 1000 and 1001
            // are taken, the record goes in at 1002, and that key is used again for removal below.
            while (true) {
                JSONObject jobj = sessinoTime.getTempRecord(curTime);
                if (jobj == null) {
                    sessinoTime.addTempRecord(curTime, destinate);
                    Logcat.loge("add temp record json before send: " + sessinoTime.getTempRecordMap().size() + "  " + curTime + " ==<>== " + destinate.toString());
                    Logcat.loge("sendDataByPost start: " + destinate.toString());
                    this.httpPost(sessinoTime, curTime, destinate);
                    return;
                }

                ++curTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logcat.loge("sendDataByPost exception: " + e.getMessage());

            try {
                // Socket errors only add a log line; every exception, including a non-SUCCESS
                // reply or a missing token, leads to spooling.
                if (e instanceof SocketException || e instanceof SocketTimeoutException) {
                    Logcat.loge("------------不能连接到服务器，进行保存数据-----------");
                }

                Logcat.loge("sendDataByPost save start: " + destinate.toString());
                // The record is saved before its temp record is removed, so if saveReportedData
                // throws, the temp record stays in SessionTime.
                saveReportedData(destinate);
                Logcat.loge("remove temp record json when catch exception: " + curTime);
                sessinoTime.removeTempRecord(curTime);
            } catch (IOException e1) {
                e1.printStackTrace();
                Logcat.loge("sendDataByPost exception1: " + e1.getMessage());
            }
        }
    }

    /**
     * Same flow as sendDataByPostSimple for one fork key, using SessionTime's cus records and the
     * fork's spool file. An oversized payload is logged in full and is neither sent nor spooled.
     */
    public void sendCusDataByPostSimple(JSONObject destinate, String forkKey) {
        SessionTime sessinoTime = SessionTime.getInstance(MGRuntimeInfoHelper.getApplicationContext());

        Date cur = new Date();
        Long curTime = cur.getTime();

        try {
            String dsStr = destinate.toString();
            long size = dsStr.length();
            if (size >= 1048576L) {
                Logcat.loge("upload cus data failure because length(" + size + ") > 1M: " + dsStr);
            } else {
                while (true) {
                    JSONObject jobj = sessinoTime.getTempCusRecord(curTime);
                    if (jobj == null) {
                        sessinoTime.addTempCusRecord(curTime, destinate, forkKey);
                        Logcat.loge("add temp cus record json before send: " + sessinoTime.getTempCusRecordMap().size() + "  " + curTime + " ==<>== " + destinate.toString());
                        Logcat.loge("sendCusDataByPost start: " + destinate.toString());
                        this.httpCusPost(sessinoTime, curTime, destinate, forkKey);
                        return;
                    }

                    ++curTime;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logcat.loge("sendCusDataByPost exception: " + e.getMessage());

            try {
                // never runs; lets the IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                // All exceptions are spooled; socket errors only add the extra log line.
                if (e instanceof SocketException || e instanceof SocketTimeoutException) {
                    Logcat.loge("------------不能连接到服务器，进行保存数据-----------");
                }

                Logcat.loge("sendCusDataByPost save start: " + destinate.toString());
                // saveCusReportedData wraps any failure in an IOException, so the handler below
                // catches it, and the temp cus record is then not removed.
                saveCusReportedData(destinate, forkKey);
                Logcat.loge("remove temp cus record json when catch exception: " + curTime);
                sessinoTime.removeTempCusRecord(curTime);
            } catch (IOException e1) {
                e1.printStackTrace();
                Logcat.loge("sendCusDataByPost exception1: " + e1.getMessage());
            }
        }
    }

    /**
     * Succeeds only when a token is held and the server answers SUCCESS. In that case it removes
     * the temp record under key; otherwise it throws, so sendDataByPostSimple spools the record.
     */
    public void httpPost(SessionTime sessinoTime, Long key, JSONObject destinate) throws Exception {
        if (!this.isAPIInitedSuccess()) {
            throw new Exception("-----本地未初始化 || 获取token未成功----");
        } else {
            // The token read here is the one passed to checkResponseResult on a TOKEN_EXPIRED
            // reply, and is null when empty. The header itself is read again inside
            // getHttpURLTokenConnection.
            String sentToken = MGTokenHelper.getInstance().getToken();
            if (null != sentToken && sentToken.length() > 0) {
                sentToken = new String(sentToken);
            } else {
                sentToken = null;
            }

            // Normal posts use a fixed endpoint, so the fork key argument is "".
            String resp = doURLConnection(destinate, REQUEST_TYPE_NORMAL_POST, "");
            if (checkResponseResult(resp, sentToken)) {
                Logcat.loge("数据上报完成");
                sessinoTime.removeTempRecord(key);
                Logcat.loge("remove temp record json when send finish: " + key);
            } else {
                throw new RuntimeException("Upload failed resp=" + resp);
            }
        }
    }

    /**
     * Same as httpPost, but it posts to the fork's endpoint and removes the temp cus record.
     */
    public void httpCusPost(SessionTime sessinoTime, Long key, JSONObject destinate, String forkKey) throws Exception {
        if (!this.isAPIInitedSuccess()) {
            throw new Exception("-----本地未初始化 || 获取token未成功----");
        } else {
            String sentToken = MGTokenHelper.getInstance().getToken();
            if (null != sentToken && sentToken.length() > 0) {
                sentToken = new String(sentToken);
            } else {
                sentToken = null;
            }

            String resp = doURLConnection(destinate, REQUEST_TYPE_CUS_POST, forkKey);
            if (checkResponseResult(resp, sentToken)) {
                Logcat.loge("数据上报完成");
                sessinoTime.removeTempCusRecord(key);
                Logcat.loge("remove temp cus record json when send finish: " + key);
            } else {
                throw new RuntimeException("Upload failed resp=" + resp);
            }
        }
    }

    /**
     * Returns "" when data.log is missing, otherwise the file's lines joined with no separators.
     * Locks are reentrant, so saveReportedData can call this method while already holding the
     * class lock.
     */
    public static synchronized String readReportedData() throws IOException {
        File f = new File(MGRuntimeInfoHelper.getApplicationContext().getFilesDir(), "data.log");
        StringBuffer sb = new StringBuffer();
        BufferedReader d;
        if (f.exists()) {
            FileInputStream fis = new FileInputStream(f);
            d = new BufferedReader(new InputStreamReader(fis));

            String oneLine;
            while ((oneLine = d.readLine()) != null) {
                sb.append(oneLine);
            }

            fis.close();
        }

        return sb.toString();
    }

    /**
     * Same read as readReportedData, but on the spool file named by MGForkHelper for the given
     * fork key.
     */
    public static synchronized String readCusInfoData(String forkKey) throws IOException {
        String cusInfoFileName = MGForkHelper.getInstance().getForkFileName(forkKey);
        Logcat.loge("readCusInfoData start: " + cusInfoFileName);
        File f = new File(MGRuntimeInfoHelper.getApplicationContext().getFilesDir(), cusInfoFileName);
        StringBuffer sb = new StringBuffer();
        BufferedReader d;
        if (f.exists()) {
            FileInputStream fis = new FileInputStream(f);
            d = new BufferedReader(new InputStreamReader(fis));

            String oneLine;
            while ((oneLine = d.readLine()) != null) {
                sb.append(oneLine);
            }

            fis.close();
        }

        return sb.toString();
    }

    /**
     * Appends one record to data.log. A file already at 10,485,760 bytes (10 MiB) or more is
     * deleted first, which drops every record spooled so far.
     */
    public static synchronized void saveReportedData(JSONObject destinate) throws IOException {
        Logcat.loge("=============save log===============");
        File f = new File(MGRuntimeInfoHelper.getApplicationContext().getFilesDir(), "data.log");
        if (f.length() >= 10485760L) {
            Logcat.loge("=============the saved file is over 10MB, delete file and resave the new one===============");
            f.delete();
        }

        StringBuffer sb = new StringBuffer(destinate.toString());
        // The separator is added only before a record joining existing content: "A" plus a new "B"
        // becomes "A###boarderline###B", while an empty or new file holds just "B".
        if (!f.exists()) {
            f.createNewFile();
        } else {
            String existData = readReportedData();
            if (null != existData && !TextUtils.isEmpty(existData) && existData.length() > 0) {
                sb.insert(0, "###boarderline###");
            }
        }

        // Opened in append mode, so earlier records stay and only the new text is added.
        FileOutputStream outStream = new FileOutputStream(f, true);
        byte[] bs = sb.toString().getBytes();
        outStream.write(bs);
        outStream.flush();
        outStream.close();
    }

    /**
     * Same append-with-separator and 10 MiB reset as saveReportedData, applied to the fork key's
     * file. Any exception, including runtime ones, is rethrown as an IOException.
     */
    public static synchronized void saveCusReportedData(JSONObject destinate, String forkKey) throws IOException {
        try {
            Logcat.loge("=============save customEvent log===============");
            MGForkHelper forkHelper = MGForkHelper.getInstance();
            String cusFileName = forkHelper.getForkFileName(forkKey);
            File f = new File(MGRuntimeInfoHelper.getApplicationContext().getFilesDir(), cusFileName);
            if (f.length() >= 10485760L) {
                Logcat.loge("=============the saved file is over 10MB, delete file and resave the new one===============");
                f.delete();
            }

            StringBuffer sb = new StringBuffer(destinate.toString());
            if (!f.exists()) {
                f.createNewFile();
            } else {
                String existData = readCusInfoData(forkKey);
                if (null != existData && !TextUtils.isEmpty(existData) && existData.length() > 0) {
                    sb.insert(0, "###boarderline###");
                }
            }

            FileOutputStream outStream = new FileOutputStream(f, true);
            byte[] bs = sb.toString().getBytes();
            outStream.write(bs);
            outStream.flush();
            outStream.close();
            Logcat.loge("=============save customEvent log suc===============");
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        }

    }

    /**
     * Writes in overwrite mode, with no append and no size check, so saveKillProcess.log holds
     * only the most recent record.
     */
    public static synchronized void saveKillProcessData(JSONObject destinate) throws IOException {
        Logcat.loge("=============saveKillProcessData===============");
        File f = new File(MGRuntimeInfoHelper.getApplicationContext().getFilesDir(), "saveKillProcess.log");
        StringBuffer sb = new StringBuffer(destinate.toString());
        if (!f.exists()) {
            f.createNewFile();
        }

        FileOutputStream outStream = new FileOutputStream(f);
        byte[] bs = sb.toString().getBytes();
        outStream.write(bs);
        outStream.flush();
        outStream.close();
    }

    /**
     * Deletes data.log if present and logs its path either way; callers hold the class lock while
     * reading first, so no record is lost between the read and this delete.
     */
    public static synchronized void reportedFileDelete() {
        File f = new File(MGRuntimeInfoHelper.getApplicationContext().getFilesDir(), "data.log");
        if (f.exists()) {
            f.delete();
        }

        Logcat.loge("=============reportedFileDelete===============" + f.toString());
    }

    /**
     * Deletes the fork key's spool file if present; any exception, such as one from MGForkHelper,
     * is printed and swallowed, so the caller always continues.
     */
    public static synchronized void deleteCusInfoData(String forkKey) {
        try {
            MGForkHelper forkHelper = MGForkHelper.getInstance();
            String cusFileName = forkHelper.getForkFileName(forkKey);
            File f = new File(MGRuntimeInfoHelper.getApplicationContext().getFilesDir(), cusFileName);
            if (f.exists()) {
                f.delete();
                Logcat.loge("=============deleteCustomInfo===============" + f.toString());
            } else {
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
