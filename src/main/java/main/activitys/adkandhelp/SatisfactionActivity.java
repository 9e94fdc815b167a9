/*
 * Shows a satisfaction ranking in a ListView. intView builds a CommonAdapter over the datas list,
 * binding five JSON fields per row through item_rank. initData then posts appId to
 * /system/articleContent/testSatisfaction. The response's "rows" array is copied into datas and
 * the adapter is notified. intView must run before initData so that mCommonAdapter exists when the
 * response callback uses it.
 */
package main.activitys.adkandhelp;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.appwidget.adpter.CommonAdapter;
import core.appwidget.adpter.ViewHolder;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.ISuccess;
import core.util.Utility;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SatisfactionActivity extends BaseActivity {
    private AppCompatTextView mTitle = null;
    private ListView listView;
    /**
     * Created once and filled in place by the response; the adapter is built over this list, so it
     * must not be reassigned.
     */
    private List<JSONObject> datas = new ArrayList<>();
    private CommonAdapter mCommonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.satisfacation_rank);
        // 初始化沉浸式
        initStatusBarHeight();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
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
        listView = (ListView) findView(R.id.listview);
        mCommonAdapter = new CommonAdapter<JSONObject>(this, datas, R.layout.item_rank) {
            @Override
            public void convert(ViewHolder holder, JSONObject jsonObject) {
                // optString returns an empty string for a missing key, so an absent field shows
                // blank text instead of throwing.
                holder.setText(R.id.pNum, jsonObject.optString("pNum"));
                holder.setText(R.id.cpName, jsonObject.optString("cpName"));
                holder.setText(R.id.wtNum, jsonObject.optString("wtNum"));
                holder.setText(R.id.hfRate, jsonObject.optString("hfRate"));
                holder.setText(R.id.myRate, jsonObject.optString("myRate"));
            }
        };
        listView.setAdapter(mCommonAdapter);
    }

    private void initData() {
        mTitle.setText("满意度");

        RestClient
                .builder()
                .url("/system/articleContent/testSatisfaction")
                .params("appId", FrameWorkPreference.getAppId("mpp_appid"))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("testSatisfaction==", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optJSONArray yields null when "rows" is missing or not an array; a
                            // body that is not valid JSON throws and is caught below, leaving the
                            // list unchanged.
                            Utility.addJSONArray2List(jsonObject.optJSONArray("rows"), datas);
                            // The list was changed outside the adapter, so this notification is
                            // what makes the ListView redraw.
                            mCommonAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .error(new IError() {
                    // Errors are ignored, so a failed request leaves the list empty with no
                    // message.
                    @Override
                    public void onError(int code, String msg) {
                    }
                })
                .build()
                .post();
    }
}
