/*
 * Runs the settings screen: it opens related screens, toggles a stored network-change tip flag,
 * clears caches, logs out, checks for app updates and starts sharing. onCreate registers with
 * EventBus, sets views from sign-in state and preferences, attaches click handlers, then requests
 * invite info; that result enables sharing. The update check parses the server reply into one
 * reused dialog. Its download button asks for storage permission and posts the download address on
 * RxBus, or falls back to a browser. A UserExitEvent re-runs initView on the main thread to
 * refresh the sign-in rows.
 */
package main.mine.setings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.CaptchaCodeBean;

import chama.TvStationInsertCode;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.delegates.bean.Update;
import core.log.FrameWorkLogger;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.ui.switchbutton.SwitchButton;
import core.util.DialogUtils;
import core.util.cache.CacheUtils;
import core.util.permission.PermissionUtils;
import core.util.storage.FrameWorkPreference;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import main.activitys.PrivateActivity;
import main.activitys.UserNoticeActivity;
import main.activitys.locationActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import share.ShareActivity;

import sign.activity.ChangePwdActivity;
import sign.activity.LoginActivity;
import sign.activity.ReplacePhoneActivity;
import sign.event.UserExitEvent;
import sign.user.UserManager;

import ralretec.player.util.Utils;

public class SettingActivity extends BaseActivity {
    /**
     * Download address for the update dialog. It starts empty and is replaced only by a non-empty
     * downloadUrl, so a later reply without one keeps the earlier address. The download button and
     * the browser fallback both read it.
     */
    private String updateURL = "";
    /**
     * Created by the first update reply that needs it and reused afterwards; the close and
     * download buttons cancel this same instance.
     */
    private AlertDialog mDialog;
    private Observable<Event> mObservable;
    private Disposable disposable;
    /**
     * Invite reply from getInviteInfo. It stays null until a success body parses, and share() does
     * nothing while it is null.
     */
    private InvitationBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets updateUi receive UserExitEvent; it is paired with the unregister in onDestroy so
        // the bus stops delivering to this screen once it is gone.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_setting);

        initStatusBarHeight();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // initView sets row visibility and the switch from stored state before any handler is
        // attached; getInviteInfo then starts the request whose result gates sharing.
        initView();
        initEvents();

        getInviteInfo();
    }


    private void initEvents() {
        // The skin and mode rows are put in the selected state and their labels greyed.
        findViewById(R.id.id_rv_skin).setSelected(true);
        ((TextView) findViewById(R.id.id_tv_skin)).setTextColor(ContextCompat.getColor(SettingActivity.this,R.color.color_999999));
        findViewById(R.id.id_rv_mode).setSelected(true);
        ((TextView) findViewById(R.id.id_tv_mode)).setTextColor(ContextCompat.getColor(SettingActivity.this,R.color.color_999999));
        findViewById(R.id.layout_replace_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the phone number needs a signed-in account; otherwise the login screen
                // opens instead and no tracking code is sent.
                if (AccountManager.getSignState()) {
                    Intent intent = new Intent(SettingActivity.this, ReplacePhoneActivity.class);
                    startActivity(intent);
                    TvStationInsertCode.getInstance().commonInsertCode("P_SZ", "S_SZ_GHSJH", "更换手机号");
                } else {
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                }
            }
        });

        findViewById(R.id.layout_change_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, ChangePwdActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.id_rv_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.start(SettingActivity.this);
                TvStationInsertCode.getInstance().commonInsertCode("P_SZ", "S_SZ_GYWM", "关于我们");
            }
        });

        findViewById(R.id.layout_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, UserNoticeActivity.class);
                startActivity(intent);
                TvStationInsertCode.getInstance().commonInsertCode("P_SZ", "S_SZ_YHXZ", "用户须知");
            }
        });

        findViewById(R.id.layout_private).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, PrivateActivity.class);
                startActivity(intent);
                TvStationInsertCode.getInstance().commonInsertCode("P_SZ", "S_SZ_YSZC", "隐私政策");

            }
        });

        findViewById(R.id.layout_read_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, ReadSettingActivity.class);
                startActivity(intent);
                TvStationInsertCode.getInstance().commonInsertCode("P_SZ", "S_SZ_YSZC", "阅读模式");
            }
        });
        findViewById(R.id.layout_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The dialog from DialogUtils must contain confirm_button and cancel_button, since
               // both are looked up and cast with no null check.
               final Dialog dialog = DialogUtils.creatDialog(SettingActivity.this,"退出登录？");
                ((Button) dialog.findViewById(R.id.confirm_button)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // exit() only starts the logout request and the dialog closes at once; the
                        // activity finishes later, when a callback reaches outLogin.
                        exit();
                       dialog.dismiss();

                    }
                });

                ((Button) dialog.findViewById(R.id.cancel_button)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                       dialog.dismiss();

                    }
                });

            }
        });

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        findViewById(R.id.layout_video_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        findViewById(R.id.tips_off).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The stored NETCHANGE_TIPS flag, not the switch's own state, decides the new
                // value: the flag is flipped and the switch set to match. For example, stored true
                // becomes false and the switch is unchecked. initView reads the same flag on load.
                SwitchButton switchButton = findViewById(R.id.tips_off);
                if (FrameWorkPreference.getAppNetFlag("NETCHANGE_TIPS")) {

                    FrameWorkPreference.setAppNetFlag("NETCHANGE_TIPS", false);
                    switchButton.setChecked(false);

                } else {

                    FrameWorkPreference.setAppNetFlag("NETCHANGE_TIPS", true);
                    switchButton.setChecked(true);
                }

            }
        });

        findViewById(R.id.layout_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, locationActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.id_rv_cache).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is the clicked cache row, so setCacheText looks for the size label inside that
                // row.
                CacheUtils.clearAllCache(SettingActivity.this);
                setCacheText(v);
                TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_QCHC", "清除缓存");
            }
        });

        findViewById(R.id.id_rv_check_version).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkVersion();
            }
        });

        findViewById(R.id.id_rv_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalAccount.start(SettingActivity.this);
            }
        });

        findViewById(R.id.lay_chat_room).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

    private void initView() {
        // Runs at start and again on UserExitEvent. When signed out, both the account row and the
        // logout row are hidden. When signed in, only the account row is made visible, so the
        // logout row keeps whatever visibility it already had.
        if (AccountManager.getSignState()) {
            findViewById(R.id.id_rv_account).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.id_rv_account).setVisibility(View.GONE);
            findViewById(R.id.layout_exit).setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.layout_version)).setText("当前版本 1.0.2");

        FrameWorkPreference.getAppNetFlag("PUSH_SWITCH");


        SwitchButton switchButton = findViewById(R.id.tips_off);
        if (FrameWorkPreference.getAppNetFlag("NETCHANGE_TIPS")) {

            switchButton.setChecked(true);
        } else {

            switchButton.setChecked(false);
        }


        ((TextView) findViewById(R.id.id_tv_version)).setText("V1.0.2");

        ((TextView) findViewById(R.id.id_tv_cache)).setText(getCacheText());
    }


    /**
     * Logout is local no matter what the server says. A success with any code, an error or a
     * network failure all lead to outLogin. A success body that parses to null also leads to
     * outLogin.
     */
    public void exit() {
        RestClient.builder().url("/app/logout").success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                Log.i("logout", response);
                FrameWorkLogger.json("USER_PROFILE", response);
                CaptchaCodeBean captchaBean = FrameWorkCore.getJsonObject(response, CaptchaCodeBean.class);
                if (captchaBean != null) {
                    if (captchaBean.getCode() == 0) {
                        outLogin();
                    } else {
                        outLogin();
                    }
                } else {
                    outLogin();
                }
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                outLogin();
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                outLogin();
            }
        }).build().post();
    }

    /**
     * Every logout path ends here. The local user is removed first, then this screen finishes and
     * the user portrait tracking value is reset.
     */
    private void outLogin(){
        UserManager.getInstance().removeUser();
        finish();
        TvStationInsertCode.getInstance().initUserPortraitInsertCode("");
    }

    /**
     * Runs on the main thread because initView touches views; it re-applies the sign-in rows after
     * a logout reported from anywhere in the app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUi(UserExitEvent event) {

        initView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置缓存文本
     */
    public void setCacheText(View v) {
        // Searches only inside the given view, not the whole activity; if v has no such label,
        // only the video cache is cleaned.
        TextView id_tv_cache = (TextView) v.findViewById(R.id.id_tv_cache);

        try {
            if (id_tv_cache != null) {
                id_tv_cache.setText(CacheUtils.getTotalCacheSize(this));
            }

            // Runs after the size text is set, so the figure shown does not reflect this cleanup.
            // An exception from either call is printed and swallowed.
            Utils.cleanVideoCacheDir(SettingActivity.this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取缓存文字
     */
    public String getCacheText() {
        // Returns an empty string when the size cannot be computed, so the label shows nothing
        // rather than failing.
        String s = "";
        try {
            s = CacheUtils.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return s;
    }

    /**
     * The version 1.0.2 is written as a literal here in the request params, in initView and in the
     * dialog text; each copy must be changed on its own. Only a success reply gives the user
     * feedback; error and failure are just logged.
     */
    private void checkVersion() {

        RestClient.builder()
                .url("/system/appVersion/downloadTips")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            Log.i("updateVersion", response);
                            // If the body parses to null, getData() throws; the catch at the end
                            // prints it and the user sees neither dialog nor toast.
                            Update update = FrameWorkCore.getJsonObject(response, Update.class);
                            Update.DataBean data = update.getData();
                            if (data != null) {
                                // Type "1" or "2" shows the update dialog; any other type, or no
                                // data, shows the up-to-date toast. Type "2" also hides the close
                                // button below, so for updateType "2" the dialog offers only the
                                // download button.
                                if ("1".equals(data.getUpdateType()) || "2".equals(data.getUpdateType())) {     // 更新
                                    // Reused across checks so that repeated taps do not stack
                                    // dialogs; the window is set up again on every show.
                                    if (mDialog == null) {
                                        mDialog = new AlertDialog.Builder(SettingActivity.this).create();
                                    }
                                    mDialog.show();
                                    Window window = mDialog.getWindow();
                                    if (window != null) {
                                        // The custom layout is put on the window after show(), and
                                        // initDialogEvent binds its buttons only once that layout
                                        // exists.
                                        window.setContentView(R.layout.dialog_update);
                                        window.setGravity(Gravity.CENTER);
                                        window.setWindowAnimations(R.style.anim_panel_up_from_bottom);
                                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        WindowManager.LayoutParams lp = window.getAttributes();
                                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                        // Assigning flags replaces every existing window flag with
                                        // FLAG_DIM_BEHIND alone, with the dim set to half strength
                                        // on the next line.
                                        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                                        lp.dimAmount = 0.5f;
                                        window.setAttributes(lp);
                                        initDialogEvent(window);

                                        if (!TextUtils.isEmpty(data.getDownloadUrl())) {
                                            updateURL = data.getDownloadUrl();
                                        }
                                        ((TextView) window.findViewById(R.id.update_info)).setText(data.getExplanation());
                                        ((TextView) window.findViewById(R.id.versionName_now)).setText("当前版本：1.0.2");
                                        ((TextView) window.findViewById(R.id.versionName)).setText("V" + data.getVersionCode());
                                        ((TextView) window.findViewById(R.id.update_info)).setMovementMethod(ScrollingMovementMethod.getInstance());

                                        // 强制更新
                                        if (data.getUpdateType().equals("2")) {
                                            window.findViewById(R.id.close_btn).setVisibility(View.GONE);
                                        } else {
                                            window.findViewById(R.id.close_btn).setVisibility(View.VISIBLE);
                                        }
                                    }

                                } else {        //无更新

                                    ToastUtils.showShort("已经是最新版本了");

                                }
                            } else {
                                ToastUtils.showShort("已经是最新版本了");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.i("updateVersion", "onError");
                    }
                }).failure(new IFailure() {
            @Override
            public void onFailure() {
                Log.i("updateVersion", "IFailure");
            }
        })
                .params("appType", "1")
                .params("versionCode", "1.0.2")
                .build()
                .get();
    }

    public void initDialogEvent(Window window) {
        // Both handlers act on mDialog, the dialog whose window is passed in.
        window.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mDialog != null) {
                    mDialog.cancel();
                }
            }
        });

        window.findViewById(R.id.download_btn).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                try {
                    // Storage permissions are requested again on each tap of the download button.
                    RxPermissions rxPermissions = new RxPermissions(SettingActivity.this);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    // true only when both permissions are granted. On grant, the
                                    // dialog closes and updateURL is posted on RxBus in event 323
                                    // for a subscriber to act on. On denial, an explanation dialog
                                    // built from permission_advise_four is shown and the update
                                    // dialog stays open.
                                    if (aBoolean) {
                                        if (mDialog != null) {
                                            mDialog.cancel();
                                        }

                                        //开始下载
                                        RxBus.getDefault().post(new Event(323, updateURL));
                                    } else {
                                        String content = getResources().getString(R.string.permission_advise_four);
                                        PermissionUtils.showDenyPermissionDialog(content, SettingActivity.this);

                                    }
                                }
                            });
                } catch (Exception e) {
                    // If creating or subscribing to the permission request throws, the update is
                    // opened in a browser with updateURL instead.
                    openBrowser(SettingActivity.this, updateURL);
                }
            }
        });
    }

    /**
     * 打开浏览器下载应用
     */
    private void openBrowser(Context context, String downloadUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(downloadUrl));
        // resolveActivity checks that some app can handle the address; if none can, a toast is
        // shown instead of starting the chooser.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    private void getInviteInfo() {
        // Only a success callback is set, so on an error or failure bean keeps its previous value,
        // which is null on first load.
        RestClient.builder()
                .url("/app/appinvite/getInviteInfo")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i("getInviteInfo", response);
                        bean = FrameWorkCore.getJsonObject(response, InvitationBean.class);
                        // If the response fails to parse, bean stays null and the callback returns.
                        // A nonzero code keeps the bean stored, so sharing still works.
                        if (bean == null) {
                            return;
                        }
                        if (bean.getCode() != 0) {
                            ToastUtils.showShort(bean.getMsg());
                            return;
                        }


                    }
                })
                .build()
                .get();
    }

    private void share() {
        // bean is only a gate: none of its fields go into the share intent, so sharing does
        // nothing until getInviteInfo has parsed a reply.
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(this, ShareActivity.class);
        String text = "手中有我，更爱生活。";
        // App ids "96" and "91" each get their own slogan; "1" and every other id, including a
        // missing one, get the default text. For example, an id of "91" selects the third branch.
        if ("1".equalsIgnoreCase(FrameWorkPreference.getAppId("mpp_appid"))) {
            text = "手中有我，更爱生活。";
        } else if ("96".equalsIgnoreCase(FrameWorkPreference.getAppId("mpp_appid"))) {
            text = "从这里读懂歙县";
        } else if ("91".equalsIgnoreCase(FrameWorkPreference.getAppId("mpp_appid"))) {
            text = "从这里读懂涡阳";
        } else {
            text = "手中有我，更爱生活。";
        }

        // The download page address carries the app id and app name as query parameters, appended
        // as stored with no encoding; the title reuses that app name, and "from" marks this screen
        // as the source.
        intent.putExtra("shareURL", "http://c.app-host.example/downloadHtml/index.html?appId=" + FrameWorkPreference.getAppId("mpp_appid") + "&appName=" + FrameWorkPreference.getAppName("mpp_label_name"));
        intent.putExtra("title", FrameWorkPreference.getAppName("mpp_label_name"));
        intent.putExtra("text", text);
        intent.putExtra("from", "setting");

        startActivityForResult(intent, 0);
    }

   private void showUpdateDialog(){

   }
}
