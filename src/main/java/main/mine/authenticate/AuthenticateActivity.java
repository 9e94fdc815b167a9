/*
 * Collects a media-account verification request: type, city, account name and icon, the operator's
 * name, ID number and hand-held photo, plus an organization name, credit code and certificate
 * image for organization types. Images come from the Matisse picker after runtime permissions are
 * granted. The icon also goes through a square UCrop crop. mState records which image slot a
 * pending picker result belongs to, so onClick sets it before goCamera and
 * loadPic/onActivityResult read it. On submit the form is validated, then uploads run as a chain:
 * uploadIcon, then uploadHandPhoto, then uploadCreditPhoto for organizations only. Each step
 * stores the returned URL in a field and the last one calls submit(), which sends everything
 * through AuthBiz; isPersonal decides the validation, the chain length and the AuthBiz overload.
 */
package main.mine.authenticate;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calnolor.business.R;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import core.appwidget.BaseActivity;
import core.log.FrameWorkLogger;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.ui.camera.FrameWorkCamera;
import core.util.GlideImageEngine;
import core.util.UploadUtils;
import core.util.file.FileUtil;
import core.util.glide.GlideOptionsUtils;
import core.util.uploads.ProgressListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import main.activitys.newsDetail.ImgPreviewActivity;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PropertiesUtil;

/**
 * A single onClick handles every control registered in initEvents and dispatches on the view id;
 * the back arrow is the only view with its own listener.
 */
public class AuthenticateActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "AuthenticateActivity";

    /**
     * Holds the organization-only inputs; it starts hidden, which matches isPersonal starting
     * true, and the media-type dialog toggles it.
     */
    private LinearLayout mLinearLayoutOrg;
    private ImageView mImageMediaIcon;

    private ImageView mImageHandPhoto;

    private ImageView mImageCredit;

    private EditText mEtName;
    private EditText mEtOperationName;
    private EditText mEtIdentificationNumber;
    private EditText mEtOrganizationName;
    private EditText mEtCreditCode;

    private LinearLayout mLlChooseMediaType;

    private Button mBtnSubmit;
    private LinearLayout mLlChooseCity;

    private OptionsPickerView mCityPvOptions; //城市选择器
    private ImageView mDeleteIcon;
    private ImageView mDeleteHandPhoto;
    private ImageView mDeleteCredit;

    /**
     * Which image slot the next picker or crop result fills; null until the first image tap, set
     * just before goCamera and read when the result comes back.
     */
    private Status mState;

    /**
     * Launches the screen with no extras, so every field starts empty.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AuthenticateActivity.class);
        context.startActivity(starter);
    }

    /**
     * ICON fills mMediaIcon (via crop), HAND_PHOTO fills mHandPhoto and ORGANIZATION fills
     * mCredit.
     */
    public enum Status{
        ICON, HAND_PHOTO, ORGANIZATION
    }

    /**
     * Parallel to mMediaTypeId by index: the dialog index picks both the label shown and the id
     * sent, e.g. index 1 shows the second label and sets T02.
     */
    private String[] mMediaType = {"媒体组织", "政府机构", "企事业单位", "个人团体"};

    /**
     * The city picker's first index points into this array, and the chosen name itself is what
     * gets sent.
     */
    String[] mCityData = {"淮北", "宿州", "亳州", "蚌埠", "淮南","阜阳", "滁州", "六安", "合肥", "马鞍山","芜湖", "铜陵", "安庆", "池州", "宣城","黄山"};

    private TextView mTvCity;

    /**
     * T02 and T04 are handled as personal, T01 and T03 as organization, in the media-type dialog
     * listener.
     */
    private String[] mMediaTypeId = {"T01", "T02", "T03", "T04"};
    /**
     * Lets onActivityResult tell a picker result apart from a UCrop.REQUEST_CROP result.
     */
    private static final int REQUEST_CODE_CHOOSE = 19;  // 相册选择的requestcode
    /**
     * Reused for every preview; cleared first so it always holds exactly one path.
     */
    private ArrayList<String> mPreviewPaths = new ArrayList<>();
    /**
     * Local image paths; "" means nothing chosen, which makes an image tap open the picker instead
     * of the preview and makes the form checks fail.
     */
    private String mMediaIcon = "";
    private String mHandPhoto = "";
    private String mCredit = "";
    private String mChooseMediaType = "";
    private String mChooseCity = "";
    /**
     * URLs returned by the upload endpoint; "" means not uploaded. The submit methods refuse to
     * send while a required one is still "". Only mServerMediaIconUrl is reset at the start of
     * each submit attempt.
     */
    private String mServerMediaIconUrl = "";
    private String mServerHandPhotoUrl = "";
    private String mServerCreditUrl = "";

    /**
     * Combined with the upload path in beginUploadImg; every image goes to that one endpoint.
     */
    private static final String BASE_URL = "https://upload.example";

    /**
     * Starts true to match the hidden organization block; changed only by the media-type dialog.
     */
    private boolean isPersonal = true;
    private AuthBiz mAuthBiz = new AuthBiz();

    /**
     * The layout must be set before initView looks up views, and initEvents must follow initView
     * because it uses the fields initView fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_grid_register);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        initView();
        initEvents();
    }

    /**
     * Finds the views into fields; the organization block is hidden here until a type is chosen.
     */
    private void initView() {
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mLinearLayoutOrg = (LinearLayout)findViewById(R.id.id_ll_org);
        mLinearLayoutOrg.setVisibility(View.GONE);

        mLlChooseCity = findViewById(R.id.id_ll_choose_city);
        mImageMediaIcon = findViewById(R.id.id_iv_media_icon_pic);
        mDeleteIcon = findViewById(R.id.id_icon_delete);
        mImageHandPhoto = findViewById(R.id.id_iv_hand_photo_pic);
        mDeleteHandPhoto = findViewById(R.id.id_hand_photo_delete);
        mImageCredit = findViewById(R.id.id_iv_credit_pic);
        mDeleteCredit = findViewById(R.id.id_credit_delete);

        mEtName = findViewById(R.id.id_et_media_name);
        mEtOperationName = findViewById(R.id.id_et_operation_name);
        mEtIdentificationNumber = findViewById(R.id.id_et_identification_number);
        mEtOrganizationName = findViewById(R.id.id_et_organization_name);
        mEtCreditCode = findViewById(R.id.id_et_credit_code);
        mLlChooseMediaType = findViewById(R.id.id_ll_choose_type);
        mBtnSubmit = findViewById(R.id.id_btn_submit);
        mTvCity = findViewById(R.id.id_tv_choose_city);
        // Puts the submit button in the selected state, which a state-list background can use.
        mBtnSubmit.setSelected(true);
    }

    /**
     * Routes every interactive view to this activity's onClick.
     */
    private void initEvents() {
        mImageMediaIcon.setOnClickListener(this);
        mDeleteIcon.setOnClickListener(this);
        mImageHandPhoto.setOnClickListener(this);
        mDeleteHandPhoto.setOnClickListener(this);
        mImageCredit.setOnClickListener(this);
        mDeleteCredit.setOnClickListener(this);
        mLlChooseMediaType.setOnClickListener(this);
        mLlChooseCity.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        findViewById(R.id.id_tv_query).setOnClickListener(this);
    }

    /**
     * On API 23 and above the picker opens only after the runtime permission request is granted;
     * below that, permissions are granted at install time, so it opens directly.
     */
    private void goCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            selectPicture();
        }
    }

    /**
     * RxPermissions emits one Boolean for the whole request, true only when every listed
     * permission is granted; otherwise a toast asks the user to enable them and nothing opens.
     */
    @SuppressLint("CheckResult")
    public void requestPermission(final String... permission) {

        RxPermissions rxPermissions = new RxPermissions(this);
        //打开相机权限，同时打开写權限
        rxPermissions.request(permission).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    selectPicture();
                } else {
                    ToastUtils.showShort("请开启存储及摄像机权限后操作");
                }
            }
        });
    }

    /**
     * 通过相册或者相机选择图片
     */
    private void selectPicture() {
        // The package name is read from the properties key mpp_package; the capture authority
        // becomes that name plus ".fileprovider", which has to match a FileProvider the app
        // declares or camera capture cannot write its file.
        String clientPackage = PropertiesUtil.getPropertiesURL(mActivity, "mpp_package");
        Log.e("@@##", "++++++mpp_package" + clientPackage);
        // maxSelectable(1) means each result list holds at most one item, which is why loadPic
        // reads only index 0.
        Matisse.from(this)
                .choose(MimeType.ofImage(), true)
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, clientPackage + ".fileprovider", "test"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)  // 缩放大小，范围为0.0到1.0。
                .imageEngine(new GlideImageEngine())
                .originalEnable(true) // 使用原始图片选项
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .showSingleMediaType(true)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Three outcomes: a picker result goes to loadPic, a successful crop is stored as the icon,
     * and a crop error shows a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            loadPic(data);
        } else if(resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data == null) {
                return;
            }
            // Crops are only started for the ICON slot, so only that slot reads UCrop output.
            if (mState == Status.ICON) {
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    mMediaIcon = resultUri.getPath();
                    Glide.with(this)
                            .load(mMediaIcon)
                            .apply(GlideOptionsUtils.baseOptions(R.mipmap.icon_stub, R.mipmap.icon_stub))
                            .into(mImageMediaIcon);
                    mDeleteIcon.setVisibility(View.VISIBLE);
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            ToastUtils.showShort("剪裁出错");
        }
    }

    /**
     * The icon result goes to a crop and is stored later in onActivityResult. Hand-held and
     * certificate photos are stored straight from the picked file path. The three if blocks can't
     * both run, as mState holds one value.
     */
    private void loadPic(Intent data) {
        if (mState == Status.ICON) {
            // obtainResult gives content Uris, which UCrop takes as its source; the other slots
            // use obtainPathResult because Glide and the upload need a file path.
            List<Uri> uris = Matisse.obtainResult(data);
            if (!uris.isEmpty() && uris.size() > 0) {
                // The crop is forced to 1:1 and at most 400x400, e.g. a 1200x800 photo becomes a
                // square scaled down to 400x400 before it is saved to this file.
                final String destinationFile = FrameWorkCamera.createCropFile().getPath();
                UCrop.Options options = new UCrop.Options();
                options.setToolbarColor(ActivityCompat.getColor(this, R.color.color_E60012));
                UCrop.of(uris.get(0), Uri.parse(destinationFile))
                        .withMaxResultSize(400, 400)
                        .withAspectRatio(1, 1)
                        .withOptions(options)
                        .start(this);
            }
        }

        if (mState == Status.HAND_PHOTO) {
            List<String> uris = Matisse.obtainPathResult(data);
            if (!uris.isEmpty() && uris.size() > 0) {
                mHandPhoto = uris.get(0);
                Glide.with(this)
                        .load(mHandPhoto)
                        .apply(GlideOptionsUtils.baseOptions(R.mipmap.icon_stub, R.mipmap.icon_stub))
                        .into(mImageHandPhoto);
                mDeleteHandPhoto.setVisibility(View.VISIBLE);
            }
        }

        if (mState == Status.ORGANIZATION) {
            List<String> uris = Matisse.obtainPathResult(data);
            if (!uris.isEmpty() && uris.size() > 0) {
                mCredit = uris.get(0);
                Glide.with(this)
                        .load(mCredit)
                        .apply(GlideOptionsUtils.baseOptions(R.mipmap.icon_stub, R.mipmap.icon_stub))
                        .into(mImageCredit);
                mDeleteCredit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping an empty slot sets mState and opens the picker; tapping a filled slot previews
        // the stored local path.
        if (id == R.id.id_iv_media_icon_pic) {
            if ("".equals(mMediaIcon)) {
                mState = Status.ICON;
                goCamera();
            } else {
                previewImg(mMediaIcon);
            }
        } else if (id == R.id.id_iv_hand_photo_pic) {
            if ("".equals(mHandPhoto)) {
                mState = Status.HAND_PHOTO;
                goCamera();
            } else {
                previewImg(mHandPhoto);
            }
        } else if (id == R.id.id_iv_credit_pic) {
            if ("".equals(mCredit)) {
                mState = Status.ORGANIZATION;
                goCamera();
            } else {
                previewImg(mCredit);
            }
        } else if (id == R.id.id_icon_delete) {
            mDeleteIcon.setVisibility(View.GONE);
            mMediaIcon = "";
            mImageMediaIcon.setImageResource(R.mipmap.add_img);
        } else if (id == R.id.id_hand_photo_delete) {
            mDeleteHandPhoto.setVisibility(View.GONE);
            mHandPhoto = "";
            mImageHandPhoto.setImageResource(R.mipmap.add_img);
        } else if (id == R.id.id_credit_delete) {
            mDeleteCredit.setVisibility(View.GONE);
            mCredit = "";
            mImageCredit.setImageResource(R.mipmap.add_credit);
        } else if (id == R.id.id_ll_choose_type) {
            getMediaTypeDialog(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // v is the tapped row, so the label TextView is looked up inside it.
                    TextView tvType = v.findViewById(R.id.id_tv_media_type);
                    mChooseMediaType= mMediaTypeId[which];
                    tvType.setText(mMediaType[which]);

                    // Example: choosing the third label sets T03, shows the organization block and
                    // makes isPersonal false, so submit uses checkForm and the three-image upload
                    // chain.
                    if (mChooseMediaType.equals("T02") || mChooseMediaType.equals("T04")) {
                        mLinearLayoutOrg.setVisibility(View.GONE);
                        isPersonal = true;
                    } else {
                        mLinearLayoutOrg.setVisibility(View.VISIBLE);
                        isPersonal = false;
                    }

                    // The dialog closes after a single choice.
                    dialog.cancel();
                }
            });
        } else if (id == R.id.id_ll_choose_city) {
            // The picker is built once and reused; its listener writes mChooseCity, and
            // setSelectOptions(0) preselects the first city.
            if (mCityPvOptions == null) {
                mCityPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mChooseCity = mCityData[options1];
                        mTvCity.setText(mChooseCity);
                    }
                })
                        .setTitleText("请选择融媒号所属地区")
                        .setSelectOptions(0)
                        .setCancelColor(getResources().getColor(R.color.color_E60012))
                        .setSubmitColor(getResources().getColor(R.color.color_E60012))
                        .build();
                mCityPvOptions.setPicker(Arrays.asList(mCityData));
            }
            mCityPvOptions.show();
        } else if (id == R.id.id_btn_submit) {
            // Both branches start the same upload chain after validating; isPersonal is read again
            // later to decide whether the credit image is uploaded and which submit runs.
            if (isPersonal) {
                if (normalCheckForm()) {
                    //个人认证
                    uploadIcon();
                }
            } else {
                //组织认证
                if (checkForm()) {
                    uploadIcon();
                }
            }
        } else if (id == R.id.id_tv_query) {
            AuthenticateTimeActivity.start(this);
        }
    }

    /**
     * Reads the text fields when the upload chain ends, not when the button was pressed, so edits
     * made during uploading are what gets sent.
     */
    private void submit() {
        String name = mEtName.getText().toString();
        String operationName = mEtOperationName.getText().toString();
        String indentificationNum = mEtIdentificationNumber.getText().toString();
        if (isPersonal) {
            personalSubmit(name, operationName, indentificationNum);
        } else {
            otherSubmit(name, operationName, indentificationNum);
        }
    }

    /**
     * Sends the organization request only when all three image URLs are set; otherwise it clears
     * the loading state with a toast. The AuthBiz overload takes ten fields, then three callbacks.
     */
    private void otherSubmit(final String name, String operationName, String indentificationNum) {
        String orgName = mEtOrganizationName.getText().toString();
        String orgCode = mEtCreditCode.getText().toString();
        if ("".equals(mServerMediaIconUrl) || "".equals(mServerHandPhotoUrl) || "".equals(mServerCreditUrl)) {
            ToastUtils.showShort("图片上传失败，请稍后重试");
            stopLoading();
            return;
        }
        mAuthBiz.submitData(mChooseMediaType, mChooseCity, name, mServerMediaIconUrl, operationName, indentificationNum, mServerHandPhotoUrl, orgName, orgCode, mServerCreditUrl, new ISuccess() {
            @Override
            public void onSuccess(String response) {
                Log.i("applyOfficialAccount=", response);
                stopLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt returns 0 when "code" is missing or not a number, so such a body also
                    // takes the success branch; success opens AuthenticateTimeActivity and closes
                    // this screen.
                    if (jsonObject.optInt("code") == 0) {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                        AuthenticateTimeActivity.start(AuthenticateActivity.this);
                        finish();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("提交失败，请稍后重试");
                }
            }
        }, new IError() {
            @Override
            public void onError(int code, String msg) {
                stopLoading();
            }
        }, new IFailure() {
            @Override
            public void onFailure() {
                stopLoading();
            }
        });
    }

    /**
     * The personal request needs only the icon and hand-held photo URLs and uses the AuthBiz
     * overload without organization fields. The response is handled the same way as in
     * otherSubmit.
     */
    private void personalSubmit(final String name, String operationName, String indentificationNum) {
        if ("".equals(mServerMediaIconUrl) || "".equals(mServerHandPhotoUrl)) {
            ToastUtils.showShort("图片上传失败，请稍后重试");
            stopLoading();
            return;
        }
        mAuthBiz.submitData(mChooseMediaType, mChooseCity, name, mServerMediaIconUrl, operationName, indentificationNum, mServerHandPhotoUrl, new ISuccess() {
            @Override
            public void onSuccess(String response) {
                Log.i("applyOfficialAccount=", response);
                stopLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 0) {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                        AuthenticateTimeActivity.start(AuthenticateActivity.this);
                        finish();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("提交失败，请稍后重试");
                }
            }
        }, new IError() {
            @Override
            public void onError(int code, String msg) {
                stopLoading();
            }
        }, new IFailure() {
            @Override
            public void onFailure() {
                stopLoading();
            }
        });
    }

    /**
     * Last link of the organization chain: compresses mCredit through FileUtil.lubanImageZIP,
     * uploads the result, and on code 0 stores the URL and calls submit().
     */
    private void uploadCreditPhoto() {
        FileUtil.lubanImageZIP(AuthenticateActivity.this, mCredit, 3, new FileUtil.LubanCallbackLisener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                FrameWorkLogger.d(TAG, "onSuccess ===== " + file.getPath());
                beginUploadImg(file, new ProgressListener() {
                    @Override
                    public void onProgress(long currentBytes, long contentLength, boolean done) {

                    }
                }, new okhttp3.Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        showError();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body can be read only once, so it is kept in result for both logging
                        // and parsing.
                        String result = response.body().string();
                        Log.i(TAG, "mMediaIcon=result===" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optInt("code") == 0) {
                                mServerCreditUrl = jsonObject.optString("url");
                                submit();
                            } else {
                                stopLoading();
                                ToastUtils.showShort(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError();
                        }
                    }
                });
            }

            // When compression fails, the original file is uploaded instead, but only if it is no
            // larger than 10 * 1024 * 1024 = 10485760 bytes. Over that size the chain stops with a
            // toast and the loading state is cleared.
            @Override
            public void onError(Throwable e) {
                FrameWorkLogger.d(TAG, "onError ===== " + e.getMessage());
                File file = new File(mCredit);
                if (file.exists() && (file.length() > 10 * 1024 *1024)) {
                    stopLoading();
                    ToastUtils.showShort("图片大小不能超过10M，请重新选择");
                    return;
                }
                beginUploadImg(file, new ProgressListener() {
                    @Override
                    public void onProgress(long currentBytes, long contentLength, boolean done) {

                    }
                }, new okhttp3.Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        showError();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String result = response.body().string();
                        Log.i(TAG, "mMediaIcon=result===" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optInt("code") == 0) {
                                mServerCreditUrl = jsonObject.optString("url");
                                submit();
                            } else {
                                stopLoading();
                                ToastUtils.showShort(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError();
                        }
                    }
                });
            }
        });
    }

    /**
     * Second link of the chain: compresses and uploads mHandPhoto, then calls submit() for
     * personal types or uploadCreditPhoto() for organizations.
     */
    private void uploadHandPhoto() {
        FileUtil.lubanImageZIP(AuthenticateActivity.this, mHandPhoto, 3, new FileUtil.LubanCallbackLisener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                FrameWorkLogger.d(TAG, "onSuccess ===== " + file.getPath());
                beginUploadImg(file, new ProgressListener() {
                    @Override
                    public void onProgress(long currentBytes, long contentLength, boolean done) {

                    }
                }, new okhttp3.Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        showError();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response != null) {
                            String result = response.body().string();
                            Log.i(TAG, "mMediaIcon=result===" + result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.optInt("code") == 0) {
                                    mServerHandPhotoUrl = jsonObject.optString("url");
                                    if (isPersonal) {
                                        submit();
                                    } else {
                                        uploadCreditPhoto();
                                    }
                                } else {
                                    stopLoading();
                                    ToastUtils.showShort(jsonObject.optString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showError();
                            }
                        }
                    }
                });
            }

            // Same fallback as the certificate upload: the uncompressed hand-held photo is sent
            // unless it is over 10485760 bytes.
            @Override
            public void onError(Throwable e) {
                FrameWorkLogger.d(TAG, "onError ===== " + e.getMessage());
                File file = new File(mHandPhoto);
                if (file.exists() && (file.length() > 10 * 1024 *1024)) {
                    stopLoading();
                    ToastUtils.showShort("图片大小不能超过10M，请重新选择");
                    return;
                }
                beginUploadImg(file, new ProgressListener() {
                    @Override
                    public void onProgress(long currentBytes, long contentLength, boolean done) {

                    }
                }, new okhttp3.Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        showError();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String result = response.body().string();
                        Log.i(TAG, "mMediaIcon=result===" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optInt("code") == 0) {
                                mServerHandPhotoUrl = jsonObject.optString("url");
                                if (isPersonal) {
                                    submit();
                                } else {
                                    uploadCreditPhoto();
                                }
                            } else {
                                stopLoading();
                                ToastUtils.showShort(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError();
                        }
                    }
                });
            }
        });
    }

    /**
     * First link of the chain: shows loading, clears the previous icon URL, and uploads the
     * cropped icon without compression. The icon is already at most 400x400 after the crop.
     */
    private void uploadIcon() {
        startLoading();
        mServerMediaIconUrl = "";
        beginUploadImg(new File(mMediaIcon), new ProgressListener() {
            @Override
            public void onProgress(long currentBytes, long contentLength, boolean done) {
                Log.i(TAG, "currentBytes==" + currentBytes + "==contentLength==" + contentLength + "==done==" + done);
                // Integer percent, e.g. 51200 of 204800 bytes gives 51200*100/204800 = 25.
                long progress = currentBytes * 100 / contentLength;
                Log.i(TAG, "progress==" + (int)progress);
            }
        }, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // uploadHandPhoto runs next whatever the response code. When the code isn't 0 or
                // the body isn't JSON, mServerMediaIconUrl stays "", and the submit step later
                // stops on that empty URL.
                if (response != null) {
                    String result = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.optInt("code") == 0) {
                            mServerMediaIconUrl = jsonObject.optString("url");
                        } else {
                            stopLoading();
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showError();
                    }
                    Log.i(TAG, "mMediaIcon=result===" + result);
                    uploadHandPhoto();
                }
            }
        });
    }

    /**
     * Every image posts to the same endpoint; callers read code, url and msg from its JSON reply.
     */
    private void beginUploadImg(File file, ProgressListener listener, okhttp3.Callback callback) {
        String url = BASE_URL + "/api/dfs/oss/upload";
        UploadUtils.postFile(url, listener, callback, file);
    }

    /**
     * ImgPreviewActivity receives a Bundle under the extra "b" with the list under "imglist" and
     * position 0, since only one image is shown.
     */
    private void previewImg(String path) {
        mPreviewPaths.clear();
        mPreviewPaths.add(path);
        Intent intent = new Intent(this, ImgPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", 0);
        bundle.putStringArrayList("imglist", mPreviewPaths);
        intent.putExtra("b", bundle);
        startActivity(intent);
    }

    /**
     * Passing -1 as the checked item means nothing is preselected; the listener gets an index into
     * mMediaType.
     */
    private void getMediaTypeDialog(DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setSingleChoiceItems(mMediaType, -1, listener);
        dialog.show();
    }

    /**
     * Organization check in screen order, stopping with a toast at the first failing field. It
     * covers the same fields as normalCheckForm plus organization name, credit code and
     * certificate image.
     */
    private boolean checkForm() {
        String name = mEtName.getText().toString();
        String operationName = mEtOperationName.getText().toString();
        String indentificationNum = mEtIdentificationNumber.getText().toString();
        String orgName = mEtOrganizationName.getText().toString();
        String orgCode = mEtCreditCode.getText().toString();

        if ("".equals(mChooseMediaType)) {
            ToastUtils.showShort("请选择融媒号类型");
            return false;
        }

        if ("".equals(mChooseCity)) {
            ToastUtils.showShort("请选择融媒号所属地区");
            return false;
        }

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入融媒号名称");
            return false;
        }

        if ("".equals(mMediaIcon)) {
            ToastUtils.showShort("请选择融媒号图标");
            return false;
        }

        if (TextUtils.isEmpty(operationName)) {
            ToastUtils.showShort("请输入运营人姓名");
            return false;
        }

        // Only a minimum is enforced: 17 characters are rejected, and 18 or more pass this check.
        if (TextUtils.isEmpty(indentificationNum)  || indentificationNum.length() < 18) {
            ToastUtils.showShort("请输入运营人18位身份证号码");
            return false;
        }

        if ("".equals(mHandPhoto)) {
            ToastUtils.showShort("持证照片");
            return false;
        }

        if (TextUtils.isEmpty(orgName)) {
            ToastUtils.showShort("请输入组织名称");
            return false;
        }

        if (TextUtils.isEmpty(orgCode)) {
            ToastUtils.showShort("请输入统一社会信用代码");
            return false;
        }

        if ("".equals(mCredit)) {
            ToastUtils.showShort("请选择组织机构代码证或营业执照");
            return false;
        }

        return true;
    }

    /**
     * Personal check: the first seven checks of checkForm, in the same order and with the same
     * messages.
     */
    private boolean normalCheckForm() {
        String name = mEtName.getText().toString();
        String operationName = mEtOperationName.getText().toString();
        String indentificationNum = mEtIdentificationNumber.getText().toString();
        if ("".equals(mChooseMediaType)) {
            ToastUtils.showShort("请选择融媒号类型");
            return false;
        }

        if ("".equals(mChooseCity)) {
            ToastUtils.showShort("请选择融媒号所属地区");
            return false;
        }

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入融媒号名称");
            return false;
        }

        if ("".equals(mMediaIcon)) {
            ToastUtils.showShort("请选择融媒号图标");
            return false;
        }

        if (TextUtils.isEmpty(operationName)) {
            ToastUtils.showShort("请输入运营人姓名");
            return false;
        }

        if (TextUtils.isEmpty(indentificationNum) || indentificationNum.length() < 18) {
            ToastUtils.showShort("请输入运营人18位身份证号码");
            return false;
        }

        if ("".equals(mHandPhoto)) {
            ToastUtils.showShort("持证照片");
            return false;
        }

        return true;
    }

    /**
     * Ends the chain for upload network failures and unreadable upload replies by clearing loading
     * and showing the generic upload-failure toast.
     */
    private void showError() {
        stopLoading();
        ToastUtils.showShort("图片上传失败，请稍后重试");
    }

}
