/*
 * Builds a new circle from a name, an optional description, a category and a square icon, and
 * sends it to the server in two network steps. On creation it fetches the category list and only
 * then builds the single-level picker, so choosing a type does nothing until that request
 * succeeds. Tapping the icon asks for permissions on API 23 and up, opens the Matisse picker, and
 * passes the chosen image to UCrop; the crop result becomes the local icon path. Submitting checks
 * the fields, uploads the icon file, and only after the upload returns a URL does it post the
 * circle with that URL.
 */
package main.activitys.myask.saysort;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calnolor.business.R;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import core.app.ConfigKeys;
import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.ui.camera.FrameWorkCamera;
import core.util.GlideImageEngine;
import core.util.UploadUtils;
import core.util.glide.GlideOptionsUtils;
import core.util.uploads.ProgressListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import utils.Utility;

public class CreateCircleActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mImageMediaIcon, mDeleteIcon;
    private EditText mEtName, mEtDesc;
    /**
     * Local file path of the cropped icon. An empty value means no icon is chosen and blocks
     * submit. The crop result sets it and the delete button clears it.
     */
    private String mMediaIcon = "";
    /**
     * Read once when the class loads. Only the icon upload uses it to build an absolute URL; the
     * RestClient calls here pass relative paths.
     */
    private static final String BASE_URL = (String) FrameWorkCore.getConfiguration(ConfigKeys.API_HOST);
    /**
     * Tells the Matisse result apart from UCrop.REQUEST_CROP in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 20;
    private OptionsPickerView mPvOptions;
    private TextView mTvReportType;
    /**
     * Category names in the same order as mTypeData, so the picker's selected index also indexes
     * mTypeData.
     */
    private ArrayList<String> mTypePick = new ArrayList<>();
    private List<CategoryBean> mTypeData = new ArrayList<>();
    /**
     * mType holds the selected category id sent as categoryId; while it is empty, submit stops at
     * the category check.
     */
    private String mType = "", mTypeName = "";
    /**
     * Filled from the upload response and read by submit() for the zoneIcon field.
     */
    private String mServerMediaIconUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar(true);
        setContentView(R.layout.activity_say_create_circle);
        intiView();
        initReportType();
    }

    private void intiView() {
        findViewById(R.id.arrow_back).setOnClickListener(this);
        mImageMediaIcon = findViewById(R.id.id_iv_media_icon_pic);
        mDeleteIcon = findViewById(R.id.id_icon_delete);
        mEtName = findViewById(R.id.id_et_media_name);
        mEtDesc = findViewById(R.id.id_et_resume);
        mTvReportType = findViewById(R.id.id_tv_media_type);
        mDeleteIcon.setOnClickListener(this);
        findViewById(R.id.id_btn_submit).setSelected(true);
        findViewById(R.id.id_btn_submit).setOnClickListener(this);
        findViewById(R.id.id_ll_choose_type).setOnClickListener(this);
        mImageMediaIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.id_iv_media_icon_pic) {
            goCamera();
        } else if (viewId == R.id.arrow_back) {
            finish();
        } else if (viewId == R.id.id_ll_choose_type) {
            // The picker stays null until the category request succeeds with code 0, so a tap
            // before that, or after a failed load, is ignored.
            if (mPvOptions != null) {
                mPvOptions.show();
            }
        } else if (viewId == R.id.id_icon_delete) {
            // Clearing the path makes submit fail the icon check until a new image is cropped.
            mDeleteIcon.setVisibility(View.GONE);
            mMediaIcon = "";
            mImageMediaIcon.setImageResource(R.mipmap.add_img);
        } else if (viewId == R.id.id_btn_submit) {
            String name = mEtName.getText().toString();
            String desc = mEtDesc.getText().toString();
            // Checks run in the order name, category, icon, and the first missing one shows a
            // toast and returns. The description is never checked, so it may be empty.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入圈子名称");
                return;
            }
            if (TextUtils.isEmpty(mType)) {
                ToastUtils.showShort("请选择圈子分类");
                return;
            }
            if (TextUtils.isEmpty(mMediaIcon)) {
                ToastUtils.showShort("请上传圈子图标");
                return;
            }
            // The actual save happens later, in submit(), after the upload callback succeeds.
            uploadIcon();
        }
    }

    private void initReportType() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("categoryType", "0");
        RestClient.builder().url("/app/communicationZone/categoryList").raw(jsonObject.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // Only code 0 fills the list and builds the picker. No failure or error
                        // callback is set, so on any other outcome the category row stays inert.
                        if (jsonObject.getIntValue("code") == 0) {
                            List<CategoryBean> list = Utility.parseString2List(jsonObject.getString("data"), CategoryBean.class);
                            // Clearing before adding replaces the list instead of appending to it.
                            mTypeData.clear();
                            mTypeData.addAll(list);
                            createPickView();
                        }
                    }
                }).build().post();
    }

    private void createPickView() {
        //条件选择器
        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mTvReportType.setText(mTypeData.get(options1).getCategoryName());
                // Only options1 is used because the picker has one level; its index maps directly
                // into mTypeData.
                mType = mTypeData.get(options1).getCategoryId();
                mTypeName = mTypeData.get(options1).getCategoryName();
            }
        })
                .setSelectOptions(0)
                .setCancelColor(getResources().getColor(R.color.color_E60012))
                .setSubmitColor(getResources().getColor(R.color.color_E60012))
                .setTitleText("请选择分类")
                .build();
        // Names are added in mTypeData order to keep the index mapping the selection listener
        // relies on.
        for (int i = 0; i < mTypeData.size(); i++) {
            mTypePick.add(mTypeData.get(i).getCategoryName());
        }
        mPvOptions.setPicker(mTypePick);
    }

    private void goCamera() {
        // Runtime permission requests exist only from API 23; on older versions the permissions
        // are granted at install, so the picker opens directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            requestPermission(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            selectPicture();
        }
    }

    /**
     * 动态申请权限
     */
    @SuppressLint("CheckResult")
    public void requestPermission(String... permissions) {
        // request() emits a single Boolean that is true only when every listed permission is
        // granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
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

    private void selectPicture() {
        // Images only, at most one selection, with camera capture through the given file provider
        // authority. The result comes back under REQUEST_CODE_CHOOSE.
        Matisse.from(CreateCircleActivity.this)
                .choose(MimeType.ofImage(), true)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.butel.ahwsatv.fileprovider", "test"))
                .maxSelectable(1)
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There are two chained results: the Matisse pick starts a crop, and the crop result sets
        // the icon.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            loadPic(data);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data == null) return;
            final Uri uri = UCrop.getOutput(data);
            if (uri != null) {
                // Stores a file path rather than the Uri, because uploadIcon later wraps it in a
                // File.
                mMediaIcon = uri.getPath();
                Glide.with(this).load(mMediaIcon).apply(GlideOptionsUtils.baseOptions(R.mipmap.icon_stub,
                        R.mipmap.icon_stub)).into(mImageMediaIcon);
                mDeleteIcon.setVisibility(View.VISIBLE);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            ToastUtils.showShort("剪裁出错");
        }
    }

    /**
     * 加载抓取的图片.
     *
     * @param data Intent.
     */
    private void loadPic(Intent data) {
        //数据选择的uri集合
        List<String> mSelected = Matisse.obtainPathResult(data);
        // Only the first path is used; maxSelectable(1) allows no more.
        if (!mSelected.isEmpty() && mSelected.size() > 0) {
            //输出的目标文件
            String destinationFileName = FrameWorkCamera.createCropFile().getPath();
            UCrop.Options options = new UCrop.Options();
            options.setToolbarColor(ActivityCompat.getColor(this, R.color.color_E60012));
            UCrop.of(Uri.fromFile(new File(mSelected.get(0))), Uri.parse(destinationFileName))
                    //设置输出的最大宽高
                    .withMaxResultSize(400, 400)
                    .withAspectRatio(1, 1)
                    .withOptions(options)
                    .start(this);
        }
    }

    private void uploadIcon() {
        // The loading indicator stays up across the upload and the following save call. Each
        // failure branch and the save response stop it.
        startLoading();
        final File file = new File(mMediaIcon);
        beginUploadImg(file, new ProgressListener() {
            @Override
            public void onProgress(long progress, long total, boolean done) {
                // Converts bytes sent to a percentage, for example 512 of 2048 gives 25.
                long currentProgress = (progress * 100) / total;
            }
        }, new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                stopLoading();
                ToastUtils.showShort("图片上传失败，请稍后重试");
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (response != null) {
                    // The upload answer is JSON: code 0 carries the file URL in url, and any other
                    // code carries a message in msg.
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    if (jsonObject.getIntValue("code") == 0) {
                        mServerMediaIconUrl = jsonObject.getString("url");
                        // Loading is not stopped here; submit() stops it when the save request
                        // finishes.
                        submit();
                    } else {
                        stopLoading();
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }
            }
        });
    }

    /**
     * Rereads both text fields and posts them with the uploaded icon URL and the category id. On
     * code 0 it closes the screen; otherwise it shows the server's msg.
     */
    private void submit() {
        String name = mEtName.getText().toString();
        String desc = mEtDesc.getText().toString();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("zoneIcon", mServerMediaIconUrl);
        jsonObject.put("zoneName", name);
        jsonObject.put("zoneResume", desc);
        jsonObject.put("categoryId", mType);
        RestClient.builder().url("/app/communicationZone/save").raw(jsonObject.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        stopLoading();
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        if (jsonObject.getIntValue("code") == 0) {
                            ToastUtils.showShort("已提交成功");
                            finish();
                        } else {
                            ToastUtils.showShort(jsonObject.getString("msg"));
                        }
                    }
                }).failure(new IFailure() {
            // Network failure and server error only hide the loading indicator and show no
            // message.
            @Override
            public void onFailure() {
                stopLoading();
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                stopLoading();
            }
        }).build().post();

    }

    /**
     * 上传文件
     */
    private void beginUploadImg(File file, ProgressListener listener, okhttp3.Callback callback) {
        UploadUtils.postFile(BASE_URL + "/api/dfs/oss/upload", listener, callback, file);
    }

    /**
     * Opens the screen with no extras; all its state starts empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CreateCircleActivity.class);
        context.startActivity(intent);
    }
}
