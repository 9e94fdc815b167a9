/*
 * Adapts the shared list of album JSON objects to AlbunListViewHolder rows for the XRefreshView
 * adapter base. Item rows are inflated from album_listitem_layout and bound by index, while
 * non-item views such as the load-more footer go through getViewHolder with isItem false.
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

public class AlbumListAdapter extends BaseRecyclerAdapter<AlbunListViewHolder> {
    private Context mContext;
    private List<JSONObject> minfoList;

    public AlbumListAdapter(Context context, List<JSONObject> infoList) {
        mContext = context;
        minfoList = infoList;
    }

    @Override
    public AlbunListViewHolder getViewHolder(View view) {
        return new AlbunListViewHolder(view, 0, false);
    }

    @Override
    public AlbunListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.album_listitem_layout, parent, false);
        return new AlbunListViewHolder(view, viewType, true);
    }

    @Override
    public void onBindViewHolder(AlbunListViewHolder holder, int position, boolean isItem) {
        holder.bindData(minfoList.get(position), mContext, position);
    }

    @Override
    public int getAdapterItemCount() {
        return minfoList.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // View types alternate by position parity; for example, position 3 gives type 1, and
        // onCreateViewHolder passes that type to the holder.
        if (position % 2 == 0) {
            return 0;
        } else {
            return 1;
        }
    }
}
