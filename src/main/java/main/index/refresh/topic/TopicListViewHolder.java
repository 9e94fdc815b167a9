/*
 * Fills one topic row with title, provider name, publish time and cover image, and opens the
 * detail screen for the row's id when the image is tapped. Only holders built with isItem true
 * look up their views, so bindData relies on being called on those.
 */
package main.index.refresh.topic;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolor.business.R;

import core.imageloader.ImageLoaderManager;
import core.util.TimeUtils;

import main.index.refresh.topic.topicdetail.TopicDetailActivity;

import org.json.JSONObject;

import utils.Utility;

public class TopicListViewHolder extends RecyclerView.ViewHolder {
    public  TextView title,name,time;
    private ColorStateList timeDefaultColors;
    public ImageView img;



    /**
     * The time view's original colours are saved here so that each bind can restore them before
     * deciding whether to use red.
     */
    public TopicListViewHolder(View itemView, boolean isItem) {
        super(itemView);
        if (isItem){
            title=(TextView)itemView.findViewById(R.id.title);
            img=(ImageView)itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            time=(TextView)itemView.findViewById(R.id.time);
            timeDefaultColors = time.getTextColors();
        }


    }
    public void bindData(JSONObject jsonObject,Context mContext){
        final JSONObject item=jsonObject;
        title.setText(item.optString("title"));
        Utility.setViewTextSize(title,mContext);
        name.setText(item.optString("cpName"));
        // A non-empty MyTime takes precedence over displayTime.
        if (item.optString("MyTime")!=null&&!item.optString("MyTime").equals("")){
            time.setText(TimeUtils.formatPublishTime(item.optString("MyTime")));
        }else {
            time.setText(TimeUtils.formatPublishTime(item.optString("displayTime")));

        }
        // The same choice is computed again into timeText, which both sets the text and drives the
        // colour check below.
        String timeText;
        if (item.optString("MyTime")!=null&&!item.optString("MyTime").equals("")){
            timeText = TimeUtils.formatPublishTime(item.optString("MyTime"));
        }else {
            timeText = TimeUtils.formatPublishTime(item.optString("displayTime"));

        }
        time.setText(timeText);
        time.setTextColor(timeDefaultColors);
        // Stays red only for publish times of 30 minutes ago or less, or "just now"; for example
        // "15分钟前" parses to 15 and turns red. The colour is reset first, so a reused holder does
        // not keep red from an earlier row.
        if (timeText.contains("分钟前")) {
            if (Integer.parseInt(timeText.replace("分钟前", "")) <= 30) {
                time.setTextColor(Color.RED);
            }
        } else if (timeText.contains("刚刚")) {
            time.setTextColor(Color.RED);
        }
        // The loading placeholder is shown until the cover image from subjectCoverImg is
        // displayed.
        ImageLoaderManager.getInstance().displayImageForView(img,item.optString("subjectCoverImg"),R.mipmap.news_img_list_loading);
        // The listener captures this bind's JSON, so a recycled holder opens the entry it was most
        // recently bound to.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TopicDetailActivity.class);
                intent.putExtra("id",item.optString("id"));
                mContext.startActivity(intent);
            }
        });
    }
}
