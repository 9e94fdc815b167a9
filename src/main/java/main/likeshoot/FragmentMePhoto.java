/*
 * Shows a two-tab screen whose tabs swap a child fragment area between a "love" child and a "mine"
 * child, with a login overlay shown whenever the account is not signed in. initViews creates both
 * children, attaches the first through show(0) and sets the overlay from the sign-in state.
 * setUserVisibleHint and onActivityResult check the sign-in state again and, when signed in, hide
 * the overlay and call requestData(true) on the love child. Tapping the camera image requests
 * camera, audio, network and storage permissions; allowPermission then either sends an unsigned
 * user to login or opens the recorder with fixed parameters.
 */
package main.likeshoot;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.AmberVideoInfoBean;

import com.aliyun.svideo.recorder.activity.AlivcSvideoRecordActivity;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;
import com.aliyun.svideo.recorder.bean.RenderingMode;
import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.app.AccountManager;

import java.util.ArrayList;
import java.util.List;

import main.likeshoot.adapter.AmberHotRcvAdapter;

import sign.activity.LoginActivity;

import widget.LazyFragment;

public class FragmentMePhoto extends LazyFragment implements View.OnClickListener {

    /**
     * Left and right segment buttons; onClick restyles both so only one looks selected.
     */
    private TextView tv_1, tv_2;
    /**
     * The child currently shown in fl_content. It is null until the first show call, and show
     * compares against it to skip a tap on the tab already shown.
     */
    private LazyFragment curentFragment;
    private FragmentMePhotoLoveNew fragmentMePhotoLove;
    private FragmentMePhotoMine fragmentMePhotoMine;
    private ImageView iv_takephoto;
    /**
     * Login overlay, null until initViews runs; the null checks elsewhere cover a visibility hint
     * that arrives before the views exist.
     */
    private LinearLayout login;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the change to visible is handled; hiding the fragment leaves the overlay and
        // children as they are.
        if (isVisibleToUser) {
            if (!AccountManager.getSignState() && login != null) {
                login.setVisibility(View.VISIBLE);
                login.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        // Request code 101 sends the login result back to onActivityResult, which
                        // checks the sign-in state again for any code.
                        startActivityForResult(intent, 101);
                    }
                });

            } else {
                if (login != null) {
                    login.setVisibility(View.GONE);
                    // The love child's data is reloaded only when the overlay exists, that is
                    // after initViews has run.
                    if (fragmentMePhotoLove != null) {
                        fragmentMePhotoLove.requestData(true);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void requestPermission(String... permissions) {
        super.requestPermission(permissions);
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
    }

    @Override
    public void showContentServerFail() {
        super.showContentServerFail();
    }

    @Override
    public void showContentServerError(String message) {
        super.showContentServerError(message);
    }

    @Override
    protected void denyPermission() {

    }

    private static final String TAG = "FragmentMePhoto";
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;
    private XRefreshView mRefreshView;
    private RecyclerView mRcyclerView;
    private AmberVideoInfoBean mBean;
    private AmberHotRcvAdapter mAdapter;
    private int refreshType = REFRESH;
    private String url;
    private String nextPageURL = "";
    private String nodeId = "";
    private String report_nodeId;
    private String report_channelId;
    private List<AmberVideoInfoBean.VideoListEntity> mVideoListEntityList = new ArrayList<>();
    private boolean first = true;

    @Override
    protected int getLayoutId() {
        return R.layout.amber_fragment_me_photo;
    }

    @Override
    protected void initViews() {
        iv_takephoto = (ImageView) rootView.findViewById(R.id.iv_takephoto);
        // This click only requests permissions; the recorder is opened from allowPermission, not
        // from here.
        iv_takephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermission(Manifest.permission.CAMERA ,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE ,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
        tv_1 = (TextView) rootView.findViewById(R.id.tv_1);
        tv_2 = (TextView) rootView.findViewById(R.id.tv_2);
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        // Both children are created once in initViews and kept in fields, so show can toggle
        // between them instead of recreating them.
        fragmentMePhotoLove=new FragmentMePhotoLoveNew();
        fragmentMePhotoMine=new FragmentMePhotoMine();
        // curentFragment is still null here, so show(0) takes its first branch and adds the love
        // child without hiding anything.
        show(0);

        login = (LinearLayout) rootView.findViewById(R.id.login);
        // The same check as in setUserVisibleHint, but no data refresh is requested, since the
        // child has only just been added.
        if (!AccountManager.getSignState()) {
            login.setVisibility(View.VISIBLE);
            login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 101);
                }
            });

        } else {
            if (login != null) {
                login.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onClick(View v) {
        // The tapped button gets the selected drawable and white text, and the other gets the
        // default drawable and blue text, before the child is switched.
        int id = v.getId();
        if (id == R.id.tv_1) {
            tv_1.setBackgroundResource(R.drawable.amber_shape_bg_me_photo_left_sel);
            tv_1.setTextColor(getResources().getColor(R.color.white));
            tv_2.setBackgroundResource(R.drawable.amber_shape_bg_me_photo_right_def);
            tv_2.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            show(0);
        } else if (id == R.id.tv_2) {
            tv_1.setBackgroundResource(R.drawable.amber_shape_bg_me_photo_left_def);
            tv_1.setTextColor(getResources().getColor(R.color.textColorBluePrimary));
            tv_2.setBackgroundResource(R.drawable.amber_shape_bg_me_photo_right_sel);
            tv_2.setTextColor(getResources().getColor(R.color.white));
            show(1);
        }
    }

    /**
     * With no child shown yet, or a detached one, the chosen child is just added. Otherwise the
     * target is shown if it was already added, or added if not, and the old child is hidden in the
     * same transaction, so both keep their views and state. For example, show(0) adds love,
     * show(1) adds mine and hides love, and show(0) again shows love and hides mine. A position
     * other than 0 or 1 does nothing once a child exists.
     */
    private void show(int position) {
        if (curentFragment == null || curentFragment.isDetached()) {
            curentFragment = position == 0 ? fragmentMePhotoLove : fragmentMePhotoMine;
            // commitAllowingStateLoss lets the switch proceed even after the host's state has been
            // saved.
            getChildFragmentManager().
                    beginTransaction().
                    add(R.id.fl_content, curentFragment).
                    commitAllowingStateLoss();
        } else {
            if (position == 0) {
                if (curentFragment == fragmentMePhotoLove) {
                    return;
                }
                if (fragmentMePhotoLove.isAdded()) {
                    getChildFragmentManager().beginTransaction().show(fragmentMePhotoLove).hide(curentFragment).commitAllowingStateLoss();
                } else {
                    getChildFragmentManager().beginTransaction().add(R.id.fl_content, fragmentMePhotoLove).hide(curentFragment).commitAllowingStateLoss();
                }
                curentFragment = fragmentMePhotoLove;
            } else if (position == 1) {
                if (curentFragment == fragmentMePhotoMine) {
                    return;
                }
                if (fragmentMePhotoMine.isAdded()) {
                    getChildFragmentManager().beginTransaction().show(fragmentMePhotoMine).hide(curentFragment).commitAllowingStateLoss();
                } else {
                    getChildFragmentManager().beginTransaction().add(R.id.fl_content, fragmentMePhotoMine).hide(curentFragment).commitAllowingStateLoss();
                }
                curentFragment = fragmentMePhotoMine;
            }
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request and result code, so returning from any started activity updates
        // the overlay.
        if (!AccountManager.getSignState()) {
            login.setVisibility(View.VISIBLE);
            login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 101);
                }
            });

        } else {
            if (login != null) {
                login.setVisibility(View.GONE);
                if (fragmentMePhotoLove != null) {
                    fragmentMePhotoLove.requestData(true);
                }
            }
        }
    }


    @Override
    public void allowPermission() {
        // A granted permission still needs a signed-in account; otherwise a short toast shows and
        // login opens with code 101, handled in onActivityResult.
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            startActivityForResult(new Intent(getContext(), LoginActivity.class), 101);
            return;
        }
        jumpToRecorder();
    }

    protected void loadData() {

    }


    private void jumpToRecorder() {
        // The recording length runs from 2 * 1000 = 2000 to 15 * 1000 = 15000 milliseconds, with
        // gop 5 and FaceUnity rendering. Quality and codec come from
        // LittleVideoParamConfig.Recorder, and resolution 3 and ratio 2 are passed as given.
        AlivcRecordInputParam inputParam = new AlivcRecordInputParam.Builder()
                //分辨率
                .setResolutionMode(3)
                //画面比例
                .setRatioMode(2)
                //最大录制时长
                .setMaxDuration(15 * 1000)
                //最小录制时长
                .setMinDuration(2 * 1000)
                //视频质量
                .setVideoQuality(LittleVideoParamConfig.Recorder.VIDEO_QUALITY)
                //设置gop
                .setGop(5)
                //硬编或软编
                .setVideoCodec(LittleVideoParamConfig.Recorder.VIDEO_CODEC)
                .setVideoRenderingMode(RenderingMode.FaceUnity)
                .build();
        // Hands the built parameters and this fragment's context to the recorder's static start
        // method.
        AlivcSvideoRecordActivity.startRecord(getContext(), inputParam);
    }
}
