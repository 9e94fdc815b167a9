/*
 * Lists recommended content as cards in a RecyclerView, one card per RecommendBean.
 * onCreateViewHolder always inflates the card layout into a LikeHolder, and onBindViewHolder
 * passes that holder the bean at the same position. The holder fills in the title and source name.
 * It shows a play icon and a thumbnail only for object ids 3 and 4. It then attaches a click
 * handler whose model carries the bean's id and object id.
 */
package main.home.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.util.Utils;

import java.util.List;

import main.home.bean.InformationModel;
import main.home.bean.RecommendModel;
import main.home.onclick.InformationOnClick;

public class LikeListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<RecommendModel.RecommendBean> recommendBeans;

    public LikeListAdapter(Context context, List<RecommendModel.RecommendBean> recommendBeans) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.recommendBeans = recommendBeans;


    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new  LikeHolder(mInflater.inflate(R.layout.item_card_may_like, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        LikeHolder  LikeHolder=(LikeHolder)holder;
        // Relies on getAdapterItemCount matching the list size, so the list must not shrink unless
        // the adapter is notified.
        LikeHolder.bindData(mContext,recommendBeans.get(position));

    }

    @Override
    public int getAdapterItemCount() {
        // A null list is reported as zero rows rather than failing.
        return recommendBeans==null?0:recommendBeans.size();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return null;
    }



    class LikeHolder extends RecyclerView.ViewHolder {
        private ImageView id_iv_img_center;
        private ImageView videoIcon;
        private TextView title;
        private TextView cpname;
        private TextView time;

        private View itemLayout;

        public LikeHolder(@NonNull View itemView) {
            super(itemView);
            id_iv_img_center = (ImageView) itemView.findViewById(R.id.id_iv_img_center);
            videoIcon = (ImageView) itemView.findViewById(R.id.videoIcon);
            title = (TextView) itemView.findViewById(R.id.title);
            cpname = (TextView) itemView.findViewById(R.id.cpname);
            time = (TextView) itemView.findViewById(R.id.time);
            itemLayout    = itemView;
        }




        /**
         * Builds a fresh InformationModel on every bind, so a reused holder's click handler never
         * carries values from an earlier item.
         */
        private void bindData(Context context,RecommendModel.RecommendBean data) {
            InformationModel model=new InformationModel();
            title.setText(Utils.checkValue(data.getTitle()));
            cpname.setText(Utils.checkValue(data.getOffcialName()));
            // Cancels any load still pending for this view and clears its image, so a reused card
            // does not show the previous item's picture. Items other than 3 and 4 keep the view
            // empty.
            Glide.with(context).clear(id_iv_img_center);
            try {
                int dataObjId = data.getDataObjId();
//                视频：3
//                音频：4
                if (dataObjId == 3||dataObjId == 4) {
                    videoIcon.setVisibility(View.VISIBLE);

                    if(dataObjId==3) {
                        // An empty list is skipped so setDataObjId below still runs.
                        if(data.getVideoUrls() != null&& !data.getVideoUrls().isEmpty()&&  data.getVideoUrls().get(0) != null) {
                            Glide.with(context).load(data.getVideoUrls().get(0).getVideoPageUrl()).into(id_iv_img_center);
                        }
                    }else {
                        if ( data.getAudioUrls() != null&& !data.getAudioUrls().isEmpty()&&  data.getAudioUrls().get(0) != null) {
                            Glide.with(context).load(data.getAudioUrls().get(0).getAudioPageUrl()).into(id_iv_img_center);
                        }
                    }
                } else {
                    // Hidden explicitly because holders are reused, and an earlier media item may
                    // have left the icon visible.
                    videoIcon.setVisibility(View.GONE);
                }
                model.setDataObjId(dataObjId);
            } catch (Exception e) {
            }

            // Any exception while reading the bean is swallowed and leaves the object id at the
            // model's default. The id and the click listener are set here in every case.
            model.setId(data.getId());
            itemLayout.setOnClickListener(new InformationOnClick(context,model));
        }


    }

}
