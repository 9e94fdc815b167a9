/*
 * Backs the short-video grid with a list of LiveBroadcastAreaBean rows, inflating item_shortvideo
 * for each one and wrapping it in a LiveBroadcastAreaViewHolder. updateData swaps the rows in
 * place and tells the view to redraw, while onBindViewHolder sets nothing on the holder.
 */
package main.index.refresh.shortVideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.ArrayList;
import java.util.List;

import main.home.bean.LiveBroadcastAreaBean;
import main.home.viewholder.LiveBroadcastAreaViewHolder;

public class ShortVideoAdater extends BaseRecyclerAdapter<LiveBroadcastAreaViewHolder>{

    protected List<LiveBroadcastAreaBean> datalist = new ArrayList<>();
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected boolean isRead;

    public ShortVideoAdater(Context ctx)
    {
        this.mContext = ctx;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * The given list becomes the adapter's own list, so a later updateData clears and refills the
     * caller's list too.
     */
    public ShortVideoAdater(Context ctx, List<LiveBroadcastAreaBean> datalist, boolean isRead) {
        this.mContext = ctx;
        this.datalist = datalist;
        this.isRead = isRead;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * listBean must be a different list from datalist, because clearing first would empty both
     * before addAll copies from it.
     */
    public void updateData(List<LiveBroadcastAreaBean> listBean) {
        datalist.clear();
        datalist.addAll(listBean);
        notifyDataSetChanged();
    }

    @Override
    public LiveBroadcastAreaViewHolder getViewHolder(View view) {
        return new LiveBroadcastAreaViewHolder(mContext, view, false);
    }

    @Override
    public LiveBroadcastAreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shortvideo, parent, false);
        return new LiveBroadcastAreaViewHolder(mContext, view, true);
    }

    @Override
    public int getAdapterItemCount() {
        return datalist.size();
    }

    @Override
    public void onBindViewHolder(LiveBroadcastAreaViewHolder holder, int position, boolean isItem) {
    }
}
