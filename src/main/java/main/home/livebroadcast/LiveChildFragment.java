/*
 * A live-TV screen that shows one video player sized to the screen width, a tab that hosts a child
 * fragment, and a banner overlay. initViews reads the source type from the arguments and chooses
 * which player field to fill. It then sizes the views, subscribes to RxBus events and clicks the
 * default tab, which adds the child fragment. Channel-selection events carry a channel bean that
 * initPlayer turns into a Video before playback starts; the last bean is kept in curBean so a
 * later show event can resume it. The pageShow and subPageShow flags, set by bus events and by
 * onHiddenChanged, decide whether those events may start playback, and pause calls run on pause,
 * stop and hide.
 */
package main.home.livebroadcast;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.support.v7.widget.HorizontalRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.andview.refreshview.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.util.RxUtils;
import core.util.ToastCustomUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import main.activitys.newsDetail.NewsDetailActivity;
import main.home.adapter.LiveBroadcastProAdater;
import main.home.bean.LiveProTvBean;

import utils.PropertiesUtil;

import ralretec.player.source.Video;
import ralretec.player.util.WDTVideoUtils;
import ralretec.player.video.WDTVideoView;

import widget.LazyFragment;

/**
 * The fragment is its own click listener for the two tab layouts, so every tab click is routed
 * through onClick below.
 */
public class LiveChildFragment extends LazyFragment implements View.OnClickListener {

    private static final String TAG = "LiveChildFragment";

    /**
     * Bundle key for the source type; initViews copies it into liveType, and liveType decides
     * which player field is set and is passed on to the child fragment.
     */
    private static final String ARG_FROM = "arg_from";

    private TextView live_text_tv;
    private TextView live_text_air;
    private View bline_tv;
    private View bline_air;
    private RelativeLayout live_tab_tv;
    private RelativeLayout live_tab_air;
    //当前显示的子Fragment
    private LazyFragment currentFragment;

    /**
     * Adapter for the placeholder date list built in loadData.
     */
    private LiveBroadcastProAdater mAdapter; //直播适配器
    private HorizontalRecyclerView recyclerView;

    /**
     * Stores the source type in the arguments bundle. initViews reads it back with getArguments(),
     * so a fragment built without this factory has no arguments and fails there.
     */
    public static LiveChildFragment newInstance(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FROM, from);
        LiveChildFragment fragment = new LiveChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_pro;
    }

    private  ImageView pd_close;
    private  RelativeLayout pd_layout;
    private  ImageView pd_img;
    /**
     * mWDTVideoPlayer aliases whichever of the three typed fields below initViews fills. The other
     * two stay null, and the event handlers use that null check to decide which selection code
     * this instance answers.
     */
    private WDTVideoView mWDTVideoPlayer;
    private WDTVideoView mWDTVideoPlayer_PRO;
    private WDTVideoView mWDTVideoPlayer_SX;
    private WDTVideoView mWDTVideoPlayer_AH;
    private ImageView b_shadow;

    /**
     * Source type taken from ARG_FROM; 1, 4 and 5 are the values that select a player.
     */
    private int liveType = 0;
    @Override
    protected void initViews() {
        b_shadow = findView(R.id.b_shadow);
        recyclerView = findView(R.id.recyclerView);
        bline_tv  = findView(R.id.bline_tv);
        bline_air = findView(R.id.bline_air);
        live_text_tv = findView(R.id.live_text_tv);
        live_text_air = findView(R.id.live_text_air);
        live_tab_tv = findView(R.id.live_tab_tv);
        live_tab_air = findView(R.id.live_tab_air);
        live_tab_tv.setOnClickListener(this);
        live_tab_air.setOnClickListener(this);

        pd_layout    =  findView(R.id.pd_layout);
        pd_img    =  findView(R.id.pd_img);
        pd_close    =  findView(R.id.pd_close);
        // The banner image is loaded up front so the pause overlay can show it right away.
        Glide.with(getContext())
                .load("http://assets.example/images/banner.jpg")
                .into(pd_img);

        // All three branches bind the same view id and make it visible. The only difference
        // between them is which typed field ends up non-null.
        liveType = getArguments().getInt(ARG_FROM);
        if(liveType == 5) {
            mWDTVideoPlayer_PRO = findView(R.id.nice_video_player);
            mWDTVideoPlayer_PRO.setVisibility(View.VISIBLE);
            mWDTVideoPlayer = mWDTVideoPlayer_PRO;
        }else if(liveType == 1){
            mWDTVideoPlayer_SX = findView(R.id.nice_video_player);
            mWDTVideoPlayer_SX.setVisibility(View.VISIBLE);
            mWDTVideoPlayer = mWDTVideoPlayer_SX;
        }else if (liveType == 4){
            mWDTVideoPlayer_AH = findView(R.id.nice_video_player);
            mWDTVideoPlayer_AH.setVisibility(View.VISIBLE);
            mWDTVideoPlayer = mWDTVideoPlayer_AH;
        }
        // Must run after the player is chosen, because it reads and rewrites the player's layout
        // params.
        setVideoImageYX();
        // Registers the bus subscription before the default-tab click below shows the child
        // fragment.
        initEvent();
        //默认选中
        live_tab_tv.performClick();

        // The pause overlay is wired only when the configured mpp_package property equals this
        // package name; other builds get no play listener.
        if (PropertiesUtil.getPropertiesURL(getContext(), "mpp_package").equals("com.calnolor.shexian")){
            mWDTVideoPlayer.addPlayListener(new WDTVideoView.PlayListener() {

                @Override
                public void onPlayNormal(WDTVideoView videoView) {

                }

                @Override
                public void beforeStart(WDTVideoView videoView) {

                }

                @Override
                public void onPlayPrepare(WDTVideoView videoView) {

                }

                @Override
                public void onPlayStart(WDTVideoView videoView) {

                }

                @Override
                public void onPlayBuffering(WDTVideoView videoView) {

                }

                @Override
                public void onPlayError(WDTVideoView videoView) {

                }

                // Each pause shows the banner overlay again and sets its two click listeners anew,
                // replacing any set earlier. Close hides the overlay, and the image opens a news
                // detail page with fixed arguments.
                @Override
                public void onPlayPause(WDTVideoView videoView) {
                    pd_layout.setVisibility(View.VISIBLE);
                    pd_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pd_layout.setVisibility(View.GONE);
                        }
                    });
                    pd_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewsDetailActivity.start(getContext(),"9120",1);
                        }
                    });
                }

                @Override
                public void onPlayCompleted(WDTVideoView videoView) {

                }
            });
        }
    }

    /**
     * Sizes the player and shadow to full width at a 1.78 ratio, and the list to width / 8.33. For
     * a 1080 px screen: 1080 / 1.78 = 606.74, floored to 606 px high; 1080 / 8.33 = 129.65,
     * floored to 129. The casts require the player and shadow to sit in a FrameLayout and the list
     * in a LinearLayout, otherwise they throw ClassCastException.
     */
    private void setVideoImageYX() {
        int screenWidth = Utils.getScreenWidth(getActivity());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mWDTVideoPlayer.getLayoutParams();
        params.width = screenWidth;
        double height = screenWidth / 1.78;
        params.height = (int) Math.floor(height);
        mWDTVideoPlayer.setLayoutParams(params);

        FrameLayout.LayoutParams shadowParams = (FrameLayout.LayoutParams) b_shadow.getLayoutParams();
        shadowParams.width = screenWidth;
        shadowParams.height = (int) Math.floor(height);
        b_shadow.setLayoutParams(shadowParams);

        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        listParams.width = screenWidth;
        double listHeight = screenWidth / 8.33;
        listParams.height = (int) Math.floor(listHeight);
        recyclerView.setLayoutParams(listParams);
    }

    /**
     * Placeholder beans for the date list; loadData appends to it.
     */
    private List<LiveProTvBean> mCpList = new ArrayList<>();
    /**
     * Size label passed both to each Video and to the mobile-data warning dialog.
     */
    private String videoSize = "100";
    @Override
    protected void loadData() {

        //来源（1、twtv-三湘时代；4、安徽卫视；5、独播专享）
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setInterceptTouch(true);
        // Builds seven beans whose dates are "01" through "07".
        for (int i = 0; i < 7; i++) {
            LiveProTvBean bean = new LiveProTvBean();
            bean.setDate("0" + (i + 1));
            mCpList.add(bean);
        }
        if (mCpList != null && mCpList.size() > 0) {
            recyclerView.setVisibility(View.GONE);
            recyclerView.setNestedScrollingEnabled(false); /*关闭嵌套滚动*/
            // A LinearLayoutManager built this way lays items out vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new LiveBroadcastProAdater(activity, mCpList);
            recyclerView.setAdapter(mAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    @Override
    public void onClick(View v) {
        // Only the TV tab has a branch; clicks on the other tab match nothing and do nothing.
        int id = v.getId();
        if (id == R.id.live_tab_tv) {
            bline_tv.setVisibility(View.VISIBLE);
            bline_air.setVisibility(View.GONE);
            showFragment(0);
            // Reports the tab click through TvStationInsertCode with fixed code strings.
            TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", "771",
                    "S_ZB_AHT_KDS", "看电视", "", "", null);

        }
    }
    /** 显示Fragment */
    private void showFragment(int position) {

        // Fragments are looked up by their position as a tag, e.g. position 0 uses tag "0", so a
        // second call reuses the added instance instead of creating one. If the requested fragment
        // is already current, the method returns before committing and the transaction is dropped.
        // executePendingTransactions applies the change at once, so currentFragment matches what
        // is on screen.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        LazyFragment fragment = (LazyFragment) fragmentManager.findFragmentByTag(position + "");
        if (fragment == null) {
            fragment = getFragment(position);
        }
        if (currentFragment != null) {
            if (!currentFragment.equals(fragment)) { // 是否是同一个fragment
                transaction.hide(currentFragment);
            } else {
                return;
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.child_container, fragment, position + "");
        }
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        currentFragment = fragment;
    }

    /**
     * Only position 0 maps to a fragment, a LiveChildTvFragment that receives this screen's
     * liveType.
     */
    private LazyFragment getFragment(int position) {
        switch (position) {
            case 0:
                return LiveChildTvFragment.newInstance(liveType);
        }
        return null;
    }
    /**
     * Last channel bean taken from a selection event. Event 320 uses it to resume playback, and
     * event 313 takes its cover image from it.
     */
    private LiveProTvBean.LiveTvChannelBean curBean;
    /**
     * Builds a Video from the title, the main URL and the shared videoSize. The high-quality URL
     * is set only when it is non-empty, so an empty value leaves the Video's default in place. The
     * share fields are reset to empty strings on every call, and the thumbnail branch below
     * chooses between the shadow image and the default cover.
     */
    private  void initPlayer(String AppName , String Videourl ,String  Videourl_h,String Videourl_pro) {
        Log.e("==initPlayer==", "play");
        Video video = new Video();
        video.setTitle(AppName);
        video.setVideoUrl(Videourl);
        video.setVideoSize(videoSize + "");

        if (!TextUtils.isEmpty(Videourl_h)) {
            video.setVideoUrl_h(Videourl_h);
        }

        mWDTVideoPlayer.setUp(video, "");
        mWDTVideoPlayer.saveShareURL("");
        mWDTVideoPlayer.saveShareImageURL("");
        mWDTVideoPlayer.saveSharetitle("");
        mWDTVideoPlayer.saveSharetext("");
        if (!TextUtils.isEmpty( "")) {
            b_shadow.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load("")
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(b_shadow);
        } else {
            b_shadow.setVisibility(View.GONE);
            Glide.with(getActivity())
                    .load(R.mipmap.default_video_img)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(mWDTVideoPlayer.getThumb());
        }
    }
    /**
     * On hide, the pause waits 100 ms through RxUtils, and subPageShow is cleared so that event
     * 320 will not resume playback while this fragment is hidden. On show, only the flag is
     * restored; playback is not restarted here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            subPageShow = true;
        } else {
            RxUtils.delayMillisecondsRun(100, new Runnable() {
                @Override
                public void run() {
                    WDTVideoUtils.pauseVideoPlayer(getActivity());
                }
            });
            subPageShow = false;
        }
        super.onHiddenChanged(hidden);
    }
    /**
     * pageShow starts false and changes only through event 320. Event 313 plays only while it is
     * true, and subPageShow gates the resume done by 320.
     */
    private boolean pageShow = false;
    private boolean subPageShow = true;

    /**
     * On mobile data, when the saved dialog status is false, asks first through the not-Wi-Fi
     * dialog. Confirming starts playback and saves both flags, so later calls skip the dialog.
     * Otherwise playback starts at once, with a toast first if the device is still on mobile data.
     */
    private void startPlay() {

        if (mWDTVideoPlayer != null) {
            final boolean isNotWifiCanWatch = WDTVideoUtils.getMobileShowDialogStatus(getActivity());
            if (WDTVideoUtils.isMobileConnected(getActivity()) && !isNotWifiCanWatch) {
                WDTVideoUtils.showNotWifiDialog(getActivity(), videoSize + "", new WDTVideoUtils.CertainClickCallBack() {

                    @Override
                    public void certainClick() {
                        mWDTVideoPlayer.finalClickStart();
                        WDTVideoUtils.saveSmallVideoShowStatus(getActivity(), true);
                        WDTVideoUtils.saveMobileShowDialogStatus(getActivity(), false);
                    }
                });
            } else {
                if (WDTVideoUtils.isMobileConnected(getActivity())) {
                    ToastCustomUtils.showShortTopCustomToast(getActivity(), getResources().getString(R.string.tips_not_wifi_toast));
                }
                mWDTVideoPlayer.finalClickStart();
            }
        }
    }

    /**
     * Pauses through WDTVideoUtils for the host activity whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        WDTVideoUtils.pauseVideoPlayer(getActivity());
    }

    /**
     * Pauses again on stop, so playback is halted even if the pause step was passed without
     * effect.
     */
    @Override
    public void onStop() {
        super.onStop();
        WDTVideoUtils.pauseVideoPlayer(getActivity());
    }

    /**
     * Holds the bus subscription from initEvent so onDestroy can dispose of it.
     */
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;

    /**
     * clear() disposes every subscription added in initEvent, which stops bus events from reaching
     * this fragment's views after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    private void initEvent() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Only these five event codes pass the filter. Handling moves to the main thread because
        // every branch touches views or the player.
        disposable = RxBus.getDefault().register(Event.class).filter(new Predicate<Event>() {
            @Override
            public boolean test(Event event) throws Exception {

             return    event.what == 4993 ||
                       event.what == 313 ||
                       event.what == 4994 ||
                       event.what == 312 ||
                       event.what == 320;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Event>() {
            @Override
            public void accept(Event event) throws Exception {
                // Each channel case returns early when its typed player field is null, so an
                // instance reacts only to the code that matches its liveType. For example,
                // liveType 5 fills mWDTVideoPlayer_PRO, so only 312 plays, while 4993 and 4994
                // return at their null checks.
                switch (event.what) {
                    case 313: { //直播跳走，回来
                        LiveProTvBean.LiveTvChannelBean bean = (LiveProTvBean.LiveTvChannelBean) event.object;
                        // Needs a non-null bean and pageShow true. It plays a fixed clip rather
                        // than the bean's own URL, reports a playback code with the bean's id and
                        // name, and leaves curBean unchanged.
                        if (bean != null && pageShow) {
                            initPlayer(bean.getChannelName(), "http://media.example/video/intro.mp4", "http://media.example/video/intro.mp4", curBean != null ? curBean.getCoverImageRes() : null);
                            mWDTVideoPlayer.start();
                            TvStationInsertCode.getInstance().insertCode("SJ_PLAYCLICK", "771", bean.getChannelId(),bean.getChannelName() , "回看", "", null);

                        }
                        break;
                    }
                    case 312: {
                            if(mWDTVideoPlayer_PRO  ==  null){
                                return;
                            }
                        LiveProTvBean.LiveTvChannelBean bean = (LiveProTvBean.LiveTvChannelBean) event.object;
                        if (bean != null) {
                            initPlayer(bean.getChannelName(), bean.getChannelUrl(), bean.getChannelUrl_h(), bean.getLiveUrl());
                            mWDTVideoPlayer.start();
                        }
                        // curBean is overwritten even when the event carries no bean, so a null
                        // bean also stops a later 320 from resuming.
                        curBean = bean;
                        break;
                    }

                    case 4994:{
                            if(mWDTVideoPlayer_AH  ==  null){
                                return;
                            }
                        LiveProTvBean.LiveTvChannelBean bean = (LiveProTvBean.LiveTvChannelBean) event.object;
                        if (bean != null) {
                            initPlayer(bean.getChannelName(), bean.getChannelUrl(), bean.getChannelUrl_h(), bean.getLiveUrl());
                            mWDTVideoPlayer.start();
                        }
                        curBean = bean;
                        break;
                    }
                    case 4993: {
                            if(mWDTVideoPlayer_SX ==  null){
                                return;
                            }
                        LiveProTvBean.LiveTvChannelBean bean = (LiveProTvBean.LiveTvChannelBean) event.object;
                        if (bean != null) {
                            initPlayer(bean.getChannelName(), bean.getChannelUrl(), bean.getChannelUrl_h(), bean.getLiveUrl());
                            mWDTVideoPlayer.start();
                        }
                        curBean = bean;
                        break;
                    }

                    case 320:
                        // A message of "0" hides the page and pauses playback; any other message,
                        // null included, marks the page shown and replays curBean when the
                        // fragment itself is not hidden.
                        if ("0".equals(event.msg)) {
                            pageShow = false;
                            WDTVideoUtils.pauseVideoPlayer(getActivity());
                        } else {
                            pageShow = true;
                            if (curBean != null && subPageShow) {
                                initPlayer(curBean.getChannelName(), curBean.getChannelUrl(), curBean.getChannelUrl_h(), curBean.getLiveUrl());
                                mWDTVideoPlayer.start();
                            }
                        }
                        break;
                }
            }
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Maps 0 through 6 to weekday characters, Monday through Sunday; 7 and any other value fall
     * back to the first one.
     */
    private String getStringFormNum(int num) {
        String string = "一";
        if (num == 0) {
            string = "一";
        } else if (num == 1) {
            string = "二";
        } else if (num == 2) {
            string = "三";
        } else if (num == 3) {
            string = "四";
        } else if (num == 4) {
            string = "五";
        } else if (num == 5) {
            string = "六";
        } else if (num == 6) {
            string = "日";
        } else if (num == 7) {
            string = "一";
        }
        return string;
    }
}
