/*
 * Shows the current user's submitted reports as a paged list with pull-to-refresh and load-more,
 * and each row opens its detail screen. initData posts page 1 to the report-list endpoint and
 * replaces mDatas. loadMore raises mCurrentPage first, appends the next page, and lowers the
 * counter again when the request fails or the response code is non-zero. The adapter holds the
 * same list object as mDatas, so every change is made to that list and then followed by
 * notifyDataSetChanged. Both loaders compare the list size with the server total to tell
 * XRefreshView whether more pages remain.
 */
package main.mine.mypublish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.GsonUtil;
import core.util.NetUtils;
import core.util.TimeUtils;
import core.util.Utils;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;

/**
 * 我的发布
 */

public class MyPublishActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private XRefreshView mRefreshView;
    private MyPublishAdapter mAdapter;
    /**
     * The last page number loaded. initData resets it to 1 and loadMore raises it before each
     * request, so every load-more path that adds no rows must lower it again.
     */
    private int mCurrentPage = 1;// 默认页数

    /**
     * Shared with MyPublishAdapter by reference, so clearing or appending here changes what the
     * list shows once notifyDataSetChanged is called.
     */
    private List<BaseContentItemBean.ContentItemBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish);
        initActionBar(true);
        // initView must run before initData because the response callbacks use mRefreshView and
        // mAdapter, which are created there.
        initView();
        initData();
    }

    private void initView() {
        findViewById(R.id.arrow_back).setOnClickListener(this);
        findViewById(R.id.id_tv_publish).setOnClickListener(this);

        //初始化视图组件及其添加监听器
        mRefreshView = (XRefreshView) findViewById(R.id.id_refresh_view);
        mRecyclerView = (RecyclerView) findViewById(R.id.id_recycler_view);

        //设置线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter receives mDatas itself, not a copy. It must exist before initEvents, because
        // initEvents attaches the custom footer to it.
        mAdapter = new MyPublishAdapter(this, mDatas);
        //为RecyclerView对象设置适配器
        mRecyclerView.setAdapter(mAdapter);
        initEvents();
    }

    private void initData() {
        final JSONObject jsonObject = new JSONObject();
        // A refresh always asks for page 1, however many pages are already shown.
        jsonObject.put("pageNum", 1);
        jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        RestClient.builder()
                .url("/app/cmsCollectReportContent/getReportList")
                .raw(jsonObject.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The refresh animation stops before parsing, so the header is dismissed
                        // even when the response code is non-zero.
                        mRefreshView.stopRefresh();
                        BaseContentItemBean itemBean = GsonUtil.getGson().fromJson(response, BaseContentItemBean.class);
                        if (itemBean.getCode() == 0) {
                            mDatas.clear();
                            mDatas.addAll(itemBean.getRows());
                            // The page counter is reset together with the list, so the next
                            // load-more asks for page 2.
                            mCurrentPage = 1;
                            mAdapter.notifyDataSetChanged();
                            // For example, if the response reports a total of 25 and 10 rows came
                            // back, 10 is below 25 and load-more stays enabled. Once the list
                            // reaches 25 rows, the footer switches to the no-more state.
                            if (mDatas.size() >= itemBean.getTotal()) {
                                mRefreshView.setLoadComplete(true);//已完成加载,没有新的数据
                            } else {
                                // This is set explicitly because an earlier load may have marked
                                // loading complete. Without it, a refresh would leave load-more
                                // disabled.
                                mRefreshView.setLoadComplete(false);
                            }
                        } else {
                            // On a non-zero code the rows already shown are kept and only the
                            // server message is displayed.
                            ToastUtils.showShort(itemBean.getMsg());
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Failure and error only end the refresh animation, and the list and page
                        // counter keep their previous values.
                        mRefreshView.stopRefresh();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mRefreshView.stopRefresh();
                    }
                })
                .build()
                .post();
    }

    private void loadMore() {
        JSONObject jsonObject = new JSONObject();
        // 分页参数
        jsonObject.put("pageNum", ++mCurrentPage);
        jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        RestClient.builder()
                .url("/app/cmsCollectReportContent/getReportList")
                .raw(jsonObject.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        BaseContentItemBean itemBean = GsonUtil.getGson().fromJson(response, BaseContentItemBean.class);
                        // stopLoadMore(true) runs before the code check, so the footer is released
                        // on every successful HTTP response.
                        mRefreshView.stopLoadMore(true);
                        if (itemBean.getCode() != 0) {
                            mCurrentPage--;
                            ToastUtils.showShort(itemBean.getMsg());
                            return;
                        }
                        // Rows are appended rather than replaced, so earlier pages stay above the
                        // new ones.
                        mDatas.addAll(itemBean.getRows());
                        mAdapter.notifyDataSetChanged();
                        // Unlike initData there is no else branch. Load completion is only
                        // switched on here and is switched back off by a refresh.
                        if (mDatas.size() >= itemBean.getTotal()) {
                            mRefreshView.setLoadComplete(true);//已完成加载,没有新的数据
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Reverses the increment made before the request.
                        mCurrentPage--;
                        mRefreshView.stopLoadMore(true);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mCurrentPage--;
                        mRefreshView.stopLoadMore(true);
                    }
                })
                .build()
                .post();
    }

    /**
     * 设置下拉刷新和上拉加载更多监听器
     */
    private void initEvents() {
        //设置是否可以下拉刷新
        mRefreshView.setPullRefreshEnable(true);
        //设置是否自动刷新
        mRefreshView.setAutoRefresh(false);
        // 设置是否可以上拉加载
        mRefreshView.setPullLoadEnable(true);
        // 设置静止刷新时间
        mRefreshView.setPinnedTime(1500);
        //设置是否允许横向滑动
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader customHeader = new CustomGifHeader(this);
        mRefreshView.setCustomHeaderView(customHeader);
        // 设置是否需要松开手指才加载更多
        mRefreshView.enableReleaseToLoadMore(false);
        //设置RecyclerView 是否允许上拉加载
        mRefreshView.enableRecyclerViewPullUp(true);
        //设置是否在加载完成后可以保持footerview 视图,true可以保持,false不能保持
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        mRefreshView.setAutoLoadMore(true);
        // The no-more footer is attached through the adapter, which is why initView creates the
        // adapter before calling initEvents.
        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(this));
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh() {
                // Without a network connection the refresh is cancelled with stopRefresh(false), a
                // toast is shown, and no request is sent.
                if (!NetUtils.isNetAvailable(MyPublishActivity.this)) {
                    mRefreshView.stopRefresh(false);
                    ToastUtils.showShort(R.string.request_network_check);
                    return;
                }
                initData();
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // Without a network connection the footer is released silently. mCurrentPage is
                // left untouched because loadMore is never called.
                if (!NetUtils.isNetAvailable(MyPublishActivity.this)) {
                    mRefreshView.stopLoadMore(true);
                    return;
                }
                loadMore();
            }
        });
        // 马上进入自动刷新
        mRefreshView.startRefresh();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.arrow_back) {
            finish();
        } else if (vId == R.id.id_tv_publish) {
            MyNewsActivity.start(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 23 together with RESULT_OK reloads the list from page one; any other
        // result is ignored.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            initData();
        }
    }

    /**
     * Launches this screen without extras, because the list is fetched entirely from the server.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyPublishActivity.class);
        context.startActivity(starter);
    }

    /**
     * Holds the views of one item_my_publish row, looked up once at creation so binding does not
     * search the hierarchy again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImage;
        private TextView mTitle;
        private TextView mTypeName;
        private TextView mTime;
        private TextView mStatues;

        //每个子项的布局里包含的组件
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImage = (ImageView) itemView.findViewById(R.id.fl_iv_face_img);
            mTitle = (TextView) itemView.findViewById(R.id.item_title);
            mTypeName = (TextView) itemView.findViewById(R.id.id_tv_type);
            mTime = (TextView) itemView.findViewById(R.id.tv_time);
            mStatues = (TextView) itemView.findViewById(R.id.id_tv_statues);
        }

    }

    /**
     * RecyclerView的适配器
     */
    public class MyPublishAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private List<BaseContentItemBean.ContentItemBean> datas;
        private final LayoutInflater mInflater;// 得到一个LayoutInfalter对象用来导入布局

        public MyPublishAdapter(Context context, List<BaseContentItemBean.ContentItemBean> list) {
            this.mContext = context;
            this.datas = list;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public RecyclerView.ViewHolder getViewHolder(View itemView) {
            // Returns the same holder type as onCreateViewHolder, so the cast in onBindViewHolder
            // holds for either path.
            return new ViewHolder(itemView);
        }

        // 重写的第一个方法
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean footerViewBuried) {
            // 导入布局并实例化ViewHolder对象
            return new ViewHolder(mInflater.inflate(R.layout.item_my_publish, parent, false));
        }

        // 重写的第二个方法
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder realHolder, final int position, boolean footerViewBuried) {
            ViewHolder holder = (ViewHolder) realHolder;
            // 绑定数据
            final BaseContentItemBean.ContentItemBean contentItemBean = datas.get(position);
            // The image view is hidden when the URL string is empty or null, so a recycled row
            // does not keep an old picture.
            if (!TextUtils.isEmpty(contentItemBean.getReportPhotoUrls())) {
                holder.mImage.setVisibility(View.VISIBLE);
                // Only the first entry of the comma-separated list is shown. For example,
                // "a.jpg,b.jpg" displays a.jpg.
                String[] imgUrl = contentItemBean.getReportPhotoUrls().split(",");
                ImageLoaderManager.getInstance().displayImageForView(holder.mImage, imgUrl[0]);
            } else {
                holder.mImage.setVisibility(View.GONE);
            }
            holder.mTitle.setText(Utils.checkValue(contentItemBean.getReportTitle()));
            holder.mTypeName.setText(Utils.checkValue(contentItemBean.getReportCategoryName()));
            holder.mTime.setText(TimeUtils.formatPublishTime(contentItemBean.getReportTime()));
            // Verify status 1, 0 and 2 map to approved, pending and rejected. Any other value
            // clears the text, so a recycled row does not keep an old label.
            if (1 == contentItemBean.getVerifyStatus()) {
                holder.mStatues.setText("已审核");
            } else if (0 == contentItemBean.getVerifyStatus()) {
                holder.mStatues.setText("待审核");
            } else if (2 == contentItemBean.getVerifyStatus()) {
                holder.mStatues.setText("已拒绝");
            } else {
                holder.mStatues.setText("");
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row's report id, which ReportDetailActivity reads back from its
                    // launch intent.
                    ReportDetailActivity.start(mContext, contentItemBean.getReportId());
                }
            });
        }

        //返回View条目的总数
        @Override
        public int getAdapterItemCount() {
            // Counts only the data rows and leaves out the footer set in initEvents.
            return datas.size();
        }

    }
}
