/*
 * Toggles following for a circle or topic id and updates a label from the reply. onSingleClick
 * checks sign-in, records a tracking event and calls follow, while onFastClick does nothing.
 * follow posts the id to the zone or topic endpoint. The reply's status then sets the label text
 * and selected state, through a weakly held view.
 */
package main.activitys.myask.onclick;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;

import core.app.AccountManager;
import core.net.RestClient;
import core.net.callback.ISuccess;

import java.lang.ref.WeakReference;

import main.onclick.CustomClickListener;

import sign.activity.LoginActivity;

/**
 * @package main.activitys.myask.onclick
 */
public class ZoneFollowOnClick  extends CustomClickListener {

    private Context mContext;
    private String mId ;
    private WeakReference<TextView> mWeakReference ;
    /**
     * Chooses the endpoint: true posts to communicationZone, false to communicationTopic.
     */
    private boolean isCircle ; // 是否是圈子

    public ZoneFollowOnClick(Context context, TextView mTextView, String mId, boolean isCircle){
        this.mContext = context ;
        this.mWeakReference = new WeakReference<>(mTextView) ;
        this.mId = mId ;
        this.isCircle = isCircle ;
    }

    @Override
    protected void onSingleClick(View v) {
        if(!AccountManager.getSignState()){
            ToastUtils.showShort("请登录后操作");
            LoginActivity.start(mContext);
            return ;
        }

        // The tracking code and label carry the id; for example, id "7" gives the code
        // "S_SS_QZGZ_7".
        TvStationInsertCode.getInstance().myAskInsertCode("P_WYW", "S_SS_QZGZ_" + mId, "关注圈子:" + mId);
        follow() ;
    }

    @Override
    protected void onFastClick(View v) {

    }

    /**
     *  关注/取消关注
     *
     */
    private void follow(){
        JSONObject object = new JSONObject() ;
        // The fastjson put throws no checked exception, so no try block is needed here, unlike the
        // org.json version.
        object.put("id",mId) ;
        RestClient.builder()
                .url(isCircle?"/app/communicationZone/follow":"/app/communicationTopic/follow")
                .raw(object.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try{
                            JSONObject object = JSON.parseObject(response);
                            TextView mTextView = mWeakReference.get();
                            // Status 1 selects the label as "已关注" and status 0 deselects it as "+
                            // 关注". Because getIntValue gives 0 for a missing status, such replies
                            // show the unfollowed state. Any other value toasts "msg".
                            if(object.getIntValue("status") == 1){
                                if(mTextView!=null){
                                    mTextView.setText("已关注");
                                    mTextView.setSelected(true);
                                }
                            }else if(object.getIntValue("status") == 0){
                                if(mTextView!=null){
                                    mTextView.setText("+ 关注");
                                    mTextView.setSelected(false);
                                }
                            }else{
                                ToastUtils.showShort(object.getString("msg"));
                            }
                        }catch (Exception ex){
                            // Any failure, including a parse error, is only printed, with no toast
                            // and no label change.
                            ex.printStackTrace();
                        }
                    }
                }).build().post();
    }
}
