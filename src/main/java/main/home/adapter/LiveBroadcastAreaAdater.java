/*
 * Shows live broadcast cards, where each row pairs a Video with a JSON info object at the same
 * index. Rows are counted from the video list, all inflated from one layout, and bound with the
 * type given at construction. updateData refills both held lists in place and redraws.
 */
package main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.List;

import main.home.viewholder.LiveBroadcastAreaViewHolder;

import org.json.JSONObject;

import ralretec.player.source.Video;

public class LiveBroadcastAreaAdater extends BaseRecyclerAdapter<LiveBroadcastAreaViewHolder> {
    private Context mContext;
    private List<Video> mVideoList;
    private List<JSONObject> minfoList;
    private int mType;

    public LiveBroadcastAreaAdater(Context context) {
        mContext = context;
    }

    /**
     * Only this constructor sets the lists. With the context-only constructor, getAdapterItemCount
     * and updateData throw NullPointerException.
     */
    public LiveBroadcastAreaAdater(Context context, List<Video> videoList, List<JSONObject> infoList, int type) {
        mContext = context;
        mVideoList = videoList;
        minfoList = infoList;
        mType = type;
    }

    public void updateData(List<Video> videoList, List<JSONObject> infoList) {
        // The held lists are the objects passed to the constructor and are cleared before copying.
        // Passing those same lists here therefore leaves them empty.
        mVideoList.clear();
        mVideoList.addAll(videoList);
        minfoList.clear();
        minfoList.addAll(infoList);
        notifyDataSetChanged();
    }


    @Override
    public LiveBroadcastAreaViewHolder getViewHolder(View view) {
        // Views supplied by the base adapter get false for the last argument, while rows inflated
        // in onCreateViewHolder get true.
        return new LiveBroadcastAreaViewHolder(mContext, view, false);
    }


    @Override
    public LiveBroadcastAreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_broadcast_a, parent, false);
        return new LiveBroadcastAreaViewHolder(mContext, view, true);
    }

    @Override
    public void onBindViewHolder(LiveBroadcastAreaViewHolder holder, int position, boolean isItem) {
        // minfoList must be at least as long as mVideoList, because the count comes from the
        // videos alone.
        holder.bindData(mVideoList.get(position), minfoList.get(position), mType, mContext);
    }

    @Override
    public int getAdapterItemCount() {
        return mVideoList.size();
    }
}
