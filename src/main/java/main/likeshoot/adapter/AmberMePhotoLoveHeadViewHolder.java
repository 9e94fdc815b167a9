/*
 * Sizes one square avatar cell so that eight fit across the screen after a 15dp inset on each
 * side, and fills it with the loading image.
 */
package main.likeshoot.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import bean.AmberVideoInfoBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.calnolor.business.R;

import utils.Utility;

public class AmberMePhotoLoveHeadViewHolder extends RecyclerView.ViewHolder {

    private ImageView img_1;

    public AmberMePhotoLoveHeadViewHolder(@NonNull View itemView) {
        super(itemView);
        img_1 = itemView.findViewById(R.id.img_1);
    }


    public void bindData(final AmberVideoInfoBean.VideoListEntity video) {
        int screenWidth = ScreenUtils.getScreenWidth();//屏幕宽度

        // Integer arithmetic: with a 1080px screen and a 15dp inset of 45px, (1080 - 90) / 8 =
        // 123, and adding 1 gives 124px.
        int imgWidth = ((screenWidth - Utility.dp2px(img_1.getContext(), 15) * 2)/8) + 1;//单个头像的宽度



        ViewGroup.LayoutParams layoutParams = img_1.getLayoutParams();
        // The existing layout params object is changed in place rather than replaced.
        layoutParams.width = imgWidth;
        layoutParams.height = imgWidth;
        img_1.setImageResource(R.mipmap.news_img_list_loading);

    }

}
