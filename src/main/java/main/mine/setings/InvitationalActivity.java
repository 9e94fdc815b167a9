/*
 * Shows the account's invite code and rule text and leads to the share and history screens.
 * onCreate binds the views, then a GET to /app/appinvite/getInviteInfo runs. On code 0,
 * initContent writes the code and rule into the views and stores the download URL and code in mUrl
 * and mCode. Tapping the QR frame opens ShareErCodeActivity only when both are non-empty, so taps
 * before the response, or after a non-zero code, do nothing.
 */
package main.mine.setings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.net.RestClient;
import core.net.callback.ISuccess;

/**
 * Describe: 展示邀请码与二维码
 */
public class InvitationalActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout arrowBack;
    private TextView mTvCode;
    private TextView mTvRule;
    private TextView myInvitaition;
    private FrameLayout flErcode;
    /**
     * Null until a code-0 response arrives; the QR click handler reads it together with mCode.
     */
    private String mUrl;
    private String mCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitational);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        initView();
        initData();
    }

    private void initView() {
        arrowBack = findViewById(R.id.arrow_back);
        mTvCode = findViewById(R.id.id_tv_code);
        mTvRule = findViewById(R.id.id_tv_rule);

        arrowBack.setOnClickListener(this);
        myInvitaition = findViewById(R.id.myInvitaition);
        myInvitaition.setOnClickListener(this);
        flErcode = findViewById(R.id.fl_ercode);
        flErcode.setOnClickListener(this);
        myInvitaition.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves back, history and QR, so the handler picks the branch by view id.
        int id = v.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.myInvitaition) {
            //我的邀请记录
            InvitationHistory.start(this);
        } else if (id == R.id.fl_ercode) {
            Log.e("@@##", "mUrl++++++" + mUrl);
            Log.e("@@##", "mCode++++++" + mCode);
            // Both values are required, so a response with a URL but an empty code still leaves
            // the QR tap without effect.
            if (!TextUtils.isEmpty(mUrl)&&!TextUtils.isEmpty(mCode)) {
                Intent intent = new Intent(InvitationalActivity.this, ShareErCodeActivity.class);
                // The extras are keyed by these literal strings, so whatever reads them must use
                // the same keys.
                intent.putExtra("erCode_Url", mUrl);
                intent.putExtra("invitational_code",mCode);
                startActivity(intent);
            }
        }
    }

    /**
     * app推荐邀请码+二维码链接
     */
    private void  initData() {
        RestClient.builder().url("/app/appinvite/getInviteInfo").success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                 Log.e("@@##", "getInviteInfo++++++" + response);
                InvitationBean jsonObject = FrameWorkCore.getJsonObject(response, InvitationBean.class);
                // Only code 0 fills the screen. Otherwise the server message is toasted and mUrl
                // and mCode stay null; an unparsed body leaves them null too.
                if (jsonObject == null) {
                    return;
                }
                if (jsonObject.getCode()==0){
                    initContent(jsonObject.getData());
                }else {
                    ToastUtils.showShort(jsonObject.getMsg());
                }
            }
        }).build().get();
    }

    /**
     * 邀请码、描述
     */
    private void initContent(InvitationBean.DataBean dataBean) {
        // The invite code is read from the invite settings twice: once for display and once to
        // keep for the share intent.
        mTvCode.setText(dataBean.getInviteSetting().getAppInviteCode());
        mTvRule.setText(dataBean.getInviteSetting().getAppContent());
        mUrl = dataBean.getInviteSetting().getAndroidDownloadUrl();
        mCode = dataBean.getInviteSetting().getAppInviteCode();
    }
    public static void start(Context context) {
        context.startActivity(new Intent(context, InvitationalActivity.class));
    }

}
