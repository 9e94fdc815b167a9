/*
 * Turns each article model's HTML body into styled text in a list row and collects the image
 * addresses found in it. onBindViewHolder parses the HTML with an image loader tied to the row's
 * TextView, adds image sources not seen before to one list shared by every bind, and applies the
 * font size grade stored in the "detail_font_size" preferences. getImageUrls exposes that
 * accumulated list. initContent is a second parser that makes each inline image clickable and
 * reports taps to the listener set through setOnImageClickListener.
 */
package main.activitys.newsDetail.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.calnolor.business.R;

import constant.FontSizeHelper;

import core.util.ImageGetterUtils;
import core.util.UrlImageGetter;

import java.util.ArrayList;
import java.util.List;

import main.home.bean.InformationModel;

import tool.BaseTools;

import widget.ClickLinkMovementMethod;

/**
 * 新闻内容adapter
 */
public class InformationContentAdapter extends BaseRecyclerAdapter<InformationContentAdapter.ViewHolder> {
    private List<InformationModel> mDataList;
    private Context mContext;
    /**
     * Grows across all binds in first-seen order, and no code in this class removes entries, so it
     * spans every row this adapter has bound.
     */
    private List<String> imageUrls = new ArrayList<>();
    private SharedPreferences mSharedPreferences;
    private ImageClickCallBack mImageClickCallBack;
    private ClickLinkMovementMethod mClickLinkMovementMethod;
    private OnImageClickListener onImageClickListener;
    private int mScreenWidth;

    /**
     * The context must be an Activity, because it is cast to one to measure the window width; any
     * other Context throws ClassCastException.
     */
    public InformationContentAdapter(Context context, List<InformationModel> newsContentModels,ClickLinkMovementMethod clickLinkMovementMethod) {
        this.mContext = context;
        this.mDataList = newsContentModels;
        // The font grade is read from this file on every bind, so a changed setting shows once
        // rows are rebound.
        this.mSharedPreferences = this.mContext.getSharedPreferences("detail_font_size", Context.MODE_PRIVATE);
        this.mScreenWidth = BaseTools.getWindowsWidth((Activity)context);
        this.mClickLinkMovementMethod = clickLinkMovementMethod;

    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders made here skip the view lookups, so all three views stay null.
        return new ViewHolder(view,false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_news_content, parent, false);
        return new ViewHolder(view,true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        InformationModel infosModel = mDataList.get(position);
        if (null != infosModel) {
            // Any failure in parsing or styling is logged, and the row's TextView is cleared so it
            // does not keep a previous article's text.
            try {
                String htmlString = infosModel.getArticleDetails();
                Spanned spanned;
                // The flags overload of Html.fromHtml exists from API 24; older devices use the
                // legacy overload with the same image getter.
                if (android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                    spanned = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT, new UrlImageGetter(mContext, holder.newsContent), null);
                }else {
                    spanned = Html.fromHtml(htmlString, new UrlImageGetter(mContext, holder.newsContent), null);
                }
                // Image sources not yet listed are appended in span order to the list that getImageUrls returns.
                ImageSpan[] imageSpans = spanned.getSpans(0,spanned.length(),ImageSpan.class);
                for(ImageSpan span : imageSpans){
                    String url = span.getSource();
                    if (!imageUrls.contains(url)) {
                        imageUrls.add(url);
                    }
                }
                holder.newsContent.setText(spanned);
                if (mClickLinkMovementMethod!=null){
                    // Installed only when a movement method was supplied; without one, clickable
                    // spans in the text do not react to taps.
                    holder.newsContent.setMovementMethod(mClickLinkMovementMethod);

                }
                // The grade defaults to 2 when nothing is stored; a mapped size of 0 leaves the
                // layout's text size, line spacing and color untouched.
                int fontSizeLevel = mSharedPreferences.getInt("fontSizeGrade", 2);
                int fontSize = FontSizeHelper.getFontSizeByGrade(fontSizeLevel);
                if (fontSize != 0) {
                    holder.newsContent.setTextSize(fontSize);
                    holder.newsContent.setLineSpacing(0f, 1.5f);
                    holder.newsContent.setTextColor(mContext.getResources().getColor(R.color.textColorSecondPrimary));
                }
            } catch (Exception e) {
                android.util.Log.e("InformationContent", "bind failed", e);
                if (holder.newsContent != null) {
                    holder.newsContent.setText(null);
                }
            }
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list is treated as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SubsamplingScaleImageView newsImage;
        ImageView newsImageCommon;
        TextView newsContent;


        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                newsImage = (SubsamplingScaleImageView) itemView.findViewById(R.id.news_image);
                newsImageCommon = (ImageView) itemView.findViewById(R.id.news_image_common);
                newsContent = (TextView) itemView.findViewById(R.id.news_content);
            }

        }
    }

    /**
     * 解析html内容，并为其中的图片添加点击事件
     */
    private void initContent(TextView textView, String htmlString) {
        // Images here load through ImageGetterUtils.MyImageGetter rather than UrlImageGetter.
        Spanned spanned = Html.fromHtml(htmlString, new ImageGetterUtils.MyImageGetter(mContext, textView), null);
        SpannableStringBuilder mCssHtmlSpanBuilder;
        // A SpannableStringBuilder result is edited in place; any other Spanned is first copied
        // into a new builder.
        if (spanned instanceof SpannableStringBuilder) {
            mCssHtmlSpanBuilder = (SpannableStringBuilder) spanned;
        } else {
            mCssHtmlSpanBuilder = new SpannableStringBuilder(spanned);
        }
        ImageSpan[] spans = mCssHtmlSpanBuilder
                .getSpans(0, mCssHtmlSpanBuilder.length(), ImageSpan.class);
        // One list is shared by every click span, so by the time a user taps it holds all sources
        // and index i matches the tapped image. Example: with images a and b, tapping b calls
        // imageClicked([a, b], 1).
        final List<String> imageUrls = new ArrayList<>();

        for (int i = 0; i < spans.length; i++) {
            ImageSpan span = spans[i];
            String imageSrc = span.getSource();
            int start = mCssHtmlSpanBuilder.getSpanStart(span);
            int end = mCssHtmlSpanBuilder.getSpanEnd(span);
            imageUrls.add(imageSrc);
            final int position = i;
            ClickableSpan myClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onImageClickListener != null) {
                        onImageClickListener.imageClicked(imageUrls, position);
                    }
                }
            };
            // Existing clickable spans over the image range are removed, so a tap on a linked
            // image fires only the image handler.
            ClickableSpan[] clickableSpans = mCssHtmlSpanBuilder.getSpans(start, end, ClickableSpan.class);
            if (clickableSpans != null && clickableSpans.length != 0) {
                int len = clickableSpans.length;
                for (int k = 0; k < len; k++) {
                    mCssHtmlSpanBuilder.removeSpan(clickableSpans[k]);
                }
            }
            mCssHtmlSpanBuilder.setSpan(myClickableSpan, start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Text and movement method are set inside the loop, so with no image spans this method
            // does not update the TextView.
            textView.setText(spanned);
            if (mClickLinkMovementMethod!=null){
                textView.setMovementMethod(mClickLinkMovementMethod);
            }

        }
    }


    /**
     * The listener is read at tap time, so it can be set after content is built; with none set,
     * taps do nothing.
     */
    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public interface ImageClickCallBack {
        void imageClick(String imageSrc);
    }

    public interface OnImageClickListener {
        void imageClicked(List<String> imageUrls, int position);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getImageUrls() {
        return imageUrls;
    }
}
