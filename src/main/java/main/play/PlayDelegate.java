/*
 * Builds a two-tab page: a header strip of tabs above a ViewPager holding a LocalFragment and a
 * GameFragment. onLazyInitView reads the MenuModel, finds the views and requests the plate's
 * channel menu. A successful reply adds a local entry and a game entry to mList, then builds the
 * headers and the pages. Tab clicks move the pager. Page changes run setCurrentTab, which
 * highlights the matching header and scrolls the strip to it. Page selections and each return to
 * this screen also send tracking events through TvStationInsertCode.
 */
package main.play;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.blankj.utilcode.util.LogUtils;
import com.calnolor.business.R;

import core.delegates.bottom.BottomItemDelegate;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;

import java.util.ArrayList;
import java.util.List;

import main.model.MenuModel;
import main.play.adapter.VideoFragmentPagerAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import tool.BaseTools;

import utils.Utility;

import widget.ColumnHorizontalScrollView;

public class PlayDelegate extends BottomItemDelegate {
    /**
     * Tab descriptors with a name and, for the local tab, a channelId; index 0 feeds the local
     * page.
     */
    private List<JSONObject> mList = new ArrayList<>();
    private ColumnHorizontalScrollView mColumnHorizontalScrollView;
    private LinearLayout mRadioGroupContent;
    private RelativeLayout mAllColumn;
    private ViewPager mViewPager;
    private int currentTabIndex = 0;
    /**
     * Index of the highlighted tab. It picks the initial tab and page when they are rebuilt, and
     * setCurrentTab updates it.
     */
    private int columnSelectIndex = 0;
    private int mScreenWidth = 0;
    private int mItemWidth = 0;
    /**
     * Right margin between tabs in dp, converted to pixels per tab.
     */
    private int mMargin = 13;
    private MenuModel mMenu;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private VideoFragmentPagerAdapter mAdapetr;

    @Override
    public Object setLayout() {
        return R.layout.fragment_play_main;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without bottom_data, mMenu stays null and requestNewsColumn returns early, so no
            // tabs or pages are built.
            mMenu = (MenuModel) args.getParcelable("bottom_data");
        }
        initView();
        initData();
        initStatusBarHeight();
    }

    private void initView() {
        mColumnHorizontalScrollView = (ColumnHorizontalScrollView) mRootView.findViewById(R.id.mColumnHorizontalScrollView);
        mRadioGroupContent = (LinearLayout) mRootView.findViewById(R.id.mRadioGroup_content);
        mAllColumn = (RelativeLayout) mRootView.findViewById(R.id.rl_column);
        mViewPager = (ViewPager) mRootView.findViewById(R.id.mViewPager);
        mScreenWidth = BaseTools.getWindowsWidth(getActivity());
        // A third of the screen width, e.g. 1080 px gives 360 px.
        mItemWidth = mScreenWidth / 3;
    }

    private void initData() {
        requestNewsColumn();
    }

    /**
     * Headers are built first because setCurrentTab, posted from initNewsFragment, looks them up
     * by index.
     */
    private void refreshChannelView() {
        initTabColumn();
        initNewsFragment();

    }

    private void initTabColumn() {
        // Clearing prevents duplicate headers when the menu reply is handled again.
        mRadioGroupContent.removeAllViews();
        int count;
        //假数据
        count = mList.size();
        // The tab count is fixed at two, matching the two entries requestNewsColumn adds, whatever
        // mList holds.
        count = 2;

        mColumnHorizontalScrollView.setParam(getActivity(), mScreenWidth, mRadioGroupContent, mAllColumn);
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, Utility.dp2px(getActivity(), mMargin), 0);
            FrameLayout tabView = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_play_channel, null);
            TextView columnTextView = (TextView) tabView.findViewById(R.id.news_channel);
            View columnTextLineView = tabView.findViewById(R.id.news_channel_line);
            //假数据
            if (i == 0) {
                columnTextView.setText("本地");
            } else {
                columnTextView.setText("游戏");
            }
            if (columnSelectIndex == i) {
                columnTextView.setSelected(true);
                columnTextView.setTextColor(getResources().getColor(R.color.red));
                columnTextLineView.setBackgroundColor(getResources().getColor(R.color.red));
                columnTextLineView.setVisibility(View.VISIBLE);
            } else {
                columnTextView.setSelected(false);
                columnTextView.setTextColor(getResources().getColor(R.color.textColorPrimary));
                columnTextLineView.setVisibility(View.GONE);
            }
            // Compares each header with the clicked view by identity. The matching header's index
            // goes to setCurrentItem, which triggers onPageSelected when the page actually
            // changes. The inner i is the loop index, not the outer one.
            tabView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    for (int i = 0; i < mRadioGroupContent.getChildCount(); i++) {
                        FrameLayout frameLayout = (FrameLayout) mRadioGroupContent.getChildAt(i);
                        TextView tabTextView = (TextView) frameLayout.findViewById(R.id.news_channel);
                        View columnTextLineView = frameLayout.findViewById(R.id.news_channel_line);
                        if (frameLayout != v) {
                            tabTextView.setSelected(false);
                            tabTextView.setTextColor(getResources().getColor(R.color.textColorPrimary));
                            columnTextLineView.setVisibility(View.GONE);
                        } else {
                            tabTextView.setSelected(true);
                            tabTextView.setTextColor(getResources().getColor(R.color.red));
                            columnTextLineView.setBackgroundColor(getResources().getColor(R.color.red));
                            columnTextLineView.setVisibility(View.VISIBLE);
                            mViewPager.setCurrentItem(i);
                        }
                    }
                }
            });

            // Inserting at position i keeps each header's index equal to its pager page.
            mRadioGroupContent.addView(tabView, i, params);

        }
    }

    private void initNewsFragment() {
        fragments.clear();
        int count;
        //假数据
        count = mList.size();
        count = 2;
        for (int i = 0; i < count; i++) {
            Bundle bundle = new Bundle();
            if (i == 0) {
                // Reads the first mList entry, so mList must already hold the local tab; the game
                // page gets an empty bundle.
                bundle.putString("channelId", mList.get(i).optString("channelId"));
                LocalFragment localFragment = new LocalFragment();
                localFragment.setArguments(bundle);
                fragments.add(localFragment);
            } else {
                GameFragment gameFragment = new GameFragment();
                gameFragment.setArguments(bundle);
                fragments.add(gameFragment);
            }
        }

        if (mViewPager != null) {
            // The old adapter is detached before the new list of fragments is installed.
            mViewPager.setAdapter(null);
        }
        mAdapetr = new VideoFragmentPagerAdapter(getChildFragmentManager(), fragments, mList);
        // Keeping every page alive means switching tabs does not tear down the other fragment's
        // views, such as the WebView.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(mAdapetr);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Syncs the headers, remembers the page and sends a tracking event whose section code
            // depends on whether page 0 or page 1 was chosen.
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
                currentTabIndex = position;
                if (position == 0) {
                    TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", "P_WLW", "S_WLW_BD", "本地", "", "", null);

                } else if (position == 1) {
                    TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", "P_WLW", "S_WLW_YX", "游戏", "", "", null);

                }
            }
        });
        mViewPager.setCurrentItem(columnSelectIndex);
        // Posted so it runs after layout; before that, the header's width and left edge are still
        // 0 and the scroll offset would be wrong.
        mViewPager.post(new Runnable() {
            public void run() {
                setCurrentTab(columnSelectIndex);
            }
        });
    }

    /**
     * Scrolls the strip to the header's left edge minus half its width. For example, left 400 and
     * width 200 scroll to 300. Any exception, such as an index with no header, is swallowed.
     */
    private void setCurrentTab(int columnSelectIndex) {
        try {
            this.columnSelectIndex = columnSelectIndex;
            View selectedTab = mRadioGroupContent.getChildAt(this.columnSelectIndex);
            int i = selectedTab.getMeasuredWidth();
            int j = selectedTab.getLeft();
            int newScrollX = j - i / 2;
            mColumnHorizontalScrollView.smoothScrollTo(newScrollX, 0);
            for (int k = 0; k < mRadioGroupContent.getChildCount(); k++) {
                View checkView = mRadioGroupContent.getChildAt(k);
                FrameLayout frameLayout = (FrameLayout) checkView;
                TextView columnTextView = (TextView) frameLayout.findViewById(R.id.news_channel);
                View columnTextLineView = frameLayout.findViewById(R.id.news_channel_line);
                boolean isCheck;
                if (k == columnSelectIndex) {
                    isCheck = true;
                    columnTextView.setTextColor(getResources().getColor(R.color.red));
                    columnTextLineView.setBackgroundColor(getResources().getColor(R.color.red));
                    columnTextLineView.setVisibility(View.VISIBLE);
                } else {
                    isCheck = false;
                    columnTextView.setTextColor(getResources().getColor(R.color.textColorPrimary));
                    columnTextLineView.setVisibility(View.GONE);
                }
                checkView.setSelected(isCheck);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Sends nothing without a menu. A JSON error or a failed request leaves the tabs unbuilt.
     */
    private void requestNewsColumn() {
        if (mMenu == null) {
            return;
        }
        RestClient.builder()
                .url("/plate/plate_channel/AppgetPlateMenu")
                .params("plateId",mMenu.getPlateId())
                .loader(getContext(), null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("requestNewsColumn==" + response);
                        try {
                            JSONObject json = new JSONObject(response);
                            JSONObject localTab = new JSONObject();
                            localTab.put("name", "本地");
                            // The local tab takes its channelId from the first row of the reply.
                            localTab.put("channelId", json.optJSONArray("rows").optJSONObject(0).optString("channelId"));
                            // mList is appended to, not cleared, so each successful reply adds two
                            // more entries.
                            mList.add(localTab);

                            //暂时假数据
                            JSONObject gameTab = new JSONObject();
                            gameTab.put("name", "游戏");
                            mList.add(gameTab);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }

                        refreshChannelView();
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                    }
                })
                .build()
                .get();
    }

    @Override
    public void allowPermission() {

    }

    @Override
    public void denyPermission() {

    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {

    }

    /**
     * Sends a tracking event each time this bottom tab becomes visible.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //insertcode
        TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", "P_TAB", "SJ_TAB_WLW", "我来玩", "", "", null);
    }
}
