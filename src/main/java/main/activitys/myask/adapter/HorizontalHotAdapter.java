/*
 * Binds ranking cards in a horizontal list. Each card shows a category name and up to three top
 * entries, each with an avatar and a name. convert first sets the card's width and margins from
 * its position. It then clears all three avatar slots and names before filling as many as the data
 * holds, so a recycled card never keeps earlier entries. Tapping an avatar opens that user's home
 * page, and tapping the card opens ChartsActivity with the ranking type passed as the "hotType"
 * extra.
 */
package main.activitys.myask.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnolor.business.R;

import core.imageloader.ImageLoaderManager;
import core.util.Utils;

import java.util.List;

import main.activitys.myask.ChartsActivity;
import main.activitys.myask.bean.RankingBean;
import main.mine.homepage.MyHomePageActivity;

public class HorizontalHotAdapter
        extends BaseMultiItemQuickAdapter<RankingBean, BaseViewHolder> {

    public HorizontalHotAdapter(List<RankingBean> data) {
        super(data);
        // Only view type 50 is registered here, so BaseMultiItemQuickAdapter can find this layout
        // only for RankingBean items that report item type 50.
        addItemType(50, R.layout.adapter_item_list_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, final RankingBean item) {
        setFirstLayoutParams(holder);
        // 设置text中的内容
        holder.setText(R.id.tv_hotType, Utils.checkValue(item.getTypeName()));
        final List<RankingBean.RankingContent> rankingContents = item.getObj();

        // The card has just three slots, so entries past the third are ignored; for example, a
        // list of 5 gives size 3, and a list of 2 gives size 2 and leaves the third slot blank.
        int size = Math.min(rankingContents.size(), 3);

        // Hiding every slot and emptying every name before the loop clears data left by a recycled
        // holder when the new item has fewer than three entries.
        holder.getView(R.id.id_iv_one).setVisibility(View.INVISIBLE);
        holder.getView(R.id.id_iv_two).setVisibility(View.INVISIBLE);
        holder.getView(R.id.id_iv_three).setVisibility(View.INVISIBLE);
        holder.setText(R.id.id_tv_name_one, "");
        holder.setText(R.id.id_tv_name_two, "");
        holder.setText(R.id.id_tv_name_three, "");
        // 设置image中的内容
        for (int i = 0; i < size; i++) {
            final RankingBean.RankingContent person = rankingContents.get(i);
            // 找到这三个头像
            ImageView view;
            // 名字
            if (i == 0) {
                // Index 0 fills the first slot, index 1 the second and any other index the third;
                // because size is at most 3, the else branch runs only for index 2.
                holder.setText(R.id.id_tv_name_one, person.getSname());
                view = (ImageView) holder.getView(R.id.id_iv_one);
                view.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                holder.setText(R.id.id_tv_name_two, person.getSname());
                view = (ImageView) holder.getView(R.id.id_iv_two);
                view.setVisibility(View.VISIBLE);
            } else {
                holder.setText(R.id.id_tv_name_three, person.getSname());
                view = (ImageView) holder.getView(R.id.id_iv_three);
                view.setVisibility(View.VISIBLE);
            }
            // 图片
            ImageLoaderManager.getInstance().displayImageForView(view, person.getUploadFile(), R.mipmap.mine_icon_headimg);
            // A new listener is set on each bind and captures this entry's user id, so it replaces
            // the listener from whatever item the holder showed before.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyHomePageActivity.start(getContext(),person.getUserId());
                }
            });
        }
        // A tap anywhere else on the card opens ChartsActivity with the item's type under the
        // "hotType" key.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ChartsActivity.class);
                intent.putExtra("hotType",item.getType());
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * 设置最前面条目的属性
     */
    private void setFirstLayoutParams(BaseViewHolder holder) {
        // Every card is dp_126 wide with a dp_10 right margin as spacing, and only position 0 also
        // gets a dp_15 left margin so the row starts indented. Fresh LayoutParams are set on every
        // bind, so a holder that moves from position 0 to a later position loses its left margin.
        if (holder.getLayoutPosition() == 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.dp_126), LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_15);
            layoutParams.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.dp_126), LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
            holder.itemView.setLayoutParams(layoutParams);
        }
    }
}
