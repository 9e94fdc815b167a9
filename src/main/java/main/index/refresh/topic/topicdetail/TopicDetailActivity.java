/*
 * Shows one topic: a request by topic id fills a header with the title, description, image and tag
 * buttons, and the number of tags then picks what the list below shows. With two or more tags the
 * list has one section per tag, all built from that same response. With exactly one tag it
 * switches to a paged feed of that tag's items, fetched by a second request that also drives
 * load-more. Pull-to-refresh resets paging and runs the topic request again, and the share button
 * forwards the saved share fields to ShareActivity.
 */
package main.index.refresh.topic.topicdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.appwidget.adpter.CommonAdapter;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.DisplayUtils;
import core.util.NetUtils;
import core.util.ToastCustomUtils;

import java.util.ArrayList;
import java.util.List;

import main.home.adapter.LikeSeeAdapter;
import main.index.refresh.CustomGifHeader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import share.ShareActivity;

import utils.Utility;

import ralretec.player.util.WDTVideoUtils;

public class TopicDetailActivity extends BaseActivity {
    private View mHeadView;
    private TopicDetailListAdapter adapter;
    private RecyclerView recyclerView;
    private XRefreshView mRefresh;
    /**
     * One JSON array per tag, in the same order as gradviewData; TopicDetailListAdapter reads both
     * lists by position, so they must stay aligned.
     */
    private List<JSONArray> datas = new ArrayList();
    /**
     * Tag objects from the response's contType array; their count chooses between the sectioned
     * list and the single-tag feed.
     */
    private List<JSONObject> gradviewData = new ArrayList();
    private String topicId;
    private ImageView headImg;
    private GridView headGridView;
    private TextView title;
    private TextView info;
    private TextView toolbar_title;
    private CommonAdapter<JSONObject> gradviewAdapter;
    /**
     * These share fields are saved from the topic response and stay null until it succeeds.
     */
    private String mShareImageURL;
    private String mShareDesc;
    private String mShareURL;
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;
    /**
     * Tells the paged request's callbacks which indicator to stop; the refresh and load-more
     * listeners set it.
     */
    private int refreshType = REFRESH;
    /**
     * Set once the single-tag feed holds at least the server's total; from then on, pages that
     * arrive are not appended until a refresh clears it.
     */
    private boolean noData = false;
    private LinearLayout vertical_layout;
    /**
     * Items of the single-tag feed, shared with mAdapter.
     */
    private List<JSONObject> itemDatas = new ArrayList<>();
    private LikeSeeAdapter mAdapter;
    /**
     * Next page to ask for: reset to 1 on refresh and increased after every successful page
     * response, whatever its code.
     */
    private int pageIndex = 1;//page

    /**
     * Topic id and tag id sent by the paged request; they are set only in the single-tag branch.
     */
    private String itemId;
    private String contTypeId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_detail_layout);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Read before initview, because the refresh started there leads to the request that sends
        // this id.
        topicId = getIntent().getStringExtra("id");
        initview();
    }

    public static void start(Context from, String topicid) {
        Intent intent = new Intent(from, TopicDetailActivity.class);
        intent.putExtra("id", topicid);
        from.startActivity(intent);
    }


    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which Android needs when the caller is not an Activity context.
     */
    public static void startNewFlag(Context from, String topicid) {
        Intent intent = new Intent(from, TopicDetailActivity.class);
        intent.putExtra("id", topicid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    private void initview() {
        findView(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        findView(R.id.menu_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShare();
            }
        });
        // Pull-down refresh and automatic load-more are on, but auto refresh is off; the first
        // load is started by hand at the end of this method.
        mRefresh = (XRefreshView) findView(R.id.xrefreshview);
        mRefresh.setPullRefreshEnable(true);
        mRefresh.setAutoRefresh(false);
        mRefresh.setPullLoadEnable(true);
        mRefresh.setAutoLoadMore(true);
        mRefresh.setPinnedTime(1500);
        mRefresh.setMoveForHorizontal(true);
        CustomGifHeader header = new CustomGifHeader(TopicDetailActivity.this);
        mRefresh.setCustomHeaderView(header);

        mRefresh.enableReleaseToLoadMore(false);
        mRefresh.enableRecyclerViewPullUp(true);
        mRefresh.enablePullUpWhenLoadCompleted(true);
        mRefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network the indicator is stopped and a toast is shown, and the current
                // content stays as it is.
                if (!NetUtils.isNetAvailable(TopicDetailActivity.this)) {
                    mRefresh.stopRefresh(false);
                    ToastCustomUtils.showShortTopCustomToast(TopicDetailActivity.this, getResources().getString(R.string.request_network_check));
                    return;
                }
                // Resets paging so that the single-tag feed starts again from page 1 and accepts
                // new pages again.
                refreshType = REFRESH;
                pageIndex = 1;
                noData = false;
                requstData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                refreshType = LOADMORE;
                // Load-more applies only to the single-tag feed. It is refused when offline,
                // before that adapter exists, or while the sectioned adapter is shown.
                if (!NetUtils.isNetAvailable(TopicDetailActivity.this) || mAdapter == null || recyclerView.getAdapter() != mAdapter) {
                    mRefresh.stopLoadMore();
                    return;
                } else {
                    // Clears any earlier load-complete state before the next page is requested.
                    mRefresh.setLoadComplete(false);
                    requestData(false);
                }
            }
        });
        toolbar_title = (TextView) findView(R.id.toolbar_title);
        recyclerView = (RecyclerView) findView(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the activity's own lists, so later clear and add calls show up after a
        // notify.
        adapter = new TopicDetailListAdapter(this, datas, gradviewData);
        // The header is inflated once and its child views are looked up here; the single-tag
        // branch moves this same header to mAdapter.
        mHeadView = adapter.setHeaderView(R.layout.topic_detail_head_layout, recyclerView);
        headImg = (ImageView) mHeadView.findViewById(R.id.img);
        headGridView = (GridView) mHeadView.findViewById(R.id.gradview);
        title = (TextView) mHeadView.findViewById(R.id.title);
        info = (TextView) mHeadView.findViewById(R.id.infomation);
        vertical_layout = (LinearLayout) mHeadView.findViewById(R.id.vertical_layout);
        // Starts the first load; the topic request itself is issued from onRefresh.
        mRefresh.startRefresh();
    }

    /**
     * Until the topic loads, the URL and image fields are empty, so empty strings are sent;
     * otherwise the topic id is appended as a query, so a share URL X becomes X?id=<topicId>. The
     * title comes from the toolbar, which the topic response sets.
     */
    private void onShare() {
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("shareURL", TextUtils.isEmpty(mShareURL) ? "" : mShareURL + "?id=" + topicId);
        intent.putExtra("shareImageURL", TextUtils.isEmpty(mShareImageURL) ? "" : mShareImageURL);
        intent.putExtra("title", toolbar_title.getText().toString());
        intent.putExtra("text", mShareDesc);
        intent.putExtra("from", "setting");
        startActivityForResult(intent, 0);
    }

    /**
     * Adds up the measured heights of the items at positions 0, 4, 8 and so on (one per step of
     * four), then adds 20 px; for 9 items that is three measured heights plus 20. The result is
     * written into the grid's own layout params object, with the width set to match parent.
     */
    public void setHeight() {
        int totalHeight = 0;
        int count = gradviewAdapter.getCount();
        for (int i = 0; i < count; i += 4) {
            View listItem = gradviewAdapter.getView(i, null, headGridView);//获取子项View 的宽高
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = headGridView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        totalHeight += 20;
        params.height = totalHeight;

    }

    /**
     * Fetches the topic by topicId, rebuilds the header, then lets the tag count decide the list
     * mode; the failure and error callbacks only stop the refresh indicator.
     */
    private void requstData() {
        RestClient.builder()
                .url("/product/cmsContent/getSubjectById")
                .params("id", topicId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("getSubjectById==" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only code 200 updates the page. Any other code stops the refresh
                            // indicator and shows the server's message.
                            if (jsonObject != null && jsonObject.optInt("code") == 200) {
                                // The header text, share fields and image all come from this one
                                // response.
                                toolbar_title.setText(jsonObject.optString("title"));
                                title.setText(jsonObject.optString("subjectName"));
                                info.setText(jsonObject.optString("subjectDesc"));
                                mShareDesc = jsonObject.optString("subjectDesc");
                                mShareURL = jsonObject.optString("shareUrl");

                                Glide.with(TopicDetailActivity.this)
                                        .load(jsonObject.optString("headerImg"))
                                        .into(headImg);
                                mShareImageURL = jsonObject.optString("headerImg");
                                // Clearing the tags and tag rows first keeps a refresh from adding
                                // them twice.
                                gradviewData.clear();
                                vertical_layout.removeAllViews();
                                Utility.addJSONArray2List(jsonObject.optJSONArray("contType"), gradviewData);
                                // nums is a rough character budget per row, the screen width
                                // divided by 16dp; for example, 1080 px at 3x density gives 1080 /
                                // 48 = 22.
                                final int screenwidth = WDTVideoUtils.getScreenWidth(TopicDetailActivity.this);
                                int dpToPx = DisplayUtils.dpToPx(TopicDetailActivity.this, 16);
                                int nums = screenwidth / dpToPx;
                                LogUtils.d("nums==" + nums);
                                LinearLayout layout = new LinearLayout(TopicDetailActivity.this);
                                layout.setOrientation(LinearLayout.HORIZONTAL);
                                layout.setGravity(Gravity.LEFT);
                                // An empty tag array only stops the refresh indicator.
                                if (gradviewData.size() > 1) {
                                    // Sectioned mode uses the adapter built in initview, which
                                    // already holds the header.
                                    recyclerView.setAdapter(adapter);
                                    vertical_layout.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < gradviewData.size(); i++) {
                                        final JSONObject item = gradviewData.get(i);
                                        // A tag that does not fit the remaining budget closes the
                                        // current row and starts a new one with the full budget; a
                                        // tag that fits costs 2 extra for its margins. With 22: a
                                        // 4-character tag leaves 22 - 2 - 4 = 16, a 10-character
                                        // one leaves 4, and a 6-character one opens a new row,
                                        // leaving 22 - 6 = 16.
                                        if (nums < item.optString("contTypeName").length()) {
                                            vertical_layout.addView(layout);

                                            layout = new LinearLayout(TopicDetailActivity.this);
                                            layout.setOrientation(LinearLayout.HORIZONTAL);
                                            layout.setGravity(Gravity.LEFT);
                                            nums = screenwidth / dpToPx;

                                        } else {
                                            nums = nums - 2;
                                        }
                                        TextView textView = new TextView(TopicDetailActivity.this);
                                        textView.setTextColor(getResources().getColor(R.color.textColorPrimary));
                                        textView.setText(item.optString("contTypeName"));
                                        textView.setPadding(15, 5, 15, 5);
                                        textView.setBackgroundColor(getResources().getColor(R.color.colorPrimarylit));
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        layoutParams.setMargins(20, 10, 20, 10);
                                        textView.setLayoutParams(layoutParams);
                                        // Each tag opens TopicListActivity for this topic and this
                                        // tag, with the tag name as its title.
                                        textView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(TopicDetailActivity.this, TopicListActivity.class);
                                                intent.putExtra("id", topicId);
                                                intent.putExtra("contTypeId", item.optString("contTypeId"));
                                                intent.putExtra("title", item.optString("contTypeName"));
                                                startActivity(intent);

                                            }
                                        });
                                        layout.addView(textView);
                                        nums -= item.optString("contTypeName").length();
                                    }
                                    // Adds the last row, which is still open after the loop.
                                    vertical_layout.addView(layout);
                                    // Section data comes from the same response, keyed by tag id.
                                    initDatas(jsonObject.optJSONObject("contTypeList"));
                                    // Both indicators are stopped here, since this mode sends no
                                    // further request.
                                    mRefresh.stopLoadMore(false);
                                    mRefresh.stopRefresh(false);
                                } else if (!gradviewData.isEmpty()) {//当只有一个tags
                                    vertical_layout.setVisibility(View.GONE);
                                    // A new LikeSeeAdapter over itemDatas takes over the header;
                                    // having this adapter shown is what lets load-more run.
                                    mAdapter = new LikeSeeAdapter(TopicDetailActivity.this, itemDatas);
                                    mAdapter.setHeaderView(mHeadView, recyclerView);
                                    recyclerView.setAdapter(mAdapter);
                                    itemId = topicId;
                                    contTypeId = gradviewData.get(0).optString("contTypeId");
                                    // Loads page pageIndex (1 after a refresh) and replaces
                                    // itemDatas; that request is what stops the refresh indicator.
                                    requestData(true);

                                } else {
                                    mRefresh.stopRefresh(false);
                                }
                            } else {
                                mRefresh.stopRefresh(false);
                                ToastCustomUtils.showShortCenterCustomToast(TopicDetailActivity.this, jsonObject.optString("msg"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mRefresh.stopRefresh(false);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mRefresh.stopRefresh(false);
                    }
                })
                .build()
                .get();
    }

    /**
     * Builds one array per tag, in tag order, looking each one up by its contTypeId in the
     * response's contTypeList object. A tag with no matching key adds null, so positions stay
     * aligned with gradviewData.
     */
    private void initDatas(JSONObject objects) {
        datas.clear();
        for (int i = 0; i < gradviewData.size(); i++) {
            JSONObject item = gradviewData.get(i);
            datas.add(objects.optJSONArray(item.optString("contTypeId")));
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Loads one page of up to 100 items for itemId and contTypeId into itemDatas; isFirst replaces
     * the list, otherwise the rows are appended.
     */
    private void requestData(final boolean isFirst) {
        RestClient
                .builder()
                .url("/product/cmsContent/getTypeContent")
                .params("id", itemId)
                .params("contTypeId", contTypeId)
                .params("pageNum", pageIndex)
                .params("pageSize", 100)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("getTypeContent==", response);
                        // The page counter moves forward on every success callback, before the
                        // response code is checked.
                        pageIndex++;

                        try {
                            JSONObject dataobject = new JSONObject(response);
                            int code = dataobject.optInt("code");
                            // Rows are taken only for code 0 and only while the total has not been
                            // reached; any other case shows the no-more toast.
                            if (code == 0 && !noData) {

                                if (!isFirst) {
                                    core.util.Utility.addJSONArray2List(dataobject.optJSONArray("rows"), itemDatas);
                                } else {
                                    itemDatas.clear();
                                    core.util.Utility.addJSONArray2List(dataobject.optJSONArray("rows"), itemDatas);
                                }

                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastCustomUtils.showShortCenterCustomToast(TopicDetailActivity.this, "没有更多了");
                            }

                            // Once the list holds the server's total, noData stops further appends
                            // until a refresh. With total 150, page 1 gives 100 items and page 2
                            // brings the list to 150, which sets the flag. A missing total reads
                            // as 0 and sets the flag at once.
                            if (itemDatas.size() >= dataobject.optInt("total")) {
                                noData = true;
                            }
                            // 1 is REFRESH, so the indicator stopped is the one that started this
                            // request.
                            if (refreshType == 1)
                                mRefresh.stopRefresh();
                            else {
                                mRefresh.stopLoadMore();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Failure and error stop whichever indicator the request started.
                        if (refreshType == REFRESH) {
                            mRefresh.stopRefresh(false);
                        } else {
                            mRefresh.stopLoadMore(false);
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (refreshType == REFRESH) {
                            mRefresh.stopRefresh(false);
                        } else {
                            mRefresh.stopLoadMore(false);
                        }
                    }
                })
                .build()
                .get();

    }

}
