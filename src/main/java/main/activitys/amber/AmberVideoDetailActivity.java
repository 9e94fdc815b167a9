/*
 * Hosts a single AmberVideoDetailFragment that fills the screen. Each of the four launch overloads
 * puts a different subset of extras: node id, video position, a serialized AliVideoInfoBean,
 * request URL, user id and cp id. initFragment reads all of them and repacks them into fragment
 * arguments under different key names. Absent strings become null and the position defaults to 0.
 * A loading view starts in initView and is hidden when stopLoading is called. onPause passes
 * through to the fragment so playback pauses.
 */
package main.activitys.amber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import bean.AliVideoInfoBean;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;

import widget.CustomLoading;

public class AmberVideoDetailActivity extends BaseActivity {
    private final static String TAG = "AmberVideoDetailActivity";

    //当前视频节点ID
    private final static String EXTRA_NODE_ID = "node_id";

    //用户ID
    private final static String EXTRA_USER_ID = "user_id";

    //当前视频pos
    private final static String EXTRA_AMBER_VIDEO_POS = "video_pos";

    //当前视频列表信息
    private final static String EXTRA_AMBER_VIDEO_RESPONSE = "video_response";

    //当前视频请求地址
    private final static String EXTRA_REQUEST_URL = "request_url";

    //媒资平台
    private final static String EXTRA_CP_ID = "cp_id";

    private ImageView mLeftArrow;
    private CustomLoading mCustomLoading;
    private AmberVideoDetailFragment mAmberVideoFragment;

    private AliVideoInfoBean mResponse;

    /**
     * Puts the node id, the start index and the video list response; the fragment receives null
     * requestUrl, userId and cpId.
     */
    public static void launch(Context context, String nodeId, int videoPos, AliVideoInfoBean response) {
        Intent intent = new Intent(context, AmberVideoDetailActivity.class);
        intent.putExtra(EXTRA_NODE_ID, nodeId);
        intent.putExtra(EXTRA_AMBER_VIDEO_POS, videoPos);
        // Read back with getSerializableExtra, so the bean travels as a Serializable extra.
        intent.putExtra(EXTRA_AMBER_VIDEO_RESPONSE,response);
        context.startActivity(intent);
    }

    /**
     * Puts only the position; the fragment gets null for the response and for every string
     * argument.
     */
    public static void launch(Context context, int videoPos) {
        Intent intent = new Intent(context, AmberVideoDetailActivity.class);
        intent.putExtra(EXTRA_AMBER_VIDEO_POS, videoPos);
        context.startActivity(intent);
    }

    /**
     * Puts only the request URL; the position falls back to 0.
     */
    public static void launch(Context context, String requestUrl) {
        Intent intent = new Intent(context, AmberVideoDetailActivity.class);
        intent.putExtra(EXTRA_REQUEST_URL,requestUrl);
        context.startActivity(intent);
    }

    /**
     * Puts everything except node id and request URL.
     */
    public static void launch(Context context, int videoPos, AliVideoInfoBean response, String userId, String cpId) {
        Intent intent = new Intent(context, AmberVideoDetailActivity.class);
        intent.putExtra(EXTRA_AMBER_VIDEO_POS, videoPos);
        intent.putExtra(EXTRA_AMBER_VIDEO_RESPONSE,response);
        intent.putExtra(EXTRA_USER_ID,userId);
        intent.putExtra(EXTRA_CP_ID,cpId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amber_video);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        initView();
    }

    protected void initView() {
        mLeftArrow = findViewById(R.id.iv_douyin_main_left);
        mCustomLoading = findViewById(R.id.amber_loading);
        // Starts before the fragment exists and stays visible until stopLoading is called.
        mCustomLoading.startLoading();
        initAction();
        initFragment();
    }

    private void initFragment() {

        //视频数据转换
        Intent intent = getIntent();
        mResponse = (AliVideoInfoBean) intent.getSerializableExtra(EXTRA_AMBER_VIDEO_RESPONSE);

        String nodeId = intent.getStringExtra(EXTRA_NODE_ID);
        String userId = intent.getStringExtra(EXTRA_USER_ID);
        // Despite the variable name, this holds the request URL string.
        String requestPos = intent.getStringExtra(EXTRA_REQUEST_URL);
        String cpId = intent.getStringExtra(EXTRA_CP_ID);
        int pos = intent.getIntExtra(EXTRA_AMBER_VIDEO_POS,0);

        // The fragment reads these argument keys, which differ from the intent extra keys above.
        Bundle bundle = new Bundle();
        bundle.putString("nodeId",nodeId);
        bundle.putString("userId",userId);
        bundle.putString("requestUrl", requestPos);
        bundle.putString("cpId", cpId);

        bundle.putSerializable("response",mResponse);
        bundle.putInt("videoPos", pos);

        mAmberVideoFragment = new AmberVideoDetailFragment();
        mAmberVideoFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace leaves only this fragment in the container. commitAllowingStateLoss commits even
        // after the state has been saved, rather than throwing.
        fragmentTransaction.replace(R.id.amber_video_fragment,mAmberVideoFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initAction() {
        mLeftArrow.setOnClickListener(mOnClickListener);
    }

   private View.OnClickListener mOnClickListener = new View.OnClickListener() {
       @Override
       public void onClick(View v) {
           // Only the back arrow is handled; any other view id falls through and does nothing.
           switch (v.getId()) {
               case R.id.iv_douyin_main_left:
                   finish();
                   break;
           }
       }
   };

    @Override
    public void stopLoading() {
        // The null check covers a call that arrives before initView has assigned the view; GONE
        // also frees its layout space.
        if(mCustomLoading != null) {
            mCustomLoading.stopLoading();
            mCustomLoading.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // mAmberVideoFragment is assigned during onCreate, so it is set by the time onPause runs.
        mAmberVideoFragment.pauseVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
