/*
 * Feeds a list of recommendation beans to a RecyclerView through a refresh-library base adapter,
 * choosing between a default news row and an attention row by view type. The type is always 504,
 * so every row is inflated from the attention layout and binding leaves it as inflated. The
 * default news path is reached only for other types.
 */
package main.home.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import core.log.FrameWorkLogger;

import java.util.List;

import main.home.bean.RecommendModel;
import main.home.viewholder.AttentionItemViewHolder;
import main.home.viewholder.NewsDefaultViewHolder;

import tool.BaseTools;

/**
 * 描述：热点推荐adapter
 */
public class RecommendListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    protected LayoutInflater mInflater;
    protected Context mContext;
    private List<RecommendModel.RecommendBean> recommendBeans;
    protected int mScreenWidth;

    public RecommendListAdapter(Context mContext, List<RecommendModel.RecommendBean> recommendBeans) {
        this.mContext = mContext;
        this.recommendBeans = recommendBeans;
        // The context must be an Activity, since it is cast to one to read the window width.
        mScreenWidth = BaseTools.getWindowsWidth((Activity) mContext);
        mInflater = LayoutInflater.from(mContext);

    }

    @Override
    public AttentionItemViewHolder getViewHolder(View view) {
        // Holders for non-item views are also attention holders.
        return new AttentionItemViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        RecyclerView.ViewHolder holder = null;
        // 504 selects the attention layout; any other value gets the default news layout.
        if (viewType != 504) {
            holder = new NewsDefaultViewHolder(mInflater.inflate(R.layout.item_news_default, parent, false));
        } else {
            holder = new AttentionItemViewHolder(mInflater.inflate(R.layout.item_like_attention, parent, false));
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, boolean isItem) {
        try {

            // This checks the same type as onCreateViewHolder, so the cast below matches the
            // holder built for that type.
            if (getAdapterItemViewType(position) != 504) {
                ((NewsDefaultViewHolder) viewHolder).bindData();
            }
        } catch (Exception e) {
            // A failed bind is only logged, leaving the row as it was.
            FrameWorkLogger.e("RecommendListAdapter", e.getMessage());
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty.
        return recommendBeans == null ? 0 : recommendBeans.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 504;

    }
}
