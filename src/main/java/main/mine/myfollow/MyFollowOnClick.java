/*
 * Click listener that follows or unfollows an account on the server and mirrors the result on a
 * text view. onClick first requires a signed-in account and sends the user to login otherwise. It
 * then drops clicks that come within timeInterval of the last accepted one before calling follow.
 * follow posts the stored id and follow type, and the success callback reads the response code: 1
 * marks the view and optional bean as followed, 0 as not followed, and any other code shows the
 * server's message. The view is held through a weak reference, so the callback skips all UI and
 * bean updates once the view has been collected.
 */
package main.mine.myfollow;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import core.app.AccountManager;
import core.net.RestClient;
import core.net.callback.ISuccess;

import java.lang.ref.WeakReference;

import main.home.bean.MediaFusionModel;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

public class MyFollowOnClick implements View.OnClickListener {

    /**
     * 官方
     */
    public static final String TYPE_OFFICIAL = "1";
    /**
     * 个人
     */
    public static final String TYPE_PERSONAL = "2";
    private Context mContext;
    private String mId;
    private WeakReference<TextView> mWeakReference;
    /**
     * Set only by the bean constructor; when present, its focus flag follows the server's answer.
     */
    private MediaFusionModel.MediaFusionBean bean;
    /**
     * Stays TYPE_OFFICIAL unless the four-argument constructor supplies another value.
     */
    private String followType = TYPE_OFFICIAL;


    /**
     * Time of the last click that reached follow; starting at 0 lets the first click always pass.
     */
    private long mLastClickTime = 0;
    private long timeInterval = 500;

    public MyFollowOnClick(Context context,TextView textView, String id) {
        this.mContext = context;
        mWeakReference = new WeakReference<>(textView);
        mId = id;
    }

    public MyFollowOnClick(Context context, TextView textView, String id,String type) {
        this.mContext = context;
        mWeakReference = new WeakReference<>(textView);
        mId = id;
        this.followType = type;
    }

    public MyFollowOnClick(Context context,TextView textView, MediaFusionModel.MediaFusionBean bean) {
        this.mContext = context;
        mWeakReference = new WeakReference<>(textView);
        // String concatenation turns the numeric official id into the string sent as officialId.
        mId = bean.getOfficialId()+"";
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {

        // When not signed in, no request is made and mLastClickTime is left unchanged, so the
        // first click after login is not throttled.
        if(!AccountManager.getSignState()){
            ToastUtils.showShort("请登录后操作");
            LoginActivity.start(mContext);
            return;
        }

        long time = System.currentTimeMillis();
        //如果小于时间间隔，则不处理
        if(time - mLastClickTime > timeInterval){
            follow();
            // Updated only for accepted clicks, so ignored clicks do not extend the window: clicks
            // at 1000, 1400 and 1600 ms send requests at 1000 and 1600 only.
            mLastClickTime = time;
        }

    }

    private void follow(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("officialId",mId);
            jsonObject.put("followType",followType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RestClient.builder()
                .url("/app/officialFollow/follow")
                .raw(jsonObject.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            Log.e("@@##","++++++officialFollow"+response);
                            TextView textView = mWeakReference.get();
                            final JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("code") == 1){
                                if (textView!=null){
                                    textView.setText("已关注");
                                    textView.setSelected(true);
                                    // The bean is updated only while the view is still alive,
                                    // because this check sits inside the view's null test.
                                    if (bean != null) {
                                        bean.setFocus(1);
                                    }
                                }
                            } else if(jsonObject.optInt("code") == 0){
                                if (textView!=null){
                                    textView.setText("+ 关注");
                                    textView.setSelected(false);
                                    if (bean != null) {
                                        bean.setFocus(0);
                                    }
                                }
                            }else{
                                ToastUtils.showShort(jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("Json解析异常！");
                        }
                    }
                })
                .build().post();
    }

}
