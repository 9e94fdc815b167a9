/*
 * Hosts the two exchange tabs, where each string in data becomes both a page title and an
 * ExchangeFragment built from that same string. initView fills mTitles and mFragments and sets the
 * pager adapter, then initTab builds a MagicIndicator tab strip from mTitles and binds it to the
 * ViewPager so swiping and tapping stay in step. Both adapters read the same lists, so their
 * indexes line up. onCreate sets the layout before initView looks up any views.
 */
package main.mine.myexchange;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.calnolor.business.R;
import com.wuxiaolong.androidutils.library.SharedPreferencesUtil;

import core.appwidget.BaseActivity;
import core.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyExchange extends BaseActivity {

    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * These strings are passed to ExchangeFragment as its type, so the first one must equal the
     * string that fragment compares against; changing the text here changes which image and tip
     * each tab shows.
     */
    private String[] data = {"兑换列表", "兑换记录"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_exchange);
        initActionBar(true);
        initView();
    }

    private void initView() {
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mMagicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        mViewPager = (ViewPager) findViewById(R.id.id_view_pager);

        // Clearing first keeps both lists at exactly data.length entries if initView runs again.
        mFragments.clear();
        mTitles.clear();
        for(String title : data) {
            mTitles.add(title);
            ExchangeFragment exchangeFragment = ExchangeFragment.newInstance(title);
            mFragments.add(exchangeFragment);
        }

        // Position n maps to the nth entry of mFragments and mTitles, both filled in data order.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments == null ? 0 : mFragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }
        };
        mViewPager.setAdapter(fragmentPagerAdapter);
        initTab();
    }

    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of making it
        // scroll, which fits two fixed tabs.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_E60012));
                simplePagerTitleView.setTextSize(15f);
                // A non-empty CURRENT_FONTS preference is used as a font path inside assets. When
                // the key is unset, the "" default skips the typeface change and the default font
                // stays.
                String mType = SharedPreferencesUtil.getString(context, "CURRENT_FONTS", "");
                if (!mType.equals("")) {
                    simplePagerTitleView.setTypeface(Typeface.createFromAsset(context.getAssets(), mType));
                }
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping the first title selects page 0
                        // and the second selects page 1; the underline follows through the binding
                        // made below.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title text. Its height is 3dp
                // converted to pixels for the screen's density.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(DisplayUtils.dip2px(context, 3));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_E60012));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator. Without it,
        // the underline and title colours would not move when the user swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Launches the screen without extras, since its tabs come entirely from data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyExchange.class);
        context.startActivity(intent);
    }
}
