/*
 * Shows one advert image in a RecyclerView row: the constructor finds the image view once, and
 * bindData reads the nested "cmsBossAdvInfoVO" object from the row's JSON and has Glide load its
 * "cmsBossAdvInfoImgUrl" into that view.
 */
package main.home.viewholder;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import org.json.JSONObject;

/**
 * @desc 广告
 */

public class AdvertViewHolder extends RecyclerView.ViewHolder {
    private View mItemView;

    public AdvertViewHolder(@NonNull View itemView) {
        super(itemView);
        item_image = itemView.findViewById(R.id.item_image);
        mItemView = itemView;
    }

    private ImageView item_image;

    public void bindData(final Context context, final JSONObject mJsonObj) {

        // optJSONObject returns null when the key is missing or holds no object, so the row JSON
        // must carry this object for the next line to work.
        JSONObject adverInfo = mJsonObj.optJSONObject("cmsBossAdvInfoVO");
        Glide.with(context).load(adverInfo.optString("cmsBossAdvInfoImgUrl"))
                .into(item_image);

        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
