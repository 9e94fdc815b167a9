/*
 * Shows recommended videos as a vertical feed of full pages and plays the video on the page that
 * is on screen. requestVideoList fetches numbered pages from a REST endpoint. setData parses each
 * response into mVideoList, and showDataToView tells the adapter what changed. The
 * ViewPagerLayoutManager listener drives playback: it plays on init and on page selection, stops
 * the page being left, and fetches the next page once the bottom is reached. While a video plays,
 * a Handler loop updates its seek bar every 100 ms. Pull-to-refresh and an RxBus event restart the
 * feed from page one, and adapter clicks open comments, sharing or the camera flow.
 */
package main.likeshoot;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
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

import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.UMShareAPI;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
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
import core.util.permission.PermissionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import main.activitys.amber.AmberVideoDetailActivity;
import main.activitys.amber.CommentDialogFragment;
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

public class AmberVideoFragment extends LazyFragment {

    private static final String TAG = "AmberVideoFragment";

    private ViewPagerLayoutManager mLayoutManager;//基于viewpgger实现的LayoutManager
    private IjkVideoView videoView;//播放的videoView
    private SeekBar seekBar;//播放进度
    private ImageView imgPlay;//播放暂停键皮

    private AliVideoInfoBean mBean;
    private AliVideoInfoBean.VideoListEntity mVideoListEntity;
    private int mType;
    private List<AliVideoInfoBean.VideoListEntity> mVideoList = new ArrayList<AliVideoInfoBean.VideoListEntity>();
    private RecyclerView mRecyclerView;
    private XRefreshView mRefreshView;
    /**
     * REFRESH and LOADMORE are the values of refreshType; showDataToView uses them to choose
     * whether to stop the refresh header or the load-more footer.
     */
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;
    private int refreshType = REFRESH;
    private String mReportTime;
    private AliRecommendAdapter mAdapter;
    /**
     * Which attached child onPageRelease stops: 0 when moving to the next page, 1 when moving
     * back.
     */
    private int index = 0;
    private GestureDetector mGestureDetector;
    private RelativeLayout mDownloadPage;
    private RelativeLayout mRlPb;
    private CircularProgressView mCircularProgressView;

    //请求接口相关字段
    private String url;
    private String nodeId = "";
    private String nextPageURL = "";
    /**
     * Read by onLoadMore; when true, the footer is stopped as failed after 500 ms.
     */
    private boolean nodata = false;
    private AmberVideoDetailActivity mAmberVideoDetailActivity;

    public static final String DOWNLOAD_SD_PATH = "/sdcard/sgcc/download/down_loads/";
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;

    /**
     * Progress loop: each what == 1 message updates the seek bar and, only while the player is
     * still playing, posts itself again 100 ms later. Pausing therefore ends the loop. Rendering
     * start, buffering end, the play button and a single tap each start it again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (videoView.isPlaying()) {
                    refresh();
                    handler.sendEmptyMessageDelayed(1, 100);
                }
            }
        }
    };
    /**
     * Next page number to ask the server for. It starts at 1, is reset to 1 on pull-to-refresh,
     * and goes up by one on each successful response.
     */
    private int pageIndex = 1;
    /**
     * Size of mVideoList just before a load-more page is appended, so the inserted range can be
     * reported to the adapter.
     */
    private int loadMoreStart = 0;
    /**
     * Kept by setUserVisibleHint; the RxBus handler only refreshes while this is true.
     */
    private boolean onVisible = false;


    /**
     * Keeps the host only when it is an AmberVideoDetailActivity; otherwise the field stays null
     * and showDataToView skips stopLoading.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof AmberVideoDetailActivity) {
            mAmberVideoDetailActivity = (AmberVideoDetailActivity) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置屏幕常亮
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Subscribing here, before any view exists, means the subscription lives until onDestroy
        // disposes compositeDisposable.
        initRxBus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_amber_video;
    }

    @Override
    protected void initViews() {
        initView();
    }

    @Override
    protected void loadData() {
        // The request is built with the current pageIndex at call time, so the reset to 1
        // afterwards only affects later requests.
        url = "/portal/resources/v1/hupoNodePage.jsp";
        nodeId = "1330";
        requestVideoList(true);
        pageIndex = 1;
    }

    /**
     * 初始化view
     */
    protected void initView() {

        mDownloadPage = (RelativeLayout) findView(R.id.download_page);
        mRefreshView = (XRefreshView) findView(R.id.xrefreshview);
        mRecyclerView = (RecyclerView) findView(R.id.recycler);
        mRlPb = (RelativeLayout) findView(R.id.rl_pb);
        mCircularProgressView = (CircularProgressView) findView(R.id.download_pb);
        // 8 / 4f evaluates to 2.0f.
        mCircularProgressView.setStroke(8 / 4f);

        mLayoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        mGestureDetector = new GestureDetector(getActivity(), new MyGestureListener());
        // The adapter is given mVideoList. setData fills that list in place, and showDataToView
        // then calls the adapter's notify methods.
        mAdapter = new AliRecommendAdapter(mBean, getActivity(), mClickCallBack, mVideoList);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // init XRefreshView
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setAutoLoadMore(true);
        mRefreshView.setPinnedTime(1000);

        //处理与下拉刷新的冲突
        mRefreshView.setMoveForHorizontal(true);

        CustomGifHeader header = new CustomGifHeader(getContext());
        mRefreshView.setCustomHeaderView(header);
        // init listener
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            /** 刷新 */
            @Override
            public void onRefresh() {
                // With no network, the header is stopped as failed and a toast is shown; no
                // request is sent.
                if (!NetUtils.isNetAvailable(getActivity())) {
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Resetting pageIndex before the call makes the refresh request ask for pageNum 1.
                refreshType = REFRESH;
                pageIndex = 1;
                requestVideoList(true);
            }

            /** 加载更多 */
            @Override
            public void onLoadMore(boolean isSilence) {

                // This callback sends no request itself. More pages are requested from
                // onPageSelected once the last page is selected.
                refreshType = LOADMORE;

                if (!NetUtils.isNetAvailable(getContext())) {
                    mRefreshView.setLoadComplete(true);
                }

                // When nodata is set, the footer is stopped as failed after a 500 ms delay.
                if (nodata) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mRefreshView.stopLoadMore(false);
                        }
                    }, 500);
                }
            }
        });

        //初始化下载界面的片段
        initDownloadFragment();
        initListener();

        //清空图片缓存
        FileUtil.clearBitmap();

    }

    private void initListener() {

        // Returning true consumes every touch on the download page, so views under it get none.
        mDownloadPage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
                //屏蔽页面的触摸操作
            }
        });

        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                //初始化完成时调用，播放第一个视频
                Log.e(TAG, "onInitComplete");
                // Any exception is caught and logged. For example, with fewer than two videos,
                // get(1) throws and only the cover prefetch is lost.
                try {
                    playVideo(0);
                    //提前下载下一个视频的封面
                    glideLoadImg(mVideoList.get(1).coverUrl);
                } catch (Exception e) {
                    Log.e(TAG, "Exception == " + e.getMessage());
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e(TAG, "释放位置:" + position + " 下一页:" + isNext);
                // releaseVideo(index) stops the child at that index. If no child is attached
                // there, it returns early.
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseVideo(index);

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                //选中位置
                Log.e(TAG, "选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                //滑动到底部时加载更多，否则预下载下一个视频的封面
                try {
                    // playVideo runs before either branch, so the selected page starts even if the
                    // following step throws.
                    playVideo(position);
                    // On the last page the next page is requested with the current pageIndex.
                    // Otherwise the cover of position + 1 is cached; past the list end, that get
                    // throws and the catch logs it.
                    if (isBottom) {

                        requestVideoList(false);

                    } else {
                        glideLoadImg(mVideoList.get(position + 1).coverUrl);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception == " + e.getMessage());
                }
            }
        });
    }

    /**
     * 获取Amber首页数据
     */
    private void requestVideoList(final boolean isFirst) {

        // Asks for pageIndex with a page size of 10. isFirst decides whether the result replaces
        // the list or is appended to it.
        RestClient.builder()
                .url("/app/vodVideo/getRecommendVideoList")
                .params("videoType", "1")
                .params("pageNum", pageIndex)
                .params("pageSize", 10)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("getRecommendVideoList==", response);
                        try {
                            // pageIndex goes up before parsing, so a response that then fails to
                            // parse still moves on to the next page. Example: the first load sends
                            // pageNum 1 and leaves pageIndex at 2, so the next bottom-of-list
                            // request sends pageNum 2.
                            pageIndex++;
                            setData(response, isFirst);
                            // A null mBean or a null msg throws here, and the catch stops the
                            // matching indicator as failed.
                            if (mBean.msg.equals("success")) {
                                showDataToView(isFirst);
                            } else {
                                FrameWorkLogger.e(TAG, mBean.msg);
                            }

                            // An empty page tells the refresh view, after a short delay, that
                            // there is no more data. A null rows list throws here, and the catch
                            // stops the refresh or load-more indicator as failed.
                            if(mBean.rows.size() == 0) {
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        mRefreshView.stopLoadMore(false);
                                    }
                                }, 500);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (isFirst) {
                                mRefreshView.stopRefresh(false);
                            } else {
                                mRefreshView.stopLoadMore(false);
                            }
                        }
                    }
                })
                .failure(new IFailure() {
                    // Failure and error handling both stop only the refresh header, whether the
                    // request was a first load or a load-more.
                    @Override
                    public void onFailure() {
                        mRefreshView.stopRefresh(false);
                        LogUtils.d("getRecommendVideoList==", "onFailure");
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                mRefreshView.stopRefresh(false);
                LogUtils.d("getRecommendVideoList==", msg);
            }
        })
                .build().get();

    }

    /**
     * 初始化bean文件
     */
    private void setData(String response, boolean isFirst) {

        // A load-more response is appended to the list and also replaces mBean, so mBean always
        // holds the last page answered, which the caller checks.
        if (!isFirst) {
            // Example: with 10 videos shown, loadMoreStart becomes 10. After a page of 10 is
            // appended, showDataToView reports 10 items inserted at position 10.
            loadMoreStart = mVideoList.size();
            AliVideoInfoBean bean = FrameWorkCore.getJsonObject(response, AliVideoInfoBean.class);
            mBean = bean;
            // An empty or missing page stops the footer as failed and shows a toast. The list is
            // left unchanged, and the caller then reports an insert of zero items.
            if (bean.rows == null || bean.rows.isEmpty()) {
                mRefreshView.stopLoadMore(false);
                ToastCustomUtils.showShortCenterCustomToast(getActivity(), "没有更多了");
                return;
            }
            mVideoList.addAll(bean.rows);
            FrameWorkLogger.d(TAG, "loadmore == " + bean.rows.size());
        } else {
            mBean = FrameWorkCore.getJsonObject(response, AliVideoInfoBean.class);
            // A first-load response with null or empty rows returns before clear, so the feed
            // already on screen stays in place.
            if (mBean.rows == null) {
                return;
            } else if (mBean.rows != null && mBean.rows.isEmpty()) {
                return;
            }
            //refresh
            mVideoList.clear();
            mVideoList.addAll(mBean.rows);
            FrameWorkLogger.d(TAG, "refresh == " + mBean.rows.size());
        }
    }

    /**
     * 把数据添加到mAdapter
     */
    private void showDataToView(boolean isFirst) {
        if (isFirst) {
            // The current page is paused before the full rebind, because its view may be bound to
            // different data afterwards.
            pauseVideo();
            mAdapter.notifyDataSetChanged();
        } else {
            // The insert is reported as the range of items appended by the last load-more page.
            int totalCount = mVideoList.size();
            mAdapter.notifyItemRangeInserted(loadMoreStart, totalCount - loadMoreStart);
        }

        //是否停止画面顶部状态条
        if (null != mAmberVideoDetailActivity) {
            mAmberVideoDetailActivity.stopLoading();
        }

        //停滞刷新状态
        if (refreshType == REFRESH) {
            // refreshType chooses the indicator. It is set to REFRESH by pull-to-refresh and to
            // LOADMORE by the load-more callback; loads from the init and page-selected paths
            // reuse whatever value it already holds.
            mRefreshView.stopRefresh();
        } else {
            mRefreshView.stopLoadMore();
        }
        //如果当前请求到的下一页的URL为空，提示无数据
        if (nextPageURL == null || nextPageURL.length() == 0) {
            mRefreshView.stopLoadMore(false);
        }
    }

    /**
     * 播放
     */
    private void playVideo(int position) {

        // The controls are looked up in the RecyclerView's first attached child view, and they are
        // stored in fields that the progress loop, the play button and the gesture listener read.
        View pageView = mRecyclerView.getChildAt(0);
        videoView = (IjkVideoView) pageView.findViewById(R.id.video_view_new);
        imgPlay = (ImageView) pageView.findViewById(R.id.img_play);
        ImageView imgThumb = (ImageView) pageView.findViewById(R.id.img_thumb);
        DYVideoLoadingView DYVideoLoadingView = (DYVideoLoadingView) pageView.findViewById(R.id.loadingView);

        //视频播放器初始化

        final IMediaPlayer[] mediaPlayer = new IMediaPlayer[1];

        seekBar = (SeekBar) pageView.findViewById(R.id.amber_seekbar);
        // The bar only shows progress; it is disabled so the user cannot drag it.
        seekBar.setEnabled(false);

        videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int i1) {

                // The first rendered frame sets looping, fades out the cover thumbnail over 500 ms
                // and starts the progress loop.
                if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {

                    mediaPlayer[0] = iMediaPlayer;
                    iMediaPlayer.setLooping(true);
                    imgThumb.animate().alpha(0).setDuration(500).start();
                    handler.sendEmptyMessageDelayed(1, 100);

                } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {//开始缓冲

                    // While buffering, the bar is hidden and the loading animation runs; when
                    // buffering ends the bar returns at 0 and the loop starts again.
                    seekBar.setProgress(100);
                    seekBar.setVisibility(View.GONE);
                    DYVideoLoadingView.setVisibility(View.VISIBLE);
                    DYVideoLoadingView.setTimePeriod(10);
                    DYVideoLoadingView.startAnimation();

                } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {//缓冲结束

                    DYVideoLoadingView.setVisibility(View.GONE);
                    DYVideoLoadingView.stopAnimation();
                    seekBar.setProgress(0);
                    seekBar.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(1, 100);
                }

                // Returning false reports the info event as not handled by this listener.
                return false;
            }
        });

        videoView.start();

        //设置播放暂停键的属性
        imgPlay.animate().alpha(0).start();

        // Every touch on the video goes to the gesture detector and is consumed, so taps reach
        // MyGestureListener.
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGestureDetector.onTouchEvent(event);
                return true;
            }

        });

        // Tapping the play icon toggles playback the same way a single tap on the video does.
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    imgPlay.animate().alpha(1).start();
                    videoView.pause();
                } else {
                    imgPlay.animate().alpha(0).start();
                    videoView.start();
                    handler.sendEmptyMessageDelayed(1, 100);
                }
            }
        });

    }

    /**
     * Both positions are divided by 100 before the ratio is taken, giving a value from 0 to 100.
     * Example: at 15000 of 60000, current is 150 and duration is 600, and 150 * 100 / 600 gives
     * 25.
     */
    private void refresh() {
        long current = videoView.getCurrentPosition() / 100;
        long duration = videoView.getDuration() / 100;//总时长
        // The duration is 0 until it is known, or when it is under 100 before division; the check
        // avoids dividing by zero and leaves the bar unchanged.
        if (duration != 0) {
            seekBar.setProgress(Math.round(current * 100 / duration));
        }
    }

    @Override
    public void onDestroy() {
        // Stops the last video played, clears pending progress messages so the loop cannot run on
        // a destroyed view, and disposes the RxBus subscription.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        handler.removeCallbacksAndMessages(null);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        Log.e("destroy", "注销？");
        super.onDestroy();
    }

    /**
     * 下载缩略图
     */
    private void glideLoadImg(final String imageUrl) {

        // The cover is fetched as a Bitmap with all disk caching on, so the page showing it later
        // can load from cache; the bitmap is also passed to FileUtil.saveBitmap.
        Glide.with(getActivity())
                .asBitmap()
                .load(imageUrl)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap>
                            transition)
                    {
                        FileUtil.saveBitmap(getActivity(), resource);
                        //图片下载完成后，进行保存操作    
                    }
                });

    }


    /**
     * 暂停视频
     */
    public void pauseVideo() {
        // With no child attached, for example an empty list, nothing is paused.
        View currentView = mRecyclerView.getChildAt(0);
        if (currentView != null) {
            IjkVideoView videoView = (IjkVideoView) currentView.findViewById(R.id.video_view_new);
            ImageView imgPlay = (ImageView) currentView.findViewById(R.id.img_play);
            videoView.pause();
            imgPlay.animate().alpha(1).start();
        }
    }

    /**
     * 释放视频
     */
    private void releaseVideo(int index) {

        View currentView = mRecyclerView.getChildAt(index);
        if (currentView == null) {
            return;
        }
        IjkVideoView videoView = (IjkVideoView) currentView.findViewById(R.id.video_view_new);
        ImageView imgPlay = (ImageView) currentView.findViewById(R.id.img_play);
        ImageView imgThumb = (ImageView) currentView.findViewById(R.id.img_thumb);
        // Stopping playback and fading the thumbnail back in resets the page that was left to its
        // cover image.
        videoView.stopPlayback();
        imgThumb.animate().alpha(1).start();
        imgPlay.animate().alpha(0).start();

    }

    /**
     * 开始拍视频
     */
    private void startDouYinCamera() {
        // A user who is not signed in gets a toast and is sent to LoginActivity. Otherwise the
        // camera, audio, network and storage permissions are requested through the inherited
        // requestPermission.
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            final Intent intent = new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
        } else {
            requestPermission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * recyclerview子项的点击事件回调
     */
    private AliRecommendAdapter.ClickCallBack mClickCallBack = new AliRecommendAdapter.ClickCallBack() {
        @Override
        public void clickCallBack(int type, final AliVideoInfoBean.VideoListEntity data) {
            mVideoListEntity = data;
            mType = type;
            // type 3 opens the comment dialog, 1 and 5 start the camera flow, and 4 opens sharing;
            // any other type only stores data and type.
            if (type == 3) {
                final CommentDialogFragment commentDialogFragment = CommentDialogFragment.newInstance(data.id, data.commentsNum, data.title);
                commentDialogFragment.show(getActivity().getSupportFragmentManager(), CommentDialogFragment.class.getSimpleName());
                commentDialogFragment.setCommentSuccessCallBack(new CommentDialogFragment.CommentSuccessCallBack() {
                    @Override
                    public void commentSuccess(String repution, String time) {
                        // The new count is written into the list entity, so the page shows it the
                        // next time it is bound.
                        data.commentsNum = repution;
                    }
                });
            } else if (type == 1) {
                startDouYinCamera();
            } else if (type == 4) {
                // The listeners are set on ShareActivity before it starts; its take-together
                // action leads back to startDouYinCamera.
                ShareActivity.setShareListener(mShareListener);
                ShareActivity.setAmberListener(mAmberListener);
                final Intent intent = new Intent(getActivity(), ShareActivity.class);
                intent.putExtra("shareURL", data.playUrl);
                intent.putExtra("shareImageURL", data.coverUrl);
                intent.putExtra("title", data.title);
                intent.putExtra("text", data.description);
                intent.putExtra("from", "amber");
                intent.putExtra("repType", "2");
                intent.putExtra("repId", data.id);
                // Request code 0 is checked in onActivityResult, where result code 3 leads to
                // qrShare.
                startActivityForResult(intent, 0);
            } else if (type == 5) {
                startDouYinCamera();
            }

        }

        // Comment-only overload: it opens the same dialog and also writes the new count straight
        // into the given TextView.
        @Override
        public void clickCallBack(int type, final AliVideoInfoBean.VideoListEntity data, final TextView comment) {
            mVideoListEntity = data;
            final CommentDialogFragment commentDialogFragment = CommentDialogFragment.newInstance(data.id, data.commentsNum, data.title);
            commentDialogFragment.show(getActivity().getSupportFragmentManager(), CommentDialogFragment.class.getSimpleName());
            commentDialogFragment.setCommentSuccessCallBack(new CommentDialogFragment.CommentSuccessCallBack() {
                @Override
                public void commentSuccess(String repution, String time) {
                    data.commentsNum = repution;
                    comment.setText(data.commentsNum);
                }
            });
        }

    };

    /**
     * 二维码分享
     */
    private void qrShare() {
        // Uses mVideoListEntity, the entity from the last adapter click, which is set before
        // ShareActivity is started.
        ShareQRImageActivity.setShareListener(mShareQRListener);
        final Intent intent = new Intent(getActivity(), ShareQRImageActivity.class);
        intent.putExtra("shareURL", mVideoListEntity.shareUrl);
        intent.putExtra("shareImageURL", mVideoListEntity.coverUrl);
        intent.putExtra("title", mVideoListEntity.title);
        intent.putExtra("text", mVideoListEntity.description);
        startActivityForResult(intent, 0);
    }

    /**
     * 二维码分享返回结果的接口回调
     */
    ShareQRImageActivity.ShareListener mShareQRListener = new ShareQRImageActivity.ShareListener() {
        @Override
        public void doReport() {

        }
    };

    /**
     * 其余分享返回结果的接口回调
     */
    ShareActivity.ShareListener mShareListener = new ShareActivity.ShareListener() {
        @Override
        public void doReport() {

        }
    };

    ShareActivity.AmberListener mAmberListener = new ShareActivity.AmberListener() {
        @Override
        public void takeTogether() {
            startDouYinCamera();
        }
    };

    /**
     * Parses a string of epoch milliseconds and formats it as yyyyMMdd in the default time zone.
     * Text that is not a number throws NumberFormatException.
     */
    public static String times(String time) {
        long millis = Long.parseLong(time);
        Date d = new Date(millis);
        return new SimpleDateFormat("yyyyMMdd").format(d);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the video in the first attached child when the view is torn down.
        releaseVideo(0);
    }


    /**
     * 用于监听界面是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only records visibility; playback is not paused or resumed here.
        if (isVisibleToUser) {
            onVisible = true;
        } else {
            onVisible = false;
        }
    }

    /**
     * 拍立秀拍照完成回调
     */
    private void initRxBus() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }

        // Only events with what == 336 pass the filter, and they are handled on the main thread. A
        // refresh starts only while onVisible is true.
        disposable = RxBus.getDefault()
                .register(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) throws Exception {
                        return event.what == 336;//只处理拍完照完成烂评的信息
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        if (event.what == 336 && onVisible) {

                            //走到这里说明用户成功拍摄了一个拍立秀视频
                            mRefreshView.startRefresh();
                        }
                    }
                });

        compositeDisposable.add(disposable);
    }

    @Override
    protected void denyPermission() {
        PermissionUtils.showDenyPermissionDialog(getResources().getString(R.string.permission_advise_three), getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with result code 3 opens the QR share for the last clicked video.
        if (requestCode == 0 && resultCode == 3) {
            qrShare();
        }

        // Every result is also passed to UMShareAPI, whatever its request code.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    private void initDownloadFragment() {

    }

//手势监听
    public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Double taps are reported as handled and trigger nothing else.
         */
        @Override
        public boolean onDoubleTap(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // A single confirmed tap toggles play and pause. Like the play button, resuming here
            // restarts the progress loop.
            if (videoView.isPlaying()) {
                imgPlay.animate().alpha(1).start();
                videoView.pause();
            } else {
                imgPlay.animate().alpha(0).start();
                videoView.start();
                handler.sendEmptyMessageDelayed(1, 100);
            }

            // Returning false reports the tap as not consumed.
            return false;
        }

        /**
         * Scrolls over the video are reported as handled and do nothing here.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }
    }
    @Override
    protected void allowPermission() {

    }

}
