/*
 * Shows the media picked for a post as thumbnails followed by one trailing add cell, and shows
 * each item's upload state on its thumbnail. The state flags are checked in the order failed,
 * uploading, complete, otherwise idle, and the first match decides which of the progress bar,
 * percent text, delete icon and description are visible. Clicks on thumbnails, delete icons and
 * add buttons all go to the adapter's own onClick. That method reads the position stored in the
 * view's tag and passes it to the registered OnItemClickListener. The isVideo flag decides whether
 * the add cell offers a picture or a video, and the last bound add cell is kept in itemView.
 */
package main.activitys.myask.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.util.glide.GlideOptionsUtils;

import java.util.List;

import main.activitys.myask.bean.TrendsPhotoBean;

public class PublishSelectImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<TrendsPhotoBean> mList;
    private LayoutInflater inflater;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * Fixed at 1 here, so getItemCount is always the list size plus one and the add cell is always
     * the last position.
     */
    private int mBottomCount = 1;//底部View个数
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * The add cell's view from its most recent bind, set in onBindViewHolder; it stays null until
     * that cell has been bound once.
     */
    private View itemView;
    /**
     * Read only while the add cell is being bound, so a change shows once that cell is rebound.
     */
    private boolean isVideo;

    public View getItemView() {
        return itemView;
    }

    public void setItemView(View itemView) {
        this.itemView = itemView;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public PublishSelectImageAdapter(List<TrendsPhotoBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public boolean isBottomView(int position) {
        // Any position at or past the list size is the add cell; with 3 items, position 3 is the
        // bottom view.
        return (mBottomCount != 0) && (position >= getContentItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        //判断是否是底部加号，从而加载不同的view
        int dataItemCount = getContentItemCount();
        // With an empty list, position 0 is already the add cell.
        if (mBottomCount != 0 && position >= dataItemCount) {
            return ITEM_TYPE_BOTTOM;
        }
        return ITEM_TYPE_CONTENT;
    }

    public int getContentItemCount() {
        // mList is read on every count, so it must not be null.
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the content type, including the bottom type, inflates the add-button
        // layout.
        if (viewType == ITEM_TYPE_CONTENT) {
            View trendview = inflater.inflate(R.layout.item_publish_select_image, parent, false);
            return new TrendImageHolder(trendview);
        } else {
            View trendview = inflater.inflate(R.layout.item_pubish_trend_selected_image_ask, parent, false);
            return new BottomViewHolder(trendview);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TrendImageHolder) {
            TrendImageHolder trendHolder = (TrendImageHolder) holder;
            trendHolder.ivTrendSelectedImage.setTag(null);
            // A non-empty glidePath is loaded through Glide with the icon_stub options; otherwise
            // the item's in-memory subBitmap is shown directly.
            if (!TextUtils.isEmpty(mList.get(position).glidePath)) {
                Glide.with(mContext)
                        .load(mList.get(position).glidePath)
                        .apply(GlideOptionsUtils.baseOptions(R.mipmap.icon_stub, R.mipmap.icon_stub))
                        .into(trendHolder.ivTrendSelectedImage);
            } else {
                trendHolder.ivTrendSelectedImage.setImageBitmap(mList.get(position).subBitmap);
            }
            // The delete icon and the thumbnail share this adapter as their listener, and the
            // listener receives the clicked view, which is how it can tell a delete from a
            // thumbnail tap.
            trendHolder.ivTrendDeleteImage.setOnClickListener(this);
            trendHolder.ivTrendSelectedImage.setOnClickListener(this);
            // Tags hold the position from this bind, so after items are inserted or removed the
            // adapter must be notified, or the tags will still hold the old positions.
            trendHolder.ivTrendDeleteImage.setTag(position);
            trendHolder.ivTrendSelectedImage.setTag(position);
            trendHolder.tvProgress.setTag(position);
            trendHolder.smallProgress.setTag(position);
            trendHolder.desc.setTag(position);
            if(mList.get(position).isVideo) trendHolder.videoIv.setVisibility(View.VISIBLE);
            else trendHolder.videoIv.setVisibility(View.GONE);
            // Failure wins over every other flag: the progress views are hidden, the delete icon
            // is shown and the description reads "上传失败".
            if (mList.get(position).isFailed) {
                trendHolder.tvProgress.setVisibility(View.GONE);
                trendHolder.smallProgress.setVisibility(View.GONE);
                trendHolder.ivTrendDeleteImage.setVisibility(View.VISIBLE);
                trendHolder.desc.setVisibility(View.VISIBLE);
                trendHolder.desc.setText("上传失败");
            } else if (mList.get(position).isUpload) {
                trendHolder.desc.setVisibility(View.GONE);
                // At 100 the bar is shown full, the percent text is hidden and the delete icon
                // comes back. Any lower value hides the delete icon during the upload and shows
                // the bar and text, for example 45 as "45%".
                if (mList.get(position).progress == 100) {
                    trendHolder.ivTrendDeleteImage.setVisibility(View.VISIBLE);
                    trendHolder.smallProgress.setProgress(100);
                    trendHolder.tvProgress.setText(100 + "%");
                    trendHolder.tvProgress.setVisibility(View.GONE);
                    trendHolder.smallProgress.setVisibility(View.VISIBLE);
                } else {
                    trendHolder.ivTrendDeleteImage.setVisibility(View.GONE);
                    trendHolder.smallProgress.setVisibility(View.VISIBLE);
                    trendHolder.tvProgress.setVisibility(View.VISIBLE);
                    trendHolder.smallProgress.setProgress(mList.get(position).progress);
                    trendHolder.tvProgress.setText(mList.get(position).progress + "%");
                }
            } else if (mList.get(position).isComplete) {
                trendHolder.smallProgress.setVisibility(View.VISIBLE);
                trendHolder.ivTrendDeleteImage.setVisibility(View.VISIBLE);
                trendHolder.desc.setVisibility(View.GONE);
                trendHolder.tvProgress.setVisibility(View.GONE);
            } else {
                // With no flag set, the progress views are hidden and the description goes back to
                // the layout's own text saved in descDefault, replacing any "上传失败" left on a
                // recycled holder.
                trendHolder.smallProgress.setVisibility(View.GONE);
                trendHolder.tvProgress.setVisibility(View.GONE);
                trendHolder.ivTrendDeleteImage.setVisibility(View.VISIBLE);
                trendHolder.desc.setVisibility(View.VISIBLE);
                trendHolder.desc.setText(trendHolder.descDefault);
            }

        } else if (holder instanceof BottomViewHolder) {
            setItemView(holder.itemView);
            BottomViewHolder bottomHolder = (BottomViewHolder) holder;
            bottomHolder.mRlAddPicture.setOnClickListener(this);
            // The add buttons' tag equals the content count, for example 3 for three items, so the
            // listener can recognise an add tap by a position at or past the list size.
            bottomHolder.mRlAddPicture.setTag(position);
            bottomHolder.mRlAddVideo.setOnClickListener(this);
            bottomHolder.mRlAddVideo.setTag(position);
            // Only the button matching the current mode is shown; the other is hidden.
            if (isVideo) {
                bottomHolder.mRlAddVideo.setVisibility(View.VISIBLE);
                bottomHolder.mRlAddPicture.setVisibility(View.GONE);
            } else {
                bottomHolder.mRlAddPicture.setVisibility(View.VISIBLE);
                bottomHolder.mRlAddVideo.setVisibility(View.GONE);
            }
        }

        // The root view is tagged with its position as well.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return getContentItemCount() + mBottomCount;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set. The tag is cast to Integer, so every view
        // routed here must carry an Integer position tag, as each view given this listener in
        // onBindViewHolder does.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    static class TrendImageHolder extends RecyclerView.ViewHolder {
        ImageView ivTrendSelectedImage;
        ImageView ivTrendDeleteImage;
        ImageView videoIv;
        TextView tvProgress;
        TextView desc;
        /**
         * The description text as inflated, saved once per holder so idle binds can restore it.
         */
        CharSequence descDefault;
        SeekBar smallProgress;

        TrendImageHolder(View itemView) {
            super(itemView);
            ivTrendSelectedImage = (ImageView) itemView.findViewById(R.id.iv_trend_selected_image);
            ivTrendDeleteImage = (ImageView) itemView.findViewById(R.id.iv_trend_delete_image);
            videoIv = (ImageView) itemView.findViewById(R.id.video_iv);
            smallProgress = (SeekBar) itemView.findViewById(R.id.small_progress);
            tvProgress = (TextView) itemView.findViewById(R.id.tv_progress);
            desc = itemView.findViewById(R.id.desc);
            descDefault = desc.getText();
        }
    }

    static class BottomViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRlAddPicture;
        RelativeLayout mRlAddVideo;

        public BottomViewHolder(View itemView) {
            super(itemView);
            mRlAddPicture = (RelativeLayout) itemView.findViewById(R.id.rl_add_picture);
            mRlAddVideo = (RelativeLayout) itemView.findViewById(R.id.rl_add_video);
        }
    }

}
