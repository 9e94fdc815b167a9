/*
 * Binds MyHelpBean records to rows of adapter_item_ask_text inside the refresh library's
 * BaseRecyclerAdapter. The list is held by reference, not copied, so the owner changes it in place
 * and then calls notifyDataSetChanged. getAdapterItemCount reads its size and onBindViewHolder
 * reads it by position. Each bind sets the status label, the author's avatar and name, the date,
 * an optional first image, the title and the text. It also wires two click targets: the row opens
 * the detail screen for the entry and the avatar opens the author's page.
 */
package main.mine.help;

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

public class MyHelpAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Shared with the owning fragment; a null list counts as zero items.
     */
    private List<MyHelpBean> datas;
    private final LayoutInflater mInflater;

    public MyHelpAdapter(Context mContext, List<MyHelpBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new MyHelpViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean header) {
        return new MyHelpViewHolder(mInflater.inflate(R.layout.adapter_item_ask_text, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean header) {
        MyHelpViewHolder vh = (MyHelpViewHolder) holder;
        // bean is final so the click listeners below capture the entry bound now; rebinding a
        // recycled row replaces both listeners.
        final MyHelpBean bean = datas.get(position);

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AskDetailActivity.start(mContext, bean.getArtId(), "举报");
            }
        });
        // The user id is converted to a string for the avatar's listener.
        vh.mHeaderImg.setOnClickListener(new SceneHomePageOnClick(mContext, String.valueOf(bean.getUserId())));

        // Only status 2 gets the selected state and my_red text; status 1 and every other value,
        // such as 0 or 3, end unselected with FFC8C8C8 text. Each branch sets text, selection and
        // color because holders are recycled and would otherwise keep the previous row's state.
        if (bean.getArtStatus() == 1) {
            vh.mStatues.setText("待审核");
            vh.mStatues.setTextColor(mContext.getResources().getColor(R.color.textColorThirdPrimary));
            vh.mStatues.setSelected(false);
            vh.mStatues.setTextColor(mContext.getResources().getColor(R.color.FFC8C8C8));
        } else if (bean.getArtStatus() == 2) {
            vh.mStatues.setText("审核通过");
            vh.mStatues.setSelected(true);
            vh.mStatues.setTextColor(mContext.getResources().getColor(R.color.my_red));
        } else {
            vh.mStatues.setText("未通过审核");
            vh.mStatues.setTextColor(mContext.getResources().getColor(R.color.textColorThirdPrimary));
            vh.mStatues.setSelected(false);
            vh.mStatues.setTextColor(mContext.getResources().getColor(R.color.FFC8C8C8));

        }
        // The author info is read without a null check, so each bean is expected to carry it.
        ImageLoaderManager.getInstance().displayImageForView(vh.mHeaderImg, bean.getAppUserInfo().getUploadFile());
        vh.mName.setText(Utils.checkValue(bean.getAppUserInfo().getSname()));
        vh.mTime.setText(Utils.checkValue(bean.getArtDate()));


        // Only the first entry of the comma-separated list is shown: "a.jpg,b.jpg" displays a.jpg.
        // Both branches set visibility so that a recycled row that showed an image hides it when
        // the new entry has none.
        if (!TextUtils.isEmpty(bean.getArtUrl())) {
            String[] urls = bean.getArtUrl().split(",");
            vh.mLlImg.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().displayImageForView(vh.mImageView, urls[0], R.mipmap.news_img_list_loading);
        } else {
            //没有图片
            vh.mLlImg.setVisibility(View.GONE);
        }
        vh.mTitle.setText(Utils.checkValue(bean.getArtTitle()));
        vh.mDesc.setText(Utils.checkValue(bean.getArtWork()));


    }

    @Override
    public int getAdapterItemCount() {
        return datas == null ? 0 : datas.size();
    }


    //ViewHolder
    class MyHelpViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mHeaderImg;
        TextView mTime;
        TextView mName;
        TextView mComments;
        TextView mAgreeNum;
        TextView mStatues;

        TextView mTitle;
        TextView mDesc;
        RadiusImageView mImageView;
        LinearLayout mLlImg;

        public MyHelpViewHolder(@NonNull View itemView) {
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
