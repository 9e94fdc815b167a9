/*
 * Shows a horizontal row of zone cards backed by a list of ZoneBean, each card with an icon, a
 * name and a follow button. convert fixes each card's size and margins and opens the zone's detail
 * screen when the icon is tapped. It hands follow taps to ZoneFollowOnClick together with the
 * button view. The button's text and selected state come from the bean's follow flag at bind time.
 */
package main.activitys.myask.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnolor.business.R;

import core.imageloader.ImageLoaderManager;
import core.util.Utils;

import java.util.List;

import main.activitys.myask.bean.ZoneBean;
import main.activitys.myask.detail.CircleDetailActivity;
import main.activitys.myask.onclick.ZoneFollowOnClick;

/**
 * 横向滚动的圈子关注RV
 */
public class HorizontalFollowAdapter extends BaseMultiItemQuickAdapter<ZoneBean, BaseViewHolder> {

    public HorizontalFollowAdapter(List<ZoneBean> data) {
        super(data);
        // Registers the card layout for item type 54 only. BaseMultiItemQuickAdapter picks a
        // layout by each item's type, so items of any other type have no layout here.
        addItemType(54, R.layout.adapter_item_add_follow);
    }


    @Override
    protected void convert(BaseViewHolder helper, final ZoneBean item) {
        setFirstLayoutParams(helper);
        helper.getView(R.id.id_iv_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleDetailActivity.start(getContext(), item.getZoneId());
            }
        });
        ImageLoaderManager.getInstance().displayImageForView((ImageView) helper.getView(R.id.id_iv_header), item.getZoneIcon());
        helper.setText(R.id.id_tv_name, Utils.checkValue(item.getZoneName()));
        final TextView mFollowState = helper.getView(R.id.id_tv_add_follow);
        // Each branch sets both the text and the selected state, so a recycled button never keeps
        // the previous zone's state.
        if (item.isFollow()) {
            mFollowState.setText("已关注");
            mFollowState.setSelected(true);
        } else {
            mFollowState.setText("+ 关注");
            mFollowState.setSelected(false);
        }
        mFollowState.setOnClickListener(new ZoneFollowOnClick(getContext(), mFollowState, item.getZoneId(), true));
    }

    /**设置第一个item和其余item的LayoutParams*/
    private void setFirstLayoutParams(BaseViewHolder helper) {
        // Every card is dp_126 wide with a dp_10 right margin. Only the card at layout position 0
        // also gets a dp_15 left margin, and the else branch sets it back to 0 for recycled views.
        if (helper.getLayoutPosition() == 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.dp_126), ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_15);
            params.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
            helper.itemView.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.dp_126), ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 0;
            params.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
            helper.itemView.setLayoutParams(params);
        }
    }

}
