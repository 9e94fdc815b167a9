/*
 * Shows a single news fragment under a title bar, set up from the title and channel id that start
 * puts in the launch intent. onCreate reads both extras before initViews, which sets the title
 * label and calls showFragment(0). showFragment reuses the fragment tagged "0" if the manager
 * already holds one, and otherwise builds it through getFragment.
 */
package main.home.likesee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnolor.business.R;

import core.appwidget.BaseActivity;

import widget.LazyFragment;

public class FunctionNewsActivity extends BaseActivity {
    
    private RelativeLayout rl_title;
    private ImageView back_img;
    private String title;
    private TextView title_label;
    /**
     * Static, so it holds the application context of the last context given to start and is not cleared here.
     */
    private static Context mContext;
    /**
     * Replaced in onCreate by the channelId extra.
     */
    private String mChanelId = "";
    
    private LazyFragment currentFragment;

    public static void start(Context context,String title,String channelId){
        Intent starter = new Intent(context, FunctionNewsActivity.class);
        mContext = context.getApplicationContext();
        starter.putExtra("title",title);
        starter.putExtra("channelId",channelId);
        context.startActivity(starter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.function_news_layout);
        // Read before initViews because getFragment, reached from initViews, builds the fragment
        // from these two values.
        mChanelId = getIntent().getStringExtra("channelId");
        title = getIntent().getStringExtra("title");
        initViews();
    }

    public void initViews() {
        rl_title = (RelativeLayout) findView(R.id.rl_title);
        rl_title.setVisibility(View.VISIBLE);
        back_img = (ImageView) findView(R.id.back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });
        title_label = (TextView) findView(R.id.title_label);
        title_label.setText(title);
        showFragment(0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void showFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();

        // Tag "0" is the only tag used, so a fragment the manager restored on recreation is found
        // here and reused instead of a second one being added.
        LazyFragment fragment = (LazyFragment) fragmentManager.findFragmentByTag(index + "");
        if (fragment == null) {
            fragment = getFragment();
        }

        if (currentFragment != null) {
            if (currentFragment.equals(fragment)) return;
            fragmentTransaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.container, fragment, index + "");
        }
        // Committed allowing state loss and executed at once, so currentFragment refers to a
        // fragment that is already attached.
        fragmentTransaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        currentFragment = fragment;

    }


    /**
     * No index is taken, since there is only one fragment; String.valueOf turns a null channel id
     * into the text "null", and the visible hint is set to true before the fragment is added.
     */
    private LazyFragment getFragment() {
        LikeSeeFragment likeSeeFragment = LikeSeeFragment.newInstance(String.valueOf(mChanelId),title);
        likeSeeFragment.setUserVisibleHint(true);
        return likeSeeFragment;
    }
}
