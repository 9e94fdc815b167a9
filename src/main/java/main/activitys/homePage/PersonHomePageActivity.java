/*
 * Shows a profile page for the account whose type and id arrive in the launching intent as
 * "toType" and "toUserId". initTabColumn builds five tab headers in a horizontal strip.
 * initFragments builds five PersonMediaFragment pages in a ViewPager from the same identity, and
 * columnSelectIndex keeps the highlighted tab and the visible page in step in both directions.
 * getzmhDetail fetches the profile asynchronously to fill the header and the follow state. The
 * follow and unfollow buttons call care, which posts a relation request, swaps the two buttons on
 * success and broadcasts an RxBus event.
 */
package main.activitys.homePage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.AccountManager;
import core.appwidget.BaseActivity;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;

import java.util.ArrayList;
import java.util.List;

import main.play.adapter.VideoFragmentPagerAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

import tool.BaseTools;

import utils.Utility;

import widget.ColumnHorizontalScrollView;
import widget.GlideCircleTransform;

public class PersonHomePageActivity extends BaseActivity {

    private TextView tv_title;

    /*自定义的viewpager*/
    private LinearLayout mRadioGroupContent;
    private ColumnHorizontalScrollView mColumnHorizontalScrollView;
    private RelativeLayout mAllColumn;
    private ViewPager mViewPager;
    /**
     * Filled in initView from BaseTools and handed to mColumnHorizontalScrollView.setParam in
     * initTabColumn, so initView must run first.
     */
    private int mScreenWidth = 0;
    /**
     * Index of the highlighted tab and current page; starting at 0 makes the first tab and page 0
     * the initial selection, and setCurrentTab updates it on every page change.
     */
    private int columnSelectIndex = 0;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * One JSON object per tab holding its label under "name", filled by initTabColumn and passed
     * to the pager adapter, so tabs must be built before initFragments creates the adapter.
     */
    private List<JSONObject> mList = new ArrayList<>();
    private VideoFragmentPagerAdapter mAdapetr;

    private TextView tv_care,tv_uncare;
    /**
     * The "-1" default is replaced in onCreate by getStringExtra, which yields null when the
     * intent lacks the extra.
     */
    private String toType = "-1",toUserId;
    /**
     * Set only when the detail request returns the "9007" result code.
     */
    private JSONObject userObj;
    private RelativeLayout arrow_back;
    private ImageView mine_icon;
    private TextView tv_nick_name;
    private TextView my_follow;
    private TextView fans;
    private TextView zp_number;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_home_page_main);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // The button listeners created here read toType and toUserId from the fields at click
        // time, so they see the intent values assigned just below.
        initView();

        toType = getIntent().getStringExtra("toType");
        toUserId = getIntent().getStringExtra("toUserId");

        // Order matters: initTabColumn fills mList and the tab views before initFragments builds
        // the adapter and schedules setCurrentTab, which looks tabs up by child index.
        initTabColumn();
        initFragments();
        // Asynchronous; the header views and follow buttons keep their layout defaults until the
        // response arrives.
        getzmhDetail();

    }

    private void initView() {

        mRadioGroupContent = (LinearLayout) findViewById(R.id.mRadioGroup_content);
        mColumnHorizontalScrollView = (ColumnHorizontalScrollView) findViewById(R.id.mColumnHorizontalScrollView);
        mScreenWidth = BaseTools.getWindowsWidth(this);
        mAllColumn = (RelativeLayout) findViewById(R.id.rl_column);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        tv_title = (TextView) findViewById(R.id.tv_title);

        arrow_back = (RelativeLayout) findViewById(R.id.arrow_back);
        arrow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mine_icon = findViewById(R.id.mine_icon);
        tv_nick_name = findViewById(R.id.tv_nick_name);

        my_follow = findViewById(R.id.my_follow);
        fans = findViewById(R.id.fans);
        zp_number = findViewById(R.id.zp_number);

        tv_care = findViewById(R.id.tv_care);
        tv_uncare = findViewById(R.id.tv_uncare);

        tv_care.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                care(1,toType,toUserId);
            }
        });

        tv_uncare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                care(0,toType,toUserId);
            }
        });
    }

    private void initTabColumn() {
        // Clears earlier tab views so a repeated call does not stack a second set in the strip.
        mRadioGroupContent.removeAllViews();
        mColumnHorizontalScrollView.setParam(this, mScreenWidth, mRadioGroupContent, mAllColumn);

        int count = 5;
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(Utility.dp2px(this, 3), 0, Utility.dp2px(this, 3), 0);
            // Inflated with no parent; the layout params are supplied later by addView.
            FrameLayout channelLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.item_play_channel, null);
            TextView channelText = (TextView) channelLayout.findViewById(R.id.news_channel);
            View line = channelLayout.findViewById(R.id.news_channel_line);

            // Labels are fixed by position, and each position must match the page index that
            // initFragments gives the fragment at the same slot.
            if (i == 0) {
                channelText.setText("全部");
            } else if (i == 1) {
                channelText.setText("文章");
            } else if (i == 2) {
                channelText.setText("问政");
            } else if (i == 3) {
                channelText.setText("短视频");
            } else if (i == 4) {
                channelText.setText("动态");
            }

            // put can only throw for an invalid name or value, so in practice each tab adds
            // exactly one entry and mList ends with five.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name",channelText.getText());
                mList.add(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            channelText.setTextSize(15);
            // Initial styling uses columnSelectIndex, so on first run only tab 0 is red with its
            // underline visible.
            if (columnSelectIndex == i) {
                channelText.setSelected(true);
                channelText.setTextColor(getResources().getColor(R.color.red));
                line.setBackgroundColor(getResources().getColor(R.color.red));
                line.setVisibility(View.VISIBLE);
            } else {
                channelText.setSelected(false);
                channelText.setTextColor(getResources().getColor(R.color.textColorSecondPrimary));
                line.setVisibility(View.GONE);
            }

            // Final copy of the loop index so the click listener knows which page to open.
            final int j = i;
            channelLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View clickedView) {
                    // Walks every tab, greying all but the clicked one. The clicked tab is
                    // highlighted and the pager moved to page j, which also fires onPageSelected
                    // and setCurrentTab for the same restyling plus scrolling.
                    for (int i = 0; ; i++) {
                        if (i >= mRadioGroupContent.getChildCount())
                            return;

                        FrameLayout childLayout = (FrameLayout) mRadioGroupContent.getChildAt(i);
                        TextView childText = (TextView) childLayout.findViewById(R.id.news_channel);
                        View childLine = childLayout.findViewById(R.id.news_channel_line);

                        if (childLayout != clickedView) {
                            childText.setSelected(false);
                            childText.setTextColor(getResources().getColor(R.color.textColorSecondPrimary));
                            childLine.setVisibility(View.GONE);
                        } else {
                            childText.setSelected(true);
                            childText.setTextColor(getResources().getColor(R.color.red));
                            childLine.setBackgroundColor(getResources().getColor(R.color.red));
                            childLine.setVisibility(View.VISIBLE);
                            mViewPager.setCurrentItem(j);
                        }
                    }
                }
            });

            // Added at index i so child index equals page index, the mapping both click handling
            // and setCurrentTab rely on.
            mRadioGroupContent.addView(channelLayout, i, params);
        }
    }

    private void initFragments() {
        fragments.clear();
        // Five pages to match the five tabs built in initTabColumn; both counts must change
        // together.
        for (int i = 0; i < 5; i++) {
            Bundle args = new Bundle();
            args.putString("toType",toType);
            args.putString("toUserId",toUserId);
            // Each page gets the same account identity and differs only by its index i.
            args.putInt("page",i);
            PersonMediaFragment fragment = new PersonMediaFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
        }

        if (mViewPager != null) {
            // Detaches any previous adapter before a new one is attached.
            mViewPager.setAdapter(null);
        }

        // 声明适配器，并传递 碎片管理者 与 碎片列表
        mAdapetr = new VideoFragmentPagerAdapter(getSupportFragmentManager(), fragments, mList);
        // A limit equal to the page count keeps all five pages alive once created, so switching
        // tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(mAdapetr);

        // 设置viewpager监听
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Swiping also reaches setCurrentTab, so the strip follows the pager as well as the
            // reverse.
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });

        // 设置初始fragment
        mViewPager.setCurrentItem(columnSelectIndex);
        // Posted so it runs after layout; before that, the tab views report zero width and left,
        // and the scroll in setCurrentTab would compute from zeros.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                setCurrentTab(columnSelectIndex);
            }
        });

    }

    /**
     * Records the index, scrolls the strip so the selected tab is roughly centred, then restyles
     * all tabs. Any exception is swallowed; for example, an index with no child makes getChildAt
     * return null and the tabs stay as they were.
     */
    private void setCurrentTab(int index) {
        try {
            //选中的位置
            columnSelectIndex = index;
            View selectedView = mRadioGroupContent.getChildAt(columnSelectIndex);
            //选中的位置的宽度
            int width = selectedView.getMeasuredWidth();
            //选中位置的坐标
            int left = selectedView.getLeft();
            // Scrolls to the tab's left edge minus half its width; a tab at left 300 with width
            // 120 scrolls the strip to x 240.
            mColumnHorizontalScrollView.smoothScrollTo(left - width / 2, 0);
            for (int i = 0; ; i++) {
                if (i >= mRadioGroupContent.getChildCount())
                    return;
                FrameLayout channelLayout = (FrameLayout) mRadioGroupContent.getChildAt(i);
                TextView channelText = (TextView) channelLayout.findViewById(R.id.news_channel);
                View line = channelLayout.findViewById(R.id.news_channel_line);
                boolean selected = false;
                if (i == columnSelectIndex) {
                    channelText.setTextColor(getResources().getColor(R.color.red));
                    line.setBackgroundColor(getResources().getColor(R.color.red));
                    line.setVisibility(View.VISIBLE);
                    selected = true;
                } else {
                    channelText.setTextColor(getResources().getColor(R.color.textColorSecondPrimary));
                    line.setVisibility(View.GONE);
                    selected = false;
                }
                channelText.setSelected(selected);
            }
        } catch (Exception e) {
        }
    }

    //关注请求
    private void care(int type, String toType, String toUserId) {
        // With no signed-in account, it shows a login prompt, opens LoginActivity and sends no
        // request.
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            startActivity(new Intent(PersonHomePageActivity.this, LoginActivity.class));
            return;
        }

        // type 1 uses the add path and type 0 the cancel path; the button swap below uses the same
        // type.
        String guanzhu = "/portal/relation/add";
        if (type == 0) {
            guanzhu = "/portal/relation/cancel";
        }

        RestClient
                .builder()
                .url(guanzhu)
                .params("toType",toType)
                .params("toUserId",toUserId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject responseObj = new JSONObject(response);
                            // "9009" marks success for this endpoint; a missing "res" falls back
                            // to "9008", which counts as failure.
                            if (responseObj.optString("res","9008").equals("9009")) {
                                if (type == 0) {
                                    tv_care.setVisibility(View.VISIBLE);
                                    tv_uncare.setVisibility(View.GONE);
                                    ToastUtils.showShort("已取消关注");
                                } else {
                                    tv_care.setVisibility(View.GONE);
                                    tv_uncare.setVisibility(View.VISIBLE);
                                    ToastUtils.showShort("已关注");
                                }

                                // Posts event code 258 on the shared RxBus so other subscribers
                                // can react to the follow change.
                                RxBus.getDefault().post(new Event(258));
                            } else  {
                                // On any other result code the server's "resMsg" is shown and the
                                // buttons stay as they are.
                                ToastUtils.showShort(responseObj.optString("resMsg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    // The failure and error handlers are empty, so the buttons and page stay
                    // unchanged in those cases.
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
                .post();
    }

    //获取自媒体详情
    private void getzmhDetail() {
        // Sends toUserId as "cpId", so the same id keys both the profile lookup and the follow
        // requests.
        RestClient
                .builder()
                .url("/portal/cp/detail")
                .params("cpId",toUserId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject responseObj = new JSONObject(response);
                            // This endpoint signals success with "9007", not the "9009" used by
                            // the follow requests.
                            if (responseObj.optString("res","9008").equals("9007")) {
                                // getJSONObject throws when "obj" is absent; the catch below then
                                // leaves the header untouched.
                                userObj = responseObj.getJSONObject("obj");
                                if (userObj == null)
                                    return;

                                //显示关注的状态，显示关注
                                setCareState(userObj.optString("isFollowed"));
                                // The avatar is loaded with a circular transform. The same mipmap
                                // is the placeholder and the error image, and the custom target
                                // applies whichever drawable each load stage delivers.
                                Glide.with(PersonHomePageActivity.this).load(userObj.optString("headImage")).apply(new RequestOptions()
                                        .transform(new GlideCircleTransform(PersonHomePageActivity.this))
                                        .placeholder(R.mipmap.mine_icon_headimg)
                                        .error(R.mipmap.mine_icon_headimg)).into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        mine_icon.setImageDrawable(resource);
                                    }

                                    @Override
                                    public void onLoadStarted(Drawable placeholder) {
                                        mine_icon.setImageDrawable(placeholder);
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        mine_icon.setImageDrawable(errorDrawable);
                                    }
                                });
                                tv_nick_name.setText(userObj.optString("nickName"));
                                // optString returns an empty string for missing keys, so absent
                                // counts show as blank text.
                                fans.setText(userObj.optString("fansSize"));
                                my_follow.setText(userObj.optString("attention"));
                                zp_number.setText(userObj.optString("worksNumber"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
                .post();
    }

    /**
     * "0" shows the follow button, "1" shows the unfollow button, and any other value, including
     * the empty string from a missing key, hides both.
     */
    private void setCareState(String state) {
        if ("0".equals(state)) {
            tv_care.setVisibility(View.VISIBLE);
            tv_uncare.setVisibility(View.GONE);
        } else if ("1".equals(state)){
            tv_care.setVisibility(View.GONE);
            tv_uncare.setVisibility(View.VISIBLE);
        } else {
            tv_care.setVisibility(View.GONE);
            tv_uncare.setVisibility(View.GONE);
        }
    }

}
