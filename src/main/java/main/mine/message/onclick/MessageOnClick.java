/*
 * Click handler that opens the detail screen for a message. It picks the target activity from the
 * numeric type code given at construction and passes the item id to that activity.
 */
package main.mine.message.onclick;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import main.activitys.myask.AskDetailActivity;
import main.activitys.newsDetail.NewsDetailActivity;
import main.activitys.newsDetail.NewsPicsListDetailActivity;
import main.activitys.videoDetail.AudioDetailActivity;
import main.activitys.videoDetail.VideoDetailActivity;
import main.mine.message.video.MessageVideoDetailActivity;

/**
 * Description: 消息详情点击事件
 */
public class MessageOnClick implements View.OnClickListener{
    private Context mContext;
    /**
     * Type code that selects the detail screen. Values other than 1, 2, 3, 4, 8, 10 and 11 make a
     * click do nothing.
     */
    private int dataObjId;
    private String id;

    public MessageOnClick(Context context, int dataObjId, String id) {
        this.mContext = context;
        this.dataObjId = dataObjId;
        this.id = id;
    }


    @Override
    public void onClick(View v) {
        if (dataObjId == 1) {// 新闻
            NewsDetailActivity.start(mContext, id, dataObjId);
        } else if (dataObjId == 2) {// 图集
            NewsPicsListDetailActivity.start(mContext, id, dataObjId);
        } else if (dataObjId == 3) {// 视频
            // Video and audio screens are opened with explicit intents, and the id goes under a
            // per-type extra key: videoId here and audioId in the next branch.
            Intent it = new Intent(mContext, VideoDetailActivity.class);
            it.putExtra("videoId", id);
            it.putExtra("dataObjId", dataObjId);
            mContext.startActivity(it);
        } else if (dataObjId == 4) {// 音频
            Intent it = new Intent(mContext, AudioDetailActivity.class);
            it.putExtra("audioId", id);
            it.putExtra("dataObjId", dataObjId);
            mContext.startActivity(it);
        }else if(dataObjId == 8){
            //视频消息
            MessageVideoDetailActivity.start(mContext, id);

        } else if (dataObjId == 10 ) {//我要问
            // Codes 10 and 11 open the same ask-detail screen and differ only in the fixed label
            // string passed as the third argument.
            AskDetailActivity.start(mContext, id, "\u4e3e\u62a5");
        }else if(dataObjId == 11) {
            AskDetailActivity.start(mContext, id, "\u95ee\u653f");
        }
    }
}
