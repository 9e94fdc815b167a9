/*
 * Shows a paged list of follow messages, loaded the same way as the comment list. loadData
 * requests the first page, the load-more listener requests later ones, and results go into mData,
 * which the adapter reads directly. mCurrentPage is advanced when each request is built and rolled
 * back on business error, error or failure. Before the normal parsing, each response is checked
 * for code 401; that code signs the user out and opens login instead of updating the list.
 */
package main.mine.message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import core.ui.recycler.LoadMoreQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.GsonUtil;
import core.util.Utils;
import core.util.callback.CallbackManager;
import core.util.callback.CallbackType;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.mine.homepage.MyHomePageActivity;
import main.mine.message.bean.MessageFansBean;
import main.mine.myfollow.MyFollowOnClick;

import org.json.JSONException;

import sign.activity.LoginActivity;

import widget.LazyFragment;

/**
 * @Description:粉丝列表
 */
public class MessageFansFragment extends LazyFragment implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
   /**
    * Backing list handed to the adapter; it is changed in place and followed by
    * notifyDataSetChanged.
    */
   private List<MessageFansBean.FansMessageBean> mData=new ArrayList<>();
   private BaseQuickAdapter mAdapter;
   /**
    * Next page number to request; it starts at 0 and is post-incremented for each request.
    */
   private int mCurrentPage=0;
   private TextView mTvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vertical_list;
    }

    @Override
    protected void initViews() {
        mTvEmpty= (TextView) findView(R.id.id_tv_empty);
        RecyclerView recyclerView = (RecyclerView) findView(R.id.rv_vertical_menu_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LoadMoreQuickAdapter<MessageFansBean.FansMessageBean, BaseViewHolder>(R.layout.item_message_fans,mData) {
            @Override
            protected void convert(BaseViewHolder helper, final MessageFansBean.FansMessageBean item) {
                ImageLoaderManager.getInstance().displayImageForView((ImageView) helper.getView(R.id.id_iv_header),item.getAuploadFile(), R.mipmap.mine_icon_headimg);
                helper.setText(R.id.id_tv_name, item.getAsName()+"  关注了你");
                helper.setText(R.id.id_tv_time,Utils.checkValue(item.getBfollowDate()));
                TextView mAddFollow = (TextView) helper.getView(R.id.id_tv_add_follow);
                // Only the exact value "yes" hides the follow button. Any other value, null
                // included, shows it unselected with the default label, reset here because the
                // view may be recycled from another row.
                if("yes".equals(item.getFollow())){
                    mAddFollow.setVisibility(View.GONE);
                }else{
                    mAddFollow.setVisibility(View.VISIBLE);
                    mAddFollow.setSelected(false);
                    mAddFollow.setText("+ 关注");
                    mAddFollow.setOnClickListener(new MyFollowOnClick(mContext,mAddFollow,item.getAuserId(),"2"));
                }
                helper.getView(R.id.id_iv_header).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyHomePageActivity.start(mContext,item.getAuserId());
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        // Once registered, reaching the end of the list calls onLoadMore for the next page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData() {
        initData(true);
    }


    /**
     * Same request cycle as the comment list, with an appId read from FrameWorkPreference added to
     * the body.
     */
    private void initData(final boolean flag) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("pageNum", mCurrentPage++);
        jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        RestClient.builder()
                .url("/app/officialFollow/queryFollowListfs")
                .raw(jsonObject.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("message:","messageFansList="+response);
                        // The response is first read with org.json only to check its code. If that
                        // parse throws, the stack trace is printed and processing falls through to
                        // the Gson parse below.
                        try {
                            org.json.JSONObject jsonObject1=new org.json.JSONObject(response);
                            String code=jsonObject1.optString("code");
                            // Code 401 clears the signed-in state and shows a toast. If the
                            // fragment is still attached, it also opens login and finishes the
                            // host activity. The return skips the list update and leaves
                            // mCurrentPage advanced.
                            if("401".equals(code)){//用户信息过期
                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                if(getActivity()!=null){
                                    LoginActivity.start(getActivity());
                                    getActivity().finish();
                                }
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        MessageFansBean fansBean= GsonUtil.getGson().fromJson(response,MessageFansBean.class);
                        if (fansBean.getCode()==0){
                            if(flag){
                                mData.clear();
                                // On a first load, the old rows are dropped and the
                                // MESSAGE_INTERACT callback is fired with MESSAGEDATA.FANS.
                                CallbackManager.getInstance().getCallback(CallbackType.MESSAGE_INTERACT).executeCallback(MESSAGEDATA.FANS);
                            }else{
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            mData.addAll(fansBean.getRows());
                            if(mData.size()==0){
                                mTvEmpty.setVisibility(View.VISIBLE);
                            }
                            mAdapter.notifyDataSetChanged();
                            // Paging ends once the local count reaches the server total.
                            if(mData.size()>=fansBean.getTotal()){//已加载完毕
                                mAdapter.getLoadMoreModule().loadMoreEnd(true);
                            }
                        }else{
                            // Business error: undo the page increment, release a pending load-more
                            // and show the server's message.
                            mCurrentPage--;
                            if(!flag){
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            ToastUtils.showShort(fansBean.getMsg());
                        }
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                // The error and failure paths roll back the page and release a load-more, with no
                // toast.
                mCurrentPage--;
                if(!flag){
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                mCurrentPage--;
                if(!flag){
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }).build().post();

    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    @Override
    public void onLoadMore() {
        // Called by the load-more module; appends the next page.
        initData(false);
    }
}
