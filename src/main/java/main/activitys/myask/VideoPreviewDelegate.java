/*
 * Plays a single video preview inside a delegate. The path arrives through putNewBundle under
 * video_path, and onBindView then finds the player and back button and starts playback. The back
 * button pops this delegate, and onDestroy stops playback once the player exists.
 */
package main.activitys.myask;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.calnolor.business.R;

import core.delegates.FrameWorkDelegate;

import ralretec.ijkplayer.widget.media.IjkVideoView;

public class VideoPreviewDelegate extends FrameWorkDelegate {

    private IjkVideoView preview_video_player;
    private TextView tv_ask_question_header_back;
    private String mVideoPath;

    @Override
    public Object setLayout() {
        return R.layout.video_preview_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initView();
        initListener();
        startVideo();
    }

    /**
     * Plays whatever mVideoPath holds, so putNewBundle must run before the view is bound.
     */
    private void startVideo() {
        preview_video_player.setVideoPath(mVideoPath);
        preview_video_player.start();
    }

    private void initListener() {
        tv_ask_question_header_back.setOnClickListener(mOnClickListener);
    }

    private void initView() {
        preview_video_player = $(R.id.preview_video_player);
        tv_ask_question_header_back = $(R.id.tv_ask_question_header_back);
    }

    @Override
    public void allowPermission() {

    }

    @Override
    public void denyPermission() {

    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.tv_ask_question_header_back) {
                getSupportDelegate().pop();
            }
        }
    };

    @Override
    public void putNewBundle(Bundle newBundle) {
        super.putNewBundle(newBundle);
        // This is the only place mVideoPath is set; startVideo reads it.
        mVideoPath = newBundle.getString("video_path");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is set only after initView has run.
        if (preview_video_player != null) {
            preview_video_player.stopPlayback();
        }
    }
}
