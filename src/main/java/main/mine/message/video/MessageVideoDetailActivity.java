/*
 * Shows a single short video full screen. start puts a video id into the launching intent, and
 * onCreate sets up the bar and layout. initView then hides the loading widget, wires the back
 * arrow and adds a MessageShortVideoFragment built from that id into the amber_video_fragment
 * container.
 */
package main.mine.message.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import com.calnolor.business.R;

import core.appwidget.BaseActivity;

import widget.CustomLoading;

/**
 * 功能:消息抖音条
 */

public class MessageVideoDetailActivity extends BaseActivity {

    /**
     * Intent extra key that start writes and initView reads back, so both sides must use this same
     * constant.
     */
    private static final String KEY_VIDEO_ID = "key_video_id";

    private ImageView mLeftArrow;

    /**
     * Shared click handler; only the back arrow is registered with it, so any other view id falls
     * into the empty default branch.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_douyin_main_left:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar(false);
        setContentView(R.layout.activity_amber_video);
        initView();
    }

    private void initView() {
        mLeftArrow = (ImageView) findViewById(R.id.iv_douyin_main_left);
        CustomLoading mCustomLoading = findViewById(R.id.amber_loading);
        mCustomLoading.setVisibility(View.GONE);
        initAction();
        Intent intent = getIntent();
        // The findFragmentById check skips the add when the container already holds a fragment,
        // for example after the system recreates the activity and restores its fragments, so a
        // second video fragment is not stacked on top.
        if (intent != null && getSupportFragmentManager().findFragmentById(R.id.amber_video_fragment) == null) {
            String videoId = intent.getStringExtra(KEY_VIDEO_ID);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            MessageShortVideoFragment shortVideoFragment = (MessageShortVideoFragment) MessageShortVideoFragment.newInstance(videoId);
            ft.add(R.id.amber_video_fragment, shortVideoFragment);
            // commitAllowingStateLoss lets the add go through even after state has been saved,
            // accepting that the transaction is lost in that case instead of throwing.
            ft.commitAllowingStateLoss();
        }
    }

    private void initAction() {
        mLeftArrow.setOnClickListener(mOnClickListener);
    }

    public static void start(Context context, String videoId) {
        Intent intent = new Intent(context, MessageVideoDetailActivity.class);
        intent.putExtra(KEY_VIDEO_ID, videoId);
        context.startActivity(intent);
    }
}
