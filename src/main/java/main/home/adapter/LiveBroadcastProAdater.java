/*
 * Shows live TV program entries (LiveProTvBean) as LiveBroadcastTvViewHolder rows inflated from
 * one layout. It passes true for the entry at position 0 and false for every other row. The list
 * given to the constructor is held as the same object, and updateData clears and refills that list
 * before redrawing.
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
import main.home.viewholder.LiveBroadcastTvViewHolder;
import main.home.viewholder.NewsDefaultViewHolder;

public class LiveBroadcastProAdater extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<LiveProTvBean> datalist = new ArrayList<>();
    protected boolean isRead;

    public LiveBroadcastProAdater(Context context, List<LiveProTvBean> list) {
        mContext = context;
        // The caller's list replaces the empty default. A null argument makes getAdapterItemCount
        // throw.
        this.datalist = list;
        mInflater = LayoutInflater.from(mContext);
    }

    public void updateData(List<LiveProTvBean> list) {
        // Passing the held list itself empties it, because it is cleared before the copy.
        datalist.clear();
        datalist.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Views supplied by the base adapter are wrapped as NewsDefaultViewHolder.
        return new NewsDefaultViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean paras4) {
        RecyclerView.ViewHolder holder = null;
        holder = new LiveBroadcastTvViewHolder(mInflater.inflate(R.layout.item_live_broadcast_tv, parent, false));
        return holder;
    }

    @Override
    public int getAdapterItemCount() {
        return datalist.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean arg2) {
        // Only position 0 is bound as selected. Positions follow the current list order, so after
        // updateData the new first entry gets the flag.
        if (position == 0) {
            ((LiveBroadcastTvViewHolder) holder).bindData(datalist.get(position), mContext, true);
        } else {
            ((LiveBroadcastTvViewHolder) holder).bindData(datalist.get(position), mContext, false);
        }
    }
}
