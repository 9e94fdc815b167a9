/*
 * Builds a comment sheet that slides up from the bottom: the comment view made by the parent class
 * is placed inside the bottom_sheet_root of this fragment's own layout, and a BottomSheetBehavior
 * on that root moves it. The sheet can only be expanded or hidden. It expands when the parent
 * reports through onComplete that it has finished creating. close() only asks the sheet to hide,
 * and the callback finishes the close once the HIDDEN state is reached. The behavior is created in
 * onViewCreated, so close, onBackPressed and onComplete depend on the view having been created
 * first.
 */
package main.activitys.newsDetail.bottomsheetbehavior;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.core.view.NestedScrollingChild;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.calnolor.business.R;

import core.util.DisplayUtils;

import main.activitys.newsDetail.model.CommentModel;

/**
 * 评论列表的Fragment
 *
 * <p>使用
 * <ol>
 * <li>实例化一个View</li>
 * <li>添加布局根节点:FrameLayout</li>
 * <li>顶部点击事件</li>
 * <li>底部弹出Behavior</li>
 * <li>设置Behavior属性</li>
 * </ol>
 *
 */
public class CommentBehaviorFragment extends CommentBaseFragment implements CommentBaseFragment.OnCreateCompleteListener {
    /**
     * Assigned in onViewCreated; every call to setState goes through this field.
     */
    private BottomSheetBehavior<ViewGroup> behavior;
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new MyOnGlobalLayoutListener();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent's view is the comment content; it is moved into this fragment's bottom sheet
        // below.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_comment_behavior, container, false);
        FrameLayout bottomSheet = (FrameLayout) view.findViewById(R.id.bottom_sheet_root);
        FrameLayout.LayoutParams bottomParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // With no arguments, or no "isMargin" key, the margin defaults to on, so the sheet starts
        // 30dp (converted to pixels) below the top of its container.
        if (getArguments() != null ? getArguments().getBoolean("isMargin", true) : true)
            bottomParam.setMargins(0, DisplayUtils.dip2px(getContext(), 30), 0, 0);
        // A View may only have one parent, and addView throws if it already has one, so the old
        // parent is emptied first; that also removes any siblings it held.
        ViewGroup parent = (ViewGroup) v.getParent();
        if (parent != null)
            parent.removeAllViews();
        bottomSheet.addView(v, bottomParam);
        // Registers this fragment so that onComplete expands the sheet once the parent is ready.
        setOnCreateCompleteListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /*顶部点击事件*/
        view.findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {/*顶部点击事件,暂时不需要处理*/ }
        });
        /*弹出Behavior*/
        behavior = BottomSheetBehavior.from((ViewGroup) view.findViewById(R.id.bottom_sheet_root));
        // Together with peek height 0 and skipped collapse, this makes the sheet either fully
        // expanded or hidden; dragging it down hides it instead of leaving it collapsed.
        behavior.setHideable(true);
        behavior.setPeekHeight(0);
        behavior.setSkipCollapsed(true);
        behavior.setBottomSheetCallback(new MyBottomSheetCallback());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void close() {
        /*作为退出时的入口,这里需要隐藏用户列表*/
        if (mUserListFragment != null && mUserListFragment.isVisible())
            removeUserList();
        // The parent's close runs later, from MyBottomSheetCallback, when the state reaches
        // HIDDEN, so the hide animation plays first.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void onBackPressed() {
        // Back goes from the user list to the comments first; a second back press closes the
        // sheet.
        if (mUserListFragment != null && mUserListFragment.isVisible())
            backToComment();
        else close();
    }

    /**
     * 弹出评论列表
     */
    @Override
    public void onComplete() {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Same as getInstance(data, true).
     */
    public static CommentBehaviorFragment getInstance(CommentModel data) {
        CommentBehaviorFragment fragment = new CommentBehaviorFragment();
        Bundle b = new Bundle();
        b.putBoolean("isMargin", true);
        b.putSerializable("key_comment_data", data);
        fragment.setArguments(b);
        return fragment;
    }

    public static CommentBehaviorFragment getInstance(CommentModel data, boolean isMargin) {
        CommentBehaviorFragment fragment = new CommentBehaviorFragment();
        Bundle b = new Bundle();
        b.putBoolean("isMargin", isMargin);
        b.putSerializable("key_comment_data", data);
        fragment.setArguments(b);
        return fragment;
    }

    private class MyOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            updateBehavior();
        }

        private void updateBehavior() {
        }

        /**
         * Depth-first search that returns the view itself if it is a NestedScrollingChild,
         * otherwise the first such descendant in child order, or null if there is none.
         */
        private View findScrollingChild(View view) {
            if (view instanceof NestedScrollingChild) {
                return view;
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                final int count = group.getChildCount();
                for (int i = 0; i < count; i++) {
                    View scrollingChild = findScrollingChild(group.getChildAt(i));
                    if (scrollingChild != null) {
                        return scrollingChild;
                    }
                }
            }
            return null;
        }
    }

    private class MyBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                if (mUserListFragment != null && mUserListFragment.isVisible())
                    removeUserList();
                // Calls the parent's close directly, because the override in this class would set
                // STATE_HIDDEN again instead of finishing the close.
                CommentBehaviorFragment.super.close();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    }

}
