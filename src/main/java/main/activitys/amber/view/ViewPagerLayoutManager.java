/*
 * A LinearLayoutManager that turns a RecyclerView into one-page-at-a-time paging with a
 * PagerSnapHelper and reports paging events to an OnViewPagerListener. It tracks the sign of the
 * last scroll delta to tell a forward release from a backward one, and remembers the last selected
 * position so onPageSelected fires only when the settled page changes. It works only once it is
 * attached to a RecyclerView, because the snap helper and the child listener are installed in
 * onAttachedToWindow.
 */
package main.activitys.amber.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mListener;
    private RecyclerView mRecyclerView;
    /**
     * The last dx or dy passed to a scroll; zero or positive is read as a forward scroll when a
     * page is released.
     */
    private int mDrift;
    /**
     * -1 means no page has been selected yet, so the first settled page always fires
     * onPageSelected.
     */
    private int mVideoPosition = -1;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mListener = listener;
    }

    public void setmVideoPosition(int position) {
        // Lets the caller mark a page as current so that settling on it again does not fire
        // onPageSelected.
        mVideoPosition = position;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
                // Fires when the first child view attaches, meaning the first page has been laid
                // out.
                if (mListener != null && getChildCount() == 1) {
                    mListener.onInitComplete();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
                if (mListener != null) {
                    mListener.onPageRelease(mDrift >= 0, getPosition(child));
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && mListener != null) {
            View snap = mSnapHelper.findSnapView(this);
            if (snap != null) {
                int position = getPosition(snap);
                // When only one child is on screen, onPageSelected fires again even for the same
                // position, for example after an overscroll on the last item.
                if (position != mVideoPosition || getChildCount() == 1) {
                    mVideoPosition = position;
                    // The second argument is true when the settled page is the last adapter item;
                    // for 5 items that is position 4.
                    mListener.onPageSelected(position, position == getItemCount() - 1);
                }
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delta is recorded before scrolling, so the detach callback that this scroll triggers
        // sees the current direction.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
