/*
 * Binds a section of information items into a nested vertical list that does not scroll by itself.
 * bindData reads the item JSON from cmsPlateFixedinfoFlowList, or from contentMessageVOList if
 * that is empty. It parses the JSON into InformationModel items and sets an InformationAdapter
 * tagged with the section's channelId. The item click listener sends each item to a detail screen
 * chosen by its dataObjId.
 */
package main.home.viewholder;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnolor.business.R;

import java.util.List;

import main.activitys.X5WebViewActivity;
import main.activitys.newsDetail.NewsDetailActivity;
import main.activitys.newsDetail.NewsPicsListDetailActivity;
import main.activitys.videoDetail.AudioDetailActivity;
import main.activitys.videoDetail.VideoDetailActivity;
import main.home.adapter.InformationAdapter;
import main.home.bean.InformationModel;
import main.index.refresh.topic.topicdetail.TopicDetailActivity;

import org.json.JSONObject;

import utils.Utility;

import webview.AgentWebActivity;

public class InformationViewHolder extends RecyclerView.ViewHolder {
    private RecyclerView mRecyclerView;

    /**
     * Divider, shown only when the section carries an item list string.
     */
    private View mLine;
    public  InformationViewHolder(@NonNull View itemView) {
        super(itemView);
        mRecyclerView = itemView.findViewById(R.id.id_main_rv);
        mLine = itemView.findViewById(R.id.id_line);
    }

    /**
     * A null obj returns with the views unchanged; any exception while parsing or binding is
     * printed and ends the bind.
     */
    public void bindData(final Context context, final JSONObject obj) {
        if(obj == null){
            return;
        }
        try {
            String listJson = obj.optString("cmsPlateFixedinfoFlowList");

            // Falls back to contentMessageVOList only when the first key is missing or empty.
            if(TextUtils.isEmpty(listJson)){
               listJson = obj.optString("contentMessageVOList");
            }
            if(TextUtils.isEmpty(listJson)){
                mLine.setVisibility(View.GONE);
            } else {
                mLine.setVisibility(View.VISIBLE);
            }
            // The nested list never scrolls vertically itself, which leaves scrolling to the
            // enclosing list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    //禁止滚动
                    return false;
                }
            };
            mRecyclerView.setLayoutManager(linearLayoutManager);
            // The same list goes to the adapter and is read by the click listener, so a clicked
            // position maps to the item shown.
            final List<InformationModel> informationModels = Utility.parseString2List(listJson, InformationModel.class);
            InformationAdapter informationAdapter = new InformationAdapter(informationModels,obj.optString("channelId"));

            mRecyclerView.setAdapter(informationAdapter);
            informationAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                //dataObjId==1新闻列表，dataObjId==2图集列表
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    InformationModel iModel = informationModels.get(position);
                    Log.e("@@##","++++++informationModel.getDataObjId()"+iModel.getDataObjId());
                    if (iModel.getDataObjId() == 1) {
                        // Type 1 opens a non-empty external link in the web view with the item
                        // title; otherwise it opens the native news detail.
                        if(iModel.getExtLink()!=null && !"".equals(iModel.getExtLink())){
                            //外链
                            X5WebViewActivity.start(context, iModel.getExtLink(), iModel.getTitle());
                        }else{
                            NewsDetailActivity.start(context,iModel.getId(),iModel.getDataObjId());
                        }
                    } else if (iModel.getDataObjId() == 2) {
                        NewsPicsListDetailActivity.start(context,iModel.getId(),iModel.getDataObjId());
                    } else if (iModel.getDataObjId() == 3) {
                        // The video and audio screens get the id as a string extra (videoId or
                        // audioId), plus the numeric dataObjId.
                        Intent intent = new Intent(context, VideoDetailActivity.class);
                        intent.putExtra("videoId", "" + iModel.getId());
                        intent.putExtra("dataObjId", iModel.getDataObjId());
                        context.startActivity(intent);
                    } else if (iModel.getDataObjId() == 4) {
                        Intent intent = new Intent(context, AudioDetailActivity.class);
                        intent.putExtra("audioId", "" + iModel.getId());
                        intent.putExtra("dataObjId", iModel.getDataObjId());
                        context.startActivity(intent);
                    } else if (iModel.getDataObjId() == 99) {
                        // Type 99 uses the attached boss ad info. Jump type 1 treats the jump url
                        // as a topic id for TopicDetailActivity, and any other jump type opens the
                        // url as a web page. Any dataObjId other than 1, 2, 3, 4 or 99 does
                        // nothing on click.
                        if("1".equals(iModel.getCmsBossAdvInfoVO().getCmdBossAdvInfoJumpUrlType())){
                            //专题的原逻辑跳转
                            Intent intent = new Intent(context, TopicDetailActivity.class);
                            intent.putExtra("id", iModel.getCmsBossAdvInfoVO().getCmdBossAdvInfoJumpUrl());
                            context.startActivity(intent);
                        } else {
                            //其它页面或者组图
                            AgentWebActivity.goWeb(context, iModel.getCmsBossAdvInfoVO().getCmdBossAdvInfoJumpUrl());
                        }
                    }
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
