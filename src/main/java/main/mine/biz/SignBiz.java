/*
 * Logs a user in. It packs the name and password into one encrypted keyData value, signs it into
 * the login URL's query string and posts the request. One callback handles success, error and
 * failure.
 */
package main.mine.biz;

import bean.SignInBean;

import com.wuxiaolong.androidutils.library.AppUtils;

import core.net.RestClient;
import core.net.callback.CommonCallback;
import core.util.Md5Util;
import core.util.RSAUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

//登录biz处理
public class SignBiz {

    public SignBiz() {
    }

    public void login(String userName, String password, CommonCallback<SignInBean> commonCallback) {
        Map<String, String> params = new HashMap<>();
        String keyData = "";
        // keyData has three comma-separated parts: the encrypted user name, a fixed literal, and
        // one encrypted string. That string joins the password, a fixed literal, and the user name
        // followed by the password's MD5, using semicolons.
        keyData = RSAUtil.encrypt(userName) + "," + "jy" + "," + RSAUtil.encrypt(password + ";" + "dw" + ";" + userName + AppUtils.md5(password));
        // URL-encoded because the signed parameters are appended to the login URL below.
        params.put("keyData", URLEncoder.encode(keyData));
        try {
            // The checked UnsupportedEncodingException is caught here. If it is thrown while the
            // URL is being built, no request is sent and the callback is never called.
            RestClient.builder()
                    .url("/app/login?".concat(Md5Util.getRequstSignUrlAll(new java.util.WeakHashMap<String, Object>(params))))
                    .success(commonCallback)
                    .error(commonCallback)
                    .failure(commonCallback)
                    .build()
                    .post();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
