/*
 * Lays out live broadcast rows from a list of LiveBroadcastCBean, creating one
 * LiveBroadcastViewHolder per entry from a single layout. The item count follows the held list,
 * which updateData refills in place before redrawing all rows.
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

import main.home.bean.LiveBroadcastCBean;
import main.home.viewholder.LiveBroadcastViewHolder;
import main.home.viewholder.NewsDefaultViewHolder;

public class LiveBroadcastFtAdater extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Starts empty, so the context-only constructor yields a count of zero. The three-argument
     * constructor replaces it with the caller's own list object.
     */
    protected List<LiveBroadcastCBean> datalist = new ArrayList<>();
    protected boolean isRead;

    public LiveBroadcastFtAdater(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public LiveBroadcastFtAdater(Context context, List<LiveBroadcastCBean> list, boolean itRead) {
        mContext = context;
        this.datalist = list;
        this.isRead = itRead;
        mInflater = LayoutInflater.from(mContext);
    }

    public void updateData(List<LiveBroadcastCBean> list) {
        // The held list is cleared before copying, so passing the very list this adapter holds
        // leaves it empty. When the list came from the constructor, the caller's list changes too.
        datalist.clear();
        datalist.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Views supplied by the base adapter are wrapped as NewsDefaultViewHolder instead of the
        // live broadcast holder.
        return new NewsDefaultViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean paras4) {
        RecyclerView.ViewHolder holder = null;
        holder = new LiveBroadcastViewHolder(mInflater.inflate(R.layout.item_live_broadcast, parent, false));
        return holder;
    }

    @Override
    public int getAdapterItemCount() {
        return datalist.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean arg2) {
    }
}
