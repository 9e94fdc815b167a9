/*
 * Shows a user's home page: a collapsing header with avatar, name and follow and video counts
 * fetched from the server, over a ViewPager of three tabs whose fragments depend on whether the
 * page belongs to the signed-in user or to someone else. onCreate runs initView to bind views,
 * then initEvent to attach listeners, then initData. initData reads the intent through initUI,
 * starts the profile request, and then builds the parallel fragment and title lists that both the
 * pager adapter and the tab strip read. The activity registers with EventBus so that a login event
 * reloads the signed-in user's header, and it unregisters in onDestroy.
 */
package main.mine.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import bean.user.UserBean;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;
import com.wuxiaolong.androidutils.library.SharedPreferencesUtil;

import core.appbarlistener.AppBarStateChangeListener;
import core.appwidget.BaseActivity;
import core.net.RestClient;
import core.net.callback.ISuccess;
import core.util.DisplayUtils;
import core.util.GsonUtil;
import core.util.glide.GlideOptionsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import main.activitys.search.SearchActivity;
import main.likeshoot.FragmentMePhotoMine;
import main.likeshoot.FragmentPersonVideo;
import main.mine.authenticate.AuthenticateActivity;
import main.mine.help.MyHelpFragment;
import main.mine.personalinfo.PersonalInfoActivity;
import main.mine.politics.MyPoliticsFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sign.event.UserLoginEvent;
import sign.user.UserManager;

public class MyHomePageActivity extends BaseActivity implements View.OnClickListener {
    private AppBarLayout mAppBar;
    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;
    private TextView mTvApply;
    private TextView mTvUpdate;
    private CircleImageView mUserImg;
    private TextView mUserName;
    private AppCompatImageView mIvBackIcon;
    private AppCompatImageView mIvSearchIcon;
    private TextView mTvTitle;
    private View mBarLine;
    private TextView mTvFollowNum;
    private TextView mTvVideoNum;

    /**
     * mFragments and mTitles are parallel lists: index i in each describes the same tab, and both
     * are rebuilt together in initData.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    /**
     * Order here is tab order. Each entry must equal one of the three literals compared in
     * initData so that every title gets a matching fragment.
     */
    private String[] datas = {"短视频", "问政", "举报"};

    private UserBean mUser;
    /**
     * Set from the intent in initUI. When true, the page shows the signed-in user, and mUserId
     * comes from UserManager instead of the intent.
     */
    private boolean isSelf;
    /**
     * 被访问用户id
     */
    private String mUserId;

    /**
     * Intent extra keys. The two public values below are what startNewFlag stores under
     * KEY_IS_OFFICIAL.
     */
    private static final String KEY_IS_SELF = "key_is_self";
    private static final String KEY_USER_ID = "key_user_id";
    private static final String KEY_IS_OFFICIAL = "key_is_official";
    public static final String USER_VALUE = "0";
    public static final String OFFICIAL_VALUE = "1";
    private TabLayout mTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_home_page);
        EventBus.getDefault().register(this);
        // Views must be bound before initEvent attaches listeners to them, and initData needs the
        // pager and indicator, so these three calls must stay in this order.
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        // Light status-bar icons suit the expanded header. The collapsed state is handled by
        // swapping icons in initEvent.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        mAppBar = findViewById(R.id.app_bar_detail);
        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar_detail);
        mMagicIndicator = findViewById(R.id.magic_indicator);
        mViewPager = findViewById(R.id.view_pager);

        mTvApply = findViewById(R.id.id_tv_apply);
        mTvUpdate = findViewById(R.id.id_tv_update);
        mUserImg = findViewById(R.id.id_img_user_avatar);
        mUserName = findViewById(R.id.id_tv_name);

        mIvBackIcon = findViewById(R.id.id_iv_back);
        mIvSearchIcon = findViewById(R.id.id_iv_search);
        mTvTitle = findViewById(R.id.id_tv_title);
        mBarLine = findViewById(R.id.id_view_bar_line);

        mTvFollowNum = findViewById(R.id.id_tv_follow_num);
        mTvVideoNum = findViewById(R.id.id_tv_video_num);

        // The bar turns white when collapsed, which is why the collapsed branch in initEvent
        // switches to the dark back and search icons.
        collapsingToolbar.setContentScrimColor(Color.WHITE);
    }

    private void initEvent() {
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvUpdate.setOnClickListener(this);
        mTvApply.setOnClickListener(this);
        findViewById(R.id.id_rv_search).setOnClickListener(this);

        // Only COLLAPSED and EXPANDED are acted on, so while the bar is between the two, the icons
        // and title keep whatever the last full state set.
        mAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    mIvBackIcon.setImageResource(R.mipmap.button_left_back);
                    mIvSearchIcon.setImageResource(R.mipmap.nav_bar_search);
                    // The title fades in over 300 ms once the header showing the name has scrolled
                    // away, and fades out again on expand.
                    mTvTitle.animate().alpha(1.0f).setDuration(300);
                    mBarLine.setVisibility(View.VISIBLE);

                } else if (state == State.EXPANDED) {
                    mIvBackIcon.setImageResource(R.mipmap.back_white);
                    mIvSearchIcon.setImageResource(R.mipmap.search);
                    mTvTitle.animate().alpha(0).setDuration(300);
                    mBarLine.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initData() {
        initUI();

        // Both lists are cleared first so that calling initData again rebuilds three tabs rather
        // than appending three more.
        mFragments.clear();
        mTitles.clear();
        for (String title : datas) {
            if ("短视频".equals(title)) {
                // The own page uses fragments created without arguments. Another user's page
                // passes mUserId, under the key "userId" for the video tab and through getInstance
                // for the other two.
                if (isSelf) {
                    FragmentMePhotoMine fragmentMePhotoMine = new FragmentMePhotoMine();
                    mFragments.add(fragmentMePhotoMine);
                } else {
                    FragmentPersonVideo fragmentPersonVideo = new FragmentPersonVideo();
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", mUserId);
                    fragmentPersonVideo.setArguments(bundle);
                    mFragments.add(fragmentPersonVideo);
                }
            } else if ("问政".equals(title)) {
                if (isSelf) {
                    MyPoliticsFragment myPoliticsFragment = new MyPoliticsFragment();
                    mFragments.add(myPoliticsFragment);
                } else {
                    // The second tab passes "T02" and the third passes "T01". OtherHelpFragment
                    // sends this value to the server as moduleType.
                    OtherHelpFragment otherHelpFragment = OtherHelpFragment.getInstance(mUserId, "T02");
                    mFragments.add(otherHelpFragment);
                }
            } else if ("举报".equals(title)) {
                if (isSelf) {
                    MyHelpFragment myHelpFragment = new MyHelpFragment();
                    mFragments.add(myHelpFragment);
                } else {
                    OtherHelpFragment otherHelpFragment = OtherHelpFragment.getInstance(mUserId, "T01");
                    mFragments.add(otherHelpFragment);
                }
            }
            // The title is added after its fragment on every pass, which keeps the two lists
            // index-aligned.
            mTitles.add(title);
        }
        MyHomePagerAdapter myHomePagerAdapter = new MyHomePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // The limit equals the page count (3), so every page stays alive and switching tabs never
        // recreates a fragment or its loaded list.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(myHomePagerAdapter);
        // The tab strip is built after the adapter is set, because ViewPagerHelper binds it to
        // this pager.
        initTab();
    }

    @Override
    public void onClick(View v) {
        // A single handler serves the edit, apply and search views and dispatches on the clicked
        // view's id.
        int i = v.getId();
        if (i == R.id.id_tv_apply) {
            //申请认证
            AuthenticateActivity.start(this);
        } else if (i == R.id.id_tv_update) {
            //修改资料
            PersonalInfoActivity.start(this);
        } else if (i == R.id.id_rv_search) {
            //搜索
            startActivity(new Intent(this, SearchActivity.class));
        }
    }

    /**
     * Ui刷新
     */
    private void initUI() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to false, so an intent without it opens in other-user mode.
            isSelf = intent.getBooleanExtra(KEY_IS_SELF, false);
            mUserId = intent.getStringExtra(KEY_USER_ID);
        }
        if (isSelf) {
            mTvApply.setVisibility(View.VISIBLE);
            mTvUpdate.setVisibility(View.VISIBLE);
            mUser = UserManager.getInstance().getUser();
            // For the own page, the id always comes from the stored user. This is why
            // start(Context) passes no id.
            mUserId = String.valueOf(mUser.getUserId());
        } else {
            mTvApply.setVisibility(View.GONE);
            mTvUpdate.setVisibility(View.GONE);
        }
        // The request is asynchronous, so initData goes on to build the tabs before the header
        // data arrives.
        loadUserData();
    }

    private void loadUserData() {
        // This is a GET with userId as a query parameter. Only a success callback is registered
        // here.
        RestClient.builder()
          .url("app/appAccount/queryPersonalHomePageInfo")
          .params("userId", mUserId)
          .success(new ISuccess() {
              @Override
              public void onSuccess(String response) {
                  // A page closed before the answer came has nothing left to show it in.
                  if (isDestroyed()) {
                      return;
                  }
                  HomePageInfoBean bean = GsonUtil.getGson().fromJson(response, HomePageInfoBean.class);
                  // The code is compared as the string "0". Any other code leaves the header
                  // unchanged and shows the server message as a toast.
                  if ("0".equals(bean.getCode())) {
                      mTvFollowNum.setText(String.valueOf(bean.getFollowCount()));
                      mTvVideoNum.setText(String.valueOf(bean.getProductCount()));
                      // The same name fills the collapsed-bar title and the header label. The bar
                      // title only becomes visible once the bar collapses.
                      mTvTitle.setText(bean.getUser().getSname());
                      mUserName.setText(bean.getUser().getSname());
                      // The same default avatar serves as placeholder and as error image, so a
                      // missing or failed upload still shows an avatar.
                      Glide.with(MyHomePageActivity.this)
                        .asBitmap()
                        .apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg))
                        .load(bean.getUser().getUploadFile())
                        .into(mUserImg);
                  } else {
                      ToastUtils.showShort(bean.getMsg());
                  }
              }
          })
          .build()
          .get();
    }

    private void initTab() {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full indicator width instead of letting them
        // scroll.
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
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(MyHomePageActivity.this,R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(MyHomePageActivity.this,R.color.color_E60012));
                simplePagerTitleView.setTextSize(15);
                // The preference holds an asset path for a custom font. The empty default means no
                // custom font, so the system typeface stays. It is read once for each title view
                // built.
                String currentFonts = SharedPreferencesUtil.getString(context, "CURRENT_FONTS", "");
                if (!currentFonts.equals("")) {
                    Typeface mNormalTypeface = Typeface.createFromAsset(context.getAssets(), currentFonts);
                    simplePagerTitleView.setTypeface(mNormalTypeface);
                }
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the final parameter captured by this listener, so each title
                        // switches to its own page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The line is as wide as the title text and 3 dp tall, converted to pixels for the
                // current screen density.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setLineHeight(DisplayUtils.dip2px(context, 3));
                linePagerIndicator.setColors(ContextCompat.getColor(context,R.color.color_E60012));
                return linePagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding makes pager swipes move the indicator and the selected title color.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }


    /**
     * This runs on the main thread because it updates views. Only the own page reloads, since
     * another user's header does not depend on who is signed in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUi(UserLoginEvent userLoginEvent) {
        if (isSelf) {
            loadUserData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so that events stop reaching
        // a destroyed page.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens another user's page. The header and every tab are loaded for userId.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, MyHomePageActivity.class);
        intent.putExtra(KEY_IS_SELF, false);
        intent.putExtra(KEY_USER_ID, userId);
        context.startActivity(intent);
    }

    /**
     * Opens the signed-in user's own page. No id is needed, because initUI takes it from
     * UserManager.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyHomePageActivity.class);
        intent.putExtra(KEY_IS_SELF, true);
        context.startActivity(intent);
    }

    public static void startNewFlag(Context context, String userId, boolean isOfficial) {
        Intent intent = new Intent(context, MyHomePageActivity.class);
        intent.putExtra(KEY_IS_SELF, false);
        intent.putExtra(KEY_USER_ID, userId);
        if (isOfficial) {
            intent.putExtra(KEY_IS_OFFICIAL, OFFICIAL_VALUE);
        } else {
            intent.putExtra(KEY_IS_OFFICIAL, USER_VALUE);
        }
        // FLAG_ACTIVITY_NEW_TASK lets this be called with a context that is not an Activity, which
        // Android requires for such a start.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
