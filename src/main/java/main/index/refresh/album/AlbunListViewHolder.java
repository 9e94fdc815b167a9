/*
 * Binds a JSON album entry to a list row showing the title, source name, formatted publish time
 * and cover image. Tapping the row opens the album detail screen. Views are looked up in the
 * constructor only for item rows, so bindData is valid only for those.
 */
package main.index.refresh.album;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.business.R;

import core.imageloader.ImageLoaderManager;
import core.util.TimeUtils;
import main.index.refresh.album.albumDetail.AlbumDetailActivity;

import org.json.JSONObject;

public class AlbunListViewHolder extends RecyclerView.ViewHolder {
    public TextView title, name, time;
    public ImageView img;

    public AlbunListViewHolder(View itemView, int viewType, boolean isItem) {
        super(itemView);
        // For other rows every view field stays null.
        if (isItem) {
            title = (TextView) itemView.findViewById(R.id.title);
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            time = (TextView) itemView.findViewById(R.id.time);
        }
    }

    public void bindData(final JSONObject item, final Context context, int position) {
        // Title falls back to "name". The click handler applies the same fallback, so the detail
        // screen gets the same text the row shows.
        title.setText(item.optString("title", item.optString("name")));
        name.setText(item.optString("cpName"));
        time.setText(TimeUtils.formatPublishTime(item.optString("displayTime")));
        // The cover URL prefers "subjectCoverImg" over "imageURL", and the loading placeholder
        // shows until the image arrives.
        ImageLoaderManager.getInstance().displayImageForView(img, item.optString("subjectCoverImg", item.optString("imageURL")), R.mipmap.news_img_list_loading);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes straight from "id" with no fallback, so an entry without it passes
                // an empty string.
                AlbumDetailActivity.start(context, item.optString("id"), item.optString("title", item.optString("name")));
            }
        });
    }
}
