/*
 * Implements the sign-in screen, which logs users in with a phone number and password, through a
 * third-party account authorised by the Umeng share SDK, or with a token passed in the launch
 * intent. onCreate wires the views through initView, picks which login buttons to show from the
 * configured mpp_package, and requests location permission. Once granted, initLocation records one
 * address in mAddress, which both the password login and the social login send to the server.
 * Every successful login stores the returned user through UserManager and finishes the activity. A
 * social account the server reports with code 999 is saved to shared preferences and handed to
 * BindQqWxActivity instead.
 */
package sign.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.textfield.TextInputEditText;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.CaptchaCodeBean;
import bean.user.User;

import chama.TvStationInsertCode;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.log.FrameWorkLogger;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.ui.drawer.CustomViewDragHelper;
import core.util.RSAUtil;
import core.util.ToastCustomUtils;
import core.util.permission.PermissionUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import sign.user.UserManager;

import utils.IpUtils;
import utils.LocationUtills;
import utils.PropertiesUtil;
import utils.SystemUtil;

public class LoginActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate: a non-empty fromType makes onDestroy reopen the drawer
     * flag, and fromPush is only inspected after a successful password login.
     */
    private static final String EXTRA_KEY_FROM_TYPE = "fromType";
    private static final String EXTRA_KEY_PUSH = "from_push";

    private String TAG = this.getClass().getSimpleName();

    private String fromType;
    private String fromPush;
    private AppCompatTextView mTitle = null;
    private TextInputEditText mPhone = null;
    private TextInputEditText mPassword = null;
    private LinearLayoutCompat mWechat = null;
    private LinearLayout mQQ = null;
    private LinearLayout mWB = null;
    private LinearLayout mAHWS = null;
    private TextInputEditText mCode = null;
    private TextView get_captcha_code;
    private AppCompatButton mLoginBtn;
    /**
     * True while the verification-code countdown runs; the get-code click listener checks it so a
     * new request cannot start until the countdown ends.
     */
    private boolean runMs = false;
    private ImageView mPhoneDel;
    private ImageView mPswDel;
    /**
     * Seconds left in the verification-code countdown, set to 60 by getCaptcha and decremented
     * once per tick by its runnable.
     */
    private int runCount;
    /**
     * Single handler for the countdown ticks, kept as a field so onDestroy can remove pending
     * ticks before the views go away.
     */
    private final Handler captchaHandler = new Handler();

    /**
     * Starts as an empty string and is replaced in onCreate by the value read from the app
     * properties; it decides which login buttons are visible.
     */
    private String mpp_package = "";


    /**
     * Preferences file opened in onCreate; societyLogin writes the unbound social account into it
     * before opening the binding screen.
     */
    SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delegate_sign_in);
        // The preferences must be opened before any login callback runs, because the code-999
        // branch of societyLogin writes through sp.
        sp = getSharedPreferences("dianwangNews", Context.MODE_PRIVATE);
        fromType = getIntent().getStringExtra(EXTRA_KEY_FROM_TYPE);
        fromPush = getIntent().getStringExtra(EXTRA_KEY_PUSH);
        // initView must run before the mpp_package check below, since that check changes the
        // visibility of mAHWS and mWB, which initView assigns.
        initView();
        findView(R.id.arrow_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.finish();
            }
        });

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initStatusBarHeight();
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        mpp_package = PropertiesUtil.getPropertiesURL(ContextUtil.getContext(), "mpp_package");
        // Only this build configuration shows the mAHWS button and hides mWB, and only it accepts
        // a token extra for direct login.
        if (mpp_package.equals("com.calnolor.yinji")) {//显示安徽卫视登录，隐藏微博
            mAHWS.setVisibility(View.VISIBLE);
            mWB.setVisibility(View.GONE);

            Bundle bundles = getIntent().getExtras();
            // When the intent carries a non-null "token" extra, loginThird runs at once, without
            // waiting for user input.
            if (bundles != null) {//携带token时直接第三方登录
                String token = bundles.getString("token");
                LogUtils.d("token received");
                if (token != null) {
                    loginThird(token);
                }
            }
        }

        // Location is only needed to fill mAddress; if the user denies it, login still works and
        // sends the initial empty address.
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);


    }

    /**
     * RxPermissions emits a single boolean that is true only when every requested permission is
     * granted; a partial grant counts as denial and shows the deny dialog.
     */
    @SuppressLint("CheckResult")
    public void requestPermission(final String... permission) {
        new RxPermissions(this).request(permission)
                .subscribe(granted -> {
                    if (granted) {
                        initLocation();
                    } else {
                        PermissionUtils.showDenyPermissionDialog("沒有定位权限，请先授权", LoginActivity.this);
                    }
                });
    }


    private AMapLocationListener locationListener;

    /**
     * Starts a one-shot location request: whether the callback gets a fix, an error or null, it
     * stops the locator, so mAddress is written at most once per screen.
     */
    private void initLocation() {
        LocationUtills locationUtills = new LocationUtills();
        locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (null != location) {
                    // Builds a text summary used only for the debug log; on success it lists
                    // longitude, latitude and address, otherwise the error code, info and detail.
                    StringBuffer sb = new StringBuffer();
                    //errCode等于0代表定位成功，其他的为定位失败
                    if (location.getErrorCode() == 0) {
                        sb.append("定位成功" + "\n");
                        sb.append("经    度    : " + location.getLongitude() + "\n");
                        sb.append("纬    度    : " + location.getLatitude() + "\n");

                        sb.append("地    址    : " + location.getAddress() + "\n");
                    } else {//定位失败
                        sb.append("定位失败" + "\n");
                        sb.append("错误码:" + location.getErrorCode() + "\n");
                        sb.append("错误信息:" + location.getErrorInfo() + "\n");
                        sb.append("错误描述:" + location.getLocationDetail() + "\n");
                    }
                    sb.append("****************").append("\n");
                    LogUtils.d("locationListener==", sb);
                    try {

                        // Runs for both success and failure results, so after a failed fix
                        // mAddress holds whatever getAddress returns for that result rather than
                        // keeping its earlier value.
                        mAddress = location.getAddress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Stopping inside the callback ends the updates after the first result,
                    // because the same LocationUtills instance that started them is captured here.
                    locationUtills.stopLocation();

                } else {
                    locationUtills.stopLocation();
                }
            }
        };
        locationUtills.initLocation(this, locationListener);

    }

    /**
     * 登录
     */
    private void onClickSignIn() throws UnsupportedEncodingException {
        // The raw inputs are read before validation; checkForm reads the phone field again and
        // only checks its length.
        String m_email = mPhone.getText().toString();
        String m_password = mPassword.getText().toString();

        // checkForm shows its own toast on failure, so nothing else happens here when it returns
        // false and no loading indicator is started.
        if (checkForm()) {
            startLoading();
            // Name and password are RSA-encrypted before posting; location, device model and IP go
            // as plain parameters, and the location is an empty string if no fix has arrived yet.
            RestClient.builder()
                    .url("/app/login")
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            stopLoading();
                            Log.i("USER_PROFILE", response);
                            FrameWorkLogger.json("USER_PROFILE", response);
                            // A null result from the JSON parse means nothing beyond stopLoading
                            // happens: no toast, and the screen stays open.
                            User bean = FrameWorkCore.getJsonObject(response, User.class);
                            if (bean != null) {
                                if (bean.getCode() == 0) {
                                    if (!TextUtils.isEmpty(fromPush)) {
                                        if (fromPush.equals("push")) {

                                        }
                                    }

                                    // If saving the user throws, the activity still finishes but
                                    // no toast is shown; a non-zero code keeps the screen open and
                                    // shows the server's message.
                                    try {
                                        UserManager.getInstance().saveUser(bean.getUser());
                                        ToastUtils.showShort(bean.getMsg());
                                        LoginActivity.this.finish();
                                    } catch (Exception e) {
                                        LoginActivity.this.finish();
                                    }

                                } else {
                                    ToastUtils.showShort(bean.getMsg());
                                }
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
                    .params("name", RSAUtil.encrypt(m_email))
                    .params("password", RSAUtil.encrypt(m_password))
                    .params("loginLocation", mAddress)
                    .params("loginEquipment", SystemUtil.getSystemModel())
                    .params("loginIp", IpUtils.getIpAddress(this))
                    .build()
                    .post();

        }
    }

    /**
     * Token login used when another app launches this screen with a token; it sends the token as a
     * GET parameter, and the success handling matches the password login except for the push
     * check.
     */
    private void loginThird(String token) {
        startLoading();
        RestClient.builder()
                .url("/app/loginThird")
                .params("token", token)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        stopLoading();
                        Log.d("=loginThird", response);
                        User bean = FrameWorkCore.getJsonObject(response, User.class);
                        if (bean != null) {
                            if (bean.getCode() == 0) {
                                try {
                                    UserManager.getInstance().saveUser(bean.getUser());
                                    ToastUtils.showShort(bean.getMsg());
                                    LoginActivity.this.finish();
                                } catch (Exception e) {
                                    LoginActivity.this.finish();
                                }

                            } else {
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }

                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Error and failure only log and stop the loading indicator, leaving the
                        // screen open for a manual login.
                        Log.d("loginThird=onError", msg + code);
                        stopLoading();
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        Log.d("loginThird=onFailure", "");
                        stopLoading();
                    }
                })
                .build().get();
    }

    /**
     * 设置EditText中drawable与文字的间距
     */
    public void setDrawableSize(int resId, EditText editText) {
        // The resource id is not read; every call just sets a 15-pixel gap between the field's
        // compound drawable and its text.
        editText.setCompoundDrawablePadding(15);
    }

    /**
     * Looks up the views and attaches every listener; the mQQ, mWB and mAHWS lookups sit between
     * listener setups, so each must be assigned before its own setOnClickListener call.
     */
    public void initView() {
        mViewStatus = findView(R.id.view_status);
        mTitle = (AppCompatTextView) findView(R.id.tv_title);
        mPhone = (TextInputEditText) findView(R.id.et_phone);
        mPassword = (TextInputEditText) findView(R.id.et_password);
        mWechat = (LinearLayoutCompat) findView(R.id.ll_wechat);
        mCode = (TextInputEditText) findView(R.id.et_code);
        get_captcha_code = (TextView) findView(R.id.get_captcha_code);
        mLoginBtn = (AppCompatButton) findView(R.id.btn_sign_up);
        mPhoneDel = (ImageView) findViewById(R.id.id_phone_del);
        mPswDel = (ImageView) findViewById(R.id.id_psw_del);

        get_captcha_code.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a countdown is active; getCaptcha sets runMs at once when the
                // number is valid, so a quick second tap is dropped too.
                if (!runMs) {
                    getCaptcha();
                }
            }
        });
        // The login button starts disabled, and only changeBtnBg, run on every edit of the phone
        // or password fields, enables it.
        mLoginBtn.setEnabled(false);
        mLoginBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reports the tap through TvStationInsertCode before the login runs; each
                    // login, register and forgot-password button sends its own code and label this
                    // way.
                    TvStationInsertCode.getInstance().yhdlInsertCode("P_LOGIN","S_ZHLOGIN","账号登录","");
                    onClickSignIn();

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
        mWechat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each social button first checks that the matching client package is installed;
                // authorization gets the platform and a type string, "3", "4" or "5", that is
                // later sent to the server and stored for binding.
                if (isWeixinAvilible(ContextUtil.getContext())) {
                    TvStationInsertCode.getInstance().yhdlInsertCode("P_LOGIN","S_WXLOGIN","微信登录","");
                    authorization(SHARE_MEDIA.WEIXIN, "3");
                } else {
                    Toast.makeText(ContextUtil.getContext(), "请先安装微信", Toast.LENGTH_SHORT).show();

                }
            }
        });
        mQQ = (LinearLayout) findView(R.id.ll_qq);
        mQQ.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isQQClientAvailable(ContextUtil.getContext())) {
                    TvStationInsertCode.getInstance().yhdlInsertCode("P_LOGIN","S_QQLOGIN","QQ登录","");
                    authorization(SHARE_MEDIA.QQ, "4");
                } else {
                    Toast.makeText(ContextUtil.getContext(), "请先安装QQ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mWB = (LinearLayout) findView(R.id.ll_wb);
        mWB.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWBClientAvailable(ContextUtil.getContext())) {
                    TvStationInsertCode.getInstance().yhdlInsertCode("P_LOGIN","S_SINALOGIN","微博登录","");
                    authorization(SHARE_MEDIA.SINA, "5");
                } else {
                    Toast.makeText(ContextUtil.getContext(), "请先安装微博", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mAHWS = (LinearLayout) findView(R.id.ll_ahws);
        mAHWS.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches a fixed component in the other app with a marker extra and request code
                // 101, then finishes this screen right away; any exception from the launch is
                // swallowed and the screen stays open.
                if (isAHWSAvailable(ContextUtil.getContext())) {
                    try {
                        ComponentName compName = new ComponentName("com.butel.ahwsatv", "share.AuthorizeActivity");
                        Intent intent_send = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("FROM_YINGJI", "FROM_YINGJI");
                        intent_send.putExtras(bundle);

                        intent_send.setComponent(compName);
                        startActivityForResult(intent_send, 101);
                        finish();
                    } catch (Exception e) {
                        return;
                    }

                } else {
                    Toast.makeText(ContextUtil.getContext(), "请先安装安徽卫视", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mTitle.setText("");
        findView(R.id.tv_go_register).setVisibility(View.VISIBLE);
        findView(R.id.tv_go_register).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TvStationInsertCode.getInstance().yhdlInsertCode("P_LOGIN","S_REGRSTER","注册","");
                Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
                startActivity(intent);
            }
        });
        findView(R.id.tv_forget_password).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TvStationInsertCode.getInstance().yhdlInsertCode("P_LOGIN","S_FINDPWD","找回密码","");
                Intent intent = new Intent(LoginActivity.this, ForgetActivity.class);
                startActivity(intent);

            }
        });

        // All three input fields get the same drawable padding.
        setDrawableSize(R.mipmap.login_icon_phone, mPhone);
        setDrawableSize(R.mipmap.login_icon_password, mPassword);
        setDrawableSize(R.mipmap.login_icon_code, mCode);

        // Each edit of the phone field shows the clear icon only while the text is non-empty and
        // re-checks whether the login button may be enabled; the password watcher below does the
        // same for its field.
        mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mPassword.getText().toString().isEmpty()) {
                    mPswDel.setVisibility(View.VISIBLE);
                } else {
                    mPswDel.setVisibility(View.GONE);
                }
                changeBtnBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // On focus, the clear icon tracks whether the field has text; on losing focus it is always
        // hidden, even if text remains. The password field uses the same rule.
        mPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!mPhone.getText().toString().isEmpty()) {
                        mPhoneDel.setVisibility(View.VISIBLE);
                    } else {
                        mPhoneDel.setVisibility(View.GONE);
                    }
                } else {
                    mPhoneDel.setVisibility(View.GONE);
                }
            }
        });

        mPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!mPassword.getText().toString().isEmpty()) {
                        mPswDel.setVisibility(View.VISIBLE);
                    } else {
                        mPswDel.setVisibility(View.GONE);
                    }
                } else {
                    mPswDel.setVisibility(View.GONE);
                }
            }
        });

        // Clearing the Editable fires the text watcher, which hides the icon and disables the
        // login button.
        mPhoneDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhone.getText().clear();
            }
        });
        mPswDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPassword.getText().clear();
            }
        });

    }

    /**
     * Enables and selects the login button only when the trimmed phone text is non-empty and the
     * password has at least six characters, e.g. "12345" keeps it disabled and "123456" enables it
     * if a phone number is present.
     */
    private void changeBtnBg() {

        if ("".equals(this.mPhone.getText().toString().trim()) ||
                "".equals(this.mPassword.getText().toString()) || this.mPassword.getText().toString().length() < 6) {

            mLoginBtn.setSelected(false);
            mLoginBtn.setEnabled(false);

        } else {
            mLoginBtn.setSelected(true);
            mLoginBtn.setEnabled(true);

        }
    }

    /**
     * Only the phone field decides validity: it must be exactly 11 characters, and its text is not
     * trimmed here, so "1381234567 " (10 digits plus a space) passes while a 10-character entry
     * shows the toast. The password and code fields are read but not checked.
     */
    private boolean checkForm() {
        boolean valid = false;

        String m_email = mPhone.getText().toString();
        String m_password = mPassword.getText().toString();
        String code = mCode.getText().toString();

        if (m_email.isEmpty() || m_email.length() != 11) {
            ToastUtils.showShort("手机号码错误");
            valid = false;
        } else {
            mPhone.setError(null);
            valid = true;
        }

        return valid;
    }

    /**
     * 获取验证码
     */
    public String getCaptcha() {
        // Sends a verification code to the phone number and runs a 60-second countdown on the
        // button; the method returns an empty string in every case.
        Handler handler = captchaHandler;

        // Reset to 60 on every valid call; the first tick runs one second after the request is
        // started.
        runCount = 60;
        final Runnable run = new Runnable() {
            @Override
            public void run() {
                // Countdown trace: ticks 1 to 60 show 60s down to 1s and lower runCount to 0; the
                // 61st tick, about 61 seconds after the tap, restores the button text and clears
                // runMs.
                if (runCount == 0) {
                    runMs = false;
                    get_captcha_code.setEnabled(true);
                    get_captcha_code.setText("获取验证码");
                    handler.removeCallbacks(this);
                } else if (runCount > 0) {
                    runMs = true;
                    get_captcha_code.setText(runCount + "s后重新获取");
                    handler.postDelayed(this, 1000);
                    runCount--;
                }
            }
        };

        boolean valid = false;

        String email = mPhone.getText().toString();


        // Uses the same 11-character rule as checkForm, but shows the message as an error on the
        // field instead of a toast.
        if (email.isEmpty() || email.length() != 11) {
            mPhone.setError("手机号码错误");
            valid = false;
        } else {
            mPhone.setError(null);
            valid = true;
            // runMs is set at once, so a quick second tap before the first tick does not send a
            // second request or start a second countdown.
            runMs = true;
            handler.postDelayed(run, 1000);
        }

        if (valid) {//手机号正确 才发请求
            // The number is RSA-encrypted like the login name and sent with the fixed sysType
            // "P5"; failure and error do nothing, so the countdown keeps running even if the
            // request fails.
            RestClient.builder()
                    .url("/app/appsms/smsCode")
                    .params("mobile", RSAUtil.encrypt(email))
                    .params("sysType", "P5")
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            FrameWorkLogger.json("CAPTCHA_CODE", response);
                            CaptchaCodeBean bean = FrameWorkCore.getJsonObject(response, CaptchaCodeBean.class);
                            if (bean == null) {
                                return;
                            }
                            // Both branches show the server's message, so the same toast appears
                            // whether the code is "0" or not.
                            if ("0".equals(bean.getCode())) {
                                ToastUtils.showShort(bean.getMsg());
                            } else {
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }
                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {

                        }
                    })
                    .error(new IError() {
                        @Override
                        public void onError(int code, String msg) {
                        }
                    })
                    .build()
                    .post();
        }

        return "";
    }

    /**
     * Asks the Umeng SDK for the user's profile on the given platform and, on success, passes an
     * id and the display name to societyLogin together with mType.
     */
    private void authorization(SHARE_MEDIA mPlatform, String mType) {
        UMShareAPI mShareAPI = UMShareAPI.get(ContextUtil.getContext());
        mShareAPI.getPlatformInfo(this, mPlatform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d(TAG, "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.d(TAG, "onComplete 授权完成");
                /* uid，openid，unionid，access_token，refresh_token，expires_in，name，gender，iconurl */
                try {
                    // Only the id or openid and the name are used later; the other values are read
                    // from the map and not passed on.
                    String uid = map.get("uid");
                    String openid = map.get("openid");
                    String unionid = map.get("unionid");
                    String access_token = map.get("access_token");
                    String refresh_token = map.get("refresh_token");
                    String expires_in = map.get("expires_in");
                    String name = map.get("name");
                    String gender = map.get("gender");
                    String iconurl = map.get("iconurl");
                    String id = map.get("id");//微博使用id

                    Log.d("log--", "onComplete");
                    // Type "5" (SHARE_MEDIA.SINA) identifies the user by the "id" key, while the
                    // other platforms use "openid".
                    if (mType.equals("5")) {
                        societyLogin(id, name, mType);
                    } else {
                        societyLogin(openid, name, mType);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Errors and cancels from the SDK only log, and the screen stays open.
                Log.d(TAG, "onError 授权失败" + share_media);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d(TAG, "onCancel 授权取消" + share_media);
            }
        });

    }

    /**
     * 第三方登录
     */
    private void societyLogin(String openId, String sname, String trpe) throws UnsupportedEncodingException {
        // Sends the social account to the server; the open id and name are URL-encoded as UTF-8
        // before being added, and location, device model and IP are sent as in the password login.
        startLoading();
        RestClient.builder()
                .url("/app/society/login")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("society_login=", response);
                        stopLoading();
                        FrameWorkLogger.json("USER_PROFILE", response);
                        User bean = FrameWorkCore.getJsonObject(response, User.class);
                        if (bean != null) {
                            try {
                                // Code 999 means the server has no user linked to this account, so
                                // instead of logging in the account details are saved for the
                                // binding screen and this screen closes.
                                if (999 == bean.getCode()) {
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.putString("openId", openId);
                                    editor.putString("sname", sname);
                                    editor.putString("type", trpe);
                                    // commit writes synchronously, so the three values are stored
                                    // before BindQqWxActivity is started on the next line.
                                    editor.commit();
                                    Intent intent = new Intent(LoginActivity.this, BindQqWxActivity.class);
                                    startActivity(intent);
                                    LoginActivity.this.finish();
                                } else if (bean.getCode() == 0) {
                                    UserManager.getInstance().saveUser(bean.getUser());
                                    ToastUtils.showShort(bean.getMsg());
                                    LoginActivity.this.finish();
                                } else {
                                    ToastUtils.showShort(bean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                LoginActivity.this.finish();
                            }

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
                .params("openId", URLEncoder.encode(openId, "UTF-8"))
                .params("sname", URLEncoder.encode(sname, "UTF-8"))
                .params("loginLocation", mAddress)
                .params("loginEquipment", SystemUtil.getSystemModel())
                .params("loginIp", IpUtils.getIpAddress(this))
                .build()
                .post();
    }

    /**
     * Posts to the open-app endpoint and, when the reply parses, shows its score message in a
     * custom toast at the top of the screen.
     */
    private void pushOpenApp() {
        RestClient.builder()
                .url("/portal/system/openApp")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        BaseBean bean = FrameWorkCore.getJsonObject(response, BaseBean.class);
                        if (bean != null) {
                            ToastCustomUtils.showShortTopCustomToast(LoginActivity.this, bean.getScoreMsg());
                        }

                    }
                })
                .build()
                .post();
    }

    /**
     * Walks every installed package with flags 0 and returns true on the first exact package-name
     * match, or false when the list is null or has no match; the three checks below work the same
     * way with other package names.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isWBClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.sina.weibo")) {
                    return true;
                }
            }
        }
        return false;
    }


    public static boolean isAHWSAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.butel.ahwsatv")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Starts empty and is overwritten by the location callback, so a login sent before the first
     * fix reports an empty location.
     */
    private String mAddress = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every pending countdown tick so the runnable cannot update the captcha button
        // after the activity is destroyed.
        captchaHandler.removeCallbacksAndMessages(null);
        // Posted on every destroy, whether or not a login succeeded.
        RxBus.getDefault().post(new Event(294));
        // Only a launch that passed a non-empty fromType extra sets the drawer flag back to true.
        if (!TextUtils.isEmpty(fromType)) {
            CustomViewDragHelper.setmIsDrawlayoutOpen(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK closes the screen; other results, including request
        // code 101 from the external login launch, are passed to the superclass and otherwise
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            finish();
        }
    }

    /**
     * Convenience launcher that starts the screen with no extras, so fromType and fromPush are
     * null and onDestroy leaves the drawer flag alone.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
