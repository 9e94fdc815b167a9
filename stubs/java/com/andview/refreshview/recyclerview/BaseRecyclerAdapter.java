// Stand-in for XRefreshView (com.andview.refreshview): adapter with an optional header row and a load-more footer row around the items.
package com.andview.refreshview.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = -3, TYPE_FOOTER = -4;
    protected View customHeaderView;
    protected View customLoadMoreView;

    public abstract VH getViewHolder(View view);
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);
    public abstract void onBindViewHolder(VH holder, int position, boolean isItem);
    public abstract int getAdapterItemCount();

    public int getAdapterItemViewType(int position) { return 0; }

    public int getStart() { return customHeaderView == null ? 0 : 1; }

    public View getCustomLoadMoreView() { return customLoadMoreView; }

    public void setCustomLoadMoreView(View footer) {
        if (footer != null && !(footer.getLayoutParams() instanceof RecyclerView.LayoutParams))
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        customLoadMoreView = footer;
        notifyDataSetChanged();
    }

    public void setHeaderView(View header, RecyclerView recyclerView) {
        if (header != null && !(header.getLayoutParams() instanceof RecyclerView.LayoutParams))
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        customHeaderView = header == null ? null : detach(header);   // a view of the page's layout becomes the list's first row
        notifyDataSetChanged();
    }

    public View setHeaderView(int layoutId, RecyclerView recyclerView) {
        View v = LayoutInflater.from(recyclerView.getContext()).inflate(layoutId, new android.widget.FrameLayout(recyclerView.getContext()), false);   // as the library: not into the list, which may have no layout manager yet
        setHeaderView(v, recyclerView);
        return v;
    }

    public View getHeaderView() { return customHeaderView; }

    @Override
    public int getItemCount() {
        return getStart() + getAdapterItemCount() + (customLoadMoreView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (customHeaderView != null && position == 0) return TYPE_HEADER;
        if (customLoadMoreView != null && position == getItemCount() - 1) return TYPE_FOOTER;
        return getAdapterItemViewType(position - getStart());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) return getViewHolder(fullSpan(detach(customHeaderView), parent));
        if (viewType == TYPE_FOOTER) return getViewHolder(fullSpan(detach(customLoadMoreView), parent));
        return onCreateViewHolder(parent, viewType, true);
    }

    /** In a staggered grid the header and footer rows span every column, as the library lays them out. */
    private static View fullSpan(View v, ViewGroup parent) {
        if (((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(v.getLayoutParams());
            lp.setFullSpan(true);
            v.setLayoutParams(lp);
        }
        return v;
    }

    private static View detach(View v) {
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        return v;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER || type == TYPE_FOOTER) return;
        onBindViewHolder((VH) holder, position - getStart(), true);
    }
}
