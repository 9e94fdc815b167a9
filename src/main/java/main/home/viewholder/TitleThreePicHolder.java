/*
 * Binds a news row with a title and three images, taken from an InformationModel stored in the
 * row's JSON. It shows the title, the origin and a relative publish time, loads up to three cover
 * images into the left, center and right views, and sets InformationOnClick as the tap handler.
 * Unlike the other news holders, it applies no red highlight to the time.
 */
package main.home.viewholder;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calnolor.business.R;

import core.imageloader.ImageLoaderManager;
import core.ui.imageview.CornersGifView;
import core.util.TimeUtils;
import core.util.Utils;

import java.util.List;

import main.home.bean.InformationModel;
import main.home.onclick.InformationOnClick;

import org.json.JSONObject;

public class TitleThreePicHolder extends RecyclerView.ViewHolder {

    /**
     * Fields are package-private and set once in the constructor.
     */
    TextView mTitle;
    CornersGifView mLeftImg;
    CornersGifView mCenterImg;
    CornersGifView mRightImg;
    TextView mSource;
    TextView mTime;

    public TitleThreePicHolder(@NonNull View itemView) {
        super(itemView);
        mTitle = itemView.findViewById(R.id.id_tv_title);
        mLeftImg = itemView.findViewById(R.id.id_iv_img_left);
        mCenterImg = itemView.findViewById(R.id.id_iv_img_center);
        mRightImg = itemView.findViewById(R.id.id_iv_img_right);
        mSource = itemView.findViewById(R.id.id_tv_source);
        mTime = itemView.findViewById(R.id.id_tv_time);
    }

    public void bindData(Context mContext, JSONObject data) {
        // The model is a Java object put into the JSONObject; if it is missing, item is null and
        // the next line throws.
        InformationModel item = (InformationModel) data.opt("informationModel");
        //设置内容
        mTitle.setText(Utils.checkValue(item.getTitle()));
        mSource.setText(Utils.checkValue(item.getOrigin()));
        // A non-empty custom time is preferred to the display time.
        if (item.getMyTime() != null && !"".equals(item.getMyTime())) {
            mTime.setText(TimeUtils.formatPublishTime(item.getMyTime()));
        } else {
            mTime.setText(TimeUtils.formatPublishTime(item.getDisplayTime()));
        }
        //设置图片
        List<InformationModel.ArticleImgsBean> articleImgs = item.getArticleImgs();
        // A null image list throws here. An empty list still loads all three views, each with an
        // empty url.
        int size = articleImgs.size();
        // Images map by index to left, center and right. Extra images are ignored, and slots
        // beyond the list are loaded with an empty url. The center image gets no loading
        // placeholder.
        for (int i = 0; i < 3; i++) {
            String url = i < size ? Utils.checkValue(articleImgs.get(i).getCoverImgUrl()) : "";
            if (i == 0) {
                ImageLoaderManager.getInstance().displayImageForView(mLeftImg, url, R.mipmap.news_img_list_loading_small);
            } else if (i == 1) {
                ImageLoaderManager.getInstance().displayImageForView(mCenterImg, url);
            } else if (i == 2) {
                ImageLoaderManager.getInstance().displayImageForView(mRightImg, url, R.mipmap.news_img_list_loading_small);
            }
        }
        //设置跳转
        itemView.setOnClickListener(new InformationOnClick(mContext, item));
    }

}
