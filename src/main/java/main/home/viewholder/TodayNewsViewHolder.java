/*
 * Shows a section's headlines as a rotating ticker. bindData parses cmsPlateHeadlinesList into
 * TodayNewsModel items, and setNewsData passes their names to a VerticalTextView and starts it
 * scrolling. startScroll and stopScroll let the owner pause and resume the rotation later.
 */
package main.home.viewholder;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.calnolor.business.R;

import java.util.ArrayList;
import java.util.List;

import main.home.bean.TodayNewsModel;

import org.json.JSONObject;

import utils.Utility;

import widget.VerticalTextView;

public class TodayNewsViewHolder extends RecyclerView.ViewHolder {

    private VerticalTextView mTopTips;

    public TodayNewsViewHolder(@NonNull View itemView) {
        super(itemView);
        mTopTips = itemView.findViewById(R.id.id_tv_top_label);
    }

    /**
     * Missing data, an empty string or an empty parse leaves the ticker as it was; parse
     * exceptions are caught and printed.
     */
    public void bindData(Context mContext, JSONObject data) {
        if (data == null) {
            return;
        }
        try {
            String headlinesList = data.optString("cmsPlateHeadlinesList");
            if (TextUtils.isEmpty(headlinesList)) {
                return;
            }
            List<TodayNewsModel> newsModels = Utility.parseString2List(headlinesList, TodayNewsModel.class);
            if (newsModels.isEmpty()) {
                return;
            }
            setNewsData(newsModels);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setNewsData(List<TodayNewsModel> results) {
        // The names are copied in list order, so the ticker shows the headlines in the order the
        // server sent them.
        final int data_size = results.size();
        ArrayList<String> data_text = new ArrayList<String>();
        for (int i = 0; i < data_size; i++) {
            data_text.add(results.get(i).getHeadlinesName());
        }
        mTopTips.setTextList(data_text);   //设置要滚动的数据源
        //设置每条数据的字体大小、显示的行数和字体颜色
        mTopTips.setText(14, 2, Color.parseColor("#000000"));
        //设置每条数据的停顿时间
        mTopTips.setTextStillTime(6000);
        //设置数据滚动的动画时间
        mTopTips.setAnimTime(500);
        mTopTips.setOnItemClickListener(new VerticalTextView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        // Scrolling starts on every bind with data; stopScroll must be called to halt it.
        mTopTips.startAutoScroll();
    }

    /**
     * 开始滚动
     */
    public void startScroll() {
        mTopTips.startAutoScroll();
    }

    /**
     * 停止滚动
     */
    public void stopScroll() {
        mTopTips.stopAutoScroll();
    }
}
