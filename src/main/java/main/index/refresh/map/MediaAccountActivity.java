/*
 * Shows a media account's page: a header with the name and icon taken from the intent, a follow
 * button, and a row of channel tabs, each backed by a fragment. start packs the account id, name
 * and icon into the Intent. onCreate reads the id, builds the views, then sends two independent
 * requests: the channel list and the current follow state. The channel reply is parsed into
 * BaseChannelModel and copied into mChannelList. refreshChannelView then builds one fragment per
 * channel by type or name and hands both lists to CustomTvLayout. Tapping follow needs a signed-in
 * user; otherwise it opens the login screen.
 */
package main.index.refresh.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.vodplayerview.common.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.home.bean.BaseChannelModel;
import main.home.bean.ChannelModel;
import main.home.cover.fragment.WebViewFragment;
import main.home.livebroadcast.LiveBroadcastFragment;
import main.home.province.ProvinceFragment;
import main.index.refresh.album.AlbumFragment;
import main.index.refresh.shortVideo.ShortVideoFragment;
import main.index.refresh.topic.TopicFragment;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

import utils.Utility;

/**
 * 媒体账号
 */

public class MediaAccountActivity extends BaseActivity {

    /**
     * Read from the "officialId" extra and sent with every request; the value "-1" hides the
     * follow button.
     */
    private String officialId;

    private ImageView close;
    private ImageView icon;
    private TextView name;
    private TextView focus;

    //栏目View
    private CustomTvLayout mCustomIndicatorLayout;
    private FrameLayout rl_head;
    private RelativeLayout rl_columnView;
    /**
     * Filled by showView, which only appends.
     */
    private List<ChannelModel> mChannelList = new ArrayList<>();
    /**
     * Nothing in this class assigns it, so invalidateColumn receives the default 0.
     */
    private int mColumnWidth; //栏目宽度
    /**
     * Rebuilt by initFragment; channels named "手机吧" get no entry, so it can be shorter than
     * mChannelList.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>(); //fragment

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_account_layout);

        // Dark status-bar icons to suit the white header.
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // Must be read before initview, because the follow button's visibility depends on it.
        officialId = getIntent().getStringExtra("officialId");
        initview();

        // The two requests are not ordered; either reply may arrive first.
        requestNewsColumn();

        isFocussed();
    }

    private void initview(){
        //栏目
        mCustomIndicatorLayout = (CustomTvLayout) findViewById(R.id.customIndicatorLayout);
        // The add button and the channel-switch header of the shared tab layout are not used on
        // this page.
        mCustomIndicatorLayout.findViewById(R.id.ll_topAdd).setVisibility(View.GONE);
        //切换栏目
        rl_head = (FrameLayout)mCustomIndicatorLayout.findViewById(R.id.rl_head);
        rl_head.setVisibility(View.GONE);
        rl_columnView = (RelativeLayout) mCustomIndicatorLayout.findViewById(R.id.rl_columnView);
        rl_columnView.setBackgroundColor(Color.WHITE);

        close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        name = (TextView) findViewById(R.id.name);
        icon = (ImageView) findViewById(R.id.icon);

        //关注
        focus = (TextView) findViewById(R.id.focus);
        // "-1" hides the button, any other non-empty id shows it, and null or empty leaves the
        // layout's own visibility. Calling equalsIgnoreCase on the literal keeps a null id from
        // throwing.
        if ("-1".equalsIgnoreCase(officialId)){
            focus.setVisibility(View.GONE);
        }else if (officialId != null && !officialId.isEmpty()) {
            Log.e("@@##","++++++111");
            focus.setVisibility(View.VISIBLE);
        }

        focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focus();
            }
        });


        // Any exception while filling the header is swallowed, leaving the name or icon blank.
        try {
            name.setText(getIntent().getStringExtra("officialName"));
            Glide.with(this).load(getIntent().getStringExtra("officialIcon")).into(icon);
        }catch (Exception e){}

    }

    //栏目
    private void requestNewsColumn() {
        // The reply goes to showView; failures and errors do nothing, so the page shows no tabs.
        RestClient.builder()
                .url("/app/officialChannel/OfficialList")
                .params("officialId", officialId)
                .loader(this, null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("getOfficialList==" + response);
                        showView(response);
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
    }



    //查询关注状态
    private void isFocussed(){

        // Runs whether or not the user is signed in, and has no failure or error handlers.
        final String param;
        param = getCpIdJson(officialId);
        Log.i("isFollow", param);
        RestClient.builder()
                .url("/app/officialFollow/queryFollow")
                .raw(param)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i("isFollow", response);

                        JSONObject json = null;
                        try {
                            json = new JSONObject(response);
                            // optString returns "" for a missing key, so only an explicit "yes"
                            // shows the followed label; anything else shows "+ 关注".
                            if (json.optString("follow").equals("yes")) {
                                focus.setText("已关注");
                                focus.setSelected(true);
                            } else {
                                focus.setText("+ 关注");
                                focus.setSelected(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }).build()
                .post();
    }

    /**
     * Builds a body such as {"officialId":"12","appId":...}, with the app id read from the
     * "mpp_appid" preference. A null cpId makes put drop the key, so the body then carries only
     * appId.
     */
    public String getCpIdJson(String cpId) {
        JSONObject json = new JSONObject();
        String param = "";
        try {
            json.put("officialId", cpId);
            json.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        param = json.toString();
        return param;
    }


    private void focus(){

        // Without sign-in, no request is sent: a toast asks the user to log in and LoginActivity
        // opens.
        if (!AccountManager.getSignState()) {
            ToastUtils.show(MediaAccountActivity.this, "请登录后操作");
            Intent intent = new Intent(MediaAccountActivity.this, LoginActivity.class);
            startActivity(intent);
            return;
        }

        final String param;
        param = getCpIdJson(officialId);
        Log.i("subscribeColumn", param);
        // The request carries no desired state, so the button's new state comes entirely from the
        // "code" in the reply.
        RestClient.builder()
                .url("/app/officialFollow/follow")
                .raw(param)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt yields 0 when "code" is missing, so a reply of {} shows the
                            // unfollowed label rather than a toast. Any code other than 1 or 0
                            // shows the server's "message".
                            if (jsonObject.optInt("code") == 1) {
                                focus.setText("已关注");
                                focus.setSelected(true);

                            } else if (jsonObject.optInt("code") == 0) {
                                focus.setText("+ 关注");
                                focus.setSelected(false);

                            } else {
                                ToastUtils.show(MediaAccountActivity.this, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.show(MediaAccountActivity.this, "Json解析异常！");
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
     * Any exception while parsing or building tabs is caught, leaving neither tabs nor the empty
     * notice.
     */
    private void showView(String jsonStr) {

        try {
            BaseChannelModel baseModel = FrameWorkCore.getJsonObject(
                    jsonStr, BaseChannelModel.class);
            // No rows means the empty notice is shown and no tabs are built.
            if (baseModel.getRows().isEmpty()) { //没有栏目
                findView(R.id.tv_news_empty).setVisibility(View.VISIBLE);
                return;
            }
            int mChannelNum = baseModel.getRows().size();
            for (int i = 0; i < mChannelNum; i++) { //全部栏目
                ChannelModel channelModel = baseModel.getRows().get(i);

                mChannelList.add(channelModel);

            }
            if (mChannelList.size()>0) {
                mCustomIndicatorLayout.initSelectColor();
                mCustomIndicatorLayout.initUnSelectColor();
                refreshChannelView();
                // Sends the channel list to RxBus subscribers under event code 281.
                RxBus.getDefault().post(new Event(281, mChannelList));
            }else {
                findView(R.id.tv_news_empty).setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {

        }
    }


    /**
     * 刷新TabLayout栏目视图
     */
    private void refreshChannelView() {
        initFragment(); //初始化Fragment
        // dp2px scales the 15dp gap and the 5dp side padding to this screen's density.
        int mColumnMargin = Utility.dp2px(this, 15.0f); //栏目间隔
        int mColumnTextPadding = Utility.dp2px(this, 5.0f); //栏目左右边距
        mCustomIndicatorLayout.invalidateColumn(mColumnMargin, mColumnTextPadding, mColumnWidth);
        mCustomIndicatorLayout.initTabColumn(this, mChannelList, 5);
        mCustomIndicatorLayout.setFragmentToViewPager(this, mChannelList, mFragments);
        // Selecting a tab only logs it and posts event 306 with "M1".
        mCustomIndicatorLayout.setmTabSelectListener(new CustomTvLayout.TabSelectListener() {
            @Override
            public void tabSelect(String name, String id, String type) {
                Log.e("====i=====", "选择i="+name);

                RxBus.getDefault().post(new Event(306, "M1"));
            }
        });

    }

    private void initFragment() {
        Log.e("initFragment==", "!!!!!");
        // Cleared so a repeated call does not stack duplicate fragments.
        mFragments.clear();
        int listSize = mChannelList.size();

        Fragment fragment;
        for (int i = 0; i < listSize; i++) {
            ChannelModel channel = mChannelList.get(i);

            String channelType = channel.getChannelType();
            Log.e("channelType==", channelType + channel.getOcName());
            // Type is checked before name. So a "C3" channel named "短视频" becomes a TopicFragment,
            // and only channels with none of these types reach the name checks.
            if ("C4".equals(channelType)) {
                WebViewFragment webFragment = WebViewFragment.newInstance(channel.getChannelH5());
                mFragments.add(webFragment);
            }else if ("C3".equals(channelType)) {
                TopicFragment topicFragment = new TopicFragment();
                mFragments.add(topicFragment);
            }else if ("C11".equals(channelType)) {
                fragment = new AlbumFragment();
                mFragments.add(fragment);
            }else if ("C9".equals(channelType)) {
                fragment = new MapFragment();
                mFragments.add(fragment);
            }else if ("C10".equals(channelType)) {
                fragment = new LiveBroadcastFragment();
                mFragments.add(fragment);
            }else if ("测试1".equals(channel.getChannelName())) {
                // ProvinceFragment is keyed by channelId, while the default InforFragment below is
                // keyed by ocId.
                fragment = ProvinceFragment.newInstance(String.valueOf(channel.getChannelId()));
                mFragments.add(fragment);
            }  else if("手机吧".equals(channel.getChannelName())){
                //该栏目不添加页面
            }else if("短视频".equals(channel.getChannelName())){
                channel.getChannelId();
                fragment = new ShortVideoFragment();
                mFragments.add(fragment);
            } else {
                fragment = InforFragment.newInstance(String.valueOf(channel.getOcId()));
                mFragments.add(fragment);
            }
        }
    }

    /**
     * Launches this page with the extras onCreate and initview read; pass "-1" as officialId to
     * hide the follow button.
     */
    public static void start(Context context, String officialId, String officialName, String officialIcon) {
        Intent intent = new Intent(context, MediaAccountActivity.class);
        intent.putExtra("officialId", officialId);
        intent.putExtra("officialIcon", officialIcon);
        intent.putExtra("officialName", officialName);
        context.startActivity(intent);
    }
}
