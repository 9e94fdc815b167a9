/*
 * Feeds a list of AliVideoInfoBean.VideoListEntity items into a refreshable RecyclerView. Each row
 * inflates item_videos_subscribe and gets a NewVideoViewHolder built with isItem true, and the
 * holder's bindData fills it with the row's entity, the adapter's context and the position. The
 * count is read from the stored list on each call, so later changes to that list show up once the
 * adapter is notified.
 */
package main.videos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bean.AliVideoInfoBean;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.List;

import org.json.JSONObject;

public class NewVideoAdapter extends BaseRecyclerAdapter<NewVideoViewHolder> {
    private Context mContext;
    private List<AliVideoInfoBean.VideoListEntity> mVideoList;
    private List<JSONObject> minfoList;
    private NewVideoViewHolder holder;
    private int mType;

    public NewVideoAdapter(Context context, List<AliVideoInfoBean.VideoListEntity> videoList, int type) {
        this.mContext = context;
        this.mVideoList = videoList;
        this.mType = type;
    }

    @Override
    public NewVideoViewHolder getViewHolder(View view) {
        // Holders made here pass isItem false, so none of their views are looked up and bindData
        // must not be called on them.
        return new NewVideoViewHolder(mContext, view, false);
    }

    @Override
    public NewVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType,
            boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_videos_subscribe,
                parent, false);
        holder = new NewVideoViewHolder(mContext, view, true);
        return holder;
    }

    @Override
    public void onBindViewHolder(NewVideoViewHolder holder, int position,
            boolean isItem) {
        holder.bindData(mVideoList.get(position), mContext, position);
    }
    @Override
    public int getAdapterItemCount() {
        return mVideoList.size();
    }

}
