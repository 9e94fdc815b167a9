/*
 * Account-settings menu. onCreate binds the layout and four click handlers. Back finishes the
 * activity, the replace-phone and change-password rows open ReplacePhoneActivity and
 * ChangePwdActivity through their start helpers, and the delete-account row only shows a short
 * toast.
 */
package main.mine.setings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;

import sign.activity.ChangePwdActivity;
import sign.activity.ReplacePhoneActivity;

public class PersonalAccount extends BaseActivity  {


    private RelativeLayout rl_del_account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_account);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
       
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.id_rv_replace_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity itself is passed as the context for starting the next screen.
                ReplacePhoneActivity.start(PersonalAccount.this);
            }
        });
        findViewById(R.id.id_rv_change_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangePwdActivity.start(PersonalAccount.this);
            }
        });

        findViewById(R.id.rl_del_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other rows, this one opens no screen; its only effect is the short
                // toast 正在建设中.
                Toast.makeText(PersonalAccount.this, "正在建设中", Toast.LENGTH_SHORT).show();
            }
        });
        
    }


    /**
     * Launches this menu without extras; everything it shows comes from its layout.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonalAccount.class));
    }
}
