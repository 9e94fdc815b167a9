/*
 * Registration screen built in code: phone, code and password fields, with buttons to request an
 * SMS code and to register. Both requests send the phone through RSAUtil.encrypt and parse the
 * reply as CaptchaCodeBean, whose msg is shown as a toast. Registering closes the screen only when
 * the reply's code is 0.
 */
package sign.activity;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;

import bean.CaptchaCodeBean;
import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.net.RestClient;
import core.util.RSAUtil;

public class SignUpActivity extends BaseActivity {
    private EditText mPhone, mCode, mPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mPhone = field(root, "手机号", InputType.TYPE_CLASS_PHONE);
        mCode = field(root, "验证码", InputType.TYPE_CLASS_NUMBER);
        Button getCode = new Button(this);
        getCode.setText("获取验证码");
        getCode.setOnClickListener(v -> sendCode());
        root.addView(getCode);
        mPassword = field(root, "密码", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button signUp = new Button(this);
        signUp.setText("注册");
        signUp.setOnClickListener(v -> signUp());
        root.addView(signUp);
        setContentView(root);
    }

    /**
     * Adds a hinted EditText to the vertical root in call order, so the sequence in onCreate fixes
     * the on-screen order.
     */
    private EditText field(LinearLayout root, String hint, int type) {
        EditText edit = new EditText(this);
        edit.setHint(hint);
        edit.setInputType(type);
        root.addView(edit);
        return edit;
    }

    private void sendCode() {
        String phone = mPhone.getText().toString().trim();
        // Only the trimmed length is checked. Any 11 characters pass, while 10 or 12 show the
        // error on the field and send nothing.
        if (phone.length() != 11) {
            mPhone.setError("手机号码错误");
            return;
        }
        RestClient.builder()
                .url("/app/appsms/smsCode")
                .params("mobile", RSAUtil.encrypt(phone))
                .params("sysType", "P1")
                .success(response -> {
                    CaptchaCodeBean bean = FrameWorkCore.getJsonObject(response, CaptchaCodeBean.class);
                    if (bean != null) ToastUtils.showShort(bean.getMsg());
                })
                .build()
                .post();
    }

    private void signUp() {
        String phone = mPhone.getText().toString().trim();
        String code = mCode.getText().toString().trim();
        String password = mPassword.getText().toString();
        // The password is not trimmed, so spaces count toward the six-character minimum. The code
        // only has to be non-empty.
        if (phone.length() != 11 || code.isEmpty() || password.length() < 6) {
            ToastUtils.showShort("请填写正确的手机号、验证码和至少6位密码");
            return;
        }
        // Every callback path (success, error and failure) ends the loading state started here.
        startLoading();
        RestClient.builder()
                .url("/app/appAccount/register")
                .params("mobile", RSAUtil.encrypt(phone))
                .params("verifyCode", code)
                .params("password", RSAUtil.encrypt(password))
                .success(response -> {
                    // Loading stops before parsing, so it is cleared even when the reply cannot be
                    // parsed. A non-zero code keeps the screen open with the message shown.
                    stopLoading();
                    CaptchaCodeBean bean = FrameWorkCore.getJsonObject(response, CaptchaCodeBean.class);
                    if (bean == null) return;
                    ToastUtils.showShort(bean.getMsg());
                    if (bean.getCode() == 0) {
                        finish();
                    }
                })
                .error((c, msg) -> stopLoading())
                .failure(this::stopLoading)
                .build()
                .post();
    }
}
