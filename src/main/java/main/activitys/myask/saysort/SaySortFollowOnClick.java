/*
 * Click handler for the follow icon on a search row. CustomClickListener splits clicks into single
 * and fast ones, and fast repeats are ignored here. A single click first checks sign-in, opening
 * login if needed. It then posts the id to the circle or topic follow endpoint. A response status
 * of 1 marks the bean followed with the grey icon, and 0 marks it unfollowed. The server message
 * is shown as a toast.
 */
package main.activitys.myask.saysort;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.net.RestClient;
import core.net.callback.ISuccess;

import java.lang.ref.WeakReference;

import main.onclick.CustomClickListener;

import sign.activity.LoginActivity;

public class SaySortFollowOnClick extends CustomClickListener {

    /**
     * Held weakly so a pending request does not keep a recycled or destroyed row view alive.
     */
    private WeakReference<ImageView> mWeakReference;
    private Context mContext;
    private String mId;
    private ZoneTopicBean mData;
    private boolean isCircle;

    public SaySortFollowOnClick(Context context, ImageView imageView, String id, ZoneTopicBean data, boolean circle) {
        mContext = context;
        mWeakReference = new WeakReference<>(imageView);
        mId = id;
        mData = data;
        isCircle = circle;
    }

    @Override
    protected void onSingleClick(View v) {
        if (isSignIn()) {
            follow();
        }
    }

    @Override
    protected void onFastClick(View v) {
    }

    /**
     * 关注
     */
    private void follow() {
        JSONObject object = new JSONObject();
        // The caller passes a zone or topic id to match the mode, and the URL below is chosen the
        // same way.
        object.put("id", mId);
        RestClient.builder()
                .url(isCircle ? "/app/communicationZone/follow" : "/app/communicationTopic/follow")
                .raw(object.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            ImageView imageView = mWeakReference.get();
                            JSONObject jsonObject = JSON.parseObject(response);
                            // If the view is gone, neither the bean nor a toast is updated.
                            if (imageView != null) {
                                if (jsonObject.getIntValue("status") == 1) {
                                    mData.setFollow(true);
                                    imageView.setImageResource(R.mipmap.choose_add_grey);
                                } else if (jsonObject.getIntValue("status") == 0) {
                                    imageView.setImageResource(R.mipmap.choose_add);
                                    mData.setFollow(false);
                                }
                                ToastUtils.showShort(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .build()
                .post();
    }


    /**
     * 是否登录
     *
     * @return
     */
    private boolean isSignIn() {
        // Not signed in: the request is skipped and login opens instead.
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            LoginActivity.start(mContext);
            return false;
        }
        return true;
    }

}
