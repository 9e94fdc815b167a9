/*
 * Feeds a photo-folder list in which every entry of the video list becomes a tile, followed by one
 * extra "new folder" tile. getAdapterItemCount adds that tile to the list size, and
 * onBindViewHolder decides for each position whether to bind a list entry or the extra tile. The
 * node id and info bean are held here and handed to each tile for its click handling.
 */
package main.likeshoot.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bean.AliVideoInfoBean;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.List;

public class AmberMePhotoLoveRcvAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    private Context mContext; //上下文
    private static final int TYPE_HEAD = 1;
    private static final int TYPE_CONTENT = 2;
    private AliVideoInfoBean mAmberVideoInfoBean; //阿里小视频-信息Bean
    private List<AliVideoInfoBean.VideoListEntity> mVideoListEntityList; //阿里小视频-视频列表
    private String amberNodeId; //阿里小视频-栏目ID

    public void setmAmberVideoInfoBean(AliVideoInfoBean mAmberVideoInfoBean) {
        this.mAmberVideoInfoBean = mAmberVideoInfoBean;
    }

    public AmberMePhotoLoveRcvAdapter(Context context, AliVideoInfoBean amberVideoInfoBean, List<AliVideoInfoBean.VideoListEntity> videoListEntityList) {
        this.mContext = context;
        this.mAmberVideoInfoBean = amberVideoInfoBean;
        this.mVideoListEntityList = videoListEntityList;
    }

    @Override
    public AmberMePhotoLoveRcvViewHolder getViewHolder(View view) {
        // Holders made here skip their view lookups; only holders from onCreateViewHolder have
        // their views set.
        return new AmberMePhotoLoveRcvViewHolder(view,false);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_amber_me_photo_love, parent, false);
        return new AmberMePhotoLoveRcvViewHolder(view,true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position, boolean isItem) {

        AmberMePhotoLoveRcvViewHolder itemHolder = (AmberMePhotoLoveRcvViewHolder) holder;
        // 最后一项显示"新建文件夹"
        if(getAdapterItemCount()<=position+1+getStart()&&position>0){
            AliVideoInfoBean.VideoListEntity videoListEntity = mVideoListEntityList.get(position-1);
            itemHolder.addMePhoto(mContext);
        }else {
            itemHolder.bindData(mVideoListEntityList.get(position), amberNodeId, mContext, mAmberVideoInfoBean);
        }

    }
    @Override
    public int getAdapterItemCount() {
        // An empty or null list yields 0, so the extra tile appears only when there is at least
        // one entry; 3 entries give 4 items.
        return mVideoListEntityList != null && mVideoListEntityList.size() > 0 ? mVideoListEntityList.size()+1 : 0;
    }


    /**
     * Until this is called, the node id passed to the tiles is null.
     */
    public void setAmberNodeId(String  amberNodeId) {
        this.amberNodeId = amberNodeId;
    }
}
