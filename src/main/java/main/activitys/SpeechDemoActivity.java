/*
 * Shows a ViewPager banner of three hard-coded entries through PicBannerAdapter: onCreate sets the
 * layout and calls initAdapter, which builds the beans and attaches the adapter, while the other
 * lifecycle overrides only call super and onClick does nothing.
 */
package main.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.calnolor.business.R;

import core.appwidget.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import main.activitys.newsDetail.adapter.PicBannerAdapter;
import main.activitys.newsDetail.bean.PicBannerBean;

public class SpeechDemoActivity extends BaseActivity implements View.OnClickListener {
    private static String TAG = SpeechDemoActivity.class.getSimpleName();
    private PicBannerAdapter mAdapter;
    // 权限请求码
    public static final int PERMISSION_REQUEST_CODE = 1000;
    private ViewPager img_banner;

    @Override
    @SuppressLint("ShowToast")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vocal_identify);


        initAdapter();
    }

    /**
     * Pairs picStr[i] with titleStr[i]; the loop runs over picStr.length, so titleStr must have at
     * least as many entries, and every bean gets the same title.
     */
    private void initAdapter() {
        String[] picStr = {"http://203.0.113.1:9001/dfs/file/advStart/2020/07/03/bb1ece50927946a53715a03c872ac6a4.png",
                "http://203.0.113.1:9001/dfs/file/advStart/2020/07/03/3edb5943e16d6cb16a1bb0e1217548f2.png",
                "http://203.0.113.1:9001/dfs/file/advStart/2020/07/03/e2fc758285e6d0b2f0b02a826f828bd7.png"};

        String[] titleStr = {"求你们点开看看，我笑到口水都流出来了！！！鹅，奖杯倒也不必做得这么实诚[允悲][允悲][允悲] #王俊凯两次拿奖杯的样子# \u200b",
                "薇娅，本名黄薇，1985年出生于安徽省庐江县 ，全球好物推荐官，淘宝第一主播，2018年雅加达亚运会火炬手，阿里巴巴2019脱贫攻坚公益主播，淘宝十大公益扶贫主播、一带一路泰国商品推荐大使 。2019年3月25日，获得\"国家的宝藏妙物官\"称号，同年4月11...\u200b",
                "求你们点开看看，我笑到口水都流出来了！！！鹅，奖杯倒也不必做得这么实诚[允悲][允悲][允悲] #王俊凯两次拿奖杯的样子# \u200b"};


        List<PicBannerBean> list = new ArrayList<>();
        for (int i = 0; i < picStr.length; i++) {
            PicBannerBean picBannerBean = new PicBannerBean();
            picBannerBean.setTitle("换种方式爱你：提拉米苏");
            picBannerBean.setDesc(titleStr[i]);
            picBannerBean.setImages(picStr[i]);
            list.add(picBannerBean);
        }


        // Looked up after setContentView in onCreate, so the pager exists by the time the adapter,
        // built from the list and this activity, is attached.
        img_banner = (ViewPager) findViewById(R.id.img_banner);
        mAdapter = new PicBannerAdapter(list, this);
        img_banner.setAdapter(mAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {

    }

}
