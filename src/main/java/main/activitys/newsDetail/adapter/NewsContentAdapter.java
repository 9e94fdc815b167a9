/*
 * Binds the body of a news detail page, one row per content entry: the entry's HTML text at the
 * saved font size, plus an optional image. A URL containing ".gif" or ".GIF" is loaded by Glide
 * into a plain ImageView. Any other image is first downloaded to a file and then given to a
 * SubsamplingScaleImageView with zoom turned off. A tap on either image view passes the entry's
 * URL to the ImageClickCallBack supplied at construction.
 */
package main.activitys.newsDetail.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.calnolor.business.R;

import constant.FontSizeHelper;

import core.util.glide.GlideOptionsUtils;

import java.io.File;
import java.util.List;

import main.activitys.newsDetail.bean.ContentBean;

import tool.BaseTools;

import widget.ClickLinkMovementMethod;

/**
 * Description : 四级页文本，图片的适配器
 */
public class NewsContentAdapter extends BaseRecyclerAdapter<NewsContentAdapter.NewsViewHolder> {

    /**
     * Used for inflation, Glide requests, preferences and colours.
     */
    private Context mContext;
    /**
     * May be null; both image click handlers check it before calling.
     */
    private ImageClickCallBack mImageClickCallBack;

    /**
     * Held by reference, not copied, so rows are read from the caller's list on each bind, and
     * changes to that list need a notify call on this adapter.
     */
    private List<ContentBean.ContentTextListEntity> mDataList;
    /**
     * Private preferences file whose fontSizeGrade entry sets the text size of every row.
     */
    private SharedPreferences mSharedPreferences;
    private int mScreenWidth;
    /**
     * Optional; when it is null, the rows keep whatever movement method the TextView already has.
     */
    private ClickLinkMovementMethod mClickLinkMovementMethod;

    /**
     * The context is cast to Activity to measure the window width, so passing any other Context
     * type throws ClassCastException here.
     */
    public NewsContentAdapter(Context context, List<ContentBean.ContentTextListEntity> dataList, ClickLinkMovementMethod clickLinkMovementMethod, ImageClickCallBack imageClickCallBack) {
        mContext = context;
        mDataList = dataList;
        mImageClickCallBack = imageClickCallBack;
        mSharedPreferences = mContext.getSharedPreferences("detail_font_size", Context.MODE_PRIVATE);
        mScreenWidth = BaseTools.getWindowsWidth((Activity) context);
        mClickLinkMovementMethod = clickLinkMovementMethod;
    }

    @Override
    public NewsViewHolder getViewHolder(View view) {
        // Wraps a view that is not an inflated item row; false skips the findViewById lookups, so
        // all three view fields stay null.
        return new NewsViewHolder(view, false);
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, boolean b) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_news_content, viewGroup, false);
        return new NewsViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int i, boolean b) {
        ContentBean.ContentTextListEntity obj = mDataList.get(i);
        if (obj != null) {
            try {
                // Each "<br/>" is doubled so a single line break in the source shows as a blank
                // line between paragraphs. A null txt throws here, and the catch below clears the
                // row.
                Spanned spanned = Html.fromHtml(obj.txt.replace("<br/>", "<br/><br/>"));
                holder.newsContent.setText(spanned);
                // The grade defaults to 2 when the user has never saved one. A size of 0 from
                // FontSizeHelper leaves the TextView's own size, spacing and colour untouched.
                int textSize = FontSizeHelper.getFontSizeByGrade(mSharedPreferences.getInt("fontSizeGrade", 2));
                if (textSize != 0) {
                    holder.newsContent.setTextSize(textSize);
                    // An extra of 0 with a multiplier of 1.5 gives a line height one and a half
                    // times the normal one.
                    holder.newsContent.setLineSpacing(0, 1.5f);
                    holder.newsContent.setTextColor(mContext.getResources().getColor(R.color.textColorSecondPrimary));
                }

                if (mClickLinkMovementMethod != null){
                    holder.newsContent.setMovementMethod(mClickLinkMovementMethod);
                }

                // A null or empty URL hides both image views, so a recycled row that used to show
                // an image now shows text only.
                if (TextUtils.isEmpty(obj.imageURL)){
                    holder.newsImage.setVisibility(View.GONE);
                    holder.newsImageCommon.setVisibility(View.GONE);
                } else {
                    holder.newsImage.setVisibility(View.VISIBLE);
                    // Zoom is off, so the view only displays the image and taps reach the click
                    // listener set below.
                    holder.newsImage.setZoomEnabled(false);
                    // The match looks for either exact substring anywhere in the URL, not only at
                    // its end.
                    if ((!TextUtils.isEmpty(obj.imageURL) && obj.imageURL.contains(".gif")) || (!TextUtils.isEmpty(obj.imageURL) && obj.imageURL.contains(".GIF"))){
                        holder.newsImageCommon.setVisibility(View.VISIBLE);
                        holder.newsImage.setVisibility(View.GONE);
                        // Glide loads straight into the ImageView, so a later bind of this row
                        // replaces any earlier request for that view.
                        Glide.with(mContext)
                                .load(obj.imageURL)
                                .apply(GlideOptionsUtils.fitCenterOptions(R.mipmap.news_img_list_loading,R.mipmap.news_img_list_loading))
                                .into(holder.newsImageCommon);
                    } else {
                        holder.newsImage.setVisibility(View.VISIBLE);
                        holder.newsImageCommon.setVisibility(View.GONE);
                        // The image is first fetched to a local file because
                        // SubsamplingScaleImageView is fed from a file Uri here. The file arrives
                        // later, and is set only if the view still shows the same URL.
                        final String imageURL = obj.imageURL;
                        // The tag records which URL this view is waiting for, and onResourceReady
                        // compares against it.
                        holder.newsImage.setTag(imageURL);
                        Glide.with(mContext).asFile().load(imageURL).into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File imageFile, Transition<? super File> transition) {
                                if (imageURL.equals(holder.newsImage.getTag())) {
                                    // A fixed starting state is passed with each new source: scale
                                    // 0, centre at (0,0), orientation 0.
                                    holder.newsImage.setImage(ImageSource.uri(Uri.fromFile(imageFile)), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                                }
                            }
                        });
                    }
                }
                // Listeners are set on both image views on every bind. Only the visible one can be
                // tapped, and each passes this entry's imageURL.
                holder.newsImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mImageClickCallBack != null) {
                            mImageClickCallBack.imageClick(obj.imageURL);
                        }
                    }
                });
                holder.newsImageCommon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mImageClickCallBack != null) {
                            mImageClickCallBack.imageClick(obj.imageURL);
                        }
                    }
                });
            } catch (Exception e) {
                // Any failure while binding, such as a null txt, leaves the row blank instead of
                // showing the previous entry's content. Clearing the tag also stops a pending file
                // download from being applied to this view.
                android.util.Log.e("NewsContentAdapter", "bind failed", e);
                holder.newsContent.setText(null);
                holder.newsImage.setTag(null);
                holder.newsImage.setVisibility(View.GONE);
                holder.newsImageCommon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Holds the row's two image views and its text view; all three are null for holders made with
     * isItem false.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        SubsamplingScaleImageView newsImage;
        ImageView newsImageCommon;
        TextView newsContent;


        public NewsViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                newsImage = (SubsamplingScaleImageView) itemView.findViewById(R.id.news_image);
                newsImageCommon = (ImageView) itemView.findViewById(R.id.news_image_common);
                newsContent = (TextView) itemView.findViewById(R.id.news_content);
            }
        }
    }

    /**
     * Implemented by the caller to react to image taps, receiving the tapped entry's URL.
     */
    public interface ImageClickCallBack{
        void imageClick(String url);
    }

}
