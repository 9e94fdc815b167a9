/*
 * Binds account JSON objects into item_list_diqu rows. Tapping a row opens MediaAccountActivity
 * with the account's officialId, officialIcon and officialName, then reports the tap through
 * TvStationInsertCode with an empty node ID and the source label 列表.
 */
package main.index.refresh.map;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import chama.TvStationInsertCode;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.List;

import org.json.JSONObject;

public class MapDiquListAdapter extends BaseRecyclerAdapter<MapDiquListViewHolder> {

    private Context mContext;
    private List<JSONObject> minfoList;

    /**
     * Keeps the caller's list by reference, so the caller's changes appear once it notifies the
     * adapter.
     */
    public MapDiquListAdapter(Context context, List<JSONObject> infoList) {
        mContext = context;
        minfoList = infoList;
    }

    @Override
    public MapDiquListViewHolder getViewHolder(View view) {
        // Holders for views supplied by the base adapter skip the view lookups, leaving text and
        // img null.
        return new MapDiquListViewHolder(view, false);
    }

    @Override
    public MapDiquListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new MapDiquListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_diqu, parent, false), true);
    }

    @Override
    public void onBindViewHolder(MapDiquListViewHolder holder, int position, boolean isItem) {
        JSONObject jsonObject = minfoList.get(position);
        holder.bindData(jsonObject, mContext);
        // The click listener captures the row's JSONObject, so every rebind attaches a fresh
        // listener with the current data.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MediaAccountActivity.class);
                intent.putExtra("officialId", jsonObject.optString("officialId"));
                intent.putExtra("officialIcon", jsonObject.optString("officialIcon"));
                intent.putExtra("officialName", jsonObject.optString("officialName"));
                mContext.startActivity(intent);

                // 点击插码统计
                TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", "", jsonObject.optString("cpId"), jsonObject.optString("nickName"), "列表", "", null);
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        return minfoList.size();
    }
}
