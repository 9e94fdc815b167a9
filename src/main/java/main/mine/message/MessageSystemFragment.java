package main.mine.message;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import core.ui.recycler.LoadMoreQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnolor.business.R;

import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.GsonUtil;
import core.util.StringUtils;
import core.util.Utils;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.mine.message.bean.MessageSystemBean;
import main.mine.message.system.MessageSystemDetailActivity;

import utils.PushLaunchUtils;

import webview.AgentWebActivity;

import widget.LazyFragment;

public class MessageSystemFragment extends LazyFragment implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    private TextView mTvEmpty;

    private List<MessageSystemBean.RowsBean> mData = new ArrayList<>();
    private int mCurrentPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vertical_list;
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    @Override
    protected void initViews() {
        mTvEmpty = findView(R.id.id_tv_empty);
        mRecyclerView = findView(R.id.rv_vertical_menu_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter = new LoadMoreQuickAdapter<MessageSystemBean.RowsBean, BaseViewHolder>(R.layout.item_message_system, mData) {
            @Override
            protected void convert(BaseViewHolder helper, final MessageSystemBean.RowsBean item) {
                final int position = helper.getAdapterPosition();
                if (!"0".equals(item.getOperate())) {
                    //已读
                    helper.setTextColor(R.id.id_tv_title, ContextCompat.getColor(mContext, R.color.color_999999));
                    helper.setTextColor(R.id.id_tv_content, ContextCompat.getColor(mContext, R.color.color_999999));
                    helper.setImageResource(R.id.id_iv_img, R.mipmap.message_tips_s);
                } else {
                    //未读
                    helper.setTextColor(R.id.id_tv_title, ContextCompat.getColor(mContext, R.color.color_000000));
                    helper.setTextColor(R.id.id_tv_content, ContextCompat.getColor(mContext, R.color.color_000000));
                    helper.setImageResource(R.id.id_iv_img, R.mipmap.message_tips_n);
                }

                helper.setText(R.id.id_tv_title, Utils.checkValue(item.getTitle()));
                if (TextUtils.isEmpty(item.getContent())) {
                    helper.getView(R.id.id_tv_content).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.id_tv_content).setVisibility(View.VISIBLE);
                    helper.setText(R.id.id_tv_content, Html.fromHtml(Utils.checkValue(item.getContent())));
                }
                helper.setText(R.id.id_tv_time, Utils.checkValue(item.getPush_time()));
                helper.itemView.setOnClickListener(null);
                if ("1".equals(item.getType())) {
                    //1：直接打开内容 2:web跳转 3：打开自定义消息
                    if (!TextUtils.isEmpty(item.getContent_type())) {
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                item.setOperate("1");
                                notifyItemChanged(position);

                                //已读
                                readMessage(item.getId());
                                PushLaunchUtils.clickEventNew(mContext, "" + item.getContent_id(), Integer.parseInt(item.getContent_type()));
                            }
                        });
                    }
                } else if ("2".equals(item.getType())) {
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (StringUtils.isWeb(item.getUrl())) {
                                item.setOperate("1");
                            }
                            notifyItemChanged(position);

                            //已读
                            readMessage(item.getId());

                            AgentWebActivity.goWeb(mContext, item.getUrl());
                        }
                    });
                } else if ("3".equals(item.getType())) {
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            item.setOperate("1");
                            notifyItemChanged(position);

                            //已读
                            readMessage(item.getId());

                            MessageSystemDetailActivity.start(mContext, item.getTitle(), item.getContent(), item.getPush_time());
                        }
                    });
                }
            }
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData() {
        initData(true);
    }

    private void initData(final boolean pullRefresh) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceType", "ANDROID");
        jsonObject.put("pageNum", ++mCurrentPage);
        jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        RestClient.builder()
                .url("/app/messageReceive/queryNewsReceiveList")
                .raw(jsonObject.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("message:", "systemMessage=" + response);
                        MessageSystemBean bean = GsonUtil.getGson().fromJson(response, MessageSystemBean.class);
                        if (bean.getCode() == 0) {
                            if (pullRefresh) {
                                mData.clear();
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            mData.addAll(bean.getRows());
                            if (mData.size() == 0) {
                                mTvEmpty.setVisibility(View.VISIBLE);
                            }
                            mAdapter.notifyDataSetChanged();
                            if (mData.size() >= bean.getTotal()) {
                                mAdapter.getLoadMoreModule().loadMoreEnd(true);
                            }
                        } else {
                            mCurrentPage--;
                            if (!pullRefresh) {
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mCurrentPage--;
                        if (!pullRefresh) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mCurrentPage--;
                        if (!pullRefresh) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                })
                .build()
                .post();
    }

    private void readMessage(String messageId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("messageId", messageId);
        jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        RestClient.builder().url("/app/messageReceive/updateNewsReceive")
                .raw(jsonObject.toString())
                .build()
                .post();
    }

    @Override
    public void onLoadMore() {
        initData(false);
    }

}
