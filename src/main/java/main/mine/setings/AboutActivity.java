package main.mine.setings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.aliyun.vodplayerview.common.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.GsonUtil;
import core.util.storage.FrameWorkPreference;

import main.activitys.PrivateActivity;
import main.activitys.UserNoticeActivity;
import main.mine.bean.AboutBean;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PropertiesUtil;

public class AboutActivity extends BaseActivity   {

    private TextView app_name;
    private TextView phoneTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initStatusBarHeight();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        AppCompatTextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("关于我们");


        // The request's success callback looks up R.id.phone by itself, so starting it before the
        // other views are bound does not depend on anything set later in onCreate.
        requestPrivate();
        app_name = findViewById(R.id.app_name);
        String mppLabelName = PropertiesUtil.getPropertiesURL(mActivity, "mpp_label_name");
        Log.e("@@##", "++++++mpp_label_name"+mppLabelName);
        app_name.setText(mppLabelName);


        String versionName = PropertiesUtil.getPropertiesURL(mActivity, "mpp_version_name");

        AppCompatTextView app_version = findViewById(R.id.app_version);
        // The version property is appended to the prefix 版本 ("version"), so a property value of
        // 1.0.3 shows as 版本1.0.3.
        app_version.setText("版本" + versionName);

        TextView tv_read = findViewById(R.id.textview_read);
        tv_read.setText("Copyright © 2020 "+mppLabelName);

        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.rl_private).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AboutActivity.this,PrivateActivity.class);
                startActivity(intent);
                // The new screen is started first, and then commonInsertCode is called with page
                // code P_SZ, element code S_SZ_YSZC and the label 隐私政策.
                TvStationInsertCode.getInstance().commonInsertCode("P_SZ", "S_SZ_YSZC", "隐私政策");

            }
        });

        findViewById(R.id.rl_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AboutActivity.this,UserNoticeActivity.class);
                startActivity(intent);
                // This call uses the same page code as the privacy row but its own element code
                // and label.
                TvStationInsertCode.getInstance().commonInsertCode("P_SZ", "S_SZ_YHXZ", "用户须知");
            }
        });
        phoneTv = findView(R.id.phone);
        phoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Only the package value com.calnolor.nanqiao makes the two nanqiao views visible; with
        // any other package they keep the visibility set in the layout.
        if(PropertiesUtil.getPropertiesURL(this, "mpp_package").equals("com.calnolor.nanqiao")){
            findViewById(R.id.nanqiao_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.nanqiao_layout_text).setVisibility(View.VISIBLE);
        }

    }

    // 获取客服电话
    private void requestPrivate() {
        // The request sends setType 3, the app id stored under mpp_appid and clientType android.
        // The success body is parsed twice: JSONObject reads the code, and only code 0 parses it
        // again with Gson into AboutBean to take data.setPhone. Error and failure only log under
        // tag yinsi.
        RestClient.builder()
                .url("/system/appOthersSet/getInfoByAppId")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("@@##", "requestPrivate++++++++++response"+response);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            // optInt returns 0 when "code" is absent, so a JSON body without a
                            // code field takes the success branch.
                            int codeNum = jsonObject.optInt("code");
                            if(codeNum==0){

                                String string =response;
                                AboutBean aboutBean=  GsonUtil.getGson().fromJson  (string, AboutBean.class);

                                String phone =  aboutBean.getData().getSetPhone();
                                TextView aboutKefuTv = findViewById(R.id.phone);
                                aboutKefuTv.setText(phone);
                            }else{
                                // A non-zero code leaves the phone view unchanged and shows only
                                // this toast.
                                ToastUtils.show(AboutActivity.this,"服务器正在开小差~");
                            }

                        } catch (JSONException e) {
                            // A body that is not valid JSON ends here, is only printed, and leaves
                            // the phone view unchanged.
                            e.printStackTrace();
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.i("yinsi", "onError");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        Log.i("yinsi", "IFailure");
                    }
                })
                .params("setType", "3")
                .params("setAppId", FrameWorkPreference.getAppId("mpp_appid"))
                .params("clientType", "android")
                .build()
                .post();
    }
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    /**
     * ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not place
     * the call, so no call permission is involved. For example, 12345 becomes tel:12345.
     */
    public void diallPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }
}
