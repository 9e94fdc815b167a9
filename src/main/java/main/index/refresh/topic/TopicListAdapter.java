/*
 * Binds topic rows held as JSON objects to list items. It reads from the list the fragment passes
 * in, so the fragment's appends appear after notifyDataSetChanged. onCreateViewHolder builds full
 * item holders, while getViewHolder wraps other views without looking up item fields.
 */
package main.index.refresh.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.List;

import org.json.JSONObject;

public class TopicListAdapter extends BaseRecyclerAdapter<TopicListViewHolder> {
    private Context mContext;
    private List<JSONObject> minfoList;

    public TopicListAdapter(Context context,List<JSONObject> infoList){
        this.mContext =context;
        this.minfoList =infoList;
    }

    @Override
    public TopicListViewHolder getViewHolder(View view) {
        return new TopicListViewHolder(view, false);
    }

    @Override
    public TopicListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.topic_listitem_layout, parent, false);
        return new TopicListViewHolder(view,true);
    }

    @Override
    public void onBindViewHolder(TopicListViewHolder holder, int position, boolean isItem) {
        JSONObject infoJson=minfoList.get(position);
        holder.bindData(infoJson,mContext);
    }

    @Override
    public int getAdapterItemCount() {
        // Counts only the data rows in the shared list.
        return minfoList.size();
    }
}
