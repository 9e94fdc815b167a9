/*
 * Shows a list of hot videos by handing each list entity, together with a node id, the context and
 * the shared video info bean, to AmberHotRcvViewHolder.bindData. Header and footer views are
 * wrapped with the holder flag false, real items with true.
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

/**
 * @description  最热视频
 */


public class AmberHotRcvAdapter extends BaseRecyclerAdapter<AmberHotRcvViewHolder> {
    private Context mContext;
    private AliVideoInfoBean mAmberVideoInfoBean;
    private List<AliVideoInfoBean.VideoListEntity> mVideoListEntityList;
    /**
     * Defaults to "0" until setAmberNodeId is called; the value is read at each bind, so changes
     * only reach rows bound afterwards.
     */
    private String amberNodeId="0";

    public AmberHotRcvAdapter(Context context, AliVideoInfoBean videoInfoBean, List<AliVideoInfoBean.VideoListEntity> mAmberVideoInfoBeanList) {
        this.mContext = context;
        this.mAmberVideoInfoBean = videoInfoBean;
        this.mVideoListEntityList = mAmberVideoInfoBeanList;
    }

    /**
     * Replaces the bean passed to every later bind; rows already bound are not refreshed here.
     */
    public void setmAmberVideoInfoBean(AliVideoInfoBean mAmberVideoInfoBean) {
        this.mAmberVideoInfoBean = mAmberVideoInfoBean;
    }


    @Override
    public AmberHotRcvViewHolder getViewHolder(View view) {
        // Non-item views get a holder created with false, unlike inflated item rows.
        return new AmberHotRcvViewHolder(view,false);
    }

    @Override
    public AmberHotRcvViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflates with the adapter's stored context rather than the parent's.
        View itemView= LayoutInflater.from(mContext).inflate(R.layout.item_amber_hot,parent,false);
        AmberHotRcvViewHolder amberHotRcvViewHolder=new AmberHotRcvViewHolder(itemView,true);
        return amberHotRcvViewHolder;
    }

    @Override
    public void onBindViewHolder(AmberHotRcvViewHolder holder, int position, boolean isItem) {
        holder.bindData(mVideoListEntityList.get(position),amberNodeId,mContext,mAmberVideoInfoBean);
    }

    @Override
    public int getAdapterItemCount() {
        // A null list is treated as empty.
        return mVideoListEntityList!=null?mVideoListEntityList.size():0;
    }


    public void setAmberNodeId(String amberNodeId) {
        this.amberNodeId = amberNodeId;
    }
}
