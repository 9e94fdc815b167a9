/*
 * Binds official-account cards in a horizontal list. Each card shows the account name, an icon
 * loaded with Glide and a follow button whose label and selected state come from the item's focus
 * flag. The follow click is handled by MyFollowOnClick, which receives the button view and the
 * account id. getItemViewType returns 31 for every position, the type the constructors register
 * for the politics item layout. convert also sizes each card by its position, and only the first
 * card gets a left margin.
 */
package main.activitys.myask.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.util.ToastCustomUtils;
import core.util.glide.GlideOptionsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import main.activitys.myask.bean.MediaNumberBean;
import main.mine.myfollow.MyFollowOnClick;

import sign.activity.LoginActivity;

public class HorizontalMediaAdapter extends BaseMultiItemQuickAdapter<MediaNumberBean, BaseViewHolder> {

    public HorizontalMediaAdapter(List<MediaNumberBean> data) {
        super(data);
        // Type 31 matches the constant returned by getItemViewType, so the beans' own item types
        // never choose the layout.
        addItemType(31, R.layout.adapter_item_ask_politics);
    }

    public HorizontalMediaAdapter(List<MediaNumberBean> data, int type) {
        super(data);
        // Types 30 and 40 both register the same layout under type 31; any other value registers
        // nothing.
        if (type == 30) {
            addItemType(31, R.layout.adapter_item_ask_politics);
        } else if (type == 40) {
            addItemType(31, R.layout.adapter_item_ask_politics);
        }
    }


    @Override
    protected void convert(BaseViewHolder holder, final MediaNumberBean item) {
        setFirstLayoutParams(holder);
        // The title and the description both show the official name.
        holder.setText(R.id.id_tv_title, item.getOfficialName());
        holder.setText(R.id.id_tv_desc, item.getOfficialName());
        holder.getView(R.id.id_tv_helper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountManager.getSignState()) {
                    ToastCustomUtils.showShortTopCustomToast(getContext(), "请登录后操作");
                    ActivityUtils.startActivity(new Intent(getContext(), LoginActivity.class));
                    TvStationInsertCode.getInstance().myAskInsertCode("P_WYW", item.getOfficialId(), item.getOfficialName());
                    return;
                }
            }
        });
        final TextView textView = holder.getView(R.id.id_tv_helper);
        // A focus value of 1 means the account is followed: the button is selected and reads
        // "已关注". Any other value gives "+ 关注". Both branches set the selected state and the text,
        // so a recycled button never keeps the previous account's state.
        if (item.getFocus() == 1) {
            textView.setSelected(true);
            textView.setText("已关注");
        } else {
            textView.setSelected(false);
            textView.setText("+ 关注");
        }
        // This listener is given the button itself and the account id.
        holder.getView(R.id.id_tv_helper).setOnClickListener(new MyFollowOnClick(getContext(), textView, item.getOfficialId()));
        CircleImageView ivHeader = holder.getView(R.id.id_iv_header);
        Glide.with(getContext())
                .load(item.getOfficialIcon())
                .apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg))
                .into(ivHeader);
    }

    /**
     * 设置最前面条目的属性
     */
    private void setFirstLayoutParams(BaseViewHolder holder) {
        // Same sizing rule as the ranking cards, but with a dp_120 width and
        // RelativeLayout.LayoutParams: only position 0 gets the dp_15 left margin, and every card
        // gets a dp_10 right margin.
        if (holder.getLayoutPosition() == 0) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.dp_120), RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_15);
            layoutParams.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.dp_120), RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Returning a constant puts every position on type 31 regardless of each bean's own item type.
     */
    @Override
    public int getItemViewType(int position) {
        return 31;
    }
}
