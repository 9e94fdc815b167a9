/*
 * Feeds a RecyclerView list of video channels: rows are inflated from item_live_channel into
 * LiveTvChannelViewHolder, and each bind passes the channel at that position, the context and the
 * constructor's liveType to the holder, which does the drawing. updateData replaces the list in
 * place and redraws all rows.
 */
package main.home.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.ArrayList;
import java.util.List;

import main.home.bean.LiveProTvBean;
import main.home.viewholder.LiveTvChannelViewHolder;

/**
 * 直播视频频道
 */
public class LiveTVChannelAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    protected List<LiveProTvBean.LiveTvChannelBean> datalist = new ArrayList<>();
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Stays 0 when the one-argument constructor is used; it is passed unchanged to every bind.
     */
    protected int liveType;

    public LiveTVChannelAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list itself, so updateData later clears and refills that same list.
     */
    public LiveTVChannelAdapter(Context mContext, List<LiveProTvBean.LiveTvChannelBean> datalist, int liveType) {
        this.mContext = mContext;
        this.datalist = datalist;
        this.liveType = liveType;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Clears before copying, so passing this adapter's own list leaves it empty, and a null
     * argument throws after the clear.
     */
    public void updateData(List<LiveProTvBean.LiveTvChannelBean> newsBeans) {
        datalist.clear();
        datalist.addAll(newsBeans);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new LiveTvChannelViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new LiveTvChannelViewHolder(mInflater.inflate(R.layout.item_live_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        if (position == 0) {
            ((LiveTvChannelViewHolder) holder).bindData(datalist.get(position), mContext, liveType);
        } else {
            ((LiveTvChannelViewHolder) holder).bindData(datalist.get(position), mContext, liveType);
        }
    }

    @Override
    public int getAdapterItemCount() {
        return datalist.size();
    }
}
