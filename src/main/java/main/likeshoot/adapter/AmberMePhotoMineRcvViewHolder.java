/*
 * Binds one cell of the user's own video grid: it sets the like count and loads the cover through
 * Glide, passing the loading image for both options. It also sets a cover click that opens
 * AmberVideoDetailActivity with the node id, the position tapped and the info bean.
 */
package main.likeshoot.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import bean.AliVideoInfoBean;

import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.ui.imageview.CornersGifView;
import core.util.glide.GlideOptionsUtils;

import main.activitys.amber.AmberVideoDetailActivity;

public class AmberMePhotoMineRcvViewHolder extends RecyclerView.ViewHolder {



    public CornersGifView mIvAmberCover;            //封面预览图
    public TextView tv_number;            //点赞数量

    public AmberMePhotoMineRcvViewHolder(View itemView, boolean isConvertView) {
        super(itemView);
        // With isConvertView false both view fields stay null, so bindData works only on holders
        // created with true.
        if(isConvertView){
            mIvAmberCover = (CornersGifView) itemView.findViewById(R.id.iv_amber_cover);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
        }
    }

    /*** 绑定数据 */
    public void bindData(final AliVideoInfoBean.VideoListEntity video, final String amberNodeId, final Context mContext, final AliVideoInfoBean amberVideoInfoBean){
        tv_number.setText(video.likedNums);
        // The cover URL is loaded in full, query string included, unlike the hot-list card, which
        // cuts it at the first '?'.
        Glide.with(itemView.getContext())
                .load(video.coverUrl)
                .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading, R.mipmap.news_img_list_loading))
                .into(mIvAmberCover);


        /*** 封面点击事件 */
        mIvAmberCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 AmberVideoDetailActivity.launch(mContext, amberNodeId, getAdapterPosition(), amberVideoInfoBean);
            }
        });
    }





    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel: 8dp at density 3 gives
     * 24 + 0.5 = 24.5, so 24.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
