/*
 * Feedback screen: the user writes text, with a running character count shown against 400, picks a
 * feedback type and may attach up to three pictures. Submit checks the text and then the type.
 * With no pictures the form is posted at once. Otherwise the pictures are compressed off the main
 * thread with Luban and uploaded through UploadUtil, and the returned URLs are joined into the
 * posted form. mSelectList is the same list instance the grid adapter edits, so deleting a tile
 * changes what gets uploaded. The type can be set from the picker dialog or from the option grid,
 * and both store the option's index in mPickType.
 */
package main.mine.feedback;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calnolor.business.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.Item;

import core.appwidget.BaseActivity;
import core.appwidget.adpter.CommonAdapter;
import core.appwidget.adpter.ViewHolder;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.GlideImageEngine;
import core.util.file.FileManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import main.activitys.newsDetail.ImgPreviewActivity;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;

import utils.PropertiesUtil;
import utils.upload.OnUploadListener;
import utils.upload.UploadUtil;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener, ImageSelectGridAdapter.OnAddPicClickListener, ImageSelectGridAdapter.OnItemClickListener {
    private static final String TAG = "FeedbackActivity";
    /**
     * Request code for the Matisse picker; onActivityResult only reads results that carry it.
     */
    private static final int REQUEST_CODE_CHOOSE = 20;
    /**
     * Used only in the counter text; nothing in this class cuts input at this length.
     */
    private static final int MAX_CONT_LENGTH = 400;

    private EditText mEtFeedBackReplyQuestion;
    private TextView mTvFeedBackReplyQuestionTip;
    private GridView mGridView;
    private TextView mTvChooseType;
    private RecyclerView mRecyclerView;
    private LinearLayout mChooseType;
    private String mType = "";
    /**
     * Refilled from mSelectList on each preview before it is put into the Intent.
     */
    private ArrayList<String> mPreviewPaths = new ArrayList<>();
    /**
     * Index of the chosen type as a string. Empty means no type is chosen, and submit then stops
     * with a toast.
     */
    private String mPickType = "";
    private CommonAdapter mCommonAdapter;
    /**
     * Grid position currently marked chosen in mData, or -1 when none is.
     */
    private int mPrePosition = -1;
    /**
     * Local paths of the picked pictures. The adapter holds this same instance, so its deletions
     * show up here.
     */
    private List<String> mSelectList = new ArrayList<>();
    private ImageSelectGridAdapter mAdapter;
    /**
     * Matisse items kept index-for-index with mSelectList. They are passed back to the picker so
     * earlier picks reopen as selected.
     */
    private List<Item> mItemList = new ArrayList<>();
    /**
     * clear() in onDestroy disposes any compression still running.
     */
    private CompositeDisposable mDisposable;
    private UploadUtil mUploadUtil;
    /**
     * One JSON object per option, holding name and chose, backing the option grid.
     */
    private List<JSONObject> mData = new ArrayList<>();
    /**
     * Set true when compressed files are handed to mUploadUtil and false on success or failure.
     * While it is true, startUploadPic starts no new compression.
     */
    private volatile boolean isRunning = false;

    /**
     * The index of each label is what is sent as feedbackType, so reordering changes the values
     * sent.
     */
    private String[] mFeedbackOption = new String[]{
            "程序bug",
            "功能建议",
            "内容意见",
            "广告问题",
            "网络环境",
            "其它问题",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Created before any upload can start, because withRx adds its subscription to it.
        mDisposable = new CompositeDisposable();
        initView();
        // Must run after initView, because it fills mGridView.
        initChooseData();
    }

    private void initView() {
        mEtFeedBackReplyQuestion = (EditText) findViewById(R.id.et_reply_question);
        mTvFeedBackReplyQuestionTip = (TextView) findViewById(R.id.tv_reply_question_tip);
        // Shows 0 against 400 until the first edit refreshes it.
        mTvFeedBackReplyQuestionTip.setText(getString(R.string.input_limit_tip, 0, MAX_CONT_LENGTH));

        mTvChooseType = (TextView) findViewById(R.id.id_tv_feedback_type);
        mChooseType = (LinearLayout) findViewById(R.id.id_ll_choose_type);

        mRecyclerView = (RecyclerView) findViewById(R.id.id_recycler_view);
        mGridView = (GridView) findViewById(R.id.id_grid_view);

        findViewById(R.id.id_btn_submit).setOnClickListener(this);

        // Four columns with vertical scrolling turned off. There are at most four tiles (three
        // pictures, or fewer plus the add tile), so they fit in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRecyclerView.setLayoutManager(layoutManager);
        // The activity serves as both the add-picture listener and the picture-tap listener.
        mRecyclerView.setAdapter(mAdapter = new ImageSelectGridAdapter(this, this));

        // The adapter keeps these instances, not copies, so changes made through either side are
        // seen by both.
        mAdapter.setSelectList(mSelectList, mItemList);
        // Kept equal to maxSelectable in selectPicture, so the add tile disappears exactly when
        // the picker can take no more.
        mAdapter.setSelectMax(3);
        mAdapter.setOnItemClickListener(this);

        initEvent();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.id_ll_choose_type) {
            createPickView();
        } else if (vid == R.id.id_btn_submit) {

            // Only the trimmed text is checked for emptiness, but the untrimmed text is what gets
            // sent.
            if (TextUtils.isEmpty(mEtFeedBackReplyQuestion.getText().toString().trim())) {
                ToastUtils.showShort("请填写反馈内容");
                return;
            }

            if ("".equals(mPickType)) {
                ToastUtils.showShort("请选择反馈类型");
                return;
            }

            // With pictures, submit is called later from the upload listener with the uploaded
            // URLs, so this path returns here.
            if (mSelectList.size() > 0) {
                //有图片 先上传图片
                startUploadPic();
                return;
            }

            // Without pictures, submit gets null, so feedbackImgs goes out as an empty string.
            startLoading();
            submit(mEtFeedBackReplyQuestion.getText().toString(), mPickType, null);
        }
    }

    /**
     * 开始上传图片
     */
    private void startUploadPic() {
        startLoading();
        // Created on first use and reused by later submits.
        if (mUploadUtil == null) {
            mUploadUtil = new UploadUtil();
        }

        // A second tap during a running upload starts no new compression. The listener below is
        // still replaced, so the running upload reports to the new one.
        if (!isRunning) {
            startUpload();
        }

        // Set after startUpload returns but before any file reaches mUploadUtil. withRx delivers
        // its result to the main thread later, so submitAll cannot run before this listener is in
        // place.
        mUploadUtil.setOnUploadListener(new OnUploadListener() {
            @Override
            public void onAllSuccess(List<String> uploadFileUrls) {
                // Clears the running flag and posts the form with every uploaded URL.
                Log.i("mUploadUtil", "全部上传成功 长度 " + uploadFileUrls.size());
                isRunning = false;
                submit(mEtFeedBackReplyQuestion.getText().toString(), mPickType, uploadFileUrls);
            }

            @Override
            public void onAllFailed() {
                Log.i("mUploadUtil", "上传过程中断");
                uploadFail();
            }

            @Override
            public void onThreadFinish(String url, int finishCount) {
                Log.i("mUploadUtil", "文件" + finishCount + "上传成功 地址 " + url);
            }

            @Override
            public void onThreadInterrupted(int count) {
                // A single failed file aborts the whole submit through uploadFail.
                Log.i("mUploadUtil", "文件" + count + "上传成功失败");
                uploadFail();
            }

            @Override
            public void onThreadProgressChange(int count, int percent) {

            }
        });


    }

    private void uploadFail() {
        // Shared by the all-failed and single-file-failed cases. It clears the flag, calls
        // shutDownNow on the uploader, hides loading and shows a retry toast.
        isRunning = false;
        mUploadUtil.shutDownNow();
        stopLoading();
        ToastUtils.showShort("上传失败，请稍后再试");
    }

    /**
     * 预览
     */
    private void previewImg(int position) {
        // The preview gets the current paths and the tapped position, packed in a bundle under the
        // extra key "b".
        mPreviewPaths.clear();
        mPreviewPaths.addAll(mSelectList);
        Intent intent = new Intent(FeedbackActivity.this, ImgPreviewActivity.class);

        Bundle bundle = new Bundle();

        //传输位置
        bundle.putInt("position", position);
        bundle.putStringArrayList("imglist", mPreviewPaths);

        intent.putExtra("b", bundle);
        startActivity(intent);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackActivity.this.finish();
            }
        });

        // The type row goes through onClick, which opens the picker.
        mChooseType.setOnClickListener(this);
        mEtFeedBackReplyQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshed after every edit; for example, typing 12 characters shows 12 against
                // 400.
                int currentNum = s.length();
                mTvFeedBackReplyQuestionTip.setText(getString(R.string.input_limit_tip, currentNum, MAX_CONT_LENGTH));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the picker is used; cancelling keeps the previous selection.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // mItemList now refers to a new list, so the adapter is handed both lists again below.
            // mSelectList is refilled in place and keeps its identity.
            mItemList = Matisse.obtainItem(data);
            mSelectList.clear();
            mSelectList.addAll(Matisse.obtainPathResult(data));
            mAdapter.setSelectList(mSelectList, mItemList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 打开图片选择
     */
    private void selectPicture() {
        // The camera capture authority is the package value read from properties plus
        // ".fileprovider".
        String provider = PropertiesUtil.getPropertiesURL(mActivity, "mpp_package");
        Log.e("@@##", "++++++mpp_package" + provider);
        // Images only, up to three, with camera capture, starting from mItemList so earlier picks
        // stay selected. The result comes back in onActivityResult with REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage(), true)
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, provider + ".fileprovider", "test"))
                .maxSelectable(3)
                .setSelectionItems(mItemList)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageEngine())
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .showSingleMediaType(true)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * 创建选择框对话框
     */
    private void createPickView() {

        // A new picker is built on each open. Choosing a label shows it and stores its index; for
        // example, picking the third option sets mPickType to "2".
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mTvChooseType.setText(mFeedbackOption[options1]);
                mPickType = String.valueOf(options1);
            }
        }).setCancelColor(getResources().getColor(R.color.color_E60012))
                .setSubmitColor(getResources().getColor(R.color.color_E60012))
                .setTitleText("请选择反馈类型")
                .build();

        pickerView.setPicker(Arrays.asList(mFeedbackOption));
        pickerView.show();
    }

    @Override
    public void onAddPicClick() {
        goCamera();
    }

    private void goCamera() {
        // Runtime permissions exist from API 23. Below that, the picker opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            selectPicture();
        }
    }

    @SuppressLint("CheckResult")
    public void requestPermission(String... str) {
        // RxPermissions emits one combined result, true only when every requested permission is
        // granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(str).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    selectPicture();
                } else {
                    ToastUtils.showShort("请开启存储及摄像机权限后操作");
                }
            }
        });
    }

    private void submit(String content, String type, List<String> uploadFileUrls) {
        String urls = "";
        // A comma is appended after each URL and the last one is then dropped; for example, a and
        // b give "a,b," and then "a,b".
        if (uploadFileUrls != null) {
            int size = uploadFileUrls.size();
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < size; i++) {
                builder.append(uploadFileUrls.get(i));
                builder.append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
            urls = builder.toString();
        }
        RestClient.builder()
                .url("/app/cmsFeedback/save")
                .params("feedbackContent", content)
                .params("feedbackType", type)
                .params("feedbackImgs", urls)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i("feedBack", response);

                        // stopLoading runs on every outcome: success, error and failure.
                        stopLoading();
                        try {
                            JSONObject object = new JSONObject(response);
                            // A code of 0 means success: the server message is shown and the
                            // screen closes. Any other code shows the message and keeps the form
                            // for another try.
                            if (object.optInt("code") == 0) {
                                ToastUtils.showShort(object.optString("msg"));
                                FeedbackActivity.this.finish();
                            } else {
                                ToastUtils.showShort(object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        stopLoading();
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        stopLoading();
                    }
                })
                .build()
                .post();

    }

    @Override
    public void onItemClick(int position, View v) {
        previewImg(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending compression, then detaches this activity's listener and calls
        // shutDownNow on the uploader.
        mDisposable.clear();
        if (mUploadUtil != null) {
            mUploadUtil.setOnUploadListener(null);
            mUploadUtil.shutDownNow();
        }
    }

    /**
     * 子线程压缩图片
     */

    private void startUpload() {
        withRx(mSelectList);
    }

    @SuppressWarnings("WeakerAccess")
    private <T> void withRx(List<T> list) {
        // Luban compresses the files on the io scheduler into the app's save directory, then the
        // result moves to the main thread. On error, a toast is shown, loading stops, and the
        // stream completes empty, so the subscriber never runs and isRunning stays false.
        mDisposable.add(Flowable.just(list)
                .observeOn(Schedulers.io())
                .map(new Function<List<T>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<T> list) throws Exception {
                        return Luban.with(FeedbackActivity.this)
                                .setTargetDir(FileManager.getSaveFilePath(FeedbackActivity.this))
                                .load(list)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        stopLoading();
                        ToastUtils.showShort("上传失败，请稍后再试");
                        Log.e(TAG, throwable.getMessage());
                    }
                })
                .onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> files) {
                        // Set on the main thread just before the compressed files are handed to
                        // submitAll.
                        isRunning = true;
                        mUploadUtil.submitAll("https://upload.example/api/dfs/oss/upload", files);
                    }
                })
        );
    }

    private void initChooseData() {

        int length = mFeedbackOption.length;

        for (int i = 0; i < length; i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("name", mFeedbackOption[i]);
                // mPrePosition is still -1 here, so every option starts with chose set to false.
                if (i != mPrePosition) {
                    object.put("chose", false);
                }
                mData.add(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Each tile shows its name and one of two images, chosen by its chose flag.
        mGridView.setAdapter(mCommonAdapter = new CommonAdapter<JSONObject>(this, mData, R.layout.item_feed_back) {
            @Override
            public void convert(final ViewHolder viewHolder, final JSONObject item) {
                viewHolder.setText(R.id.text, item.optString("name"));

                if (item.optBoolean("chose")) {
                    viewHolder.setImageResource(R.id.img, R.mipmap.time_line_begin);
                } else {
                    viewHolder.setImageResource(R.id.img, R.mipmap.setup_select_other);
                }

                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the tile already chosen does nothing. Otherwise the old tile is
                        // cleared and this one is set, mPickType becomes the position, and the
                        // grid redraws. For example, moving from tile 1 to tile 4 sets mData[1]
                        // chose to false, mData[4] chose to true and mPickType to "4".
                        int position = viewHolder.getPosition();
                        if (mPrePosition != position) {
                            try {

                                if (mPrePosition != -1) {
                                    mData.get(mPrePosition).put("chose", false);
                                }

                                item.put("chose", true);
                                mPickType = position + "";
                                mCommonAdapter.notifyDataSetChanged();
                                mPrePosition = position;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });

            }
        });
    }


    /**
     * Opens this screen from the given context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }
}
