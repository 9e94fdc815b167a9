package main.mine.message;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnolor.business.R;

import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.ui.badge.Badge;
import core.ui.badge.BadgeView;
import core.util.GsonUtil;
import core.util.callback.CallbackManager;
import core.util.callback.CallbackType;
import core.util.callback.IGlobalCallback;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.mine.message.bean.MessageTypeBean;
import main.mine.message.listener.ICompleteListener;

import widget.LazyFragment;

public class MessageInteractFragment extends LazyFragment implements ICompleteListener {

    private final List<MESSAGEDATA> CHANNELS = new ArrayList<>();
    private BaseQuickAdapter mAdapter;

    public static MessageInteractFragment newInstance() {
        return new MessageInteractFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vertical_list;
    }

    @Override
    protected void initViews() {
        MESSAGEDATA.COMMENT.setMessageCount("");
        MESSAGEDATA.ZAN.setMessageCount("");
        MESSAGEDATA.FANS.setMessageCount("");
        CHANNELS.add(MESSAGEDATA.COMMENT);
        CHANNELS.add(MESSAGEDATA.ZAN);

        //查看详情之后清空
        CallbackManager.getInstance().addCallback(CallbackType.MESSAGE_INTERACT, new IGlobalCallback() {
            @Override
            public void executeCallback(@Nullable Object args) {
                MESSAGEDATA type = (MESSAGEDATA) args;
                if (type.getValue() == 2) {
                    readAllMessage(MESSAGEDATA.COMMENT);
                } else if (type.getValue() == 4) {
                    readAllMessage(MESSAGEDATA.FANS);
                } else if (type.getValue() == 3) {
                    readAllMessage(MESSAGEDATA.ZAN);
                }
                type.setMessageCount("");
                mAdapter.notifyDataSetChanged();
            }
        });

        final RecyclerView recyclerView = findView(R.id.rv_vertical_menu_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new BaseQuickAdapter<MESSAGEDATA, BaseViewHolder>(R.layout.item_message_type, CHANNELS) {
            @Override
            protected void convert(BaseViewHolder helper, final MESSAGEDATA item) {
                helper.setImageResource(R.id.id_icon, item.getRes());
                helper.setText(R.id.id_tv_content, item.getKey());
                final TextView textView = helper.getView(R.id.id_tv_content);
                if (!TextUtils.isEmpty(item.getMessageCount())) {
                    //如果有徽章显示，则显示
                    if (textView.getTag() == null) {
                        Badge badge = new BadgeView(mContext)
                                .bindTarget(textView)
                                .setBadgeText(item.getMessageCount())
                                .setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.END);   // 在CENTER_VERTICAL | END 的位置上显示
                        badge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                            @Override
                            public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                                readAllMessage(item);
                            }
                        });
                        textView.setTag(badge);
                    } else {
                        ((Badge) textView.getTag()).setBadgeText(item.getMessageCount());
                    }
                } else {//没有就隐藏
                    Object tag = textView.getTag();
                    if (tag != null) {
                        //隐藏
                        Badge badge = (Badge) tag;
                        badge.hide(false);
                    }
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MESSAGEDATA item = CHANNELS.get(position);
                MessageContentActivity.start(getContext(), item.getValue(), item.getKey());
            }
        });
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    @Override
    protected void loadData() {
        initData();
    }

    private void initData() {
        RestClient.builder()
                .url("/app/message/queryMessageListHd")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        MessageTypeBean result = GsonUtil.getGson().fromJson(response, MessageTypeBean.class);
                        if (!result.getRows().isEmpty()) {
                            List<MessageTypeBean.RowsBean> list = result.getRows();
                            for (int i = 0, size = list.size(); i < size; i++) {
                                String msgSubType = list.get(i).getMsg_sub_type();
                                String messageCount = list.get(i).getCount();
                                if ("12".equals(msgSubType)) {
                                    //评论
                                    MESSAGEDATA.COMMENT.setMessageCount(messageCount);
                                } else if ("10".equals(msgSubType)) {
                                    //赞
                                    MESSAGEDATA.ZAN.setMessageCount(messageCount);
                                } else if ("11".equals(msgSubType)) {
                                    //粉丝
                                    MESSAGEDATA.FANS.setMessageCount(messageCount);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                    }
                })
                .build()
                .post();
    }

    private void readAllMessage(MESSAGEDATA item) {
        String msgSubType = "";
        if (item.getValue() == 2) {
            msgSubType = "12";
        } else if (item.getValue() == 3) {
            msgSubType = "10";
        } else if (item.getValue() == 4) {
            msgSubType = "11";
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("msgSubType", msgSubType);
        jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        RestClient.builder().url("/app/message/updateMessageQBYD")
                .raw(jsonObject.toString())
                .build()
                .post();
    }

    @Override
    public void onCompleteFinish(final int type) {
        if (type == 2) {
            //清除评论
            readAllMessage(MESSAGEDATA.COMMENT);
            MESSAGEDATA.COMMENT.setMessageCount("");
        }
        mAdapter.notifyDataSetChanged();
    }
}
