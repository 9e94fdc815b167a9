/*
 * RecyclerView adapter for a picture grid: one tile per picked path, loaded with Glide and given a
 * delete button. While fewer than mSelectMax pictures are picked, an add tile follows the last
 * picture. It works on the caller's own path and Matisse item lists and removes the same index
 * from both on delete, so the owner sees deletions without a callback. Taps on the add tile go to
 * OnAddPicClickListener, and taps on a picture go to OnItemClickListener with its position at tap
 * time.
 */
package main.mine.feedback;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.calnolor.business.R;
import com.zhihu.matisse.internal.entity.Item;

import core.util.glide.GlideOptionsUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectGridAdapter extends RecyclerView.Adapter<ImageSelectGridAdapter.ViewHolder> {


    // 1显示添加按钮，2显示图片
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private List<String> mList = new ArrayList<>();
    /**
     * Defaults to 9 until setSelectMax is called. getItemCount compares the list size with it.
     */
    private int mSelectMax = 9;

    private OnAddPicClickListener mOnAddPicClickListener;
    /**
     * Must stay the same length as mList, because delete removes the same index from both.
     */
    private List<Item> mItemList;


    public ImageSelectGridAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    /**
     * Stores both lists by reference and does not notify; the caller must refresh the view.
     */
    public void setSelectList(@NonNull List<String> selectList, List<Item> itemList) {
        mList = selectList;
        mItemList = itemList;
    }

    /**
     * Replaces only the paths and leaves mItemList as it was.
     */
    public void update(@NonNull List<String> selectList) {
        mList = selectList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.adapter_select_image_grid_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The position equal to the list size is the add tile. For example, with 2 pictures and a
        // limit of 3, position 2 shows the add button.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.ivSelectPic.setImageResource(R.mipmap.add_img);
            holder.ivSelectPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });

            // The add tile has no delete button; INVISIBLE keeps its space in the layout.
            holder.llDelete.setVisibility(View.INVISIBLE);
        } else {

            holder.llDelete.setVisibility(View.VISIBLE);

            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        mList.remove(index);
                        mItemList.remove(index);
                        notifyItemRemoved(index);
                        // At the limit there was no add tile; one picture fewer brings it back
                        // after the last picture.
                        if (mList.size() == mSelectMax - 1) {
                            notifyItemInserted(mList.size());
                        }
                        // Rebinding from the removed index onward refreshes positions.
                        notifyItemRangeChanged(index, mList.size());
                    }
                }
            });

            // Loads the local path, with icon_error passed for both image options.
            Glide.with(holder.itemView.getContext())
                    .load(mList.get(position))
                    .apply(GlideOptionsUtils.baseOptions(R.mipmap.icon_error, R.mipmap.icon_error))
                    .into(holder.ivSelectPic);


            // The listener must be set before binding, because tiles bound earlier get no click
            // handler.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Reads the position at tap time, so it stays correct after earlier
                        // deletions.
                        int currentPosition = holder.getAdapterPosition();
                        mItemClickListener.onItemClick(currentPosition, v);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public int getItemCount() {
        // 未达到上限时多出一个添加按钮
        if (mList.size() < mSelectMax) {
            return mList.size() + 1;
        }
        // At the limit, for example 3 of 3, only picture tiles remain.
        return mList.size();
    }

    /**
     * 判断当前item是否显示“添加图片”
     */
    private boolean isShowAddItem(int position) {
        // 最后一个是添加按钮
        return position == mList.size();
    }

    /**
     * Holds one tile's picture view and delete area.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivSelectPic;
        LinearLayout llDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSelectPic = (ImageView) itemView.findViewById(R.id.iv_select_pic);
            llDelete = (LinearLayout) itemView.findViewById(R.id.ll_delete);
        }
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    // 单击事件
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * May stay null; picture taps then do nothing.
     */
    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
