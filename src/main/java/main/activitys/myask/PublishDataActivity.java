/*
 * Collects a post (title, body, optional phone, department account, address and up to three
 * pictures or videos) and submits it to the server as JSON. Taps on the add tiles ask for runtime
 * permissions, open the Matisse picker, and onActivityResult appends the picked media to
 * mPhotoesList through setDataToView and organizeData. The new entries are then uploaded one at a
 * time, starting at mIndex: newUploadImg compresses the entry, beginUploadImg posts it, and each
 * response stores the returned url on the entry before moving mIndex to the next one. On confirm,
 * checkString validates the fields and commitPublishData joins the stored urls into artUrl. The
 * address comes from the AMap location listener or from the address picker result.
 */
package main.activitys.myask;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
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
import core.util.GlideImageEngine;
import core.util.RxUtils;
import core.util.ToastCustomUtils;
import core.util.UploadUtils;
import core.util.file.FileUtil;
import core.util.permission.PermissionUtils;
import core.util.storage.FrameWorkPreference;
import core.util.uploads.ProgressListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import main.activitys.ChooseAdressActivity;
import main.activitys.myask.adapter.PublishSelectImageAdapter;
import main.activitys.myask.bean.TabBean;
import main.activitys.myask.bean.TrendsPhotoBean;
import main.activitys.myask.sort.LinkActivity;
import main.activitys.myask.sort.MediaNumberSortBean;
import main.activitys.newsDetail.ImgPreviewActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import utils.PropertiesUtil;

import ralretec.player.util.WDTVideoUtils;

/**
 * The grid adapter shares mPhotoesList by reference, and positions in mPhotoesList, mPreviewPaths
 * and (for gallery picks) mList are meant to line up. Any change to one list by position must be
 * matched in the others and followed by notifyDataSetChanged.
 */
@SuppressWarnings("deprecation")
public class PublishDataActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mCancleTv;
    private RelativeLayout mRlAddPicture;
    private RecyclerView mRcvDisClose;
    private RelativeLayout mRlAddVideo;
    /**
     * Paths from the most recent picker result only; setDataToView replaces this list on every
     * result.
     */
    private ArrayList<String> mPaths = new ArrayList<>();
    private ArrayList<String> mTmpPaths = new ArrayList<>();
    /**
     * Paths in grid order, handed to the image and video previewers; deleteSelectData removes from
     * it at the same position as from mPhotoesList.
     */
    private ArrayList<String> mPreviewPaths = new ArrayList<>();
    /**
     * The gallery selection as Matisse items, passed back through setSelectionItems so a reopened
     * picker shows the earlier picks already checked.
     */
    private List<Item> mList = new ArrayList<>();
    private EditText mEtTitle;
    private EditText mPhone;
    private EditText mContent;
    private RelativeLayout mRlChoose;

    /**
     * One request code serves both pickers, so the result handler relies on mIsVideo to know which
     * kind was picked; the address picker result is matched on the literal 32 instead.
     */
    private static final int REQUEST_CODE_CHOOSE = 24;
    private static final int REQUEST_CODE_DEPARTMENT = 25;
    private TextView mDepartmentName;
    /**
     * Result extra from LinkActivity holding a MediaNumberSortBean with the chosen official
     * account.
     */
    public static final String KEY_CHOOSE_DEPARTMENT = "key_choose_department";
    /**
     * Launch extra holding a serializable TabBean.RowsBean; initDatas reads it.
     */
    public static final String KEY_DEPARTMENT = "key_department";

    /**
     * Remembers which add tile was tapped while the asynchronous permission request is pending, so
     * allowPermission opens the matching picker.
     */
    private boolean isPicture;
    /**
     * One entry per picked item, carrying its local glidePath, its upload flags and progress, and,
     * once uploaded, the server url in imagePath.
     */
    private List<TrendsPhotoBean> mPhotoesList = new ArrayList<>();
    private PublishSelectImageAdapter selectImageAdapter;
    /**
     * Count of entries added by camera capture; organizeData subtracts it to find where a new
     * gallery result starts.
     */
    private int mCameraCount;
    private List<String> mSuccessImage = new ArrayList<>();
    /**
     * Position in mPhotoesList of the entry being uploaded. Each upload response increments it,
     * and deleteSelectData decrements it. When earlier uploads have finished, it equals the old
     * list size, so it points at the first newly appended entry.
     */
    private int mIndex;
    private String mImageId = "";
    private String mVideoId = "";
    /**
     * Selection limit handed to the picker and compared with the list size to hide the add tile.
     * It starts at 3 and loses one for each camera capture; for example, one capture leaves 2
     * gallery slots.
     */
    private int mMaxNumber = 3;
    /**
     * Module id from the launch bean, sent as artType.
     */
    private String mType = "";
    private String mArtType = "";
    /**
     * Set by selectPicture and selectVideo; it marks new entries and decides whether tapping an
     * item opens the video or the image preview.
     */
    private boolean mIsVideo;
    private TextView tvLocation;
    private float mProgress;
    private VODUploadClient uploader;

    public static final String KEY_TYPE = "key_type";
    /**
     * Official account chosen in LinkActivity; it stays null until a department result arrives,
     * and checkString refuses to submit while it is null.
     */
    private String accountId;
    private static final int MAX_CONT_LENGTH = 2000;

    /**
     * Read once, when the class is loaded, from the framework configuration.
     */
    private static final String BASE_URL = (String) FrameWorkCore.getConfiguration(ConfigKeys.API_HOST);
    private static final String TAG = "PublishDataActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_pic);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // initViews must come first because initEvents and initDatas use the views it looks up.
        initViews();
        initEvents();
        initDatas();
        // This only builds and configures the AMap client; no fix arrives until startLocation
        // runs.
        initLocation();
        // Storage and phone-state permissions are requested at start; the picker permissions are
        // asked for later, on each add tap.
        setPermission();
    }

    private void initViews() {
        mCancleTv = findViewById(R.id.arrow_back);
        mRlAddPicture = findViewById(R.id.rl_add_picture);
        mRcvDisClose = findViewById(R.id.rcv_apply_for_enter);
        mRlAddVideo = findViewById(R.id.rl_add_video);
        mEtTitle = findViewById(R.id.id_et_title);
        mPhone = findViewById(R.id.id_et_phone);
        mContent = findViewById(R.id.id_et_content);
        mRlChoose = findViewById(R.id.id_rv_choose);
        mDepartmentName = findViewById(R.id.id_tv_department);
        tvLocation = findViewById(R.id.tv_location);
    }

    private void initEvents() {
        mCancleTv.setOnClickListener(this);
        mRlAddPicture.setOnClickListener(this);
        mRlAddVideo.setOnClickListener(this);
        mRlChoose.setOnClickListener(this);
        findViewById(R.id.id_rv_location).setOnClickListener(this);
        findViewById(R.id.id_arrow_confirm).setOnClickListener(this);
        // The adapter holds the same mPhotoesList instance, so later edits to the list show after
        // notifyDataSetChanged.
        selectImageAdapter = new PublishSelectImageAdapter(mPhotoesList, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRcvDisClose.setLayoutManager(gridLayoutManager);
        mRcvDisClose.setHasFixedSize(true);
        mRcvDisClose.setAdapter(selectImageAdapter);

        // Dispatches on the id of the tapped child view: the thumbnail opens a preview, the delete
        // icon asks for confirmation, and the add tiles open the pickers directly without
        // requestPermission.
        selectImageAdapter.setOnItemClickListener(new PublishSelectImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                final int id = view.getId();
                try {
                    if (id == R.id.iv_trend_selected_image) {
                        // mIsVideo reflects the last picker used. The video preview is started as
                        // a delegate and gets the preview path at the tapped position.
                        if (mIsVideo) {
                            final VideoPreviewDelegate delegate = new VideoPreviewDelegate();
                            Bundle bundle = new Bundle();
                            bundle.putString("video_path", mPreviewPaths.get(position));
                            delegate.putNewBundle(bundle);
                            getSupportDelegate().start(delegate);
                        } else {
                            // The image previewer gets the whole path list plus the start
                            // position, wrapped in a bundle under "b".
                            Intent intent = new Intent(PublishDataActivity.this, ImgPreviewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", position);
                            bundle.putStringArrayList("imglist", mPreviewPaths);
                            intent.putExtra("b", bundle);
                            startActivity(intent);
                        }
                    } else if (id == R.id.iv_trend_delete_image) {
                        //删除图片
                        final Dialog dialog = new Dialog(PublishDataActivity.this);
                        dialog.setContentView(R.layout.dialog_delete_cartain);
                        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView sure_text = dialog.findViewById(R.id.tv_common_advise_content);
                        TextView sure = dialog.findViewById(R.id.sure);
                        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                deleteSelectData(position);
                            }
                        });
                        dialog.show();

                    } else if (id == R.id.rl_add_picture) {
                        selectPicture();
                    } else if (id == R.id.rl_add_video) {
                        selectVideo();
                    }
                } catch (final Exception e) {
                }
            }
        });

    }

    /**
     * Removes one picked item. mIndex is decremented so it stays within the shorter list; for
     * example, after three finished uploads mIndex is 3, and deleting one makes it 2, equal to the
     * new size. When it reaches 0 the grid is hidden and the add-picture tile returns.
     */
    private void deleteSelectData(int position) {
        mPhotoesList.remove(position);
        selectImageAdapter.notifyDataSetChanged();
        mIndex--;
        if (mIndex == 0) {
            mRcvDisClose.setVisibility(View.GONE);
            mRlAddPicture.setVisibility(View.VISIBLE);
        }
        // mList and mPreviewPaths are trimmed at the same position only when the last result came
        // from the gallery, keeping the picker preselection in step with the grid.
        if (!MatisseStaticConstant.isCamera) {
            if (mList != null && mPreviewPaths != null) {
                mList.remove(position);
                mPreviewPaths.remove(position);
            }
        }
        // With a limit of 3, dropping from 3 entries to 2 shows the add tile again.
        if (mPhotoesList.size() < mMaxNumber) {
            selectImageAdapter.getItemView().setVisibility(View.VISIBLE);
        }
    }

    private void initDatas() {
        String departmentName = "";
        if (getIntent() != null) {
            TabBean.RowsBean rowsBean = (TabBean.RowsBean) getIntent().getSerializableExtra(KEY_DEPARTMENT);
            // A missing extra makes getProp1 throw on a null bean; the catch below still sets the
            // label so the form opens.
            try {
                String prop1 = rowsBean.getProp1();
                // T02 selects the question-department label and T01 the report-department label;
                // any other value leaves the label as "@ " with nothing after it.
                if ("T02".equals(prop1)) {
                    departmentName = "提问部门";
                } else if ("T01".equals(prop1)) {
                    departmentName = "举报部门";
                }
                mType = rowsBean.getModuleId();
                mDepartmentName.setText("@ " + departmentName);
            } catch (Exception e) {
                e.printStackTrace();
                // A missing extra (rowsBean null) leaves mType empty and the label bare.
                if (rowsBean != null) {
                    mType = rowsBean.getModuleId();
                }
                mDepartmentName.setText("@ " + departmentName);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Handles the activity's own buttons; the grid items are handled by the adapter listener
        // set in initEvents.
        int id = v.getId();
        if (id == R.id.rl_add_picture) {
            // The picker opens only after the permission result arrives, in allowPermission.
            isPicture = true;
            requestPermission(Manifest.permission.CAMERA, Manifest.permission.INTERNET,  Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.rl_add_video) {
            isPicture = false;
            requestPermission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_NETWORK_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);

        } else if (id == R.id.id_rv_choose) {
            // The department comes back in onActivityResult under REQUEST_CODE_DEPARTMENT.
            startActivityForResult(new Intent(this, LinkActivity.class), REQUEST_CODE_DEPARTMENT);

        } else if (id == R.id.id_arrow_confirm){
            checkString();
        } else if (id == R.id.id_rv_location){
            // onActivityResult reads a returned address under request code 32.
            ChooseAdressActivity.start(this);
        }

    }

    /**
     * Checks run in a fixed order: title, then content, then department, then phone. Only the
     * first failing check shows its toast. A blank phone skips validation, so "" submits, while
     * "12345" is rejected by validateMobilePhone.
     */
    private void checkString() {
        String title = mEtTitle.getText().toString();
        String content = mContent.getText().toString();
        String phone = mPhone.getText().toString();

        // Trimming makes input of only spaces count as empty; the untrimmed text is what gets
        // sent.
        if (TextUtils.isEmpty(title.trim())){
            ToastCustomUtils.showShortCenterCustomToast(this, getResources().getString(R.string.disclose_input_title_tip));
        } else if (TextUtils.isEmpty(content.trim())){
            ToastCustomUtils.showShortCenterCustomToast(this, getResources().getString(R.string.publish_content_tips));
        } else if (accountId == null){
            ToastCustomUtils.showShortCenterCustomToast(this, getResources().getString(R.string.publish_department_tips));
        } else if (!TextUtils.isEmpty(phone.trim())){
            if (!validateMobilePhone(phone)){
                ToastCustomUtils.showShortCenterCustomToast(this, getResources().getString(R.string.publish_phone_tips));
            }else {
                commitPublishData(accountId,title,content,phone,mType);
            }
        } else {
            commitPublishData(accountId,title,content,phone,mType);
        }
    }

    /**
     * RxPermissions emits a single Boolean that is true only when every requested permission is
     * granted.
     */
    @SuppressLint("CheckResult")
    public void requestPermission(String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isAllGranted) throws Exception {
                        if (isAllGranted) {
                            // 所有权限都已授予
                            allowPermission();
                        } else {
                            // 至少有一个权限被拒绝
                            denyPermission();
                        }

                    }

                });
    }

    /**
     * isPicture was set by the tap that started the permission request.
     */
    private void allowPermission() {
        if (isPicture) {
            selectPicture();
        } else {
            selectVideo();
        }
    }

    /**
     * Opens the gallery in image mode, with camera capture, up to mMaxNumber items, restoring the
     * selection held in mList.
     */
    private void selectPicture() {
        // Cleared before launch; setDataToView later reads it to tell a camera capture from a
        // gallery pick.
        MatisseStaticConstant.isCamera = false;
        mIsVideo = false;
        // The capture authority is the configured package name plus ".fileprovider", so it has to
        // match a FileProvider declared for that package for captured files to be shared.
        final String mpp_package = PropertiesUtil.getPropertiesURL(mActivity, "mpp_package");
        Log.e("@@##", "++++++mpp_package" + mpp_package);
        Matisse.from(PublishDataActivity.this)
                .choose(MimeType.ofImage(), true)
                .countable(true)
                .capture(true)
                .setSelectionItems(mList)
                .captureStrategy(
                        new CaptureStrategy(true, mpp_package + ".fileprovider", "test"))
                .maxSelectable(mMaxNumber)
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageEngine())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(
                            @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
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

    /**
     * Same setup as selectPicture, but it picks videos and marks the result as video through
     * mIsVideo; both pickers report under REQUEST_CODE_CHOOSE.
     */
    private void selectVideo() {
        MatisseStaticConstant.isCamera = false;
        mIsVideo = true;
        final String mpp_package = PropertiesUtil.getPropertiesURL(mActivity, "mpp_package");
        Log.e("@@##", "++++++mpp_package" + mpp_package);
        Matisse.from(PublishDataActivity.this)
                .choose(MimeType.ofVideo(), true)
                .countable(true)
                .capture(true, true)
                .setSelectionItems(mList)
                .captureStrategy(
                        new CaptureStrategy(true, mpp_package + ".fileprovider", "test"))
                .maxSelectable(mMaxNumber)
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageEngine())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(
                            @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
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

    /**
     * Shown when RxPermissions reports that at least one permission was refused.
     */
    public void denyPermission() {
        String text = getResources().getString(R.string.permission_advise_one);
        PermissionUtils.showDenyPermissionDialog(text, this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three results are handled here: media picks, the department choice and the address under
        // 32.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // On mobile data the upload waits for the user's confirmation in showMobileDialog; the
            // return keeps the result from being handled twice.
            if (WDTVideoUtils.isMobileConnected(this)) {
                showMobileDialog("当前是移动网络，是否继续上传？", data);
                return;
            }
            // If the result cannot be read, it is logged and the grid stays as it was.
            try {
                setDataToView(data);
                uploadImg();
            } catch (Exception e) {
                FrameWorkLogger.d(TAG, "no update data");
            }
        } else if (requestCode == REQUEST_CODE_DEPARTMENT && resultCode == RESULT_OK) {
            if (data != null) {
                // Storing the official id here is what lets checkString pass its department check.
                MediaNumberSortBean bean = (MediaNumberSortBean) data.getSerializableExtra(KEY_CHOOSE_DEPARTMENT);
                accountId = bean.getOfficialId();
                mDepartmentName.setText("@ " + bean.getOfficialName());
            }
        } else if (requestCode == 32 && resultCode == RESULT_OK){
            if (data != null) {
                // This address replaces any address filled in earlier by the location listener.
                mAddress = data.getStringExtra("key_address");
                tvLocation.setText(mAddress);
            }
        }
    }

    /**
     * The confirm button runs the same steps as the direct path in onActivityResult: fill the
     * grid, then start uploading at mIndex.
     */
    public void showMobileDialog(String tips, final Intent data) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_log_out_new);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView sure_text = (TextView) dialog.findViewById(R.id.tv_common_advise_content);
        // An empty tip keeps the layout's own text.
        if (!TextUtils.isEmpty(tips)) {
            sure_text.setText(tips);
        }
        TextView sure = (TextView) dialog.findViewById(R.id.sure);
        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    setDataToView(data);
                    // Logs the path of the entry about to be uploaded, which is the first entry
                    // just appended.
                    Log.e(TAG, "glidePath=" + mPhotoesList.get(mIndex).glidePath);
                    uploadImg();
                } catch (final Exception e) {
                    FrameWorkLogger.d(TAG, "no update data");
                }
            }
        });
        dialog.show();

    }

    /**
     * Turns a picker result into grid entries. A gallery result replaces mList with the full
     * returned selection. A camera result lowers mMaxNumber and raises mCameraCount; starting at 3
     * and 0, one capture gives 2 and 1. The add tiles are then hidden while the grid is shown.
     */
    private void setDataToView(Intent data) {
        mPaths.clear();
        // mPaths now points to the list returned by Matisse, so the clear above only emptied the
        // previous list.
        mPaths = (ArrayList<String>) Matisse.obtainPathResult(data);
        if (!MatisseStaticConstant.isCamera) {
            mList = Matisse.obtainItem(data);
        } else {
            mMaxNumber--;
            mCameraCount++;
        }
        organizeData();
        // Reattaching the adapter after organizeData makes the grid rebuild from the enlarged
        // list.
        mRcvDisClose.setAdapter(selectImageAdapter);
        selectImageAdapter.setVideo(mIsVideo);
        selectImageAdapter.notifyDataSetChanged();
        mRcvDisClose.setVisibility(View.VISIBLE);
        mRlAddPicture.setVisibility(View.GONE);
        mRlAddVideo.setVisibility(View.GONE);
        // Deferred 500 ms through RxUtils so it runs after the notify above. With mMaxNumber 3 and
        // three entries, the adapter's add tile is hidden.
        RxUtils.delayMillisecondsRun(500, new Runnable() {
            @Override
            public void run() {
                if (mPhotoesList.size() == mMaxNumber) {
                    selectImageAdapter.getItemView().setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Appends only new media. A camera result adds just its first path. A gallery result holds the
     * whole selection, so indexes below the count of gallery entries already in the list are
     * skipped. Example: 2 gallery entries, no captures, 3 returned paths gives i >= 2, so only the
     * third is added. Example: 1 capture and 1 gallery entry (size 2, count 1), 2 returned paths
     * gives i >= 1, so only the second is added.
     */
    private void organizeData() {
        if (mPaths != null && !mPaths.isEmpty()) {
            if (MatisseStaticConstant.isCamera) {
                TrendsPhotoBean bean = new TrendsPhotoBean();
                // Blank imagePath until beginUploadImg stores the server url there.
                bean.imageId = "";
                bean.imagePath = "";
                bean.subBitmap = null;
                bean.isVideo = mIsVideo;
                bean.glidePath = mPaths.get(0);
                mPhotoesList.add(bean);
                mPreviewPaths.add(mPaths.get(0));
            } else {
                for (int i = 0; i < mPaths.size(); i++) {
                    TrendsPhotoBean bean = new TrendsPhotoBean();
                    bean.imageId = "";
                    bean.imagePath = "";
                    bean.subBitmap = null;
                    bean.isVideo = mIsVideo;
                    bean.glidePath = mPaths.get(i);
                    if (i >= (mPhotoesList.size() - mCameraCount)) {
                        mPhotoesList.add(bean);
                        mPreviewPaths.add(mPaths.get(i));
                    }
                }
            }
        }
    }
    /**
     * Builds the request from the form and the uploaded urls. artUrl joins the imagePath of
     * entries 0 to 2 with commas, and any entries past index 2 are left out. For example, urls a
     * and b give "a,b" once the trailing comma is deleted. An empty list leaves artUrl empty.
     */
    private void commitPublishData(String offAccountId, String artTitle, String artWork, String phone, String artType) {

        int size = mPhotoesList.size();
        StringBuilder artUrl = new StringBuilder();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    artUrl.append(mPhotoesList.get(i).getImagePath());
                    artUrl.append(",");
                } else if (i == 1) {
                    artUrl.append(mPhotoesList.get(i).getImagePath());
                    artUrl.append(",");
                } else if (i == 2) {
                    artUrl.append(mPhotoesList.get(i).getImagePath());
                    artUrl.append(",");
                }
            }

            // Each appended url is followed by a comma, so exactly one trailing comma remains to
            // drop.
            artUrl = artUrl.deleteCharAt(artUrl.length() - 1);
        }

        JSONObject requestMap = new JSONObject();
        requestMap.put("artTitle", artTitle);
        requestMap.put("artWork", artWork);
        requestMap.put("phone", phone);
        requestMap.put("offAccountId", offAccountId);
        requestMap.put("artUrl", artUrl.toString());
        // The value comes from the mType field.
        requestMap.put("artType", mType);
        // prop3 carries the address, "" when neither the location listener nor the address picker
        // has supplied one.
        requestMap.put("prop3", mAddress);
        // The app id is read from preferences under "mpp_appid".
        requestMap.put("appId", FrameWorkPreference.getAppId("mpp_appid"));

        // Posts the JSON as a raw body. The success callback parses the reply, closes the activity
        // when code is "0" and otherwise toasts the server message. A missing code throws inside
        // the try and is only printed.
        RestClient.builder()
                .url("/system/articleContent/saveOrUpdate")
                .raw(requestMap.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        try {
                            Log.e("@@##", "+++++++publish" + response);
                            JSONObject jsonObject = JSON.parseObject(response);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if (code.equals("0")) {
                                ToastUtils.showShort("发布成功");
                                finish();
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {

                    }
                })
                .error(new IError() {
                    // Server-side errors show their message in a centered toast.
                    @Override
                    public void onError(int code, String msg) {
                        ToastCustomUtils.showShortCenterCustomToast(PublishDataActivity.this, msg);
                        Log.e("@@##", "+++++++msg" + msg);
                    }
                })
                .build()
                .post();
    }

    /**
     * Uploads start from mIndex and move forward one entry per response.
     */
    private void uploadImg() {
        newUploadImg();
    }

    /**
     * Sends one file as multipart field "img" with its own OkHttp client. The outcome is only
     * logged and changes no entry state.
     */
    private void uploadImg(String url, String path, Context context) {
        OkHttpClient okHttpClient = new OkHttpClient();
        File file = new File(path);
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("img", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file))
                .build();
        okHttpClient.newCall(new Request.Builder().url(url).post(requestBody).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("upload image", "上传失败:" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("upload image", "上传成功:" + response.body().string());
            }
        });
    }

    /**
     * 鲁班图片压缩上传
     */
    private void newUploadImg() {
        // Compresses the entry at mIndex with Luban through FileUtil and uploads the result. Each
        // upload response calls this again for the next index, so entries upload strictly one
        // after another.
        FileUtil.lubanImageZIP(PublishDataActivity.this, mPhotoesList.get(mIndex).glidePath,
                3, new FileUtil.LubanCallbackLisener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(final File file) {
                        FrameWorkLogger.d(TAG, "onSuccess ===== " + file.getPath());
                        beginUploadImg(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        FrameWorkLogger.d(TAG, "onError ===== " + e.getMessage());
                        File file = new File(mPhotoesList.get(mIndex).glidePath);
                        // 压缩失败时直接上传原图，超过5M则提示重新选择
                        if (file.exists() && file.length() > 5242880L) {
                            ToastCustomUtils.showShortCenterCustomToast(PublishDataActivity.this, "图片大小不能超过5M，请重新选择");
                        } else {
                            beginUploadImg(file);
                        }
                    }
                });
    }

    /**
     * Posts one file and tracks it on the entry at mIndex. The OkHttp callbacks run off the main
     * thread, so every change the grid shows is posted through runOnUiThread.
     */
    private void beginUploadImg(File file) {
        UploadUtils.postFile("https://upload.example/api/dfs/oss/upload", new ProgressListener() {
            @Override
            public void onProgress(long currentBytes, long contentLength, boolean done) {
                Log.i(TAG, "currentBytes==" + currentBytes + "==contentLength==" + contentLength + "==done==" + done);
                // Percent of bytes sent; 512000 of 1024000 bytes gives 50.
                final int progress = (int) (100 * currentBytes / contentLength);
                Log.i(TAG, "progress==" + progress);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPhotoesList.get(mIndex).isUpload = true;
                        mPhotoesList.get(mIndex).progress = progress;
                        selectImageAdapter.notifyDataSetChanged();
                    }
                });
            }
        }, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {


                // Both runnables are queued on the main thread in order, so the current entry is
                // flagged failed before the second one advances mIndex.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mPhotoesList.get(mIndex).isComplete = false;
                        mPhotoesList.get(mIndex).isUpload = false;
                        mPhotoesList.get(mIndex).isFailed = true;
                        selectImageAdapter.notifyDataSetChanged();
                    }
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mIndex++;
                        // If more entries remain, the one just failed is flagged again and the
                        // next is compressed and uploaded; an exception there only refreshes the
                        // grid.
                        if (mIndex < mPhotoesList.size()) {
                            try {
                                mPhotoesList.get(mIndex - 1).isComplete = false;
                                mPhotoesList.get(mIndex - 1).isUpload = false;
                                mPhotoesList.get(mIndex - 1).isFailed = true;
                                newUploadImg();
                            } catch (Exception e1) {
                                selectImageAdapter.notifyDataSetChanged();
                            }
                        } else if (mPhotoesList.size() == 1) {
                            mPhotoesList.get(mIndex - 1).isComplete = false;
                            mPhotoesList.get(mIndex - 1).isUpload = false;
                            mPhotoesList.get(mIndex - 1).isFailed = true;
                            selectImageAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Stores the returned url on the current entry on this background thread before
                // the posted runnable moves mIndex. commitPublishData reads that url later; a
                // non-zero code leaves imagePath blank.
                if (null != response) {
                    String result = response.body().string();
                    Log.i(TAG, "mMediaIcon=result===" + result);
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {

                        mPhotoesList.get(mIndex).setImagePath(jsonObject.getString("url"));
                    } else {
                        stopLoading();
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Moves to the next entry, sets its flags, then starts its upload;
                            // after the last entry mIndex equals the list size and the chain
                            // stops.
                            mIndex++;
                            if (mIndex < mPhotoesList.size()) {
                                mPhotoesList.get(mIndex).isComplete = true;
                                mPhotoesList.get(mIndex).isUpload = false;
                                mPhotoesList.get(mIndex).isFailed = false;
                                newUploadImg();
                            }
                        }
                    });
                }
            }
        }, file);
    }

    /**
     * The department extra is optional; without a bean the form opens with no department type.
     */
    public static void goPublishData(Context context,TabBean.RowsBean bean){
        Intent intent = new Intent(context,PublishDataActivity.class);
        // Put as a Serializable extra, matching initDatas' getSerializableExtra.
        if (bean != null){
            intent.putExtra(KEY_DEPARTMENT,bean);
        }
        context.startActivity(intent);
    }

    /**
     * Accepts exactly 11 digits starting with 1. "10000000000" matches, while a 10-digit number, a
     * "+" prefix or spaces fail, since matches() needs the whole string to fit.
     */
    public static boolean validateMobilePhone(String phone) {
        String regex = "^[1]\\d{10}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    //***********************************高德定位****************************************
    //声明mlocationClient对象
    private AMapLocationClient locationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption locationOption = null;
    /**
     * Request code for the batch asked for in getPersimmions.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    private String permissionInfo;
    /**
     * Filled by the location listener or the address picker and sent as prop3.
     */
    private String mAddress = "";

    /**
     * Must run before startLocation, which reuses this client and the option object built here.
     */
    private void initLocation(){
        //初始化定位
        locationClient = new AMapLocationClient(PublishDataActivity.this);
        //初始化定位参数
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(){
        // Continuous high-accuracy updates every 2000 ms, with a 30 s network timeout and a
        // reverse-geocoded address requested. resetOption later switches the same object to a
        // single fix.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // Set through a static method, so the protocol applies to all AMap clients in the process,
        // not just this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

    /**
     * Asks for storage and phone-state permissions on start. A refusal shows advice text from the
     * library resources, and a grant does nothing further.
     */
    private void setPermission(){
        // 进行权限的判断
        RxPermissions rxPermissions = new RxPermissions(PublishDataActivity.this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            // 至少有一个权限被拒绝
                            String text = getResources().getString(com.mlibrary.R.string.permission_location);
                            PermissionUtils.showDenyPermissionDialog(text,PublishDataActivity.this);
                        }

                    }
                });
    }

    /**
     * 开始定位
     */
    private void startLocation(){
        //重置地位参数
        resetOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    // 重新设置定位参数
    private void resetOption() {
        // 设置是否需要显示地址信息
        locationOption.setNeedAddress(true);
        // 设置是否优先返回GPS定位结果
        locationOption.setGpsFirst(false);
        // 设置是否开启缓存
        locationOption.setLocationCacheEnable(false);
        // 设置是否单次定位
        locationOption.setOnceLocation(true);
        // 设置是否等待设备wifi刷新
        locationOption.setOnceLocationLatest(true);
        // 设置是否使用传感器
        locationOption.setSensorEnable(true);
        // 设置定位间隔,单位毫秒
        locationOption.setInterval(Long.valueOf(3000));
        //设置网络请求超时时间,单位毫秒
        locationOption.setHttpTimeOut(10000);
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        // Builds a status text that is not shown anywhere. It then writes the fix's address to the
        // label and to mAddress whatever the error code was, and stops the client, so only one
        // callback is used.
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if(loc.getErrorCode() == 0){
                    sb.append("定位成功" + "\n");
                    sb.append("经    度    : " + loc.getLongitude() + "\n");
                    sb.append("纬    度    : " + loc.getLatitude() + "\n");
                    sb.append("地    址    : " + loc.getAddress() + "\n");
                }else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + loc.getErrorCode() + "\n");
                    sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                    sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                }
                sb.append("****************" + "\n");

                tvLocation.setText(loc.getAddress());
                mAddress = loc.getAddress();
                stopLocation();
            }else {
                stopLocation();
            }
        }
    };
    /**
     * 停止定位
     */
    private void stopLocation(){
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation(){
        // The client and option are nulled after onDestroy, so a second call finds null and does
        // nothing.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }


    /**
     * Only on API 23 and up, collects the location permissions not yet granted plus storage
     * through addPermission, and requests any that were collected under SDK_PERMISSION_REQUEST.
     */
    private void getPersimmions() {
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            // 精确定位权限
            if (checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            // 大概定位权限
            if (checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // 读写权限
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    /**
     * Lint's API check is suppressed because the only caller runs it under the API 23 check.
     * Returns false only when the permission was added to the list.
     */
    @SuppressLint("NewApi")
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)){
                return true;
            }else{
                permissionsList.add(permission);
                return false;
            }

        }else{
            return true;
        }
    }

    /**
     * Starts without the department extra, so initDatas takes its catch path and mType stays
     * empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PublishDataActivity.class);

        context.startActivity(intent);
    }

}
