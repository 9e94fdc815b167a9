/*
 * Shows a row with a nested list of JSON items. The constructor finds the nested list and three
 * text views and sets the nested list to intercept touches. bindData builds a CommonLikeAdapter
 * from the list and a flag, then sets the nested list's visibility in two steps. The second step
 * depends on the flag alone, so the flag decides the final result.
 */
package main.home.viewholder;

import android.content.Context;
import androidx.annotation.NonNull;
import android.support.v7.widget.HorizontalRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calnolor.business.R;

import java.util.List;

import main.home.adapter.CommonLikeAdapter;

import org.json.JSONObject;

public class CommonLikeViewHolder extends RecyclerView.ViewHolder {
    private HorizontalRecyclerView mRecyclerView;//嵌套的recyclerview
    private CommonLikeAdapter cAdapter;
    private View mItemView;
    private TextView news_title;
    private TextView news_channel;
    private TextView tv_time;

    public CommonLikeViewHolder(@NonNull View itemView) {
        super(itemView);
        mRecyclerView = (HorizontalRecyclerView) itemView.findViewById(R.id.recyclerView);
        mItemView = itemView;
        this.news_title = (TextView) itemView.findViewById(R.id.news_title);
        this.news_channel = (TextView) itemView.findViewById(R.id.news_channel);
        this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        // The nested list cannot take focus in touch mode.
        mRecyclerView.setFocusableInTouchMode(false);
        // set to true intercept touch.
        mRecyclerView.setInterceptTouch(true);
    }

    public void bindData(List<JSONObject> mList, final Context context, boolean flag) {
        // A new adapter is built on every bind, so a recycled row does not keep the previous row's
        // items.
        cAdapter = new CommonLikeAdapter(context, mList, flag);
        // A null or empty list hides the nested list here, but the flag check below runs
        // afterwards and overrides it. With flag true the list shows and gets the adapter even
        // when empty; with flag false it is hidden even when it has items.
        if (mList != null && mList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off so this inner list does not take part in the outer
            // list's scrolling.
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));//使用线性布局加载器
            mRecyclerView.setAdapter(cAdapter);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
        if (flag) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));//使用线性布局加载器
            mRecyclerView.setAdapter(cAdapter);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
        //item点击其他地方
        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
