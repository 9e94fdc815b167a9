/*
 * Binds one album entry from JSON to a row that opens a news detail screen when tapped. The
 * constructor appends a TextView to the item view, but only for item rows. bindData then fills
 * that text and sets the click handler.
 */
package main.index.refresh.album;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import main.activitys.newsDetail.NewsDetailActivity;

import org.json.JSONObject;

public class AlbunListItemViewHolder extends RecyclerView.ViewHolder {
    private TextView title;

    public AlbunListItemViewHolder(View itemView, boolean isItem) {
        super(itemView);
        // For non-item rows, or item views that are not view groups, title stays null, so bindData
        // must only be called on item rows.
        if (isItem && itemView instanceof android.view.ViewGroup) {
            title = new TextView(itemView.getContext());
            ((android.view.ViewGroup) itemView).addView(title);
        }
    }

    public void bindData(final JSONObject item, final Context context) {
        // Prefers "name", falls back to "title", and shows an empty string if neither key exists.
        title.setText(item.optString("name", item.optString("title")));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail id falls back from "contId" to "id", and the type is 1 when
                // "dataObjId" is missing.
                NewsDetailActivity.start(context, item.optString("contId", item.optString("id")), item.optInt("dataObjId", 1));
            }
        });
    }
}
