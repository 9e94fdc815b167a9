/*
 * Hosts a tabbed live screen whose visible tabs come from a digit string passed in the launch
 * intent. start packs the title and that string as extras, and initViews reads them back, hides
 * every tab, reveals the tab for each digit and opens the first digit's fragment. Tab clicks and
 * the initial setup share closeAll to clear highlights and showFragment to swap fragments, which
 * tracks the visible one in currentFragment. Digits 1 to 5 map to the area, radio, pro, ah and
 * city tabs respectively, each with its own fragment from getFragment.
 */
package main.home.likesee;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.calnolor.business.R;

import core.appwidget.BaseActivity;

import main.home.livebroadcast.LiveAreaChildFragment;
import main.home.livebroadcast.LiveChildFragment;
import main.home.livebroadcast.LiveProChildGbFragment;

import widget.LazyFragment;

public class FunctionLiveActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Raw string from the intent; the characters after its first nine are the tab digits.
     */
    private String featuresOutUrl;
    private String title;
    private RelativeLayout live_tab_area, live_tab_city, live_tab_pro, live_tab_radio;
    private RelativeLayout live_tab_ah;
    private TextView live_text_ah;
    private View b_line_ah;
    private View b_line, b_line_city, b_line_area, b_line_radio;
    private TextView live_text_pro, live_text_city, live_text_area,radio_text_area;
    private LinearLayout ll_top;
        
    /**
     * Fragment now shown in the container, null until the first showFragment call; showFragment
     * hides it before showing another one.
     */
    private LazyFragment currentFragment;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.livebroadcast_layout);
        initViews();
    }

    /**
     * The two extra keys written here are the ones initViews reads back, so renaming a key on one
     * side only breaks the screen.
     */
    public static void start(Context context, String title, String featuresOutUrl){
        Intent intent = new Intent(context,FunctionLiveActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("featuresOutUrl",featuresOutUrl);
        Log.e("@@##", "++++++featuresOutUrl" + featuresOutUrl);
        context.startActivity(intent);
    }


    protected void initViews() {
        b_line = this.findView(R.id.b_line);
        b_line_city = findView(R.id.b_line_city);
        b_line_area = findView(R.id.b_line_area);
        b_line_radio = findView(R.id.b_line_radio);
        b_line_ah = findView(R.id.b_line_ah);
        live_text_pro = (TextView) findView(R.id.live_text_pro);
        live_text_city = (TextView) findView(R.id.live_text_city);
        live_text_area = (TextView) findView(R.id.live_text_area);
        radio_text_area = (TextView) findView(R.id.radio_text_area);
        live_text_ah = (TextView) findView(R.id.live_text_ah);
        live_tab_pro = (RelativeLayout) findView(R.id.live_tab_pro);
        live_tab_city = (RelativeLayout) findView(R.id.live_tab_city);
        live_tab_area = (RelativeLayout) findView(R.id.live_tab_area);
        live_tab_radio = (RelativeLayout) findView(R.id.live_tab_radio);
        live_tab_ah = (RelativeLayout) findView(R.id.live_tab_ah);
        live_tab_pro.setOnClickListener(this);
        live_tab_city.setOnClickListener(this);
        live_tab_area.setOnClickListener(this);
        live_tab_radio.setOnClickListener(this);
        live_tab_ah.setOnClickListener(this);

        ll_top = (LinearLayout) findView(R.id.ll_top);

        View rl_title = findView(R.id.rl_title);
        rl_title.setVisibility(View.VISIBLE);
        findView(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionLiveActivity.this.finish();
            }
        });               
        
        // Highlights are cleared before the loop below marks the starting tab, so only one
        // underline and blue label remain.
        closeAll();
        featuresOutUrl = getIntent().getStringExtra("featuresOutUrl");
        title = getIntent().getStringExtra("title");

        // Strings shorter than nine characters are used whole; otherwise the first nine are
        // dropped, so a twelve-character value yields its last three characters as the digit list.
        String liveType = featuresOutUrl.length() < 9 ? featuresOutUrl : featuresOutUrl.substring(9);
        Log.e("@@##", "++++++liveType" + liveType);
        Log.e("@@##", "++++++liveType" + liveType.length());

        // A single digit leaves nothing to switch between, so the tab row ll_top is hidden.
        if (liveType.length() == 1){ //如果只有一个直播

            ll_top.setVisibility(View.GONE);

        }else {

            ll_top.setVisibility(View.VISIBLE);

        }
        // All tabs start hidden so that the loop below shows only the ones listed in liveType. For
        // tab 2, the whole live_tab_radio container is hidden.
        live_tab_pro.setVisibility(View.GONE);
        live_tab_city.setVisibility(View.GONE);
        live_tab_ah.setVisibility(View.GONE);
        live_tab_area.setVisibility(View.GONE);
        live_tab_radio.setVisibility(View.GONE);
        
        // For liveType "31" the loop reveals the pro and area tabs, and tab 3 opens highlighted
        // because it comes first.
        for (int i=0;i<liveType.length();i++){

            Log.e("@@##", "++++++iii"+ i);

            // Each pass reads the first digit, not digit i, so every pass picks the same starting
            // tab; after the first pass showFragment returns early because that fragment is
            // already current.
            int index = liveType.charAt(0)-'0';
            showFragment(index);
            if (index == 3) {
                b_line.setVisibility(View.VISIBLE);
                live_text_pro.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            } else if (index == 5) {
                b_line_city.setVisibility(View.VISIBLE);
                live_text_city.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            } else if (index == 4){
                b_line_ah.setVisibility(View.VISIBLE);
                live_text_ah.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            } else if (index == 1){
                b_line_area.setVisibility(View.VISIBLE);
                live_text_area.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            } else if (index == 2){
                b_line_radio.setVisibility(View.VISIBLE);
                radio_text_area.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            }


            // Digit i decides which tab is revealed; digits outside 1 to 5 reveal nothing.
            int index_i = liveType.charAt(i)-'0';
            Log.e("@@##", "++++++index"+ index_i);

            if (index_i == 3){
                live_tab_pro.setVisibility(View.VISIBLE);
            }else if (index_i == 5){
                live_tab_city.setVisibility(View.VISIBLE);
            }else if (index_i == 4){
                live_tab_ah.setVisibility(View.VISIBLE);
            }else if (index_i == 1){
                live_tab_area.setVisibility(View.VISIBLE);
            }else if (index_i == 2){
                live_tab_radio.setVisibility(View.VISIBLE);
            }
        }


        TextView title_label = (TextView) findView(R.id.title_label);
        title_label.setText(title);
        
    }

    @Override
    public void onClick(View view) {
        // Every branch follows one order: clear all highlights, mark the tapped tab, swap the
        // fragment, then report the click through TvStationInsertCode with a per-tab code and
        // label.
        int i = view.getId();
        closeAll();
        if (i == R.id.live_tab_pro) {


            b_line.setVisibility(View.VISIBLE);
            live_text_pro.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            showFragment(3);

            TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK","771","S_ZB_AHT","现场直播","","",null);

        } else if (i == R.id.live_tab_city) {


            b_line_city.setVisibility(View.VISIBLE);

            live_text_city.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            showFragment(5);

            TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK","771","S_ZB_SXT","中央台","","",null);


        }else if (i == R.id.live_tab_ah) {


            b_line_ah.setVisibility(View.VISIBLE);
            live_text_ah.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            showFragment(4);

            TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK","771","S_ZB_XC","安徽台","","",null);

        }else if(i == R.id.live_tab_area){

            b_line_area.setVisibility(View.VISIBLE);
            live_text_area.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            showFragment(1);
            TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK","771","S_ZB_XC","看电视","","",null);

        }else if(i == R.id.live_tab_radio){

            b_line_radio.setVisibility(View.VISIBLE);
            radio_text_area.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            showFragment(2);

            TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK","771","S_ZB_XC","听广播","","",null);


        }
    }


    /**
     * 重置所有Tab颜色并隐藏线条
     */

    private void closeAll() {
        // Underlines go INVISIBLE rather than GONE, so they keep their space and the tab labels do
        // not shift when the selection changes.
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

    /**
     * Fragments are cached in the FragmentManager with the tab digit as tag, for example "3", so
     * returning to a tab reuses the existing instance instead of calling getFragment again.
     */
    private void showFragment(int index) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        LazyFragment fragment = (LazyFragment) supportFragmentManager.findFragmentByTag(index + "");
        if (fragment == null) {
            fragment = getFragment(index);
        }
        if (currentFragment != null){
            // Selecting the tab that is already showing does nothing and leaves the transaction
            // uncommitted.
            if (currentFragment.equals(fragment)) return;
            fragmentTransaction.hide(currentFragment);
        }
        if (fragment.isAdded()){
            fragmentTransaction.show(fragment);
        }else {
            fragmentTransaction.add(R.id.container,fragment,index + "");
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved;
        // executePendingTransactions then applies it at once, so the fragment is attached before
        // it becomes currentFragment and a later tag lookup finds it.
        fragmentTransaction.commitAllowingStateLoss();
        supportFragmentManager.executePendingTransactions();
        currentFragment = fragment;
    }
    
    /**
     * Only digits 1 to 5 have a fragment; any other index returns null.
     */
    private LazyFragment getFragment(int index){
        switch (index) {
            case 3:
                // Tabs 3 and 2 both pass 0, but to different fragment classes, while the
                // LiveChildFragment tabs pass their own digit.
                return LiveAreaChildFragment.newInstance(0);
            case 5:
                    return LiveChildFragment.newInstance(5);
            case 4:
                    return LiveChildFragment.newInstance(4);
            case 1:
                return LiveChildFragment.newInstance(1);
            case 2:
                return LiveProChildGbFragment.newInstance(0);
        }
        return null;
    }

}
