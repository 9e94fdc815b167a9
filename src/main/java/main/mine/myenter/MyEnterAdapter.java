/*
 * Renders each signed-up activity as one row with its name, logo and either its submission status
 * or its date range, and opens it in X5WebViewActivity when tapped. Rows come from the list
 * MyEnterActivity owns and fills. Every row uses the item_enter layout, so there is a single
 * layout and holder. The click handler builds a request URL carrying the activity id, stored token
 * and app id, and passes it with share details in an InnerAdInfoBean.
 */
package main.mine.myenter;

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

import main.activitys.X5WebViewActivity;

public class MyEnterAdapter extends BaseRecyclerAdapter<MyEnterAdapter.SimpleAdapterViewHolder> {
    private List<BaseEnterBean.EnterBean> mDatas;
    private Context mContext;
    LayoutInflater mInflater;
    /**
     * Passed unchanged as shareRecordType on each InnerAdInfoBean this adapter builds.
     */
    private int mShareRecordType = 22;

    public MyEnterAdapter(Context context, List<BaseEnterBean.EnterBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public SimpleAdapterViewHolder getViewHolder(View view) {
        // The holder constructor ignores header, so holders made here and in onCreateViewHolder
        // look up the same views.
        return new SimpleAdapterViewHolder(view, false);
    }

    @Override
    public SimpleAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType,
                                                      boolean header) {
        View view = mInflater.inflate(R.layout.item_enter, parent, false);
        return new SimpleAdapterViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(SimpleAdapterViewHolder holder, int position,
                                 boolean header) {
        final BaseEnterBean.EnterBean enterBean = mDatas.get(position);
        holder.mTitle.setText(Utils.checkValue(enterBean.getActiveName()));
        ImageLoaderManager.getInstance().displayImageForView(holder.mImg, enterBean.getActiveLogo(),
                R.mipmap.news_img_list_loading_small, R.mipmap.img_load_failed_sm);
        // A non-null activeRelation means the user has submitted. The state label is hidden but
        // keeps its space (INVISIBLE), the time shows the submission time, and the status label is
        // coloured by status code.
        if (enterBean.getActiveRelation() != null) {
            holder.mStatus.setVisibility(View.INVISIBLE);
            holder.mTime.setText("提交时间:" + Utils.checkValue(enterBean.getActiveRelation().getReportTime()));
            holder.mStatues.setVisibility(View.VISIBLE);
            // Status "1" (pending) and "3" (rejected) use color_E60012, and "2" (reviewed) uses
            // color_B8B8B8.
            if ("1".equals(enterBean.getActiveRelation().getStatus())) {
                holder.mStatues.setText("待审核");
                holder.mStatues.setTextColor(ContextCompat.getColor(mContext, R.color.color_E60012));
            } else if ("2".equals(enterBean.getActiveRelation().getStatus())) {
                holder.mStatues.setText("已审核");
                holder.mStatues.setTextColor(ContextCompat.getColor(mContext, R.color.color_B8B8B8));
            } else if ("3".equals(enterBean.getActiveRelation().getStatus())) {
                holder.mStatues.setText("已拒绝");
                holder.mStatues.setTextColor(ContextCompat.getColor(mContext, R.color.color_E60012));
            }
        } else {
            // Without a relation the state label shows, the status label leaves the layout (GONE),
            // and the time becomes start-end; checkValue is applied to the joined string, not to
            // each part.
            holder.mStatus.setVisibility(View.VISIBLE);
            holder.mTime.setText("起止日期:" + Utils.checkValue(enterBean.getStartTimeStr() + "-" + enterBean.getEndTimeStr()));
            holder.mStatues.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = enterBean.getUrl();
                // Only web URLs open anything; for any other value the tap does nothing.
                if (StringUtils.isWeb(url)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(url);
                    // Picks the separator: a URL already holding ? or & after its first character
                    // gets &, otherwise ?. For example, path p becomes p?id=7&token=T&appId=A,
                    // while p?x=1 becomes p?x=1&id=7&token=T&appId=A.
                    if (url.indexOf("?") > 0 || url.indexOf("&") > 0) {
                        sb.append("&");
                    } else {
                        sb.append("?");
                    }
                    sb.append("id");
                    sb.append("=");
                    sb.append(Utils.checkValue(enterBean.getActiveId()));
                    sb.append("&");
                    sb.append("token");
                    sb.append("=");
                    sb.append(FrameWorkPreference.getCustomAppProfile("token"));
                    sb.append("&");
                    sb.append("appId");
                    sb.append("=");
                    sb.append(FrameWorkPreference.getAppId("mpp_appid"));
                    // The full request URL carries the user token, so only the base URL is logged
                    LogUtils.d("requestURL==" + url);
                    InnerAdInfoBean adInfoBean = new InnerAdInfoBean();
                    // The token-bearing string goes only into requestURL; shareUrl below gets the
                    // bare url.
                    adInfoBean.requestURL = sb.toString();
                    adInfoBean.contId = enterBean.getActiveId();
                    adInfoBean.name = enterBean.getActiveName();
                    // The share description is the activity name followed by a fixed invitation
                    // phrase.
                    adInfoBean.shortDesc = enterBean.getActiveName() + "活动等你来参加";
                    adInfoBean.imageURL_big = enterBean.getActiveLogo();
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
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * mStatus and mStatues are two separate labels (id_tv_state and id_tv_statue), which
     * onBindViewHolder toggles in opposite ways.
     */
    public class SimpleAdapterViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private TextView mStatus;
        private TextView mStatues;
        private TextView mTime;
        private CornersGifView mImg;

        public SimpleAdapterViewHolder(View view, boolean header) {
            super(view);
            mTitle = (TextView) view.findViewById(R.id.item_title);
            mStatus = (TextView) view.findViewById(R.id.id_tv_state);
            mStatues = (TextView) view.findViewById(R.id.id_tv_statue);
            mTime = (TextView) view.findViewById(R.id.id_tv_time);
            mImg = (CornersGifView) view.findViewById(R.id.id_iv_img);
        }
    }

}
