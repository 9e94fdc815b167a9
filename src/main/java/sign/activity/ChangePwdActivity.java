/*
 * Changes the signed-in user's password using three fields: the old password, the new password and
 * the new password again. Watchers on each field show its clear icon and enable the commit button
 * once every trimmed value has at least six characters. Tapping the button runs checkForm, which
 * validates only the two new values, and then submit posts all three encrypted. On a success code
 * the stored user is removed, the login screen opens and this activity closes, so the user must
 * sign in again.
 */
package sign.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputEditText;
import androidx.appcompat.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import bean.CaptchaCodeBean;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.RSAUtil;
import core.util.UiUtils;

import java.util.regex.Pattern;

import sign.user.UserManager;

/**
 * 修改密码
 */

public class ChangePwdActivity extends BaseActivity implements TextWatcher {
    private TextInputEditText mEtOld;
    private TextInputEditText mEtNew;
    private TextInputEditText mEtNewAgain;
    private AppCompatButton mCommitBtn;

    /**
     * One clear icon per field; each is assigned in initView after the watchers that use it are
     * registered.
     */
    private ImageView mPwdDel;
    private ImageView mNewPwdDel;
    private ImageView mNewPwdAgainDel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        findView(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initView runs first, so mViewStatus is already assigned when initStatusBarHeight runs.
        initView();
        initStatusBarHeight();



    }

    private void initView() {
        UiUtils.setTitlt(findView(R.id.tv_title),"");
        mViewStatus = findView(R.id.view_status);
        mEtOld = (TextInputEditText) findView(R.id.et_old_password);
        mEtNew = (TextInputEditText) findView(R.id.et_password);
        mEtNewAgain = (TextInputEditText) findView(R.id.et_password_again);

        // The watchers read the clear icons only when text changes, which in normal use happens
        // after initView has assigned the icons further down.
        mEtOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mEtOld.getText().toString().isEmpty()) {
                    mPwdDel.setVisibility(View.VISIBLE);
                } else {
                    mPwdDel.setVisibility(View.GONE);
                }

                // Every watcher ends by re-checking all three fields, so editing any one of them
                // can enable or disable the button.
                changeForgetBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mEtNew.getText().toString().isEmpty()) {
                    mNewPwdDel.setVisibility(View.VISIBLE);
                } else {
                    mNewPwdDel.setVisibility(View.GONE);
                }

                changeForgetBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtNewAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mEtNewAgain.getText().toString().isEmpty()) {
                    mNewPwdAgainDel.setVisibility(View.VISIBLE);
                } else {
                    mNewPwdAgainDel.setVisibility(View.GONE);
                }

                changeForgetBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mCommitBtn = (AppCompatButton) findView(R.id.btn_sign_up);
        // Starts disabled until changeForgetBg finds all three fields long enough.
        mCommitBtn.setEnabled(false);

        mPwdDel = (ImageView) findViewById(R.id.id_psw_del);
        mNewPwdDel = (ImageView) findViewById(R.id.id_new_psw_del);
        mNewPwdAgainDel = (ImageView) findViewById(R.id.id_new_psw_again_del);

        initDelEvents();

        mCommitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request goes out only when checkForm passes; its toasts explain any failure.
                if (checkForm()) {
                    submit();
                }
            }
        });
    }

    /**
     * Each field's clear icon shows only while that field is focused and non-empty; tapping the
     * icon empties the field, which fires its watcher and disables the commit button again.
     */
    private void initDelEvents() {
        mEtOld.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !mEtOld.getText().toString().isEmpty()) {
                    mPwdDel.setVisibility(View.VISIBLE);
                } else {
                    mPwdDel.setVisibility(View.GONE);
                }
            }
        });

        mPwdDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtOld.getText().clear();
            }
        });

        mEtNew.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !mEtNew.getText().toString().isEmpty()) {
                    mNewPwdDel.setVisibility(View.VISIBLE);
                } else {
                    mNewPwdDel.setVisibility(View.GONE);
                }
            }
        });

        mNewPwdDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtNew.getText().clear();
            }
        });

        mEtNewAgain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !mEtNewAgain.getText().toString().isEmpty()) {
                    mNewPwdAgainDel.setVisibility(View.VISIBLE);
                } else {
                    mNewPwdAgainDel.setVisibility(View.GONE);
                }
            }
        });

        mNewPwdAgainDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtNewAgain.getText().clear();
            }
        });
    }

    /**
     * Reads the three fields again at tap time and posts them as oldPwd, password and pwd, each
     * passed through RSAUtil.encrypt.
     */
    private void submit() {
        // Values are sent untrimmed; only changeForgetBg trims them, and only for its length
        // checks.
        final String oldPassword = mEtOld.getText().toString();
        final String newPassword = mEtNew.getText().toString();
        final String newPasswordAgain = mEtNewAgain.getText().toString();

        startLoading();

        RestClient.builder()
                .url("/app/appAccount/updatePwd")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Loading stops first, so the indicator clears whatever the body holds.
                        stopLoading();

                        // A response that parses to null leaves the screen unchanged with no
                        // message.
                        CaptchaCodeBean correctBean = FrameWorkCore.getJsonObject(response,CaptchaCodeBean.class);
                        if (correctBean!=null){
                            // On code 0 the stored user is removed before the login screen is
                            // started, so the old session is not kept, and then this activity
                            // finishes. Any other code only shows the server message.
                            if (correctBean.getCode()==0){
                                ToastUtils.showShort(correctBean.getMsg());
                                UserManager.getInstance().removeUser();
                                LoginActivity.start(ChangePwdActivity.this);
                                finish();
                            }else {
                                ToastUtils.showShort(correctBean.getMsg());
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        stopLoading();
                        // Server errors show their message; transport failures only stop loading.
                        ToastUtils.showShort(msg);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        stopLoading();
                    }
                })
                .params("oldPwd", RSAUtil.encrypt(oldPassword))
                .params("password", RSAUtil.encrypt(newPassword))
                .params("pwd", RSAUtil.encrypt(newPasswordAgain))
                .build()
                .post();
    }

    /**
     * Validates only the two new values, running every check and toasting each failure; the old
     * password is checked only by the button's six-character rule.
     */
    private boolean checkForm() {
        final String newPassword = mEtNew.getText().toString();
        final String newPasswordAgain = mEtNewAgain.getText().toString();

        boolean isPass = true;

        if (newPassword.isEmpty() || newPassword.length() < 6 || newPassword.length() > 16) {
            ToastUtils.showShort("请填写6至16位数密码");
            isPass = false;
        } else {
            mEtNew.setError(null);

            // Requires 6 to 16 letters and digits, not all of one kind: pass9word passes, while
            // 12345678 and password fail.
            Pattern compile = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
            if (!compile.matcher(newPassword).matches()) {
                ToastUtils.showShort("密码由数字、字母组成");
                isPass = false;
            }
        }

        // The repeat field gets the same length and pattern checks, so one bad value entered in
        // both fields produces two identical toasts.
        if (newPasswordAgain.isEmpty() || newPasswordAgain.length() < 6 || newPasswordAgain.length() > 16) {
            ToastUtils.showShort("请填写6至16位数密码");
            isPass = false;
        } else {
            mEtNewAgain.setError(null);

            Pattern compile = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
            if (!compile.matcher(newPasswordAgain).matches()) {
                ToastUtils.showShort("密码由数字、字母组成");
                isPass = false;
            }
        }

        // Checked even when the earlier checks failed; e.g. abc123 and abc124 each pass the
        // pattern but fail here with a separate toast.
        if (!newPassword.equals(newPasswordAgain)) {
            ToastUtils.showShort("两次密码输入不一致");
            isPass = false;
        }

        return isPass;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        changeForgetBg();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Enables the commit button when each trimmed field has at least six characters; the length
     * checks already imply non-empty. For example, an old password of "  abc12" trims to five
     * characters and keeps the button off.
     */
    private void changeForgetBg() {
        String oldPsw = mEtOld.getText().toString().trim();
        String newPsw = mEtNew.getText().toString().trim();
        String newPswAgain = mEtNewAgain.getText().toString().trim();
        if (!"".equals(oldPsw) && oldPsw.length()>=6 && !"".equals(newPsw) && newPsw.length()>=6 && !"".equals(newPswAgain) && newPswAgain.length()>=6) {
            mCommitBtn.setSelected(true);
            mCommitBtn.setEnabled(true);
        } else {
            mCommitBtn.setSelected(false);
            mCommitBtn.setEnabled(false);
        }
    }

    /**
     * Launches this screen from the given context with no extras.
     */
    public static void start(final Context context) {
        context.startActivity(new Intent(context, ChangePwdActivity.class));
    }

}
