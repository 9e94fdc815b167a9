/*
 * Lists live broadcast streams fetched from the server and plays the tapped one in an embedded
 * video view. loadData turns the response rows into channel beans in mCpList and attaches a click
 * handler that drives initPlayer, the checked flags and proPosition, where -1 means no row is
 * selected. Unless a package property matches one fixed value, a second request fills a grid of
 * plate channels that open a news screen. Pausing, stopping or hiding the fragment resets the
 * player and clears the selection. initEvent builds a bus subscription that checks a posted
 * channel and swaps in its content fragment through showFragment.
 */
package main.home.livebroadcast;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.appwidget.adpter.CommonAdapter;
import core.appwidget.adpter.ViewHolder;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.dimen.DimenUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import main.home.adapter.LiveListenChannelAdapter;
import main.home.bean.LiveProTvBean;
import main.home.likesee.FunctionNewsActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.PropertiesUtil;
import utils.Utility;

import ralretec.player.source.Video;
import ralretec.player.util.WDTVideoUtils;
import ralretec.player.video.WDTVideoView;

import widget.LazyFragment;

public class LiveProChildGbFragment extends LazyFragment implements View.OnClickListener {

    private static final String ARG_FROM = "arg_from";
    private RecyclerView recyclerView;
    private WDTVideoView mWDTVideoPlayer;
    private LiveListenChannelAdapter mAdapter;
    private SharedPreferences mSharedPreferences;
    private List<LiveProTvBean.LiveTvChannelBean> mCpList = new ArrayList<>();
    /**
     * Fixed size value that initPlayer gives to every Video it builds.
     */
    private String videoSize = "100";
    /**
     * Index in mCpList of the selected row, or -1 when none is selected. The click handler and the
     * lifecycle resets keep it in step with the bean's checked flag.
     */
    private int proPosition = -1;
    /**
     * Channel URL of the most recently tapped row, used to choose between playing and resetting.
     */
    private String posUrl;
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;
    /**
     * Child fragment currently shown in tv_container, hidden by showFragment before another is
     * shown.
     */
    private LazyFragment currentFragment;
    private GridView gridView;
    private CommonAdapter mCommonAdapter;
    /**
     * Plate channel rows backing the grid adapter; the second request in loadData appends to it.
     */
    private List<JSONObject> mList = new ArrayList<>();
    /**
     * Set on the first initPlayer call so the play listener is attached to the player once per
     * fragment instance.
     */
    private boolean mPlayListenerAdded;

    /**
     * Stores from in the arguments under ARG_FROM.
     */
    public static LiveProChildGbFragment newInstance(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FROM, from);
        LiveProChildGbFragment fragment = new LiveProChildGbFragment();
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
        return R.layout.fragment_live_pro_radio;
    }

    @Override
    protected void initViews() {
        // Preferences file "setting"; loadData reads plateId from it for the grid request.
        mSharedPreferences = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        mWDTVideoPlayer = (WDTVideoView) findView(R.id.nice_video_player);
        gridView = (GridView) findView(R.id.gradview);
    }

    @Override
    protected void loadData() {
        // Requests released live streams for Android. When code is 0, each row is appended to
        // mCpList, which is not cleared first.
        RestClient.builder()
                .url("/system/cmsLiveStream/list")
                .params("liveType", "2")
                .params("liveReleaseStatus", "2")
                .params("clientType", "android")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            LogUtils.d("getTvProgram222=" + response);
                            JSONObject jobj = new JSONObject(response);
                            int code = jobj.optInt("code");
                            if (code == 0) {
                                JSONArray tvChannelArray = jobj.optJSONArray("rows");
                                // If "rows" is absent, optJSONArray returns null and length()
                                // throws; the outer catch logs it and leaves the list unchanged.
                                if (tvChannelArray.length() > 0) {
                                    for (int i = 0; i < tvChannelArray.length(); i++) {
                                        JSONObject tvChannel = tvChannelArray.getJSONObject(i);
                                        LiveProTvBean.LiveTvChannelBean liveTvChannelBean =
                                                new LiveProTvBean.LiveTvChannelBean();
                                        liveTvChannelBean.setChannelName(tvChannel.optString("title"));
                                        liveTvChannelBean.setChannelUrl(tvChannel.optString("liveM3u8Url"));
                                        // Both URLs come from liveM3u8Url. When the key is absent
                                        // the alternate URL is "", so initPlayer skips
                                        // setVideoUrl_h.
                                        liveTvChannelBean.setChannelUrl_h(tvChannel.optString("liveM3u8Url", ""));
                                        liveTvChannelBean.setCoverImageRes(tvChannel.optString("liveUrl"));
                                        // The row id is stored as the channel type. initEvent
                                        // passes it to LiveProGbContentFragment, which sends it as
                                        // proId.
                                        liveTvChannelBean.setChannelType(tvChannel.optInt("id"));
                                        mCpList.add(liveTvChannelBean);
                                    }
                                    if (mCpList != null && mCpList.size() > 0) {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        recyclerView.setNestedScrollingEnabled(false);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        mAdapter = new LiveListenChannelAdapter(activity, mCpList, false);
                                        mAdapter.setOnItemClickListener(new LiveListenChannelAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int position) {
                                                LogUtils.d("onItemClick=" + position);
                                                LiveProTvBean.LiveTvChannelBean entity = mCpList.get(position);
                                                posUrl = entity.getChannelUrl();
                                                LogUtils.d("onItemClick=" + posUrl);
                                                if (entity != null) {
                                                    if (proPosition == -1) {
                                                        // A URL containing "mms" is not played; the player
                                                        // is only reset, but the row is still marked
                                                        // selected below.
                                                        if (posUrl.contains("mms")) {
                                                            try {
                                                                if (mWDTVideoPlayer != null) {
                                                                    mWDTVideoPlayer.reset();
                                                                }
                                                                LogUtils.d("mMediaPlayer start=");
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else {
                                                            initPlayer(entity.getChannelName(), entity.getChannelUrl(), entity.getChannelUrl_h(), entity.getCoverImageRes()
                                                            );
                                                            // setUp in initPlayer only configures the view, so
                                                            // playback needs this explicit start.
                                                            mWDTVideoPlayer.start();
                                                        }

                                                        proPosition = position;

                                                        mCpList.get(position).setChecked(true);
                                                    } else {
                                                        if (proPosition != position) {
                                                            if (posUrl.contains("mms")) {
                                                                try {
                                                                    if (mWDTVideoPlayer != null) {
                                                                        mWDTVideoPlayer.reset();
                                                                    }
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            } else {
                                                                initPlayer(entity.getChannelName(), entity.getChannelUrl(), entity.getChannelUrl_h(), entity.getCoverImageRes()
                                                                );
                                                                mWDTVideoPlayer.start();
                                                            }
                                                            // The old row is unchecked before proPosition moves,
                                                            // while it still points at the previous index.
                                                            mCpList.get(proPosition).setChecked(false);
                                                            mCpList.get(position).setChecked(true);
                                                            proPosition = position;
                                                        } else {
                                                            if (proPosition == position) {
                                                                try {
                                                                    // Tapping the playing row again stops it. The notify
                                                                    // after the branches redraws the cleared check.
                                                                    mWDTVideoPlayer.reset();
                                                                    mAdapter.notifyDataSetChanged();
                                                                    mCpList.get(proPosition).setChecked(false);
                                                                    proPosition = -1;
                                                                } catch (Exception e) {

                                                                }
                                                            }

                                                        }
                                                    }
                                                }

                                                // Runs after every tap so the adapter shows the
                                                // updated checked flags.
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        });
                                        recyclerView.setAdapter(mAdapter);
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                    }
                                }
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
                .get();
        // The grid request runs only when the mpp_package property differs from one package name.
        // initAdapter must run first so mCommonAdapter exists when the success callback calls
        // notifyDataSetChanged.
        if (!PropertiesUtil.getPropertiesURL(getContext(), "mpp_package").equals("com.calnolor.dalrotia")) {
            initAdapter();
            //        获取列表数据
            RestClient.builder()
                    .url("/plate/plate_channel/list")
                    .params("channelType", "C13")
                    .params("plateId", mSharedPreferences.getInt("plateId", 0))
                    .params("channelTypeC", "2")
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                LogUtils.d("getLivePlateList", response);
                                JSONObject resp = new JSONObject(response);
                                int code = resp.optInt("code");
                                if (code == 0) {
                                    gridView.setVisibility(View.VISIBLE);
                                    JSONArray rows = resp.optJSONArray("rows");
                                    // The rows go into mList, the list the grid adapter already
                                    // holds, so notifyDataSetChanged is enough to show them.
                                    Utility.addJSONArray2List(rows, mList);
                                    mCommonAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            LogUtils.d("getLivePlateList", "onFailure");
                        }
                    })
                    .error(new IError() {
                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.d("getLivePlateList", msg);
                        }
                    })
                    .build()
                    .get();
        }
    }

    private void initAdapter() {
        // Each grid cell binds the channel name and image, sizes the image and opens the news
        // screen on tap.
        mCommonAdapter = new CommonAdapter<JSONObject>(getContext(), mList, R.layout.live_videos_item) {
            @Override
            public void convert(ViewHolder holder, final JSONObject item) {
                holder.setText(R.id.title, item.optString("channelName"));
                ImageView imageView = (ImageView) holder.getView(R.id.img);
                Glide.with(LiveProChildGbFragment.this.getContext()).load(item.optString("channelImg")).into((ImageView) holder.getView(R.id.img));
                // Width is half the screen minus 20dp, and the height keeps a 16:9 ratio. Example:
                // on a 1080 px screen where dp2px returns 60, width is 480 and height is 270.
                int width = DimenUtil.getScreenWidth() / 2 - WDTVideoUtils.dp2px(LiveProChildGbFragment.this.getContext(), 20);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        width, (int) (width * 9f / 16f));
                imageView.setLayoutParams(layoutParams);
                // Passes this item's channelName and channelId to FunctionNewsActivity.
                holder.setOnClickListener(R.id.img, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FunctionNewsActivity.start(LiveProChildGbFragment.this.getContext(),
                                item.optString("channelName"),
                                item.optString("channelId"));
                    }
                });
            }
        };
        gridView.setAdapter(mCommonAdapter);
    }

    /**
     * Subscribes on the main thread to bus events whose what is 312 and adds the subscription to
     * compositeDisposable.
     */
    private void initEvent() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        disposable = RxBus.getDefault().register(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) throws Exception {
                        return event.what == 312;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        if (event.what == 312) {
                            LiveProTvBean.LiveTvChannelBean what = (LiveProTvBean.LiveTvChannelBean) event.object;
                            for (int i = 0; i < mCpList.size(); i++) {
                                // Matches by reference, so only the exact bean object posted on
                                // the bus is checked; an equal-valued copy would match nothing.
                                if (what == mCpList.get(i)) {
                                    mCpList.get(i).setChecked(true);
                                    Log.e("哪个频道广播？=", mCpList.get(i).getChannelName());
                                    // Shows the content fragment for this index, with the channel
                                    // type converted to a string.
                                    showFragment(i, what.getChannelType() + "");
                                } else {
                                    mCpList.get(i).setChecked(false);
                                }
                            }
                            // Redraws all rows after every flag in mCpList has been set or
                            // cleared.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Looks up the child fragment by its index as a tag (index 3 gives tag "3") and creates one if
     * it is absent. Returns early when the target is already current, so no transaction is
     * committed. Otherwise it hides the current fragment and then shows the target or adds it
     * under that tag.
     */
    private void showFragment(int position, String channelType) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        LazyFragment targetFragment = (LazyFragment) fragmentManager.findFragmentByTag(position + "");
        if (targetFragment == null) {
            targetFragment = getFragment(position, channelType);
        }
        if (currentFragment != null) {
            if (currentFragment.equals(targetFragment)) {
                return;
            }
            fragmentTransaction.hide(currentFragment);
        }
        if (targetFragment.isAdded()) {
            fragmentTransaction.show(targetFragment);
        } else {
            fragmentTransaction.add(R.id.tv_container, targetFragment, position + "");
        }
        fragmentTransaction.commitAllowingStateLoss();
        // Runs the commit at once, so the fragment state matches currentFragment when the next
        // line records it.
        fragmentManager.executePendingTransactions();
        currentFragment = targetFragment;
    }

    /**
     * Builds a new content fragment for the index and channel type; showFragment calls this only
     * when no fragment has that tag.
     */
    private LazyFragment getFragment(int position, String channelType) {
        return LiveProGbContentFragment.newInstance(position, channelType);
    }


    /**
     * The player is set up with empty share fields. An empty PlayListener is added on the first
     * call only.
     */
    private void initPlayer(String title, String url, String urlH, String coverUrl) {

        Log.e("==initPlayer==", "play");
        // A fresh Video is built on every call. urlH is applied only when non-empty, so an empty
        // alternate URL leaves the field unset.
        Video video = new Video();
        video.setTitle(title);
        video.setVideoUrl(url);
        video.setVideoSize(videoSize);
        if (!TextUtils.isEmpty(urlH)) {
            video.setVideoUrl_h(urlH);
        }
        // setUp only configures the view; the click handler calls start afterwards.
        mWDTVideoPlayer.setUp(video, "");
        mWDTVideoPlayer.saveShareURL("");
        mWDTVideoPlayer.saveShareImageURL("");
        mWDTVideoPlayer.saveSharetitle("");
        mWDTVideoPlayer.saveSharetext("");
        // The view outlives individual calls, so adding the listener on every call would stack
        // duplicate listeners on it.
        if (!mPlayListenerAdded) {
        mPlayListenerAdded = true;
        mWDTVideoPlayer.addPlayListener(new WDTVideoView.PlayListener() {
            @Override
            public void onPlayStart(WDTVideoView wdtVideoView) {

            }

            @Override
            public void onPlayError(WDTVideoView wdtVideoView) {

            }

            @Override
            public void onPlayBuffering(WDTVideoView wdtVideoView) {

            }

            @Override
            public void onPlayPrepare(WDTVideoView wdtVideoView) {

            }

            @Override
            public void onPlayCompleted(WDTVideoView wdtVideoView) {

            }

            @Override
            public void beforeStart(WDTVideoView wdtVideoView) {

            }

            @Override
            public void onPlayPause(WDTVideoView wdtVideoView) {

            }

            @Override
            public void onPlayNormal(WDTVideoView wdtVideoView) {

            }
        });
        }
    }

    /**
     * Stops playback and clears the selection when the fragment pauses. When proPosition is
     * already -1, mCpList.get throws after the reset and notify have run, and the empty catch
     * swallows it.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            mWDTVideoPlayer.reset();
            mAdapter.notifyDataSetChanged();
            mCpList.get(proPosition).setChecked(false);
            proPosition = -1;
        } catch (Exception e) {

        }
    }

    /**
     * Repeats the onPause reset, so the player is also reset on stop. The empty catch covers the
     * same -1 case.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            mWDTVideoPlayer.reset();
            mAdapter.notifyDataSetChanged();
            mCpList.get(proPosition).setChecked(false);
            proPosition = -1;
        } catch (Exception e) {

        }
    }

    /**
     * Only hiding triggers the reset; becoming visible again leaves everything as it is. The
     * superclass is called after the reset.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            try {
                mWDTVideoPlayer.reset();
                mAdapter.notifyDataSetChanged();
                mCpList.get(proPosition).setChecked(false);
                proPosition = -1;
            } catch (Exception e) {
            }
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Left empty; this fragment does nothing on a permission grant.
     */
    @Override
    protected void allowPermission() {

    }

    /**
     * Left empty; a denied permission changes nothing here.
     */
    @Override
    protected void denyPermission() {

    }

    /**
     * Left empty; no view in this fragment routes clicks here.
     */
    @Override
    public void onClick(View v) {

    }
}
