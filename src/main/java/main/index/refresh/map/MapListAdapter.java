/*
 * Binds account JSON objects into item_map_list rows by passing each object, the context and the
 * constructor's nodeId to MapListViewHolder.bindData. No click handling is set up in this adapter.
 */
package main.index.refresh.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.List;

import org.json.JSONObject;

public class MapListAdapter extends BaseRecyclerAdapter<MapListViewHolder> {

    private Context mContext;
    private List<JSONObject> minfoList;
    private String nodeId = "";

    /**
     * Keeps the caller's list by reference, so the caller's changes appear once it notifies the
     * adapter.
     */
    public MapListAdapter(Context context, List<JSONObject> infoList, String nodeId) {
        mContext = context;
        minfoList = infoList;
        this.nodeId = nodeId;
    }

    @Override
    public MapListViewHolder getViewHolder(View view) {
        // Holders for views supplied by the base adapter are built with isItem false.
        return new MapListViewHolder(view, false);
    }

    @Override
    public MapListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new MapListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_map_list, parent, false), true);
    }

    @Override
    public void onBindViewHolder(MapListViewHolder holder, int position, boolean isItem) {
        JSONObject jsonObject = minfoList.get(position);
        // Passes the nodeId to the holder, which uses it as it needs.
        holder.bindData(jsonObject, mContext, nodeId);
    }

    @Override
    public int getAdapterItemCount() {
        return minfoList.size();
    }
}
