/*
 * Hosts a comment fragment and a user list fragment in the same container, R.id.root_container,
 * and switches between them with hide and show transactions on the activity's fragment manager.
 * The comment fragment has to be supplied through setCommentBaseFragment before initViews runs,
 * because initViews shows it. onMoreClick creates or refreshes the user list and swaps it in, and
 * backToComment swaps back. close shuts both children and then this fragment.
 */
package main.activitys.newsDetail.bottomsheetbehavior;

import androidx.fragment.app.FragmentTransaction;

import com.calnolor.business.R;

import main.activitys.newsDetail.header.CommentHeaderHolder;

import widget.LazyFragment;

public class SelectFragment extends LazyFragment implements CommentHeaderHolder.OnUserListMoreClick, CommentBaseFragment.OnCreateCompleteListener {
    protected UserListFragment mUserListFragment;
    protected CommentBaseFragment mCommentBaseFragment;

    public SelectFragment() {
    }

    public static SelectFragment newInstance() {
        return new SelectFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select;
    }

    @Override
    protected void initViews() {
        // Fails with a NullPointerException if setCommentBaseFragment was not called before the
        // views were initialised.
        mCommentBaseFragment.show(getActivity(), R.id.root_container);
        mCommentBaseFragment.setOnCreateCompleteListener(this);
    }

    /**
     * Expects the user list to exist, so it is only reached after onMoreClick. The exit animation
     * plays on the user list as it is hidden.
     */
    protected void backToComment() {
        //开启展示评论列表
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(0, R.anim.push_left_out)
                .hide(mUserListFragment)
                .show(mCommentBaseFragment)
                .commitAllowingStateLoss();
    }

    /**
     * 关闭
     */
    @Override
    public void close() {
        // Closes only the children that are currently attached to the fragment manager.
        if (mUserListFragment != null && mUserListFragment.isAdded())
            mUserListFragment.close();
        if (mCommentBaseFragment != null && mCommentBaseFragment.isAdded())
            mCommentBaseFragment.close();
        super.close();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    /**
     * 显示用户列表
     */
    @Override
    public void onMoreClick(String title, String id) {
        //开启展示用户列表
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The title and id passed in are applied on both paths.
        if (mUserListFragment == null) {
            mUserListFragment = new UserListFragment();
            mUserListFragment.setTitle(title);
            mUserListFragment.setId(id);
        } else {
            mUserListFragment.setTitle(title);
            mUserListFragment.setId(id);
            mUserListFragment.update();
        }
        // update resets the user list to page 0 with no rows, so its next load starts again from
        // page 1.
        mUserListFragment.update();
        transaction.hide(mCommentBaseFragment);
        // UserListFragment.close removes the fragment, so after it has been closed this branch
        // adds it again rather than showing it.
        if (mUserListFragment.isAdded())
            transaction.show(mUserListFragment);
        else
            transaction.add(R.id.root_container, mUserListFragment);
        // Allows the commit after the activity state has been saved instead of throwing; the
        // change may be lost if the state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onComplete() {

    }


    public UserListFragment getUserListFragment() {
        return mUserListFragment;
    }

    public void setUserListFragment(UserListFragment userListFragment) {
        mUserListFragment = userListFragment;
    }

    public CommentBaseFragment getCommentBaseFragment() {
        return mCommentBaseFragment;
    }

    public void setCommentBaseFragment(CommentBaseFragment commentBaseFragment) {
        mCommentBaseFragment = commentBaseFragment;
    }
}
