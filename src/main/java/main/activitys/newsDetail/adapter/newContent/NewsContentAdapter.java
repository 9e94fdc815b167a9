/*
 * Binds a list of article content rows, each HTML text plus an optional image, into RecyclerView
 * items for a news detail page. onBindViewHolder renders the text with the user's saved font grade
 * and an optional link movement method. It then shows either a Glide-loaded GIF in one ImageView
 * or a downloaded, decoded still image in another, sized to the screen width. The screen width is
 * read once in the constructor, image taps are forwarded to the ImageClickCallBack with the row's
 * URL, and any exception during binding is caught and logged per position.
 */
package main.activitys.newsDetail.adapter.newContent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.calnolor.business.R;

import constant.FontSizeHelper;

import core.log.FrameWorkLogger;
import core.util.Utils;
import core.util.glide.GlideOptionsUtils;

import java.io.File;
import java.util.List;

import main.activitys.newsDetail.bean.ContentBean;

import tool.BaseTools;

import utils.Utility;

import widget.ClickLinkMovementMethod;

public class NewsContentAdapter extends BaseRecyclerAdapter<NewsContentAdapter.NewsViewHolder> {
    private static final String TAG = "NewsContentAdapter";
    /**
     * Backing list, held by reference rather than copied here, so caller changes show up on the
     * next bind; getAdapterItemCount treats null as empty.
     */
    private List<ContentBean.ContentTextListEntity> mDataList;
    private Context mContext;
    private ImageClickCallBack mImageClickCallBack;
    /**
     * Preferences file detail_font_size; only the int key fontSizeGrade is read, with grade 2 as
     * the default.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Optional; when null, bound TextViews keep whatever movement method they already had.
     */
    private ClickLinkMovementMethod mClickLinkMovementMethod;

    public NewsContentAdapter(Context context, List<ContentBean.ContentTextListEntity> dataList, ClickLinkMovementMethod clickLinkMovementMethod,ImageClickCallBack ImageClickCallBack) {
        mContext = context;
        mDataList = dataList;
        mImageClickCallBack = ImageClickCallBack;
        mSharedPreferences = this.mContext.getSharedPreferences("detail_font_size",
                Context.MODE_PRIVATE);
        // The context is cast to Activity to read the window width, so the adapter must be built
        // with an Activity context or this throws ClassCastException.
        mScreenWidth = BaseTools.getWindowsWidth((Activity) context);
        mClickLinkMovementMethod = clickLinkMovementMethod;
    }

    @Override
    public NewsViewHolder getViewHolder(View view) {
        return new NewsViewHolder(view, false);
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_news_content, parent, false);
        return new NewsViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position, boolean isItem) {

        // position indexes mDataList directly; a null entry returns early, leaving the row with
        // whatever an earlier bind put in it.
        ContentBean.ContentTextListEntity contentEntity = mDataList.get(position);
        if (contentEntity == null) {
            return;
        }
        try {
            // Each "<br/>" is doubled so line breaks render as paragraph gaps; only that exact
            // lowercase spelling is matched, and a null txt throws here and drops to the catch,
            // which logs it and leaves the row unbound.
            Spanned value = Html.fromHtml(contentEntity.txt.replace("<br/>", "<br/><br/>"));
            holder.newsContent.setText(value);
            // FontSizeHelper maps the stored grade to a size; a result of 0 leaves the layout's
            // own text size in place.
            int fontsize = mSharedPreferences.getInt("fontSizeGrade", 2);
            int fontSizeByGrade = FontSizeHelper.getFontSizeByGrade(fontsize);
            if (fontSizeByGrade != 0) {
                holder.newsContent.setTextSize(fontSizeByGrade);
            }
            if (mClickLinkMovementMethod != null) {
                holder.newsContent.setMovementMethod(mClickLinkMovementMethod);
            }


            // An empty or null URL hides both image views, so a text-only row collapses its image
            // area.
            if (TextUtils.isEmpty(contentEntity.imageURL)) {//设置隐藏
                holder.newsImage.setVisibility(View.GONE);
                holder.newsImageCommon.setVisibility(View.GONE);
            } else {
                holder.newsImage.setVisibility(View.VISIBLE);

                // The match is case-sensitive: ".gif" or ".GIF" anywhere in the URL routes it to
                // the Glide-driven newsImageCommon so it can animate, while a mixed-case ".Gif"
                // takes the still-image path below.
                if ((!TextUtils.isEmpty(contentEntity.imageURL) && contentEntity.imageURL.contains(".gif")) || (!TextUtils.isEmpty(contentEntity.imageURL) && contentEntity.imageURL.contains(".GIF"))) {
                    holder.newsImageCommon.setVisibility(View.VISIBLE);
                    holder.newsImage.setVisibility(View.GONE);
                    Glide.with(mContext)
                            .load(contentEntity.imageURL)
                            .apply(GlideOptionsUtils.fitCenterOptions(R.mipmap.news_img_list_loading, R.mipmap.news_img_list_loading)).into(holder.newsImageCommon);
                } else {
                    holder.newsImage.setVisibility(View.VISIBLE);
                    holder.newsImageCommon.setVisibility(View.GONE);
                    // Still images are fetched as a File rather than loaded straight into the
                    // view, so their pixel size is known before the view is sized.
                    FutureTarget<File> fileFutureTarget = Glide.with(mContext)
                            .asFile()
                            .load(contentEntity.imageURL)
                            .submit();
                    // get() blocks until Glide has the file, so binding waits on the download; a
                    // failure throws into the catch, is logged, and the image stays unsized.
                    File file = fileFutureTarget.get();
                    String filePath = file.getAbsolutePath();
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    int width = 0;
                    int height = 0;
                    // A declared size wins when present and numeric; otherwise the decoded
                    // bitmap's own size is used, and width and height are chosen independently.
                    if (TextUtils.isEmpty(contentEntity.imageWidth) || !Utils.isNumeric(contentEntity.imageWidth)) {
                        width = bitmap.getWidth();
                    } else {
                        width = Integer.parseInt(contentEntity.imageWidth);
                    }
                    if (TextUtils.isEmpty(contentEntity.imageHeight) || !Utils.isNumeric(contentEntity.imageHeight)) {
                        height = bitmap.getHeight();
                    } else {
                        height = Integer.parseInt(contentEntity.imageHeight);
                    }

                    FrameWorkLogger.d(TAG, "width == " + width + "height = " + height);

                    ViewGroup.LayoutParams layoutParams = holder.newsImage.getLayoutParams();

                    // Width is the screen width minus a 26dp margin, and height keeps the aspect
                    // ratio in integer math, multiplying before dividing. Example: on a 1080px
                    // screen where 26dp is 78px the width is 1002, so a 600x400 image gets
                    // 1002*400/600 = 668.
                    layoutParams.width = mScreenWidth - Utility.dp2px(mContext, 26);
                    layoutParams.height = (mScreenWidth - Utility.dp2px(mContext, 26)) * height / width;

                    holder.newsImage.setImageBitmap(bitmap);
                }
            }

            // Listeners are set even when the image views are hidden; both send the imageURL
            // captured from this row's entity.
            holder.newsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mImageClickCallBack != null) {
                        mImageClickCallBack.imageClick(contentEntity.imageURL);
                    }
                }
            });
            holder.newsImageCommon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mImageClickCallBack != null) {
                        mImageClickCallBack.imageClick(contentEntity.imageURL);
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "bind failed at position " + position, e);
        }
    }

    @Override
    public int getAdapterItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Receives the URL of a tapped content image; the adapter calls it only when a non-null
     * callback was supplied.
     */
    public interface ImageClickCallBack {
        void imageClick(String imageUrl);
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        ImageView newsImage;
        ImageView newsImageCommon;
        TextView newsContent;

        /**
         * isItem is false for views made by getViewHolder, so their fields stay null;
         * onBindViewHolder's try/catch logs the resulting NullPointerException.
         */
        public NewsViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                newsImage = (ImageView) itemView.findViewById(R.id.news_image);
                newsImageCommon = (ImageView) itemView.findViewById(R.id.news_image_common);

                newsContent = (TextView) itemView.findViewById(R.id.news_content);
            }
        }
    }

    /**
     * Set once from the Activity window width in the constructor and reused for every image row.
     */
    private int mScreenWidth;

}
