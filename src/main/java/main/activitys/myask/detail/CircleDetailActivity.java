/*
 * Shows the detail page of one zone, whose id arrives as an intent extra written by start().
 * onCreate sets up the status bar and calls initViews, which binds the header views and posts the
 * id to the zone lookup endpoint. A reply with code 0 is turned into a ZoneBean and passed to
 * initContent, which fills the header, wires the follow button and then adds a TopicFragment for
 * that zone. The follow button and the floating publish button each run their own request or
 * navigation, independently of the header load.
 */
package main.activitys.myask.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;
import com.wuxiaolong.androidutils.library.SharedPreferencesUtil;

import core.app.AccountManager;
import core.appwidget.BaseActivity;
import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.ISuccess;
import core.util.DisplayUtils;
import core.util.GsonUtil;
import core.util.Utils;

import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.WorldPublishActivity;
import main.activitys.myask.adapter.TabPagerAdapter;
import main.activitys.myask.bean.ZoneBean;
import main.activitys.myask.fragment.TopicFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import sign.activity.LoginActivity;

/**
 * The activity is its own offset listener and click listener; onClick reacts only to the floating
 * publish button.
 */
public class CircleDetailActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener {
    // 标签控件
    private MagicIndicator mMagicIndicator;
    // 标签页面
    private ViewPager mViewPager;
    // fragment集合
    private List<Fragment> mFragments = new ArrayList<>();
    // 标签标题
    private List<String> mTitles = new ArrayList<>();

    private String []datas=new String[]{"最新","最热"};
    private ContentFrameLayout mTipsFrameLayout;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private AppBarLayout mAppBar;
    private Toolbar mToolbar;
    private static final String TAG="CircleDetailActivity";
    /**
     * start() writes the zone id under this key and initViews reads it back, so both must use this
     * same constant.
     */
    private static final String KEY_DETAIL_ZONE_ID="key_detail_zone_id";
    private ImageView mIvImg;
    private TextView mTvTitle,mTvBrowse,mTvComment,mTvDesc,mTvFollow;
    /**
     * Read from the intent in initViews; it stays null if the extra is absent.
     */
    private String mZoneId;
    private RelativeLayout mRlBg;
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_details);

        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .statusBarDarkFont(false)
                .init();

        initViews();

    }

    private void initViews() {
        Intent intent = getIntent();
        if(null!=intent){
            mZoneId=intent.getStringExtra(KEY_DETAIL_ZONE_ID);
        }
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //发布说说
        findViewById(R.id.id_tv_float).setOnClickListener(this);

        mCollapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_detail);

        mAppBar = (AppBarLayout) findViewById(R.id.app_bar_detail);
        mToolbar = (Toolbar) findViewById(R.id.circle_detail_toolbar);

        mViewPager = findViewById(R.id.view_pager);
        mMagicIndicator = findViewById(R.id.magic_indicator);

        mRlBg=(RelativeLayout)findViewById(R.id.id_ll_bg);
        mIvImg=(ImageView)findViewById(R.id.id_iv_img);
        mTvTitle=(TextView)findViewById(R.id.id_tv_title);
        mTvBrowse=(TextView)findViewById(R.id.id_tv_browse_num);
        mTvComment=(TextView)findViewById(R.id.id_tv_comment_num);
        mTvDesc=(TextView)findViewById(R.id.id_tv_desc);
        mTvFollow=(TextView)findViewById(R.id.id_tv_add_follow);

        // The offset listener only logs each offset; nothing on screen reacts to it.
        mAppBar.addOnOffsetChangedListener(this);
        JSONObject params = new JSONObject();
        params.put("zoneId",mZoneId);
        // Only a success callback is attached, so nothing below runs unless a reply arrives and
        // its code is 0.
        RestClient
                .builder()
                .url("/app/communicationZone/get")
                .raw(params.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The reply is parsed with fastjson to read code. The "data" field is then
                        // taken as a string and parsed again with Gson into ZoneBean. Any other
                        // code leaves the header as laid out.
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code=jsonObject.getIntValue("code");
                        if (0==code){
                            ZoneBean data= GsonUtil.getGson().fromJson(jsonObject.getString("data"),ZoneBean.class);
                            initContent(data);
                        }
                    }
                })
                .build()
                .post();

    }

    private void initContent(ZoneBean data) {
        ImageLoaderManager.getInstance().displayImageForView(mIvImg, data.getZoneIcon());
        // The same icon fills both the small image and the background of mRlBg. It is loaded at
        // 72dp by 72dp, converted to pixels for the screen density.
        ImageLoaderManager.getInstance().displayImageForViewGroup(mRlBg,data.getZoneIcon(),DisplayUtils.dip2px(this,72),DisplayUtils.dip2px(this,72));

        mTvTitle.setText(Utils.checkValue(data.getZoneName()));
        mTvBrowse.setText("浏览 "+Utils.checkValue(data.getAccessCount()));
        mTvComment.setText("评论 "+Utils.checkValue(data.getCommentCount()));
        mTvDesc.setText(Utils.checkValue(data.getZoneResume()));

        // The follow label and selected state start from isFollow in the zone reply; after that,
        // only the follow request's reply changes them.
        if (data.isFollow()){
            mTvFollow.setText("已关注");
            mTvFollow.setSelected(true);
        }else {
            mTvFollow.setText("+ 关注");
            mTvFollow.setSelected(false);
        }

        mTvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the zone id from the reply rather than mZoneId from the intent.
                follow(mTvFollow,data.getZoneId());
            }
        });
        // The topic list is added only after the zone loads, so it receives the server's zone id.
        // A failed or non-zero reply leaves the bottom area empty.
        initData(data.getZoneId());
    }

    /**
     * Sends only the zone id; the server decides the new state and reports it in status. For
     * status 1 the label reads 已关注 and is selected; for 0 it reads + 关注 and is not; any other
     * status keeps the label. The msg toast shows in all three cases, and a parse error is only
     * printed.
     */
    private void follow(TextView textView,String zoneId) {
        JSONObject params = new JSONObject();
        params.put("id",zoneId);
        RestClient.builder()
                .url("/app/communicationZone/follow")
                .raw(params.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            // The toast sits inside this check, so with a null view no message
                            // appears.
                            if (textView!=null){
                                if (jsonObject.getIntValue("status")==1){
                                    //已关注
                                    textView.setText("已关注");
                                    textView.setSelected(true);
                                }else if (jsonObject.getIntValue("status")==0){
                                    //未关注
                                    textView.setText("+ 关注");
                                    textView.setSelected(false);
                                }
                                ToastUtils.showShort(jsonObject.getString("msg"));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                })
                .build()
                .post();
    }


    private void initData(String zoneId){

        //fragment container needs only init once
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_bottom_content, TopicFragment.newInstance("", zoneId))
                .commitAllowingStateLoss();
    }

    /**
     * Builds the pager from mFragments and mTitles. The offscreen limit equals the fragment count,
     * so with two fragments both stay alive. setTabStyle runs after setAdapter so the indicator
     * binds to a pager that already has content.
     */
    private void initPager() {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), mFragments,mTitles);
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(adapter);
        setTabStyle();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        Log.e(TAG,"onOffsetChanged="+i);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        Log.e(TAG,"onPointerCaptureChanged="+hasCapture);
    }

    /**
     * 设置TAB风格
     */
    private void setTabStyle() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list yields zero tabs instead of an exception.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(mTitles.get(index));
                // 设置正常和选中字体颜色 也可以用资源文件颜色值，如getResources().getColor(R.color.color_dark);
                titleView.setNormalColor(ContextCompat.getColor(CircleDetailActivity.this,R.color.color_000000));
                titleView.setSelectedColor(ContextCompat.getColor(CircleDetailActivity.this, R.color.color_E60012));
                titleView.setTextSize(DisplayUtils.getFontSize(CircleDetailActivity.this, 15));
                // An empty stored value keeps the default typeface. Any other value is loaded as
                // an asset path, so it must name a font file in assets.
                String defaultFonts = SharedPreferencesUtil.getString(context, "CURRENT_FONTS","");
                if(!defaultFonts.equals(""))
                    titleView.setTypeface(Typeface.createFromAsset(context.getAssets(),defaultFonts));

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final per title, so each tab switches the pager to its own
                        // page.
                        mViewPager.setCurrentItem(index);
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // 配置指示器去除原生样式
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // 调节指示器滚动模式
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                //调节指示器高度
                indicator.setLineHeight(DisplayUtils.dip2px(context, 3f));
                // The indicator uses the same red resource as the selected title color, so line
                // and text match.
                indicator.setColors(ContextCompat.getColor(context, R.color.color_E60012));
                return indicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // 将Tab指示器与View绑定
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Entry point for other screens: puts the zone id under KEY_DETAIL_ZONE_ID and starts this
     * activity from the given context.
     */
    public static void start(Context context,String zoneId){
        Intent intent=new Intent(context,CircleDetailActivity.class);
        intent.putExtra(KEY_DETAIL_ZONE_ID,zoneId);
        context.startActivity(intent);
    }
    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.id_tv_float){
            //说说发布

            if (!AccountManager.getSignState()){
                // When not signed in, the user gets a toast and the login screen, then the method
                // returns, so neither the publish screen nor the tracking call runs.
                ToastUtils.showShort("请登录后操作");
                Intent tologIn = new Intent(CircleDetailActivity.this, LoginActivity.class);
                startActivity(tologIn);
                return;
            }

            WorldPublishActivity.start(this);
            // Recorded only after the publish screen has been started.
            TvStationInsertCode.getInstance().myAskInsertCode("P_WYW", "S_SS_FBSS", "发布说说");
        }
    }
}
