/*
 * Shows the items of one tag of a topic. It reads the topic id, tag id and title from its intent
 * and puts the title in the toolbar. It then hands the two ids to a FragmentTopicListDetail
 * through its arguments, and that fragment goes into fl_content.
 */
package main.index.refresh.topic.topicdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;

public class TopicListActivity extends BaseActivity {
    private String topicId;
    private String contTypeId;
    private String title;
    private TextView toolbar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_video_layout);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        topicId = getIntent().getStringExtra("id");
        contTypeId = getIntent().getStringExtra("contTypeId");
        title = getIntent().getStringExtra("title");
        toolbar_title.setText(title);
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        // The fragment and its arguments are built on every create, but they are committed below
        // only when there is no saved state.
        FragmentTopicListDetail fragmentTopicListDetail=new FragmentTopicListDetail();
        Bundle bundle=new Bundle();
        bundle.putString("id",topicId);
        bundle.putString("contTypeId",contTypeId);
        fragmentTopicListDetail.setArguments(bundle);
        FragmentManager fm=getSupportFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();
        // The fragment is added only on first creation. When state is restored, the fragment
        // manager brings back the existing one in fl_content.
        if (savedInstanceState == null) {
            ft.add(R.id.fl_content,fragmentTopicListDetail).commit();
        }

    }

    /**
     * Passes only id and title. The tag buttons in TopicDetailActivity build their own intent that
     * also carries contTypeId, so an activity started here gives the fragment a null contTypeId.
     */
    public static void start(Context context,String id,String title){
        Intent intent=new Intent(context,TopicListActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }
}
