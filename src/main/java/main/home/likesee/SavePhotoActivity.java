/*
 * Displays a single image, whose URL arrives as the "url" extra, and lets the user save it or
 * dismiss the screen. start builds the intent and records the application context. onCreate sets
 * the layout and a light status-bar font, reads the URL, then calls initViews. initViews loads the
 * image with Glide, binds a save button that hands the ImageView to SavePhoto, and makes a tap on
 * rl_layout close the activity.
 */
package main.home.likesee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.util.glide.GlideOptionsUtils;

import java.text.ParseException;

import utils.SavePhoto;

public class SavePhotoActivity extends BaseActivity{

    private ImageView iv_img;
    private String url;
    /**
     * Static application context. It is only set through start(); initViews uses the activity
     * itself.
     */
    private static Context mContext;
    private TextView tv_saveImg;
    private RelativeLayout rl_layout;
    /**
     * Always launch through this method. It stores the application context in mContext, and if it
     * is skipped, mContext may be null.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, SavePhotoActivity.class);
        mContext = context.getApplicationContext();
        intent.putExtra("url", url);
        Log.e("@@##", "++++++url" + url);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_savephoto);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // getStringExtra gives null when the activity was started without this extra.
        url = getIntent().getStringExtra("url");
        initViews();
    }

    public void initViews() {
        Log.e("@@##", "LikeSeeFragment++++++initViews");
        iv_img = (ImageView) findView(R.id.iv_img);
        tv_saveImg = (TextView) findView(R.id.tv_saveImg);
        rl_layout = (RelativeLayout) findView(R.id.rl_layout);
        // The same drawable is passed for both arguments of the request options while the image
        // loads.
        Glide.with(this).load(url).apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small)).into(iv_img);
        tv_saveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The ImageView itself is handed over, not the URL. A ParseException from
                    // saving is only printed, so the user gets no message here.
                    new SavePhoto(SavePhotoActivity.this).SaveBitmapFromView(iv_img);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Tapping the root layout closes the viewer.
               finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
