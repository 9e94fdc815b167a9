/*
 * Binds account JSON objects into item_map_diqu rows. Tapping a row opens MediaAccountActivity
 * with the account's officialId, officialIcon and officialName, then reports the tap through
 * TvStationInsertCode with the nodeId given at construction and the source label 地图.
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

public class MapDiquAdapter extends BaseRecyclerAdapter<MapDiquViewHolder> {

    private Context mContext;
    private List<JSONObject> minfoList;
    private String nodeId = "";

    /**
     * Keeps the caller's list by reference, so the caller's changes appear once it notifies the
     * adapter.
     */
    public MapDiquAdapter(Context context, List<JSONObject> infoList, String nodeId) {
        mContext = context;
        minfoList = infoList;
        this.nodeId = nodeId;
    }

    @Override
    public MapDiquViewHolder getViewHolder(View view) {
        return new MapDiquViewHolder(view, false);
    }

    @Override
    public MapDiquViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new MapDiquViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_map_diqu, parent, false), true);
    }

    @Override
    public void onBindViewHolder(MapDiquViewHolder holder, int position, boolean isItem) {
        JSONObject jsonObject = minfoList.get(position);
        holder.bindData(jsonObject, mContext);
        // The listener captures this row's JSONObject, so each rebind installs a listener for the
        // data currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MediaAccountActivity.class);
                intent.putExtra("officialId", jsonObject.optString("officialId"));
                intent.putExtra("officialIcon", jsonObject.optString("officialIcon"));
                intent.putExtra("officialName", jsonObject.optString("officialName"));
                mContext.startActivity(intent);

                // 点击插码统计
                TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", nodeId, jsonObject.optString("cpId"), jsonObject.optString("nickName"), "地图", "", null);
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        return minfoList.size();
    }
}
