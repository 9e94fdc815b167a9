/*
 * Holds the name text and round head image of an item_map_diqu row, and fills them from an account
 * JSON object, loading officialIcon with Glide.
 */
package main.index.refresh.map;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import org.json.JSONObject;

public class MapDiquViewHolder extends RecyclerView.ViewHolder {
    public TextView text;
    public ImageView head_view;

    public MapDiquViewHolder(View itemView, boolean isItem) {
        super(itemView);
        // Holders built with isItem false keep text and head_view null.
        if (isItem) {// 如果是item类型的 才加载
            text = (TextView) itemView.findViewById(R.id.text);
            head_view = (ImageView) itemView.findViewById(R.id.head_view);
        }
    }

    /**
     * Must only be called on an item holder. A missing officialName shows as an empty string.
     */
    public void bindData(JSONObject jsonObject, Context mContext) {
        String officialName = jsonObject.optString("officialName");
        text.setText(officialName);
        Glide.with(mContext).load(jsonObject.optString("officialIcon")).into(head_view);
    }
}
