/*
 * Binds a list of title items to a horizontal RecyclerView, where each row shows an icon taken
 * from the item's class id and the item's class name. It also implements the HorizontalCenterView
 * callback. Through that callback, onViewSelected switches a row between a selected and an
 * unselected look, and getItemView hands back an inflated item view. The list given to the
 * constructor is kept as the same reference and is returned by getData, so changes a caller makes
 * to it show up in getItemCount and in later binding.
 */
package com.dalrotia.client.ui.module_main.fly_card.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brineno.guanhuaiclient.entity.FlyCardTitleItemBean;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.HorizontalCenterView;

import java.util.List;

public class FlyCardTitleNewAdapter extends RecyclerView.Adapter<FlyCardTitleNewAdapter.AgeViewHolder> implements HorizontalCenterView.IAutoLocateHorizontalView {

    private List<FlyCardTitleItemBean> mDatas;
    private Context mContext;
    /**
     * Overwritten on every onCreateViewHolder call, so it holds only the most recently inflated
     * row, not the row for any particular position.
     */
    private View mView;
    private int circle;

    public FlyCardTitleNewAdapter(Context context, List<FlyCardTitleItemBean> mDatas, int circle) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.circle = circle;
    }

    //ViewHolder是对要绑定的数据的view的复用
    static class AgeViewHolder extends RecyclerView.ViewHolder {
        ImageView imageTitle;
        TextView name;

        /**
         * Looks up both child views once per holder, so binding a recycled row needs no further
         * findViewById calls.
         */
        AgeViewHolder(View itemView) {
            super(itemView);
            imageTitle = (ImageView) itemView.findViewById(R.id.iv_title_img);
            name = (TextView) itemView.findViewById(R.id.tv_title_name);
        }
    }

    @NonNull
    @Override
    public AgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //获取视图
        mView = LayoutInflater.from(mContext).inflate(R.layout.item_fly_card_title, parent, false);
        //建立ViewHolder
        return new AgeViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull AgeViewHolder holder, int position) {
        mDatas.size();
        // getClassId is passed as a drawable resource id, so each item must hold a valid resource
        // id in that field.
        holder.imageTitle.setImageResource(mDatas.get(position).getClassId());
        holder.name.setText(mDatas.get(position).getClassName());
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public View getItemView() {
        return mView;
    }

    public List<FlyCardTitleItemBean> getData() {
        return mDatas;
    }


    /**
     * pos indexes mDatas and must be in range, and holder must be an AgeViewHolder or the casts
     * throw. A selected row gets 13sp white text and the getClassIdSeleted icon. An unselected row
     * goes back to 10sp translucent white text and the normal getClassId icon, which undoes the
     * selected look on a recycled row.
     */
    @Override
    public void onViewSelected(boolean isSelected, int pos, RecyclerView.ViewHolder holder, int num) {
        if (isSelected) {
            ((AgeViewHolder) holder).name.setTextSize(13);
            ((AgeViewHolder) holder).name.setTextColor(Color.parseColor("#ffffff"));
            ((AgeViewHolder) holder).imageTitle.setImageResource(mDatas.get(pos).getClassIdSeleted());
        } else {
            ((AgeViewHolder) holder).name.setTextSize(10);
            ((AgeViewHolder) holder).name.setTextColor(Color.parseColor("#e5ffffff"));
            ((AgeViewHolder) holder).imageTitle.setImageResource(mDatas.get(pos).getClassId());
        }
    }
}
