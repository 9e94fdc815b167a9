/*
 * Hosts the two message tabs, a ViewPager of fragments with a MagicIndicator tab strip that
 * switches pages and follows them. onCreate sets the layout and status bar, then runs initView,
 * initEvents and initData in that order, because initData and initTab use the views that initView
 * looks up. initData builds one fragment and one title for each entry of mData, so mFragments and
 * mTitles have the same length and line up by index. initTab reads mTitles for the tab count and
 * labels.
 */
package main.mine.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;
import com.wuxiaolong.androidutils.library.SharedPreferencesUtil;

import core.appwidget.BaseActivity;
import core.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.adapter.TabPagerAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyMessageActivity extends BaseActivity {

    private ViewPager mViewPager;
    private MagicIndicator mMagicIndicator;
    /**
     * Fixed tab titles in display order; each one yields a page and a tab label, and 互动 is the
     * only title matched by name.
     */
    private String[] mData = new String[]{"互动", "通知"};
    /**
     * mFragments and mTitles are parallel lists filled by initData, and index i of each belongs to
     * the same tab.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById would otherwise find
        // nothing.
        setContentView(R.layout.activity_my_message_old);
        // Uses dark status bar text and icons, set through ImmersionBar.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initView();
        initEvents();
        initData();
    }

    private void initView() {
        mViewPager = findViewById(R.id.id_view_pager);
        mMagicIndicator = findViewById(R.id.magic_indicator);
    }

    private void initEvents() {
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        // Both lists are cleared first so that a repeated call rebuilds the tabs instead of adding
        // duplicates.
        mFragments.clear();
        mTitles.clear();
        for (String mDatum : mData) {
            // The 互动 title gets MessageInteractFragment, and every other title, here 通知, gets
            // MessageNewsTypeFragment.
            if ("互动".equals(mDatum)){
                MessageInteractFragment fragment = MessageInteractFragment.newInstance();
                mFragments.add(fragment);
            }else {
                MessageNewsTypeFragment fragment = MessageNewsTypeFragment.newInstance();
                mFragments.add(fragment);
            }
            mTitles.add(mDatum);
        }
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(tabPagerAdapter);
        // The limit equals the page count, 2, so the pager keeps both pages attached rather than
        // recreating one on each switch.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        tabPagerAdapter.notifyDataSetChanged();
        initTab();
    }

    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_000000));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.textColorBluePrimary));
                simplePagerTitleView.setTextSize(17);
                // An optional font path, relative to the app assets, read from shared preferences;
                // an empty value keeps the default typeface.
                String fontPath = SharedPreferencesUtil.getString(context, "CURRENT_FONTS", "");
                if (!fontPath.equals(""))
                    simplePagerTitleView.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));
                // index is final so the listener can capture it, and tapping a title moves the
                // pager to that page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line matches the width of the title text, is 3dp high and uses the selected
                // title colour.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(DisplayUtils.dip2px(context, 3));
                indicator.setColors(ContextCompat.getColor(context, R.color.textColorBluePrimary));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binds the pager's scroll and selection events to the indicator so the tab strip follows
        // swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * A plain start for callers whose context is an Activity.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, MyMessageActivity.class));
    }

    public static void startNewFlag(Context context){
        Intent intent = new Intent(context, MyMessageActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context,
        // start this screen; setFlags replaces any other flags on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
