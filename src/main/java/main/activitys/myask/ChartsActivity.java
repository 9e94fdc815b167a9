/*
 * Hosts three chart tabs (sum, hot and the one with id rl_guanzhu) inside one fragment container.
 * The intent extra hotType selects the first tab: 0, 1 or 2 clicks the matching tab, and any other
 * value clicks the sum tab. Every tab click goes through onClick, which moves the underline and
 * calls showFragment. showFragment reuses each fragment by a tag equal to its position and hides
 * the one tracked in currentFragment.
 */
package main.activitys.myask;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;

import main.activitys.myask.fragment.ChartsFragment;

import widget.LazyFragment;

public class ChartsActivity extends BaseActivity implements View.OnClickListener {


    private final String TAG = "ChartsActivity";
    private TextView title;
    private RelativeLayout rl_sum , rl_hot , rl_guanzhu , arrow_back,toolbar;
    private View b_sum ,b_hot , b_guanzhu;
    private int hotType;
    /**
     * The fragment now shown; showFragment hides it on the next switch and then replaces it with
     * the new one.
     */
    private LazyFragment currentFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_charts);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

        initViews();
    }

    private void initViews() {
        title = (TextView) findView(R.id.tv_title);

        rl_sum = (RelativeLayout) findView(R.id.rl_sum);
        rl_hot = (RelativeLayout) findView(R.id.rl_hot);

        b_sum = findView(R.id.b_sum);
        b_hot = findView(R.id.b_hot);
        b_guanzhu = findView(R.id.b_guanzhu);

        rl_guanzhu   = (RelativeLayout) findView(R.id.rl_guanzhu);

        arrow_back = (RelativeLayout) findView(R.id.arrow_back);

        toolbar   = (RelativeLayout) findView(R.id.rl_toolbar);


        arrow_back.setOnClickListener(this);
        rl_sum.setOnClickListener(this);
        rl_hot.setOnClickListener(this);
        rl_guanzhu.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            hotType = intent.getIntExtra("hotType",0);

            // performClick sends the initial choice through onClick, so the first tab is selected
            // by the same logic as a user tap.
            if (hotType == 0){
                rl_sum.performClick();
            }else if (hotType == 1){
                rl_hot.performClick();
            }else if (hotType == 2){
                rl_guanzhu.performClick();
            }else{
                rl_sum.performClick();
            }
        }
        
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        // All three underlines are hidden first so only the chosen tab's stays visible; the back
        // arrow also clears them just before finishing.
        b_sum.setVisibility(View.GONE);
        b_hot.setVisibility(View.GONE);
        b_guanzhu.setVisibility(View.GONE);


        if (id == R.id.arrow_back) {
            finish();
            return;
        } else if (id == R.id.rl_sum) {
            b_sum.setVisibility(View.VISIBLE);
            showFragment(0);
        } else if (id == R.id.rl_hot) {
            b_hot.setVisibility(View.VISIBLE);
            showFragment(1);
        } else if (id == R.id.rl_guanzhu) {
            b_guanzhu.setVisibility(View.VISIBLE);
            showFragment(2);
        }

    }

    private void showFragment(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The tag is the position as a string, for example "1" for the hot tab, so a fragment the
        // manager already holds is reused instead of a second one being created.
        LazyFragment lazyFragment = (LazyFragment) fragmentManager.findFragmentByTag(position + "");

        if (null == lazyFragment) {
            lazyFragment = getFragment(position);
        }


        LazyFragment fragment = currentFragment;
        if (fragment != null) {
            // Tapping the tab already shown returns before anything is committed.
            if (fragment.equals(lazyFragment)) return;
            transaction.hide(fragment);
        }

        if (lazyFragment.isAdded()) {
            transaction.show(lazyFragment);
        } else {
            transaction.add(R.id.charts_container, lazyFragment, position + "");
        }


        // commitAllowingStateLoss avoids the exception thrown when committing after state is
        // saved. executePendingTransactions applies the change at once, so the next
        // findFragmentByTag sees the added fragment.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();

        currentFragment = lazyFragment;


    }


    private LazyFragment getFragment(int position) {
        // The tab position is passed to ChartsFragment so each instance knows which chart to show.
        return ChartsFragment.newInstance(position);
    }


}
