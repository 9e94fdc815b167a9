/*
 * Fills ARouter's route table with the login-flow Activity screens. Every entry is an ACTIVITY
 * route in group "module_login", keyed by an upper-case "/MODULE_LOGIN/..." path. Two screen sets
 * sit side by side: unprefixed keys resolve to the OneNews* classes, and keys starting with "Old"
 * resolve to the plain-named classes. Callers pick a screen set by key, not by class name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.login.ForgetPasswordActivity;
import com.dalrotia.client.ui.login.LoginActivity;
import com.dalrotia.client.ui.login.OneNewsCodeLoginActivity;
import com.dalrotia.client.ui.login.OneNewsForgetPasswordActivity;
import com.dalrotia.client.ui.login.OneNewsLoginActivity;
import com.dalrotia.client.ui.login.OneNewsOneKeyPhoneLoginActivity;
import com.dalrotia.client.ui.login.OneNewsPasswordLoginActivity;
import com.dalrotia.client.ui.login.OneNewsRegisterActivity;
import com.dalrotia.client.ui.login.PasswordLoginActivity;
import com.dalrotia.client.ui.login.RegisterActivity;
import com.dalrotia.client.ui.login.SetNewPasswordActivity;
import com.dalrotia.client.ui.login.VerifyPhoneCodeActivity;
import com.dalrotia.client.ui.module_main.my.BindingPhoneNumberActivity;
import com.dalrotia.client.ui.splash.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$MODULE_LOGIN implements IRouteGroup {
  /**
   * Adds fourteen entries and removes nothing. If a key is already in atlas, put replaces its
   * value, so running this twice leaves the same content. A null atlas throws NullPointerException
   * at the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key says BindPhoneActivity, but the class is BindingPhoneNumberActivity from the
    // module_main.my package. The same class is registered again in the main group under
    // /MODULE_MAIN/BindingPhoneNumberActivity, so two paths open one screen.
    atlas.put("/MODULE_LOGIN/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindingPhoneNumberActivity.class, "/module_login/bindphoneactivity", "module_login", null, -1, Integer.MIN_VALUE));
    // CodeLoginActivity, ForgetPasswordActivity and LoginActivity keys resolve to OneNews-prefixed
    // classes. Renaming a key breaks callers that navigate by the old string, because map keys
    // match case and spelling exactly.
    atlas.put("/MODULE_LOGIN/CodeLoginActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsCodeLoginActivity.class, "/module_login/codeloginactivity", "module_login", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_LOGIN/ForgetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsForgetPasswordActivity.class, "/module_login/forgetpasswordactivity", "module_login", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_LOGIN/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsLoginActivity.class, "/module_login/loginactivity", "module_login", null, -1, Integer.MIN_VALUE));
    // Each "Old" key points at the class whose simple name is the key without "Old". For example,
    // /MODULE_LOGIN/OldForgetPasswordActivity opens ForgetPasswordActivity, while
    // /MODULE_LOGIN/ForgetPasswordActivity opens OneNewsForgetPasswordActivity.
    atlas.put("/MODULE_LOGIN/OldForgetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/module_login/oldforgetpasswordactivity", "module_login", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_LOGIN/OldLoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/module_login/oldloginactivity", "module_login", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_LOGIN/OldPasswordLoginActivity", RouteMeta.build(RouteType.ACTIVITY, PasswordLoginActivity.class, "/module_login/oldpasswordloginactivity", "module_login", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_LOGIN/OldRegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/module_login/oldregisteractivity", "module_login", null, -1, Integer.MIN_VALUE));
    // Unlike its neighbours, this key repeats the full OneNews-prefixed class name, so there is no
    // shorter alias for this screen.
    atlas.put("/MODULE_LOGIN/OneNewsOneKeyPhoneLoginActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsOneKeyPhoneLoginActivity.class, "/module_login/onenewsonekeyphoneloginactivity", "module_login", null, -1, Integer.MIN_VALUE));
    // PasswordLoginActivity and RegisterActivity follow the same rule: the bare key opens the
    // OneNews class, and the "Old" key at 51 or 52 opens the plain one.
    atlas.put("/MODULE_LOGIN/PasswordLoginActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsPasswordLoginActivity.class, "/module_login/passwordloginactivity", "module_login", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_LOGIN/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsRegisterActivity.class, "/module_login/registeractivity", "module_login", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_LOGIN/SetNewPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SetNewPasswordActivity.class, "/module_login/setnewpasswordactivity", "module_login", null, -1, Integer.MIN_VALUE));
    // SplashActivity lives in the splash package but is grouped under module_login, so it only
    // becomes reachable once this group is loaded.
    atlas.put("/MODULE_LOGIN/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/module_login/splashactivity", "module_login", null, -1, Integer.MIN_VALUE));
    // SetNewPasswordActivity and VerifyPhoneCodeActivity each have a single key that matches their
    // class name, with no Old or OneNews twin.
    atlas.put("/MODULE_LOGIN/VerifyPhoneCodeActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyPhoneCodeActivity.class, "/module_login/verifyphonecodeactivity", "module_login", null, -1, Integer.MIN_VALUE));
  }
}
