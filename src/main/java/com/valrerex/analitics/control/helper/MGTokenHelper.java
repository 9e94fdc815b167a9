/*
 * Gets a session token for the SDK from a remote service and keeps it in one shared instance. When
 * the instance is built, it reads a stored key from the "commonConfigure" preferences. It decrypts
 * that key with a bundled RSA public key and splits it into package, type, sign and info fields.
 * requestToken checks those fields against the running app once. Under the object lock it then
 * blocks overlapping or outdated requests. It sends the JSON request outside the lock and stores
 * the returned token, which callers read through getToken.
 */
package com.valrerex.analitics.control.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrerex.analitics.common.BASE64Decoder;
import com.valrerex.analitics.common.HttpUtil;
import com.valrerex.analitics.common.RSAUtil;
import com.valrerex.analitics.common.SdkUtil;
import com.valrerex.analitics.common.SignUtils;
import com.valrerex.analitics.control.core.Logcat;

import java.security.PublicKey;
import java.util.Date;

import org.json.JSONObject;

public class MGTokenHelper {
	
	private static MGTokenHelper instance ;

	/**
	 * Holds the start time, in milliseconds, of the request now running, and 0 when none is.
	 * Because the finally block in requestToken resets it, the 60-second interval only turns away
	 * callers while a request is still running. Example: a request starts at t=1,000,000, and a
	 * call at t=1,030,000 gives 30,000 < 60,000, so it returns false.
	 */
	private volatile long lastRequestTime = 0;
	private final long requestInterval = 60000;
	/**
	 * Set to null while a request runs, so readers see no token until a new one arrives; volatile
	 * so that getToken callers outside the lock see the change.
	 */
	private volatile String token ;
	private Context context ;
	
	private String appKey, appPackage, appType, appSign, appInfo ;
	
	/**
	 * Only 1 or 2 is ever written after the first check, so the result of the first verification
	 * is kept for the life of the instance.
	 */
	private int verifyState = 0 ;//校验状态 0-未校验 1-通过校验 2-未通过校验
	
	public MGTokenHelper(){
		
		Logcat.loge("Create MGTokenHelper obj");

		context = MGRuntimeInfoHelper.getApplicationContext();
		
		try {
			
			decodeApiKey();
			
		} catch (Exception e) {
			e.printStackTrace();
			Logcat.loge("MGTokenHelper initData fail，错误原因："+e.getMessage());
		}
		
	}
	
	/**
	 * The decrypted text must hold at least four comma-separated parts: package, type, sign, info.
	 * With fewer parts the index error is caught and the later fields stay null, so
	 * verifyLocalInfo then fails.
	 */
	private void decodeApiKey(){
		try {
			
			String apiKey = getAppKey();
			
			BASE64Decoder decoder = new BASE64Decoder();  
			RSAUtil rsaUtil = new RSAUtil();
			rsaUtil.loadPublicKey(SdkUtil.PUB_KEY);
			PublicKey publicKey = rsaUtil.getPublicKey();
			
			//  用公钥解密数据
			byte[] decryData = RSAUtil.decrypt(publicKey, decoder.decodeBuffer(apiKey));  
			String unDataDecrypt = new String(decryData);
			Logcat.loge("apiKey  decoded");
			
			String[] keyInfos = unDataDecrypt.split(",");
			
			Logcat.loge(" ------decodeApikey------ "+keyInfos.toString());
			
			appPackage = keyInfos[0];
			appType = keyInfos[1];
			appSign = keyInfos[2];
			appInfo = keyInfos[3].replaceAll(" ", "");
			
		} catch (Exception e) {
			e.printStackTrace();
			Logcat.loge("MGTokenHelper initData fail，错误原因："+e.getMessage());
		}
	}
	
	/**
	 * Reloads from preferences while the cached key is null or empty, so a key stored later is
	 * still picked up; it returns "" when none is stored.
	 */
	private String getAppKey(){
		if(appKey==null || appKey.length()==0){
        	SharedPreferences sp = context.getSharedPreferences("commonConfigure", 0);
        	appKey = sp.getString("appKey", "");
        }
		return appKey ;
	}
	
	private boolean verifyLocalInfo(){
		try {
			
			if(verifyState==0){
				SharedPreferences sp = context.getSharedPreferences("commonConfigure", 0);
	        	// A package name stored under "SP_COMMON_CONFIG_PNAME" overrides the real package
	        	// name of the app.
	        	String key = sp.getString("SP_COMMON_CONFIG_PNAME", "");
	        	if(key==null || key.length()==0){
	        		key = context.getPackageName();
	        	}
				if(key.equals(appPackage) && "AD".equals(appType)){
					Logcat.loge(" --信息匹配，执行获取token操作-- ");
					verifyState = 1 ;
				}else{
					Logcat.loge("信息不匹配，本地校验失败 "+key+";"+appPackage+";"+appType+";AD");
					verifyState = 2 ;
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			Logcat.loge("信息匹配异常，错误原因："+e.getMessage());
			verifyState = 2 ;
		}
		if(verifyState == 1){
			return true ;
		}else{
			return false ;
		}
	}
	
	public static MGTokenHelper getInstance(){
		if(instance == null){
			instance = new MGTokenHelper();
		}
		return instance ;
	}
	
	public String getAppSign(){
		return appSign ;
	}
	
	public String getToken(){
		return token ;
	}
	
	/**
	 * oldToken is the token the caller found to be stale. If another thread has already replaced
	 * it with a different, non-empty token, this returns false, and the caller should read the new
	 * one through getToken.
	 */
	public boolean requestToken(String oldToken){
		synchronized (this) {
			if(!verifyLocalInfo()){
				return false ;
			}
			long currentTime = new Date().getTime();
			if((currentTime - lastRequestTime) < requestInterval){
				Logcat.loge("获取token失败，错误原因 : token正在获取中");
				return false;
			}else{
				if(oldToken!=null && oldToken.length()>0 && token!=null && token.length()>0 && !oldToken.equals(token)){
					Logcat.loge("获取token失败，错误原因 : token已更新");
					return false;
				}else{
					Logcat.loge("开始获取token，判断依据 : currentTime("+currentTime+") - lastTime("+lastRequestTime+") >= "+requestInterval+" & oldToken"+"("+oldToken+") <===> currentToken("+token+")"+" in "+this);
					lastRequestTime = currentTime ;
					token = null ;
				}
			}
		}
		// Runs outside the lock so other callers are not blocked during network I/O; the nonzero
		// lastRequestTime turns them away instead.
		String resultCode = null ;
		try {
			JSONObject obj = new JSONObject();
			obj.put("appKey", appSign);
			obj.put("info", SignUtils.MD5(appPackage+","+appType));
			obj.put("timestamp",new Date().getTime());
			Logcat.loge("get token params " + obj.toString() + " and lastTime is " + lastRequestTime);
			String response = HttpUtil.doURLConnection(obj,0,"");
			// The body is only parsed when it starts with "{", so an empty or non-JSON reply
			// counts as a failure and throws nothing.
			if(response!=null && response.length()>0 && response.trim().startsWith("{")){
				JSONObject json = new JSONObject(response);
				resultCode = json.getString("resultCode");
				if(resultCode.equals("SUCCESS")){
					token = json.getString("token");
					Logcat.loge("getToken ----- ------获取token成功------");
					return true ;
				}
			}
			if(resultCode==null || !resultCode.equals("SUCCESS")){
				Logcat.loge("获取token失败，错误原因 : "+response);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logcat.loge("获取token失败，错误原因e : " + e.getMessage());
		} finally {
			// This also runs after the successful return, so every finished attempt reopens the
			// window right away.
			lastRequestTime = 0;
			Logcat.loge("getToken ----- lastTime重置为0");
		}
		return false ;
	}
	
}
