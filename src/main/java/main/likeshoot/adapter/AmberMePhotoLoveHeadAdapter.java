/*
 * Supplies a fixed grid of 24 avatar cells, each inflated from item_amber_me_photo_love_head_img
 * and bound with no data, so a cell only sizes itself and shows the loading image. The list passed
 * to setList is stored but changes neither the count nor the binding.
 */
package main.likeshoot.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bean.AliVideoInfoBean;

import com.calnolor.business.R;

import java.util.List;

public class AmberMePhotoLoveHeadAdapter  extends RecyclerView.Adapter<AmberMePhotoLoveHeadViewHolder> {
    private List<AliVideoInfoBean.VideoListEntity> list;



    public void setList(List<AliVideoInfoBean.VideoListEntity> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public AmberMePhotoLoveHeadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_amber_me_photo_love_head_img, parent, false);
        return new AmberMePhotoLoveHeadViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull AmberMePhotoLoveHeadViewHolder holder, int position) {

        if(getItemCount()<=0||position>getItemCount()-1){
            return;
        }
        holder.bindData(null);
    }

    @Override
    public int getItemCount() {
        // The count is constant, so the early return in onBindViewHolder applies only to positions
        // of 24 or more.
        return 24;
    }
}
