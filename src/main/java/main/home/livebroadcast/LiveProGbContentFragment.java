/*
 * Lists the programme schedule for one channel, given as CHANNEL_TYPE, and keeps its checked row
 * in step with bus events. loadData posts the JSON body from getJsonParams, turns the returned
 * array into beans, and either builds the adapter or hands the new list to the existing one.
 * initEvent, called from initViews, reloads on a 322 event of type 1 and, on a 313 event, checks
 * the posted bean after unchecking the rest. onDestroy clears the subscriptions.
 */
package main.home.livebroadcast;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.Utility;
import core.util.storage.FrameWorkPreference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import main.home.adapter.LiveWatchTVContentAdater;
import main.home.bean.LiveProTvBean;

import org.json.JSONArray;
import org.json.JSONObject;

import widget.LazyFragment;

public class LiveProGbContentFragment extends LazyFragment implements View.OnClickListener {

    private static final String TAG = "LiveProGbContentFragment";
    private static final String ARG_FROM = "arg_from";
    private RecyclerView recyclerView;
    private LiveWatchTVContentAdater mAdapter;
    /**
     * Latest parsed schedule, replaced on each successful load; the 313 handler unchecks every
     * entry through it.
     */
    private List<LiveProTvBean.LiveTvChannelBean> beans;
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;
    private LazyFragment currentFragment;
    private String channelType;
    /**
     * True until the first 322 reload. Together with a null adapter, it decides between creating
     * the adapter and updating it.
     */
    private boolean isFirst = true;

    /**
     * Stores the index under ARG_FROM and the channel type under "CHANNEL_TYPE"; loadData reads
     * the latter.
     */
    public static LiveProGbContentFragment newInstance(int from, String channelType) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FROM, from);
        bundle.putString("CHANNEL_TYPE", channelType);
        LiveProGbContentFragment fragment = new LiveProGbContentFragment();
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
        return R.layout.fragment_live_pro_content;
    }


    @Override
    protected void initViews() {
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        // The subscription starts as soon as the views exist, so reload and check events are
        // handled from then on.
        initEvent();
    }

    @Override
    protected void loadData() {
        // Must run before getJsonParams, which reads this field as proId.
        channelType = getArguments().getString("CHANNEL_TYPE");
        RestClient.builder()
                .url("system/cmsProgramAhtvShow/listByShowSon")
                .raw(getJsonParams())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The response is parsed as a bare array; any other shape throws, is
                            // logged by the catch, and leaves the list as it was. An empty array
                            // changes nothing.
                            JSONArray mProgramListJA = new JSONArray(response);
                            if (mProgramListJA != null && mProgramListJA.length() > 0) {
                                List<JSONObject> list = new ArrayList<JSONObject>();
                                Utility.addJSONArray2List(mProgramListJA, list);
                                if (list != null && list.size() > 0) {
                                    beans = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        JSONObject jsonObject = list.get(i);
                                        LiveProTvBean.LiveTvChannelBean tv = new LiveProTvBean.LiveTvChannelBean();
                                        tv.setChannelId(jsonObject.optString("id"));
                                        tv.setChannelName(jsonObject.optString("showName"));
                                        tv.setStartTime(jsonObject.optString("palyDateToString"));
                                        tv.setProp1(jsonObject.optString("prop1"));
                                        // The isAppointment integer is stored as text, so 1
                                        // becomes "1".
                                        tv.setProState(jsonObject.optInt("isAppointment") + "");
                                        beans.add(tv);
                                    }

                                    // Builds the adapter on the first load or when none exists;
                                    // later reloads pass the new list to updateData instead.
                                    if(isFirst || mAdapter == null){
                                        recyclerView.setVisibility(View.VISIBLE);
                                        recyclerView.setNestedScrollingEnabled(false);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        mAdapter = new LiveWatchTVContentAdater(activity, beans, true);
                                        recyclerView.setAdapter(mAdapter);
                                    }else{
                                        mAdapter.updateData(beans);
                                    }

                                } else {
                                    recyclerView.setVisibility(View.GONE);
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
                .post();

    }

    /**
     * Builds a body such as {"userId":…,"proType":"P2","proId":"12","theDate":…}. It returns ""
     * when building fails, and that empty body is still posted.
     */
    private String getJsonParams() {
        String params = "";
        try {
            JSONObject json = new JSONObject();
            json.put("userId", FrameWorkPreference.getCustomAppProfile("userId"));
            json.put("proType", "P2");
            json.put("proId", channelType);
            json.put("theDate", Utility.getToday());
            params = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    private void initEvent() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        disposable = RxBus.getDefault().register(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) throws Exception {
                        // Lets through only reload (322) and check (313) events, delivered on the
                        // main thread.
                        return event.what == 322 || event.what == 313;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        switch (event.what) {
                            case 322:
                                // Only type 1 reloads. Clearing isFirst makes the reload update
                                // the existing adapter in place.
                                if(1 == event.type) {
                                    isFirst = false;
                                    loadData();
                                }
                                break;
                            case 313:
                                // Unchecks every bean, then checks the posted one directly, even
                                // if that object is not in beans.
                                if (beans != null) {
                                    for (int i = 0; i < beans.size(); i++) {
                                        beans.get(i).setChecked(false);
                                    }
                                }
                                LiveProTvBean.LiveTvChannelBean what = (LiveProTvBean.LiveTvChannelBean) event.object;
                                what.setChecked(true);
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                                break;
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }


    /**
     * clear disposes the bus subscription so the destroyed fragment stops reacting, and it leaves
     * compositeDisposable usable afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }


    /**
     * Left empty; permission grants need no action here.
     */
    @Override
    protected void allowPermission() {

    }

    /**
     * Left empty; permission denials need no action here.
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
