/*
 * Feeds a RecyclerView list of video content entries: rows are inflated from item_live_content
 * into LiveWatchTvCotentHolder, built with the context, and each bind hands that holder the entry
 * at the position plus the constructor's isTv flag. updateData replaces the list in place and
 * redraws.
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
import main.home.viewholder.LiveWatchTvCotentHolder;

/**
 * 视频内容
 *
 */
public class LiveWatchTVContentAdater extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    protected List<LiveProTvBean.LiveTvChannelBean> datalist = new ArrayList<>();
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * False unless the three-argument constructor sets it; the same value goes to every row.
     */
    protected boolean isTv;

    public LiveWatchTVContentAdater(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the caller's list itself, so updateData later clears and refills that list.
     */
    public LiveWatchTVContentAdater(Context mContext, List<LiveProTvBean.LiveTvChannelBean> datalist, boolean isTv) {
        this.mContext = mContext;
        this.datalist = datalist;
        this.isTv = isTv;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Clears before copying, so passing this adapter's own list empties it, and a null argument
     * throws once the list is already cleared.
     */
    public void updateData(List<LiveProTvBean.LiveTvChannelBean> newsBeans) {
        datalist.clear();
        datalist.addAll(newsBeans);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new LiveWatchTvCotentHolder(view, mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new LiveWatchTvCotentHolder(mInflater.inflate(R.layout.item_live_content, parent, false), mContext);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        ((LiveWatchTvCotentHolder) holder).bindData(datalist.get(position), mContext, isTv);
    }

    @Override
    public int getAdapterItemCount() {
        return datalist.size();
    }
}
