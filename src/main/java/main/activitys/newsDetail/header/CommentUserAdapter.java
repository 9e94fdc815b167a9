/*
 * Adapter for the liker avatar row. Each item loads a user's avatar with a default image and, on
 * tap, passes the user id as a String to SceneHomePageOnClick.
 */
package main.activitys.newsDetail.header;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnolor.business.R;

import core.imageloader.ImageLoaderManager;

import java.util.List;

import main.activitys.newsDetail.model.CommentUserModel;
import main.onclick.SceneHomePageOnClick;

/**
 * 点赞人列表
 */
public class CommentUserAdapter extends BaseQuickAdapter<CommentUserModel, BaseViewHolder> {
    private int mImageMax =3;//显示头像数量
    public CommentUserAdapter(@Nullable List<CommentUserModel> data) {
        super(R.layout.comment_user_header, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentUserModel item) {
        ImageLoaderManager.getInstance().displayImageForView((ImageView) helper.getView(R.id.id_iv_img),item.getUploadFile(),R.mipmap.mine_icon_headimg);
        helper.itemView.setOnClickListener(new SceneHomePageOnClick(getContext(),String.valueOf(item.getUserId())));

    }

    @Override
    public int getItemCount() {
        // Caps the shown rows at mImageMax: with the default cap, 5 users show 3 and 2 users show
        // 2. Extra users stay in the data but are never converted.
        if (getData().size()>mImageMax){
            return mImageMax;
        }
        return getData().size();
    }


    /**
     * No notify call is made here, so a new cap appears only when the adapter is next refreshed.
     */
    public void setImageMax(int imageMax) {
        mImageMax = imageMax;
    }
}
