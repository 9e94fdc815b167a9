/*
 * A lazily loaded fragment that fetches a list of channel nodes, builds a horizontal strip of tabs
 * from it, and pairs the strip with a ViewPager of AmberHotChildFragment pages. getAmberColumnData
 * posts the request; on success it appends the nodes to nodeList and sizes each tab from the
 * screen width. It then calls refreshChannelView, which builds the tabs before the pages.
 * columnSelectIndex is shared: tab clicks move the pager, and page changes call setCurrentTab,
 * which restyles every tab and scrolls the strip to the selected one.
 */
package main.index.refresh.shortVideo;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.AmberTopicBean;

import com.calnolor.business.R;

import core.app.FrameWorkCore;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.ToastCustomUtils;

import java.util.ArrayList;
import java.util.List;

import main.likeshoot.adapter.AmberFragmentPagerAdapter;

import tool.BaseTools;

import widget.ColumnHorizontalScrollView;
import widget.LazyFragment;

public class AmberHotFragment extends LazyFragment {
    private static final String TAG = "AmberHotFragment";

    private ColumnHorizontalScrollView mColumnHorizontalScrollView;     //标签组件
    private LinearLayout mRadioGroupContent;                            //标签容器
    private RelativeLayout mAllColumn;                                  //...标签按钮
    private ViewPager viewpager;
    private AmberFragmentPagerAdapter mViewPageAdapter;                 //ViewPage适配器
    private ArrayList<Fragment> mFragments = new ArrayList<>();         //ViewPage内容的集合
    /**
     * addAll is used without clearing the list first, so nodes from a repeated load would
     * accumulate.
     */
    public List<AmberTopicBean.NodeListEntityX> nodeList = new ArrayList<>(); //栏目列表
    private int columnSelectIndex = 0;                                  //标签列表位置索引
    private int mScreenWidth = 0;                                       //屏幕宽度
    /**
     * Width of one tab; it starts at a third of the screen and is recomputed once the node count
     * is known.
     */
    private int mItemWidth = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.video_short_main;
    }

    @Override
    protected void initViews() {
        initView();
    }

    @Override
    protected void loadData() {
        getAmberColumnData();
    }

    /**
     * 初始化布局文件
     */
    private void initView() {
        mScreenWidth = BaseTools.getWindowsWidth(getActivity());
        //根据屏幕宽度得到每个子控件的宽度
        mItemWidth = mScreenWidth / 3;
        mColumnHorizontalScrollView = (ColumnHorizontalScrollView)findView(R.id.mColumnHorizontalScrollView);
        mRadioGroupContent = (LinearLayout)findView(R.id.mRadioGroup_content);
        mAllColumn = (RelativeLayout)findView(R.id.rl_column);
        viewpager = (ViewPager)findView(R.id.amber_hot_viewpager);
    }

    /**
     * 获取服务器返回的标签列表
     */
    private void getAmberColumnData() {
        RestClient.builder()
                .url("/portal/resources/v1/hupoNodeList.jsp")
                .params("nodeId", "")
                .loader(getActivity(),null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // A response without a nodeList makes addAll throw, which lands in the
                            // catch and shows "请求失败".
                            AmberTopicBean mbPage = FrameWorkCore.getJsonObject(response, AmberTopicBean.class);            //将返回的json数据转换为bean实体类
                            nodeList.addAll(mbPage.nodeList);
                            if (nodeList.size() > 0) {
                                // Example: on a 1080-pixel-wide screen, 4 nodes give 270-pixel
                                // tabs; 9 nodes give 180-pixel tabs and the strip scrolls.
                                if (nodeList.size() <= 6) {
                                    //列表项小于6 的情况
                                    mItemWidth = mScreenWidth / nodeList.size();
                                } else {
                                    //列表项大于于6 的情况
                                    mItemWidth = mScreenWidth / 6;
                                }
                                //刷新列表
                                refreshChannelView();
                            } else {
                                ToastCustomUtils.showShortCenterCustomToast(getActivity(), "暂无数据");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastCustomUtils.showShortCenterCustomToast(getActivity(), "请求失败");
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {

                        ToastCustomUtils.showShortCenterCustomToast(getActivity(), "请求失败");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastCustomUtils.showShortCenterCustomToast(getActivity(), msg);
                    }
                })
                .build()
                .post();
    }

    /**
     * 刷新加载或者刷新
     */
    private void refreshChannelView() {
        initTabColumn();
        initFragmentList();

    }

    /**
     * 初始化标签碎片列表
     */
    private void initFragmentList() {

        mFragments.clear();

        // Only one page is built, for the first node, whatever the node count.
        int count = 1;
        for (int i = 0; i < count; i++) {
            // The bundle carries nodeId and name only; AmberHotChildFragment reads a "page" key,
            // so its page stays empty, which selects getVideoByLatLon and no follow header.
            Bundle data = new Bundle();
            data.putString("nodeId", nodeList.get(i).nodeId);                                     //频道id
            data.putString("name", nodeList.get(i).name);                                         //频道名字
            AmberHotChildFragment newFragment = new AmberHotChildFragment();
            newFragment.setArguments(data);
            mFragments.add(newFragment);
        }
        if(viewpager!=null){
            // The previous adapter is detached before the new one is set.
            viewpager.setAdapter(null);
        }

        mViewPageAdapter = new AmberFragmentPagerAdapter(getActivity().getSupportFragmentManager(), mFragments);
        // The limit equals the page count, so every page stays alive when it is off screen.
        viewpager.setOffscreenPageLimit(mFragments.size());
        viewpager.setAdapter(mViewPageAdapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewpager.setCurrentItem(columnSelectIndex);
        // Posted so the tab is laid out first; getMeasuredWidth and getLeft in setCurrentTab would
        // otherwise read zero.
        viewpager.post(new Runnable() {
            @Override
            public void run() {
                setCurrentTab(columnSelectIndex);
            }
        });
    }

    /**
     * 标签选择之后切换页面
     *
     * @param position
     */
    private void setCurrentTab(int position) {
        columnSelectIndex = position;
        View checkView = mRadioGroupContent.getChildAt(columnSelectIndex);
        int k = checkView.getMeasuredWidth();
        int l = checkView.getLeft();
        // Scrolls the strip so the selected tab sits near the left. For example, a tab at left 360
        // with width 180 scrolls to 270.
        mColumnHorizontalScrollView.smoothScrollTo(l - k / 2, 0);
        // 判断是否选中
        for (int j = 0; j < mRadioGroupContent.getChildCount(); j++) {
            FrameLayout tabView = (FrameLayout)mRadioGroupContent.getChildAt(j);
            TextView channel = (TextView)tabView.findViewById(R.id.news_channel);
            View view = tabView.findViewById(R.id.news_channel_line);
            boolean ischeck;
            if (j == position) {
                ischeck = true;
                channel.setTextColor(getResources().getColor(R.color.red));
                view.setVisibility(View.VISIBLE);
            } else {
                ischeck = false;
                channel.setTextColor(getResources().getColor(R.color.news_type_color));
                view.setVisibility(View.GONE);
            }
            tabView.setSelected(ischeck);
        }
    }

    /**
     * 标签列表的内容
     */
    private void initTabColumn() {
        mRadioGroupContent.removeAllViews();
        int count = nodeList.size();
        // Gives the scroll view the screen width, the tab container and the all-columns button.
        mColumnHorizontalScrollView.setParam(getActivity(), mScreenWidth, mRadioGroupContent, mAllColumn);
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mItemWidth - 10, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(5, 0, 5, 0);
            // Inflated with no parent; the layout params are supplied when it is added below.
            FrameLayout checkView = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_amber_channel, null);
            TextView channel = (TextView) checkView.findViewById(R.id.news_channel);
            View view = checkView.findViewById(R.id.news_channel_line);
            channel.setText(nodeList.get(i).name);
            if (columnSelectIndex == i) {
                channel.setSelected(true);
                channel.setTextColor(getResources().getColor(R.color.red));
                view.setVisibility(View.VISIBLE);
            } else {
                channel.setSelected(false);
                channel.setTextColor(getResources().getColor(R.color.news_type_color));
                view.setVisibility(View.GONE);
            }
            // A final copy of the index is kept so the click listener knows which page to open.
            final int j = i;
            checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every tab is restyled and the clicked one is selected. If the page really
                    // changes, the pager's onPageSelected then runs setCurrentTab, which styles
                    // the tabs again and scrolls the strip.
                    for (int i = 0; i < mRadioGroupContent.getChildCount(); i++) {
                        FrameLayout checkView = (FrameLayout) mRadioGroupContent.getChildAt(i);
                        TextView channel = (TextView) checkView.findViewById(R.id.news_channel);
                        View view = checkView.findViewById(R.id.news_channel_line);
                        if (checkView != v) {
                            channel.setSelected(false);
                            channel.setTextColor(getResources().getColor(R.color.news_type_color));
                            view.setVisibility(View.GONE);
                        } else {
                            channel.setSelected(true);
                            channel.setTextColor(getResources().getColor(R.color.red));
                            view.setVisibility(View.VISIBLE);
                            viewpager.setCurrentItem(j);
                        }
                    }
                }
            });

            // Inserting at index j keeps the tabs in the same order as nodeList, which
            // setCurrentTab relies on when matching positions.
            mRadioGroupContent.addView(checkView, j, params);

        }
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }
}
