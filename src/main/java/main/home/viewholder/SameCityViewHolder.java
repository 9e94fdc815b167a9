/*
 * Shows a section's sub-channels as tabs in a CustomTvLayout. bindData records the section,
 * context and fragment manager, then starts an asynchronous GET for the section's channel cards.
 * On success, showView replaces mChannelList with the returned rows, and refreshChannelView
 * rebuilds viewPagerList from the channel ids and passes both to the indicator layout. Replies
 * that arrive after the holder was rebound to another section are dropped by comparing section
 * ids.
 */
package main.home.viewholder;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.calnolor.business.R;

import core.app.FrameWorkCore;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;

import java.util.ArrayList;
import java.util.List;

import main.home.bean.BaseChannelModel;
import main.home.bean.ChannelModel;
import main.index.refresh.map.CustomTvLayout;

import org.json.JSONObject;

public class SameCityViewHolder extends RecyclerView.ViewHolder {


    private CustomTvLayout mCustomIndicatorLayout;
    //小频道
    private List<ChannelModel> mChannelList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Channel ids in server order, rebuilt by initFragment and passed to the indicator layout as
     * its pages.
     */
    private List<String> viewPagerList = new ArrayList<>();
    private Context mContext;
    /**
     * Section of the latest bind; replies for any other section are ignored.
     */
    private String mSectionId;
    FragmentManager fragmentManager;

    public SameCityViewHolder(@NonNull View itemView) {
        super(itemView);
        mCustomIndicatorLayout = itemView.findViewById(R.id.customIndicatorLayout);
        // Parts of the indicator layout are hidden once here, so the layout only shows the channel
        // tabs.
        mCustomIndicatorLayout.findViewById(R.id.ll_topAdd).setVisibility(View.GONE);
        mCustomIndicatorLayout.findViewById(R.id.rl_head).setVisibility(View.GONE);
        mCustomIndicatorLayout.findViewById(R.id.rl_columnView).setBackgroundColor(Color.WHITE);
    }

    /**
     * Fields must be set before the request starts, because the success callback reads them later.
     * The context must be an AppCompatActivity for the cast in refreshChannelView.
     */
    public void bindData(Context mContext, JSONObject data, FragmentManager fragmentManager) {
        if (data == null) {
            return;
        }
        try {
            this.mSectionId = data.optString("sectionId");
            this.fragmentManager = fragmentManager;
            this.mContext = mContext;
            //获取频道
            requestNewsColumn(data.optString("sectionId"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取频道数据
     */
    private void requestNewsColumn(String sectionId) {
        // Failures and error codes are ignored, so the tabs from the previous reply stay on
        // screen.
        RestClient.builder()
                .url("/plate/cmsPlateChcard/Applist")
                .params("sectionId", sectionId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("getCmsPlateChcard==" + response);
                        // A recycled holder rebound to another section may still get the older
                        // reply; comparing with mSectionId keeps that reply from overwriting the
                        // new section.
                        if (!sectionId.equals(mSectionId)) {
                            return;
                        }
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

    /**
     * 解析频道数据并刷新频道列表
     *
     * @param response
     */
    private void showView(String response) {
        // Any parse or UI exception is logged, leaving the previous tabs.
        try {
            BaseChannelModel mChannelModel = FrameWorkCore.getJsonObject(response, BaseChannelModel.class);
            // An empty row list keeps the existing channels; only a non-empty reply clears and
            // replaces them.
            if (mChannelModel.getRows().isEmpty()) {
                return;
            }
            // Cleared before refilling, so channels from earlier replies don't pile up.
            mChannelList.clear();

            int size = mChannelModel.getRows().size();
            for (int i = 0; i < size; i++) {
                ChannelModel bean = mChannelModel.getRows().get(i);
                mChannelList.add(bean);
            }
            if (mChannelList.size() > 0) {
                {
                    mCustomIndicatorLayout.initSelectColor();
                    mCustomIndicatorLayout.initUnSelectColor();

                    refreshChannelView();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新频道列表
     */
    private void refreshChannelView() {
        initFragment();
        // A non-Activity context makes this cast throw ClassCastException; since this runs inside
        // showView's try block, the exception is printed there.
        mCustomIndicatorLayout.initCityTabColumn((AppCompatActivity) mContext, mChannelList, 5);
        mCustomIndicatorLayout.setViewToViewPager(mContext, viewPagerList);

        Log.d("fragmentManager5:", fragmentManager + "");


        //设置ViewPager滑动界面切换监听
        mCustomIndicatorLayout.setmTabSelectListener(new CustomTvLayout.TabSelectListener() {
            @Override
            public void tabSelect(String text, String position, String columnId) {
                Log.e("====i=====", "选择i=" + text);
            }
        });
    }

    /**
     * 初始化fragment页面
     */
    private void initFragment() {
        Log.e("initFragment==", "!!!!!");
        // Cleared first, so viewPagerList always matches mChannelList one-to-one and in order.
        viewPagerList.clear();
        int size = mChannelList.size();
        for (int i = 0; i < size; i++) {
            ChannelModel chCardBean = mChannelList.get(i);

            Log.e("ChcardName==", chCardBean.getChcardName());

            String channelId = chCardBean.getId();//获取id
            viewPagerList.add(channelId);
        }


    }
}
