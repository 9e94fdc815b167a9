/*
 * Lets the user write a text post, attach up to nine pictures or videos, optionally pick a topic
 * and an address, and save it to the server. The picker, the topic screen and the address screen
 * all report back through onActivityResult, which fills mSelectList, mTopicId/mZoneId and
 * mAddress. On confirm, a post with media first has its images compressed with Luban on an IO
 * thread, then every file is uploaded through UploadUtil, and the returned URLs are joined into
 * the save request; a text-only post goes straight to the save request. A loading indicator
 * started before upload or save is stopped on each failure path, while success finishes the
 * activity. The volatile isRunning flag stops a second upload batch from being submitted while one
 * is still marked running.
 */
package main.activitys.myask;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calnolor.business.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.MatisseStaticConstant;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import core.app.ConfigKeys;
import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.log.FrameWorkLogger;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.DisplayUtils;
import core.util.GlideImageEngine;
import core.util.ToastCustomUtils;
import core.util.Utils;
import core.util.file.FileManager;
import core.util.permission.PermissionUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import main.activitys.ChooseAdressActivity;
import main.activitys.myask.saysort.SayLinkActivity;
import main.activitys.myask.saysort.ZoneTopicBean;
import main.activitys.newsDetail.ImgPreviewActivity;
import main.mine.mypublish.ImageVideoSelectGridAdapter;

import top.zibin.luban.Luban;

import utils.upload.OnUploadListener;
import utils.upload.UploadUtil;

/**
 * Serves as its own click listener for the header buttons and as the grid adapter's listener: a
 * tap on a tile opens the preview, and the add-picture callback starts the permission request that
 * leads to the picker.
 */
public class WorldPublishActivity extends BaseActivity implements View.OnClickListener, ImageVideoSelectGridAdapter.OnItemClickListener, ImageVideoSelectGridAdapter.OnAddPicClickListener {

    /**
     * 选择的图片
     */
    private ArrayList<String> mSelectList = new ArrayList<>();
    /**
     * Refilled from mSelectList before each preview, so the Bundle gets this separate list rather
     * than mSelectList itself.
     */
    private ArrayList<String> mPreviewPaths = new ArrayList<>();

    /**
     * 展示图片的控件、适配器
     */
    private RecyclerView mRecyclerView;
    /**
     * Receives both the selected paths and the picker's Item list; its maximum is set to 9, the
     * same limit given to the picker.
     */
    private ImageVideoSelectGridAdapter mAdapter;
    /**
     * 每行显示的图片数
     */
    private final static int LINE_COUNT = 3;

    private EditText mContent;
    private TextView tvLocation;

    private static final String TAG = "WorldPublishActivity";
    /**
     * Together with the next constant, tells onActivityResult whether a result came from the media
     * picker or from the topic screen.
     */
    private static final int REQUEST_CODE_CHOOSE = 26;
    private static final int REQUEST_CODE_DEPARTMENT = 27;
    /**
     * Extra key under which the topic screen returns a ZoneTopicBean; onActivityResult casts the
     * value to that type.
     */
    public static final String KEY_CHOOSE_TOPIC = "key_choose_topic";

    /**
     * Created on the first upload and then reused, so later confirms share the same uploader and
     * its listener.
     */
    private UploadUtil mUploadUtil;

    /**
     * Items from the last pick, handed back to setSelectionItems so the picker reopens with the
     * previous choices, and given to the adapter beside the paths.
     */
    private List<Item> mItemList = new ArrayList<>();

    private TextView mTopicName;
    /**
     * These three stay empty strings unless a topic or address is chosen, and are sent as-is in
     * the save request.
     */
    private String mTopicId = "";
    private String mZoneId = "";
    private String mAddress = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_publish);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Views must be found before initEvents runs, because it configures mRecyclerView.
        initViews();
        initEvents();
        initDatas();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        mRecyclerView = findViewById(R.id.id_recycler_view);
        tvLocation = findViewById(R.id.id_tv_location);
        mContent = findViewById(R.id.id_et_content);
        mTopicName = findViewById(R.id.id_tv_department);
    }

    /**
     * 初始化事件
     */
    private void initEvents() {
        findViewById(R.id.arrow_back).setOnClickListener(this);
        findViewById(R.id.id_ll_choose).setOnClickListener(this);
        findViewById(R.id.id_ll_choose_location).setOnClickListener(this);
        findViewById(R.id.id_arrow_confirm).setOnClickListener(this);

        // The span count of 3 must match LINE_COUNT, since the decoration below computes columns
        // with LINE_COUNT.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止网格自身滚动
                return false;
            }
        };
        //设置图片之间的间距
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = DisplayUtils.dip2px(WorldPublishActivity.this, 7);
                outRect.bottom = 0;
                // The column is the position modulo 3. The first column gets no side gap, and the
                // other two get a 7dp left gap. For example, position 4 gives 4 % 3 = 1, so 7dp on
                // the left. Every tile gets 7dp on top.
                switch (parent.getChildLayoutPosition(view) % LINE_COUNT) {
                    case 0:
                        outRect.left = 0;
                        outRect.right = 0;
                        break;

                    case 1:
                    case 2:
                        outRect.left = DisplayUtils.dip2px(WorldPublishActivity.this, 7);
                        outRect.right = 0;
                        break;

                }
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new ImageVideoSelectGridAdapter(this, this, LINE_COUNT);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setSelectMax(9);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initDatas() {

    }

    @Override
    public void onClick(View v) {
        // Routes the back, topic, confirm and location views. Only topic selection waits on a
        // request code here; the location screen is opened through its own start helper.
        int id = v.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.id_ll_choose) {
            Intent intent = new Intent(this, SayLinkActivity.class);
            startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
        } else if (id == R.id.id_arrow_confirm) {
            checkString();
        } else if (id == R.id.id_ll_choose_location) {
            ChooseAdressActivity.start(this);
        }
    }

    private void checkString() {
        // The trimmed text only decides whether the post is empty; commitPublishData reads the
        // field again and sends it untrimmed.
        String con = mContent.getText().toString().trim();
        if (TextUtils.isEmpty(con)) {
            ToastCustomUtils.showShortCenterCustomToast(this, getResources().getString(R.string.publish_content_tips));
        } else {
            // With media attached, the save request is sent later from the upload listener with
            // the uploaded URLs, so this branch returns before the direct commit.
            if (mSelectList.size() > 0) {
                startUploadPic();
                return;
            }
            // A text-only post passes null, so picUrl is sent as an empty string.
            startLoading();
            commitPublishData(null);
        }
        // Reached after the empty-content toast or after a text-only submit; the media branch has
        // already returned.
        TvStationInsertCode.getInstance().myAskInsertCode("P_WYW", "S_WYW_FBSS_TJ", "发布说说");
    }

    @SuppressLint("CheckResult")
    public void requestPermission(final String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one combined Boolean for the whole set, true only when all requested
        // permissions are granted, so the picker opens only then.
        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    allowPermission();
                } else {
                    denyPermission();
                }
            }
        });
    }

    private void allowPermission() {
        selectPicture();
    }

    private void selectPicture() {
        // Reset before each pick; onActivityResult takes the returned Item list only while this
        // flag is still false.
        MatisseStaticConstant.isCamera = false;
        // Opens the picker for all media types, showing a single type at a time, with capture,
        // numbered selection and at most 9 items. The result arrives in onActivityResult under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofAll(), false)
                .countable(true)
                .capture(true)
                .setSelectionItems(mItemList)
                .captureStrategy(new CaptureStrategy(true, "com.butel.ahwsatv.fileprovider", "test"))
                .maxSelectable(9)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageEngine())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                    }
                })
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                    }
                })
                .showSingleMediaType(true)
                .forResult(REQUEST_CODE_CHOOSE);
    }


    public void denyPermission() {
        PermissionUtils.showDenyPermissionDialog(getResources().getString(R.string.permission_advise_one), this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or topic screen returns a result code other than RESULT_OK, so the
        // earlier selection is left unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            try {
                if (!MatisseStaticConstant.isCamera) {
                    if (Matisse.obtainItem(data) != null)
                    {
                        // obtainItem is called twice, once for the null check and once for the
                        // value.
                        mItemList = Matisse.obtainItem(data);
                    }
                }

                // The picker was seeded with the earlier items and returns the whole selection, so
                // the old paths are replaced rather than appended. If anything here throws, the
                // exception is only logged and the adapter is not refreshed.
                mSelectList.clear();
                List<String> list = Matisse.obtainPathResult(data);
                mSelectList.addAll(list);
                mAdapter.setSelectList(mSelectList, mItemList);
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                FrameWorkLogger.d(TAG, "no update data");
            }

        } else if (requestCode == REQUEST_CODE_DEPARTMENT && resultCode == RESULT_OK) {
            if (data != null) {
                Serializable serializableExtra = data.getSerializableExtra(KEY_CHOOSE_TOPIC);
                // The cast assumes the topic screen always puts a ZoneTopicBean under
                // KEY_CHOOSE_TOPIC; both the topic id and the zone id come from it.
                ZoneTopicBean bean = (ZoneTopicBean) serializableExtra;
                mTopicId = bean.getTopicId();
                mZoneId = bean.getZoneId();
                mTopicName.setText(bean.getTopicName());
            }
        } else if (requestCode == 32 && resultCode == RESULT_OK) {
            if (data != null) {
                mAddress = data.getStringExtra("key_address");
                tvLocation.setText(mAddress);
            }
        }
    }

    /**
     * Builds the save request. Each URL is followed by a comma, and then the last character is
     * deleted: ["a","b"] builds "a,b," and becomes "a,b".
     */
    private void commitPublishData(List<String> urlList) {
        String content = mContent.getText().toString();
        String picUrls = "";
        if (urlList != null) {
            int size = urlList.size();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < size; i++) {
                sb.append(urlList.get(i));
                sb.append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            picUrls = sb.toString();
        }

        JSONObject object = new JSONObject();
        object.put("dynamicContent", content);
        object.put("topicId", mTopicId);
        object.put("picUrl", picUrls);
        object.put("address", mAddress);
        object.put("zoneId", mZoneId);

        // The JSON string is posted as the raw body, and the three callbacks below cover a server
        // reply, a failed call and a reported error.
        RestClient.builder()
                .url("/app/communicationDynamic/save")
                .raw(object.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            Log.i("publish", response);
                            JSONObject jsonObject = JSON.parseObject(response);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            // Only code "0" counts as success. It shows a toast and finishes
                            // without calling stopLoading. Any other code stops loading and shows
                            // the server's msg. A parse exception stops loading with no toast.
                            if (code.equals("0")) {
                                //请求成功
                                ToastUtils.showShort("发布成功");
                                finish();
                            } else {
                                stopLoading();
                                ToastUtils.showShort(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            stopLoading();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        stopLoading();
                        ToastUtils.showShort("发布失败，请稍后再试");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Unlike onFailure's fixed text, this shows the msg passed with the error
                        // in a centered custom toast.
                        stopLoading();
                        ToastCustomUtils.showShortCenterCustomToast(WorldPublishActivity.this, msg);
                    }
                }).build().post();
    }

    @SuppressLint("NewApi")
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 未获得权限且无需说明理由时,加入待申请列表
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }

        } else {
            return true;
        }
    }

    /**
     * 打开发布页面，无需传递参数
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        // Needs no extras; every piece of post data is gathered on this screen.
        Intent mainIntent = new Intent(context, WorldPublishActivity.class);
        context.startActivity(mainIntent);
    }

    /**
     * 图片点击事件
     */
    @Override
    public void onItemClick(int pos, View v) {
        previewImg(pos);
    }

    /**
     * 展现图片
     */
    private void previewImg(int pos) {
        mPreviewPaths.clear();
        mPreviewPaths.addAll(mSelectList);
        Intent intent = new Intent(this, ImgPreviewActivity.class);
        Bundle b = new Bundle();
        b.putInt("position", pos);
        // ImgPreviewActivity reads the start index and path list from the Bundle stored under the
        // "b" extra.
        b.putStringArrayList("imglist", mPreviewPaths);
        intent.putExtra("b", b);
        startActivity(intent);
    }

    @Override
    public void onAddPicClick() {
        // All five permissions are requested together; the picker opens only if every one is
        // granted, otherwise the deny dialog is shown.
        requestPermission(Manifest.permission.CAMERA,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Set to true just before submitAll and cleared on full success or in uploadFail; being
     * volatile makes writes from one thread visible to reads on another.
     */
    private volatile boolean isRunning = false;

    private void startUploadPic() {
        try {
            startLoading();
            if (mUploadUtil == null) {
                mUploadUtil = new UploadUtil();
            }

            // If a batch is still marked running, nothing is resubmitted and only the listener
            // below is attached again.
            if (!isRunning) {
                startUpload();
            }

            // The listener is set after startUpload has been called. Each call to this method
            // replaces the previous listener.
            mUploadUtil.setOnUploadListener(new OnUploadListener() {
                @Override
                public void onAllSuccess(List<String> urlList) {
                    Log.i("mUploadUtil", "全部上传成功 长度 " + urlList.size());
                    // Clearing the flag before committing lets a later confirm start a new upload
                    // if the save request fails.
                    isRunning = false;
                    commitPublishData(urlList);
                }

                @Override
                public void onAllFailed() {
                    Log.i("mUploadUtil", "上传过程中断");
                    uploadFail();
                }

                @Override
                public void onThreadFinish(String url, int position) {
                    Log.i("mUploadUtil", "文件" + position + "上传成功 地址 " + url);
                }

                @Override
                public void onThreadProgressChange(int position, int progress) {

                }

                @Override
                public void onThreadInterrupted(int position) {
                    Log.i("mUploadUtil", "文件" + position + "上传失败");
                    // A single interrupted file fails the whole batch, because uploadFail shuts
                    // the uploader down.
                    uploadFail();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            uploadFail();
        }
    }

    private void startUpload() {
        // Only image paths are compressed. When the selection has no images, the original files
        // are uploaded directly and the Rx path is skipped.
        List<Object> needCompressList = new ArrayList<>();
        int len = mSelectList.size();
        for (int i = 0; i < len; i++) {
            if (Utils.isImageSource(mSelectList.get(i))) {
                needCompressList.add(mSelectList.get(i));
            }
        }

        if (needCompressList.size() == 0) {
            List<File> fileList = new ArrayList<>();
            for (int i = 0; i < len; i++) {
                fileList.add(new File(mSelectList.get(i)));
            }
            isRunning = true;
            mUploadUtil.submitAll(FrameWorkCore.getConfiguration(ConfigKeys.API_HOST) + "/api/dfs/oss/upload", fileList);
        } else {
            withRx(needCompressList);
        }
    }

    private CompositeDisposable mDisposable = new CompositeDisposable();

    private <T> void withRx(List<T> list) {
        final String url = FrameWorkCore.getConfiguration(ConfigKeys.API_HOST) + "/api/dfs/oss/upload";

        // Compression runs on the IO scheduler because Luban's get() works synchronously. The
        // result is then moved back to the main thread before the upload is submitted.
        mDisposable.add(Flowable.just(list)
                .observeOn(Schedulers.io())
                .map(new Function<List<T>, List<File>>() {

                    @Override
                    public List<File> apply(@NonNull List<T> list) throws Exception {
                        // Compressed files are written to the app's save directory and come back
                        // in the same order as the image paths were loaded.
                        return Luban.with(WorldPublishActivity.this)
                                .setTargetDir(FileManager.getSaveFilePath(WorldPublishActivity.this))
                                .load(list)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e(TAG, String.valueOf(throwable.getMessage()));
                        stopLoading();
                        ToastUtils.showShort("上传失败，请稍后再试");
                    }
                })
                .onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> files) {
                        List<File> fileList = new ArrayList<>();
                        int MAX = mSelectList.size();
                        int index = 0;
                        // Walks the selection in order and takes the next compressed file for each
                        // image and the original file for anything else, so the upload order
                        // matches the grid. For example, [img1, video, img2] with compressed [c1,
                        // c2] gives [c1, video, c2].
                        for (int i = 0; i < MAX; i++) {
                            if (Utils.isImageSource(mSelectList.get(i))) {
                                if (files.get(index) != null) {
                                    fileList.add(files.get(index));
                                    index++;
                                }
                            } else {
                                fileList.add(new File(mSelectList.get(i)));
                            }
                        }

                        isRunning = true;
                        mUploadUtil.submitAll(url, fileList);
                    }
                })
        );
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes any compression still in progress, so its subscriber does not submit
        // an upload after the activity is gone.
        mDisposable.clear();
        super.onDestroy();
    }

    /**
     * shutDownNow stops whatever upload threads remain, and the flag is cleared so the next
     * confirm can submit a fresh batch.
     */
    private void uploadFail() {
        isRunning = false;

        mUploadUtil.shutDownNow();
        stopLoading();
        ToastUtils.showShort("上传失败，请稍后再试");
    }
}
