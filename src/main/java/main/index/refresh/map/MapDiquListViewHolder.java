/*
 * Holds the name text and icon image of an item_list_diqu row, and fills them from an account JSON
 * object, loading officialIcon with Glide.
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

public class MapDiquListViewHolder extends RecyclerView.ViewHolder {
    public TextView text;
    public ImageView img;

    public MapDiquListViewHolder(View itemView, boolean isItem) {
        super(itemView);
        // Holders built with isItem false keep text and img null.
        if (isItem) {// 如果是item类型的 才加载
            text = (TextView) itemView.findViewById(R.id.text);
            img = (ImageView) itemView.findViewById(R.id.img);
        }
    }

    /**
     * Must only be called on an item holder. A missing officialName shows as an empty string.
     */
    public void bindData(JSONObject jsonObject, Context mContext) {
        String officialName = jsonObject.optString("officialName");
        text.setText(officialName);
        Glide.with(mContext).load(jsonObject.optString("officialIcon")).into(img);
    }
}
