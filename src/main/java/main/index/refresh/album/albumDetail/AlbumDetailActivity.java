/*
 * Opens an album's detail screen. The title from the launching intent goes in the toolbar, and the
 * album id is handed to a FragmentAlbumDetail placed in fl_content. Callers launch it through
 * start or startNewFlag, which both put the same "id" and "title" extras.
 */
package main.index.refresh.album.albumDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;

/**
 * Des: 专辑详情
 */
public class AlbumDetailActivity extends BaseActivity {
    private TextView toolbar_title;
    private String id_2, title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_video_layout);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        // Either extra is null if the intent omits it, in which case the fragment receives a null
        // id.
        id_2 = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        toolbar_title.setText(title);
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragment and its arguments are built on every creation, but the fragment is
        // committed only in the branch below.
        FragmentAlbumDetail fragment = new FragmentAlbumDetail();
        Bundle bundle = new Bundle();
        bundle.putString("id", id_2);
        fragment.setArguments(bundle);
        // The fragment is added on first creation only; a recreated activity keeps the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }

    public static void start(Context context, String id, String title) {
        Intent starter = new Intent(context, AlbumDetailActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, such as the
     * application context, where Android requires that flag.
     */
    public static void startNewFlag(Context context, String id, String title) {
        Intent starter = new Intent(context, AlbumDetailActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("title", title);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }
}
