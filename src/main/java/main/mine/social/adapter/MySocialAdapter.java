/*
 * Adapts a list of MySocialBean rows for a RecyclerView inside an XRefreshView, choosing a layout
 * for each row. getAdapterItemViewType reads the row's item type. onCreateViewHolder then maps
 * each MySocialItemType code to its comment, follow or dynamic layout inside a plain holder.
 * Binding sets no content, so rows show the inflated layouts as they are.
 */
package main.mine.social.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.List;

import main.mine.social.bean.MySocialBean;

public class MySocialAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private final LayoutInflater mInflater;
    private List<MySocialBean> datas;
    private Context mContext;

    public MySocialAdapter(Context context, List<MySocialBean> datas) {

        super();
        this.mContext = context;
        // The caller's list is kept by reference, so its later changes followed by
        // notifyDataSetChanged refresh the rows.
        this.datas = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new MySocialViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any type other than the three codes leaves viewHolder null, and null is returned.
        switch (viewType) {
            case MySocialItemType.ITEM_COMMENT_LIST_CONTENT:
                viewHolder = new MySocialViewHolder(mInflater.inflate(R.layout.item_my_social_comment, viewGroup, false));
                break;
            case MySocialItemType.ITEM_FOLLOW_LIST_CONTENT:
                viewHolder = new MySocialViewHolder(mInflater.inflate(R.layout.item_my_social_follow, viewGroup, false));
                break;
            case MySocialItemType.ITEM_DYNAMIC_LIST_CONTENT:
                viewHolder = new MySocialViewHolder(mInflater.inflate(R.layout.item_my_social_dynamic, viewGroup, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, boolean isItem) {
    }

    // 需要根据业务逻辑进行修改
    @Override
    public int getAdapterItemCount() {
        return datas == null ? 0 : datas.size();
    }

    // 相应的需要根据业务逻辑进行修改
    @Override
    public int getAdapterItemViewType(int position) {
        // For example, a bean built with ITEM_DYNAMIC_LIST_CONTENT makes its row use the dynamic
        // layout.
        return datas.get(position).getItemType();
    }


    /**
     * Holds no view references; it only wraps the inflated row.
     */
    class MySocialViewHolder extends RecyclerView.ViewHolder {

        public MySocialViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
