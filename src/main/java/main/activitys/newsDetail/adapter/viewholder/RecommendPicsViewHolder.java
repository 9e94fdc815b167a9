/*
 * Binds a JSON entry into a tile showing the image at picurl and the text at dec. Tapping the tile
 * opens NewsPicsListDetailActivity and, when the context is an Activity, finishes that Activity so
 * the new screen takes its place.
 */
package main.activitys.newsDetail.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.util.glide.GlideOptionsUtils;

import main.activitys.newsDetail.NewsPicsListDetailActivity;

import org.json.JSONObject;

public class RecommendPicsViewHolder extends RecyclerView.ViewHolder {
    private ImageView mIvAmberCover;
    private TextView tvDec;
    private View rootView;

    public RecommendPicsViewHolder(@NonNull View itemView, final Context context) {
        super(itemView);
        mIvAmberCover = itemView.findViewById(R.id.iv_amber_cover);
        tvDec = itemView.findViewById(R.id.tv_number);
        rootView=itemView;
    }

    public void bindData(final Context mContext, final JSONObject subjectVideo) {
        Glide.with(itemView.getContext()).load(subjectVideo.optString("picurl")).apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading, R.mipmap.news_img_list_loading)).into(mIvAmberCover);
        tvDec.setText(subjectVideo.optString("dec"));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras, so nothing from subjectVideo reaches the opened
                // screen.
                Intent intent = new Intent(mContext, NewsPicsListDetailActivity.class);
                mContext.startActivity(intent);
                // finish() runs after startActivity, so pressing back from the new screen skips
                // the one this tile was on.
                if (mContext instanceof Activity){
                    ((Activity) mContext).finish();
                }
            }
        });
    }
}
