/*
 * Shows the state of the user's account application. onCreate binds the views and then fetches the
 * record from /app/account/getOfficialAccount with GET. The reply fills the title, timeline and
 * result views according to the status string. Only status A1 stores a backstage URL and a
 * user:password string and shows the account button, which opens one reused dialog showing those
 * two stored values. A failure, an error, a nonzero code or an unknown status hides the main
 * layout and shows a toast instead.
 */
package main.mine.authenticate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;

public class AuthenticateTimeActivity extends BaseActivity {
    private TextView mTvTitle;
    private TextView mTvBegin;
    private TextView mTvCheckTime;
    private TextView mTvEndTips;
    private TextView mTvEndTime;
    private LinearLayout mLlEnd;
    private Button mBtnAccount;
    private LinearLayout mLlMain;
    private Dialog mDialog;
    /**
     * Set only in the A1 branch of initData. Otherwise it keeps its empty default, which the
     * dialog then displays.
     */
    private String mUrl = "";
    /**
     * User name and password joined by a colon: user "a" with password "b" gives "a:b".
     */
    private String  mAccountPwd= "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_time);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // The views must be bound before initData runs, because its callbacks write into these
        // fields.
        mTvTitle = (TextView) findViewById(R.id.id_tv_name);
        mTvBegin= (TextView) findViewById(R.id.id_tv_begin_time);
        mTvCheckTime= (TextView) findViewById(R.id.id_tv_check_time);
        mTvEndTips= (TextView) findViewById(R.id.id_tv_end_tips);
        mTvEndTime= (TextView) findViewById(R.id.id_tv_end_time);
        mLlEnd= (LinearLayout) findViewById(R.id.id_ll_end);
        mBtnAccount= (Button) findViewById(R.id.id_btn_account);
        mLlMain= (LinearLayout) findViewById(R.id.id_ll_main);
        // The dialog shows the values stored by the A1 branch of initData, not anything passed in
        // here.
        mBtnAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAccountDialog(AuthenticateTimeActivity.this,"","");
            }
        });
        initData();
    }

    /**
     * Loads the application once per onCreate. Failure and error callbacks hide mLlMain and show a
     * message.
     */
    private void initData() {
        RestClient.builder().url("/app/account/getOfficialAccount").success(new ISuccess() {
            @Override
            public void onSuccess(String response) {

                // The reply is parsed into OfficialStatus. Code 0 counts as success, and the
                // record is then read from getData().
                OfficialStatus officialStatus=FrameWorkCore.getJsonObject(response, OfficialStatus.class);
                if (officialStatus.getCode()==0){
                    OfficialStatus.DataBean dataBean=officialStatus.getData();
                    // The begin and check time views both show createTime.
                    mTvTitle.setText("感谢您申请融媒号："+dataBean.getOfficialName());
                    mTvBegin.setText(dataBean.getCreateTime());
                    mTvCheckTime.setText(dataBean.getCreateTime());
                    mLlMain.setVisibility(View.VISIBLE);
                    // The status string picks the layout. A0 (pending) hides the end section and
                    // the button. A1 shows both. A2 shows the end section but hides the button.
                    // Any other value hides the whole page.
                    if (dataBean.getOfficialStatus().equals("A0")){
                        //等待审核
                        mLlEnd.setVisibility(View.GONE);
                        mBtnAccount.setVisibility(View.GONE);
                    }else if (dataBean.getOfficialStatus().equals("A1")){
                        //已经通过
                        mUrl=dataBean.getBackstageUrl();
                        // The credentials are stored here and read later when the account button
                        // is tapped.
                        mAccountPwd=dataBean.getUserName()+":"+dataBean.getPassword();

                        // A1 fills the tips view from getOffcialStatusContent, while A2 uses
                        // getOfficialContent.
                        mTvEndTips.setText(dataBean.getOffcialStatusContent());
                        mTvEndTime.setText(dataBean.getOfficialStatusTime());
                        mLlEnd.setVisibility(View.VISIBLE);
                        mBtnAccount.setVisibility(View.VISIBLE);
                    }else if (dataBean.getOfficialStatus().equals("A2")){
                        //后台设置的
                        mTvEndTips.setText(dataBean.getOfficialContent());
                        mTvEndTime.setText(dataBean.getOfficialStatusTime());
                        mLlEnd.setVisibility(View.VISIBLE);
                        mBtnAccount.setVisibility(View.GONE);
                    }else {
                        //其它错误
                        mLlMain.setVisibility(View.GONE);
                        // The page stays hidden because no known status matched.
                        ToastUtils.showShort("没有查询到申请记录");
                    }

                }else{
                    // A nonzero code also hides the page, and the toast shows the server's msg.
                    mLlMain.setVisibility(View.GONE);
                    ToastUtils.showShort(officialStatus.getMsg());
                }

            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                // For a network failure there is no server message, so a fixed text is shown.
                mLlMain.setVisibility(View.GONE);
                ToastUtils.showShort("网络请求失败");
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                mLlMain.setVisibility(View.GONE);
                ToastUtils.showShort(msg);
            }
        }).build().get();
    }

    /**
     * The dialog is built only on the first call and reused after that. The text and the OK
     * listener are reset on every call, so each showing reflects the current mUrl and mAccountPwd.
     */
    private   void showAccountDialog(Context context, String workName, String work) {
        if (mDialog== null){
            mDialog = new Dialog(context, R.style.AuthDialog);

            mDialog.setContentView(R.layout.dialog_layout_apply_media);
            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            Resources resources = context.getResources();
            DisplayMetrics phoneMetrics = resources.getDisplayMetrics();
            int width = phoneMetrics.widthPixels;
            // lp.width becomes 82% of the screen width. For example, 1080 px gives 0.82 × 1080 =
            // 885.6, which the int cast truncates to 885.
            lp.width = (int) (0.82 * width);
            lp.gravity = Gravity.CENTER;
            // Touches outside the dialog do not close it; the OK button dismisses it.
            mDialog.setCanceledOnTouchOutside(false);
        }
        TextView tvWorkName= (TextView) mDialog.findViewById(R.id.id_tv_account);
        TextView tvWork= (TextView) mDialog.findViewById(R.id.id_tv_pwd);
        tvWorkName.setText(mUrl);
        tvWork.setText(mAccountPwd);



        // The listener is replaced on each showing and only dismisses the shared dialog.
        mDialog.findViewById(R.id.id_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.show();

    }

    /**
     * Starts the screen with no extras, because the activity loads its data itself in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AuthenticateTimeActivity.class);
        context.startActivity(intent);
    }

}
