/*
 * Lists one section per tag under a header: row i shows the JSON array at position i of the info
 * list under the name of tag i. Both lists are the activity's own, passed by reference, so the
 * activity fills them and then calls notifyDataSetChanged.
 */
package main.index.refresh.topic.topicdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopicDetailListAdapter extends BaseRecyclerAdapter<TopicDetailListViewHolder> {
    private Context mContext;
    private List<JSONArray> minfoList;
    private List<JSONObject> mgradviewData;

    public TopicDetailListAdapter(Context context, List<JSONArray> infoList, List<JSONObject> gradviewData){
        mContext=context;
        minfoList=infoList;
        mgradviewData=gradviewData;
    }

    @Override
    public TopicDetailListViewHolder getViewHolder(View view) {
        // Header and other non-item views get a holder with isItem false, which leaves its fields
        // null, so bindData is not meant for these holders.
        return new TopicDetailListViewHolder(view,false);
    }

    @Override
    public TopicDetailListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.topic_detail_list_item,parent,false);
        return new TopicDetailListViewHolder(view,true);
    }

    @Override
    public void onBindViewHolder(TopicDetailListViewHolder holder, int position, boolean isItem) {
        // Reads the tag list at the same position, so it must be at least as long as the info
        // list; initDatas builds both lists in step.
        holder.bindData(minfoList.get(position),mContext,mgradviewData.get(position).optString("contTypeName"));

    }

    @Override
    public int getAdapterItemCount(){
        return minfoList.size();
    }


}
