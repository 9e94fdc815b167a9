/*
 * Shows a paged vertical list of JSON items for one channel id, loaded from a REST endpoint.
 * onCreateView builds the views, where initViews reads the channel id from the arguments, and then
 * requests page 1. The scroll listener calls loadMoreData when a downward scroll stops at the last
 * item, and that call appends the next page. mDatas is the list handed to the adapter, and both
 * loaders change it before notifying. An RxBus subscription for events with what 304 redraws the
 * list and is released in onDestroy through the CompositeDisposable.
 */
package main.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;
import core.util.Utility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import main.home.adapter.LikeSeeAdapter;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.LineItemDecoration;
import main.index.refresh.NoMoreDataFooterView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import widget.BaseFragment;

public class CityInforFragment extends BaseFragment {
    private RecyclerView recyclerView;
    public static final String CHANNELID = "channel_id";
    private List<JSONObject> mNewsList = new ArrayList<>();
    private CustomGifHeader mCustomGifHeader;
    private NoMoreDataFooterView customFooter;
    private LikeSeeAdapter mNewsAdapter;
    /**
     * Rows given to the adapter; page 1 replaces its content and later pages append to it.
     */
    private List<JSONObject> mDatas=new ArrayList<>();
    private static final String TAG = "NewsFragment";
    private TextView tvNewsEmpty;
    /**
     * Channel id sent as chcardId; it stays empty until initViews reads it, and while empty
     * neither loader sends a request.
     */
    private String mChanelId="";
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;
    /**
     * Last page number asked for; loadMoreData raises it before sending and lowers it on failure
     * or error, and a successful first-page load sets it back to 1.
     */
    private int mCurrentPage=1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.city_fragment_info, container, false);
        // initViews must run before requestNewsList, because it sets mChanelId from the arguments
        // that the request uses.
        initViews();
        requestNewsList();
        return mRootView;
    }

    protected void initViews() {
        customFooter = new NoMoreDataFooterView(activity);

        tvNewsEmpty = (TextView) findView(R.id.tv_news_empty);
        recyclerView = (RecyclerView) findView(R.id.rv_news_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new LineItemDecoration(activity, LinearLayoutManager.VERTICAL,R.drawable.list_divider));
        mNewsAdapter = new LikeSeeAdapter(activity, mDatas);
        // The footer view is created first so the adapter can show it at the list end.
        mNewsAdapter.setCustomLoadMoreView(customFooter);
        recyclerView.setAdapter(mNewsAdapter);
        recyclerView.addOnScrollListener(new MyScrollChange());
        mCustomGifHeader = new CustomGifHeader(activity);
        Bundle bundle = getArguments();
        // Without arguments mChanelId keeps its empty default and no request is sent.
        if (bundle != null) {
            mChanelId = bundle.getString(CHANNELID);
        }
        initRxBus();
    }



    @Override
    public void onResume() {
        super.onResume();
        if (mNewsAdapter != null && mNewsList != null && mNewsList.size() > 0) {
            mNewsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(compositeDisposable!=null){
            compositeDisposable.clear();
        }
    }

    private void initRxBus() {
        // An existing CompositeDisposable is reused, so every subscription lands in the one
        // container cleared in onDestroy.
        if(compositeDisposable==null) {
            compositeDisposable = new CompositeDisposable();
        }
        disposable = RxBus.getDefault().register(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) throws Exception {
                        // Only events with what 304 pass on; observeOn moves the redraw onto the
                        // main thread.
                        return event.what == 304;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        if (event.what == 304) {
                            if (mNewsAdapter != null) {
                                mNewsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }



    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }



    public class MyScrollChange extends RecyclerView.OnScrollListener {
        /**
         * True when the last onScrolled call reported a downward move, that is dy above 0.
         */
        boolean isSlidingToLast = false;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //获取最后一个完全显示的ItemPosition
                int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                // With 20 items, loading more needs item 19 fully visible and the last scroll step
                // downward; a final upward or zero step blocks it.
                int totalItemCount = manager.getItemCount();
                // 判断是否滚动到底部，并且是向下滚动
                if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                    // Without a network it only shows a toast, so mCurrentPage is not raised and
                    // the same page is asked for next time.
                    if(!NetUtils.isNetAvailable(getContext())){
                        Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    loadMoreData();
                }
            }
        }
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
            if (dy > 0) {
                //大于0表示，正在向下滚动
                isSlidingToLast = true;
            } else {
                //小于等于0表示停止或向上滚动
                isSlidingToLast = false;
            }
        }
    }

    private void requestNewsList(){
        // With no channel id it returns without a request; the posted runnable does nothing.
        if(TextUtils.isEmpty(mChanelId)){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            },500);
            return;
        }

        RestClient.builder().url("/plate/cmsPlateChcardInformation/Applist").params("chcardId", mChanelId)
                .params("pageNum","1").loader(getContext(), null).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("getCmsPlateChcardInformation=="+response);
                try {
                    JSONObject root = new JSONObject(response);
                    if(root.optInt("code")==0) {
                        // A successful first page resets paging so the next loadMoreData asks for
                        // page 2.
                        mCurrentPage=1;
                        JSONArray jsonArray = root.optJSONArray("rows");
                        // A response with no rows array is treated like an empty page.
                        if (jsonArray != null && jsonArray.length() != 0) {
                            // Old items are cleared only when new rows arrived, so a response
                            // without rows leaves the items shown before in place.
                            mDatas.clear();
                            Utility.addJSONArray2List(jsonArray, mDatas);
                        }
                        for(int i=0;i<mDatas.size();i++){
                            // Each item gets an empty sectionType before the adapter is told to
                            // redraw.
                            mDatas.get(i).put("sectionType","");
                        }
                        LogUtils.d("mDatas=="+mDatas);
                        mNewsAdapter.notifyDataSetChanged();
                        // The empty-state text shows only when the list holds no items after this
                        // load.
                        if(mDatas.size()==0){
                            tvNewsEmpty.setVisibility(View.VISIBLE);
                        }else {
                            tvNewsEmpty.setVisibility(View.GONE);
                        }
                    }else{
                        // A non-zero code shows the server's resultMsg and leaves the list and
                        // page number as they were.
                        ToastUtils.showShort(root.optString("resultMsg"), 0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
            }
        }).build().get();
    }


    private void loadMoreData(){
        if(TextUtils.isEmpty(mChanelId)){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            },500);
            return;
        }
        RestClient.builder().url("/plate/cmsPlateChcardInformation/Applist").params("chcardId", mChanelId)
                .params("pageNum",""+(++mCurrentPage)).loader(getContext(), null).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("getCmsPlateChcardInformation=More="+response);
                try {
                    JSONObject root = new JSONObject(response);
                    JSONArray jsonArray = root.optJSONArray("rows");
                    // This path appends rows without checking code; a page without rows adds
                    // nothing, but the adapter is still notified.
                    if (jsonArray != null && jsonArray.length() != 0) {
                        Utility.addJSONArray2List(jsonArray, mDatas);
                    }
                    mNewsAdapter.notifyDataSetChanged();
                    int total=root.optInt("total");
                    if(mDatas.size()>=total){
                    }else {
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                // Takes back the increment so the next scroll-triggered load asks for the same
                // page again; the error callback below does the same.
                mCurrentPage--;
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                mCurrentPage--;
            }
        }).build().get();
    }


    /**
     * Keeps the channel id in the arguments under CHANNELID, where initViews reads it once the
     * view is created.
     */
    public static CityInforFragment newInstance(String channelId){
        CityInforFragment fragment=new CityInforFragment();
        Bundle bundle=new Bundle();
        bundle.putString(CHANNELID,channelId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
