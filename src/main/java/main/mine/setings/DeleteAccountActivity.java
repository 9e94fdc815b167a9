/*
 * Shows the account-deletion notice. onCreate sets the layout and status bar, then initView sets
 * the title 注销账号, fills the content view with a fixed multi-paragraph notice and wires two
 * buttons. The delete button's only effect is a commonInsertCode call with page code P_SZ_ZHGL.
 * Back finishes the activity.
 */
package main.mine.setings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;

public class DeleteAccountActivity extends BaseActivity {

    private TextView tvContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account);
        // Status-bar spacing and ImmersionBar's dark status-bar font are set up before initView
        // binds the title and content.
        initStatusBarHeight();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        initView();
    }

    private void initView() {
        AppCompatTextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("注销账号");
        tvContent = findViewById(R.id.tv_content);
        // The notice is one string literal. Sections are separated by \n, and the lone "\n" pieces
        // produce the blank lines between numbered sections 1, 2 and 3.
        tvContent.setText("1.在您的账号注销期间，如果您的账号涉及争议纠纷，包括但不限于投诉、举报、诉讼、仲裁、国家有权机关调查等，我们有权自行决定是否终止本账号的注销而无需另行得到您的同意。您知晓、理解并同意。 \n" +
                "\n" +
                "2.注销账号后，您将无法再使用本APP账号，也将无法找回本APP账号中及与账号相关的任何内容或信息，包括但不限于: \n" +
                "2.1账号的个人资料和历史信息，包括但 不限于头像、用户名、发布内容、浏览记录、关注、 收藏、订阅频道、积分等，都将无法找回; \n" +
                "2.2您将无法登录、使用本APP账号，其他用户 将无法继续通过本账号与您互动; \n" +
                "2.3您通过本APP账号使用、授权登录或绑定账号后使用的本APP或第三方服务的相关 记录将无法找回; \n" +
                "2.4您曾获得的虚拟权益等财产性利益视为您自动放 弃，您无法自动使用; \n" +
                "2.5您知晓、理解并同意，本APP无法协助您重新 恢复上述服务。 \n" +
                "\n" +
                "3.注销本APP账号后，并不表明注销前的账号中 的行为和相关责任得到豁免或减轻。您知晓、理解并 同意。 ");

        View tvDeleteAccount = findViewById(R.id.tv_delete_account);
        tvDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click makes no request and opens no screen. This call, with element code
                // S_SZ_ZHGL_ZXZH and the label 注销账号, is all that happens.
                TvStationInsertCode.getInstance().commonInsertCode("P_SZ_ZHGL", "S_SZ_ZHGL_ZXZH", "注销账号");
            }
        });
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Launches this screen from any caller's context without extras; the page takes all its
     * content from constants.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DeleteAccountActivity.class));
    }

}
