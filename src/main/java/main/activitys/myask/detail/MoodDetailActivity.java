/*
 * Shows the detail of one dynamic, found by the id passed in the intent. It posts dynamicId to
 * /app/communicationDynamic/getDetail, keeps the parsed TopicBean, and fills the header views
 * found in initHeader: text with a clickable topic name, a follow toggle, author data, location,
 * time and an image grid. It also sets up the inherited bottom comment menu from the same bean.
 * The list position from the intent is sent with FollowEvent and BottomZanEvent over EventBus so
 * the calling list can update its item. Image taps open ImgPreviewActivity with every URL of the
 * dynamic.
 */
package main.activitys.myask.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.ui.imageview.MultiImageViewLayout;
import core.util.GsonUtil;
import core.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import main.activitys.CommentBaseActivity;
import main.activitys.myask.bean.TopicBean;
import main.activitys.myask.event.BottomZanEvent;
import main.activitys.myask.event.FollowEvent;
import main.index.refresh.topic.topicdetail.TopicDetailActivity;
import main.activitys.newsDetail.ImgPreviewActivity;
import main.activitys.newsDetail.bottommenu.BottomCommentModel;
import main.activitys.newsDetail.bottommenu.BottomMenuFragment;
import main.activitys.newsDetail.onclick.LinkTouchMovementMethod;
import main.activitys.newsDetail.view.MySpannableTextView;
import main.onclick.CustomClickListener;
import main.onclick.SceneHomePageOnClick;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the listener for image-grid taps and for bottom-menu actions; only the like callback
 * does anything.
 */
public class MoodDetailActivity extends CommentBaseActivity implements MultiImageViewLayout.OnItemClickListener, BottomMenuFragment.OnMenuClickListener {

    /**
     * Intent extra keys written by the start methods and read in initData.
     */
    private static final String KEY_TOPIC_CONTENT_ID = "key_topic_content_id";
    private static final String KEY_TOPIC_POSITION = "key_topic_pos";

    private String mContId;
    /**
     * The item's position in the calling list; it stays -1 when the activity is opened without a
     * position, and then no like event is posted.
     */
    private int mPosition;

    private LinearLayout mLlMain;
    private MySpannableTextView mTvTitle;
    private CircleImageView mIcon;
    private TextView mName;
    private TextView mTvStatues;
    private LinearLayout mLlLocation;
    private TextView mTvLocation;
    private TextView mTime;

    /**
     * Set only when the detail response parses to a non-null bean; loadContent and the follow
     * click read it.
     */
    private TopicBean mContentBean;
    private MultiImageViewLayout mMultiImageViewLayout;
    private List<String> mImages = new ArrayList<>();
    /**
     * Filled in the same loop as mImages; it is an ArrayList so it can go into the preview Bundle.
     */
    private ArrayList<String> mPreImages = new ArrayList<>();

    @Override
    public Object setHeaderLayout() {
        return R.layout.header_topic_detail;
    }

    @Override
    public void initHeader(View viewHeader) {
        mLlMain = viewHeader.findViewById(R.id.id_main);
        // Kept hidden until the detail request returns code 0.
        mLlMain.setVisibility(View.GONE);
        mTvTitle = viewHeader.findViewById(R.id.id_tv_title);
        mIcon = viewHeader.findViewById(R.id.author_portrait);
        mName = viewHeader.findViewById(R.id.author_name);
        mTime = viewHeader.findViewById(R.id.time);
        mTvStatues = viewHeader.findViewById(R.id.id_tv_statues);
        mMultiImageViewLayout = viewHeader.findViewById(R.id.id_ll_images);

        mLlLocation = viewHeader.findViewById(R.id.id_ll_location);
        mTvLocation = viewHeader.findViewById(R.id.id_tv_location);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if(intent != null){
            mContId = intent.getStringExtra(KEY_TOPIC_CONTENT_ID);
            // -1 is the marker for "no list position"; onZan checks for it.
            mPosition = intent.getIntExtra(KEY_TOPIC_POSITION, -1);
            this.setTitle("说说详情");
            // Each of the three callbacks in loadData calls closeLoading, so the loading view ends
            // on success, error or failure.
            showLoading();

            loadData();
        }
    }

   // 获取头部内容
    private void loadData(){
        RestClient.builder()
                .url("/app/communicationDynamic/getDetail")
                .raw(getParam())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject object = JSONObject.parseObject(response);
                        // For this endpoint, code 0 means success; with any other code the header
                        // stays hidden.
                        if(object.getIntValue("code") == 0){
                            TopicBean bean = GsonUtil.getGson().fromJson(object.getString("data"),
                                    TopicBean.class);
                            // With a null bean, loadContent is skipped, yet the header is still
                            // shown empty.
                            if(null != bean){
                                mContentBean = bean;
                                loadContent();
                            }
                            mLlMain.setVisibility(View.VISIBLE);
                        }
                        closeLoading();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        closeLoading();
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        closeLoading();
                    }
                })
                .build()
                .post();
    }

    /**
     * Builds a raw JSON body of the form {"dynamicId": mContId}.
     */
    private String getParam(){
        JSONObject object = new JSONObject();
        object.put("dynamicId", mContId);
        return object.toString();
    }

    private void loadContent(){
        // 话题点击
        if(TextUtils.isEmpty(mContentBean.getTopicName())){
            mTvTitle.setText(mContentBean.getDynamicContent());
        }else {
            //创建一个 SpannableString对象
            String stringAll = mContentBean.getTopicName() + "  " +
                    mContentBean.getDynamicContent();
            SpannableString sp = new SpannableString(stringAll);

            // 需要高亮的范围是话题名
            int start = 0;
            int end = (mContentBean.getTopicName() + "  ").length();
            //设置高亮样式一
            ForegroundColorSpan primaryColorSpan =
                    new ForegroundColorSpan(Color.parseColor("#476284"));

            //话题名可点击，去除下划线
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    TopicDetailActivity.start(MoodDetailActivity.this, mContentBean.getTopicId());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Keeps the default link drawing and only turns off the underline.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //SPAN_EXCLUSIVE_EXCLUSIVE  在spanned的前后都不包括在内
            sp.setSpan(primaryColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //设置链接点击处理
            mTvTitle.setMovementMethod(LinkTouchMovementMethod.getInstance());
            // The custom text view takes the same movement method through its own setter as well
            // as the standard one.
            mTvTitle.setLinkTouchMovementMethod(LinkTouchMovementMethod.getInstance());

            mTvTitle.setText(sp);
        }

        // The first label and color come from the detail's follow flag; later taps change them
        // from server responses.
        if(mContentBean.isIsFollow()){
            mTvStatues.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            mTvStatues.setText("已关注");
        }else {
            mTvStatues.setTextColor(ContextCompat.getColor(this, R.color.color_E60012));
            mTvStatues.setText("关注");
        }
        // A single click sends the follow request; onFastClick is empty, so a click the listener
        // counts as fast does nothing.
        mTvStatues.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                JSONObject object = new JSONObject();
                object.put("followId", mContentBean.getUserId());
                // The same body is sent whatever the label shows; the response code decides which
                // state the UI moves to.
                object.put("followType", "2");

                RestClient.builder()
                        .url("/app/officialFollow/follow")
                        .raw(object.toString())
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    JSONObject object = JSON.parseObject(response);
                                    // Code 1 means now followed (grey "已关注"), code 0 means
                                    // unfollowed (red "关注"), and any other code shows the server
                                    // message. The first two post a FollowEvent with the user id,
                                    // mPosition and the new state.
                                    if(object.getIntValue("code") == 1){
                                        // 关注成功
                                        if(mTvStatues != null) {
                                            mTvStatues.setText("已关注");
                                            mTvStatues.setTextColor(ContextCompat.getColor(MoodDetailActivity.this, R.color.color_999999));

                                            EventBus.getDefault().post(new FollowEvent(mContentBean.getUserId(),mPosition,true));
                                        }
                                    }else if(object.getIntValue("code") == 0){
                                        // 取消关注
                                        mTvStatues.setText("关注");
                                        mTvStatues.setTextColor(ContextCompat.getColor(MoodDetailActivity.this, R.color.color_E60012));

                                        EventBus.getDefault().post(new FollowEvent(mContentBean.getUserId(),mPosition,false));
                                    }else {
                                        ToastUtils.showShort(object.getString("message"));
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        })
                        .build()
                        .post();
            }

            @Override
            protected void onFastClick(View v) {
            }
        });


        mName.setText(Utils.checkValue(mContentBean.getSname()));
        ImageLoaderManager.getInstance().displayImageForView(mIcon, mContentBean.getUploadFile());

        if(TextUtils.isEmpty(mContentBean.getAddress())){
            mLlLocation.setVisibility(View.GONE);
        }else {
            mLlLocation.setVisibility(View.VISIBLE);
            mTvLocation.setText(mContentBean.getAddress());
        }
        mTime.setText(Utils.checkValue(mContentBean.getCreateTime()));
        mIcon.setOnClickListener(new SceneHomePageOnClick(this,
                String.valueOf(mContentBean.getUserId())));

        if(!TextUtils.isEmpty(mContentBean.getPicUrl())){
            mMultiImageViewLayout.setVisibility(View.VISIBLE);
            // 多张图片显示
            String[] imgUrls = mContentBean.getPicUrl().split(",");
            int length = imgUrls.length;
            for(int i = 0; i < length; i++){
                mImages.add(imgUrls[i]);
                mPreImages.add(imgUrls[i]);
            }
            mMultiImageViewLayout.setList(mImages);
            // Taps go to onItemClick, which opens the preview.
            mMultiImageViewLayout.setOnItemClickListener(this);
        }else {
            mMultiImageViewLayout.setVisibility(View.GONE);
        }

        // The bottom bar is bound to this dynamic's id, and its like and collection states are
        // seeded from the detail.
        BottomCommentModel bc = new BottomCommentModel("15",
                mContentBean.getDynamicContent(), "1", mContId, false, false);
        bc.setZan(mContentBean.isIsLike());
        bc.setCollection(mContentBean.isCollection());
        // 不需要去请求点赞
        bc.setRequestZanCollection(false);
        setContentId(bc);
        // Share is hidden, which matches the empty share() callback.
        hideShareBtn();
        BottomMenuFragment fragment = getMenuFragment();
        // The menu fragment may not exist; the listener is set only when it does.
        if(getMenuFragment() != null){
            fragment.setOnMenuClickListener(this);
        }
    }

    /**
     * Used when opened from a list: the position lets follow and like changes be reported back to
     * that list item.
     */
    public static void start(Context context, String contentId, int pos){
        Intent intent = new Intent(context, MoodDetailActivity.class);
        intent.putExtra(KEY_TOPIC_CONTENT_ID, contentId);
        intent.putExtra(KEY_TOPIC_POSITION, pos);
        context.startActivity(intent);
    }

    /**
     * Opened without a position, so mPosition stays -1.
     */
    public static void start(Context context, String contentId){
        Intent intent = new Intent(context, MoodDetailActivity.class);
        intent.putExtra(KEY_TOPIC_CONTENT_ID, contentId);
        context.startActivity(intent);
    }

    @Override
    public void onItemClick(List<String> mImages, View view, int position) {
        Intent intent = new Intent(this, ImgPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putStringArrayList("imglist", mPreImages);
        intent.putExtra("b", bundle);
        startActivity(intent);
    }

    @Override
    public void onCollection(boolean isCollection) {
    }

    @Override
    public void share() {
    }

    @Override
    public void onZan(boolean isZan, String type) {
        // Posts the like change only when a list position was given, so the caller can update that
        // row.
        if(mPosition != -1){
            Log.i("updateZanUi", "onZan begin");
            EventBus.getDefault().post(new BottomZanEvent(mContId, mPosition, isZan, type));
        }
    }

    @Override
    public void refreshCommentList() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
