/*
 * Handles taps on a like control for one comment. A signed-in tap posts the comment id to the like
 * endpoint; a signed-out tap opens login instead. The response's isLike and likeNum redraw the
 * view held by a weak reference and are passed to an optional StateListener. The view is either a
 * TextView showing the icon as its left drawable (flag true) or a container holding id_iv_zan and
 * id_tv_zan_count (flag false, the default).
 */
package main.activitys.newsDetail.onclick;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.DisplayUtils;
import core.util.storage.FrameWorkPreference;

import java.lang.ref.WeakReference;

import main.onclick.CustomClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

/**
 * 点赞监听
 */
public class MyLikedOnClick extends CustomClickListener {
    private Context mContext;
    private String mId;
    private boolean flag = false;
    /**
     * Held weakly so a pending request does not keep the view alive; if the view is gone when the
     * response arrives, nothing is updated and the listener is not called.
     */
    private WeakReference<View> mWeakReference;
    private StateListener mStateListener;

    public MyLikedOnClick(Context mContext, View view, String id) {
        this.mContext = mContext;
        this.mId = id;
        mWeakReference = new WeakReference<>(view);
    }

    /**
     * Taps that CustomClickListener routes here are ignored and send no request.
     */
    @Override
    protected void onFastClick(View v) {
    }

    @Override
    protected void onSingleClick(View v) {
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            LoginActivity.start(mContext);
        } else {
            commentZan();
        }
    }

    /**
     * The body is {id, appId}; the new state comes from the server's answer, not from a local
     * toggle.
     */
    private void commentZan() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", mId);
            jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));//应用id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RestClient.builder()
                .url("/app/appUserComment/likeNum")
                .raw(jsonObject.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i("commentZan", response);
                        try {
                            JSONObject likeJson = new JSONObject(response);
                            View view = mWeakReference.get();
                            if (view != null) {
                                // flag is read here, when the response arrives, so it must be set
                                // before then.
                                if (flag) {
                                    // In TextView mode only the left icon changes; the count goes
                                    // to the listener but is not written into the text.
                                    TextView tv = (TextView) view;
                                    int count = likeJson.optInt("likeNum");
                                    if (likeJson.optBoolean("isLike")) {
                                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_list_zan_blue);
                                        // setCompoundDrawables draws with the drawable's own
                                        // bounds, so the bounds are set first to 22dp square,
                                        // converted to pixels.
                                        drawable.setBounds(0, 0, DisplayUtils.dip2px(mContext, 22), DisplayUtils.dip2px(mContext, 22));
                                        tv.setCompoundDrawables(drawable, null, null, null);
                                        if (mStateListener != null) {
                                            mStateListener.success(true, count);
                                        }
                                    } else {
                                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_list_zan);
                                        drawable.setBounds(0, 0, DisplayUtils.dip2px(mContext, 22), DisplayUtils.dip2px(mContext, 22));
                                        tv.setCompoundDrawables(drawable, null, null, null);
                                        if (mStateListener != null) {
                                            mStateListener.success(false, count);
                                        }
                                    }
                                } else {
                                    // In container mode the icon and count are found inside the
                                    // view. The count text is replaced with likeNum in both
                                    // branches, and only a new like plays the scale animation.
                                    ImageView iv = (ImageView) view.findViewById(R.id.id_iv_zan);
                                    TextView tv = (TextView) view.findViewById(R.id.id_tv_zan_count);
                                    int count = likeJson.optInt("likeNum");
                                    if (likeJson.optBoolean("isLike")) {
                                        iv.setImageResource(R.mipmap.icon_list_zan_blue);
                                        scale(view);
                                        if (mStateListener != null) {
                                            mStateListener.success(true, count);
                                        }
                                    } else {
                                        iv.setImageResource(R.mipmap.icon_list_zan);
                                        if (mStateListener != null) {
                                            mStateListener.success(false, count);
                                        }
                                    }
                                    tv.setText(String.valueOf(count));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    // Failures and errors are ignored, and the view keeps its previous state.
                    @Override
                    public void onFailure() {

                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {

                    }
                })
                .build()
                .post();
    }

    /**
     * Grows the view from 1 to 1.2 times its size about its center over 200 ms; fillAfter is not
     * set, so the view returns to normal size afterwards.
     */
    public void scale(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.2f, 1,
                1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        view.startAnimation(scaleAnimation);
    }

    /**
     * 设置点赞视图类型
     *
     * @param b true：视图为TextView，以左侧图标显示点赞状态
     */
    public void setFlag(boolean b) {
        flag = b;
    }

    /**
     * Optional; called after the icon is updated.
     */
    public void setListener(StateListener listener) {
        mStateListener = listener;
    }

    /**
     * b is the response's isLike value; count is likeNum, or 0 if that key is missing.
     */
    public interface StateListener {
        void success(boolean b, int count);
    }
}
