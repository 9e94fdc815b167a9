/*
 * Runs the forgot-password screen, where the user enters a phone number, an SMS code and a new
 * password twice. Text watchers on the fields turn on the submit button once the fields reach
 * minimum lengths. Tapping submit runs checkForm and then posts the data, with the phone and both
 * passwords passed through RSAUtil.encrypt. A success code sends the user to LoginActivity.
 * Requesting a code posts the phone number and, on success, starts a 60-second countdown on
 * mCountHandler. While that countdown runs, the runMs flag blocks new requests, and onDestroy
 * clears the handler.
 */
package sign.activity;

import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.textfield.TextInputEditText;
import androidx.appcompat.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bean.CaptchaCodeBean;

import chama.TvStationInsertCode;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.log.FrameWorkLogger;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.RSAUtil;
import core.util.UiUtils;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

import sign.user.UserManager;

/**
 * 忘记密码界面
 */
public class ForgetActivity extends BaseActivity implements TextWatcher {
    /**
     * Submit button, whose enabled and selected state is set only by changeForgetBg.
     */
    private AppCompatButton mForgetBtn  = null;
    private TextInputEditText mCode = null;
    private TextInputEditText mPhone = null;
    private TextInputEditText mPassword = null;
    private TextInputEditText mPasswordAgain = null;
    //验证码
    private String mCaptchaCode = "";
    /**
     * 按钮隐藏
     */
    private ImageView mPwdDel ;
    /**
     * Clear icons for the phone and second-password fields. Each one shows only while its field
     * holds text, and the focus listeners hide it when the field loses focus.
     */
    private ImageView mPhoneDel ;
    private ImageView mPwdAgainDel ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView looks up any view by id.
        setContentView(R.layout.delegate_forget_password);

        // Asks for dark status bar icons so they stay readable on a light background.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        findView(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // initView assigns every view reference, including mViewStatus, before initStatusBarHeight
        // runs.
        initView();
        initStatusBarHeight();

    }

    /**
     * Reads the three fields first and sends nothing unless checkForm passes. When it passes, it
     * records an event, shows the loading state and posts the reset request. Every callback path
     * calls stopLoading, so the spinner clears on success, server error and transport failure
     * alike.
     */
    private void onClickSignUp() throws UnsupportedEncodingException {
        String password = mPassword.getText().toString();//新密码
        String passwordAgain = mPasswordAgain.getText().toString();// 再次输入
        String phone = mPhone.getText().toString();// 电话

        if (checkForm()) {//如果提交的数据OK  提交
            // Records a usage event with the page tag and step tag shown.
            TvStationInsertCode.getInstance().yhdlInsertCode("P_FORGETPWD", "S_FOR_COMMIT", "提交忘记密码", "");
            startLoading();
            RestClient.builder()
                    .url("/app/appAccount/forgetPwd")
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            stopLoading();
                            FrameWorkLogger.json("USER_PROFILE", response);
                            // If parsing yields null, the screen stays as it is and the loading
                            // indicator is already stopped.
                            CaptchaCodeBean codeBean = FrameWorkCore.getJsonObject(response, CaptchaCodeBean.class);
                            if (codeBean != null) {
                                // A code of 0 means the reset succeeded. The stored user is
                                // removed, so the login screen starts without a session, and
                                // finish takes this screen off the back stack.
                                if (codeBean.getCode() == 0) {
                                    ToastUtils.showShort(codeBean.getMsg());
                                    UserManager.getInstance().removeUser();
                                    LoginActivity.start(ForgetActivity.this);
                                    finish();
                                } else {
                                    ToastUtils.showShort(codeBean.getMsg());
                                }
                            }
                        }
                    })
                    .error(new IError() {
                        // Server errors and network failures only stop loading and show the user
                        // no message.
                        @Override
                        public void onError(int code, String msg) {
                            stopLoading();
                        }
                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            stopLoading();
                        }
                    })
                    .params("mobile", RSAUtil.encrypt(phone))
                    .params("verifyCode", mCode.getText().toString()) //验证码
                    .params("password", RSAUtil.encrypt(password))
                    .params("pwd", RSAUtil.encrypt(passwordAgain))

                    .build()
                    .post();
        }
    }

    public void initView() {
        // Sets the title text to an empty string.
        UiUtils.setTitlt(findView(R.id.tv_title), "");
        //实现状态栏
        mViewStatus = findView(R.id.view_status);

        mCode = (TextInputEditText) findView(R.id.et_code);
        mPhone = (TextInputEditText) findView(R.id.et_phone);
        mPassword = (TextInputEditText) findView(R.id.et_password);
        get_captcha_code = (TextView) findView(R.id.get_captcha_code);
        mForgetBtn = (AppCompatButton) findViewById(R.id.btn_sign_up);
        mPasswordAgain = (TextInputEditText) findView(R.id.et_password_again);
        mPwdDel = (ImageView) findViewById(R.id.id_pwd_del);
        mPhoneDel = (ImageView) findViewById(R.id.id_phone_del);
        mPwdAgainDel = (ImageView) findViewById(R.id.id_pwd_again_del);


        // Must run after the lookups above, because it attaches listeners to the fields and clear
        // icons found there.
        initDelEvents();

        //刚开始不可用
        mForgetBtn.setEnabled(false);
        // An UnsupportedEncodingException from submitting is only printed, so the screen stays
        // open with nothing sent.
        mForgetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    onClickSignUp();
                } catch (UnsupportedEncodingException unsupportedEncodingException) {
                    unsupportedEncodingException.printStackTrace();
                }
            }
        });
        //获取验证码
        get_captcha_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // runMs stays true while the countdown runs, so taps during that time are ignored.
                if (!runMs) {
                    getCaptcha();
                }
            }
        });
        //让按钮 可以删除
        mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon for any non-empty text, then recomputes whether submit is
                // allowed.
                if (!mPhone.getText().toString().isEmpty()) {
                    mPhoneDel.setVisibility(View.VISIBLE);
                } else {
                    mPhoneDel.setVisibility(View.GONE);
                }
                changeForgetBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The code field uses the activity's own watcher, which only recomputes the button state
        // because this field has no clear icon.
        mCode.addTextChangedListener(this);
        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mPassword.getText().toString().isEmpty()) {
                    mPwdDel.setVisibility(View.VISIBLE);
                } else {
                    mPwdDel.setVisibility(View.GONE);
                }
                changeForgetBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mPasswordAgain.getText().toString().isEmpty()) {
                    mPwdAgainDel.setVisibility(View.VISIBLE);
                } else {
                    mPwdAgainDel.setVisibility(View.GONE);
                }
                changeForgetBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 初始化 清除事件
     */
    private void initDelEvents(){
        mPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The icon shows only when the field has focus and text, and losing focus always
                // hides it.
                if (hasFocus && !mPhone.getText().toString().isEmpty()) {
                    mPhoneDel.setVisibility(View.VISIBLE);
                } else {
                    mPhoneDel.setVisibility(View.GONE);
                }
            }
        });
        mPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !mPassword.getText().toString().isEmpty()) {
                    mPwdDel.setVisibility(View.VISIBLE);
                } else {
                    mPwdDel.setVisibility(View.GONE);
                }
            }
        });

        mPasswordAgain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !mPasswordAgain.getText().toString().isEmpty()) {
                    mPwdAgainDel.setVisibility(View.VISIBLE);
                } else {
                    mPwdAgainDel.setVisibility(View.GONE);
                }
            }
        });
        mPhoneDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View wq) {
                // Clearing the text fires the watcher, which hides the icon and can disable
                // submit.
                mPhone.getText().clear();
            }
        });
        mPwdDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View wq) {
                mPassword.getText().clear();
            }
        });
        mPwdAgainDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View wq) {
                mPasswordAgain.getText().clear();
            }
        });
    }

    /**
     * 修改样式
     */
    private void changeForgetBg() {
        // Enables submit only when the trimmed phone is non-empty, the code is non-empty and both
        // passwords are at least 6 characters. For example, phone "12345678901", code "1",
        // password "abc123" and repeat "abc12" leave submit disabled, because the repeat is 5
        // long. Upper limits, matching and format are left to checkForm.
        if (
                !"".equals(mPhone.getText().toString().trim()) &&
                        !"".equals(mPassword.getText().toString()) &&
                        mPassword.getText().toString().length() >= 6 &&
                        !"".equals(mCode.getText().toString()) && //验证码不为空
                        mPasswordAgain.getText().toString().length() >= 6 &&
                        !"".equals(mPasswordAgain.getText().toString())
                ) {
            // Selected always mirrors enabled, so the button's look follows whether it can be
            // tapped.
            mForgetBtn.setSelected(true);

            mForgetBtn.setEnabled(true);
        } else {
            mForgetBtn.setSelected(false);
            mForgetBtn.setEnabled(false);
        }
    }

    /**
     * 检查表单
     *
     * @return 表单是否有效
     */
    private boolean checkForm() {
        // Every rule is checked without stopping at the first failure, so one tap can show several
        // toasts. The result is false if any rule fails.
        boolean isValid = true;
        String phone = mPhone.getText().toString();
        String password = mPassword.getText().toString();
        String code = mCode.getText().toString();
        String passwordAgain = mPasswordAgain.getText().toString();
        // The phone must be exactly 11 characters, and its characters are not checked here.
        if (!phone.isEmpty() && phone.length() == 11) {
            mPhone.setError(null);
        } else {
            isValid = false;
            ToastUtils.showShort("手机号码错误");
        }

        //校验新密码
        if (password.isEmpty() || password.length() < 6 || password.length() > 16) {
            isValid = false;
            ToastUtils.showShort("请填写6至16位数密码");
        } else {
            mPassword.setError(null);
            // Requires 6 to 16 ASCII letters or digits, not all digits and not all letters.
            // "abc123" passes, "123456" fails the first lookahead, and "abc_12" fails the
            // character class.
            Pattern pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
            if (!pattern.matcher(password).matches()) {
                isValid = false;
                ToastUtils.showShort("密码由数字、字母组成");
            } else {
                // Rejects a password that contains the phone as a substring. With phone
                // "12345678901", the password "a12345678901" is refused.
                if (password.contains(phone)) {
                    isValid = false;
                    ToastUtils.showShort("密码不能包含用户名");
                }
            }
        }
        // Only the length of the repeat is checked here, and the equality test below covers its
        // content.
        if (passwordAgain.isEmpty() || passwordAgain.length() < 6 || passwordAgain.length() > 16) {
            isValid = false;
            ToastUtils.showShort("请填写6至16位数密码");
        }
        //判断新密码 和再次密码是否一样
        if (!password.equals(passwordAgain)) {
            isValid = false;
            ToastUtils.showShort("两次密码输入不一致");
        }

        // At least 6 characters are required, with no upper limit.
        if (!code.isEmpty() && code.length() >= 6) {
            mCode.setError(null);
        } else {
            isValid = false;
            ToastUtils.showShort("请填写6位验证码");
        }

        return isValid;
    }


    /**
     * Label that starts a code request and shows the remaining seconds during the countdown.
     */
    private TextView get_captcha_code;  //验证码

    /**
     * Seconds left in the countdown, set to 60 on each request.
     */
    private int runCount;
    /**
     * True from the first countdown tick until runCount reaches 0, and used to ignore repeated
     * taps.
     */
    private boolean runMs = false;
    /**
     * Created as the activity is built, so the countdown runnable runs on the main thread and can
     * update views.
     */
    private final Handler mCountHandler = new Handler();

    public String getCaptcha() {
        // Reset before the phone is validated, but only the runnable reads it, and that runs only
        // after a successful response.
        runCount = 60;
        final Handler handler = mCountHandler;
        // Each run shows the current count, posts itself again one second later and then
        // decrements. Starting at 60, the label goes from 60 down to 1 and, on the 61st run, shows
        // the request text again, about 60 seconds in all.
        Runnable run = new Runnable() {
            @Override
            public void run() {
                if (runCount == 0) {
                    runMs = false;
                    get_captcha_code.setEnabled(true);
                    get_captcha_code.setText("获取验证码");
                    handler.removeCallbacks(this);
                } else if (runCount > 0) {
                    runMs = true;
                    get_captcha_code.setText(runCount + "s后重新获取");
                    handler.postDelayed(this, 1000); //设置延迟的时间
                    //给没有剩余数-1
                    runCount--;
                }
            }
        };
        String phone = mPhone.getText().toString();
        boolean isValid = true;

        // Uses the same 11-character phone rule as checkForm, and sends no request if it fails.
        if (!phone.isEmpty() && phone.length() == 11) {
            mPhone.setError(null);
        } else {
            isValid = false;
            ToastUtils.showShort("手机号码错误");
        }

        if (isValid == true) {
            TvStationInsertCode.getInstance().yhdlInsertCode("P_FORGETPWD", "S_FOR_VCODE", "获取验证码", "");
            startLoading();
            // The mobile is encrypted, and sysType is a fixed value sent with every request.
            RestClient.builder()
                    .url("/app/appsms/smsCode")
                    .params("mobile", RSAUtil.encrypt(phone))
                    .params("sysType", "P2")
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            stopLoading();
                            FrameWorkLogger.json("CAPTCHA_CODE", response);
                            CaptchaCodeBean captchaCodeBean = FrameWorkCore.getJsonObject(response, CaptchaCodeBean.class);
                            // As in the forget-password success handler, an unparsed result is ignored.
                            if (captchaCodeBean == null) {
                                return;
                            }
                            if (captchaCodeBean.getCode() == 0) {
                                // The countdown starts 100 ms after a success code. A non-zero
                                // code only shows the server message, so the user can ask again
                                // right away.
                                handler.postDelayed(run, 100);
                                ToastUtils.showShort(captchaCodeBean.getMsg());
                            } else {
                                ToastUtils.showShort(captchaCodeBean.getMsg());
                            }
                        }
                    })
                    .error(new IError() {
                        @Override
                        public void onError(int code, String msg) {
                            stopLoading();
                        }
                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            stopLoading();
                        }
                    })
                    .build()
                    .post();
        }

        return "";
    }

    /**
     * 设置输入框图标的间距
     */
    public void setDrawableSize(int size,EditText editText){
        // Sets a fixed gap of 15 pixels between the field's compound drawables and its text.
        editText.setCompoundDrawablePadding(15);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reached only from the code field, whose edits also change whether submit is allowed.
        changeForgetBg();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        // Removes any pending countdown runnable so it does not update views after the activity is
        // destroyed.
        mCountHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
