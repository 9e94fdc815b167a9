/*
 * Holds a topic search row's image and title and fills them from a JSONObject. Glide loads
 * imageURL_big center-cropped with no animation, and the title comes from name. A null object
 * leaves the views as they were, which a recycled holder shows as the previous row's data.
 */
package main.activitys.search;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calnolor.business.R;

import org.json.JSONObject;

/***
 * 专题类型数据
 */

public class SearchTopicViewHolder extends RecyclerView.ViewHolder {

    /**
     * 文章图片
     */
    ImageView news_image;
    /**
     * 文章标题
     */
    TextView tv_discover_topic;
    protected int mScreenWidth;
    protected String dataObjId;

    public SearchTopicViewHolder(View view, boolean isCarouselPosition) {
        super(view);
        news_image = (ImageView) view.findViewById(R.id.news_image);
        tv_discover_topic = (TextView) view.findViewById(R.id.tv_discover_topic);
    }

    public void bindData(final JSONObject data, Context mContext, String ownerType, boolean isHasQrCode) {
        if (data != null) {
            // dontAnimate avoids a fade when a recycled row gets a new image, and centerCrop fills
            // the image view by trimming the edges.
            Glide.with(mContext).load(data.optString("imageURL_big"))
                    .apply(new RequestOptions().dontAnimate().centerCrop())
                    .into(news_image);
            tv_discover_topic.setText(data.optString("name"));
            news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

    }
}
