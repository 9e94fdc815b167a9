package main.mine.message;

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
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.mine.message.bean.MessageTypeBean;

import widget.LazyFragment;

/**
 * @Description:公众号通知分类
 */
public class  MessageEventFragment extends LazyFragment{
    private BaseQuickAdapter mAdapter;
    /**
     * Channels are appended in initViews, so calling it a second time would add duplicates. Their
     * order here sets the row order and the position lookup in the click listener.
     */
    private final List<MESSAGEDATA> CHANNELS = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vertical_list;
    }

    @Override
    protected void initViews() {
        CHANNELS.add(MESSAGEDATA.LUCK);
        CHANNELS.add(MESSAGEDATA.FEEDBACK);
        CHANNELS.add(MESSAGEDATA.REPORT);
        CHANNELS.add(MESSAGEDATA.MONEY);
        RecyclerView recyclerView = (RecyclerView) findView(R.id.rv_vertical_menu_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<MESSAGEDATA, BaseViewHolder>(R.layout.item_message_type,CHANNELS) {
            @Override
            protected void convert(BaseViewHolder helper, final MESSAGEDATA item) {
                helper.setImageResource(R.id.id_icon,item.getRes());
                helper.setText(R.id.id_tv_content, item.getKey());
                TextView tv= (TextView) helper.getView(R.id.id_tv_content);
                // The badge is created once per text view and cached in its tag. Later binds reuse
                // it and update its text.
                if(!TextUtils.isEmpty(item.getMessageCount())){
                    Object object=tv.getTag();
                    if(object==null){
                        Badge badge = new BadgeView(mContext)
                                .bindTarget(tv)
                                .setBadgeText(item.getMessageCount())
                                .setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                        badge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                            @Override
                            public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                                // Any drag state change, not just a finished dismissal, sends the
                                // mark-all-read request.
                                readAllMessage(item);
                            }
                        });
                        tv.setTag(badge);
                    }else{
                        ((Badge)object).setBadgeText(item.getMessageCount());
                    }

                }else{
                    Object object=tv.getTag();
                    if(object!=null){
                        ((Badge)object).hide(false);
                    }
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MESSAGEDATA messagedata=CHANNELS.get(position);
                MessageContentActivity.start(getContext(),messagedata.getValue(), messagedata.getKey());
            }
        });
    }


    @Override
    protected void loadData() {
        initData();
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    private void initData() {
        RestClient.builder()
                .url("/app/message/queryMessageListYWTZ")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        MessageTypeBean messageTypeBean=GsonUtil.getGson().fromJson(response,MessageTypeBean.class);
                        // Counts are written onto shared MESSAGEDATA constants, so they outlive
                        // this fragment. Types the loop does not match keep their old count.
                        if(!messageTypeBean.getRows().isEmpty()){
                            List<MessageTypeBean.RowsBean> mData=messageTypeBean.getRows();
                            int size=mData.size();
                            for (int i = 0; i <size ; i++) {
                                String type=mData.get(i).getMsg_sub_type();
                                String count=mData.get(i).getCount();
                                // Server sub-type 25 maps to HELP and 26 to POLITICS, mirroring
                                // the 19/20 mapping in readAllMessage.
                                if("25".equals(type)){//求助
                                    MESSAGEDATA.HELP.setMessageCount(count);
                                }else  if("26".equals(type)){//问政
                                    MESSAGEDATA.POLITICS.setMessageCount(count);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
            }
        }).build().post();
    }

    //拖拽清除角标后，将该类型的消息全部标记为已读
    private void readAllMessage(MESSAGEDATA messagedata){
        // Only values 19 and 20 map to a sub-type. Any other value is sent with an empty
        // msgSubType.
        String messageType="";
        if(messagedata.getValue()==19){
            messageType="25";//求助
        }else  if(messagedata.getValue()==20){
            messageType="26";//问政
        }
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("msgSubType", messageType);
        jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        // Fire-and-forget: no callback is attached, so the result of this request is ignored.
        RestClient.builder()
                .url("/app/message/updateMessageQBYD")
                .raw(jsonObject.toString())
                .build().post();
    }

    public static   MessageEventFragment newInstance(){
        return new MessageEventFragment();
    }
}
