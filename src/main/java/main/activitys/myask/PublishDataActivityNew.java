/*
 * Runs a publish form where the user enters a title and content, may pick a department, a location
 * and up to six images or videos, and sends them as an article to the saveOrUpdate endpoint.
 * onCreate finds the views, sets up the three-column media grid and reads the intent extras. The
 * confirm button validates the text, then either posts at once or first uploads the selected
 * media. Images are compressed with Luban on an io thread before UploadUtil submits all files, and
 * the upload listener passes the list it reports to commitPublishData. mSelectList and isRunning
 * are shared by the upload steps, and mDisposable is cleared in onDestroy.
 */
package main.activitys.myask;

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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kyleduo.switchbutton.SwitchButton;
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
import core.util.storage.FrameWorkPreference;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import main.activitys.ChooseAdressActivity;
import main.activitys.myask.bean.TabBean;
import main.activitys.myask.sort.LinkActivity;
import main.activitys.myask.sort.MediaNumberSortBean;
import main.activitys.newsDetail.ImgPreviewActivity;
import main.mine.mypublish.ImageVideoSelectGridAdapter;

import top.zibin.luban.Luban;

import utils.upload.OnUploadListener;
import utils.upload.UploadUtil;

/**
 * 发布页
 */
public class PublishDataActivityNew extends BaseActivity implements View.OnClickListener,
        ImageVideoSelectGridAdapter.OnItemClickListener,
        ImageVideoSelectGridAdapter.OnAddPicClickListener {

    public static final String KEY_CHOOSE_COUNT = "key_choose_count";
    /**
     * Key under which the department picker returns its MediaNumberSortBean in onActivityResult.
     */
    public static final String KEY_CHOOSE_DEPARTMENT = "key_choose_department";
    /**
     * Key for a preset department label that initDatas shows when it is non-empty.
     */
    public static final String KEY_CHOOSE_DEPARTMENT_NAME = "key_choose_department_name";
    /**
     * Key for a preset recipient account id that initDatas reads into accountId.
     */
    public static final String KEY_CHOOSE_IDS = "key_choose_ids";
    /**
     * Key for the serialized TabBean.RowsBean that decides the module type and artType.
     */
    public static final String KEY_DEPARTMENT = "key_department";

    public static final String KEY_TYPE = "key_type";
    public static final String KEY_NUM_COUNT = "key_num_count";


    private static final String TAG = "PublishDataActivity";
    private RecyclerView mRecyclerView;
    private TextView tvLocation;
    private int maxCount = 1;
    private ImageVideoSelectGridAdapter mAdapter;
    /**
     * Request code for the Matisse picker result.
     */
    private static final int REQUEST_CODE_CHOOSE = 24;
    /**
     * Request code for the LinkActivity department picker result.
     */
    private static final int REQUEST_CODE_DEPARTMENT = 25;
    /**
     * File paths of the current picks; each picker result replaces the whole list, and both upload
     * and preview read from it.
     */
    private ArrayList<String> mSelectList = new ArrayList<>();
    /**
     * Copy of mSelectList handed to the preview screen.
     */
    private ArrayList<String> mPreviewPaths = new ArrayList<>();
    private static final int LINE_COUNT = 3;
    /**
     * Picker items passed back to Matisse through setSelectionItems so that earlier picks show as
     * selected when the picker reopens.
     */
    private List<Item> mItemList = new ArrayList<>();
    /**
     * Module id from the bean, sent as artType.
     */
    private String mType = "";
    /**
     * Department or official account id; it must be non-empty before publishing unless the type is
     * T04, and null is sent as an empty string.
     */
    private String accountId = "";
    private String mAddress = "";
    private EditText mEtTitle;
    private EditText mContent;
    private TabBean.RowsBean mBean;
    private TextView mDepartmentName;
    private String mOfficalType;
    private UploadUtil mUploadUtil;
    /**
     * Set to true just before submitAll and back to false on success or failure; while it is true,
     * startUploadPic does not start another upload.
     */
    private volatile boolean isRunning = false;
    private SwitchButton mSwitchButton;
    /**
     * Mirrors the switch state and is read by switchData and by the upload success callback.
     */
    private boolean isPay;
    private CompositeDisposable mDisposable = new CompositeDisposable();
    private String mPayMoney = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_pic_new);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The views must be found first, because initEvents and initDatas use mRecyclerView and
        // mDepartmentName.
        initViews();
        initEvents();
        initDatas();
    }

    private void initViews() {
        mRecyclerView = findViewById(R.id.id_recycler_view);
        tvLocation = findViewById(R.id.id_tv_location);
        mEtTitle = findViewById(R.id.id_et_title);
        mContent = findViewById(R.id.id_et_content);
        mDepartmentName = findViewById(R.id.id_tv_department);
        mSwitchButton = findViewById(R.id.id_switch);
        mSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                isPay = isChecked;
            }
        });
    }

    private void initEvents() {
        findViewById(R.id.arrow_back).setOnClickListener(this);
        findViewById(R.id.id_ll_choose).setOnClickListener(this);
        findViewById(R.id.id_ll_choose_location).setOnClickListener(this);
        findViewById(R.id.id_arrow_confirm).setOnClickListener(this);
        // Grid with LINE_COUNT columns whose own vertical scrolling is turned off.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, LINE_COUNT, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        // Each cell gets a 7dp top gap, and the second and third columns get a 7dp left gap, so
        // gaps appear only between columns. For example, position 4 % 3 = 1 puts that cell in the
        // middle column, which gets a 7dp left gap.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = DisplayUtils.dip2px(PublishDataActivityNew.this, 7);
                outRect.bottom = 0;
                int index = parent.getChildLayoutPosition(view) % LINE_COUNT;
                switch (index) {
                    case 0:
                        outRect.left = 0;
                        outRect.right = 0;
                        break;
                    case 1:
                        outRect.left = DisplayUtils.dip2px(PublishDataActivityNew.this, 7);
                        outRect.right = 0;
                        break;
                    case 2:
                        outRect.left = DisplayUtils.dip2px(PublishDataActivityNew.this, 7);
                        outRect.right = 0;
                        break;
                }

            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter = new ImageVideoSelectGridAdapter(this, this, LINE_COUNT));
        // Caps the grid at six items, matching the picker's maxSelectable(6).
        mAdapter.setSelectMax(6);
        mAdapter.setOnItemClickListener(this);
    }

    private void initDatas() {
        JSONObject moduleJson = new JSONObject();

        if (getIntent() != null) {
            mBean = (TabBean.RowsBean) getIntent().getSerializableExtra(KEY_DEPARTMENT);
            String name = "";
            // mBean is null when the activity was started without KEY_DEPARTMENT (start(), or
            // goPublishData with a null bean); then the first getProp1 throws and the catch leaves
            // the bean fields unset.
            try {
                mOfficalType = mBean.getProp1();
                // Types T02 and T01 keep the department row and label it with a prompt; any other
                // type hides the chooser row.
                if ("T02".equals(mOfficalType) || "T01".equals(mOfficalType)) {
                    name = "选择部门";
                } else {
                    findViewById(R.id.id_ll_choose).setVisibility(View.GONE);
                }
                moduleJson.put("moduleType", mOfficalType);
                mType = mBean.getModuleId();
                mDepartmentName.setText(name);
            } catch (Exception e) {
                e.printStackTrace();
                if (mBean != null) {
                    mType = mBean.getModuleId();
                    mDepartmentName.setText(name);
                    mOfficalType = mBean.getProp1();
                }
            }
        }


        // Extras from the four-argument goPublishData preset the recipient and replace the label;
        // without them getStringExtra leaves accountId null.
        Intent intent = getIntent();
        if (intent != null) {
            accountId = intent.getStringExtra(KEY_CHOOSE_IDS);
            if (!TextUtils.isEmpty(intent.getStringExtra(KEY_CHOOSE_DEPARTMENT_NAME))) {
                mDepartmentName.setText(intent.getStringExtra(KEY_CHOOSE_DEPARTMENT_NAME));
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches the back, department, confirm and location buttons.
        int i = v.getId();
        if (i == R.id.arrow_back) {
            finish();
        } else if (i == R.id.id_ll_choose) {
            Intent intent = new Intent(this, LinkActivity.class);
            startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
        } else if (i == R.id.id_arrow_confirm) {
            switchData();
        } else if (i == R.id.id_ll_choose_location) {
            ChooseAdressActivity.start(this);
        }
    }

    private void switchData() {
        // When the type is T04 and the pay switch is on, only the title and content checks run
        // here; every other case goes through checkString.
        if ("T04".equals(mOfficalType) && isPay) {
            String title = mEtTitle.getText().toString();
            String content = mContent.getText().toString();
            if (TextUtils.isEmpty(title.trim())) {
                ToastCustomUtils.showShortCenterCustomToast(this, getResources().getString(R.string.disclose_input_title_tip));
            } else if (TextUtils.isEmpty(content.trim())) {
                ToastCustomUtils.showShortCenterCustomToast(this, getResources().getString(R.string.publish_content_tips));
            }
        } else {
            checkString();
        }
    }


    /**
     * Runs the checks in order, and the first one that fails shows its toast and stops the flow.
     * T04 is exempt from the department requirement. With media selected, the upload runs first
     * and posts afterwards; with none, the post goes out with a null URL list, so artUrl is an
     * empty string.
     */
    private void checkString() {
        String title = mEtTitle.getText().toString();
        String content = mContent.getText().toString();
        if (TextUtils.isEmpty(title.trim())) {
            ToastCustomUtils.showShortCenterCustomToast(this, getResources().getString(R.string.disclose_input_title_tip));
        } else if (TextUtils.isEmpty(content.trim())) {
            ToastCustomUtils.showShortCenterCustomToast(this, getResources().getString(R.string.publish_content_tips));
        } else if (!"T04".equals(mOfficalType) && TextUtils.isEmpty(accountId)) {
            ToastCustomUtils.showShortCenterCustomToast(this, getResources().getString(R.string.publish_department_tips));
        } else {
            // 判断是否有图片，有图片，先上传图片
            if (mSelectList.size() > 0) {
                startUploadPic();
            } else {
                startLoading();
                commitPublishData(null, null);
                String type = mType;
            }
        }
    }


    /**
     * 6.0权限操作
     *
     * @param permissions
     */
    @SuppressLint("CheckResult")
    public void requestPermission(String... permissions) {
        // RxPermissions emits a single Boolean, which is true only when every requested permission
        // is granted; the picker opens only in that case.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            allowPermission();
                        } else {
                            denyPermission();
                        }
                    }
                });
    }

    /**
     * 页面跳转
     */
    private void allowPermission() {
        selectPicture();
    }

    //选择图片操作
    private void selectPicture() {
        // Reset before opening, so that onActivityResult reads the flag as the picker set it
        // during this session.
        MatisseStaticConstant.isCamera = false;
        // Opens the picker for all MIME types with numbered badges, camera capture through the
        // given FileProvider authority, at most six picks and the previous items preselected.
        Matisse.from(this)
                .choose(MimeType.ofAll(), false)
                .countable(true)
                .capture(true)
                .setSelectionItems(mItemList)
                .captureStrategy(
                        new CaptureStrategy(true, "com.butel.ahwsatv.fileprovider", "test"))
                .maxSelectable(6)
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageEngine())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(
                            @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                    }
                })
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                    }
                })
                .showSingleMediaType(true)
                .forResult(REQUEST_CODE_CHOOSE);
    }


    /**
     * 拒绝权限操作
     */
    public void denyPermission() {
        PermissionUtils.showDenyPermissionDialog(getResources().getString(R.string.permission_advise_one), this);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            try {
                // Keeps the picker's items when the result did not come from the camera, so that
                // reopening the picker restores the selection. The path list is then replaced
                // wholesale, so deselected files drop out.
                if (!MatisseStaticConstant.isCamera && Matisse.obtainItem(data) != null) {
                    mItemList = Matisse.obtainItem(data);
                }
                mSelectList.clear();
                mSelectList.addAll(Matisse.obtainPathResult(data));
                mAdapter.setSelectList(mSelectList, mItemList);
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                FrameWorkLogger.d(TAG, "no update data");
            }

        } else if (requestCode == REQUEST_CODE_DEPARTMENT && resultCode == RESULT_OK) {
            if (data != null) {
                // The chosen department's official id becomes accountId, which satisfies
                // checkString's department check; its name replaces the label.
                MediaNumberSortBean sortBean = (MediaNumberSortBean) data.getSerializableExtra(KEY_CHOOSE_DEPARTMENT);
                accountId = sortBean.getOfficialId();
                mDepartmentName.setText(sortBean.getOfficialName());
            }
        } else if (requestCode == 32 && resultCode == RESULT_OK) {
            if (data != null) {
                mAddress = data.getStringExtra("key_address");
                tvLocation.setText(mAddress);
            }
        }
    }


    /**
     * Builds the raw JSON body from the form fields, the joined media list and the bean, then
     * posts it. Every callback calls stopLoading to pair with startLoading in checkString or
     * startUploadPic.
     */
    private void commitPublishData(List<String> urlList, String orderSn) {
        String title = mEtTitle.getText().toString();
        String content = mContent.getText().toString();
        String imageUrl = "";
        if (urlList != null) {
            int size = urlList.size();
            StringBuilder sb = new StringBuilder();
            // Joins the entries with commas and drops the trailing one; for example, ["a","b"]
            // builds "a,b," and becomes "a,b".
            for (int i = 0; i < size; i++) {
                sb.append(urlList.get(i)).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            imageUrl = sb.toString();
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("artTitle", title);
        jsonObject.put("artWork", content);
        jsonObject.put("phone", "");
        jsonObject.put("offAccountId", accountId == null ? "" : accountId);
        jsonObject.put("artUrl", imageUrl);
        jsonObject.put("artType", mType);
        jsonObject.put("prop3", mAddress);
        // A form started without a bean sends an empty module type.
        jsonObject.put("moduleType", Utils.checkValue(mBean == null ? null : mBean.getProp1()));
        // The app id is read from preferences under mpp_appid.
        jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));


        RestClient.builder()
                .url("/system/articleContent/saveOrUpdate")
                .raw(jsonObject.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        stopLoading();
                        try {
                            JSONObject dataJson = JSON.parseObject(response);
                            String code = dataJson.getString("code");
                            String msg = dataJson.getString("msg");
                            // Only code "0" counts as success and closes the page; other codes
                            // show the server msg, and a missing code lands in the catch, which
                            // shows a failure toast.
                            if (code.equals("0")) {
                                Log.e("@@##", "+++++++publish" + response);
                                ToastUtils.showShort("发布成功");
                                finish();
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("发布失败，请稍后再试");
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        stopLoading();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        stopLoading();
                        ToastCustomUtils.showShortCenterCustomToast(PublishDataActivityNew.this, msg);
                    }
                })
                .build()
                .post();
    }


    /**
     * Extras are attached only when the bean is non-null. A recipient and an official name preset
     * the department, so checkString can pass without opening the picker.
     */
    public static void goPublishData(Context context, TabBean.RowsBean bean, String recipient, String officialName) {
        Intent intent = new Intent(context, PublishDataActivityNew.class);
        if (bean != null) {
            intent.putExtra(KEY_DEPARTMENT, bean);
            intent.putExtra(KEY_CHOOSE_IDS, recipient);
            intent.putExtra(KEY_CHOOSE_DEPARTMENT_NAME, officialName);
        }
        context.startActivity(intent);
    }

    /**
     * Starts the form with only the bean, so the department must still be chosen unless the type
     * is T04.
     */
    public static void goPublishData(Context context, TabBean.RowsBean bean) {
        Intent intent = new Intent(context, PublishDataActivityNew.class);
        if (bean != null) {
            intent.putExtra(KEY_DEPARTMENT, bean);
        }
        context.startActivity(intent);
    }


    /**
     * 验证手机号码
     *
     * @param phone 手机号
     * @return
     */
    public static boolean validateMobilePhone(String phone) {
        // Matches exactly eleven digits that start with 1; for example, "12345678901" matches,
        // while "2345678901" (ten digits) does not.
        Pattern pattern = Pattern.compile("^[1]\\d{10}$");

        return pattern.matcher(phone).matches();
    }

    @SuppressLint("NewApi")
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        //没有权限
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
            permissionsList.add(permission);
            //有未授予权限
            return false;
        }
        return true;
    }


    /**
     * Starts the form with no extras, so mBean stays null and initDatas takes its catch path.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PublishDataActivityNew.class);
        context.startActivity(starter);
    }

    @Override
    public void onItemClick(int position, View view) {
        previewImg(position);
    }

    /**
     * 预览图片
     *
     * @param currentItem
     */
    private void previewImg(int currentItem) {
        // Copies the current picks into a separate list, then sends it to ImgPreviewActivity with
        // the tapped position inside a bundle under "b".
        mPreviewPaths.clear();
        mPreviewPaths.addAll(mSelectList);
        Intent intent = new Intent(this, ImgPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", currentItem);
        bundle.putStringArrayList("imglist", mPreviewPaths);
        intent.putExtra("b", bundle);
        startActivity(intent);
    }

    @Override
    public void onAddPicClick() {
        // Requests all five permissions together; selectPicture runs only if every one of them is
        // granted.
        requestPermission("android.permission.CAMERA",
                "android.permission.INTERNET",
                "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * Shows loading, creates UploadUtil once, starts an upload unless one is running, and then
     * sets the listener that finishes the flow. A second confirm tap during an upload starts
     * nothing new but sets the listener again.
     */
    private void startUploadPic() {
        try {
            startLoading();
            if (mUploadUtil == null) {
                mUploadUtil = new UploadUtil();
            }
            if (!isRunning) {
                startUpload();
            }
            mUploadUtil.setOnUploadListener(new OnUploadListener() {
                @Override
                public void onAllSuccess(List<String> list) {
                    isRunning = false;
                    // Posts with the uploaded list unless the type is T04 with the pay switch on.
                    if (!"T04".equals(mOfficalType) || !isPay) {
                        commitPublishData(list, null);
                    }
                }

                @Override
                public void onAllFailed() {
                    uploadFail();
                }

                @Override
                public void onThreadProgressChange(int progress, int total) {

                }

                @Override
                public void onThreadFinish(String fileName, int total) {

                }

                @Override
                public void onThreadInterrupted(int index) {
                    uploadFail();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            uploadFail();
        }

    }

    /**
     * 开始上传文件
     */
    private void startUpload() {
        // If no selected path is an image, the original files go straight to submitAll. Otherwise
        // the images are compressed first; for example, [image, video] yields [image] and goes to
        // withRx.
        List<String> rxObjectList = new ArrayList<>();
        int size = mSelectList.size();
        for (int i = 0; i < size; i++) {
            if (Utils.isImageSource(mSelectList.get(i))) {
                rxObjectList.add(mSelectList.get(i));
            }
        }
        if (rxObjectList.size() == 0) {
            List<File> files = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                files.add(new File(mSelectList.get(i)));
            }
            isRunning = true;

            mUploadUtil.submitAll( FrameWorkCore.getConfiguration(ConfigKeys.API_HOST) + "/api/dfs/oss/upload",files);
        } else {
            withRx(rxObjectList);
        }

    }

    /**
     * luban压缩
     *
     * @param list 待压缩的图片
     */
    private <T> void withRx(List<T> list) {
        // observeOn(io) comes before map, so Luban compression runs off the main thread, and the
        // result comes back on the main thread. On error, doOnError reports the upload failure and
        // onErrorResumeNext completes the stream empty, so the subscriber never receives the
        // error.
        String url =  FrameWorkCore.getConfiguration(ConfigKeys.API_HOST) + "/api/dfs/oss/upload";
        mDisposable.add(Flowable.just(list)
                .observeOn(Schedulers.io())
                .map(new Function<List<T>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<T> list) throws Exception {
                        return Luban.with(PublishDataActivityNew.this)
                                .setTargetDir(FileManager.getSaveFilePath(PublishDataActivityNew.this))
                                .load(list)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        uploadFail();
                    }
                })
                .onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> files) {
                        // Rebuilds the upload list in selection order: each image slot takes the
                        // next compressed file and each other file keeps its original path. For
                        // example, [imgA, video, imgB] with compressed [a, b] gives [a, video, b].
                        int size = mSelectList.size();
                        List<File> rxObjectList = new ArrayList<>();
                        int j = 0;
                        for (int i = 0; i < size; i++) {
                            if (Utils.isImageSource(mSelectList.get(i))) {
                                if (files.get(j) != null) {
                                    rxObjectList.add(files.get(j));
                                    j++;
                                }
                            } else {
                                rxObjectList.add(new File(mSelectList.get(i)));
                            }
                        }
                        isRunning = true;
                        mUploadUtil.submitAll(url, rxObjectList);
                    }
                }));
    }

    /**
     * 上传失败
     */
    private void uploadFail() {
        // Clears the running flag, stops UploadUtil, hides loading and shows a toast; it is shared
        // by the listener failures, the Rx error and exceptions.
        isRunning = false;
        mUploadUtil.shutDownNow();
        stopLoading();
        ToastUtils.showShort("上传失败，请稍后再试");
    }

    @Override
    protected void onDestroy() {
        // Disposes any pending compression so that its subscriber does not submit after the
        // activity is gone.
        mDisposable.clear();
        super.onDestroy();
    }



    /**
     * 提交支付的数据
     */
    private void submitByMoney(String paytype, String money) {
        String title = mEtTitle.getText().toString();
        String content = mContent.getText().toString();
        if (TextUtils.isEmpty(title.trim())) {
            ToastCustomUtils.showShortCenterCustomToast(this, getResources().getString(R.string.disclose_input_title_tip));
        } else if (TextUtils.isEmpty(content.trim())) {
            ToastCustomUtils.showShortCenterCustomToast(this, getResources().getString(R.string.publish_content_tips));
        } else {
            "1".equals(paytype);
        }
    }

    private void payWx(JSONObject orderInfo) {

    }

    private void payAli(String orderInfo) {


    }


}
