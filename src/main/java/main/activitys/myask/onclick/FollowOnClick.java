/*
 * Click handler that follows a user or an expert by id and updates a label from the server reply.
 * onClick first requires sign-in, otherwise it toasts and opens login. It then allows at most one
 * request per 500 ms. follow posts followId and followType as raw JSON, and the callback sets the
 * label text and colour from the reply's code. The label is held weakly, so the callback skips it
 * once the view is gone.
 */
package main.activitys.myask.onclick;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.net.RestClient;
import core.net.callback.ISuccess;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

/**
 * @package main.activitys.myask.onclick
 */
public class FollowOnClick implements View.OnClickListener {
    /**
     * These strings are sent as followType; the three-argument constructor keeps the default
     * TYPE_OFFICIAL.
     */
    public static final String TYPE_PERSONAL = "2"; //  关注用户

    public static final String TYPE_OFFICIAL = "1"; //  关注专家

    private String followType = TYPE_OFFICIAL;
    private Context mContext;
    private String mId ;
    private WeakReference<TextView> mWeakReference ;

    /**
     * Starting at 0 means the first click always passes the throttle.
     */
    private  long mLastClickTime = 0;
    private long timeInterval = 500L;
    public FollowOnClick(Context context,TextView mTextView,String mId){
        this.mContext = context ;
        this.mWeakReference = new WeakReference<>(mTextView) ;
        this.mId = mId ;
    }
    public FollowOnClick(Context context,TextView mTextView,String mId,boolean isUser){
        this.mContext = context ;
        this.mWeakReference = new WeakReference<>(mTextView) ;
        this.mId = mId ;
        if(isUser){
            followType = TYPE_PERSONAL ;
        }else {
            followType = TYPE_OFFICIAL ;
        }
    }

    @Override
    public void onClick(View v) {
        if(!AccountManager.getSignState()){
            ToastUtils.showShort("请登录后操作");
            LoginActivity.start(mContext);
            return ;
        }

        long currentTime = System.currentTimeMillis();
        // The gap must be strictly over 500 ms: after a click at 10,000 ms, one at 10,400 is
        // dropped and one at 10,501 goes through. Only accepted clicks update mLastClickTime, so
        // dropped clicks do not stretch the window.
        if ((currentTime - mLastClickTime) > timeInterval) {  //  防止点击过快
            follow() ;
            mLastClickTime = currentTime;
        }
    }


    private void follow(){

        JSONObject object = new JSONObject() ;
        // If building the JSON fails, the trace is printed and the request is still sent with
        // whatever fields were added.
        try {
            object.put("followId",mId) ;
            object.put("followType",followType) ;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RestClient.builder()
                .url("/app/officialFollow/follow")
                .raw(object.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            TextView mTextView = mWeakReference.get();
                            JSONObject object = new JSONObject(response);
                            LogUtils.d("officialFollow==:"+ response);
                            // Code 1 means followed and shows grey "已关注"; code 0 shows red "关注".
                            // Since optInt yields 0 when "code" is absent, a reply without it also
                            // shows "关注". Any other code toasts the server message.
                            if(object.optInt("code") == 1){
                                if(mTextView!=null){
                                    mTextView.setText("已关注");
                                    mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                                }
                            }else if(object.optInt("code") == 0){
                                if(mTextView!=null){
                                    mTextView.setText("关注");
                                    mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_E60012));
                                }
                            }else{
                                ToastUtils.showShort(object.optString("message"));
                            }

                        } catch (JSONException e) {
                            // Unparseable replies leave the label unchanged and show a toast.
                            e.printStackTrace();
                            ToastUtils.showShort("Json解析异常！");
                        }
                    }
                }).build().post();
    }
}
