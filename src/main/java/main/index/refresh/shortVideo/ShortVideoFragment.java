/*
 * Shows three tabs above a container and keeps one child fragment visible in it at a time.
 * initViews finds the tab views and calls initEvents, which reads nodeId from the arguments, makes
 * this fragment the click listener of the tabs and clicks the first one. onClick restyles the
 * tabs, calls showFragment with index 0, 1 or 2, and records a click statistic carrying nodeId.
 * showFragment reuses children by tag and remembers the shown one in currentFragment.
 */
package main.index.refresh.shortVideo;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;

import widget.LazyFragment;

public class ShortVideoFragment extends LazyFragment implements View.OnClickListener {

    /**
     * Empty string when there are no arguments; sent with every tab click statistic.
     */
    private String nodeId;

    private RelativeLayout live_tab_pro;
    private RelativeLayout live_tab_city;
    private RelativeLayout live_tab_area;
    private TextView live_text_pro;
    private TextView live_text_city;
    private TextView live_text_area;
    private View b_line;
    private View b_line_city;
    private View b_line_area;
    /**
     * Null until the first showFragment call; used to hide the previous child and to skip showing
     * the same child twice.
     */
    private LazyFragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_shortvideo_layout;
    }

    @RequiresApi(api = 23)
    @Override
    protected void initViews() {
        b_line = findView(R.id.b_line);
        b_line_city = findView(R.id.b_line_city);
        b_line_area = findView(R.id.b_line_area);

        live_text_pro = (TextView) findView(R.id.live_text_pro);
        live_text_city = (TextView) findView(R.id.live_text_city);
        live_text_area = (TextView) findView(R.id.live_text_area);

        live_tab_pro = (RelativeLayout) findView(R.id.live_tab_pro);
        live_tab_city = (RelativeLayout) findView(R.id.live_tab_city);
        live_tab_area = (RelativeLayout) findView(R.id.live_tab_area);

        initEvents();
    }

    private void initEvents() {
        // 设置数据
        Bundle bundle = getArguments();
        if (bundle != null) {
            nodeId = bundle.getString("nodeId");
        } else {
            nodeId = "";
        }
        live_tab_pro.setOnClickListener(this);
        live_tab_city.setOnClickListener(this);
        live_tab_area.setOnClickListener(this);

        // performClick runs onClick at once, so the first tab is highlighted, its child shown and
        // its statistic sent right here; nodeId is set above for that reason.
        live_tab_pro.performClick();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Resetting all three tabs first leaves only the clicked one highlighted, whatever was
        // selected before.
        b_line.setVisibility(View.INVISIBLE);
        b_line_city.setVisibility(View.INVISIBLE);
        b_line_area.setVisibility(View.INVISIBLE);
        live_text_pro.setTextColor(Color.parseColor("#666666"));
        live_text_city.setTextColor(Color.parseColor("#666666"));
        live_text_area.setTextColor(Color.parseColor("#666666"));
        if (i == R.id.live_tab_pro) {
            b_line.setVisibility(View.VISIBLE);
            live_text_pro.setTextColor(Color.parseColor("#E60012"));
            showFragment(0);
            //点击统计
            TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", nodeId, "S_SVIDEO_AI",
                    "AI视", "", "", null);
        } else if (i == R.id.live_tab_city) {
            b_line_city.setVisibility(View.VISIBLE);
            live_text_city.setTextColor(Color.parseColor("#E60012"));
            showFragment(1);
            //点击统计
            TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", nodeId, "S_SVIDEO_GZ",
                    "关注", "", "", null);
        } else if (i == R.id.live_tab_area) {
            b_line_area.setVisibility(View.VISIBLE);
            live_text_area.setTextColor(Color.parseColor("#E60012"));
            showFragment(2);
            //点击统计
            TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", nodeId, "S_SVIDEO_PH",
                    "排行", "", "", null);
        }
    }

    /**
     * Children are tagged with their index as a string, so a child added once is reused. For
     * example, the first tap on tab 0 finds no "0", so it builds and adds one; tab 1 then hides it
     * and adds "1"; tab 0 again finds "0" and only shows it.
     */
    private void showFragment(int index) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        LazyFragment fragment = (LazyFragment) fm.findFragmentByTag(index + "");
        if (fragment == null) {
            fragment = getFragment(index);
        }

        if (currentFragment != null) {
            // A tap on the tab already shown returns here, and the begun transaction is never
            // committed, so nothing changes.
            if (currentFragment.equals(fragment)) {
                return;
            } else {
                transaction.hide(currentFragment);
            }
        }

        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.container, fragment, index + "");
        }

        transaction.commitAllowingStateLoss();
        // Running the transaction now means the child is added before the next tap, so
        // findFragmentByTag and isAdded see it and no second child is added under the same tag.
        fm.executePendingTransactions();  //立即执行已提交的事务
        currentFragment = fragment;
    }

    /**
     * Each index from 0 to 2 gets a new AmberHotChildFragment whose "page" argument is that index
     * as a string; any other index returns null, and onClick passes only 0 to 2.
     */
    private LazyFragment getFragment(int index) {
        LazyFragment fragment = null;
        Bundle bundle;
        switch (index) {
            case 0:
                fragment = new AmberHotChildFragment();   //AI视
                bundle = new Bundle();
                bundle.putString("page", "0");
                fragment.setArguments(bundle);
                return fragment;
            case 1:
                fragment = new AmberHotChildFragment();   //关注
                bundle = new Bundle();
                bundle.putString("page", "1");
                fragment.setArguments(bundle);
                return fragment;
            case 2:
                fragment = new AmberHotChildFragment();   //排行
                bundle = new Bundle();
                bundle.putString("page", "2");
                fragment.setArguments(bundle);
                return fragment;
        }
        return fragment;
    }

    @Override
    protected void allowPermission() {

    }
    @Override
    protected void loadData() {
    }

    @Override
    protected void denyPermission() {

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adds 0.5 before the cast to round to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5
     * = 5.0, so 5, and 10 dp gives 15.5, so 15.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Event 311 is posted on the default RxBus only when the page becomes hidden; becoming
        // visible posts nothing.
        if (!isVisibleToUser) {
            RxBus.getDefault().post(new Event(311));
        }
    }


}
