/*
 * A tab bar that hosts up to five live-stream child pages built from a server list. initViews
 * saves plateId to preferences, hides the tabs and requests the channel list. Rows 0 to 4 each
 * label one tab. The first row's liveType picks the first child page, and onClick picks the page
 * for the tapped tab's row. showFragment swaps child fragments in R.id.container, tagged by
 * liveType, hiding the current one and adding or showing the target. If the list is empty or the
 * request fails, initDefault sets fixed labels. Visibility changes are posted on RxBus as Event
 * 320.
 */
package main.home.livebroadcast;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.GsonUtil;
import core.util.storage.FrameWorkPreference;

import main.mine.bean.CmsLiveBean;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PropertiesUtil;

import widget.LazyFragment;

public class LiveBroadcastFragment extends LazyFragment implements View.OnClickListener{


    //选中指示线
    private View b_line,b_line_city,b_line_area,b_line_radio,b_line_ah;
    //电视台名字
    private TextView live_text_pro,live_text_city,live_text_ah;
    /**
     * These two hold the views of this instance.
     */
    private TextView live_text_area,radio_text_area;
    //电视台
    private RelativeLayout live_tab_pro,live_tab_city,live_tab_area,live_tab_radio,live_tab_ah;

    /**
     * The "setting" preferences and their editor; initViews writes plateId through them.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;


    @Override
    protected int getLayoutId() {
        return R.layout.livebroadcast_layout;
    }
    @Override
    protected void denyPermission() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initViews() {
        b_line= findView(R.id.b_line);
        b_line_city= findView(R.id.b_line_city);
        b_line_area= findView(R.id.b_line_area);
        b_line_radio= findView(R.id.b_line_radio);
        b_line_ah=findView(R.id.b_line_ah);


        live_text_pro= findView(R.id.live_text_pro);
        live_text_city= findView(R.id.live_text_city);
        live_text_area= findView(R.id.live_text_area);
        radio_text_area= findView(R.id.radio_text_area);
        live_text_ah= findView(R.id.live_text_ah);


        live_tab_pro= findView(R.id.live_tab_pro);
        live_tab_city= findView(R.id.live_tab_city);
        live_tab_area= findView(R.id.live_tab_area);
        live_tab_radio=findView(R.id.live_tab_radio);
        live_tab_ah=findView(R.id.live_tab_ah);


        live_tab_pro.setOnClickListener(this);
        live_tab_city.setOnClickListener(this);
        live_tab_area.setOnClickListener(this);
        live_tab_radio.setOnClickListener(this);
        live_tab_ah.setOnClickListener(this);

        // Starts from the all-unselected state, then marks the first tab's label as selected.
        closeAll();
        live_text_pro.setTextColor(getResources().getColor(R.color.textColorBluePrimary));

        // The arguments bundle must exist; getInt gives 0 when "plateId" is missing. commit writes
        // the preferences synchronously before the list request starts.
        Bundle bundle = this.getArguments();
        mSharedPreferences=getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("plateId", bundle.getInt("plateId"));
        mEditor.commit();


        //直播默认隐藏所有的，由后台控制显示隐藏
        live_tab_pro.setVisibility(View.GONE);
        live_tab_city.setVisibility(View.GONE);
        live_tab_ah.setVisibility(View.GONE);
        live_tab_area.setVisibility(View.GONE);
        radio_text_area.setVisibility(View.GONE);
        // The tabs stay hidden until this response, or initDefault, decides their labels and
        // visibility.
        requestCmsLiveStreamList();

    }

    /**
     * The child page now shown; showFragment compares against it to skip a repeated switch and
     * hides it before showing another.
     */
    private LazyFragment currentFragment;

    /**
     * Stays null until a successful response. onClick reads rows by fixed index 0 to 4, so each
     * visible tab depends on the matching row existing.
     */
    private CmsLiveBean cmsLiveBean;

    private void requestCmsLiveStreamList(){
        RestClient.builder()
                .url("/system/cmsLiveStreamList/Applist")
                .params("appId", FrameWorkPreference.getAppId("mpp_appid"))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The response can arrive after the fragment is detached. Then
                        // getResources and the child FragmentManager are not available, so the
                        // handler stops.
                        if (!isAdded()) {
                            return;
                        }
                        Log.e("@@##", "requestPrivate++++++++++response" + response);
                        try {
                            JSONObject responsObj=new JSONObject(response);
                            if (0==responsObj.optInt("code")) {

                                // The same response text is parsed a second time by Gson into the
                                // bean, after the JSONObject check of code 0.
                                cmsLiveBean  = GsonUtil.getGson().fromJson(response, CmsLiveBean.class);

                                if (cmsLiveBean.getRows().size()!=0) {
                                    //直播默认隐藏所有的，由后台控制显示隐藏
                                    live_tab_pro.setVisibility(View.GONE);
                                    live_tab_city.setVisibility(View.GONE);
                                    live_tab_ah.setVisibility(View.GONE);
                                    live_tab_area.setVisibility(View.GONE);
                                    radio_text_area.setVisibility(View.GONE);
                                    // Row k labels tab k in order pro, city, ah, area, radio.
                                    // Example: 3 rows show pro, city and ah, while area and radio
                                    // stay hidden.
                                    if (cmsLiveBean.getRows().size()>=1) {
                                        live_text_pro.setText(cmsLiveBean.getRows().get(0).getLiveName());
                                        live_tab_pro.setVisibility(View.VISIBLE);
                                    }
                                    if (cmsLiveBean.getRows().size()>=2) {
                                        live_text_city.setText(cmsLiveBean.getRows().get(1).getLiveName());
                                        live_tab_city.setVisibility(View.VISIBLE);
                                    }
                                    if (cmsLiveBean.getRows().size()>=3) {
                                        live_text_ah.setText(cmsLiveBean.getRows().get(2).getLiveName());
                                        live_tab_ah.setVisibility(View.VISIBLE);
                                    }
                                    if (cmsLiveBean.getRows().size()>=4) {
                                        live_text_area.setText(cmsLiveBean.getRows().get(3).getLiveName());
                                        live_tab_area.setVisibility(View.VISIBLE);
                                    }
                                    if (cmsLiveBean.getRows().size()>=5) {
                                        radio_text_area.setText(cmsLiveBean.getRows().get(4).getLiveName());
                                        radio_text_area.setVisibility(View.VISIBLE);
                                    }
                                    b_line.setVisibility(View.VISIBLE);
                                    // The first row's liveType, parsed as an int, picks the first
                                    // child page. Example: "3" opens the city and county page
                                    // through getFragment.
                                    int plate=  Integer.parseInt(cmsLiveBean.getRows().get(0).getLiveType());
                                    showFragment(plate);
                                } else {
                                    initDefault();
                                }


                            } else {
                                initDefault();
                            }

                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        initDefault();
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        initDefault();
                    }
                })
                .build()
                .get();
    }

    private void initDefault() {
        // The "mpp_package" property picks the label set. Only that one package keeps all five
        // labels; any other package hides the city and ah tabs.
        if (PropertiesUtil.getPropertiesURL(getContext(), "mpp_package").equals("com.calnolor.dalrotia")){
            live_text_pro.setText("现场");
            live_text_city.setText("中央台");
            live_text_ah.setText("安徽台");
            live_text_area.setText("市县台");
            radio_text_area.setText("广播");
        } else {
            live_tab_city.setVisibility(View.GONE);
            live_tab_ah.setVisibility(View.GONE);
            live_text_pro.setText("现场");
            live_text_area.setText("电视");
            radio_text_area.setText("广播");
        }
        b_line.setVisibility(View.VISIBLE);
        showFragment(0);
    }


    @Override
    public void onClick(View v) {
        int v_id = v.getId();
        // The radio tab needs a fifth row. Without the bean, or with fewer than 5 rows, the tap is
        // ignored before any tab state changes.
        if (v_id==R.id.live_tab_radio && (cmsLiveBean == null || cmsLiveBean.getRows().size() < 5)) {
            return;
        }
        closeAll();

        // Each tab maps to a fixed row index: pro 0, city 1, ah 2, area 3, radio 4. The row's
        // liveType picks the page, and its live name is reported through TvStationInsertCode.
        if(v_id==R.id.live_tab_pro) {
            b_line.setVisibility(View.VISIBLE);
            live_text_pro.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            int plate= Integer.parseInt(cmsLiveBean.getRows().get(0).getLiveType());
            showFragment(plate);
            TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK","771","S_ZB_AHT",cmsLiveBean.getRows().get(0).getLiveName(),"","",null);
        }else if(v_id==R.id.live_tab_city) {
            b_line_city.setVisibility(View.VISIBLE);
            live_text_city.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            int plate= Integer.parseInt(cmsLiveBean.getRows().get(1).getLiveType());
            showFragment(plate);
            TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK","771","S_ZB_SXT",cmsLiveBean.getRows().get(1).getLiveName(),"","",null);


        }else if(v_id==R.id.live_tab_ah) {
            b_line_ah.setVisibility(View.VISIBLE);
            live_text_ah.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            int plate= Integer.parseInt(cmsLiveBean.getRows().get(2).getLiveType());
            showFragment(plate);
            TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK","771","S_ZB_XC",cmsLiveBean.getRows().get(2).getLiveName(),"","",null);
        }else if(v_id==R.id.live_tab_area) {
            b_line_area.setVisibility(View.VISIBLE);
            live_text_area.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            int plate= Integer.parseInt(cmsLiveBean.getRows().get(3).getLiveType());
            showFragment(plate);
            TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK","771","S_ZB_XC",cmsLiveBean.getRows().get(3).getLiveName(),"","",null);
        }else if(v_id==R.id.live_tab_radio) {
            b_line_radio.setVisibility(View.VISIBLE);
            radio_text_area.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            int plate= Integer.parseInt(cmsLiveBean.getRows().get(4).getLiveType());
            showFragment(plate);
            TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK","771","S_ZB_XC",cmsLiveBean.getRows().get(4).getLiveName(),"","",null);
        }
    }

    /**
     * INVISIBLE, not GONE, keeps each indicator line's space so the tab layout does not shift. All
     * labels return to grey.
     */
    private void closeAll() {

        b_line.setVisibility(View.INVISIBLE);
        b_line_city.setVisibility(View.INVISIBLE);
        b_line_area.setVisibility(View.INVISIBLE);
        b_line_radio.setVisibility(View.INVISIBLE);
        b_line_ah.setVisibility(View.INVISIBLE);

        live_text_pro.setTextColor(Color.parseColor("#666666"));
        live_text_city.setTextColor(Color.parseColor("#666666"));
        live_text_area.setTextColor(Color.parseColor("#666666"));
        radio_text_area.setTextColor(Color.parseColor("#666666"));
        live_text_ah.setTextColor(Color.parseColor("#666666"));
    }



    @Override
    protected void loadData() {
    }



    /**
     * The liveType is used as the fragment tag, so a page built once is found again and reused,
     * not rebuilt.
     */
    private void showFragment(int tag){
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        LazyFragment toFragment = (LazyFragment)fragmentManager.findFragmentByTag(""+tag);
        if (toFragment == null){
            toFragment = getFragment(tag);
        }
        // 未知的直播类型没有对应页面
        if (toFragment == null){
            return;
        }
        if (currentFragment != null){
            if(currentFragment.equals(toFragment)){
                return;
            }
            // The old page is hidden, not removed, so it keeps its state and list while another
            // page is shown.
            transaction.hide(currentFragment);
        }
        if(!toFragment.isAdded()) {
            transaction.add(R.id.container, toFragment, ""+tag);
        }else{
            transaction.show(toFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the host's state has been
        // saved. executePendingTransactions applies it at once, so the page is already added and
        // can be found by tag on the next call.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        currentFragment = toFragment;
    }

    /**
     * Maps liveType to a page. Types 1, 4 and 5 share LiveChildFragment with that number as its
     * argument, 2 is LiveProChildGbFragment and 3 is LiveAreaChildFragment. Any other value gives
     * null, which includes the 0 passed by initDefault.
     */
    private LazyFragment getFragment(int tag){
        switch (tag){
            case 1:
                return LiveChildFragment.newInstance(1);
            case 2:
                return LiveProChildGbFragment.newInstance(0);
            case 3:
                return LiveAreaChildFragment.newInstance(0);
            case 4:
                return LiveChildFragment.newInstance(4);
            case 5:
                return LiveChildFragment.newInstance(5);
            default:
                return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncating.
     * Example: 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Posts Event 320 with "0" when hidden and "1" when shown, before the base class handles
        // the hint.
        if (!isVisibleToUser) {
            RxBus.getDefault().post(new Event(320, "0"));
        } else {
            RxBus.getDefault().post(new Event(320, "1"));
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void allowPermission() {

    }
}
