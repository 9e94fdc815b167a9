/*
 * Shows the "start self-rescue" screen, which plays a bundled alarm clip on a loop at full music
 * volume and toggles it with one image. It reuses the high-tone layout, so it binds the same view
 * ids. onCreate binds the views and creates the player in intView. initData then sets the title
 * and volume, prepares the clip and simulates a tap to start playback. The sosOn flag tracks
 * whether the clip should be sounding. onDestroy pauses and then releases the player.
 */
package main.saveSelf;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;

import java.io.IOException;

public class MapSaveActivity extends BaseActivity {

    /**
     * Shared by the tap handler, initData and onDestroy; it is created in intView before initData
     * gives it a source.
     */
    MediaPlayer mediaPlayer;

    private AppCompatTextView mTitle = null;

    /**
     * False at start, so the simulated tap in initData turns playback on.
     */
    private boolean sosOn = false;
    private ImageView sos_img;
    private TextView sos_tet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout file is the same one the high-tone screen uses; only the title text set in
        // initData differs.
        setContentView(R.layout.high_voice);

        initStatusBarHeight();

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        intView();

        // Has to come after intView, which assigns every view and the player this method touches.
        initData();
    }

    private void intView() {
        mTitle = findView(R.id.tv_title);

        findView(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sos_img = findView(R.id.sos_img);
        sos_tet = findView(R.id.sos_tet);
        mediaPlayer = new MediaPlayer();

        sos_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sosOn) {
                    sosOn = false;
                    sos_tet.setText("高频音：关");
                    mediaPlayer.pause();
                } else {
                    sosOn = true;
                    sos_tet.setText("高频音：开");
                    mediaPlayer.start();
                }
            }
        });
    }

    private void initData() {
        mTitle.setText("发起自救");

        // Sets the music stream to its maximum level and shows the system volume panel while doing
        // so.
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //实际上就是设置音量
        am.setStreamVolume(AudioManager.STREAM_MUSIC,//音频类型
                am.getStreamMaxVolume(AudioManager.STREAM_MUSIC),//获取最大音量值
                AudioManager.FLAG_SHOW_UI);

        try {
            //打开assets目录中的mp3文件
            AssetFileDescriptor fileDescriptor = getAssets().openFd("9026.mp3");
            //把该mp3文件设置为播放器的音频源
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            //播放器对象进行初始化准备
            mediaPlayer.prepare();
            // Restarting from the completion callback makes the clip loop until a tap pauses it.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            // An asset or prepare failure is only logged; execution still reaches the simulated
            // tap.
            e.printStackTrace();
        }

        // Fires the tap handler so sosOn becomes true, the label switches to on and start() is
        // called without user input.
        sos_img.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pausing stops the sound once the screen closes; any exception from the pause is
        // ignored. The player is then released.
        try {
            mediaPlayer.pause();

        } catch (Exception e) {
        }
        // Release sits outside the try, so it runs even when pause threw.
        mediaPlayer.release();
    }

}
