/*
 * Shows one report fetched by id. start puts the id into the launch intent, initView reads it and
 * calls loadData, and loadData posts the id to the detail endpoint and hands the parsed data to
 * loadContent. loadContent fills in the title, author, content, time, review status, photos and
 * address. The author name and avatar come from the locally stored user, not from the response.
 * When a category name exists, it is drawn as an image span at the start of the title by rendering
 * a tag layout into a bitmap, and tapping a photo opens the preview screen with the whole photo
 * list.
 */
package main.mine.mypublish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.user.UserBean;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.ui.imageview.ImageSpanCentre;
import core.ui.imageview.MultiImageViewLayout;
import core.util.GsonUtil;
import core.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import main.activitys.newsDetail.ImgPreviewActivity;
import main.mine.homepage.MyHomePageActivity;

import sign.user.UserManager;

/**
 * 举报详情
 */
public class ReportDetailActivity extends BaseActivity implements MultiImageViewLayout
        .OnItemClickListener {
    /**
     * The extra key shared by start and initView; both must use it for the id to arrive.
     */
    private static final String KEY_REPORT_ID = "key_report_id";
    private String mId;
    private TextView mName, mTime, mTvLocation, mTvStatues;
    private CircleImageView mIcon;
    private TextView mQuestContent, mTvTitle;
    private LinearLayout mLlLocation;
    private MultiImageViewLayout mMultiImageViewLayout;
    private List<String> mImages = new ArrayList<>();
    /**
     * Holds the same URLs as mImages, but as an ArrayList so it can be put into a Bundle for the
     * preview screen.
     */
    private ArrayList<String> mPreImages = new ArrayList<>();// 图片预览的图片信息
    /**
     * Assigned only on a zero response code, immediately before loadContent reads it.
     */
    private BaseContentDetailBean.ContentDetailBean mContentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar(true);
        setContentView(R.layout.activity_report_content_detail);
        initView();
    }

    private void initView() {
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle = (TextView) findViewById(R.id.id_tv_title);
        mIcon = (CircleImageView) findViewById(R.id.author_portrait);
        mName = (TextView) findViewById(R.id.author_name);
        mTime = (TextView) findViewById(R.id.time);
        mTvStatues = (TextView) findViewById(R.id.id_tv_statues);
        mQuestContent = (TextView) findViewById(R.id.id_tv_content);
        mMultiImageViewLayout = (MultiImageViewLayout) findViewById(R.id.id_ll_images);
        mLlLocation = (LinearLayout) findViewById(R.id.id_ll_location);
        mTvLocation = (TextView) findViewById(R.id.id_tv_location);
        // 获取传递值
        Intent intent = getIntent();
        // With no intent, no request is made and the views stay empty.
        if (intent != null) {
            mId = intent.getStringExtra(KEY_REPORT_ID);
            // 请求数据
            loadData();
        }
    }

    private void loadData() {
        // Each of the success, error and failure callbacks below calls stopLoading to end this
        // indicator.
        startLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("reportId", mId);
        RestClient.builder()
                .url("/app/cmsCollectReportContent/getReportById")
                .raw(jsonObject.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        //将内容Json解析成ModelBean并赋值
                        BaseContentDetailBean bean = GsonUtil.getGson()
                                .fromJson(response, BaseContentDetailBean.class);
                        if (bean.getCode() == 0) {
                            mContentBean = bean.getData();
                            loadContent();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                        // Called after loadContent, so the indicator stays until the views are
                        // filled. It also runs for non-zero codes.
                        stopLoading();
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

    private void loadContent() {
        // 设置文章的标签图片
        if (!TextUtils.isEmpty(mContentBean.getReportCategoryName())) {
            StringBuilder builder = new StringBuilder();
            // The category name goes first, then two spaces, then the title. For example, category
            // "Traffic" and title "Blocked road" give "Traffic  Blocked road", and the span covers
            // the first 7 characters.
            builder.append(Utils.checkValue(mContentBean.getReportCategoryName()))
                    .append("  ")
                    .append(Utils.checkValue(mContentBean.getReportTitle()));
            SpannableString spannableString = new SpannableString(builder);
            // Inflated without a parent only so it can be rendered to a bitmap; it is never added
            // to the screen.
            View view = LayoutInflater.from(this).inflate(R.layout.tag, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_tag);
            textView.setText(mContentBean.getReportCategoryName());
            Bitmap bitmap = convertViewToBitmap(view);
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, textView.getWidth(), textView.getHeight());
            //需要处理Span后再设置回TextView
            ImageSpanCentre imageSpan = new ImageSpanCentre(drawable, 2);
            // The span covers exactly the category characters, so the tag image stands in for the
            // name while the title stays as plain text.
            spannableString.setSpan(imageSpan, 0, mContentBean
                            .getReportCategoryName().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTitle.setText(spannableString);
        } else {
            mTvTitle.setText(Utils.checkValue(mContentBean.getReportTitle()));
        }
        // 获取userBean
        UserBean userBean = UserManager.getInstance().getUser();
        // Without a stored user, the name and avatar are left blank.
        if (userBean != null) {
            mName.setText(Utils.checkValue(userBean.getSname()));
            ImageLoaderManager.getInstance().displayImageForView(mIcon, userBean.getUploadFile());
        }
        mQuestContent.setText(Utils.checkValue(mContentBean.getReportContent()));
        mTime.setText(Utils.checkValue(mContentBean.getReportTime()));
        // Uses the same status mapping as the list rows: 1 approved, 0 pending, 2 rejected, and
        // any other value gives empty text.
        if (1 == mContentBean.getVerifyStatus()) {
            mTvStatues.setText("已审核");
        } else if (0 == mContentBean.getVerifyStatus()) {
            mTvStatues.setText("待审核");
        } else if (2 == mContentBean.getVerifyStatus()) {
            mTvStatues.setText("已拒绝");
        } else {
            mTvStatues.setText("");
        }
        if (!TextUtils.isEmpty(mContentBean.getReportPhotoUrls())) {
            mMultiImageViewLayout.setVisibility(View.VISIBLE);
            // Each URL goes into both lists in the same order, so a grid position points to the
            // same image in the preview list.
            String[] imgUrl = mContentBean.getReportPhotoUrls().split(",");
            int len = imgUrl.length;
            for (int i = 0; i < len; i++) {
                this.mImages.add(imgUrl[i]);
                //预览图片的图片信息
                mPreImages.add(imgUrl[i]);
            }
            mMultiImageViewLayout.setList(mImages);
            mMultiImageViewLayout.setOnItemClickListener(this);
        } else {
            mMultiImageViewLayout.setVisibility(View.GONE);
        }
        // The location row is hidden when the address is empty or null.
        if (TextUtils.isEmpty(mContentBean.getReportAddress())) {
            mLlLocation.setVisibility(View.GONE);
        } else {
            mLlLocation.setVisibility(View.VISIBLE);
            mTvLocation.setText(mContentBean.getReportAddress());
        }
        mIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the home page without passing any id, just as the avatar shows the stored
                // user.
                MyHomePageActivity.start(ReportDetailActivity.this);
            }
        });
    }

    /**
     * Measures with UNSPECIFIED specs so the view takes its natural size, then lays it out at the
     * origin and returns its drawing cache. Measure and layout must come first, or the cache has
     * no size.
     */
    private static Bitmap convertViewToBitmap(final View view) {
        //绘制的大小
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //设置视图的布局
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //易于后续设置bitmap
        view.buildDrawingCache();
        //返回视图的绘制缓存bitmap
        return view.getDrawingCache();
    }

    /**
     * The caller must pass the report id, because the detail request is keyed only on it.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ReportDetailActivity.class);
        intent.putExtra(KEY_REPORT_ID, id);
        context.startActivity(intent);
    }

    /**
     * 预览图片接口
     *
     * @param imgs     图片链接地址
     * @param view     图片预览的view
     * @param position 图片被点击时显示的位置
     */
    @Override
    public void onItemClick(List<String> imgs, View view, int position) {
        // Sends mPreImages rather than the imgs argument, together with the clicked position, in a
        // Bundle stored under the key "b".
        Intent intent = new Intent(this, ImgPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putStringArrayList("imglist", mPreImages);
        intent.putExtra("b", bundle);
        startActivity(intent);
    }
}
