/*
 * Feeds the user's own video grid from the list passed to the constructor, held by reference.
 * Position n binds list entry n with no header offset. Each cell receives the node id, context and
 * info bean so that its cover can open the detail screen, and a null list shows nothing.
 */
package main.likeshoot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bean.AliVideoInfoBean;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.List;

public class AmberMePhotoMineRcvAdapter extends BaseRecyclerAdapter<AmberMePhotoMineRcvViewHolder> {
    private Context mContext; //上下文
    private AliVideoInfoBean mAmberVideoInfoBean; //阿里小视频-信息Bean
    private List<AliVideoInfoBean.VideoListEntity> mVideoListEntityList; //阿里小视频-视频列表
    private String amberNodeId; //阿里小视频-栏目ID
    
    public AmberMePhotoMineRcvAdapter(Context context, AliVideoInfoBean amberVideoInfoBean, List<AliVideoInfoBean.VideoListEntity> videoListEntityList) {
        this.mContext = context;
        this.mAmberVideoInfoBean = amberVideoInfoBean;
        this.mVideoListEntityList = videoListEntityList;
    }
    public void setmAmberVideoInfoBean(AliVideoInfoBean mAmberVideoInfoBean) {
        this.mAmberVideoInfoBean = mAmberVideoInfoBean;
    }
    @Override
    public AmberMePhotoMineRcvViewHolder getViewHolder(View view) {
        // Holders built here skip their view lookups and leave their fields null; only holders
        // from onCreateViewHolder have their views set.
        return new AmberMePhotoMineRcvViewHolder(view,false);

    }

    @Override
    public AmberMePhotoMineRcvViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_amber_me_photo_mine, parent, false);
        return new AmberMePhotoMineRcvViewHolder(view,true);
    }

    @Override
    public void onBindViewHolder(AmberMePhotoMineRcvViewHolder holder,int position, boolean isItem) {

            // The list is read at bind time, so changes made to the same list object show up on
            // the next bind, and the position must be below the list size.
            holder.bindData(mVideoListEntityList.get(position), amberNodeId, mContext, mAmberVideoInfoBean);


    }
    @Override
    public int getAdapterItemCount() {
        return mVideoListEntityList != null ? mVideoListEntityList.size() : 0;
    }


    /**
     * Until this is called, the node id handed to each cell is null.
     */
    public void setAmberNodeId(String  amberNodeId) {
        this.amberNodeId = amberNodeId;
    }
}
