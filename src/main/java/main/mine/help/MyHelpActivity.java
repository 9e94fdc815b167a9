/*
 * Shows a screen with a fixed title and a back arrow in the toolbar of
 * activity_titlt_frame_layout, and places a MyHelpFragment in the id_root container; that fragment
 * loads and lists the entries. Other screens open it through start, and onCreate sets the layout
 * before initViews so the toolbar and container views can be found.
 */
package main.mine.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;

public class MyHelpActivity extends BaseActivity {
    private static final String TAG = "MyHelpActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titlt_frame_layout);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initViews();
    }


    private void initViews() {
        TextView mTitle = findViewById(R.id.toolbar_title);
        mTitle.setText("我的举报");
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only closes this activity; no result is handed back.
                finish();
            }
        });

        // The fragment is added only when none was restored, so after a configuration change
        // id_root still holds a single fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.id_root) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            MyHelpFragment mAskFragment = new MyHelpFragment();
            transaction.add(R.id.id_root, mAskFragment).commit();
        }
    }


    /**
     * Launches with a plain intent carrying no extras; the hosted fragment needs no arguments
     * because it fetches its own list.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyHelpActivity.class);
        context.startActivity(starter);
    }
}
