/*
 * Lists LiveProTvBean entries as date tabs: each row shows the bean's date through
 * Utils.checkValue, drawn in red with a visible underline when the bean is checked, and in grey
 * with the line hidden otherwise. LiveTvChannelViewHolder is used here only as a plain holder; the
 * adapter looks up the date text and line views itself. A tap does not call a listener; it posts
 * an Event with code 259 and the tapped bean to the default RxBus. updateData replaces the list in
 * place and redraws.
 */
package main.home.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.util.Utils;

import java.util.ArrayList;
import java.util.List;

import main.home.bean.LiveProTvBean;
import main.home.viewholder.LiveTvChannelViewHolder;

/**
 * 直播时间适配器
 */
public class LiveWatchTVDateAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    protected List<LiveProTvBean> datalist = new ArrayList<>();
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected boolean isRead; // 默认未读
    /**
     * Shared across all rows and overwritten on every create and bind, so these fields point only
     * at the row touched most recently.
     */
    private TextView tv_date;
    private View line;

    public LiveWatchTVDateAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public LiveWatchTVDateAdapter(Context mContext, List<LiveProTvBean> datalist, boolean isRead) {
        this.mContext = mContext;
        this.datalist = datalist;
        this.isRead = isRead;
        mInflater = LayoutInflater.from(mContext);
    }

    public void updateData(List<LiveProTvBean> newsBeans) {
        datalist.clear();
        datalist.addAll(newsBeans);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Unlike onCreateViewHolder, this path does not set the shared view fields;
        // onBindViewHolder looks them up again anyway.
        return new LiveTvChannelViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        RecyclerView.ViewHolder holder = new LiveTvChannelViewHolder(mInflater.inflate(R.layout.item_live_date, parent, false));
        // These lookups are overwritten by the next bind, which looks the views up again from the
        // holder it is binding.
        tv_date = holder.itemView.findViewById(R.id.tv_date);
        line = holder.itemView.findViewById(R.id.line);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        final LiveProTvBean bean = datalist.get(position);
        // the views of the holder being bound, not of the last created one
        tv_date = holder.itemView.findViewById(R.id.tv_date);
        line = holder.itemView.findViewById(R.id.line);
        tv_date.setText(Utils.checkValue(bean.getDate()));
        // Both branches set the colour and the line visibility, so a recycled row never keeps the
        // look of the date it showed before.
        if (bean.isChecked()) {
            tv_date.setTextColor(mContext.getResources().getColor(R.color.color_E60012));
            line.setVisibility(View.VISIBLE);
        } else {
            tv_date.setTextColor(mContext.getResources().getColor(R.color.color_CBCBCB));
            line.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind and captures that bind's bean, not its position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscribers on the default RxBus that handle code 259 receive the tapped bean;
                // this adapter does not change any checked flags itself.
                RxBus.getDefault().post(new Event(259, bean,0));
            }
        });

    }

    @Override
    public int getAdapterItemCount() {
        return datalist.size();
    }
}
