/*
 * Backs a pull-to-refresh list whose rows can be one of three kinds, each kind with its own
 * layout. The fragment owns the data list and changes it, then calls notifyDataSetChanged.
 * getAdapterItemCount and getAdapterItemViewType read that list. onCreateViewHolder turns the view
 * type into an inflated row layout.
 */
package main.activitys.myask.mysocial.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.List;

import main.activitys.myask.mysocial.bean.MySocialBean;

/**
 * @package main.activitys.myask.mysocial.adapter
 * @description 我的社交适配器
 */
public class MySocialAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Holds the caller's list reference, not a copy, so items the fragment adds or clears in that
     * same list show up here.
     */
    private List<MySocialBean> datas;

    public MySocialAdapter(Context context, List<MySocialBean> datas) {
        this.mContext = context;
        this.datas = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Wraps a view that is already built in the same plain holder, without inflating anything.
        return new MySocialViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Stays null, and is returned as null, for any view type other than the three
        // MySocialItemType codes.
        MySocialViewHolder holder = null;
        View root;
        switch (viewType){
            case MySocialItemType.ITEM_DYNAMIC_LIST_CONTENT:
                root = mInflater.inflate(R.layout.item_my_social_dynamic, parent, false);
                holder = new MySocialViewHolder(root);
                break;
            case MySocialItemType.ITEM_COMMENT_LIST_CONTENT:
                root = mInflater.inflate(R.layout.item_my_social_comment, parent, false);
                holder = new MySocialViewHolder(root);
                break;
            case MySocialItemType.ITEM_FOLLOW_LIST_CONTENT:
                root = mInflater.inflate(R.layout.item_my_social_follow, parent, false);
                holder = new MySocialViewHolder(root);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, final boolean isItem) {

    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows rather than failing.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // The row type is the bean's own code; for example, a bean built with 91 leads
        // onCreateViewHolder to inflate item_my_social_dynamic.
        return datas.get(position).getItemType();
    }

    class MySocialViewHolder extends RecyclerView.ViewHolder {
        public MySocialViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
