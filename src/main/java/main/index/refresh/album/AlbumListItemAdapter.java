/*
 * Binds a list of JSON objects to AlbunListItemViewHolder rows using a single layout,
 * album_listitem_item_layout. It keeps a reference to the caller's list, so changes to that list
 * appear once the caller notifies the adapter. getViewHolder builds holders for non-item views
 * with isItem false.
 */
package main.index.refresh.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.List;

import org.json.JSONObject;

public class AlbumListItemAdapter extends BaseRecyclerAdapter<AlbunListItemViewHolder> {
    private Context mContext;
    private List<JSONObject> minfoList;

    public AlbumListItemAdapter(Context context, List<JSONObject> infoList) {
        mContext = context;
        minfoList = infoList;
    }

    @Override
    public AlbunListItemViewHolder getViewHolder(View view) {
        return new AlbunListItemViewHolder(view, false);
    }

    @Override
    public AlbunListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.album_listitem_item_layout, parent, false);
        return new AlbunListItemViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(AlbunListItemViewHolder holder, int position, boolean isItem) {
        // Unlike AlbumListAdapter, binding passes no position to the holder, and all rows share
        // one view type.
        holder.bindData(minfoList.get(position), mContext);
    }

    @Override
    public int getAdapterItemCount() {
        return minfoList.size();
    }

}
