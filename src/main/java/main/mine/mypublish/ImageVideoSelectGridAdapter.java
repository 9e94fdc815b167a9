/*
 * Grid adapter for picked image and video paths, followed by an add cell while fewer than
 * mSelectMax paths are held. Each cell's height is fixed at construction from the screen width, a
 * 30 dp total margin, 7 dp gaps and lineNum columns. Binding chooses by getItemViewType: the add
 * cell forwards clicks to OnAddPicClickListener. A path cell loads a thumbnail with Glide, marks
 * videos by extension and offers a close button that removes the path from mList and the same
 * index from mItemList. setSelectList swaps in both lists without redrawing, while update swaps
 * mList and redraws everything.
 */
package main.mine.mypublish;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calnolor.business.R;
import com.zhihu.matisse.internal.entity.Item;

import core.util.DisplayUtils;
import core.util.dimen.DimenUtil;
import core.util.glide.GlideOptionsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ImageVideoSelectGridAdapter extends RecyclerView.Adapter<ImageVideoSelectGridAdapter.ViewHolder> {
    private static final Pattern VIDEO_PATTERN = Pattern
            .compile(".(mp4|wmv|avi|mpeg|rm|rmvb|flv|3gp|mov|mkv|mod|)");
    /**
     * TYPE_CAMERA is the trailing add cell and TYPE_PICTURE a selected path.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;


    private LayoutInflater mInflater;
    private List<String> mList = new ArrayList<>();
    /**
     * Parallel to mList by index when set; only the removals made here keep the two in step.
     */
    private List<Item> mItemList;
    /**
     * Cap on the number of paths; below it, getItemCount adds one cell for adding. setSelectMax
     * does not trigger a redraw.
     */
    private int mSelectMax = 9;
    private ViewGroup.LayoutParams params;

    private Context mContext;

    private OnAddPicClickListener mOnAddPicClickListener;
    /**
     * Column count; it is used as a divisor, so it must not be 0.
     */
    private int lineNum;

    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    public ImageVideoSelectGridAdapter(Context context, OnAddPicClickListener onAddPicClickListener,int lineNum) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = onAddPicClickListener;
        this.mContext = context;
        this.lineNum = lineNum;

        //列表项的宽应该根据父View的宽计算
        int itemWidth = (DimenUtil.getScreenWidth()- DisplayUtils.dip2px(mContext,30)-DisplayUtils.dip2px(mContext,7)*(lineNum-1))/lineNum;
        // The cell width fills the column, and the height equals the computed column width.
        // Example at 1080 px, with 3 px per dp and 3 columns: (1080 - 90 - 2*21) / 3 = 316 px.
        params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                itemWidth);

    }

    /**
     * Stores the caller's lists by reference, so removals made here also change them; nothing is
     * redrawn until a notify call.
     */
    public void setSelectList(@NonNull List<String> list,List<Item> itemList) {
        this.mList = list;

        this.mItemList = itemList;
    }

    /**
     * Leaves mItemList untouched; callers that also change the items must keep it in step
     * themselves.
     */
    public void update(@NonNull List<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.adapter_select_image_video_grid_item, parent, false);
        // The same LayoutParams object is set on every cell.
        view.setLayoutParams(params);

        return new ViewHolder(view);
    }

    /**
     * 是否是视频
     * @param position
     * @return
     */
    private boolean isVideoSource(int position) {

        // The extension keeps its dot, for example .mp4 from a/b.mp4, and the whole of it is
        // matched. A path with no dot makes substring(-1) throw, and the catch in onBindViewHolder
        // swallows that exception.
        String mPath = mList.get(position);
        String extension = mPath.substring(mPath.lastIndexOf("."));
        return VIDEO_PATTERN.matcher(extension).matches();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        try {
            if (getItemViewType(position) == TYPE_CAMERA) {
                holder.mLlShowAdd.setVisibility(View.VISIBLE);
                holder.mRvShowImage.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                });

                // INVISIBLE rather than GONE keeps the close icon's space in the layout.
                holder.ivClose.setVisibility(View.INVISIBLE);
            } else {
                holder.mLlShowAdd.setVisibility(View.GONE);
                holder.mRvShowImage.setVisibility(View.VISIBLE);

                holder.ivClose.setVisibility(View.VISIBLE);

                holder.ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Reads the live position, because earlier removals shift cells after this
                        // one was bound.
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            mList.remove(pos);

                            try {
                                // Items are removed at the same index only when that list is set
                                // and non-empty; any exception, for example from a shorter list,
                                // is ignored.
                                if (mItemList != null && mItemList.size() > 0)
                                    mItemList.remove(pos);
                            } catch (Exception e) {
                            }

                            notifyItemRemoved(pos);
                            // At the limit there was no add cell; one path fewer brings it back
                            // after the last one.
                            if (mList.size() == mSelectMax - 1) {
                                notifyItemInserted(mList.size());
                            }
                            // Later cells are rebound so their stored positions match the shorter
                            // list.
                            notifyItemRangeChanged(pos, mList.size());

                            if(pos==0){
                                notifyItemChanged(0);
                            }
                        }
                    }
                });

                boolean isVideo = isVideoSource(position);

                if (isVideo){
                    holder.ivSelectVideo.setVisibility(View.VISIBLE);
                    // Video thumbnails use the frame at 1,000,000 microseconds, one second in,
                    // centre-cropped with the loading and error images.
                    Glide.with(mContext).setDefaultRequestOptions(
                            new RequestOptions()
                                    .frame(1000000)
                                    .centerCrop()
                                    .error(R.mipmap.icon_error)
                                    .placeholder(R.mipmap.news_img_list_loading_small)
                    ).load(mList.get(position)).into(holder.ivSelectPic);
                }else {
                    holder.ivSelectVideo.setVisibility(View.GONE);
                    Glide.with(holder.itemView.getContext()).load(mList.get(position))
                            .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.icon_error))
                            .into(holder.ivSelectPic);
                }

                // Attached only when a listener is set at bind time; a listener set later takes
                // effect as cells are rebound.
                if (mItemClickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the live adapter position, so the index matches mList after
                            // removals.
                            int pos = holder.getAdapterPosition();
                            mItemClickListener.onItemClick(pos, v);
                        }
                    });
                }
            }
        }catch (Exception e){
            e.printStackTrace();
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
        // Example with mSelectMax 9: 3 paths give 4 cells with the add cell at position 3, while 9
        // paths give 9 cells and no add cell.
        if (mList.size() < mSelectMax) {
            return mList.size() + 1;
        } else {
            return mList.size();
        }

    }

    /**
     * Looks up the views of adapter_select_image_video_grid_item; the add layout and the image
     * layout are shown or hidden by cell type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSelectPic;//展示图片
        ImageView ivClose;    //删除按钮
        LinearLayout mLlShowAdd;   //显示添加按钮
        RelativeLayout mRvShowImage;
        ImageView ivSelectVideo;  //视频图标

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivClose = (ImageView) itemView.findViewById(R.id.iv_close);
            ivSelectPic = (ImageView) itemView.findViewById(R.id.iv_select_pic);
            ivSelectVideo = (ImageView) itemView.findViewById(R.id.id_iv_video);
            mLlShowAdd = (LinearLayout) itemView.findViewById(R.id.id_ll_show_add);
            mRvShowImage = (RelativeLayout) itemView.findViewById(R.id.id_rv_show_image);
        }
    }

    /**
     * 返回true，表示该位置是列表末尾的添加Item
     * @param position
     * @return
     */
    private boolean isShowAddItem(int position) {
        // The add cell is the position just past the last path, so with an empty list position 0
        // is the add cell.
        int size = mList.size() == 0 ? 0 : mList.size();
        return position == size;
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, View view);
    }
}
