/*
 * Binds topic entries as grid cells. Each cell shows the topic name and an optional tag image
 * chosen by the topic marker. A tap opens the topic detail screen and reports the topic through
 * TvStationInsertCode. Every position reports view type 52, the only registered type, and a span
 * size of 1, so each topic fills one grid column.
 */
package main.activitys.myask.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;

import chama.TvStationInsertCode;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnolor.business.R;

import core.util.Utils;

import java.util.List;

import main.activitys.myask.bean.HotBean;
import main.index.refresh.topic.topicdetail.TopicDetailActivity;

public class HorizontalTodayAdapter extends BaseMultiItemQuickAdapter<HotBean, BaseViewHolder> implements com.chad.library.adapter.base.listener.GridSpanSizeLookup {
    public HorizontalTodayAdapter(List<HotBean> data) {
        super(data);
        // Type 52 matches the constant from getItemViewType, so this layout serves every position.
        addItemType(52,R.layout.adapter_item_chattering);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HotBean item) {
        // Marker "0" hides the tag, "1" shows the hot tag and "2" the new tag. Any other value
        // also hides the tag, so a recycled view never keeps a stale one.
        if ("0".equals(item.getTopicMarker())) {
            helper.getView(R.id.id_iv_tag).setVisibility(View.INVISIBLE);
        } else if ("1".equals(item.getTopicMarker())) {
            helper.getView(R.id.id_iv_tag).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.id_iv_tag, R.mipmap.hot_tag);
        } else if ("2".equals(item.getTopicMarker())) {
            helper.getView(R.id.id_iv_tag).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.id_iv_tag, R.mipmap.new_tag);
        } else {
            helper.getView(R.id.id_iv_tag).setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.id_tv_title, Utils.checkValue(item.getTopicName()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicDetailActivity.start(getContext(),item.getTopicId());
                // The reported id is the topic id with "S_SS_" in front, so topic 42 gives
                // "S_SS_42"; it is sent under "P_WYW" along with the topic name.
                TvStationInsertCode.getInstance().myAskInsertCode("P_WYW","S_SS_"+item.getTopicId(),item.getTopicName());
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null data list counts as zero items instead of throwing.
        return getData() == null ? 0 : getData().size();
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int i) {
        // Every view type and position takes one span, so a grid with N columns shows N topics per
        // row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 52;
    }
}
