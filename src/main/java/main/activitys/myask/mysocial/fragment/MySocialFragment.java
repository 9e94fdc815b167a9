/*
 * Lazily loaded screen that shows a pull-to-refresh list of social items of one kind, chosen by
 * the "content_type" argument. newInstance stores that argument, and loadData reads it into mType
 * and starts a refresh. The refresh listener checks the network, then initDatas refills the list
 * it shares with the adapter with 20 beans of one type. Load-more only closes the footer after a
 * second and adds nothing. loadData uses mRefreshView, which initViews sets, so views must be set
 * up first.
 */
package main.activitys.myask.mysocial.fragment;

import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.calnolor.business.R;

import core.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.mysocial.adapter.MySocialAdapter;
import main.activitys.myask.mysocial.adapter.MySocialItemType;
import main.activitys.myask.mysocial.bean.MySocialBean;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;

import widget.LazyFragment;

/**
 * @package main.activitys.myask.mysocial.fragment
 */
public class MySocialFragment extends LazyFragment{

    //-----------常量---------------

    public static final String CONTENT_TYPE ="content_type";
    private static final int REFRESH = 1; // 下拉刷新  1
    private static final int LOADMORE = 2; // 加载更多  2
    /**
     * Set to REFRESH or LOADMORE by the listener as each gesture starts.
     */
    private int refreshType = REFRESH; // 刷新类型

    //-----------变量----------
    private XRefreshView mRefreshView ;
    private RecyclerView mMySocialRv ;
    /**
     * This same instance is handed to the adapter, so it must be cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<MySocialBean>datas = new ArrayList<>() ;

    private MySocialAdapter mAdapter ;

    //-----------参数----------
    private String mType ;


    /**
     * The content type goes into the arguments bundle rather than a field, and loadData reads it
     * back from there.
     */
    public static MySocialFragment newInstance(String contentType){
        Bundle mBundle = new Bundle() ;
        MySocialFragment mMySocialFragment = new MySocialFragment() ;
        mBundle.putString(CONTENT_TYPE,contentType);
        mMySocialFragment.setArguments(mBundle);
        return  mMySocialFragment ;
    }
    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected void initViews() {
        mRefreshView = (XRefreshView) findView(R.id.id_refresh_view);
        mMySocialRv = (RecyclerView) findView(R.id.id_content_rv);
        mRefreshView = (XRefreshView) findView(R.id.id_refresh_view);
        mMySocialRv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter starts over the still-empty list, so nothing shows until the first refresh
        // fills it.
        mAdapter = new MySocialAdapter(getContext(),datas);
        mMySocialRv.setAdapter(mAdapter);

        // Runs after the adapter exists because initEvents attaches the footer view to mAdapter.
        initEvents();
    }

    private void initEvents(){

        // 下拉刷新是否可用
        mRefreshView.setPullRefreshEnable(true);
        // Auto refresh is off; the first load comes from the explicit startRefresh in loadData.
        mRefreshView.setAutoRefresh(false);
        mRefreshView.setPullLoadEnable(true);

        // 设置静止刷新的时间
        mRefreshView.setPinnedTime(1500);
        // rv是水平滑动时，处理RecyclerView的滑动冲突
        mRefreshView.setMoveForHorizontal(true);

        //设置下拉刷新样式
        final CustomGifHeader header = new CustomGifHeader(getContext());
        mRefreshView.setCustomHeaderView(header);
        //设置禁止释放自动加载更多
        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);

        // Pull-up stays possible after a load finishes, and the footer view below is what the
        // adapter shows at the list end.
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        mRefreshView.setAutoLoadMore(true);
        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(activity));

        // 刷新数据的监听器
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh() {
                // 先确定网络通不通
                boolean networkAvailable = NetUtils.isNetAvailable(getActivity());
                // With no network the refresh ends as failed and a toast shows, and the current
                // rows are left as they are.
                if(!networkAvailable){
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                // 下拉刷新
                refreshType = REFRESH;
                // 请求数据
                initDatas();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                //上拉刷新加载更多数据
                refreshType = LOADMORE;
                // 判断网络是否可用
                if (NetUtils.isNetAvailable(getContext())) {
                    // 防止刷新太快
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() { // 结束上拉刷新...
                            mRefreshView.stopLoadMore(true);
                        }
                    }, 1000);
                } else {
                    // Without network load-more ends as failed, with no toast, unlike the refresh
                    // path.
                    mRefreshView.stopLoadMore(false);
                }
            }
        });
    }
    //-------------- 初始化动态数据 -----------
    private void initDatas(){
        // Clearing first makes each refresh replace the rows, so the list always holds exactly 20
        // after initDatas.
        datas.clear();

        //-------- 请求数据 ----------//
        if(mType.equals("动态")){
            for(int i=0 ; i<20 ; i++){
                MySocialBean bean = new MySocialBean(MySocialItemType.ITEM_DYNAMIC_LIST_CONTENT) ;
                datas.add(bean) ;
            }
            // The count check keeps repeated refreshes from stacking extra dividers; the follow
            // branch never adds one.
            if (mMySocialRv.getItemDecorationCount() == 0)
                mMySocialRv.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        } else if(mType.equals("评论")){
            for(int i=0 ; i<20 ; i++){
                MySocialBean bean = new MySocialBean(MySocialItemType.ITEM_COMMENT_LIST_CONTENT) ;
                datas.add(bean) ;
            }
            if (mMySocialRv.getItemDecorationCount() == 0)
                mMySocialRv.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        }else{
            for(int i=0 ; i<20 ; i++){
                MySocialBean bean = new MySocialBean(MySocialItemType.ITEM_FOLLOW_LIST_CONTENT) ;
                datas.add(bean) ;
            }
        }

        // The adapter is notified before the header is stopped, so the new rows are in place when
        // refreshing ends.
        mAdapter.notifyDataSetChanged();
        mRefreshView.stopRefresh(true);

    }

    /**
     * 懒加载控制
     */
    @Override
    protected void loadData() {

        // Without arguments mType stays as it was, so the label comparison in initDatas has
        // nothing set to compare.
        if(getArguments() != null){
            mType = getArguments().getString(CONTENT_TYPE) ;
        }

        // Starting a refresh here is what fills the list on first display; the user does not have
        // to pull down.
        mRefreshView.startRefresh();
    }
}
