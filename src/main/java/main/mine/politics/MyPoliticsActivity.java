/*
 * Hosts one screen that shows a MyPoliticsFragment under a fixed title. start launches it,
 * onCreate sets the titled frame layout with dark status-bar text, and initViews makes the back
 * arrow finish the activity and places the fragment in the id_root container.
 */
package main.mine.politics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;

public class MyPoliticsActivity extends BaseActivity {

    private static final String TAG = "MyPoliticsActivity";


    /**
     * Only a Context is needed, because the Intent carries no extras and the screen takes no
     * arguments.
     */
    public static void start(Context context) {
        final Intent intent = new Intent(context, MyPoliticsActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titlt_frame_layout);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Must run after setContentView, because it looks up toolbar_title, arrow_back and id_root
        // in the inflated layout.
        initViews();
    }

    private void initViews() {
        final TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("我的问政");
        View mArrowBack = findViewById(R.id.arrow_back);
        mArrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The fragment is added only when the container does not already hold a restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.id_root) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            MyPoliticsFragment fragment = new MyPoliticsFragment();
            transaction.add(R.id.id_root, fragment).commit();
        }
    }

}
