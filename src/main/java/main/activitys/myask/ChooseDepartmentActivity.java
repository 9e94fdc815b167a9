/*
 * Lists the accounts of the type passed in the "key_type" extra and returns the one the user taps.
 * onCreate must call initViews before initEvents, because initEvents configures the refresh view
 * and adapter that initViews creates. initDatas then posts the type and app id to the account list
 * endpoint and refills the shared list. Pull-to-refresh calls initDatas again after a network
 * check. Tapping an item puts the chosen MediaNumberBean into the result intent under
 * KEY_DEPARTMENT_NAME and finishes.
 */
package main.activitys.myask;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.GsonUtil;
import core.util.NetUtils;
import core.util.storage.FrameWorkPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.adapter.ChooseAdapter;
import main.activitys.myask.bean.MediaNumberBean;
import main.index.refresh.CustomGifHeader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择部门列表
 */
public class ChooseDepartmentActivity extends BaseActivity implements ChooseAdapter.OnItemClickListener {

    private XRefreshView mRefreshView;
    private RecyclerView mChooseRv;
    private ChooseAdapter mAdapter;
    /**
     * This list is given to the adapter when the adapter is built and is only changed in place, so
     * each refresh shows through notifyDataSetChanged.
     */
    private List<MediaNumberBean> datas = new ArrayList<>();
    public static final String KEY_DEPARTMENT_NAME = "key_choose_department";
    public static final String KEY_DEPARTMENT_ID = "key_department_id";
    /**
     * Account type from the "key_type" extra; when it is null no request is sent and the list
     * stays empty.
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_department);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        initViews();
        initEvents();
        initDatas();
    }

    private void initDatas() {

        if(getIntent()!=null){
            mType = getIntent().getStringExtra("key_type");
        }

        if(mType!=null) {

            // org.json's put declares a checked JSONException, which is why the body is built
            // inside try.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("officialType", mType);
                jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RestClient.builder()
                    .url("/system/account/listAndUser")
                    .raw(jsonObject.toString())
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {

                            Log.i("ChooseDepartment",response);

                            // The "rows" field holds the account array; the Gson TypeToken keeps
                            // the element type so each entry becomes a MediaNumberBean.
                            String departmentList = JSON.parseObject(response).getString("rows");
                            Type listType = new TypeToken<ArrayList<MediaNumberBean>>() {
                            }.getType();

                            List<MediaNumberBean> msDepartmentDataBean = GsonUtil.getGson().fromJson(departmentList, listType);

                            // The list is cleared only when the answer arrives, so pull-to-refresh
                            // replaces the entries instead of appending to them, and a failed
                            // refresh keeps those shown.
                            datas.clear();
                            datas.addAll(msDepartmentDataBean);

                            // Success, error and failure all call stopRefresh(false), so the pull
                            // header always collapses whatever the outcome.
                            mRefreshView.stopRefresh(false);
                            mAdapter.notifyDataSetChanged();
                        }
                    })
                    .error(new IError() {
                        @Override
                        public void onError(int code, String msg) {
                            mRefreshView.stopRefresh(false);
                        }
                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            mRefreshView.stopRefresh(false);
                        }
                    })
                    .build()
                    .post();
        }
    }

    private void initEvents() {
        // Allows pull-down refresh only: load-more and auto-refresh are off, and the header stays
        // pinned for 1500 ms after refreshing.
        mRefreshView.setPullRefreshEnable(true);
        mRefreshView.setAutoRefresh(false);
        mRefreshView.setPullLoadEnable(false);
        mRefreshView.setPinnedTime(1500);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader customGifHeader = new CustomGifHeader(this);
        mRefreshView.setCustomHeaderView(customGifHeader);
        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        mRefreshView.setAutoLoadMore(false);

        mAdapter.setOnItemClickListener(this);


        //加载数据设置
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            //刷新逻辑
            @Override
            public void onRefresh() {


                // Without a network connection the refresh ends at once with a toast, and the
                // current entries stay.
                if (!NetUtils.isNetAvailable(ChooseDepartmentActivity.this)) {
                    mRefreshView.stopRefresh(false);

                    Toast.makeText(ChooseDepartmentActivity.this, getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }

                initDatas();
            }


        });
    }

    private void initViews() {
        mRefreshView = (XRefreshView) findViewById(R.id.id_refresh_view);
        mChooseRv = (RecyclerView) findViewById(R.id.id_content_rv);

        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mChooseRv.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list object that initDatas later clears and refills.
        mAdapter = new ChooseAdapter(this, datas);
        mChooseRv.setAdapter(mAdapter);
    }

    @Override
    public void onItemClickListener(MediaNumberBean mediaNumberBean) {
        // The bean goes into the intent as an extra, which requires MediaNumberBean to be
        // Parcelable or Serializable; the caller reads it under KEY_DEPARTMENT_NAME.
        Intent intent = new Intent();
        intent.putExtra(KEY_DEPARTMENT_NAME, mediaNumberBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
