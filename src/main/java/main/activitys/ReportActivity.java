/*
 * Lets the user file a report by ticking reasons from a fixed list of ten, adding optional text
 * and submitting a JSON body. start() puts the report type and target id into the intent, and
 * initView reads them back, wires the back and submit buttons and builds the adapter. The adapter
 * binds the very JSONObjects held in mList, so tapping an icon writes "chose" into the shared list
 * that check() and getParam() read at submit time. initData runs after the adapter exists, fills
 * the list, notifies the adapter and sizes the ListView.
 */
package main.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.appwidget.adpter.CommonAdapter;
import core.appwidget.adpter.ViewHolder;
import core.net.RestClient;
import core.net.callback.ISuccess;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportActivity extends BaseActivity {

    /**
     * Extra keys written by start() and read in initView.
     */
    public static final String KEY_REP_TYPE = "key_rep_type";
    public static final String KEY_REP_ID = "key_rep_id";

    private ListView listView;
    private List<JSONObject> mList = new ArrayList<>();
    private CommonAdapter<JSONObject> mAdapter;
    /**
     * Replaced by the intent extras; a missing extra becomes null, and JSONObject.put with a null
     * value leaves that key out of the request body.
     */
    private String mRepType = "";
    private String mRepId = "";
    private EditText mEtRepContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_layout_old);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Keeps the keyboard hidden on entry and resizes the window when the keyboard opens for
        // the text field.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // initView must come first, because initData calls notifyDataSetChanged on the adapter
        // created there.
        initView();
        initData();
    }

    private void initView() {
        Intent intent = getIntent();
        if(intent != null) {
            mRepType = intent.getStringExtra(KEY_REP_TYPE);
            mRepId = intent.getStringExtra(KEY_REP_ID);
        }
        listView = (ListView)findView(R.id.listview);
        mEtRepContent=(EditText)findViewById(R.id.id_et_rep);
        findView(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findView(R.id.btn_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission is blocked unless at least one reason is ticked, which getParam
                // relies on when it trims the trailing separator.
                if(!check()) {
                    ToastUtils.showShort("请选择至少一项举报");
                    return;
                }
                Log.i("reportControl", getParam());
                // The body is the JSON string from getParam sent raw; getParam is computed twice
                // here, for the log and for the body, and both calls give the same text.
                RestClient.builder()
                        .url("/app/reportControl/save")
                        .raw(getParam())
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    Log.i("reportControl", response);
                                    JSONObject jsonObject = new JSONObject(response);
                                    // Code 0 confirms the report and closes the screen; any other
                                    // code shows the server's msg, and a parse error shows
                                    // nothing.
                                    if(jsonObject.optInt("code") == 0) {
                                        ToastUtils.showShort("已提交您的举报");
                                        finish();
                                    } else {
                                        ToastUtils.showShort(jsonObject.optString("msg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .build()
                        .post();
            }
        });
        mAdapter = new CommonAdapter<JSONObject>(this, mList, R.layout.report_item_layout) {
            @Override
            public void convert(final ViewHolder viewHolder, final JSONObject item) {
                viewHolder.setText(R.id.text, item.optString("name"));
                if(item.optBoolean("chose")) {
                    viewHolder.setImageResource(R.id.img, R.mipmap.time_line_begin);
                } else {
                    viewHolder.setImageResource(R.id.img, R.mipmap.setup_select_other);
                }
                // The tap flips "chose" on the bound item and swaps the icon directly, without
                // notifying the adapter.
                viewHolder.setOnClickListener(R.id.img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // optBoolean returns false when "chose" is missing, so an item without the
                        // key counts as unticked.
                        if(item.optBoolean("chose")) {
                            viewHolder.setImageResource(R.id.img, R.mipmap.setup_select_other);
                            try {
                                item.put("chose", false);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            viewHolder.setImageResource(R.id.img, R.mipmap.time_line_begin);
                            try {
                                item.put("chose", true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        };
        listView.setAdapter(mAdapter);
    }

    /**
     * Returns true if any item is ticked; an empty list returns false.
     */
    private boolean check() {
        boolean flag = false;
        int count = mList.size();
        for (int i = 0; i < count; i++) {
            JSONObject jsonObject = mList.get(i);
            if(jsonObject.optBoolean("chose")) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Joins the ticked names in list order with "-" and wraps them with the type, target id, typed
     * content and app id. For example, ticking "抹黑" and "抄袭" gives "抹黑-抄袭-", and the last
     * character is then removed. Returns "" if building the JSON throws.
     */
    private String getParam() {
        StringBuilder stringBuilder = new StringBuilder();
        int count = mList.size();
        for (int i = 0; i < count; i++) {
            JSONObject jsonObject = mList.get(i);
            if(jsonObject.optBoolean("chose")) {
                stringBuilder.append(jsonObject.optString("name"))
                        .append("-");
            }
        }
        // Assumes at least one name was appended, since on an empty builder length() - 1 is -1;
        // the submit handler checks this with check().
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        JSONObject param = new JSONObject();
        String paramStr = "";
        try {
            param.put("repType", mRepType);
            param.put("repReason", stringBuilder.toString());
            param.put("repedUserId", mRepId);
            param.put("repContent", mEtRepContent.getText().toString());
            param.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
            paramStr = param.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return paramStr;
    }

    /**
     * Builds the ten reasons in display order; items without a "chose" key read as unticked
     * through optBoolean's false default.
     */
    private void initData() {
        JSONObject type1 = new JSONObject();
        try {
            type1.put("name", "内容不实");
            type1.put("chose", false);
            mList.add(type1);
            JSONObject type2 = new JSONObject();
            type2.put("name", "广告软文");
            type1.put("chose", false);
            mList.add(type2);
            JSONObject type3 = new JSONObject();
            type3.put("name", "旧闻重复");
            type1.put("chose", false);
            mList.add(type3);
            JSONObject type4 = new JSONObject();
            type4.put("name", "低俗色情");
            type1.put("chose", false);
            mList.add(type4);
            JSONObject type5 = new JSONObject();
            type5.put("name", "涉嫌违法犯罪");
            type1.put("chose", false);
            mList.add(type5);
            JSONObject type6 = new JSONObject();
            type6.put("name", "涉嫌歧视、恶意");
            type1.put("chose", false);
            mList.add(type6);
            JSONObject type7 = new JSONObject();
            type7.put("name", "抹黑");
            type1.put("chose", false);
            mList.add(type7);
            JSONObject type8 = new JSONObject();
            type8.put("name", "抄袭");
            type1.put("chose", false);
            mList.add(type8);
            JSONObject type9 = new JSONObject();
            type9.put("name", "侵犯名誉/商誉/隐私/肖像权等");
            type1.put("chose", false);
            mList.add(type9);
            JSONObject type10 = new JSONObject();
            type10.put("name", "其他问题");
            type1.put("chose", false);
            mList.add(type10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Refreshes the list before measuring, so setHeight counts all ten rows.
        mAdapter.notifyDataSetChanged();
        setHeight();
    }

    /**
     * Inflates a fresh view for each row, measures it with unspecified width and height, and sums
     * the heights plus 20 px into the ListView's layout params. For example, ten rows of 48 px
     * give 500.
     */
    public void setHeight() {
        int totalHeight = 0;
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View listItem = mAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = totalHeight + 20;
    }

    /**
     * Entry point for callers: packs the report type and reported id under the two keys and
     * launches the screen from the given context.
     */
    public static void start(Context context, String repType, String repId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(KEY_REP_TYPE, repType);
        intent.putExtra(KEY_REP_ID, repId);
        context.startActivity(intent);
    }
}
