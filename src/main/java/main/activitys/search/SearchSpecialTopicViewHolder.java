/*
 * Holds the image, time and tag views of a special-topic search row and fills them from a
 * JSONObject. The time comes from distribute_time, the tag text is set but then hidden, and Glide
 * loads imageURL_big into the image. A null object leaves the views showing whatever they held
 * before.
 */
package main.activitys.search;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import org.json.JSONObject;

/***
 * 专题类型数据
 */

public class SearchSpecialTopicViewHolder extends RecyclerView.ViewHolder {
        /**** 新闻图片*/
        ImageView newsImage;
        /**** 新闻时间*/
        TextView time;
        /**** 新闻标签*/
        TextView tip;
        protected int mScreenWidth;
        protected String dataObjId;

        /**
         * The views are found once here so that bindData, which runs on every reuse of the holder,
         * does no lookups.
         */
        public SearchSpecialTopicViewHolder(View view, boolean isCarouselPosition) {
            super(view);
            newsImage = (ImageView) view.findViewById(R.id.news_image);
            time = (TextView) view.findViewById(R.id.time);
            tip = (TextView) view.findViewById(R.id.tip);
        }

        public void bindData(JSONObject data, Context context, String ownerType, boolean isHasQrCode) {
            if (data != null) {
                time.setText(data.optString("distribute_time"));
                tip.setText(data.optString("tag"));
                tip.setVisibility(View.GONE);
                // Glide is tied to the item view's context, so the load follows that view's
                // lifecycle; a missing key gives an empty URL.
                Glide.with(itemView.getContext()).load(data.optString("imageURL_big")).into(newsImage);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }

        }
    }
