/*
 * Binds a recommendation section into a two-column GridView of cards. bindData parses
 * cmsPlateRecommendList into recommend beans and hides the grid when the string or the list is
 * empty. Otherwise it installs a CommonAdapter whose convert fills each card's title and source,
 * shows a media icon and cover for video or audio items, and attaches a click handler built from
 * the item's id and type.
 */
package main.home.viewholder;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolor.business.R;

import core.appwidget.adpter.CommonAdapter;
import core.appwidget.adpter.ViewHolder;
import core.imageloader.ImageLoaderManager;
import core.util.Utils;

import java.util.List;

import main.home.bean.InformationModel;
import main.home.bean.RecommendModel;
import main.home.onclick.InformationOnClick;

import org.json.JSONObject;

import utils.Utility;

public class GridViewHolder extends RecyclerView.ViewHolder {
    private TextView mTitle;
    private GridView mGridView;
    public GridViewHolder(@NonNull View itemView) {
        super(itemView);
        mTitle = itemView.findViewById(R.id.news_title);
        mGridView = itemView.findViewById(R.id.id_grid_view);
    }

    /**
     * Returns without touching any view when obj is null, so a recycled holder keeps its previous
     * title and grid.
     */
    public void bindData(final Context context, final JSONObject obj) {
        if(obj == null){
            return;
        }
        try {
            mTitle.setText(Utils.checkValue(obj.optString("sectionName")));

            String listStr =  obj.optString("cmsPlateRecommendList");
            if(TextUtils.isEmpty(listStr)){
                mGridView.setVisibility(View.GONE);
                return;
            }
            // An empty list hides the grid; an unparsable list leaves it in its prior state and visibility.
            final List<RecommendModel.RecommendBean> recommendModels = Utility.parseString2List(listStr, RecommendModel.RecommendBean.class);
            if(recommendModels.isEmpty()){
                mGridView.setVisibility(View.GONE);
                return;
            }

            mGridView.setVisibility(View.VISIBLE);
            // The column count is fixed at 2 whatever the section data says.
            mGridView.setNumColumns(2);
            CommonAdapter commonAdapter = new CommonAdapter<RecommendModel.RecommendBean>(context, recommendModels, R.layout.item_card_like_two_lines) {

                @Override
                public void convert(ViewHolder holder, RecommendModel.RecommendBean bean) {
                    // A fresh model for each card carries only the data type and id to
                    // InformationOnClick. It is filled inside the try, so if a step there fails
                    // the listener still gets a model holding whichever fields were set before it.
                    InformationModel mInformationModel = new InformationModel();
                    holder.setText(R.id.title, Utils.checkValue(bean.getTitle()));
                    holder.setText(R.id.cpname,Utils.checkValue(bean.getOffcialName()));
                    try {
                        int dataObjId = bean.getDataObjId();
                        mInformationModel.setDataObjId(dataObjId);
                        mInformationModel.setId(bean.getId());
                        // Types 3 and 4 show the media icon and clear the cover first, so a
                        // recycled card drops the previous item's image before the new cover
                        // loads.
                        if (3 == dataObjId || 4 == dataObjId) {
                            holder.getView(R.id.videoIcon).setVisibility(View.VISIBLE);
                            ((ImageView) holder.getView(R.id.id_iv_img_center)).setImageDrawable(null);
                            // Type 3 takes its cover from the first video's page url and type 4
                            // from the first audio's; each is loaded only if the list is non-null
                            // and non-empty and its first entry is non-null.
                            if (3 == dataObjId) {
                                // An empty media list leaves the cover cleared while the click
                                // listener is still attached.
                                if(bean.getVideoUrls() !=null&& !bean.getVideoUrls().isEmpty()&& bean.getVideoUrls().get(0)!=null) {
                                    ImageLoaderManager.getInstance().displayImageForView(holder.getView(R.id.id_iv_img_center), bean.getVideoUrls().get(0).getVideoPageUrl());
                                }
                            } else {
                                if(bean.getAudioUrls() !=null&& !bean.getAudioUrls().isEmpty()&& bean.getAudioUrls().get(0)!=null)
                                    ImageLoaderManager.getInstance().displayImageForView(holder.getView(R.id.id_iv_img_center), bean.getAudioUrls().get(0).getAudioPageUrl());
                            }
                        } else {
                            // Other types only hide the media icon.
                            holder.getView(R.id.videoIcon).setVisibility(View.GONE);
                        }
                    }catch (Exception e){

                    }
                    // Set on every convert so a click uses this card's model and not one from an
                    // earlier bind of the recycled view.
                    holder.getConvertView().setOnClickListener(new InformationOnClick(context, mInformationModel));

                }
            };
            mGridView.setAdapter(commonAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }


    }
}
