/*
 * Builds a bottom-tab home screen. Subclasses return an ordered map of tab beans to child
 * delegates. onCreate copies that map into two parallel lists, so index i of TAB_BEANS, index i of
 * ITEM_DELEGATES and the i-th inflated bar child all describe the same tab. onBindView builds the
 * bar, loads every child delegate into one container with the current index shown, then starts the
 * version check and an RxBus subscription for download progress. Tab taps pause the video player,
 * post bus events and swap the visible child through selectBottomTab, which restyles the bar
 * through changeColor. The static mIndexDelegate and mCurrentDelegate are shared by every
 * instance; the update panel, cover guide and APK install helpers work on the same layout.
 */
package core.delegates.bottom;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.mlibrary.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wonder.datacollect.stat.SendData;
import com.wuxiaolong.androidutils.library.DisplayMetricsUtil;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.FrameWorkCore;
import core.delegates.FrameWorkDelegate;
import main.onclick.CustomClickListener;
import core.delegates.bean.Update;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.ui.drawer.CustomDrawerLayout;
import core.ui.drawer.CustomViewDragHelper;
import core.util.DialogUtils;
import core.util.PropertiesUtil;
import core.util.RxUtils;
import core.util.glide.GlideOptionsUtils;
import core.util.permission.PermissionUtils;
import core.util.storage.FrameWorkPreference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;

import ralretec.player.util.WDTVideoUtils;

public abstract class BaseChinaTvBottomDelegate extends FrameWorkDelegate implements View.OnClickListener{
    /**
     * Filled from ITEMS in map iteration order, like ITEM_DELEGATES below, so the two lists stay
     * index-aligned with each other and with the bar's children; every method that looks up a tab
     * by position relies on that alignment.
     */
    private final ArrayList<BottomChinaTvTabBean> TAB_BEANS = new ArrayList<>();
    private final ArrayList<BottomItemDelegate> ITEM_DELEGATES = new ArrayList<>();
    /**
     * A LinkedHashMap keeps the insertion order of the subclass's map, and that order fixes each
     * tab's position in the bar.
     */
    private final LinkedHashMap<BottomChinaTvTabBean, BottomItemDelegate> ITEMS = new LinkedHashMap<>();
    /**
     * Static, so it is shared by all instances and outlives a single fragment; bar construction
     * gives the tab at this index the selected icon and colour.
     */
    public static int mIndexDelegate;
    /**
     * Static index of the child currently shown; showHideFragment reads it as the child to hide,
     * so it has to be updated after every switch.
     */
    private static int mCurrentDelegate;
    public ChinaItemBuilder builder;
    /**
     * Becomes true on the first drawer slide, so initLeftFragment runs once per instance.
     */
    private boolean isFirst;
    private boolean isPermission;
    /**
     * Stays empty until a version response supplies a non-blank download URL; the download,
     * reinstall and browser paths all pass on whatever value it holds at that moment.
     */
    private String updateURL = "";
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Holds the progress subscription so that onDestroyView can dispose it.
     */
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;
    private TextView progressText;
    private ProgressBar progressBar;
    private LinearLayout layoutProgress;
    /**
     * Default title colours; onCreate replaces the clicked and unclicked values with the subclass
     * values unless those return 0.
     */
    private int mClickedColor = Color.parseColor("#5c9dec");
    private int mUnClickedColor = Color.parseColor("#000000");
    private int mClickWhiteColor = Color.parseColor("#ffffff");


    // 底部的LinearLayout容器
    private LinearLayout mBottomBar = null;
    // 不透明的view
    private View b_line;
    // 琥珀底部按钮
    private ImageView mIvAmberIcon = null;

    /**
     * Drawer host; selectBottomTab locks it, and the drawer setup code reads its left
     * ViewDragHelper by reflection.
     */
    protected CustomDrawerLayout mCustomDrawerLayout = null;
    // 左侧边栏
    protected FrameLayout mDrawerFrameLayout = null;

    /**
     * Called once from onCreate with a fresh builder; the iteration order of the returned map
     * becomes the tab order.
     */
    public abstract LinkedHashMap<BottomChinaTvTabBean, BottomItemDelegate> setItems(ChinaItemBuilder builder);

    /**
     * Returns the internal list itself, not a copy, so callers see the rebuilds done by
     * updateBottom, and any change they make alters tab lookups.
     */
    public ArrayList<BottomItemDelegate> getItemDelegates() {
        return ITEM_DELEGATES;
    }

    /**
     * A return of 0 keeps the default clicked colour; the same rule applies to setUnClickedColor.
     */
    public abstract @ColorInt int setClickedColor();

    public abstract @ColorInt int setUnClickedColor();

    public abstract int setIndexDelegate(int index);

    public abstract void initLeftFragment();

    public abstract void refreshLeftColumn();

    @Override
    public Object setLayout() {
        return  R.layout.chinatv_delegate_bottom;
    }

    /**
     * Reads the static index, so every instance reports the same value.
     */
    public int getmCurrentDelegate() {
        return mCurrentDelegate;
    }

    /**
     * Only writes the static field; the shown child and the bar styling stay as they are until the
     * next switch.
     */
    public void setmCurrentDelegate(int mCurrentDelegate) {
        BaseChinaTvBottomDelegate.mCurrentDelegate = mCurrentDelegate;
    }

    public int getmIndexDelegate() {
        return mIndexDelegate;
    }

    /**
     * Writes the static home index, which takes effect only at the next bar build.
     */
    public void setmIndexDelegate(int mIndexDelegate) {
        BaseChinaTvBottomDelegate.mIndexDelegate = mIndexDelegate;
    }

    /**
     * Restyles the bar first, then shows the new child and hides the one at the old
     * mCurrentDelegate. The index is assigned last because the hide target is read from it.
     * selectdelegate must be a valid position in both ITEM_DELEGATES and the bar.
     */
    public void setmCurrentDelegateAndJumpNow(int selectdelegate){
        // 更换底部栏的颜色
        changeColor(selectdelegate,false);

        getSupportDelegate().showHideFragment(ITEM_DELEGATES.get(selectdelegate), ITEM_DELEGATES.get(mCurrentDelegate));

        mCurrentDelegate = selectdelegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // A configured home index, when present, sets both static indices; Integer.parseInt throws
        // NumberFormatException on a non-numeric value, which fails onCreate.
        String mpp_home_index = PropertiesUtil.getPropertiesURL(getContext(),"mpp_home_index");
        Log.e("@@##","++++++mpp_home_index"+mpp_home_index);


        if (mpp_home_index != null) {
            mCurrentDelegate = mIndexDelegate = Integer.parseInt(mpp_home_index);
        }

        // Each colour hook is called twice, once to test for 0 and once to assign.
        if (setClickedColor() != 0) {
            mClickedColor = setClickedColor();
        }
        if (setUnClickedColor() != 0) {
            mUnClickedColor = setUnClickedColor();
        }

        builder = ChinaItemBuilder.builder();
        final LinkedHashMap<BottomChinaTvTabBean, BottomItemDelegate> items = setItems(builder);
        // onCreate only appends to ITEMS and the two lists; updateBottom is the path that clears
        // them.
        ITEMS.putAll(items);
        for (Map.Entry<BottomChinaTvTabBean, BottomItemDelegate> item : ITEMS.entrySet()) {
            final BottomChinaTvTabBean key = item.getKey();
            final BottomItemDelegate value = item.getValue();
            TAB_BEANS.add(key);
            ITEM_DELEGATES.add(value);
        }
    }

    // 设置首页下标
    public static void setHomeIndex(int index) {
        mIndexDelegate = index;
        mCurrentDelegate = index;
    }

    // 重建底部栏按钮
    public void updateBottom(LinkedHashMap<BottomChinaTvTabBean, BottomItemDelegate> items) {
        //清空之前的信息
        ITEMS.clear();
        // The map, both lists and the bar's views are all cleared so the rebuilt positions start
        // at 0 again; leaving any one of them would misalign tab positions with views.
        TAB_BEANS.clear();
        ITEM_DELEGATES.clear();
        mBottomBar.removeAllViews();
        //将返回的数据填入到底部导航条中
        ITEMS.putAll(items);
        for (Map.Entry<BottomChinaTvTabBean, BottomItemDelegate> item : ITEMS.entrySet()) {
            final BottomChinaTvTabBean key = item.getKey();
            final BottomItemDelegate value = item.getValue();
            TAB_BEANS.add(key);
            ITEM_DELEGATES.add(value);
        }
        // Each inflate attaches one item layout to mBottomBar. getChildAt(i) therefore finds the
        // item just added, as long as the bar started empty.
        final int size = ITEMS.size();
        for (int i = 0; i < size; i++) {
            LayoutInflater.from(getContext()).inflate(R.layout.bottom_item_icon_text_layout, mBottomBar);
            LinearLayout ll = (LinearLayout) mBottomBar.getChildAt(i);
            // The tag stores the tab position as an Integer; both click callbacks cast it back to
            // int.
            ll.setTag(i);
            // CustomClickListener decides which of its two callbacks runs for a tap: onSingleClick
            // switches tabs and onFastClick only posts an event.
            ll.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick(View v) {

                    //点击时，暂停视频播放服务
                    WDTVideoUtils.pauseVideoPlayer(getActivity());
                    // The player is paused again after 1000 ms as well as right away, so a pause
                    // lands even if playback resumes during the switch.
                    RxUtils.delayMillisecondsRun(1000, new Runnable() {
                        @Override
                        public void run() {
                            WDTVideoUtils.pauseVideoPlayer(getActivity());
                        }
                    });
                    // Event 339 carries the tapped position; only this rebuilt bar posts it, and
                    // the listeners built in onBindView do not.
                    RxBus.getDefault().post(new Event(328));
                    RxBus.getDefault().post(new Event(339, v.getTag()));

                    int currentIndex = (int) v.getTag();
                    selectBottomTab(currentIndex);
                }

                @Override
                protected void onFastClick(View v) {
                    // Posts event 336 with the position and does not switch the tab.
                    RxBus.getDefault().post(new Event(336, v.getTag()));
                }
            });
            // The item layout must keep the icon as child 0 and the title as child 1; these casts
            // and all later restyling depend on that order.
            ImageView itemIcon = (ImageView) ll.getChildAt(0);
            TextView itemTitle = (TextView) ll.getChildAt(1);
            BottomChinaTvTabBean bean = TAB_BEANS.get(i);
            // Every tab first gets its plain icon; the home tab's icon is replaced just below.
            Glide.with(getContext())
                    .load(bean.getIcon())
                    .apply(GlideOptionsUtils.baseOptions())
                    .into(itemIcon);
            itemTitle.setText(bean.getTitle());
            Log.e("@@##","++++++bottom+++iii"+i);
            // Compares with the home index mIndexDelegate rather than mCurrentDelegate; the
            // changeColor call at the end of the method then restyles the bar for the current tab.
            if (i == mIndexDelegate) {
                Glide.with(getContext())
                        .load(bean.getIconSelected())
                        .apply(GlideOptionsUtils.baseOptions())
                        .into(itemIcon);
                itemTitle.setTextColor(mClickedColor);

                // yinji版本选中图标放大并上移
                if (PropertiesUtil.getPropertiesURL(getContext(),"mpp_package").equals("com.calnolor.yinji")) {
                    // 55 dp square with a -30 dp top margin; at density 2.0 that is 110 px square,
                    // raised by 60 px.
                    LinearLayout.LayoutParams itemIconParams = new LinearLayout.LayoutParams(dpToPx(55), dpToPx(55));
                    itemIconParams.setMargins(0, dpToPx(-30), 0, 0);
                    itemIconParams.gravity = Gravity.CENTER_HORIZONTAL;
                    itemIcon.setLayoutParams(itemIconParams);
                }
            }
        }
        // The array is sized to the list, so toArray fills it in tab order.
        final ISupportFragment[] delegateArray = ITEM_DELEGATES.toArray(new ISupportFragment[size]);

        // Adds all children to the container at once, showing the one at mCurrentDelegate and
        // keeping the others hidden for showHideFragment to swap.
        getSupportDelegate().loadMultipleRootFragment(R.id.bottom_bar_delegate_container, mCurrentDelegate, delegateArray);

        // 更换底部栏的颜色
        changeColor(mCurrentDelegate, false);
    }


    /**
     * 检测新版本
     */
    public void chechNewVersion() {
        // Button handlers are wired before the request so that the panel works as soon as the
        // success callback makes it visible.
        $(R.id.close_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the panel, logs the close, then offers the cover guide, so the guide
                // follows the dismissal.
                $(R.id.updata_layout).setVisibility(View.GONE);
                insertCode("SJ_PTDJ_LICK", "P_MAINPAGE", "S_GBXX", "关闭升级弹窗");
                showCoverGuide();

            }
        });

        $(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses close_update's handler through performClick, so both buttons hide the
                // panel and offer the guide; this path logs two tracking events.
                $(R.id.close_update).performClick();
                insertCode("SJ_PTDJ_LICK", "P_MAINPAGE", "S_QXGX", "取消更新");
            }
        });
        // Consumes taps on the overlay so they do not reach the views beneath it.
        $(R.id.updata_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //截断点击事件
            }
        });

        $(R.id.download_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insertCode("SJ_DOWNLOADCLICK", "P_MAINPAGE", "S_XZGX", "下载更新");

                try {
                    // Asks for both storage permissions together; RxPermissions' request emits
                    // true only when every permission asked for is granted.
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // apkIsExists returns a path only for an existing archive with
                                    // this app's package name and signatures, otherwise an empty
                                    // string.
                                    final String apkPath = apkIsExists();
                                    if (!TextUtils.isEmpty(apkPath)) {
                                        final Dialog dialog = DialogUtils.creatDialog(getContext(), "检测到本地apk，是否直接安装？");
                                        Button confirmBtn = (Button) dialog.findViewById(R.id.confirm_button);
                                        confirmBtn.setText("安装");
                                        confirmBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                // installApp checks the archive again before
                                                // launching the installer.
                                                installApp(apkPath);
                                            }
                                        });
                                        final Button buttonCancel = (Button) dialog.findViewById(R.id.cancel_button);
                                        buttonCancel.setText("重新下载");
                                        buttonCancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                // Posts event 323 with updateURL; no download runs
                                                // in this class, and the progress for it arrives
                                                // later as event 325.
                                                RxBus.getDefault().post(new Event(323, updateURL));
                                            }
                                        });
                                    } else {
                                        RxBus.getDefault().post(new Event(323, updateURL));
                                    }
                                } else {
                                    // On denial, a dialog explains why the permission is needed;
                                    // nothing is downloaded.
                                    PermissionUtils.showDenyPermissionDialog(getResources().getString(R.string.permission_advise_four), getActivity());
                                }
                            }
                    });
                } catch (Exception e) {
                    // If setting up the permission request throws, the URL is opened in a browser
                    // chooser instead.
                    openBrowser(getActivity(), updateURL);
                }
            }
        });

        //获取安装包下载地址与版本号
        RestClient.builder()
                .url("/system/appVersion/downloadTips")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // A null parse result makes getData throw, which the catch below turns
                        // into showCoverGuide. Together with the error and failure callbacks,
                        // every path that does not show the update panel offers the guide instead.
                        Update update = null;
                        try {
                            Log.i("updateVersion", response);
                            update = FrameWorkCore.getJsonObject(response, Update.class);
                            Update.DataBean data = update.getData();
                            if (data != null) {
                                // Only update types 1 and 2 show the panel; any other value,
                                // including null, goes to the guide.
                                if ("1".equals(data.getUpdateType()) || "2".equals(data.getUpdateType())) {
                                    // A blank URL keeps the previous value, which is the empty
                                    // initial string on the first check.
                                    if (!TextUtils.isEmpty(data.getDownloadUrl())) {
                                        updateURL = data.getDownloadUrl();
                                    }

                                    $(R.id.updata_layout).setVisibility(View.VISIBLE);
                                    String versionName = PropertiesUtil.getPropertiesURL(getContext(),"mpp_version_name");
                                    Log.e("@@##","++++++mpp_version_name"+versionName);
                                    ((TextView) $(R.id.update_info)).setText(data.getExplanation());
                                    ((TextView) $(R.id.versionName_now)).setText("当前版本：" + versionName);
                                    ((TextView) $(R.id.versionName)).setText("V" + data.getVersionCode());
                                    //TextView有自己的滑动事件，动态设置
                                    ((TextView) $(R.id.update_info)).setMovementMethod(ScrollingMovementMethod.getInstance());
                                    // Type 2 hides close_btn, leaving the panel without a dismiss
                                    // button, while type 1 shows it; close_update is left
                                    // invisible either way.
                                    if (data.getUpdateType().equals("2")) {
                                        $(R.id.close_btn).setVisibility(View.GONE);
                                        $(R.id.close_update).setVisibility(View.INVISIBLE);
                                    } else {
                                        $(R.id.close_btn).setVisibility(View.VISIBLE);
                                        $(R.id.close_update).setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    showCoverGuide();
                                }
                            } else {
                                showCoverGuide();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showCoverGuide();
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.i("updateVersion", "onError");
                        showCoverGuide();
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        Log.i("updateVersion", "IFailure");
                        showCoverGuide();
                    }
                })
                .params("appType", "1")
                .params("versionCode", "1.0.2")
                .build()
                .get();
    }

    /**
     * 埋点日志打印首页点击事件
     */
    public void insertCode(String event, String pgid, String si_id, String si_cn) {
        // Each of page ID, click ID and click name is added only when non-empty, plus the caller
        // location. Any Exception is printed and swallowed, so tracking cannot break the click
        // handler that calls it.
        try {
            Map<String, String> map = new HashMap<>(16);
            if (!TextUtils.isEmpty(pgid)) {
                map.put("WD.pgid", pgid);//页面ID
            }
            if (!TextUtils.isEmpty(si_id)) {
                map.put("WD.si_id", si_id);//点击ID
            }
            if (!TextUtils.isEmpty(si_cn)) {
                map.put("WD.si_cn", si_cn);//点击事件中文名
            }
            // This works only because getClcMetFile is called directly from insertCode; the stack
            // depth it reads depends on that call chain.
            map.put("WD.clmli", getClcMetFile());
            SendData.getInstance().track(this.getContext(), event, map);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    //返回调用 insertCode 的位置（调用栈向上两级）
    public String getClcMetFile() {
        // In the trace, index 0 is getClcMetFile, 1 is insertCode and 2 is insertCode's caller,
        // such as a click handler's onClick. The result joins that frame's class, method, file and
        // line with underscores, for example Cls_onClick_Cls.java_288. It is an empty string when
        // the stack has fewer than 3 frames.
        String clmli = "";
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        if (stackTraceElements.length > 2) {
            StackTraceElement stackTraceElement = stackTraceElements[2];
            clmli = String.format("%s_%s_%s_%s", stackTraceElement.getClassName(), stackTraceElement.getMethodName(), stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        }
        return clmli;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // All views are looked up before anything below touches mBottomBar, b_line or the progress
        // views.
        mCustomDrawerLayout = (CustomDrawerLayout) $(R.id.drawer_layout);
        mDrawerFrameLayout = (FrameLayout) $(R.id.fragment_drawer);
        mBottomBar = (LinearLayout) $(R.id.bottom_bar);
        b_line = $(R.id.b_line);
        mIvAmberIcon = (ImageView) $(R.id.iv_amber_icon);
        progressBar = (ProgressBar) $(R.id.progressBar);
        progressText = (TextView) $(R.id.progress_text);
        layoutProgress = (LinearLayout) $(R.id.layout_progress);


        // Starts the bar on its white background before any tab is added.
        setBottomWhite();

        //初始化BottomLayout
        final int size = ITEMS.size();
        // Builds the bar the same way updateBottom does, except that this single-tap callback
        // posts no event 339.
        for (int i = 0; i < size; i++) {
            LayoutInflater.from(getContext()).inflate(R.layout.bottom_item_icon_text_layout, mBottomBar);
            LinearLayout ll = (LinearLayout) mBottomBar.getChildAt(i);
            ll.setTag(i);
            ll.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick(View v) {

                    //点击时，暂停视频播放服务
                    WDTVideoUtils.pauseVideoPlayer(getActivity());
                    RxUtils.delayMillisecondsRun(1000, new Runnable() {
                        @Override
                        public void run() {
                            WDTVideoUtils.pauseVideoPlayer(getActivity());
                        }
                    });
                    RxBus.getDefault().post(new Event(328));
                    int currentIndex = (int) v.getTag();
                    selectBottomTab(currentIndex);
                }

                @Override
                protected void onFastClick(View v) {
                    RxBus.getDefault().post(new Event(336, v.getTag()));
                }
            });
            ImageView itemIcon = (ImageView) ll.getChildAt(0);
            TextView itemTitle = (TextView) ll.getChildAt(1);
            BottomChinaTvTabBean bean = TAB_BEANS.get(i);
            Glide.with(getContext())
                    .load(bean.getIcon())
                    .apply(GlideOptionsUtils.baseOptions())
                    .into(itemIcon);
            itemTitle.setText(bean.getTitle());
            if (i == mIndexDelegate) {
                Glide.with(getContext())
                        .load(bean.getIconSelected())
                        .apply(GlideOptionsUtils.baseOptions())
                        .into(itemIcon);
                itemTitle.setTextColor(mClickedColor);
                // yinji版本选中图标放大并上移
                if (PropertiesUtil.getPropertiesURL(getContext(),"mpp_package").equals("com.calnolor.yinji")) {
                    LinearLayout.LayoutParams itemIconParams = new LinearLayout.LayoutParams(dpToPx(55), dpToPx(55));
                    itemIconParams.setMargins(0, dpToPx(-30), 0, 0);
                    itemIconParams.gravity = Gravity.CENTER_HORIZONTAL;
                    itemIcon.setLayoutParams(itemIconParams);
                }
            }
        }

        final ISupportFragment[] delegateArray = ITEM_DELEGATES.toArray(new ISupportFragment[size]);

        // The initial load shows the child at mCurrentDelegate, which onCreate may have set from
        // the configured home index.
        getSupportDelegate().loadMultipleRootFragment(R.id.bottom_bar_delegate_container, mCurrentDelegate, delegateArray);

        // 更换底部栏的颜色
        changeColor(mCurrentDelegate, false);

        // 检测新版本
        chechNewVersion();

        // Subscribes only after the progress views are bound, since event 325 writes to them.
        initRxBus();

        // Starts with light status bar text; selectBottomTab switches it per tab.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void onDestroyView() {
        // CompositeDisposable.clear disposes the subscription but leaves the container reusable,
        // so a later initRxBus on the same instance can add to it again.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroyView();
    }

    /**
     * Rounds density times dp; at density 3.0, 55 dp gives 165 px and -30 dp gives -90 px.
     */
    int dpToPx(int dp) {
        return Math.round(getResources().getDisplayMetrics().density * dp);
    }


    /**
     * 根据不同的状态设置icon和字体颜色是否选中，true - 封面页 ，false - 其他状态
     *
     * @param index
     * @param isChangeColor
     */
    @SuppressLint("ResourceAsColor")
    private void resetColor(int index, boolean isChangeColor) {

        // Puts every tab back to its plain icon and an unselected title colour: white when
        // isChangeColor is true (cover mode), mUnClickedColor otherwise. In cover mode the divider
        // b_line ends hidden.
        final int size = mBottomBar.getChildCount();
        // Set visible first, so that with zero tabs the divider stays visible; inside the loop
        // each pass sets it again from the mode.
        b_line.setVisibility(View.VISIBLE);
        for (int i = 0; i < size; i++) {
            LinearLayout ll = (LinearLayout) mBottomBar.getChildAt(i);
            ImageView itemIcon = (ImageView) ll.getChildAt(0);
            BottomChinaTvTabBean bean = TAB_BEANS.get(i);
            Glide.with(getContext())
                    .load(bean.getIcon())
                    .apply(GlideOptionsUtils.baseOptions())
                    .into(itemIcon);
            TextView itemTitle = (TextView) ll.getChildAt(1);
            if (isChangeColor) {
                b_line.setVisibility(View.GONE);
                itemTitle.setTextColor(Color.parseColor("#ffffff"));
            } else {
                b_line.setVisibility(View.VISIBLE);

                itemTitle.setTextColor(mUnClickedColor);
            }
        }
    }

    /**
     * 封面页的 bottomBar 的icon 发生变化的时候，调用
     * 判断是否在封面页,true - 是，false - 否
     *
     * @param index
     * @param isChangeColor true - 主题色为白色，false - 主题色为黑色
     */
    public void changeColor(int index, boolean isChangeColor) {
        // Order matters: the background is set first, resetColor and resetIcon then clear every
        // tab, and only then does the tab at index get its selected icon and mClickedColor.
        // Running the resets later would wipe out the selection. index must be a valid bar child.
        if (isChangeColor) {
            setBottomTransparent();
        } else {
            setBottomWhite();
        }

        resetColor(index, isChangeColor);
        resetIcon(isChangeColor);
        // getChildAt returns null for an index outside the bar, and the next line would then
        // throw.
        LinearLayout ll = (LinearLayout) mBottomBar.getChildAt(index);
        ImageView itemIcon = (ImageView) ll.getChildAt(0);
        BottomChinaTvTabBean bean = TAB_BEANS.get(index);
        Glide.with(getContext())
                .load(bean.getIconSelected())
                .apply(GlideOptionsUtils.baseOptions())
                .into(itemIcon);
        TextView itemTitle = (TextView) ll.getChildAt(1);
        itemTitle.setTextColor(mClickedColor);
    }

    /**
     * 底部栏-切换图标
     *
     * @param index
     */
    public void setBottomBarIcons(int index, boolean isCover) {
        // Swaps only the icons, cover or plain, for every tab; title colours and the bar
        // background are left as they are.
        final int size = mBottomBar.getChildCount();
        for (int i = 0; i < size; i++) {
            LinearLayout ll = (LinearLayout) mBottomBar.getChildAt(i);
            ImageView itemIcon = (ImageView) ll.getChildAt(0);
            BottomChinaTvTabBean bean = TAB_BEANS.get(i);
            if (isCover) {
                Glide.with(getContext())
                        .load(bean.getCoverIcon())
                        .apply(GlideOptionsUtils.baseOptions())
                        .into(itemIcon);
            } else {
                Glide.with(getContext())
                        .load(bean.getIcon())
                        .apply(GlideOptionsUtils.baseOptions())
                        .into(itemIcon);
            }
        }
    }

    /**
     * 隐藏某个指定的 底部栏图标
     *
     * @param index
     */
    public void hideBottomIcon(int index) {
        // Hides the tab's icon. For any index except 2 it also restyles the title to 13 sp, the
        // COLOR_FF99FFFFFF resource and an 18 dp bottom margin; tab 2 only loses its icon.
        LinearLayout tabItem = (LinearLayout) mBottomBar.getChildAt(index);
        ImageView img = (ImageView) tabItem.getChildAt(0);
        img.setVisibility(View.GONE);

        TextView itemtext = (TextView) tabItem.getChildAt(1);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemtext.getLayoutParams();
        if (index != 2) {
            itemtext.setTextColor(ContextCompat.getColor(getActivity(), R.color.COLOR_FF99FFFFFF));
            itemtext.setTextSize(13);
            params.bottomMargin = DisplayMetricsUtil.dip2px(getActivity(), 18);
        }
    }

    /**
     * 显示某个指定的 底部栏图标
     *
     * @param index
     */
    public void showBottomIcon(int index) {
        // Undoes hideBottomIcon: visible icon, zero bottom margin, the bottom_page_color resource
        // and 12 sp text.
        LinearLayout tabItem = (LinearLayout) mBottomBar.getChildAt(index);
        ImageView img = (ImageView) tabItem.getChildAt(0);
        img.setVisibility(View.VISIBLE);

        TextView itemtext = (TextView) tabItem.getChildAt(1);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemtext.getLayoutParams();
        params.bottomMargin = DisplayMetricsUtil.dip2px(getActivity(), 0);
        itemtext.setTextColor(ContextCompat.getColor(getActivity(), R.color.bottom_page_color));
        itemtext.setTextSize(12);
    }

    /**
     * 显示某个指定的 底部栏图标，琥珀
     *
     * @param index
     */
    public void showBottomAmberIcon(int index) {
        // Applies exactly the same styling as showBottomIcon(int).
        LinearLayout tabItem = (LinearLayout) mBottomBar.getChildAt(index);
        ImageView img = (ImageView) tabItem.getChildAt(0);
        img.setVisibility(View.VISIBLE);

        TextView itemtext = (TextView) tabItem.getChildAt(1);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemtext.getLayoutParams();
        params.bottomMargin = DisplayMetricsUtil.dip2px(getActivity(), 0);
        itemtext.setTextColor(ContextCompat.getColor(getActivity(), R.color.bottom_page_color));
        itemtext.setTextSize(12);
    }


    /**
     * Runs the same steps as a tab's single tap; the clicked view's tag must be an Integer tab
     * position, or the cast throws.
     */
    @Override
    public void onClick(View v) {

        //点击时，暂停视频播放服务
        WDTVideoUtils.pauseVideoPlayer(getActivity());
        // A second pause 1000 ms later, as in the tab listeners.
        RxUtils.delayMillisecondsRun(1000, new Runnable() {
            @Override
            public void run() {
                WDTVideoUtils.pauseVideoPlayer(getActivity());
            }
        });
        RxBus.getDefault().post(new Event(328));
        int currentIndex = (int) v.getTag();
        selectBottomTab(currentIndex);
    }

    /**
     * 使用RxBus，接收下载进度
     */
    private void initRxBus() {
        // Created lazily, so a repeated call reuses the container cleared in onDestroyView.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Only events 308 and 325 pass the filter. They are handled on the main thread because the
        // handler changes views.
        disposable = RxBus.getDefault().register(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) throws Exception {
                        if (event.what == 308 || event.what == 325) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        switch (event.what) {
                            // 308 passes the filter but has no handling here.
                            case 308:
                                break;
                            // For 325, object holds the download percent and type the total size
                            // in bytes; the description and download button give way to the
                            // progress row.
                            case 325:
                                $(R.id.update_info).setVisibility(View.GONE);
                                $(R.id.download_btn).setVisibility(View.GONE);
                                layoutProgress.setVisibility(View.VISIBLE);
                                if (event.object != null) {
                                    progressBar.setProgress((int)event.object);
                                    // Bytes to MB, rounded to two decimals: 3,456,789 bytes is
                                    // 3.2966 MB, times 100 rounds to 330, giving 3.3.
                                    float totalSize = (float) event.type / 1024 /1024;
                                    float resultSize = (float) Math.round(totalSize * 100) / 100;
                                    // Below 100 the actual percent is shown; at 100 or more the
                                    // text reads 100% and the panel is hidden.
                                    if (100 > (int)event.object) {
                                        progressText.setText("新版本" +"(" + resultSize+"M" + ")" +"已下载 " + (int)event.object + "%");
                                    } else {
                                        progressText.setText("新版本" + "(" + resultSize+"M" + ")" +"已下载 100%");
                                    }
                                    if (100 <= (int)event.object) {
                                        $(R.id.updata_layout).setVisibility(View.GONE);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
        // Added so that onDestroyView disposes this subscription.
        compositeDisposable.add(disposable);
    }

    /**
     * 底栏点击事件
     *
     * @param selectIndex
     */
    private void selectBottomTab(int selectIndex) {
        // Both branches lock the drawer closed, so after any tab switch it cannot be swiped open.
        if (selectIndex != 0) {
            mCustomDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            mCustomDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        // Shows the new child and hides the old one before updating the index, because the hide
        // target is read from mCurrentDelegate.
        getSupportDelegate().showHideFragment(ITEM_DELEGATES.get(selectIndex), ITEM_DELEGATES.get(mCurrentDelegate));
        mCurrentDelegate = selectIndex;

        // 封面页, 状态栏文字设置为浅色
        if (TAB_BEANS.get(selectIndex).getPageType().equals("M2")) {
            ImmersionBar.with(getActivity())
                    .statusBarDarkFont(false)
                    .init();

            // likeTagFlag is never reset, so cover styling is applied only the first time a cover
            // tab is selected; later selections skip changeColor and keep the bar as the previous
            // tab left it.
            if (!likeTagFlag) {
                changeColor(selectIndex, true);
                likeTagFlag = true;
            }
        } else {
            // Every other tab gets dark status bar text, the white bar and its own selected
            // styling.
            ImmersionBar.with(getActivity())
                    .statusBarDarkFont(true)
                    .init();
            changeColor(selectIndex, false);
        }
    }

    /**
     * 底部栏显示
     */
    protected void showBottomIcon() {
        // Covers positions 0 through 4, so the bar must hold at least five tabs; the amber and
        // hide loops below work the same way.
        for (int i = 0; i < 5; i++) {
            showBottomIcon(i);
        }
    }

    /**
     * 琥珀底部栏显示
     */
    protected void showBottomAmberIcon() {
        for (int i = 0; i < 5; i++) {
            showBottomAmberIcon(i);
        }
    }

    /**
     * 底部栏隐藏
     */
    protected void hideBottomIcon() {
        for (int i = 0; i < 5; i++) {
            hideBottomIcon(i);
        }
    }

    /**
     * 设置底部栏透明
     */
    protected void setBottomTransparent() {
        // Transparent background, used in cover mode.
        mBottomBar.setBackgroundColor(getResources().getColor(R.color.COLOR_00000000));
    }

    /**
     * 设置底部栏白色
     */
    protected void setBottomWhite() {
        // The colorPrimary resource, used as the normal bar background.
        mBottomBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }


    /**
     * 打开浏览器
     *
     * @param activity
     * @param downloadURL
     */

    private void openBrowser(Context activity, String downloadURL) {
        // A chooser is started only if some activity resolves the VIEW intent; otherwise a toast
        // asks the user to install a browser.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(downloadURL));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(activity.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 左侧边栏滑动事件
     */
    private void initBetterDrawLayout() {
        //设置左侧的侧边栏依赖
        // 参数二：表示菜单占据全手机屏幕的比例（0-1之间） - 1，表示占满全屏
        setCustomLeftEdgeSize(mCustomDrawerLayout, 1);
        // Loads the left content lazily and keeps CustomViewDragHelper's static open state and
        // invalid area in step with the drawer.
        mCustomDrawerLayout.addDrawerListener(new CustomDrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // The left fragment is built on the first slide, not at bind time.
                if (!isFirst) {
                    isFirst = true;
                    initLeftFragment();
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // While the drawer is open, the invalid area is 0.
                CustomViewDragHelper.setmIsDrawlayoutOpen(true);
                CustomViewDragHelper.setmDrawLayoutInvalidArea(0);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                CustomViewDragHelper.setmIsDrawlayoutOpen(false);
                // On close the invalid area becomes screen width / 2.4 plus 90 dp; a 1080 px
                // screen at density 3.0 gives 450 + 270 = 720 px.
                int mDrawLayoutInvalidArea = (int) (DisplayMetricsUtil.getScreenWidth(getContext()) / 2.4) + DisplayMetricsUtil.dip2px(getContext(), 90);
                CustomViewDragHelper.setmDrawLayoutInvalidArea(mDrawLayoutInvalidArea);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    /**
     * 设置边距滑动范围
     */
    private void setCustomLeftEdgeSize(@NonNull CustomDrawerLayout drawerLayout, float displayWidthPercentage) {
        // Reads mLeftDragger declared on the layout's own runtime class (getDeclaredField does not
        // search superclasses), casts it to CustomViewDragHelper and raises its mEdgeSize to at
        // least width × percentage. With 1.0 on a 1080 px screen the edge becomes 1080 px, so a
        // drag from anywhere counts as an edge drag. Missing fields only print a stack trace.
        try {
            // 找到 ViewDragHelper 并设置 Accessible 为true
            Field leftDraggerField = drawerLayout.getClass().getDeclaredField("mLeftDragger");
            if (leftDraggerField == null) {
                return;
            }
            leftDraggerField.setAccessible(true);
            CustomViewDragHelper leftDragger = (CustomViewDragHelper) leftDraggerField.get(drawerLayout);

            // 找到 edgeSizeField 并设置 Accessible 为true
            Field edgeSizeField = leftDragger.getClass().getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            int edgeSize = edgeSizeField.getInt(leftDragger);

            // 设置新的边缘大小
            edgeSizeField.setInt(leftDragger,
                    Math.max(edgeSize, (int) (drawerLayout.getContext().getResources().getDisplayMetrics().widthPixels * displayWidthPercentage)));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 底部栏-切换图标
     * isCover 为 true 时使用封面图标并设置透明背景，否则使用普通图标并设置白色背景
     *
     * @param isCover
     */
    private void resetIcon(boolean isCover) {
        // Each tab gets its cover icon or its plain icon. The background is set on every pass,
        // with the same result as setting it once; with zero tabs it is not changed here.
        final int size = mBottomBar.getChildCount();
        for (int i = 0; i < size; i++) {
            LinearLayout ll = (LinearLayout) mBottomBar.getChildAt(i);
            ImageView itemIcon = (ImageView) ll.getChildAt(0);
            BottomChinaTvTabBean bean = TAB_BEANS.get(i);
            if (isCover) {
                setBottomTransparent();
                Glide.with(getContext())
                        .load(bean.getCoverIcon())
                        .apply(GlideOptionsUtils.baseOptions())
                        .into(itemIcon);
            } else {
                setBottomWhite();
                Glide.with(getContext())
                        .load(bean.getIcon())
                        .apply(GlideOptionsUtils.baseOptions())
                        .into(itemIcon);
            }

        }
    }

    /**
     * 拿到封面页对应的角标
     *
     * @param pageType
     * @return 默认返回 index = 0
     */
    protected int findIndex(String pageType) {
        // Returns the first position whose page type matches. 0 is also returned when nothing
        // matches, so a caller cannot tell a miss from a match at position 0.
        int index = 0;
        final int size = TAB_BEANS.size();
        for (int i = 0; i < size; i++) {
            if (pageType.equals(TAB_BEANS.get(i).getPageType())) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Set after the first cover-tab selection; see selectBottomTab.
     */
    private boolean likeTagFlag = false;

    /**
     * Step counter for the cover guide: showCoverGuide sets it to 1 the first time, and the taps
     * below advance it.
     */
    int cover_count = 0;
    private RelativeLayout cover_guide;
    private LinearLayout cover_guide1;
    private LinearLayout cover_guide2;
    private RelativeLayout cover_guide3;

    /**
     * Runs at most once per stored preferences, and only for one configured package value. The
     * flag is written as soon as the guide is shown, not when it is dismissed, so a guide that is
     * left unfinished still counts as seen.
     */
    private void showCoverGuide() {
        if (FrameWorkPreference.getAppFlag("COVER_GUIDE")) {
            return;//已知道
        }

        if (!FrameWorkPreference.getPackage("mpp_package").equals("com.calnolor.dalrotia")) {
            return;//仅限 dalrotia 包
        }

        cover_guide = (RelativeLayout) $(R.id.cover_guide);
        cover_guide1 = (LinearLayout) $(R.id.cover_guide1);
        cover_guide2 = (LinearLayout) $(R.id.cover_guide2);
        cover_guide3 = (RelativeLayout) $(R.id.cover_guide3);

        cover_guide.setVisibility(View.VISIBLE);
        // The first call takes the count from 0 to 1.
        cover_count++;

        cover_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace: at 1, a tap on the overlay hides steps 1 and 3 and the overlay, giving 2.
                // If btn_iknow is used first instead, it shows step 2 and sets 2. A tap at 2 hides
                // the overlay, shows step 3 and sets 3. A tap at 3 only hides the overlay.
                if (1 == cover_count) {
                    cover_guide1.setVisibility(View.GONE);
                    cover_guide3.setVisibility(View.GONE);
                    cover_count++;
                    cover_guide.setVisibility(View.GONE);
                } else if (2 == cover_count) {
                    cover_guide1.setVisibility(View.GONE);
                    cover_guide2.setVisibility(View.GONE);
                    cover_guide.setVisibility(View.GONE);
                    cover_guide3.setVisibility(View.VISIBLE);
                    cover_count++;
                } else if (3 == cover_count) {
                    cover_guide.setVisibility(View.GONE);
                }
            }
        });

        // Moves the guide from step 1 to step 2 and advances the counter.
        $(R.id.btn_iknow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cover_guide1.setVisibility(View.GONE);
                cover_guide2.setVisibility(View.VISIBLE);
                cover_guide3.setVisibility(View.GONE);
                cover_count++;
            }
        });
        FrameWorkPreference.setAppFlag("COVER_GUIDE", true);
    }

    /**
     * Returns false when, on API 26 and above, the manager's importance is IMPORTANCE_NONE.
     * Otherwise it calls AppOpsManager.checkOpNoThrow by reflection with the OP_POST_NOTIFICATION
     * op, this app's uid and package name, and returns true only for MODE_ALLOWED. Any reflection
     * failure returns false.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean isNotificationEnabled(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }

        String CHECK_OP_NO_THROW = "checkOpNoThrow";
        String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class<?> appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // OP_POST_NOTIFICATION is a static field, so Field.get ignores the object it is given.
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否存在apk
     *
     * @return apk路径，不存在时返回空串
     */
    public String apkIsExists() {
        // Looks only at a fixed file under the external storage root and returns its path when the
        // archive passes isOwnPackageArchive.
        File file = new File(Environment.getExternalStorageDirectory() + "/ahtvUpdate/ahtvNew.apk");
        if (file.exists() && isOwnPackageArchive(file)) {
            return Environment.getExternalStorageDirectory() + "/ahtvUpdate/ahtvNew.apk";
        }
        return "";
    }

    /**
     * True only if the archive parses, declares this app's package name, and carries a signature
     * set equal to the installed app's. For example, the same package signed with a different
     * certificate gives false. A null context or any exception also gives false.
     */
    private boolean isOwnPackageArchive(File apk) {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            // Comparing as sets ignores order and repeated entries in either signature array.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 安装
     *
     * @param file
     */
    private void installApp(String file) {
        // Checks the file again right before launch, so the rule holds even if the file changed
        // after apkIsExists. A mismatch posts the download event 323 instead.
        Log.e("tag", "getContentIntent()");
        File install_apk = new File(file);
        if (!isOwnPackageArchive(install_apk)) {
            RxBus.getDefault().post(new Event(323, updateURL));
            return;
        }
        //7.0 以上需要配置，
        Intent install = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start as its own task.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String mpp_package = PropertiesUtil.getPropertiesURL(getContext(),"mpp_package");
            Log.e("@@##","++++++mpp_package"+mpp_package);
            Uri contentUri = FileProvider.getUriForFile(getContext(), mpp_package + ".fileprovider", install_apk);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            Log.e("android 7.0 后","install_apk");
        } else {
            install.setDataAndType(Uri.fromFile(install_apk), "application/vnd.android.package-archive");
            Log.e("android 7.0 前","install_apk");
        }
        // startActivity throws ActivityNotFoundException if no installer handles the intent.
        startActivity(install);
    }





}
