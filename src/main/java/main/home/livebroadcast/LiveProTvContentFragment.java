/*
 * Shows the programmes for one channel type in a RecyclerView, fetched by POSTing a JSON body and
 * parsing a JSON array reply into LiveTvChannelBean rows. initViews finds the list and subscribes
 * to the RxBus; loadData sends the request and its success callback builds or refreshes the
 * adapter. The bus handler shares beans, mAdapter and isFirst with that callback. Events with what
 * 322 and type 0 trigger a reload through loadData, and events with what 313 mark the bean they
 * carry as the checked row. onDestroy clears the subscriptions.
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

public class LiveProTvContentFragment extends LazyFragment implements View.OnClickListener {

    private static final String TAG = LiveProTvContentFragment.class.getSimpleName();

    /**
     * Argument key for the checkId given to newInstance.
     */
    private static final String ARG_FROM = "arg_from";
    private LazyFragment currentFragment;

    private RecyclerView recyclerView;
    /**
     * Rows from the latest non-empty load; each load replaces this list, and the 313 handler
     * toggles checked flags on it.
     */
    private List<LiveProTvBean.LiveTvChannelBean> beans;
    private LiveWatchTVContentAdater mAdapter;
    /**
     * Read from the arguments in loadData and sent as proId, so it must be set before
     * getJsonParams runs.
     */
    private String channelType;

    //EventBus订阅
    private CompositeDisposable compositeDisposable;
    /**
     * Latest bus subscription; it is also added to compositeDisposable, which is what onDestroy
     * clears.
     */
    private Disposable disposable;

    /**
     * True until the first refresh from the bus. It picks between building the adapter and
     * updating the existing one. A refresh that lands before any first load still builds the adapter.
     */
    private boolean isFirst = true;

    /**
     * checkId goes under ARG_FROM and channelType under "CHANNEL_TYPE"; loadData reads the latter
     * back with the same literal key, so the two must change together.
     */
    public static LiveProTvContentFragment newInstance(int checkId, String channelType) {
        Bundle args = new Bundle();
        args.putInt(ARG_FROM, checkId);
        LiveProTvContentFragment fragment = new LiveProTvContentFragment();
        args.putString("CHANNEL_TYPE", channelType);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_pro_content;
    }

    @Override
    protected void allowPermission() {
    }

    @Override
    protected void denyPermission() {
    }

    @Override
    protected void initViews() {
        // The success callback in loadData uses recyclerView, so this lookup must happen before
        // any response arrives. Each call of initViews adds one more bus subscription to the same
        // composite.
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        initEvent();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void loadData() {
        // Needs the arguments set by newInstance; a fragment built without them would throw here.
        channelType = getArguments().getString("CHANNEL_TYPE");
        // channelType is assigned first because getJsonParams reads it while building the raw
        // body.
        RestClient.builder()
                .url("system/cmsProgramAhtvShow/listByShowSon")
                .raw(getJsonParams())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The reply must be a top-level JSON array; anything else throws, is
                            // caught below, and the current list stays as it was.
                            JSONArray data = new JSONArray(response);
                            // An empty array clears rows from an earlier load.
                            if (data != null && data.length() > 0) {
                                List<JSONObject> tempList = new ArrayList<>();
                                Utility.addJSONArray2List(data, tempList);
                                // tempList is empty only if the helper added nothing from a
                                // non-empty array, and that case hides the list.
                                if (tempList != null && tempList.size() > 0) {
                                    beans = new ArrayList<>();
                                    for (int i = 0; i < tempList.size(); i++) {
                                        JSONObject object = tempList.get(i);
                                        // Missing keys give "" from optString and 0 from optInt,
                                        // so isAppointment becomes the string "0"; key spellings
                                        // must match the server's fields exactly.
                                        LiveProTvBean.LiveTvChannelBean bean = new LiveProTvBean.LiveTvChannelBean();
                                        bean.setChannelId(object.optString("id"));
                                        bean.setChannelName(object.optString("showName"));
                                        bean.setStartTime(object.optString("palyDateToString"));
                                        bean.setProp1(object.optString("prop1"));
                                        bean.setProState(object.optInt("isAppointment")+"");
                                        beans.add(bean);
                                    }
                                    // The first load, or any load with no adapter, builds the
                                    // adapter. Example: the first reply creates mAdapter; a later
                                    // 322 event with type 0 sets isFirst false, so its reply only
                                    // calls updateData on the existing adapter.
                                    if (isFirst || mAdapter == null){
                                        recyclerView.setVisibility(View.VISIBLE);
                                        recyclerView.setNestedScrollingEnabled(false);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        mAdapter = new LiveWatchTVContentAdater(activity,beans,true);
                                        recyclerView.setAdapter(mAdapter);
                                    }else{
                                        mAdapter.updateData(beans);
                                    }
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                }
                            } else if (mAdapter != null) {
                                // With no adapter yet, an empty reply changes nothing on screen.
                                beans = new ArrayList<>();
                                mAdapter.updateData(beans);
                            }
                        } catch (Exception e) {
                            // Parse and mapping errors are only printed, so the list keeps its
                            // previous rows.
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
     * Builds the request body from the stored userId, the fixed proType "P1", channelType as
     * proId, today's date and the app id. If any put throws, the empty string is sent as the body.
     */
    private String getJsonParams() {
        String params = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", FrameWorkPreference.getCustomAppProfile("userId"));
            jsonObject.put("proType", "P1");
            jsonObject.put("proId", channelType);
            jsonObject.put("theDate", Utility.getToday());
            jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
            params = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }


    private void initEvent() {
        // Created lazily so that repeated initEvent calls keep adding to one composite.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        disposable = RxBus.getDefault()
                .register(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) throws Exception {
                        return event.what == 322 || event.what == 313;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                            int whatEvent = event.what;
                            switch (whatEvent) {
                                case 322:
                                    int type = event.type;
                                    // Only type 0 reloads. isFirst is cleared first so the reply
                                    // updates the existing adapter instead of rebuilding it.
                                    if (type == 0){
                                        isFirst = false;
                                        loadData();
                                    }
                                    break;
                                case 313:
                                    // Every current row is unchecked before the event's bean is
                                    // checked. Example: with three rows and the second checked, an
                                    // event carrying the third leaves only the third checked,
                                    // provided it is the same instance held in beans.
                                    if(null != beans){
                                        for(int i = 0; i < beans.size(); i++){
                                            LiveProTvBean.LiveTvChannelBean bean = beans.get(i);
                                            bean.setChecked(false);
                                        }
                                    }
                                    // event.object must be a LiveTvChannelBean for this cast to
                                    // succeed.
                                    LiveProTvBean.LiveTvChannelBean bean = (LiveProTvBean.LiveTvChannelBean)event.object;
                                    bean.setChecked(true);
                                    // mAdapter is still null before the first successful load.
                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                default:
                                    break;
                            }
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            // clear disposes the bus subscriptions, so events no longer reach this destroyed
            // fragment, and it leaves the composite usable for later adds.
            compositeDisposable.clear();
        }
    }
}
