/*
 * Adapts a list of forum child entries into rows that use the horizontal forum item layout. It
 * declares a single view type, so every holder it creates is a NewsInfoForumItemViewHolder, and
 * the cast in onBindViewHolder relies on that. The list is kept by reference and read for each
 * bind and count, so it must not be null.
 */
package main.activitys.newsDetail.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import bean.ImportNewsBean;

import com.calnolor.business.R;

import java.util.List;

import main.activitys.newsDetail.adapter.viewholder.NewsInfoForumItemViewHolder;

public class UnityForumItemAdapter extends RecyclerView.Adapter {

    private List<ImportNewsBean.ContentListEntity.ChildListEntity> mUserList;

    public UnityForumItemAdapter(List<ImportNewsBean.ContentListEntity.ChildListEntity> userList) {
        this.mUserList = userList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching it, letting the RecyclerView add the row
        // itself.
        return new NewsInfoForumItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newsinfo_forum_horizontalrecycler_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImportNewsBean.ContentListEntity.ChildListEntity childListEntity = mUserList.get(position);
        NewsInfoForumItemViewHolder viewHolder = (NewsInfoForumItemViewHolder) holder;
        viewHolder.bindData(childListEntity);
    }

    @Override
    public int getItemCount() {
        return mUserList.size();
    }

}
