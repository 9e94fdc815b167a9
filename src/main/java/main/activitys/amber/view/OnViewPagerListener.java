/*
 * Callbacks for a paged view: setup finished, a page released, and a page selected.
 */
package main.activitys.amber.view;

public interface OnViewPagerListener {
    //Page初始化完成
    void onInitComplete();

    //释放视图
    void onPageRelease(boolean isNext, int position);

    //视图选中
    void onPageSelected(int position, boolean isBottom);
}
