/*
 * Feeds a RecyclerView list of audio channels: each row shows the channel name, a play icon for
 * the checked channel and a broadcast icon for the others, and a cover image loaded through
 * ImageLoaderManager. onCreateViewHolder or getViewHolder builds the rows, and onBindViewHolder
 * passes the channel at each position to the inner holder. updateData replaces the list in place
 * and redraws. A tap on an unchecked channel reports its position to the registered listener and
 * records the click through TvStationInsertCode; a tap on the checked channel does nothing.
 */
package main.home.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import core.imageloader.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;

import main.home.bean.LiveProTvBean;

/**
 * 直播音频频道
 *
 */
public class LiveListenChannelAdater extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Empty list owned by the adapter unless the three-argument constructor swaps in the caller's
     * list, which updateData then clears and refills.
     */
    protected List<LiveProTvBean.LiveTvChannelBean> datalist = new ArrayList<>();
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected boolean isRead; // 默认未读

    public LiveListenChannelAdater(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public LiveListenChannelAdater(Context mContext, List<LiveProTvBean.LiveTvChannelBean> datalist, boolean isRead) {
        this.mContext = mContext;
        this.datalist = datalist;
        this.isRead = isRead;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Clears first and then copies, so a null argument throws with the list already empty, and
     * passing this adapter's own list leaves it empty.
     */
    public void updateData(List<LiveProTvBean.LiveTvChannelBean> newsBeans) {
        datalist.clear();
        datalist.addAll(newsBeans);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new LiveGbChannelViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new LiveGbChannelViewHolder(mInflater.inflate(com.calnolor.business.R.layout.adapter_item_radio, parent, false));
    }

    /**
     * The cast holds because only this holder type is ever created here; position must be a valid
     * index into datalist.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        ((LiveGbChannelViewHolder) holder).bindData(position, datalist.get(position), mContext, false);
    }

    @Override
    public int getAdapterItemCount() {
        return datalist.size();
    }

    class LiveGbChannelViewHolder extends RecyclerView.ViewHolder {
        private TextView channelName;
        private ImageView smallIcon;
        private ImageView mImageView;

        public LiveGbChannelViewHolder(View itemView) {
            super(itemView);
            channelName = (TextView) itemView.findViewById(R.id.id_tv_title);
            mImageView = (ImageView) itemView.findViewById(R.id.live_item_img);
            smallIcon = (ImageView) itemView.findViewById(R.id.id_iv_image);
        }

        public void bindData(int pos, LiveProTvBean.LiveTvChannelBean channelBean, Context mContext, boolean isItem) {
            channelName.setText(channelBean.getChannelName());
            // Both branches set an icon, so a recycled row never shows the icon of the channel it
            // held before.
            if (channelBean.isChecked()) {
                smallIcon.setImageResource(R.mipmap.radio_play);
            } else {
                smallIcon.setImageResource(R.mipmap.radio_broadcast);

            }
            ImageLoaderManager.getInstance().displayImageForView(mImageView, channelBean.getCoverImageRes(), R.mipmap.news_img_list_loading_small);
            // The listener is rebuilt on each bind and captures that bind's position and bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only channels that are not already checked react, so tapping the checked one
                    // sends neither the callback nor the click record.
                    if (!channelBean.isChecked()) {
                        if (mListener != null) {
                            mListener.onItemClick(pos);
                        }
                        // The channel type is turned into a string by concatenation; this record
                        // is made even when no listener is set.
                        TvStationInsertCode.getInstance().insertCode("SJ_PLAYCLICK", "771", channelBean.getChannelType() + "", channelBean.getChannelName(), "广播频道", "",null);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
