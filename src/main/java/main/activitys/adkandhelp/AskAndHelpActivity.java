/*
 * Shows one of two modes chosen by the "position" extra: 0 gives the title "问政" with the
 * department button, any other value gives "举报" with the helper button. On create it posts appId
 * and clientType to /system/cmsModule/list and parses the reply into a TabBean. On success it
 * keeps the rows and adds a HelpFragment for the row at index position into fragment_container.
 * Each float button sends signed-out users to LoginActivity; for signed-in users it opens
 * PublishDataActivityNew with row 0 or row 1. start() is the entry point that supplies position.
 */
package main.activitys.adkandhelp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.ISuccess;
import core.util.ToastCustomUtils;
import core.util.storage.FrameWorkPreference;

import java.util.List;

import main.activitys.myask.PublishDataActivityNew;
import main.activitys.myask.bean.TabBean;
import main.activitys.myask.fragment.HelpFragment;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

public class AskAndHelpActivity extends BaseActivity {
    private AppCompatTextView mTitle = null;
    private TextView mDepartmentFloat;
    private TextView mHelperFloatIv;
    /**
     * Serves both as the mode switch and as the row index, so position 1 selects report mode and
     * the fragment for rows.get(1).
     */
    private int position = 0;
    /**
     * Stays null until a response with code 0 and at least one row arrives; both button handlers
     * read it.
     */
    private List<TabBean.RowsBean> rowsBeans;
    private static Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_help_main);
        // 初始化沉浸式
        initStatusBarHeight();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // A missing extra falls back to 0, the department mode.
        position=getIntent().getIntExtra("position",0);
        // intView must run first, because initData writes to mTitle and the float views that
        // intView looks up.
        intView();
        initData();
    }



    private void intView() {
        mTitle = (AppCompatTextView) findView(R.id.tv_title);
        findView(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
                                                         @Override
                                                         public void onClick(View v) {
                                                             finish();
                                                         }
                                                     }
        );

        mDepartmentFloat = (TextView) findViewById(R.id.id_iv_department_float);
        mHelperFloatIv = (TextView) findViewById(R.id.id_iv_helper_float);

        mHelperFloatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AccountManager.getSignState()) {
                    ToastCustomUtils.showShortTopCustomToast(AskAndHelpActivity.this, "请登录后操作");
                    Intent intent = new Intent(AskAndHelpActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Needs at least two rows and a finished request; tapping before the response
                // arrives, or with a single row, does nothing.
                if (rowsBeans == null || rowsBeans.size() < 2) {
                    return;
                }
                // Uses the second row, the same one the fragment shows when position is 1.
                PublishDataActivityNew.goPublishData(AskAndHelpActivity.this,rowsBeans.get(1));
            }
        });

        mDepartmentFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AccountManager.getSignState()) {
                    ToastCustomUtils.showShortTopCustomToast(AskAndHelpActivity.this, "请登录后操作");
                    Intent intent = new Intent(AskAndHelpActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Reads row 0 and does nothing if the request has not filled rowsBeans yet or
                // answered no rows.
                if (rowsBeans == null || rowsBeans.isEmpty()) {
                    return;
                }
                PublishDataActivityNew.goPublishData(AskAndHelpActivity.this,rowsBeans.get(0));
            }
        });
    }


    private void initData() {
        // Only 0 selects department mode; any other value, such as 2, selects report mode and
        // later reads rows.get(2).
        if (position==0){
            mTitle.setText("问政");
            mDepartmentFloat.setVisibility(View.VISIBLE);
        }else {
            mHelperFloatIv.setVisibility(View.VISIBLE);
            mTitle.setText("举报");
        }


        // The request body is this object sent as a raw JSON string rather than as form
        // parameters.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId",FrameWorkPreference.getAppId("mpp_appid"));
            jsonObject.put("clientType","android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RestClient
                .builder()
                .url("/system/cmsModule/list")
                .raw(jsonObject.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("askList", "++++++askList" + response);
                        TabBean tabBean = FrameWorkCore.getJsonObject(response, TabBean.class);
                        // Any nonzero code, or an empty rows list, leaves rowsBeans null, so both
                        // buttons do nothing.
                        if (tabBean.getCode() == 0) {
                            if (!tabBean.getRows().isEmpty()){
                                rowsBeans = tabBean.getRows();
                                HelpFragment helpFragment=null;
                                try {
                                    // If position is beyond the last row, get throws; the catch
                                    // below swallows it and no fragment is added.
                                    helpFragment = HelpFragment.newInstance(tabBean.getRows().get(position));
                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    // Uses add, not replace, so the container gets one fragment
                                    // each time initData runs, which is once per onCreate.
                                    transaction.add(R.id.fragment_container, helpFragment).commit();
                                }catch (Exception e){
                                }
                            }
                        }
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                // A failed request is only logged; rowsBeans stays null and the container stays
                // empty.
                Log.e("@@##", "onError++++++msg" + msg);
            }
        }).build()
                .post();
    }

    /**
     * Callers pass the mode index here; it is stored as the "position" extra that onCreate reads.
     */
    public static void start(Context context, int position) {
        Intent starter = new Intent(context, AskAndHelpActivity.class);
        mContext = context.getApplicationContext();
        starter.putExtra("position", position);
        context.startActivity(starter);
    }
}
