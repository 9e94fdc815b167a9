/*
 * Lays out every adapter item in one horizontal LinearLayout, the single child a
 * HorizontalScrollView allows. Whenever the adapter is set or notifies a change, fill rebuilds all
 * item views. Clicks go to an AdapterView-style listener.
 */
package core.appwidget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class HorizontalListView extends HorizontalScrollView {
    private final LinearLayout mContainer;
    private ListAdapter mAdapter;
    private AdapterView.OnItemClickListener mListener;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        addView(mContainer);
    }

    public void setAdapter(ListAdapter adapter) {
        // The observer moves to the new adapter so that the old one's changes no longer trigger
        // fill.
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(mObserver);
        fill();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListener = listener;
    }

    private void fill() {
        mContainer.removeAllViews();
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            // convertView is always null, so each fill builds a new view for every item.
            final View item = mAdapter.getView(i, null, mContainer);
            item.setOnClickListener(v -> {
                // The listener gets a null AdapterView as parent; for HorizontalListViewAdapter
                // the id equals the position.
                if (mListener != null) mListener.onItemClick(null, item, position, mAdapter.getItemId(position));
            });
            mContainer.addView(item);
        }
    }
}
