/*
 * Binds one card of the horizontal forum strip: an image and a title from an imported-news child
 * entry. The constructor saves the layout's own background and scale type for the image so that
 * bind can restore them on recycled holders. The title is styled by read state, the custom font
 * colour and the font-size grade. A tap on the card marks the entry read, greys the title and
 * passes the stored entry to PushLaunchUtils.
 */
package main.activitys.newsDetail.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bean.ImportNewsBean;

import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import constant.FontSizeHelper;

import core.util.BooleanUtils;
import core.util.UiUtils;
import core.util.glide.GlideOptionsUtils;
import core.util.storage.FrameWorkPreference;

import utils.PushLaunchUtils;

public class NewsInfoForumItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView mUserIcon;
    public TextView mUserDesc;
    public ViewGroup rguCard;
    /**
     * Entry from the latest bind, which the click listener launches.
     */
    private ImportNewsBean.ContentListEntity.ChildListEntity mListContObject;
    private Drawable mDefaultIconBackground;
    private ImageView.ScaleType mDefaultIconScaleType;

    public NewsInfoForumItemViewHolder(View itemView) {
        super(itemView);
        rguCard = (ViewGroup) itemView.findViewById(R.id.rgu_card);
        mUserIcon = (ImageView) itemView.findViewById(R.id.topic_pic);
        // Captured before any bind alters the view, so these are the values from the inflated
        // layout.
        mDefaultIconBackground = mUserIcon.getBackground();
        mDefaultIconScaleType = mUserIcon.getScaleType();
        mUserDesc = (TextView) itemView.findViewById(R.id.topic_dec);
    }

    /**
     * The entry must be non-null, since its dataObjId is read before anything else.
     */
    public void bindData(final ImportNewsBean.ContentListEntity.ChildListEntity channelCardBean) {
        mListContObject = channelCardBean;
        // Amber video items get a black background with CENTER_INSIDE. Other items get the
        // layout's original background and scale type back, since holders are recycled.
        if (BooleanUtils.isAmberVideo(channelCardBean.dataObjId)) {
            mUserIcon.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.black));
            mUserIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            mUserIcon.setBackground(mDefaultIconBackground);
            mUserIcon.setScaleType(mDefaultIconScaleType);
        }
        Glide.with(itemView.getContext()).
                load(channelCardBean.imageURL_big)
                .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small))
                .into(mUserIcon);
        mUserDesc.setText(channelCardBean.name);
        boolean hasRead = BooleanUtils.isHasRead(channelCardBean.contId);
        UiUtils.setTextAppearance(mUserDesc,hasRead?R.style.SkinTextView_666666 : R.style.SkinTextView_000000);
        // Applied after the read-state style so a configured colour wins over it.
        String fontColor = FrameWorkPreference.getCustomAppProfile("fontColor");
        if (!TextUtils.isEmpty(fontColor)) {
            mUserDesc.setTextColor(Color.parseColor(fontColor));
        }
        // Grade 2 is the default when none is stored; a size of 0 leaves the layout's size
        // unchanged.
        int grade = itemView.getContext().getSharedPreferences("detail_font_size", Context.MODE_PRIVATE).getInt("fontSizeGrade", 2);
        int flag = FontSizeHelper.getFontSizeByGrade(grade);
        if (flag != 0) {
            mUserDesc.setTextSize(flag);
        }
        rguCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the content id under itself as key and greys the title at once, before
                // launching.
                FrameWorkPreference.addCustomAppProfile(channelCardBean.contId, channelCardBean.contId);
                UiUtils.setTextAppearance(mUserDesc, R.style.SkinTextView_666666);
                PushLaunchUtils.clickEvent(mListContObject, itemView.getContext());
            }
        });
    }
 }
