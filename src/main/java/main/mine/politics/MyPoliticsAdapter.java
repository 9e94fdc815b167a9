/*
 * Binds MyHelpBean entries to rows inflated from adapter_item_ask_text for the refresh-view
 * recycler adapter base. The list given to the constructor is kept by reference, so the owner
 * changes it and calls notifyDataSetChanged, and getAdapterItemCount reads its size on each call.
 * Each bind sets the click targets (the row opens the ask detail screen, the avatar opens the
 * user's page), a status label chosen from artStatus, and the author, date, title, text and first
 * attached image.
 */
package main.mine.politics;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import core.imageloader.ImageLoaderManager;
import core.ui.imageview.RadiusImageView;
import core.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import main.activitys.myask.AskDetailActivity;
import main.mine.bean.MyHelpBean;
import main.onclick.SceneHomePageOnClick;

public class MyPoliticsAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private final LayoutInflater mInflater;

    /**
     * Shared with the caller and may be null, in which case the adapter reports zero rows.
     */
    private List<MyHelpBean> datas;

    public MyPoliticsAdapter(Context context, List<MyHelpBean> datas) {
        this.mContext = context;
        this.datas = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Wraps a view that is already built in the same holder type, and its fields are found by id
     * inside that view.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new MyPoliticsViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean
            isItem) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new MyPoliticsViewHolder(mInflater.inflate(R.layout.adapter_item_ask_text,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        MyPoliticsViewHolder viewHolder = (MyPoliticsViewHolder) holder;
        // bean is final so the listeners below capture the entry bound now, and a recycled holder
        // gets new listeners on its next bind.
        final MyHelpBean bean = datas.get(position);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AskDetailActivity.start(mContext, bean.getArtId(), "问政");
            }
        });

        // The numeric user id is turned into a String by concatenation before it is handed to the
        // page-opening listener.
        viewHolder.mHeaderImg.setOnClickListener(new SceneHomePageOnClick(mContext, bean
                .getUserId() + ""));

        // Status 1 and 2 each get their own label and color, and any other value, 0 and negatives
        // included, falls to the not-approved label. The selected state is true only for 2, so a
        // state selector on the label can mark approved entries.
        if (bean.getArtStatus() == 1) {
            viewHolder.mStatues.setText("待审核");
            viewHolder.mStatues.setTextColor(mContext.getResources().getColor(R.color.textColorThirdPrimary));
            viewHolder.mStatues.setSelected(false);
            viewHolder.mStatues.setTextColor(mContext.getResources().getColor(R.color.FFC8C8C8));
        } else if (bean.getArtStatus() == 2) {
            viewHolder.mStatues.setText("审核通过");
            viewHolder.mStatues.setSelected(true);
            viewHolder.mStatues.setTextColor(mContext.getResources().getColor(R.color.my_red));
        } else {
            viewHolder.mStatues.setText("未通过审核");
            viewHolder.mStatues.setTextColor(mContext.getResources().getColor(R.color.textColorThirdPrimary));
            viewHolder.mStatues.setSelected(false);
            viewHolder.mStatues.setTextColor(mContext.getResources().getColor(R.color.FFC8C8C8));
        }
        // getAppUserInfo must not be null, because its fields are read here and below without a
        // check.
        ImageLoaderManager.getInstance().displayImageForView(viewHolder.mHeaderImg, bean.getAppUserInfo().getUploadFile());
        viewHolder.mName.setText(Utils.checkValue(bean.getAppUserInfo().getSname()));
        viewHolder.mTime.setText(Utils.checkValue(bean.getArtDate()));
        // artUrl holds comma-separated image addresses and only the first is shown, so
        // "a.jpg,b.jpg" displays a.jpg. Both branches set visibility because a recycled holder may
        // still show the block from an earlier row.
        if (!TextUtils.isEmpty(bean.getArtUrl())) {
            String strs[] = bean.getArtUrl().split(",");

            viewHolder.mLlImg.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().displayImageForView(viewHolder.mImageView, strs[0], R.mipmap.news_img_list_loading);
        }else {
            viewHolder.mLlImg.setVisibility(View.GONE);
        }
        viewHolder.mTitle.setText(Utils.checkValue(bean.getArtTitle()));
        viewHolder.mDesc.setText(Utils.checkValue(bean.getArtWork()));
    }

    @Override
    public int getAdapterItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Looks up each child view once when the row is created, so binding does no id searches.
     */
    class MyPoliticsViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mLlImg;
        CircleImageView mHeaderImg;
        TextView mTitle;
        TextView mDesc;
        TextView mAgreeNum;
        TextView mStatues;
        TextView mName;
        TextView mTime;
        RadiusImageView mImageView;
        TextView mComments;

        public MyPoliticsViewHolder(@NonNull View itemView) {
            super(itemView);
            mLlImg = itemView.findViewById(R.id.id_ll_img);
            mHeaderImg = itemView.findViewById(R.id.id_iv_header);
            mTitle = itemView.findViewById(R.id.id_tv_title);
            mDesc = itemView.findViewById(R.id.id_tv_desc);
            mAgreeNum = itemView.findViewById(R.id.id_tv_agree_num);
            mStatues = itemView.findViewById(R.id.id_tv_statues);
            mName = itemView.findViewById(R.id.id_tv_name);
            mTime = itemView.findViewById(R.id.id_tv_time);
            mImageView = itemView.findViewById(R.id.id_iv_img);
            mComments = itemView.findViewById(R.id.id_tv_comment_num);
        }
    }
}
