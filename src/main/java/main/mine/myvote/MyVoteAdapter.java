/*
 * Binds the vote entries from the list it shares with MyVoteActivity into item_vote rows, showing
 * the header image, name, date range and participation status, and opens a web page when a row is
 * tapped. It extends the XRefreshView BaseRecyclerAdapter, which calls the isItem variants of the
 * create and bind methods; getViewHolder wraps views that are already built. The constructor keeps
 * the caller's list reference, so the item count follows whatever the activity adds or clears.
 */
package main.mine.myvote;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bean.InnerAdInfoBean;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.calnolor.business.R;

import core.imageloader.ImageLoaderManager;
import core.ui.imageview.CornersGifView;
import core.util.StringUtils;
import core.util.Utils;
import core.util.storage.FrameWorkPreference;

import java.util.List;
import java.util.UUID;

import main.activitys.X5WebViewActivity;

public class MyVoteAdapter extends BaseRecyclerAdapter<MyVoteAdapter.SimpleAdapterViewHolder> {
    private Context mContext;
    private List<BaseVoteBean.VoteBean> mDatas;
    LayoutInflater mInflater;
    /**
     * Passed as shareRecordType for every entry opened from this adapter.
     */
    private int mShareRecordType = 23; //在线投票

    public MyVoteAdapter(Context context, List<BaseVoteBean.VoteBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    public class SimpleAdapterViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle, mStatus, mTime;
        private CornersGifView mImg;

        /**
         * The four lookups run for every view wrapped here; for a view without these ids,
         * findViewById returns null and the fields stay null.
         */
        public SimpleAdapterViewHolder(View view, boolean isItem) {
            super(view);
            mTitle = (TextView) itemView.findViewById(R.id.item_title);
            mStatus = (TextView) itemView.findViewById(R.id.id_tv_state);
            mTime = (TextView) itemView.findViewById(R.id.id_tv_time);
            mImg = (CornersGifView) itemView.findViewById(R.id.id_iv_img);
        }
    }

    @Override
    public SimpleAdapterViewHolder getViewHolder(final View view) {
        // Receives a view the base adapter already has, so nothing is inflated here, unlike
        // onCreateViewHolder.
        return new SimpleAdapterViewHolder(view, false);
    }

    @Override
    public SimpleAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        final View view = mInflater.inflate(R.layout.item_vote, parent, false);
        return new SimpleAdapterViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(SimpleAdapterViewHolder holder, int position, boolean isItem) {
        // The position indexes mDatas directly, so it assumes the count given by
        // getAdapterItemCount.
        final BaseVoteBean.VoteBean voteBean = mDatas.get(position);
        ImageLoaderManager.getInstance().displayImageForView(holder.mImg, voteBean.getVoteHeaderImg(),
                R.mipmap.news_img_list_loading_small, R.mipmap.img_load_failed_sm);
        holder.mTitle.setText(Utils.checkValue(voteBean.getVoteName()));
        String time = "投票日期：" + voteBean.getVoteTimeStart() + " - " + voteBean.getVoteTimeEnd();
        holder.mTime.setText(time);
        // Only a record greater than 1 shows the joined label; for example, record 2 shows it,
        // while record 0 or 1 shows the not-joined label in the grey colour.
        if (voteBean.getRecord() > 1) {
            holder.mStatus.setText("已参与");
            holder.mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_E60012));
        } else {
            holder.mStatus.setText("未参加");
            holder.mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = voteBean.getH5Url();
                // Taps on entries whose URL does not pass StringUtils.isWeb do nothing.
                if (StringUtils.isWeb(url)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(url);
                    int index = url.indexOf("?");
                    int ampersandIndex = url.indexOf("&");
                    // Continue an existing query string, otherwise start one
                    if (index > 0 || ampersandIndex > 0) {
                        sb.append("&");
                    } else {
                        sb.append("?");
                    }
                    // Appends id, the stored token and a new random UUID with its dashes removed
                    // (32 hex characters), giving a query such as "?id=7&token=...&uuid=..." that
                    // changes on every tap.
                    sb.append("id");
                    sb.append("=");
                    sb.append(Utils.checkValue(voteBean.getId()));
                    sb.append("&");
                    sb.append("token");
                    sb.append("=");
                    sb.append(FrameWorkPreference.getCustomAppProfile("token"));
                    sb.append("&");
                    sb.append("uuid");
                    sb.append("=");
                    sb.append(UUID.randomUUID().toString().replace("-", ""));
                    // Logs the URL as received, without the parameters added above.
                    LogUtils.d("requestURL==" + url);
                    InnerAdInfoBean adInfoBean = new InnerAdInfoBean();
                    adInfoBean.requestURL = sb.toString();
                    adInfoBean.contId = voteBean.getId();
                    adInfoBean.name = voteBean.getVoteName();
                    adInfoBean.shortDesc = voteBean.getVoteName() + "活动等你来参加";
                    adInfoBean.imageURL_big = voteBean.getVoteHeaderImg();
                    // The share URL is the bare URL, while requestURL carries the id, token and
                    // uuid parameters.
                    adInfoBean.shareUrl = url;
                    adInfoBean.needShare = true;
                    adInfoBean.shareRecordType = mShareRecordType;
                    X5WebViewActivity.start(mContext, adInfoBean);
                }
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // Returns 0 for a null list, so the base adapter can still ask for the count safely.
        return mDatas == null ? 0 : mDatas.size();
    }
}
