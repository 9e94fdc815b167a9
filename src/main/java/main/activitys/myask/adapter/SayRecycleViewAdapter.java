/*
 * Adapter for a list whose rows each carry their own item type, which picks the layout: 49 and 53
 * use top-content layouts, and 51 and 55 both use the media-number layout. Binding reads the type
 * from the same data. For type 55 it gives the row's inner id_hot_rv list a horizontal
 * LinearLayoutManager, and the other types get no binding here. Any exception during binding is
 * caught and logged under TAG instead of propagating.
 */
package main.activitys.myask.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import core.log.FrameWorkLogger;

import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.bean.MediaBean;
import main.activitys.myask.bean.SayBean;

public class SayRecycleViewAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private static final String TAG = "AskRecycleViewAdapter";

    private List<SayBean> datas;

    private Context mContext;

    private final LayoutInflater mInflater;

    public SayRecycleViewAdapter(Context context, List<SayBean> datas) {
        this.mContext = context;
        this.datas = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero items.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new SayViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // viewType comes from getAdapterItemViewType, that is, from each SayBean's own item type.
        switch (viewType) {
            case 49:
                return new SayViewHolder(mInflater.inflate(R.layout.adapter_item_say_top_content, parent, false));
            case 51:
                return new SayViewHolder(mInflater.inflate(R.layout.adapter_item_media_number, parent, false));
            case 53:
                return new SayViewHolder(mInflater.inflate(R.layout.adapter_item_say_today_top_content, parent, false));
            case 55:
                return new SayViewHolder(mInflater.inflate(R.layout.adapter_item_media_number, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, boolean isItem) {
        try {
            // The same per-bean type that chose the layout in onCreateViewHolder.
            int itemType = getAdapterItemViewType(position);
            switch (itemType) {
                case 49:

                    break;
                case 51:
                    break;
                case 55:
                    List<MediaBean> mediaBeanlist = new ArrayList<>();
                    RecyclerView recyclerView = holder.itemView.findViewById(R.id.id_hot_rv);
                    for (int i = 0; i < 10; i++) {
                        mediaBeanlist.add(new MediaBean());
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    // A new horizontal layout manager is set on each bind, so the nested list
                    // scrolls sideways within the row.
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    break;
            }
        } catch (Exception e) {
            // Only the exception message is logged, and the holder keeps whatever it showed before
            // the failed bind.
            FrameWorkLogger.e(TAG,e.getMessage());
        }

    }

    @Override
    public int getAdapterItemViewType(int position) {
        // The type is read straight from the bean at this position, so position must be below
        // datas.size().
        return datas.get(position).getItemType();
    }

    class SayViewHolder extends RecyclerView.ViewHolder {

        RecyclerView mRecyclerView;

        public SayViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
