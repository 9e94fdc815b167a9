/*
 * Lets a user link a phone number and a password to a social login whose openId, sname and type
 * are read from the "dianwangNews" preferences. The bind form is built on the reused
 * delegate_forget_password layout. Text watchers keep the bind button enabled only while the
 * phone, code and band fields are filled. Tapping the captcha label starts a 60-second countdown
 * on mCountHandler and requests an SMS code. Tapping the button runs checkForm and then posts the
 * bind request, saving the returned user and closing on success. onDestroy clears the countdown.
 */
package sign.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.textfield.TextInputEditText;
import androidx.appcompat.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.CaptchaCodeBean;
import bean.user.User;

import chama.TvStationInsertCode;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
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

import java.util.regex.Pattern;

import sign.user.UserManager;

/**
 * 绑定QQ微信
 */
public class BindQqWxActivity extends BaseActivity implements TextWatcher {
    private TextInputEditText mCode = null;
    private AppCompatButton mBingBtn = null;
    private TextView get_captcha_code;
    private LinearLayout mPassword = null;
    private TextInputEditText mPhone = null;
    private String mCaptchaCode = "";
    /**
     * Seconds left in the resend countdown; getCaptcha sets it to 60 and each tick of the runnable
     * lowers it by one until it reaches 0.
     */
    private int runCount;
    /**
     * True while a countdown is pending or running; the captcha label's click handler ignores taps
     * while it is set.
     */
    private boolean runMs = false;
    /**
     * Bound to the looper of the thread that constructs the activity; both the countdown ticks and
     * onDestroy's cleanup go through this one instance.
     */
    private final Handler mCountHandler = new Handler();
    /**
     * Preferences file "dianwangNews", read in onBindPhone for the openId, sname and type sent
     * with the bind request.
     */
    private SharedPreferences sp;
    private ImageView mBandDel;
    private ImageView mPhoneDel;
    /**
     * Password typed for the binding; checkForm limits it to 6 to 16 letters and digits, and it is
     * sent encrypted.
     */
    private TextInputEditText mEtBand;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delegate_forget_password);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // sp must be assigned here, before any tap can reach onBindPhone, which reads it.
        sp = getSharedPreferences("dianwangNews",MODE_PRIVATE);
        initView();
        // initView runs first, so the views it looks up, mViewStatus included, are already
        // assigned when initStatusBarHeight runs.
        initStatusBarHeight();
        findView(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //初始化
    public void initView() {
        UiUtils.setTitlt(findView(R.id.tv_title), "");
        ((TextView)findViewById(R.id.id_tv_sub_title)).setText("绑定手机");
        mViewStatus =  findView(R.id.view_status);
        mCode = (TextInputEditText) findView(R.id.et_code);
        mPhone = (TextInputEditText) findView(R.id.et_phone);
        // The layout's two password rows are hidden and the band row is shown, turning the reused
        // forget-password form into a bind-phone form.
        mPassword = (LinearLayout) findView(R.id.id_ll_password);
        mPassword.setVisibility(View.GONE);
        ((LinearLayout) findView(R.id.id_ll_password_two)).setVisibility(View.GONE);
        findView(R.id.id_ll_band).setVisibility(View.VISIBLE);
        mEtBand = (TextInputEditText) findView(R.id.id_et_band);

        // The clear icons are looked up before initDelEvents, which attaches their listeners.
        mPhoneDel =  findViewById(R.id.id_phone_del);
        mBandDel = findViewById(R.id.id_band_del);


        initDelEvents();

        get_captcha_code = (TextView) findView(R.id.get_captcha_code);
        mBingBtn = (AppCompatButton) findViewById(R.id.btn_sign_up);
        // Starts disabled; only changeBtnBg or the activity's own onTextChanged can enable it once
        // the fields are filled.
        mBingBtn.setEnabled(false);
        mBingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBindPhone();
            }
        });

        mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the phone clear icon whenever the field has text, then re-evaluates the
                // button; the focus listener in initDelEvents hides the icon again when focus
                // leaves.
                if (!mPhone.getText().toString().isEmpty()) {
                    mPhoneDel.setVisibility(View.VISIBLE);
                } else {
                    mPhoneDel.setVisibility(View.GONE);
                }
                changeBtnBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same pattern as the phone watcher, driving the band field's clear icon and the button
        // state.
        mEtBand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mEtBand.getText().toString().isEmpty()) {
                    mBandDel.setVisibility(View.VISIBLE);
                } else {
                    mBandDel.setVisibility(View.GONE);
                }

                changeBtnBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The code field uses the activity's own onTextChanged, which applies the same rules as
        // changeBtnBg, including the 6-character band password.
        mCode.addTextChangedListener(this);


        get_captcha_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while runMs is true, so a running countdown blocks new SMS
                // requests.
                if(!runMs)getCaptcha();
            }
        });
    }

    /**
     * Enables and selects the bind button only if the trimmed phone is non-empty, the code is
     * non-empty and the band password has at least six characters; e.g. phone 12345678901, code
     * 1234 and band abc12 keep it off because the band has five characters. These rules are looser
     * than checkForm, which still runs on tap.
     */
    private void changeBtnBg() {
        if (!"".equals(mPhone.getText().toString().trim()) && !"".equals(mCode.getText().toString()) && !"".equals(mEtBand.getText().toString()) && mEtBand.getText().toString().length() >= 6) {
            mBingBtn.setSelected(true);
            mBingBtn.setEnabled(true);
        } else {
            mBingBtn.setSelected(false);
            mBingBtn.setEnabled(false);
        }
    }

    /**
     * Each clear icon shows only while its field is focused and non-empty; tapping it empties the
     * field, which fires that field's watcher and disables the button again.
     */
    private void initDelEvents() {
        mPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !mPhone.getText().toString().isEmpty()) {
                    mPhoneDel.setVisibility(View.VISIBLE);
                } else {
                    mPhoneDel.setVisibility(View.GONE);
                }
            }
        });

        mEtBand.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !mEtBand.getText().toString().isEmpty()) {
                    mBandDel.setVisibility(View.VISIBLE);
                } else {
                    mBandDel.setVisibility(View.GONE);
                }
            }
        });

        mPhoneDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPhone.getText().clear();
            }
        });
        mBandDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtBand.getText().clear();
            }
        });
    }

    /**
     * Posts nothing unless checkForm passes. openId, sname and type come from sp, with the given
     * fallback values when a key is absent. The phone and password go through RSAUtil.encrypt, and
     * the verification code is sent as typed.
     */
    private void onBindPhone() {
        //表单验证
        if (!checkForm()) {
            return;
        }
        // Reached only after validation passes, and before the loading indicator appears.
        TvStationInsertCode.getInstance().yhdlInsertCode("P_BIND", "S_BIND_COMMIT", "绑定手机号", "");
        startLoading();
        RestClient.builder()
                .url("/app/society/bind")
                .params("openId",sp.getString("openId","000"))
                .params("sname",sp.getString("sname","666"))
                .params("type",sp.getString("type","3"))
                .params("mobile", RSAUtil.encrypt(mPhone.getText().toString()))
                .params("password", RSAUtil.encrypt(mEtBand.getText().toString()))
                .params("verifyCode", mCode.getText().toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i("USER_PROFILE", response);
                        // Loading stops before parsing, so the indicator clears whatever the
                        // response holds.
                        stopLoading();
                        FrameWorkLogger.json("USER_PROFILE", response);
                        //json转bean
                        User user = FrameWorkCore.getJsonObject(response,User.class);
                        // Anything thrown while reading the parsed User is printed and swallowed,
                        // leaving the form open.
                        try {

                            // Code 0 means the bind succeeded: the returned user is stored through
                            // UserManager and the screen closes. Any other code only shows the
                            // server message and keeps the form.
                            if (user.getCode() == 0) {
                                UserManager.getInstance().saveUser(user.getUser());
                                ToastUtils.showShort(user.getMsg());
                                finish();
                            } else {
                                ToastUtils.showShort(user.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Server errors and transport failures only dismiss the loading indicator;
                        // no message is shown.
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

    /**
     * Runs every check even after one fails, showing a toast for each failure, and returns true
     * only if all pass: the phone must be exactly 11 characters, the code at least 6, and the
     * password 6 to 16.
     */
    private boolean checkForm() {
        final String phone = mPhone.getText().toString();
        final String codes = mCode.getText().toString();
        final String password = mEtBand.getText().toString();
        boolean isPass = true;

        if (phone.isEmpty() || phone.length() != 11) {
            ToastUtils.showShort("手机号码错误");
            isPass = false;
        } else {
            mPhone.setError(null);
        }

        if (codes.isEmpty() || codes.length() < 6) {
            ToastUtils.showShort("请填写6位验证码");
            isPass = false;
        } else {
            mCode.setError(null);
        }

        if (password.isEmpty() || password.length() < 6 || password.length() > 16) {
            ToastUtils.showShort("请填写6至16位数密码");
            isPass = false;
        } else {
            mEtBand.setError(null);

            // The lookaheads reject all-digit and all-letter strings, so the password must mix
            // letters and digits with nothing else: abc123 passes, while 123456, abcdef and abc_12
            // fail.
            Pattern compile = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
            if (!compile.matcher(password).matches()) {
                ToastUtils.showShort("密码由数字、字母组成");
                isPass = false;
            } else if (password.contains(phone)) {
                ToastUtils.showShort("密码不能包含用户名");
                isPass = false;
            }
        }

        return isPass;
    }

    /**
     * Checks the phone, starts the countdown and requests an SMS code; it always returns an empty
     * string.
     */
    public String getCaptcha() {
        runCount=60;
        final Handler handler = mCountHandler;
        // Each tick shows the remaining seconds, reposts itself a second later and decrements
        // runCount. Starting from 60, the label reads 60s at about 100 ms and 59s at 1100 ms, down
        // to 1s at about 59.1 s. The next tick, at about 60.1 s, finds 0, clears runMs and
        // restores the label.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if(runCount==0){
                    runMs=false;
                    get_captcha_code.setEnabled(true);
                    get_captcha_code.setText("获取验证码");
                    handler.removeCallbacks(this);
                } else if(runCount>0){
                    runMs=true;
                    get_captcha_code.setText(runCount+"s后重新获取");
                    handler.postDelayed(this,1000);
                    runCount--;
                }
            }
        };
        String phonename = mPhone.getText().toString();
        boolean isPhone = true;
        if(phonename.isEmpty() || phonename.length() != 11) {
            ToastUtils.showShort("手机号码错误");
            isPhone=false;
        } else {
            mPhone.setError(null);
           // runMs is set at once, so a quick second tap before the first tick after 100 ms
           // does not start a second request.
           runMs = true;
           handler.postDelayed(runnable, 100);
        }
        // The SMS request goes out only for an 11-character phone; the countdown is already
        // running by then and continues whatever the request returns.
        if(isPhone){
            TvStationInsertCode.getInstance().yhdlInsertCode("P_BIND","S_BIND_VCODE","获取验证码","");
            RestClient.builder()
                    .url("/app/appsms/smsCode")
                    .params("mobile",RSAUtil.encrypt(phonename))
                    .params("sysType","P5")
                    .success(new ISuccess() {
                @Override
                public void onSuccess(String response) {
                    FrameWorkLogger.json("CAPTCHA_CODE",response);
                 Gson captchaData = new Gson();
                    CaptchaCodeBean captchaCodeBean =  FrameWorkCore.getJsonObject(response,CaptchaCodeBean.class);
                    if (captchaCodeBean == null) {
                        return;
                    }
                    // Both outcomes show the server message; a response that parses to null shows
                    // nothing.
                    if("0".equals(captchaCodeBean.getCode())){
                        ToastUtils.showShort(captchaCodeBean.getMsg());
                    }else{
                        ToastUtils.showShort(captchaCodeBean.getMsg());
                    }
                }
            }).build().post();
        }


        return "";
    }
    // 设置Drawable 与文字的间距
    public void setDrawableSize(int iconPosition,EditText editText){
        // Sets a fixed 15-pixel gap between the edit text's compound drawables and its text.
        int DrawablePadding =15 ;
        editText.setCompoundDrawablePadding(DrawablePadding);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the base handling, every activity result is also handed to UMShareAPI for this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Dropping every pending message stops the countdown runnable from touching views after
        // the activity is destroyed.
        mCountHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!"".equals(mPhone.getText().toString().trim()) && !"".equals(mCode.getText().toString()) && mEtBand.getText().toString().length() >= 6) {
            mBingBtn.setSelected(true);
            mBingBtn.setEnabled(true);
        } else {
            mBingBtn.setSelected(false);
            mBingBtn.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
