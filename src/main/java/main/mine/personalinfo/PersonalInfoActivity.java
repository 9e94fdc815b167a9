/*
 * Lets a signed-in user view and edit their profile: display name, avatar, sex, birthday and area,
 * plus read-only labels for linked social accounts. On creation it loads the province, city and
 * district tree into three parallel lists and fills the screen from the stored user. With no
 * stored user it sends them to login instead. Each edit only changes a pending field and its
 * label, and nothing is sent until save. Saving either posts the fields at once or, when a cropped
 * avatar is waiting, first uploads the image file and then posts the fields with the returned url.
 * A successful post stores the returned user and closes the screen.
 */
package main.mine.personalinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.user.AppUserSocietyListBean;
import bean.user.User;
import bean.user.UserBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calnolor.business.R;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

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
import core.util.storage.FrameWorkPreference;
import core.util.uploads.ProgressListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;
import sign.user.UserManager;

import utils.DataUtil;
import utils.PropertiesUtil;

public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Province column of the area picker. options2Items and options3Items are built alongside it,
     * so index i in all three refers to the same province, and index j in the inner lists refers
     * to the same city.
     */
    private List<ProvinceInfo> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    private TimePickerView mDatePicker;

    /**
     * Order matters: the sex picker returns an index into this array, and these labels are
     * compared by text when they are mapped to the codes sent to the server.
     */
    private String[] mSexOption = new String[]{"男", "女", "保密"};
    private OptionsPickerView mSexPvOptions;

    /**
     * Set once loadProvinceData has filled the three lists; the city row and showCityPickerView do
     * nothing until then.
     */
    private boolean mHasLoaded;
    private OptionsPickerView mCityPvOptions;
    /**
     * Lets onActivityResult tell the image picker result apart from the crop result.
     */
    private static final int REQUEST_CODE_CHOOSE = 21;

    /**
     * Pending values sent on save. They start from the stored user and change only when a picker
     * or the name dialog is confirmed. Birthday and area stay empty when the stored value is blank
     * or "0".
     */
    private String mBirthDayOption = "";
    private String mCityOption = "";
    private String mSexSelectOption = "";
    private String mNameOption = "";
    /**
     * Local path of the cropped avatar. Empty means no new image was picked, which makes save skip
     * the upload step.
     */
    private String mUserIcon = "";

    private CircleImageView mIvUserIcon;
    private TextView mTvName;
    private TextView mTvSex;
    private TextView mTvBirthDay;
    private TextView mTvCity;
    private TextView mTvWeibo;
    private TextView mTvWeixin;
    private TextView mTvQQ;

    private static final String BASE_URL = "https://c.upload.example";
    /**
     * Created on first use and then reused, so its views and their text carry over between
     * openings.
     */
    private AlertDialog mInputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalinfo);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        initView();
    }

    private void initView() {
        // Province data is loaded synchronously before any listener is attached, so mHasLoaded is
        // already true by the time the city row can be tapped.
        List<ProvinceInfo> provinceInfos = DataUtil.getProvinceInfos(this);
        loadProvinceData(provinceInfos);
        RelativeLayout save = (RelativeLayout) findView(R.id.arrow_back);
        save.setOnClickListener(this);
        findViewById(R.id.id_rv_user_avatar).setOnClickListener(this);
        findViewById(R.id.id_rv_name).setOnClickListener(this);
        findViewById(R.id.id_rv_sex).setOnClickListener(this);
        findViewById(R.id.id_rv_birthday).setOnClickListener(this);
        findViewById(R.id.id_rv_city).setOnClickListener(this);
        findViewById(R.id.id_btn_save).setOnClickListener(this);
        mIvUserIcon = (CircleImageView) findViewById(R.id.id_img_user_avatar);
        mTvName = (TextView) findViewById(R.id.id_tv_name);
        mTvSex = (TextView) findViewById(R.id.id_tv_sex);
        mTvBirthDay = (TextView) findViewById(R.id.id_tv_birthday);
        mTvCity = (TextView) findViewById(R.id.id_tv_city);
        mTvWeibo = (TextView) findViewById(R.id.id_tv_weibo);
        mTvWeixin = (TextView) findViewById(R.id.id_tv_weixin);
        mTvQQ = (TextView) findViewById(R.id.id_tv_qq);
        // Runs last because it writes into the text views looked up above.
        initUser();
    }
    private void initUser() {
        UserBean user = UserManager.getInstance().getUser();
        // With no stored user there is nothing to show or save, so it opens login, asks the user
        // to sign in again and finishes. The return keeps the setup below from reading a null
        // user.
        if (user == null) {
            LoginActivity.start(this);
            ToastUtils.showShort("请重新登录后修改");
            finish();
            return;
        }
        mTvName.setText(user.getSname());
        mNameOption = user.getSname();
        // An avatar still under audit takes precedence over the approved one. If neither is set,
        // the layout's default image stays.
        if (user.getUploadFileAudit() == null || "".equals(user.getUploadFileAudit())) {
            if (user.getUploadFile() != null && !"".equals(user.getUploadFile())) {
                Glide.with(this).load(user.getUploadFile())
                        .apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg))
                        .into(mIvUserIcon);
            }
        } else {
            Glide.with(this).load(user.getUploadFileAudit())
                    .apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg))
                    .into(mIvUserIcon);
        }
        // The sex code is read as text: 0 shows 男, 1 shows 女, and any other value falls back to
        // 保密, which is also the pending value then.
        String sex = "保密";
        String userSex = String.valueOf(user.getSex());
        if ("0".equals(userSex)) {
            sex = "男";
        }
        if ("1".equals(userSex)) {
            sex = "女";
        }
        mTvSex.setText(sex);
        mSexSelectOption = sex;
        String birthday = user.getBirthday();
        // A blank birthday and the value "0" both display as 保密 and leave mBirthDayOption empty,
        // so save sends an empty birthday rather than "0".
        if (TextUtils.isEmpty(birthday)) {
            mTvBirthDay.setText("保密");
        } else if ("0".equals(birthday)) {
            mTvBirthDay.setText("保密");
        } else {
            mTvBirthDay.setText(birthday);
            mBirthDayOption = birthday;
        }
        String area = user.getArea();
        // Area follows the same rule: blank or "0" shows the 请选择 prompt and leaves mCityOption
        // empty.
        if (TextUtils.isEmpty(area)) {
            mTvCity.setText("请选择");
        } else if("0".equals(area)) {
            mTvCity.setText("请选择");
        } else {
            mTvCity.setText(area);
            mCityOption = area;
        }
        /*绑定账号*/
        List<AppUserSocietyListBean> appUserSocietyList = user.getAppUserSocietyList();
        // With no linked accounts the labels keep their layout text; this is the last step of the
        // method.
        if (appUserSocietyList == null || appUserSocietyList.isEmpty()) {
            return;
        }
        int size = appUserSocietyList.size();
        for (int i = 0; i < size; i++) {
            AppUserSocietyListBean appUserSociety = appUserSocietyList.get(i);
            // Each entry marks one row as bound by its type code. Codes other than 3, 4 and 5 are
            // ignored, and a repeated code just sets the same label again.
            String type = appUserSociety.getType();
            if (type.equals("3")) {
                // 微信
                mTvWeixin.setText("已绑定");
            }
            if (type.equals("4")) {
                // qq
                mTvQQ.setText("已绑定");
            }
            if (type.equals("5")) {
                // weibo
                mTvWeibo.setText("已绑定");
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.arrow_back) {
            finish();
        } else if (view.getId() == R.id.id_rv_user_avatar) {
            goCamera();
        } else if (view.getId() == R.id.id_rv_name) {
            showInputDialog();
        } else if (view.getId() == R.id.id_rv_sex) {
            showSexPickerView();
        } else if (view.getId() == R.id.id_rv_birthday) {
            showDatePicker();
        } else if (view.getId() == R.id.id_rv_city) {
            // The city picker opens only after the area lists are built.
            if (mHasLoaded) {
                showCityPickerView();
            }
        } else if (view.getId() == R.id.id_btn_save) {
            // Both save paths show the loading state first. With no cropped avatar the fields are
            // posted at once; otherwise uploadUserIcon uploads the image and posts the fields from
            // its callback.
            if ("".equals(mUserIcon)) {
                startLoading();
                updateInfo();
            } else {
                startLoading();
                uploadUserIcon();
            }
        }
    }

    private void showDatePicker() {
        // Built once and reused, so the range below is fixed when the picker is first opened.
        if (mDatePicker == null) {
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so the earliest selectable date is 1 February of the
            // year 150 years before the current one. The latest date, and the initial selection,
            // is the moment the picker is built.
            startDate.set(startDate.get(Calendar.YEAR) - 150, 1, 1);
            Calendar endDate = Calendar.getInstance();
            mDatePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The birthday changes on confirm only; cancelling the picker keeps it.
                    String birthday = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    // Stored as yyyy-MM-dd, the same text that is shown and later sent as the
                    // birthday parameter.
                    mBirthDayOption = birthday;
                    mTvBirthDay.setText(mBirthDayOption);
                }
            })
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .setCancelColor(getResources().getColor(R.color.color_E60012))
                    .setSubmitColor(getResources().getColor(R.color.color_E60012))
                    .setTitleText("日期选择")
                    .build();
        }
        mDatePicker.show();
    }

    private void showCityPickerView() {
        // Repeats the loaded check from onClick, so a call made before the lists exist only shows
        // a toast.
        if (!mHasLoaded) {
            ToastUtils.showShort("数据加载中...");
            return;
        }
        // Built once, with its initial wheel positions taken from getDefaultCity.
        if (mCityPvOptions == null) {
            int[] defaultCity = getDefaultCity();
            mCityPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Names are joined with no separator, province then city then district. For
                    // example, province "A", city "B" and a city whose district list holds only
                    // the blank placeholder give "AB".
                    String area = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                    area += options2Items.size() > 0
                            && options2Items.get(options1).size() > 0
                            ? options2Items.get(options1).get(options2) : "";
                    // The district lookup checks the lists at the chosen province and city before
                    // indexing. loadProvinceData gives every city at least one entry, so a city
                    // without districts appends the empty placeholder.
                    area += options2Items.size() > 0
                            && options3Items.get(options1).size() > 0
                            && options3Items.get(options1).get(options2).size() > 0
                            ? options3Items.get(options1).get(options2).get(options3) : "";
                    mCityOption = area;
                    mTvCity.setText(mCityOption);
                }
            })
                    .setTitleText("城区选择")
                    .setDividerColor(Color.BLACK)
                    .isRestoreItem(true)
                    .setTextColorCenter(Color.BLACK)
                    .setCancelColor(getResources().getColor(R.color.color_E60012))
                    .setSubmitColor(getResources().getColor(R.color.color_E60012))
                    .setContentTextSize(20)
                    .setSelectOptions(defaultCity[0], defaultCity[1], defaultCity[2])
                    .build();
            // Lists are attached once here. The picker links the wheels, so the second and third
            // lists must stay index-aligned with the first.
            mCityPvOptions.setPicker(options1Items, options2Items, options3Items);
        }
        mCityPvOptions.show();
    }

    private void showSexPickerView() {
        if (mSexPvOptions == null) {
            //选项选择器
            mSexPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // 返回的分别是三个级别的选中位置
                    mSexSelectOption = mSexOption[options1];
                    mTvSex.setText(mSexSelectOption);
                    // Choosing a sex also swaps the avatar preview for a matching placeholder and
                    // records 0 or 1 in preferences under "sex". The third option shows the
                    // default image and leaves the preference as it was. mUserIcon is not touched,
                    // so a cropped image picked earlier is still uploaded on save.
                    if ("男".equalsIgnoreCase(mSexSelectOption)) {
                        mIvUserIcon.setImageResource(R.mipmap.head_man);
                        FrameWorkPreference.setSex("sex", "0");
                    } else if ("女".equalsIgnoreCase(mSexSelectOption)) {
                        mIvUserIcon.setImageResource(R.mipmap.head_women);
                        FrameWorkPreference.setSex("sex", "1");
                    } else {
                        mIvUserIcon.setImageResource(R.mipmap.mine_icon_headimg);
                    }

                }
            })
                    .setTitleText("性别选择")
                    .setSelectOptions(0)
                    .setCancelColor(getResources().getColor(R.color.color_E60012))
                    .setSubmitColor(getResources().getColor(R.color.color_E60012))
                    .build();
            mSexPvOptions.setPicker(Arrays.asList(mSexOption));//单级选择器
        }
        mSexPvOptions.show();
    }

    private void showInputDialog() {
        if (mInputDialog == null) {
            // Builder.show() creates and shows the dialog, which inflates the custom layout so the
            // findViewById calls below can find its views. Later calls reuse the same dialog.
            mInputDialog = new AlertDialog.Builder(this)
                    .setView(R.layout.dialog_input_name)
                    .show();
        }
        // These lookups and listener assignments run on every opening. The field keeps whatever
        // text it held when the dialog was last closed.
        final EditText etName = (EditText) mInputDialog.findViewById(R.id.et_name);
        final ImageView ivDelete = (ImageView) mInputDialog.findViewById(R.id.id_name_del);
        AppCompatButton btnSubmit = (AppCompatButton) mInputDialog.findViewById(R.id.id_btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank input leaves the current name unchanged; the dialog closes either way.
                if (!TextUtils.isEmpty(etName.getText().toString())) {
                    mNameOption = etName.getText().toString();
                    mTvName.setText(mNameOption);
                }
                mInputDialog.cancel();
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etName.getText().clear();
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field holds text.
                if (!etName.getText().toString().isEmpty()) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Needed for the second and later openings; on the first the dialog is already showing
        // from the builder.
        mInputDialog.show();
    }

    /**
     * Returns province, city and district indexes for the picker's initial selection, searching
     * fixed names one level at a time. A level that is not found stays 0, and the search stops at
     * the first matching province. For instance, a match at province 11 with no matching city
     * returns {11, 0, 0}.
     */
    private int[] getDefaultCity() {

        int[] ints = new int[3];
        List<ProvinceInfo> cityList = options1Items;
        for (int i = 0; i < cityList.size(); i++) {
            if ("安徽省".equals(cityList.get(i).getName())) {
                ints[0] = i;
                List<ProvinceInfo.City> cities = cityList.get(i).getCityList();
                for (int j = 0; j < cities.size(); j++) {
                    if ("合肥市".equals(cities.get(j).getName())) {
                        ints[1] = j;
                        List<String> area = cities.get(j).getArea();
                        for (int k = 0; k < area.size(); k++) {
                            if ("庐阳区".equals(area.get(k))) {
                                ints[2] = k;
                                return ints;
                            }
                        }
                        return ints;
                    }
                }
                return ints;
            }
        }
        return ints;
    }

    /**
     * Turns the province tree into the column lists the picker needs. It appends to options2Items
     * and options3Items rather than replacing them, and is called once, from initView.
     */
    private void loadProvinceData(List<ProvinceInfo> cityList) {
        options1Items = cityList;
        for (ProvinceInfo cityInfo : cityList) {
            List<String> cty = new ArrayList<>();
            List<List<String>> district = new ArrayList<>();
            List<ProvinceInfo.City> cities = cityInfo.getCityList();
            for (ProvinceInfo.City city : cities) {
                cty.add(city.getName());
                List<String> area = new ArrayList<>();
                // A city with no districts gets one empty entry, so every third-column list is
                // non-empty and the select callback always finds something at the district index.
                if (city.getArea() == null || city.getArea().size() == 0) {
                    area.add("");
                } else {
                    area.addAll(city.getArea());
                }
                district.add(area);
            }
            options2Items.add(cty);
            options3Items.add(district);
        }
        mHasLoaded = true;
    }

    private void goCamera() {
        // Runtime permission prompts exist from API 23. Older versions grant permissions at
        // install, so the picker opens straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            selectPicture();
        }
    }

    @SuppressLint("CheckResult")
    public void requestPermission(String... permission) {
        new RxPermissions(this)
                .request(permission)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions emits one result for the whole request, true only when
                        // every requested permission is granted. Otherwise the picker stays closed
                        // and a toast asks for storage and camera access.
                        if (aBoolean) {
                            selectPicture();
                        } else {
                            ToastUtils.showShort("请开启存储及摄像机权限后操作");
                        }
                    }
                });
    }

    /**
     * 进入相册界面 选择图片
     */
    private void selectPicture() {
        // The file provider authority for captured photos is built from a package name read from a
        // properties file. It has to match the authority the provider is declared with.
        String packageName = PropertiesUtil.getPropertiesURL(mActivity, "mpp_package");
        Log.e("@@##", "++++++mpp_package" + packageName);
        // One image at a time, with in-picker camera capture. The chosen Uri comes back to
        // onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage(), true)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, packageName + ".fileprovider", "test"))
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
        // Two-stage flow: the picker result starts a crop, and the crop result provides the avatar
        // file.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            if (!uris.isEmpty() && uris.size() > 0) {
                // The crop writes into a fresh file from FrameWorkCamera, as a square of at most
                // 400 by 400 pixels. Only the first picked Uri is used.
                File imageFile = FrameWorkCamera.createCropFile();
                String dir = imageFile.getPath();
                int toolbarColor = ActivityCompat.getColor(this, R.color.color_E60012);
                UCrop.Options options = new UCrop.Options();
                options.setToolbarColor(toolbarColor);
                UCrop.of(uris.get(0), Uri.parse(dir))
                        .withMaxResultSize(400, 400)
                        .withAspectRatio(1, 1)
                        .withOptions(options)
                        .start(this);
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Without result data there is no output Uri to read.
            if (data == null) {
                return;
            }
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                // Only the local path is kept; the upload waits for the save button. This preview
                // replaces any placeholder set by the sex picker.
                String resultPath = resultUri.getPath();
                mUserIcon = resultPath;
                Glide.with(this).load(mUserIcon)
                        .apply(GlideOptionsUtils.baseOptions(R.mipmap.icon_stub, R.mipmap.icon_stub))
                        .into(mIvUserIcon);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // This branch checks only the result code, so a crop error is reported whatever
            // request started it.
            ToastUtils.showShort("剪裁出错");
        }
    }

    private void uploadUserIcon() {
        // The path came from the crop result. If the file is gone by now, loading is cleared and
        // the user must pick again.
        final File file = new File(mUserIcon);
        if (!file.exists()) {
            ToastUtils.showShort("图片不存在，请重新选择后提交");
            stopLoading();
            return;
        }
        beginUploadImg(file, new ProgressListener() {
            @Override
            public void onProgress(long bytesRead, long contentLength, boolean done) {
                // Percentage of bytes sent; for example, 512 of 2048 bytes gives 25.
                final long progress = bytesRead * 100L / contentLength;
            }
        }, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure ends the save here, and the profile fields are not posted.
                stopLoading();
                ToastUtils.showShort("图片上传失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response == null) {
                    return;
                }
                String body = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    int code = jsonObject.optInt("code");
                    // Code 0 means the upload succeeded and url holds the stored image address. It
                    // is chained into updateInfo(url), so loading stays on until that request
                    // finishes.
                    if (code == 0) {
                        String url = jsonObject.optString("url");
                        updateInfo(url);
                    } else {
                        stopLoading();
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is treated like a failed upload.
                    e.printStackTrace();
                    stopLoading();
                    ToastUtils.showShort("图片上传失败，请稍后重试");
                }
            }
        });
    }

    private void updateInfo(String url) {
        // Maps the label back to the server code: 男 gives 0, 女 gives 1, and anything else,
        // including 保密, gives 2. The second line overrides the first only for 女.
        String sex = mSexSelectOption.equals("男") ? "0" : "2";
        sex = mSexSelectOption.equals("女") ? "1" : sex;
        // Sends every pending field plus the uploaded image url in a single post.
        RestClient.builder()
                .url("/app/appAccount/updateUserInfo")
                .params("sname", mNameOption)
                .params("birthday", mBirthDayOption)
                .params("sex", sex)
                .params("area", mCityOption)
                .params("uploadFile", url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Loading is cleared before parsing, so it ends even when the response
                        // cannot be read.
                        stopLoading();
                        Log.i("USER_PROFILE", response);
                        User jsonObject = FrameWorkCore.getJsonObject(response, User.class);
                        if (jsonObject == null) {
                            return;
                        }
                        int code = jsonObject.getCode();
                        // On code 0 the returned user replaces the stored one and the screen
                        // closes, and it still closes if saving throws. Any other code keeps the
                        // screen open and shows the server message.
                        if (code == 0) {
                            try {
                                UserManager.getInstance().saveUser(jsonObject.getUser());
                                ToastUtils.showShort(jsonObject.getMsg());
                                finish();
                            } catch (Exception e) {
                                finish();
                            }
                        } else {
                            ToastUtils.showShort(jsonObject.getMsg());
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Failure and error only clear the loading state. The pending edits stay
                        // on screen, so save can be pressed again.
                        stopLoading();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        stopLoading();
                    }
                })
                .build()
                .post();
    }

    /**
     * Same request as updateInfo(String) but without the uploadFile parameter; used when no new
     * avatar was cropped.
     */
    private void updateInfo() {
        String sex = mSexSelectOption.equals("男") ? "0" : "2";
        sex = mSexSelectOption.equals("女") ? "1" : sex;
        RestClient.builder()
                .url("/app/appAccount/updateUserInfo")
                .params("sname", mNameOption)
                .params("birthday", mBirthDayOption)
                .params("sex", sex)
                .params("area", mCityOption)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        stopLoading();
                        Log.i("USER_PROFILE", response);
                        User jsonObject = FrameWorkCore.getJsonObject(response, User.class);
                        if (jsonObject == null) {
                            return;
                        }
                        int code = jsonObject.getCode();
                        if (code == 0) {
                            try {
                                UserManager.getInstance().saveUser(jsonObject.getUser());
                                ToastUtils.showShort(jsonObject.getMsg());
                                finish();
                            } catch (Exception e) {
                                finish();
                            }
                        } else {
                            ToastUtils.showShort(jsonObject.getMsg());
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
                    }
                })
                .build()
                .post();
    }

    private void beginUploadImg(File file, ProgressListener listener, okhttp3.Callback callback) {
        // Posts the file to the upload path under BASE_URL. Progress and completion come back
        // through the given listener and OkHttp callback.
        UploadUtils.postFile(BASE_URL + "/api/dfs/oss/upload", listener, callback, file);
    }

    /**
     * Launches this screen with no extras.
     */
    public static void start(Context content){
        Intent intent = new Intent(content,PersonalInfoActivity.class);
        content.startActivity(intent);
    }
}
