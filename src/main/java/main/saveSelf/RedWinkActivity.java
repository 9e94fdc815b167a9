/*
 * Shows a night distress signal. The window is forced to full brightness, and a Timer posts a
 * message every 200 ms that switches the red_layout background between red and colorPrimary. The
 * timer thread only produces 0/1 codes, and the Handler applies them to the view. onDestroy
 * cancels the timer so no further switches are posted.
 */
package main.saveSelf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public class RedWinkActivity extends BaseActivity{

    private AppCompatTextView mTitle = null;
    private int mInt = 0;
    private RelativeLayout red_layout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_wink);
        initStatusBarHeight();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        intView();
        initData();
    }

    private void intView() {
        mTitle = (AppCompatTextView) findView(R.id.tv_title);
        findView(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        this.red_layout = (RelativeLayout) findViewById(R.id.red_layout);
    }

    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Must run after intView, because it writes to mTitle and the handler paints red_layout. A
     * delay of 0 makes the first tick fire at once.
     */
    private void initData() {
        mTitle.setText("夜间求救");
        setBrightness(this,255);
        mTimerTask=new TimerTask() {
            @Override
            public void run() {
                Message message=new Message();
                // Adding one and then reducing to parity toggles mInt. From 0 it becomes 1 (red),
                // on the next tick 2 becomes 0 (colorPrimary), so the colour flips every 200 ms.
                mInt+=1;
                if(mInt%2==0){
                    mInt=0;
                }else{
                    mInt=1;
                }
                message.what=mInt;
                handler.sendMessage(message);
            }
        };
        mTimer=new Timer();
        mTimer.schedule(mTimerTask,0,200);
    }

    /**
     * 设置亮度
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Maps a 0–255 value onto the window's 0.0–1.0 brightness scale, so 255 gives 1.0. Only
        // this activity's window attributes are changed.
        lp.screenBrightness = Float.valueOf(brightness) * (1f / 255f);
        activity.getWindow().setAttributes(lp);
    }


    Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    red_layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    break;
                case 1:
                    red_layout.setBackgroundColor(getResources().getColor(R.color.red));
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTimer.cancel();
    }
}
