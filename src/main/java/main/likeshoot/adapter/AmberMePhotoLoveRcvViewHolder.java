/*
 * Binds one tile of the photo-folder list in one of two states. A regular tile shows a title, the
 * loading image and a visible count, and its cover opens AmberVideoDetailActivity. The trailing
 * "new folder" tile has a fixed icon and no click action. A recycled holder can switch between the
 * two states, so each method resets the cover image, the label, the count's visibility and the
 * click behaviour.
 */
package main.likeshoot.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bean.AliVideoInfoBean;

import com.calnolor.business.R;

import main.activitys.amber.AmberVideoDetailActivity;

/**
 * 我的照片-加入文件夹
 */
public class AmberMePhotoLoveRcvViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvAmberCover;            //封面
    public TextView tv_name;            //名称
    public TextView tv_number;            //数量

    public AmberMePhotoLoveRcvViewHolder(View itemView, boolean isConvertView) {
        super(itemView);
        if(isConvertView){
            mIvAmberCover = (ImageView) itemView.findViewById(R.id.iv_amber_cover);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
        }
    }
    /*** 绑定数据 */
    public void bindData(final AliVideoInfoBean.VideoListEntity video, final String amberNodeId, final Context mContext,final AliVideoInfoBean amberVideoInfoBean){
        mIvAmberCover.setImageResource(R.mipmap.news_img_list_loading);
        tv_name.setText(video.title);
        tv_number.setVisibility(View.VISIBLE);


        /*** 封面点击事件 */
        mIvAmberCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the cover is tapped, so it reflects any shift in the
                // adapter since binding.
                AmberVideoDetailActivity.launch(mContext, amberNodeId, getAdapterPosition(), amberVideoInfoBean);
            }
        });



    }

    public void addMePhoto(Context mContext) {
        mIvAmberCover.setImageResource(R.mipmap.amber_ic_me_photo_xjwjj);
        tv_name.setText("新建文件夹");
        mIvAmberCover.setOnClickListener(null);
        mIvAmberCover.setClickable(false);
        // INVISIBLE rather than GONE keeps the count's space, so this tile lines up with the
        // others.
        tv_number.setVisibility(View.INVISIBLE);

    }



    /**
     * Adds 0.5 and truncates: 10dp at density 1.5 gives 15 + 0.5 = 15.5, so 15.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
