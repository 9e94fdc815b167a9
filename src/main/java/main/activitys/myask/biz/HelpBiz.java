/*
 * Builds requests for several backend endpoints and hands the raw response string back through the
 * caller's ISuccess, IError and IFailure without reading it. Each method assembles its input,
 * either as a JSON body passed to raw() or as key-value pairs passed to params(), then builds a
 * RestClient and sends it with post() or postNew(). Three of the five methods read the app id from
 * FrameWorkPreference under the key "mpp_appid" and send it with the request. No fields are kept,
 * so calls are independent and can be made in any order.
 */
package main.activitys.myask.biz;

import android.util.Log;

import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.storage.FrameWorkPreference;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpBiz {

    /**
     * Sends officialType, userId and the stored app id as one JSON body. Parsing the reply is left
     * to the caller's success callback, since the wrapper only forwards the string.
     */
    public void getOfficialList(String officialType, String userId, ISuccess success, IError error, IFailure failure) {
        JSONObject jsons = new JSONObject();
        try {
            String appId = FrameWorkPreference.getAppId("mpp_appid");
            jsons.put("officialType", officialType);
            jsons.put("userId", userId);
            jsons.put("appId", appId);
        } catch (JSONException e) {
            // A JSONException from put is only printed, so the request still goes out with
            // whatever keys were added before it.
            e.printStackTrace();
        }
        Log.e("@@##+++officialList", jsons.toString());
        // Each anonymous callback below calls the matching caller callback with the same
        // arguments, so codes and messages reach the caller unchanged.
        RestClient.builder()
                .url("/system/account/listAndUser")
                .raw(jsons.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        success.onSuccess(response);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        error.onError(code, msg);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        failure.onFailure();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends no body and no params. It finishes with postNew() like the pageSize overload of
     * listByPage, whereas the JSON-body methods use post().
     */
    public void getarticleContentHeat(ISuccess success, IError error, IFailure failure) {
        RestClient.builder()
                .url("/backend/getarticle/getarticleContentHeat")
                .success(new ISuccess() {
                    @Override
                     public void onSuccess(String response) {
                        success.onSuccess(response);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        error.onError(code, msg);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        failure.onFailure();
                    }
                })
                .build()
                .postNew();
    }

    public void listByPage(int pageNum,String artType, ISuccess success, IError error, IFailure failure) {
        JSONObject jsons = new JSONObject();
        try {
            String appId = FrameWorkPreference.getAppId("mpp_appid");
            jsons.put("appId", appId);
            jsons.put("artType", artType);
            // The page number goes into the JSON as a string, so 3 is sent as "3". artStatus is
            // fixed to "2" on every call.
            jsons.put("pageNum", pageNum+"");
            jsons.put("artStatus","2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("@@##+++listByPage", jsons.toString());
        RestClient.builder()
                .url("/system/articleContent/listForOA")
                .raw(jsons.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        success.onSuccess(response);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        error.onError(code, msg);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        failure.onFailure();
                    }
                })
                .build()
                .post();
    }

    /**
     * Same endpoint as the other listByPage, but it sends key-value params instead of a JSON body.
     * The type key is "art_type" rather than "artType", pageSize comes from the trailing argument,
     * and no artStatus is sent.
     */
    public void listByPage(int pageNum,String artType, ISuccess success, IError error, IFailure failure,String pageSize) {
        // The app id is read outside any try because no JSON is built here.
        String appId = FrameWorkPreference.getAppId("mpp_appid");

        RestClient.builder()
                .url("/system/articleContent/listForOA")
                .params("art_type",artType)
                .params("pageNum",pageNum+"")
                .params("pageSize",pageSize)
                .params("appId",appId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        success.onSuccess(response);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        error.onError(code, msg);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        failure.onFailure();
                    }
                })
                .build()
                .postNew();
    }

    /**
     * Sends only moduleType and pageNum, with no app id. pageNum stays a JSON number, so 3 is sent
     * as 3 and not "3".
     */
    public void mineListByPage(int pageNum, String moduleType, ISuccess success, IError error, IFailure failure) {
        JSONObject jsons = new JSONObject();
        try {
            jsons.put("moduleType", moduleType);
            jsons.put("pageNum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RestClient.builder()
                .url("/system/articleContent/listForMe")
                .raw(jsons.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        success.onSuccess(response);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        error.onError(code, msg);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        failure.onFailure();
                    }
                })
                .build()
                .post();
    }

}
