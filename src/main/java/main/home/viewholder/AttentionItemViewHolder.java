/*
 * Holds a RecyclerView row view and offers a bindData entry point that takes the row's list of
 * JSON objects and a context.
 */
package main.home.viewholder;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import java.util.List;

import org.json.JSONObject;

public class AttentionItemViewHolder extends RecyclerView.ViewHolder {

    private static final int VIDEO_DEFAULT_TWO = 0;
    private static final int VIDEO_DEFAULT_ONE = -1;

    public AttentionItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bindData(final List<JSONObject> mList, final Context mContext) {
    }
}
