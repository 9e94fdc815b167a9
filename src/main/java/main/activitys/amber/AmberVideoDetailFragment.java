/*
 * Pages vertically through a feed of videos in a RecyclerView and plays only the item in view.
 * Startup arguments pick the source: a single-item URL, a list response handed in by the caller,
 * or a list endpoint chosen from nodeId and userId, whose pages are posted through RestClient,
 * parsed into mVideoList and pushed to the adapter. Callbacks from ViewPagerLayoutManager drive
 * playback: selecting a page starts the visible child's player and warms the next cover, releasing
 * a page stops the child that left, and reaching the bottom requests the next page through
 * nextPageURL. A Handler loop moves the seek bar while a video plays. Adapter clicks open the
 * comment dialog, the share screens, or a sign-in and permission check.
 */
package main.activitys.amber;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import bean.AliVideoInfoBean;
import bean.AmberSingleInfoBean;
import bean.BaseBean;

import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.umeng.socialize.UMShareAPI;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.log.FrameWorkLogger;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;
import core.util.ToastCustomUtils;
import core.util.file.FileUtil;
import core.util.storage.FrameWorkPreference;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import main.activitys.amber.view.CircularProgressView;
import main.activitys.amber.view.DYVideoLoadingView;
import main.activitys.amber.view.OnViewPagerListener;
import main.activitys.amber.view.ViewPagerLayoutManager;
import main.index.refresh.CustomGifHeader;
import main.likeshoot.adapter.AliRecommendAdapter;

import share.ShareActivity;
import share.ShareQRImageActivity;

import sign.activity.LoginActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import ralretec.ijkplayer.widget.media.IjkVideoView;

import widget.LazyFragment;

public class AmberVideoDetailFragment extends LazyFragment {
    private static final String TAG = "AmberVideoDetail";
    /**
     * REFRESH and LOADMORE are the two values of refreshType; REFRESH is also the message code of
     * the progress Handler loop.
     */
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;
    /**
     * downloadImage appends a file name body to this directory and checks whether that file exists
     * before it downloads.
     */
    private static final String DOWNLOAD_SD_PATH = "/sdcard/sgcc/download/down_loads/";
    /**
     * Holds the parsed first-page response, or the response passed in the arguments. Its msg field
     * is what requestData checks after a request.
     */
    private AliVideoInfoBean mBean;

    private RecyclerView mRecyclerView;
    private ViewPagerLayoutManager mLayoutManager;
    private AliRecommendAdapter mAdapter;
    /**
     * Pages are appended here. A first-page load clears it before adding rows, and single-item
     * mode adds exactly one entry.
     */
    private List<AliVideoInfoBean.VideoListEntity> mVideoList = new ArrayList<>();
    private GestureDetector mGestureDetector;
    private String nodeId;
    private String userId;
    /**
     * Pull to refresh sets REFRESH and the load-more callback sets LOADMORE. A load started by
     * scrolling to the bottom leaves it unchanged, and showDateToView reads it to decide which
     * indicator to stop.
     */
    private int refreshType = REFRESH;
    /**
     * The child index passed to releaseVideo: 0 when the user moves to the next page, 1 when the
     * user moves back.
     */
    private int index = 0;
    /**
     * Start position from the arguments. It is applied after the first load and then reset to 0 in
     * showDateToView, so later refreshes open at the top.
     */
    private int videoPos;
    private String cpId = "";
    private String requestUrl = "";

    private IjkVideoView videoView;
    private ImageView imgPlay;
    private XRefreshView mRefreshView;
    /**
     * Address of the next list page. requestData(false) reads it and sets it to null, so the same
     * page is never requested twice.
     */
    private String nextPageURL = "";
    /**
     * First-page endpoint chosen in loadData. In single-item mode it holds requestUrl.
     */
    private String url;
    private AmberVideoDetailActivity mAmberVideoDetailActivity;
    private CircularProgressView mCircularProgressView;
    private RelativeLayout mDownloadPage;
    private RelativeLayout mRlPb;
    private SeekBar seekBar;
    private AliVideoInfoBean response;
    private boolean nodata = false;
    private int mType;
    /**
     * Last reportTime handed to logRecord. A type 1 report carrying the same time is skipped.
     */
    private String mReportTime;
    /**
     * The entity from the most recent adapter click. qrShare reads it, so it is null until a click
     * has happened.
     */
    private AliVideoInfoBean.VideoListEntity mVideoListEntity;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host is kept only when it is AmberVideoDetailActivity. Every stopLoading call checks
        // this field for null.
        if (activity instanceof AmberVideoDetailActivity) {
            mAmberVideoDetailActivity = (AmberVideoDetailActivity) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the host window's screen on while videos are shown.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Bundle arguments = getArguments();
        // Each value falls back to a default only when there is no bundle. A bundle without a key
        // still yields null, which the TextUtils.isEmpty checks in loadData accept.
        nodeId = arguments != null ? arguments.getString("nodeId") : "";
        userId = arguments != null ? arguments.getString("userId") : "";
        requestUrl = arguments != null ? arguments.getString("requestUrl") : "";
        cpId = arguments != null ? arguments.getString("cpId") : "";
        response = arguments != null ? (AliVideoInfoBean) arguments.getSerializable("response") : null;
        videoPos = arguments != null ? arguments.getInt("videoPos") : 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_amber_video;
    }

    @Override
    protected void initViews() {
        initView();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new AliRecommendAdapter(mBean, getActivity(), mClickCallBack, mVideoList, true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void loadData() {
        // A non-empty requestUrl selects single-item mode. Pull refresh and load-more are turned
        // off and one item is fetched through requestSingleData.
        if (!TextUtils.isEmpty(requestUrl)) {
            url = requestUrl;
            mRefreshView.setPullRefreshEnable(false);
            mRefreshView.setPullLoadEnable(false);
            if (mAmberVideoDetailActivity != null) {
                mAmberVideoDetailActivity.stopLoading();
            }
            requestSingleData(true);
        } else {
            // nodeId takes precedence. Without it, an empty userId selects the caller's own list
            // and a set userId selects that user's list.
            if (TextUtils.isEmpty(nodeId)) {
                if (TextUtils.isEmpty(userId)) {
                    url = "/portal/resources/v1/myHupoList.jsp";
                } else {
                    url = "/portal/resources/v1/userHupoList.jsp";
                }
            } else {
                url = "/portal/resources/v1/hupoNodePage.jsp";
            }
            // A response passed in by the caller is shown at once without a request. The view then
            // jumps to videoPos, and that position is also handed to the layout manager.
            if (response != null) {
                mBean = response;
                mVideoList.addAll(mBean.rows);
                mAdapter.notifyDataSetChanged();
                if (mAmberVideoDetailActivity != null) {
                    mAmberVideoDetailActivity.stopLoading();
                }
                mRecyclerView.scrollToPosition(videoPos);
                mLayoutManager.setmVideoPosition(videoPos);
            } else {
                requestData(true);
            }
        }

    }

    protected void initView() {
        mDownloadPage = (RelativeLayout) findView(R.id.download_page);
        mRefreshView = (XRefreshView) findView(R.id.xrefreshview);
        mRecyclerView = (RecyclerView) findView(R.id.recycler);
        mRlPb = (RelativeLayout) findView(R.id.rl_pb);
        mCircularProgressView = (CircularProgressView) findView(R.id.download_pb);
        mCircularProgressView.setStroke(2f);
        // Vertical paging layout. initListener attaches its page callbacks, so it has to exist
        // before initListener runs.
        mLayoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Fed from touches on the video view in playVideo. Its listener toggles play and pause.
        mGestureDetector = new GestureDetector(getActivity(), new MyGestureListener());
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setPinnedTime(1000);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader header = new CustomGifHeader(getContext());

        mRefreshView.setCustomHeaderView(header);
        // Refresh checks the network first and ends the header at once when offline. onLoadMore
        // only records the type; the next page is requested from onPageSelected when it reports
        // the bottom.
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                if (!NetUtils.isNetAvailable(getActivity())) {

                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                refreshType = REFRESH;
                requestData(true);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                refreshType = LOADMORE;
            }
        });
        initDownloadFragment();
        initListener();
        FileUtil.clearBitmap();
    }

    private void initDownloadFragment() {
    }

    private void initListener() {
        // Consumes every touch so none reaches the views under the download page.
        mDownloadPage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                Log.e(TAG, "onInitComplete");
                //自动播放第一条
                try {
                    playVideo(0);
                    downloadVideo(mVideoList.get(1).playUrl, 1);
                    glideLoadImg(mVideoList.get(1).coverUrl);
                } catch (Exception e) {
                    Log.e(TAG, "Exception == " + e.getMessage());
                }

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e(TAG, "释放位置:" + position + " 下一页:" + isNext);
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.e(TAG, "选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                try {
                    playVideo(position);
                    if (isBottom) {
                        //滑动到底部的时候需要去加载新的数据
                        requestData(false);
                    } else {
                        downloadVideo(mVideoList.get(position + 1).playUrl, position + 1);
                        glideLoadImg(mVideoList.get(position + 1).coverUrl);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception == " + e.getMessage());
                }

            }
        });
    }

    /**
     * Fetches the cover at position as a Bitmap and hands it to FileUtil.saveBitmap once it is
     * ready.
     */
    private void loadShareImage(int position) {
        FileUtil.clearBitmap();
        Glide.with(getActivity())
                .asBitmap()//强制Glide返回一个Bitmap对象
                .load(mVideoList.get(position).coverUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        FileUtil.saveBitmap(getActivity(), resource);
                    }
                });
    }

    /**
     * Polls playback every 100 ms while the video plays; the loop ends by itself once isPlaying()
     * is false, and is restarted on render start, buffering end and resume.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH:
                    // Rescheduling only while the video plays means a pause ends the loop on the
                    // next tick.
                    if (videoView.isPlaying()) {
                        refresh();
                        handler.sendEmptyMessageDelayed(REFRESH, 100);
                    }
                    break;
            }
        }
    };

    private void refresh() {
        // Both times are cut to tenths of a second before the ratio, using integer arithmetic. At
        // 4,550 of 12,000 ms this gives 45 and 120, and 100*45/120 = 37. A duration under 100 ms
        // becomes 0 and is skipped, which avoids dividing by zero.
        long currentPosition = videoView.getCurrentPosition() / 100;
        long duration = videoView.getDuration() / 100;
        if (duration != 0) {
            seekBar.setProgress(Math.round(100 * currentPosition / duration));
        }
    }

    /**
     * 播放当前位置
     *
     * @param position
     */
    private void playVideo(final int position) {
        // The player is taken from the first attached child, not looked up by position, so the
        // current page must be child 0 when this runs. It also replaces videoView, imgPlay and
        // seekBar, which the tap handlers use.
        final View itemView = mRecyclerView.getChildAt(0);
        videoView = itemView.findViewById(R.id.video_view_new);
        imgPlay = itemView.findViewById(R.id.img_play);
        final ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
        final DYVideoLoadingView loadingView = itemView.findViewById(R.id.loadingView);
        seekBar = itemView.findViewById(R.id.amber_seekbar);
        seekBar.setEnabled(false);
        // A one-element array lets the anonymous listener keep the player it receives.
        final IMediaPlayer[] mediaPlayer = new IMediaPlayer[1];
        videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int i1) {
                // When rendering first starts, looping is turned on, the thumbnail fades out over
                // 500 ms and progress polling begins.
                if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {//开始播放了
                    mediaPlayer[0] = iMediaPlayer;
                    //每次播放视频时，都会回调此方法，然后在此处拿到`IjkMediaPlayer`对象，设置他的`looping`属性为true
                    iMediaPlayer.setLooping(true);
                    imgThumb.animate().alpha(0).setDuration(500).start();
                    handler.sendEmptyMessageDelayed(REFRESH, 100);

                } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    seekBar.setProgress(100);
                    seekBar.setVisibility(View.GONE);
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.setTimePeriod(10);
                    loadingView.startAnimation();

                } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    loadingView.setVisibility(View.GONE);
                    loadingView.stopAnimation();
                    seekBar.setProgress(0);
                    seekBar.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(REFRESH, 100);
                }
                // Returning false leaves the info event unconsumed.
                return false;
            }
        });
        videoView.start();
        imgPlay.animate().alpha(0f).start();
        // Returning true consumes the touch after the gesture detector has seen it, so a tap on
        // the video toggles playback.
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGestureDetector.onTouchEvent(event);
                return true;
            }
        });
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    imgPlay.animate().alpha(1f).start();
                    videoView.pause();
                } else {
                    imgPlay.animate().alpha(0f).start();
                    videoView.start();
                    // Clearing pending messages first keeps only one polling loop running.
                    handler.removeMessages(REFRESH);
                    handler.sendEmptyMessageDelayed(REFRESH, 100);
                }
            }
        });
    }

    /**
     * 暂停播放
     */
    public void pauseVideo() {
        // Public, for the host. It pauses the first attached child and does nothing when no child
        // is attached.
        View itemView = mRecyclerView.getChildAt(0);
        if (itemView != null) {
            IjkVideoView videoView = itemView.findViewById(R.id.video_view_new);
            ImageView imgPlay = itemView.findViewById(R.id.img_play);
            videoView.pause();
            imgPlay.animate().alpha(1f).start();
        }
    }

    /**
     * 释放
     *
     * @param position
     */
    private void releaseVideo(int position) {
        // Stops playback in the given child and brings the thumbnail back, so a page shows its
        // cover when the user returns to it. A missing child is ignored.
        View itemView = mRecyclerView.getChildAt(position);
        if (itemView == null) {
            return;
        }
        IjkVideoView videoView = itemView.findViewById(R.id.video_view_new);
        ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
        ImageView imgPlay = itemView.findViewById(R.id.img_play);
        videoView.stopPlayback();
        imgThumb.animate().alpha(1f).start();
        imgPlay.animate().alpha(0f).start();
    }

    private void downloadVideo(String url, int position) {
    }

    /**
     * Downloads only when the file is not yet in DOWNLOAD_SD_PATH. On success the item's coverUrl
     * is replaced with the string the download returns, without notifying the adapter.
     */
    private void downloadImage(String url, final int position) {

        FrameWorkLogger.d(TAG, "downloadImage == " + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String fileNameBody = FileUtil.getFileNameBody(url);
        Log.d(TAG, fileNameBody);
        if (!FileUtil.isExist(DOWNLOAD_SD_PATH + fileNameBody)) {
            RestClient.builder()
                    .url(url)
                    .name(fileNameBody)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            Log.d(TAG, response);
                            mVideoList.get(position).coverUrl = response;
                        }
                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {
                        }
                    })
                    .error(new IError() {
                        @Override
                        public void onError(int code, String msg) {

                        }
                    })
                    .build()
                    .download();
        }
    }

    /**
     * The loaded bitmap is thrown away. With DiskCacheStrategy.ALL the only effect is to fill
     * Glide's cache for later displays.
     */
    private void glideLoadImg(final String url) {
        Glide.with(getActivity())
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    }
                });
    }


    /**
     * 手势识别
     */
    public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * A single tap confirmed after the double-tap timeout toggles play and pause. Double taps
         * and scrolls are consumed and do nothing.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (videoView.isPlaying()) {
                imgPlay.animate().alpha(1f).start();
                videoView.pause();
            } else {
                imgPlay.animate().alpha(0f).start();
                videoView.start();
                handler.removeMessages(REFRESH);
                handler.sendEmptyMessageDelayed(REFRESH, 100);
            }
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }
    }

    /**
     * Downloads url to CACHE_DOWNLOAD_DIR as the file name body plus .mp4. On success it sends a
     * media scan broadcast for the saved path.
     */
    public void loadAmberVideo(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        String videoURL = FileUtil.CACHE_DOWNLOAD_DIR + File.separator + FileUtil.getFileNameBody(url) + ".mp4";
        HttpUtils http = new HttpUtils();//定义HttpUtils对象
        http.download(url, videoURL, new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                String imgPath = responseInfo.result.getPath();
                getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imgPath)));
                FrameWorkLogger.e(TAG, "视频下载后的地址：" + imgPath);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
                mRlPb.setVisibility(View.VISIBLE);
                // Percent done: 3,000 of 12,000 bytes gives 25. The ring hides and the done toast
                // shows only when current equals total, which makes the rate exactly 100.
                float rate = (float) current / (float) total * 100;
                mCircularProgressView.setProcess((int) rate);
                if (rate == 100) {
                    mRlPb.setVisibility(View.GONE);
                    ToastCustomUtils.showShortTopCustomToast(getActivity(), "下载完成");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                mRlPb.setVisibility(View.GONE);
                ToastCustomUtils.showShortTopCustomToast(getActivity(), "下载失败");
            }
        });
    }

    private void requestData(final boolean isFirst) {
        // When no userId was passed, the userId stored in the app profile is used.
        String id = TextUtils.isEmpty(userId) ? FrameWorkPreference.getCustomAppProfile("userId") : userId;
        final String url;
        if (isFirst) {
            url = this.url;
        } else {
            url = nextPageURL;
            nextPageURL = null;
        }
        // Without an address, stopLoadMore(false) is posted after 500 ms and nothing is requested.
        if (url == null || url.length() == 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshView.stopLoadMore(false);
                }
            }, 500);
            return;
        }
        RestClient.builder()
                .url(url)
                .params("nodeId", nodeId)
                .params("userId", id)
                .params("cpId", cpId)
                .params("deviceId", FrameWorkPreference.getCustomAppProfile("deviceId"))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // A parse error or a null msg is caught here, so the active indicator
                        // still stops. Returning early inside setData does not end this path,
                        // which goes on to the msg check.
                        try {
                            setData(response, isFirst);
                            if (mBean.msg.equals("success")) {
                                showDateToView(isFirst);
                            } else {
                                FrameWorkLogger.e(TAG, mBean.msg);
                                stopLoadingFailed(isFirst);
                            }
                        } catch (final Exception e) {
                            e.printStackTrace();
                            stopLoadingFailed(isFirst);
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Network failure and error codes both end the header or footer of the
                        // current request as failed.
                        stopLoadingFailed(isFirst);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        stopLoadingFailed(isFirst);
                    }
                })
                .build()
                .post();

    }

    /**
     * The first page ends the refresh header; later pages end the load-more footer.
     */
    private void stopLoadingFailed(boolean firstPage) {
        if (firstPage) {
            mRefreshView.stopRefresh(false);
        } else {
            mRefreshView.stopLoadMore(false);
        }
    }

    /**
     * Only deviceId is sent. On success the response becomes one list entry; failures stop the
     * refresh header.
     */
    private void requestSingleData(final boolean isFirst) {
        if (url == null || url.length() == 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshView.stopLoadMore(false);
                }
            }, 500);
            return;
        }
        RestClient.builder()
                .url(url)
                .params("deviceId", FrameWorkPreference.getCustomAppProfile("deviceId"))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            setSingleData(response, isFirst);
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mRefreshView.stopRefresh(false);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mRefreshView.stopRefresh(false);
                    }
                })
                .build()
                .post();

    }

    /**
     * A type 1 report whose reportTime matches the last one is dropped. Otherwise reportTime is
     * sent as a yyyyMMdd day, and a non-numeric value throws NumberFormatException before any
     * request is made.
     */
    private void logRecord(final int type, String contId, String cpId, String nId, String chId, String reportTime) {
        if (type == 1 && !TextUtils.isEmpty(mReportTime) && mReportTime.equals(reportTime)) {
            return;
        }

        mReportTime = reportTime;

        final String dispTime = times(reportTime);
        RestClient.builder()
                .url("/portal/logRecord/count")
                .params("cpId", cpId)
                .params("contId", contId)
                .params("ca", String.valueOf(type))
                .params("pl", "1")
                .params("uuid", FrameWorkPreference.getCustomAppProfile("deviceId"))
                .params("n_id", nId)
                .params("ch_id", chId)
                .params("disp_time", dispTime)
                .params("cont_type", "204")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // A score toast appears only for a signed-in user on type 1 or type 4
                        // reports.
                        if (AccountManager.getSignState() && type == 1 ||
                                AccountManager.getSignState() && type == 4) {
                            BaseBean bean = FrameWorkCore.getJsonObject(response, BaseBean.class);
                            ToastCustomUtils.showShortTopCustomToast(getActivity(), bean.getScoreMsg());
                        }
                        FrameWorkLogger.d(TAG, "logRecord success");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {

                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                    }
                })
                .build()
                .post();
    }

    /**
     * A later page with no rows ends the footer through stopLoadMore(true) and leaves the list as
     * it was. Otherwise its rows are appended.
     */
    private void setData(String response, boolean isFirst) {
        if (!isFirst) {
            AliVideoInfoBean morebean = FrameWorkCore.getJsonObject(response, AliVideoInfoBean.class);
            if (morebean.rows == null || morebean.rows.isEmpty()) {
                mRefreshView.stopLoadMore(true);
                ToastCustomUtils.showShortCenterCustomToast(getActivity(), "没有更多了");
                return;
            }
            mVideoList.addAll(morebean.rows);
        } else {
            mBean = FrameWorkCore.getJsonObject(response, AliVideoInfoBean.class);
            // True when rows is null or empty. In that case the current list stays in place and
            // only a toast is shown.
            if (mBean.rows == null || mBean.rows != null && mBean.rows.isEmpty()) {
                ToastCustomUtils.showShortCenterCustomToast(getActivity(), "暂无数据");
                return;
            }
            mVideoList.clear();
            mVideoList.addAll(mBean.rows);
        }
    }

    private void setSingleData(String response, boolean isFirst) {
        // Several fields are assigned twice, and the later assignment wins: title ends as name,
        // coverUrl as shareImageURL, playUrl as videoURL, creationTime as statistics_time and
        // userId as userId.
        AmberSingleInfoBean mSingleInfoBean = FrameWorkCore.getJsonObject(response, AmberSingleInfoBean.class);
        AliVideoInfoBean.VideoListEntity entity = new AliVideoInfoBean.VideoListEntity();
        entity.userId = mSingleInfoBean.cpId;
        entity.title = mSingleInfoBean.cpName;
        entity.creationTime = mSingleInfoBean.distribute_time;
        entity.coverUrl = mSingleInfoBean.imageURL;
        entity.isLiked = mSingleInfoBean.isLiked;
        entity.likedNums = mSingleInfoBean.likes;
        entity.title = mSingleInfoBean.name;
        entity.commentsNum = mSingleInfoBean.replys;
        entity.coverUrl = mSingleInfoBean.shareImageURL;
        entity.playUrl = mSingleInfoBean.shareURL;
        entity.description = mSingleInfoBean.shortDesc;
        entity.creationTime = mSingleInfoBean.statistics_time;
        entity.userId = mSingleInfoBean.userId;
        entity.duration = mSingleInfoBean.video_duration;
        entity.size = mSingleInfoBean.video_size;
        entity.videoId = mSingleInfoBean.videoId;
        entity.playUrl = mSingleInfoBean.videoURL;
        entity.viewNum = mSingleInfoBean.views;
        // Appends the entry rather than replacing the list.
        mVideoList.add(entity);
        mAdapter.notifyDataSetChanged();

        if (mAmberVideoDetailActivity != null) {
            mAmberVideoDetailActivity.stopLoading();
        }
    }

    /**
     * Both branches refresh the whole adapter. The first page also jumps to videoPos once.
     */
    private void showDateToView(boolean isFirst) {
        if (!isFirst) {
            mAdapter.notifyDataSetChanged();
        } else {
            // The list was already replaced, so the whole adapter is refreshed.
            mAdapter.notifyDataSetChanged();
            mRecyclerView.scrollToPosition(videoPos);
            mLayoutManager.setmVideoPosition(videoPos);
            videoPos = 0;
        }
        if (mAmberVideoDetailActivity != null) {
            mAmberVideoDetailActivity.stopLoading();
        }
        // The indicator is chosen by refreshType, not by isFirst.
        if (refreshType == REFRESH) {
            mRefreshView.stopRefresh();
        } else {
            mRefreshView.stopLoadMore();
        }
        // Without a next-page address, the footer is also stopped through stopLoadMore(false).
        if (nextPageURL == null || nextPageURL.length() == 0) {
            mRefreshView.stopLoadMore(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the first attached child's player when the view is torn down.
        releaseVideo(0);
    }

    /**
     * Click types: 3 opens the comment dialog, 1 and 5 go through startDouYinCamera, 4 opens the
     * share screen, and 2 does nothing. Type and entity are recorded first for qrShare.
     */
    private AliRecommendAdapter.ClickCallBack mClickCallBack = new AliRecommendAdapter.ClickCallBack() {
        @Override
        public void clickCallBack(int type, final AliVideoInfoBean.VideoListEntity videoListEntity) {
            mVideoListEntity = videoListEntity;
            mType = type;
            if (type == 3) {
                final CommentDialogFragment dialog = CommentDialogFragment.newInstance(videoListEntity.id,
                        videoListEntity.commentsNum, videoListEntity.title);
                dialog.show(getActivity().getSupportFragmentManager(), CommentDialogFragment.class.getSimpleName());
                dialog.setCommentSuccessCallBack(new CommentDialogFragment.CommentSuccessCallBack() {
                    @Override
                    public void commentSuccess(String num, String id) {
                        // A successful comment writes the returned count back into the shared
                        // entity.
                        videoListEntity.commentsNum = num;
                    }
                });
            } else if (type == 1) {
                startDouYinCamera();
            } else if (type == 4) {
                // Both listeners are registered statically on ShareActivity before it starts.
                // Request code 0 is what onActivityResult checks.
                ShareActivity.setShareListener(mShareListener);
                ShareActivity.setAmberListener(mAmberListener);
                Intent intent = new Intent(getActivity(), ShareActivity.class);
                intent.putExtra("shareURL", videoListEntity.playUrl);
                intent.putExtra("shareImageURL", videoListEntity.coverUrl);
                intent.putExtra("title", videoListEntity.title);
                intent.putExtra("text", videoListEntity.description);
                intent.putExtra("from", "amber");
                intent.putExtra("isDetail", true);
                intent.putExtra("repType", "2");
                intent.putExtra("repId", videoListEntity.id);
                startActivityForResult(intent, 0);
            } else if (type == 2) {
            } else if (type == 5) {
                startDouYinCamera();
            }
        }

        @Override
        public void clickCallBack(int type, final AliVideoInfoBean.VideoListEntity videoListEntity, final TextView comment) {
            mVideoListEntity = videoListEntity;
            final CommentDialogFragment dialog = CommentDialogFragment.newInstance(videoListEntity.id, videoListEntity.commentsNum, videoListEntity.title);
            dialog.show(getActivity().getSupportFragmentManager(), CommentDialogFragment.class.getSimpleName());
            dialog.setCommentSuccessCallBack(new CommentDialogFragment.CommentSuccessCallBack() {
                @Override
                public void commentSuccess(String num, String id) {
                    videoListEntity.commentsNum = num;
                    comment.setText(videoListEntity.commentsNum);
                }
            });
        }
    };

    ShareQRImageActivity.ShareListener mShareQRListener = new ShareQRImageActivity.ShareListener() {
        @Override
        public void doReport() {
        }
    };

    ShareActivity.ShareListener mShareListener = new ShareActivity.ShareListener() {
        @Override
        public void doReport() {
        }
    };
    /**
     * Choosing to take part from the share screen goes through the same sign-in and permission
     * path as click types 1 and 5.
     */
    ShareActivity.AmberListener mAmberListener = new ShareActivity.AmberListener() {
        @Override
        public void takeTogether() {
            startDouYinCamera();
        }

    };

    private void startDouYinCamera() {

        // Signed-out users get a toast and the login screen, and no permission is requested.
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
            return;
        }
        // 检查所需权限
        requestPermission(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    private void qrShare() {
        // Uses mVideoListEntity from the last adapter click for the link, cover, title and text.
        ShareQRImageActivity.setShareListener(mShareQRListener);
        Intent intent = new Intent(getActivity(), ShareQRImageActivity.class);
        intent.putExtra("shareURL", mVideoListEntity.playUrl);
        intent.putExtra("shareImageURL", mVideoListEntity.coverUrl);
        intent.putExtra("title", mVideoListEntity.title);
        intent.putExtra("text", mVideoListEntity.description);
        startActivityForResult(intent, 0);
    }

    /**
     * android 将时间戳转成日期 格式：年月日
     */
    public static String times(String str) {
        // str is read as epoch milliseconds and formatted as yyyyMMdd in the default time zone.
        // "0" gives 19700101 under UTC, and non-numeric input throws NumberFormatException.
        long time = Long.parseLong(str);
        Date date = new Date(time);
        SimpleDateFormat sdr = new SimpleDateFormat("yyyyMMdd");
        return sdr.format(date);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3 from the share screen started with request code 0 opens QR sharing. Every
        // result is then passed to UMShareAPI.
        if (requestCode == 0 && resultCode == 3) {
            qrShare();
        }
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
