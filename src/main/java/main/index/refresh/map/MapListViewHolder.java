/*
 * Shows one area row in a RecyclerView: its name, plus a nested list of sub-areas that is fetched
 * from the server each time the row is expanded. bindData resets the row to collapsed, stores the
 * open/closed flag as "visible" inside the item JSON itself, and installs a click listener that
 * toggles it. Expanding calls requstData, which posts the area name to /app/account/AreaList and
 * on success fills mDiquList and attaches a fresh MapDiquListAdapter. mBoundItem ties each
 * response to the item the holder currently shows.
 */
package main.index.refresh.map;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.blankj.utilcode.util.LogUtils;
import com.calnolor.business.R;

import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import utils.Utility;

public class MapListViewHolder extends RecyclerView.ViewHolder{
    public LinearLayout layout;
    public TextView text;
    public ImageView img;
    public RecyclerView mRecyclerView;
    public List<JSONObject> mDiquList = new ArrayList<>();
    /**
     * Item most recently passed to bindData; the success callback compares against it by reference
     * so a reply that arrives after the holder was rebound to another row is dropped.
     */
    private JSONObject mBoundItem;

    /**
     * With findViews false every view field stays null, so bindData can only be called on holders
     * built with true.
     */
    public MapListViewHolder(View itemView, boolean findViews) {
        super(itemView);
        if(findViews){
            layout = (LinearLayout)itemView.findViewById(R.id.layout);
            text = (TextView)itemView.findViewById(R.id.text);
            img = (ImageView) itemView.findViewById(R.id.img);
            mRecyclerView=(RecyclerView) itemView.findViewById(R.id.rv_diqu_list);
        }
    }

    public void bindData(final JSONObject item, final Context mContext, final String nodeId){
        // Set before any request starts, so a callback from an earlier bind sees a different
        // object and returns early.
        mBoundItem = item;
        text.setText(item.optString("areaName"));
        try {
            // Every bind starts collapsed, whatever "visible" held before, and writes false back
            // so the first tap always expands.
            mRecyclerView.setVisibility(View.GONE);
            img.setImageResource(R.mipmap.arrow_button_list);
            item.put("visible",false);
            // An adapter left from an earlier expand shares mDiquList, so it is told to redraw
            // from it.
            if(mRecyclerView.getAdapter()!=null){
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reads the flag written in bindData; each expand sends a new request, while
                    // collapsing only hides the list and keeps the adapter.
                    if (!item.getBoolean("visible")) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        item.put("visible", true);
                        img.setImageResource(R.mipmap.button_list_introduce_deploy);
                        requstData(item,mContext);
                        TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", nodeId, item.optString("areaCode"), item.optString("areaName"), "列表", "", null);
                    } else {
                        mRecyclerView.setVisibility(View.GONE);
                        item.put("visible", false);
                        img.setImageResource(R.mipmap.arrow_button_list);
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Empties the list shared with any attached adapter, so the previous row's sub-areas are
        // not carried into this one.
        mDiquList.clear();
    }

    //查询地区列表
    private void requstData(final JSONObject item,final Context mContext) {
        RestClient.builder()
                .url("/app/account/AreaList")
                .params("officialArea", item.optString("areaName"))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mBoundItem != item) {
                            return;
                        }
                        // If parsing fails, json stays empty, optJSONArray returns null, and put
                        // with a null value removes "data" from the item.
                        JSONObject json = new JSONObject();
                        try {
                            json = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        LogUtils.d("getAreaList==" + response);
                        try {
                            // Caches the sub-area array on the item under "data".
                            item.put("data",json.optJSONArray("data"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mDiquList.clear();
                        Utility.addJSONArray2List(json.optJSONArray("data"), mDiquList);

                        // Each successful reply installs a new layout manager and adapter,
                        // replacing whatever was attached before.
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        final MapDiquListAdapter adapter = new MapDiquListAdapter(mContext, mDiquList);
                        mRecyclerView.setAdapter(adapter);
                    }
                })
                .failure(new IFailure() {
                    // Failures and errors are ignored: the row stays expanded with its current
                    // list.
                    @Override
                    public void onFailure() {
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                    }
                })
                .build()
                .post();
    }
}
