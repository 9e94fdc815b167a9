/*
 * Drives the phone's flashlight through a FlashlightUtils helper, with one image for steady light
 * and one for an SOS pattern. Two flags, lightOn and sosOn, decide what each tap does and which
 * labels change. Starting SOS also sets lightOn, so the light tap then acts as "turn off". Any
 * light tap clears sosOn, so SOS can be started again. onDestroy switches the light off.
 */
package main.saveSelf;

import android.hardware.Camera;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;

import utils.FlashlightUtils;

public class PhoneLightActivity extends BaseActivity {


    private AppCompatTextView mTitle = null;
    /**
     * True while the light is on steady or flashing SOS, so the next light tap turns it off.
     */
    private boolean lightOn = false;
    /**
     * Blocks repeated SOS starts; only a light tap resets it.
     */
    private boolean sosOn = false;
    private ImageView sos_img, light_img;
    private TextView light_tet, sos_tet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_light);

        initStatusBarHeight();

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        intView();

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
        light_img = findView(R.id.light_img);
        light_tet = findView(R.id.light_tet);
        sos_tet = findView(R.id.sos_tet);

        sos_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While sosOn is true, further SOS taps are ignored.
                if (!sosOn) {
                    sosOn = true;
                    lightOn = true;
                    light_tet.setText("手电筒：开");
                    sos_tet.setText("SOS闪屏求救");
                    // Starts the helper's SOS routine with the activity as context and a count
                    // argument of 3.
                    flashlight.sos(PhoneLightActivity.this, 3);
                }
            }
        });
        light_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lightOn) {
                    lightOn = false;
                    // Turning off also clears sosOn, so the SOS image works again afterwards.
                    sosOn = false;
                    light_tet.setText("手电筒：关");
                    flashlight.lightOff();
                } else {
                    lightOn = true;
                    // Switching to steady light ends the SOS state and resets the SOS label.
                    sosOn = false;
                    sos_tet.setText("SOS闪屏求救");
                    light_tet.setText("手电筒：开");
                    flashlight.lightsOn(PhoneLightActivity.this);
                }
            }
        });

    }
    private void initData() {
        mTitle.setText("手电筒");
    }
    /**
     * Initialized with the instance, so it is ready before onCreate wires the click handlers that
     * use it.
     */
    FlashlightUtils flashlight = new FlashlightUtils();


    private Camera camera = null;
    private Camera.Parameters parameters = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns the light off as the screen goes away, whether it was on steady or in SOS mode.
        flashlight.lightOff();
    }

}
