/*
 * Sizes a refreshable list to the number of AddFollowListBean entries and inflates one follow-list
 * row layout per item. onBindViewHolder sets nothing, so each row shows the layout as inflated and
 * no bean is read. The view holder looks up no child views.
 */
package main.activitys.myask.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.List;

import main.activitys.myask.bean.AddFollowListBean;

public class FollowListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private List<AddFollowListBean> datas;
    private final LayoutInflater mInflater;
    private Context mContext;

    public FollowListAdapter(Context context, List<AddFollowListBean> data) {
        mContext = context;
        datas = data;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new MyFollowListViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // attachToRoot is false, so RecyclerView attaches the row itself while the parent still
        // supplies layout params.
        return new MyFollowListViewHolder(mInflater.inflate(R.layout.adapter_item_follow_list_content,parent,false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, boolean isItem) {
    }

    @Override
    public int getAdapterItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return datas == null ? 0 : datas.size();
    }

    class MyFollowListViewHolder extends RecyclerView.ViewHolder{
        public MyFollowListViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
