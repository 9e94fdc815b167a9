/*
 * Binds a left-image news row from an InformationModel stored in the JSON object under
 * informationModel. The row shows the model's title, origin, a formatted publish time and the
 * first article image, and a tap opens the item through InformationOnClick.
 */
package main.home.viewholder;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolor.business.R;

import core.imageloader.ImageLoaderManager;
import core.util.TimeUtils;
import core.util.Utils;

import java.util.List;

import main.home.bean.InformationModel;
import main.home.onclick.InformationOnClick;

import org.json.JSONObject;

/**
 * 左图ViewHolder
 */
public class LeftPicHolder extends RecyclerView.ViewHolder {
    private TextView mTitle;
    private TextView mSource;
    private TextView mTime;
    private ImageView mImageView;

    public LeftPicHolder(@NonNull View itemView) {
        super(itemView);
        mTitle = itemView.findViewById(R.id.item_title);
        mSource = itemView.findViewById(R.id.tv_face_s);
        mTime = itemView.findViewById(R.id.tv_time);
        mImageView = itemView.findViewById(R.id.iv_face_img);
    }

    /**
     * Needs a non-null obj whose informationModel entry is an InformationModel with at least one
     * article image. Nothing here catches exceptions, so a missing model or an empty image list
     * throws out of the bind.
     */
    public void bindData(final Context context, final JSONObject obj) {
        InformationModel informationModel = (InformationModel) obj.opt("informationModel");
        mTitle.setText(Utils.checkValue(informationModel.getTitle()));
        mSource.setText(Utils.checkValue(informationModel.getOrigin()));
        String time = null;
        // Prefers a non-empty myTime and falls back to displayTime; either one passes through
        // formatPublishTime before display.
        if (informationModel.getMyTime() != null && !"".equals(informationModel.getMyTime())) {
            time = core.util.TimeUtils.formatPublishTime(informationModel.getMyTime());
        } else {
            time = core.util.TimeUtils.formatPublishTime(informationModel.getDisplayTime());
        }
        mTime.setText(time);
        boolean endsWith = time.contains("分钟前");
        if (endsWith) {
            time = time.replace("分钟前", "");
            int i = Integer.parseInt(time);
        }else if(time.contains("刚刚")){
        }
        List<InformationModel.ArticleImgsBean> imgsList = informationModel.getArticleImgs();
        // Only the first image's cover is shown, with the small loading image as placeholder.
        ImageLoaderManager.getInstance().displayImageForView(mImageView,imgsList.get(0).getCoverImgUrl(),R.mipmap.news_img_list_loading_small);

        itemView.setOnClickListener(new InformationOnClick(context,informationModel));
    }
}
