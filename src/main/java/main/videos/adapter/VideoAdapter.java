/*
 * Feeds a list of VideoInfoBean.RowsBean.ContentMessageVOListBean items into a refreshable
 * RecyclerView. Each row inflates item_videos_subscribe and gets a VideoViewHolder built with
 * isItem true, and the holder's bindData fills it from the entity at that position. Because the
 * count comes from the stored list reference, the caller's later edits to the list show once the
 * adapter is notified.
 */
package main.videos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bean.VideoInfoBean;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.List;

import org.json.JSONObject;

public class VideoAdapter extends BaseRecyclerAdapter<VideoViewHolder> {
    private Context mContext;
    private List<VideoInfoBean.RowsBean.ContentMessageVOListBean> mVideoList;
    private List<JSONObject> minfoList;
    private VideoViewHolder holder;
    private int mType;

    public VideoAdapter(Context context, List<VideoInfoBean.RowsBean.ContentMessageVOListBean> videoList, int type) {
        this.mContext = context;
        this.mVideoList = videoList;
        this.mType = type;
    }

    @Override
    public VideoViewHolder getViewHolder(View view) {
        // isItem false skips every view lookup, so a holder made here has null views and cannot be
        // bound.
        return new VideoViewHolder(mContext, view, false);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType,
            boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_videos_subscribe,
                parent, false);
        holder = new VideoViewHolder(mContext, view, true);
        return holder;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position,
            boolean isItem) {
        holder.bindData(mVideoList.get(position), mContext, position);
    }
    @Override
    public int getAdapterItemCount() {
        return mVideoList.size();
    }

}
