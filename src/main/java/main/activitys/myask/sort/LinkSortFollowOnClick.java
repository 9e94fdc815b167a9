/*
 * Click handler for the follow icon on an account row. Signed-out users get a toast and the login
 * screen, while signed-in users post a follow request. The answer sets both the icon and the bound
 * bean's isAttention. The icon is held through a weak reference, so an answer that arrives after
 * the view is gone updates nothing, not even the bean.
 */
package main.activitys.myask.sort;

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

public class LinkSortFollowOnClick extends CustomClickListener {
    private String mId;
    /**
     * Weak so a pending request does not keep a recycled or destroyed row view alive.
     */
    private WeakReference<ImageView> mWeakReference;
    /**
     * The same bean the list row is bound to, so a change here shows on the next bind.
     */
    private MediaNumberSortBean mData;
    private Context mContext;

    public LinkSortFollowOnClick(Context context, ImageView text, String id, MediaNumberSortBean data) {
        mContext = context;
        mWeakReference = new WeakReference<>(text);
        mId = id;
        mData = data;
    }

    @Override
    protected void onFastClick(View v) {

    }

    @Override
    protected void onSingleClick(View v) {
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            LoginActivity.start(mContext);
        } else {
            follow();
        }
    }

    private void follow() {
        JSONObject params = new JSONObject();
        // The account id goes in the raw JSON body with a fixed followType of "1".
        params.put("followId", mId);
        params.put("followType", "1");

        RestClient.builder()
                .url("/app/officialFollow/follow")
                .raw(params.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            ImageView textView = mWeakReference.get();
                            JSONObject jo = JSON.parseObject(response);
                            if (textView != null) {
                                // Code 1 marks the account as followed with the grey icon, and
                                // code 0 as not followed. Any other code changes nothing except
                                // showing the server message.
                                if (jo.getIntValue("code") == 1) {
                                    mData.setIsAttention("1");
                                    textView.setImageResource(R.mipmap.choose_add_grey);
                                } else if (jo.getIntValue("code") == 0) {
                                    textView.setImageResource(R.mipmap.choose_add);
                                    mData.setIsAttention("0");
                                }
                                ToastUtils.showShort(jo.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .build()
                .post();
    }
}
