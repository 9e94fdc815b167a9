/*
 * Shows a paged list of comment messages. loadData fetches the first page and the load-more
 * listener fetches later ones. Each successful response fills mData, the same list the adapter
 * draws from. mCurrentPage is advanced when a request is built and rolled back when it fails, so
 * the next attempt asks for the same page. Each row is laid out by its pldataObjId and gets
 * separate click targets for the row and the avatar.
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

import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.GsonUtil;
import core.util.Utils;
import core.util.callback.CallbackManager;
import core.util.callback.CallbackType;

import java.util.ArrayList;
import java.util.List;

import main.mine.homepage.MyHomePageActivity;
import main.mine.message.bean.MessageCommentBean;
import main.mine.message.onclick.MessageOnClick;

import widget.LazyFragment;

/**
 * @Description:评论列表
 */
public class MessageCommentFragment extends LazyFragment implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
   /**
    * Backing list handed to the adapter. The response handler changes it in place and then calls
    * notifyDataSetChanged, so it must not be swapped for a new list.
    */
   private List<MessageCommentBean.CommentMessageBean> mData=new ArrayList<>();
   private BaseQuickAdapter mAdapter;
   /**
    * Next page number to request. It starts at 0, so the first request sends pageNum 0.
    */
   private int mCurrentPage=0;
   /**
    * Empty-state label, shown when the list is still empty after a successful response.
    */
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
        // Row binder. The title and the media block are hidden first on every bind because views
        // are recycled: a row last bound as a video or an article would otherwise keep them
        // visible.
        mAdapter = new LoadMoreQuickAdapter<MessageCommentBean.CommentMessageBean, BaseViewHolder>(R.layout.item_message_comment,mData) {
            @Override
            protected void convert(BaseViewHolder helper, final MessageCommentBean.CommentMessageBean item) {
                ImageLoaderManager.getInstance().displayImageForView((ImageView) helper.getView(R.id.id_iv_header),item.getPluploadFile());
                helper.setText(R.id.id_tv_name, Utils.checkValue(item.getPlcreateName()));
                helper.setText(R.id.id_tv_content,Utils.checkValue(item.getPlcomCont()));
                helper.setText(R.id.id_tv_time,Utils.checkValue(item.getPlcreateTime()));
                helper.getView(R.id.id_rv_media_node).setVisibility(View.GONE);
                helper.getView(R.id.id_tv_title).setVisibility(View.GONE);
                // wzcontId is the id passed to MessageOnClick. It defaults to getWzcontId. Types
                // 10 and 11 use getWzartId and show the title. Type 8 uses getSpvideoId. Types 3
                // and 4 keep getWzcontId but show the media block. Any other type keeps the
                // default and shows neither the title nor the media block.
                String  wzcontId=item.getWzcontId();
                if(10==item.getPldataObjId()||11==item.getPldataObjId()){
                    wzcontId=item.getWzartId();
                    helper.getView(R.id.id_tv_title).setVisibility(View.VISIBLE);
                    helper.setText(R.id.id_tv_title, Utils.checkValue(item.getWzartTitle()));
                }else if(3==item.getPldataObjId()){//视频
                      wzcontId=item.getWzcontId();
                    helper.getView(R.id.id_rv_media_node).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.id_iv_media_icon, R.mipmap.video_play);
                    helper.setText(R.id.id_tv_media_time, Utils.formatMediaTime(item.getSpduration()));
                    ImageLoaderManager.getInstance().displayImageForView((ImageView) helper.getView(R.id.id_iv_img), item.getSpcoverUrl());
                }else if(4==item.getPldataObjId()){//音频
                    wzcontId=item.getWzcontId();
                    helper.getView(R.id.id_rv_media_node).setVisibility(View.VISIBLE);
                    // Audio differs from video only in the overlay icon; the duration and the
                    // cover come from the same fields.
                    helper.setImageResource(R.id.id_iv_media_icon, R.mipmap.ridio);
                    helper.setText(R.id.id_tv_media_time,Utils.formatMediaTime(item.getSpduration()));
                    ImageLoaderManager.getInstance().displayImageForView((ImageView) helper.getView(R.id.id_iv_img), item.getSpcoverUrl());
                }else if(8==item.getPldataObjId()){//微推
                    wzcontId=item.getSpvideoId();
                    helper.getView(R.id.id_rv_media_node).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.id_iv_media_icon,  R.mipmap.video_play);
                    helper.setText(R.id.id_tv_media_time, Utils.formatMediaTime(item.getSpduration()));
                    ImageLoaderManager.getInstance().displayImageForView((ImageView) helper.getView(R.id.id_iv_img), item.getSpcoverUrl());
                }
                // Listeners are set on every bind, replacing those left on a recycled view, so a
                // tap always uses this row's type and its chosen id.
                helper.itemView.setOnClickListener(new MessageOnClick(mContext,item.getPldataObjId(),wzcontId));
                helper.getView(R.id.id_iv_header).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyHomePageActivity.start(mContext,item.getPlcreateId());
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        // Once registered, reaching the end of the list calls onLoadMore, which requests the next
        // page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData() {
        // First load. flag true makes the response replace mData instead of appending to it.
        initData(true);
    }


    /**
     * Builds and posts one page request. flag is true for the first load and false for a
     * load-more; the callbacks use it to choose between clearing the list and ending the load-more
     * state.
     */
    private void initData(final boolean flag) {
        JSONObject jsonObject=new JSONObject();
        // Sends the current counter value and then advances it. For example, with mCurrentPage at
        // 2 this sends pageNum 2 and leaves 3; a failure brings it back to 2.
        jsonObject.put("pageNum", mCurrentPage++);
        RestClient.builder()
                .url("/app/appUserComment/listForComment")
                .raw(jsonObject.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("message:","messageCommentList="+response);
                        // getCode 0 is the only value treated as success.
                        MessageCommentBean commentBean= GsonUtil.getGson().fromJson(response,MessageCommentBean.class);
                        if (commentBean.getCode()==0){
                            if(flag){
                                mData.clear();
                                // On a first load, the old rows are dropped and the
                                // MESSAGE_INTERACT callback is fired with MESSAGEDATA.COMMENT.
                                CallbackManager.getInstance().getCallback(CallbackType.MESSAGE_INTERACT).executeCallback(MESSAGEDATA.COMMENT);
                            }else{
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            mData.addAll(commentBean.getRows());
                            if(mData.size()==0){
                                mTvEmpty.setVisibility(View.VISIBLE);
                            }
                            mAdapter.notifyDataSetChanged();
                            // Ends paging once the local count reaches the server total. For
                            // example, with total 25 and 10 rows per page, the size goes 10, 20,
                            // 25, and the third response ends paging.
                            if(mData.size()>=commentBean.getTotal()){//已加载完毕
                                mAdapter.getLoadMoreModule().loadMoreEnd(true);
                            }
                        }else{
                            // Business error: undo the page increment, release a pending load-more
                            // and show the server's message.
                            mCurrentPage--;
                            if(!flag){
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            ToastUtils.showShort(commentBean.getMsg());
                        }
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                // The error and failure paths do the same rollback but show no toast.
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
