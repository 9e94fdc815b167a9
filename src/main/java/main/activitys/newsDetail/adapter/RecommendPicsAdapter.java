/*
 * Shows a recycler list of recommended picture items, one JSONObject per row, on top of the
 * refresh library's BaseRecyclerAdapter. Both holder factories build a RecommendPicsViewHolder
 * with the adapter's context: onCreateViewHolder inflates the item layout, and getViewHolder wraps
 * a view it is given. Binding passes the row's JSONObject to the holder, and a null list counts as
 * zero items.
 */
package main.activitys.newsDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.List;

import main.activitys.newsDetail.adapter.viewholder.RecommendPicsViewHolder;

import org.json.JSONObject;

public class RecommendPicsAdapter extends BaseRecyclerAdapter<RecommendPicsViewHolder> {

    private Context mContext;
    private List<JSONObject> datas;

    public RecommendPicsAdapter(Context context, List<JSONObject> datas) {
        mContext = context;
        this.datas = datas;
    }

    @Override
    public RecommendPicsViewHolder getViewHolder(View view) {
        return new RecommendPicsViewHolder(view,mContext);
    }
    @Override
    public RecommendPicsViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pics_recommend, parent, false);
        return new RecommendPicsViewHolder(view,mContext);
    }

    @Override
    public void onBindViewHolder(RecommendPicsViewHolder holder, int position, boolean isItem) {
        holder.bindData(mContext,datas.get(position));
    }

    @Override
    public int getAdapterItemCount() {
        // A null list gives zero rows, so the adapter can be built before any data arrives.
        return datas == null ? 0 : datas.size();
    }

}
