/*
 * Binds one of three item shapes, an ImportNewsBean child entry, a NewsListBean article or a raw
 * JSONObject, into a single image tile and routes a tap by dataObjId. Each bindData loads the
 * image, stores the id both in the public dataObjId field and in the image view's tag, and sets a
 * click listener on itemView. On click the id is read back from the tag and BooleanUtils picks the
 * target: contribution, search-contribution and default ids open NewsDetailActivity, vod ids open
 * VideoDetailActivity, and any other id does nothing. A null item leaves the previous image, tag
 * and listener in place.
 */
package main.activitys.newsDetail.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import bean.ImportNewsBean;
import bean.NewsListBean;

import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.util.glide.GlideOptionsUtils;

import main.activitys.newsDetail.NewsDetailActivity;
import main.activitys.videoDetail.VideoDetailActivity;

import org.json.JSONObject;

public class SpecialTopicViewHolder extends RecyclerView.ViewHolder {
    private static final int VIDEO_DEFAULT_ONE = -1;
    private static final int VIDEO_DEFAULT_TWO = 0;
    public ImageView newsImage;
    /**
     * Public, and rewritten both at bind time and on each click from the image tag.
     */
    public String dataObjId;

    public SpecialTopicViewHolder(View view, boolean isNewHolder) {
        super(view);
        newsImage = view.findViewById(R.id.iv_special_topic);
    }

    /**
     * Fields of video are read when the tile is clicked, not when it is bound, because the
     * listener keeps a reference to the item.
     */
    public void bindData(final ImportNewsBean.ContentListEntity.ChildListEntity video, final Context context) {
        if (video != null) {
            // Passes GlideOptionsUtils options with the small loading image, while the other two
            // overloads load their URL with no options.
            Glide.with(context)
                    .load(video.imageURL_big)
                    .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small))
                    .into(newsImage);
            try {
                dataObjId = video.dataObjId;
            } catch (Exception e) {
                dataObjId = "0";
            }
            // The id is kept in the tag so the click handler reads it from the view itself. The
            // handler then copies it back into the public field.
            newsImage.setTag(dataObjId);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tag that is not a String would throw ClassCastException here.
                    dataObjId = (String) newsImage.getTag();
                    Log.d("log-dataObjId-", dataObjId);
                    // The contribution, search-contribution and default branches send identical
                    // extras: contId from prdContId, the request URL, the big image and referer.
                    if (core.util.BooleanUtils.isDataObjContribution(dataObjId) || core.util.BooleanUtils.isDataObjSearchContribution(dataObjId)) {
                        Intent intent = new Intent(context, NewsDetailActivity.class);
                        intent.putExtra("contId", video.prdContId);
                        intent.putExtra("url", video.requestURL);
                        intent.putExtra("image", video.imageURL_big);
                        intent.putExtra("referer", video.referer);
                        context.startActivity(intent);
                    } else if (core.util.BooleanUtils.isDataObjDefault(dataObjId)) {
                        Intent intent = new Intent(context, NewsDetailActivity.class);
                        intent.putExtra("contId", video.prdContId);
                        intent.putExtra("url", video.requestURL);
                        intent.putExtra("image", video.imageURL_big);
                        intent.putExtra("referer", video.referer);
                        context.startActivity(intent);
                    } else if (core.util.BooleanUtils.isDataObjVod(dataObjId)) {
                        // Vod items send contId from contId and the image from imageURL rather
                        // than imageURL_big, with no referer.
                        Intent intent = new Intent(context, VideoDetailActivity.class);
                        intent.putExtra("contId", video.contId);
                        intent.putExtra("url", video.requestURL);
                        intent.putExtra("image", video.imageURL);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    public void bindData(final NewsListBean.ArticleListEntity video, final Context context) {
        if (video != null) {
            // Loads imageURL_small, where the ImportNewsBean overload loads imageURL_big.
            Glide.with(context).load(video.imageURL_small).into(newsImage);
            try {
                dataObjId = video.dataObjId;
            } catch (Exception e) {
                dataObjId = "0";
            }
            newsImage.setTag(dataObjId);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dataObjId = (String) newsImage.getTag();
                    Log.d("log-dataObjId-", dataObjId);
                    if (core.util.BooleanUtils.isDataObjContribution(dataObjId) || core.util.BooleanUtils.isDataObjSearchContribution(dataObjId)) {
                        Intent intent = new Intent(context, NewsDetailActivity.class);
                        intent.putExtra("contId", video.prdContId);
                        intent.putExtra("url", video.requestURL);
                        intent.putExtra("image", video.imageURL_big);
                        intent.putExtra("referer", video.referer);
                        context.startActivity(intent);
                    } else if (core.util.BooleanUtils.isDataObjDefault(dataObjId)) {
                        Intent intent = new Intent(context, NewsDetailActivity.class);
                        intent.putExtra("contId", video.prdContId);
                        intent.putExtra("url", video.requestURL);
                        intent.putExtra("image", video.imageURL_big);
                        intent.putExtra("referer", video.referer);
                        context.startActivity(intent);
                    } else if (core.util.BooleanUtils.isDataObjVod(dataObjId)) {
                        Intent intent = new Intent(context, VideoDetailActivity.class);
                        intent.putExtra("contId", video.contId);
                        intent.putExtra("url", video.requestURL);
                        intent.putExtra("image", video.imageURL);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Reads every field with optString, so missing keys become empty-string extras. The listener
     * keeps the JSONObject, so those lookups happen at click time.
     */
    public void bindData(final JSONObject video, final Context context) {
        if (video != null) {
            try {
                // A missing dataObjId key falls back to "0".
                dataObjId = video.optString("dataObjId", "0");
            } catch (Exception e) {
                dataObjId = "0";
            }
            newsImage.setTag(dataObjId);
            Glide.with(context).load(video.optString("imageURL_small")).into(newsImage);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dataObjId = (String) newsImage.getTag();
                    Log.d("log-dataObjId-", dataObjId);
                    if (core.util.BooleanUtils.isDataObjContribution(dataObjId) || core.util.BooleanUtils.isDataObjSearchContribution(dataObjId)) {
                        Intent intent = new Intent(context, NewsDetailActivity.class);
                        intent.putExtra("contId", video.optString("prdContId"));
                        intent.putExtra("url", video.optString("requestURL"));
                        intent.putExtra("image", video.optString("imageURL_big"));
                        intent.putExtra("referer", video.optString("referer"));
                        context.startActivity(intent);
                    } else if (core.util.BooleanUtils.isDataObjDefault(dataObjId)) {
                        Intent intent = new Intent(context, NewsDetailActivity.class);
                        intent.putExtra("contId", video.optString("prdContId"));
                        intent.putExtra("url", video.optString("requestURL"));
                        intent.putExtra("image", video.optString("imageURL_big"));
                        intent.putExtra("referer", video.optString("referer"));
                        context.startActivity(intent);
                    } else if (core.util.BooleanUtils.isDataObjVod(dataObjId)) {
                        Intent intent = new Intent(context, VideoDetailActivity.class);
                        intent.putExtra("contId", video.optString("contId"));
                        intent.putExtra("url", video.optString("requestURL"));
                        intent.putExtra("image", video.optString("imageURL"));
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    int dpToPx(int dp,Context context) {
        // Multiplies by the screen density and rounds to the nearest pixel: 3 dp at density 1.5 is
        // 4.5, which Math.round turns into 5.
        return Math.round(context.getResources().getDisplayMetrics().density * dp);
    }
}
