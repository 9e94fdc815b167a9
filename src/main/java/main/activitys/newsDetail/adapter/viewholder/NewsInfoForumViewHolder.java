/*
 * Binds a forum section: a header with the section name and a "more" label, and a horizontal list
 * of its child entries. bindData either installs a fresh horizontal LinearLayoutManager and
 * UnityForumItemAdapter over childList or hides the list when childList is null or empty. smooth
 * lets an outer component scroll the inner list by a pixel offset.
 */
package main.activitys.newsDetail.adapter.viewholder;

import android.support.v7.widget.HorizontalRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.ImportNewsBean;

import com.calnolor.business.R;

import java.util.List;

import main.activitys.newsDetail.adapter.UnityForumItemAdapter;

import ralretec.player.util.click.AntiShake;

public class NewsInfoForumViewHolder extends RecyclerView.ViewHolder {
    public HorizontalRecyclerView mRecyclerView;
    public TextView txtTitle;
    public TextView txtTitleMore;
    public LinearLayout forum_title_more_linear;
    public View dividerTop;
    public View dividerBottom;
    private ImportNewsBean.ContentListEntity mListContObject;
    public NewsInfoForumViewHolder(View itemView) {
        super(itemView);
        forum_title_more_linear = (LinearLayout) itemView.findViewById(R.id.forum_title_more_linear);
        dividerTop =  itemView.findViewById(R.id.divider_top);
        dividerBottom =  itemView.findViewById(R.id.divider_bottom);
        mRecyclerView = (HorizontalRecyclerView)itemView.findViewById(R.id.grid_view);
        txtTitle = (TextView) itemView.findViewById(R.id.forum_title);
        txtTitleMore = (TextView) itemView.findViewById(R.id.forum_title_more);
        // The inner list does not take focus in touch mode, so tapping it does not pull focus away
        // from the outer page.
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.setInterceptTouch(true);
    }

    public void bindData(final ImportNewsBean.ContentListEntity cards) {
        mListContObject = cards;
        txtTitle.setText(cards.nodeName);
        txtTitleMore.setText(itemView.getContext().getString(R.string.more));
        final List<ImportNewsBean.ContentListEntity.ChildListEntity> items = cards.childList;
        // A null or empty childList hides the list with GONE so the section shows only its header.
        if (items != null && items.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            // Disabling nested scrolling keeps the inner list's drags from being passed up to a
            // nested-scrolling parent.
            mRecyclerView.setNestedScrollingEnabled(false);
            // A new layout manager and adapter are set on every bind, so a recycled holder starts
            // at the first item of the new section instead of keeping the old scroll offset.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            UnityForumItemAdapter unityForumItemAdapter = new UnityForumItemAdapter(items);
            mRecyclerView.setAdapter(unityForumItemAdapter);
        }else{
            mRecyclerView.setVisibility(View.GONE);
        }
        forum_title_more_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AntiShake.checkShake(R.id.forum_title_more_linear)){
                    return;
                }
            }
        });
    }

    /**
     * Offsets are in pixels; with a horizontal LinearLayoutManager only offsetX2 takes effect,
     * since RecyclerView ignores the vertical component when its layout cannot scroll vertically.
     */
    public void smooth(int offsetX2,int offSetY) {
        if (mRecyclerView != null) {
            mRecyclerView.scrollBy(offsetX2,offSetY);
        }

    }

}
