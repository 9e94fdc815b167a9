/*
 * Binds a "recommended" section: a title plus a nested list of RecommendModel.RecommendBean items
 * parsed from the row's JSON and shown through LikeListAdapter. On each bind the nested list is
 * reset and is shown only when the parse yields at least one item.
 */
package main.home.viewholder;

import android.content.Context;
import androidx.annotation.NonNull;
import android.support.v7.widget.HorizontalRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calnolor.business.R;

import core.util.Utils;

import java.util.List;

import main.home.adapter.LikeListAdapter;
import main.home.bean.RecommendModel;

import org.json.JSONObject;

import utils.Utility;

public class RecommendViewHolder extends RecyclerView.ViewHolder {

    private TextView mTitle;
    private HorizontalRecyclerView mRecyclerView;
    private LikeListAdapter hAdapter;

    public RecommendViewHolder(@NonNull View itemView) {
        super(itemView);
        // The nested list is set up once here; its touch and focus settings then last across
        // binds.
        mRecyclerView = itemView.findViewById(R.id.recyclerView);
        // 触摸时不获取焦点
        mRecyclerView.setFocusableInTouchMode(false);
        // 拦截触摸事件
        mRecyclerView.setInterceptTouch(true);
        mTitle = itemView.findViewById(R.id.news_title);
    }

    public void bindData(Context mContext, JSONObject data) {
        if (data == null) {
            return;
        }
        try {
            // sectionName is read with optString, so a missing key shows as an empty title after
            // checkValue.
            mTitle.setText(Utils.checkValue(data.optString("sectionName")));
            String cmsPlateRecommendList = data.optString("cmsPlateRecommendList");
            // When there is no or an empty recommend list, the list is cleared and hidden.
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerView.setAdapter(null);
            hAdapter = null;
            if (TextUtils.isEmpty(cmsPlateRecommendList)) {
                return;
            }
            // Any parse exception is caught below, and the list stays hidden from the reset above.
            List<RecommendModel.RecommendBean> recommendBeans = Utility.parseString2List(cmsPlateRecommendList, RecommendModel.RecommendBean.class);
            if (recommendBeans.isEmpty()) {
                return;
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            //关闭嵌套滚动
            mRecyclerView.setNestedScrollingEnabled(false);
            // A LinearLayoutManager built from a context alone lays items out vertically. A new
            // manager and a new adapter are created on every bind.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            hAdapter = new LikeListAdapter(mContext, recommendBeans);
            mRecyclerView.setAdapter(hAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
