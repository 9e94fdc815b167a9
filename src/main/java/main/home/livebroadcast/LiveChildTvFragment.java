/*
 * Shows one category of live streams, picked by the integer given to newInstance, as a
 * three-column channel grid, with the selected channel's content in a child fragment under it.
 * loadData fetches the stream list, turns each row into a channel bean in mCpList and posts the
 * first channel on the RxBus under a code chosen from the live type. The subscriber that initEvent
 * registers from initViews handles only code 4993: it marks the matching bean as checked and calls
 * showFragment, which hides the current child fragment and shows or adds the one tagged with that
 * position. For types other than 4 and 5, a second request fills a GridView of plate channels
 * whose taps open FunctionNewsActivity; onDestroy clears the subscription.
 */
package main.home.livebroadcast;

import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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

import main.home.adapter.LiveTVChannelAdapter;
import main.home.bean.LiveProTvBean;
import main.home.likesee.FunctionNewsActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.PropertiesUtil;
import utils.Utility;

import ralretec.player.util.WDTVideoUtils;

import widget.LazyFragment;

public class LiveChildTvFragment extends LazyFragment implements View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the live type that loadData reads back.
     */
    private static final String ARG_FROM = "arg_from";

    private RecyclerView recyclerView;
    /**
     * Channel beans built from the stream list. The adapter and the RxBus handler share this list,
     * and the handler compares entries by reference against the event's bean.
     */
    private List<LiveProTvBean.LiveTvChannelBean> mCpList = new ArrayList<>();
    private LiveTVChannelAdapter mAdapter;

    private static final String TAG = "LiveChildTvFragment";
    /**
     * Live type from the arguments. It picks the request parameter, the RxBus event code and
     * whether the plate grid is loaded.
     */
    private int liveType = 0;
    private CompositeDisposable compositeDisposable;
    /**
     * Child fragment now shown in the container. showFragment uses it to hide the old page and to
     * skip reselecting the same one.
     */
    private LazyFragment currentFragment;
    private Disposable disposable;
    private GridView gridView;
    /**
     * Plate channel rows that back the GridView's CommonAdapter.
     */
    private List<JSONObject> mList = new ArrayList<JSONObject>();
    private CommonAdapter mCommonAdapter;
    private SharedPreferences mSharedPreferences;


    /**
     * Stores the live type in the arguments bundle so that it is kept when the fragment is
     * recreated.
     */
    public static LiveChildTvFragment newInstance(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FROM, from);
        LiveChildTvFragment tabFragment = new LiveChildTvFragment();
        tabFragment.setArguments(bundle);
        return tabFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_pro_channel;
    }

    @Override
    protected void initViews() {
        // Opens the "setting" preferences here because loadData reads plateId from them for the
        // plate request.
        mSharedPreferences = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE);
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        // Channels are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(manager);
        gridView = (GridView) findView(R.id.gradview);
        // Subscribes during view setup, so the handler is in place before loadData posts the first
        // channel.
        initEvent();
    }

    @Override
    protected void loadData() {
        // The value is read again on each loadData call, from the bundle set in newInstance.
        liveType = getArguments().getInt(ARG_FROM);
        // Requests streams of this live type with liveReleaseStatus 2 for the android client; the
        // result is handled on the success callback.
        RestClient.builder()
                .url("/system/cmsLiveStream/list")
                .params("liveType", "" + liveType)
                .params("liveReleaseStatus", "2")
                .params("clientType", "android")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            LogUtils.d("getTvProgram", response);
                            JSONObject jsonObject = new JSONObject(response);
                            // Only code 0 is processed. Any other code leaves the list and views
                            // unchanged.
                            if (jsonObject.optInt("code") == 0) {
                                JSONArray jsonArray = jsonObject.optJSONArray("rows");
                                // A response with no rows array ends in the catch below, because
                                // length() is then called on null.
                                int len = jsonArray.length();
                                if (len > 0) {
                                    for (int i = 0; i < len; i++) {
                                        JSONObject channelJson = jsonArray.getJSONObject(i);
                                        LiveProTvBean.LiveTvChannelBean tvBean = new LiveProTvBean.LiveTvChannelBean();
                                        tvBean.setChannelName(channelJson.optString("title"));
                                        tvBean.setChannelUrl(channelJson.optString("liveM3u8Url"));
                                        // Both URL fields take liveM3u8Url; this one falls back to
                                        // an empty string when the key is absent.
                                        tvBean.setChannelUrl_h(channelJson.optString("liveM3u8Url", ""));
                                        // The row's id is stored as the channel type. The RxBus
                                        // handler later passes it to the content fragment as its
                                        // flag.
                                        tvBean.setChannelType(channelJson.optInt("id"));
                                        tvBean.setLiveUrl(channelJson.optString("liveUrl"));
                                        mCpList.add(tvBean);
                                    }
                                    // The list can only be non-empty here, because len > 0 added
                                    // at least one bean.
                                    if (mCpList != null && mCpList.size() > 0) {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        recyclerView.setNestedScrollingEnabled(false);

                                        // A new adapter is set on each successful load, and it is
                                        // given the live type along with the shared list.
                                        mAdapter = new LiveTVChannelAdapter(activity, mCpList, liveType);
                                        recyclerView.setAdapter(mAdapter);


                                        // Posts the first channel under a code chosen by the type:
                                        // 5 gives 312, 1 gives 4993, 4 gives 4994. Only 4993
                                        // passes initEvent's filter, so for type 1 this fragment
                                        // selects its own first channel. get(0) cannot fail
                                        // because the list is non-empty.
                                        if (liveType == 5) {
                                            RxBus.getDefault().post(new Event(312, mCpList.get(0), 0));
                                        } else if (liveType == 1) {
                                            RxBus.getDefault().post(new Event(4993, mCpList.get(0), 0));
                                        } else if (liveType == 4) {
                                            RxBus.getDefault().post(new Event(4994, mCpList.get(0), 0));
                                        }
                                        // With only one channel there is nothing to choose from,
                                        // so the grid is hidden after the first channel has been
                                        // posted.
                                        if (mCpList.size() == 1) {
                                            recyclerView.setVisibility(View.GONE);
                                        }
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
                        LogUtils.d("getTvProgram", "onFailure");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.d("getTvProgram", msg);
                    }
                })
                .build()
                .get();
        // The plate grid is loaded only when the configured mpp_package differs from one specific
        // package name and the type is neither 4 nor 5. initAdapter runs first so that
        // mCommonAdapter exists when the response arrives.
        if (!PropertiesUtil.getPropertiesURL(getContext(), "mpp_package").equals("com.calnolor.dalrotia") && liveType != 4 && liveType != 5) {
            initAdapter();
            // Asks for C13 plate channels of the stored plateId, defaulting to 0 when none is
            // saved.
            RestClient.builder()
                    .url("/plate/plate_channel/list")
                    .params("channelType", "C13")
                    .params("plateId", mSharedPreferences.getInt("plateId", 0))
                    .params("channelTypeC", "1")
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                LogUtils.d("getLivePlateList", response);
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.optInt("code") == 0) {
                                    gridView.setVisibility(View.VISIBLE);
                                    // Rows are passed together with mList, the list the adapter
                                    // was built on, so notifyDataSetChanged redraws from the
                                    // updated data.
                                    Utility.addJSONArray2List(jsonObject.optJSONArray("rows"), mList);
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
        // Each grid cell shows channelName and loads channelImg with Glide.
        mCommonAdapter = new CommonAdapter<JSONObject>(getContext(), mList, R.layout.live_videos_item) {
            @Override
            public void convert(ViewHolder holder, final JSONObject item) {
                holder.setText(R.id.title, item.optString("channelName"));
                ImageView imageView = (ImageView) holder.getView(R.id.img);
                Glide.with(LiveChildTvFragment.this.getContext()).load(item.optString("channelImg"))
                        .into((ImageView) holder.getView(R.id.img));

                // The image width is half the screen minus 20dp. For example, on a 1080px screen
                // where 20dp is 60px, that gives 540 - 60 = 480px wide and 480 * 0.5625 = 270px
                // tall, a 16:9 box.
                int width = DimenUtil.getScreenWidth() / 2 - WDTVideoUtils.dp2px(LiveChildTvFragment.this.getContext(), 20f);
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width, (int) (width * 0.5625f));
                imageView.setLayoutParams(linearParams);
                // A tap opens FunctionNewsActivity with the item's name and channelId, which the
                // final item parameter captures.
                holder.setOnClickListener(R.id.img, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FunctionNewsActivity.start(LiveChildTvFragment.this.getContext(), item.optString("channelName"), item.optString("channelId"));
                    }
                });
            }
        };

        gridView.setAdapter(mCommonAdapter);

    }

    /**
     * 监听频道选择事件，更新选中状态并切换对应的内容页
     */
    private void initEvent() {
        // The container is created lazily so that initEvent can add to an existing one.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        disposable = RxBus.getDefault().register(Event.class).filter(new Predicate<Event>() {
            @Override
            public boolean test(Event event) throws Exception {
                if (event.what == 4993) {
                    return true;
                }
                return false;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Event>() {
            @Override
            public void accept(Event event) throws Exception {
                // The filter above already passes only 4993, so this check always holds here.
                if (event.what == 4993) {
                    LiveProTvBean.LiveTvChannelBean data = (LiveProTvBean.LiveTvChannelBean) event.object;
                    for (int i = 0; i < mCpList.size(); i++) {
                        // Matching is by object identity, so only a bean from this mCpList is
                        // checked. Any other bean unchecks every entry and no page is switched.
                        if (data != mCpList.get(i)) {
                            mCpList.get(i).setChecked(false);
                        } else {
                            mCpList.get(i).setChecked(true);
                            Log.e("哪个频道？=", mCpList.get(i).getChannelName());
                            // The index is used as the child fragment's tag, and the bean's
                            // channel type is used as its flag.
                            showFragment(i, data.getChannelType() + "");
                        }
                    }
                    // The adapter may still be null if an event arrives before the first
                    // successful load.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }

                }
            }
        });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes the RxBus subscription, so no more events reach this fragment's list
        // and views.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }


    /**
     * 切换内容页
     * 1、隐藏当前显示的Fragment
     * 2、创建或显示新的Fragment
     * 3、调用commit()方法使更改生效
     */
    private void showFragment(int position, String flag) {

        //开启Fragment事务
        FragmentManager fm = getChildFragmentManager();
        // The child manager keeps the content pages scoped to this fragment.
        FragmentTransaction transaction = fm.beginTransaction();
        //从缓存里面拿
        LazyFragment fragment = (LazyFragment) fm.findFragmentByTag(position + "");
        if (fragment == null) {
            fragment = getFragment(position, flag);
        }
        if (currentFragment != null) {
            //与当前显示的相同 直接返回
            if (currentFragment.equals(fragment)) {
                return;
            }
            transaction.hide(currentFragment);
        }

        // A page that is already added is only un-hidden; a new one is added to tv_container under
        // its position tag.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.tv_container, fragment, position + "");
        }
        // This commit does not throw if state was already saved, but the change may then be lost
        // on restore.
        transaction.commitAllowingStateLoss();
        // Runs the commit at once, so the next findFragmentByTag and isAdded calls see this page.
        fm.executePendingTransactions();
        // Recorded only after a commit, so the next switch hides this page.
        currentFragment = fragment;

    }

    private LazyFragment getFragment(int position, String flag) {
        // Every position gets a LiveProTvContentFragment built from its index and flag.
        return LiveProTvContentFragment.newInstance(position, flag);
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    @Override
    public void onClick(View view) {

    }
}
