/*
 * Shows one question article with its official reply and follow button. start() passes an article
 * id and title as extras. initData reads them, shows a loading state and calls loadData. When the
 * post to the article content endpoint succeeds, the parsed AskContentBean is kept in
 * mContentBean, and loadContent fills the header views found in initHeader: text, image grid,
 * reply status and, for replied items, the official account block. The official block sends its
 * own requests to query and change the follow state. The read-detail entry opens StarsActivity
 * with request code 101, and onActivityResult reloads the content when that code comes back.
 */
package main.activitys.myask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.ui.imageview.MultiImageViewLayout;
import core.util.GsonUtil;
import core.util.Utils;
import core.util.storage.FrameWorkPreference;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import main.activitys.CommentBaseActivity;
import main.activitys.myask.bean.AskContentBean;
import main.activitys.newsDetail.ImgPreviewActivity;
import main.activitys.newsDetail.bottommenu.BottomCommentModel;
import main.onclick.MediaAccountOnClick;
import main.onclick.SceneHomePageOnClick;

import share.StarsActivity;

import sign.activity.LoginActivity;

/**
 * 问答详情界面
 */

public class AskDetailActivity extends CommentBaseActivity implements MultiImageViewLayout.OnItemClickListener {

    private TextView mName, mTime;
    private CircleImageView mIcon;
    private TextView mQuestContent;
    private MultiImageViewLayout mMultiImageViewLayout;
    /**
     * mImages feeds the image grid and mPreImages is sent to the preview screen; loadContent
     * clears and refills both from the same comma-separated URL string.
     */
    private List<String> mImages = new ArrayList<>();
    private ArrayList<String> mPreImages = new ArrayList<>();
    /**
     * Extra keys written by start() and read back in initData.
     */
    private static final String KEY_ASK_CONTENT_ID = "key_ask_content_id";
    private static final String KEY_ASK_CONTENT_TITLE = "key_ask_content_title";
    /**
     * Article id taken from the launching intent; sent as artId in the content request and passed
     * again to the bottom comment model.
     */
    private String mContId;
    /**
     * Most recent successfully parsed response; loadContent and the official-reply and read-detail
     * handlers all read from it.
     */
    private AskContentBean mContentBean;
    private TextView mTvStatues,mTvTitle;

    private TextView mTvOfficialName, mTvOfficialContent, mTvOfficialTime;
    private CircleImageView mIvOfficial;
    private TextView mTvFollow;

    private LinearLayout mLlOfficial, mLlMain;


    private String mTitle;
    private RecyclerView mAnswerRecyclerView;
    private LinearLayout to_stars;//阅读详情

    @Override
    public Object setHeaderLayout() {
        return R.layout.header_ask_detail;
    }

    @Override
    public void initHeader(View decorView) {
        mLlMain = (LinearLayout) decorView.findViewById(R.id.id_main);
        // The main block stays hidden until the first content response arrives, so half-filled
        // header views are never visible.
        mLlMain.setVisibility(View.GONE);

        mTvTitle = (TextView) decorView.findViewById(R.id.id_tv_title);

        mIcon = (CircleImageView) decorView.findViewById(R.id.author_portrait);
        mName = (TextView) decorView.findViewById(R.id.author_name);
        mTime = (TextView) decorView.findViewById(R.id.time);
        mTvStatues = (TextView) decorView.findViewById(R.id.id_tv_statues);

        mQuestContent = (TextView) decorView.findViewById(R.id.id_tv_content);
        //初始化图片
        mMultiImageViewLayout = (MultiImageViewLayout) decorView.findViewById(R.id.id_ll_images);

        mLlOfficial = (LinearLayout) decorView.findViewById(R.id.id_ll_official);
        //对应官方
        mIvOfficial = (CircleImageView) decorView.findViewById(R.id.id_official_img_icon);
        mTvOfficialName = (TextView) decorView.findViewById(R.id.id_tv_official_author_name);
        mTvOfficialContent = (TextView) decorView.findViewById(R.id.id_tv_official_content);
        mTvOfficialTime = (TextView) decorView.findViewById(R.id.id_tv_official_time);

        //关注按钮
        mTvFollow = (TextView) decorView.findViewById(R.id.id_tv_add_follow);

        //回答数据列表
        mAnswerRecyclerView = (RecyclerView) decorView.findViewById(R.id.answer_list);
        to_stars = (LinearLayout) decorView.findViewById(R.id.to_stars);

        to_stars.setOnClickListener(new View.OnClickListener() { //阅读详情
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AskDetailActivity.this, StarsActivity.class);
                // The read-detail screen receives the article id from the loaded bean. Request
                // code 101 is what onActivityResult checks before it reloads.
                intent.putExtra("artId", mContentBean.getArtId());

                startActivityForResult(intent, 101);
            }
        });
    }

    @Override
    public void initData() {
        Intent args = getIntent();
        if (args != null) {
            mContId = args.getStringExtra(KEY_ASK_CONTENT_ID);
            mTitle = args.getStringExtra(KEY_ASK_CONTENT_TITLE);
            // The window title is the passed title followed by the detail suffix.
            setTitle(mTitle + "详情");
            showLoading();
            loadData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever result code StarsActivity returns, so counts changed there show up
        // here.
        if (requestCode == 101) {
            loadData();
        }
    }

    private void loadData() {
        // Posts the getParam body. Success parses and renders the content. Error, failure and
        // success all close the loading indicator, but only success shows the main block.
        RestClient.builder()
                .url("/system/articleContent/get")
                .raw(getParam())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("articleContent=" + response);
                        AskContentBean bean = GsonUtil.getGson().fromJson(response, AskContentBean.class);
                        if (null != bean) {
                            mContentBean = bean;
                            loadContent();
                            // The read-detail entry is visible only when isStatus equals "1"; any
                            // other value hides it.
                            if (mContentBean.getIsStatus().equals("1")) {
                                to_stars.setVisibility(View.VISIBLE);
                            } else {
                                to_stars.setVisibility(View.GONE);
                            }
                        }
                        // Runs even when parsing gave null, so the main block is shown with its
                        // layout defaults in that case.
                        mLlMain.setVisibility(View.VISIBLE);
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
     * Request body: the article id, the app id stored under "mpp_appid", and the user id from the
     * custom profile.
     */
    private String getParam() {
        JSONObject param = new JSONObject();
        param.put("artId", mContId);
        param.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        param.put("userId", FrameWorkPreference.getCustomAppProfile("userId"));
        return param.toString();
    }

    private void loadContent() {
        mTvTitle.setText(Utils.checkValue(mContentBean.getArtTitle()));
        mQuestContent.setText(Utils.checkValue(mContentBean.getArtWork()));
        // getAppUserInfo() may be null; the author's name and picture are then left empty.
        mName.setText(Utils.checkValue(mContentBean.getAppUserInfo() != null ? mContentBean.getAppUserInfo().getSname() : null));
        ImageLoaderManager.getInstance().displayImageForView(mIcon,mContentBean.getAppUserInfo() != null ? mContentBean.getAppUserInfo().getUploadFile() : null);
        mTime.setText(Utils.checkValue(mContentBean.getArtDate()));
        // Tapping the author picture opens that user's home page; the numeric user id is turned
        // into a string for the click handler.
        mIcon.setOnClickListener(new SceneHomePageOnClick(this, String.valueOf(mContentBean.getUserId())));
        // artUrl holds image URLs separated by commas. For example, "a.jpg,b.jpg" gives a
        // two-image grid. A null or empty value hides the grid.
        if (!TextUtils.isEmpty(mContentBean.getArtUrl())) {
            mMultiImageViewLayout.setVisibility(View.VISIBLE);
            String[] split = mContentBean.getArtUrl().split(",");

            // Both lists are cleared first so a reload after returning from StarsActivity does not
            // append duplicates.
            mImages.clear();
            mPreImages.clear();
            for (String imgUrl : split) {
                mImages.add(imgUrl);
                mPreImages.add(imgUrl);
            }

            mMultiImageViewLayout.setList(mImages);
            mMultiImageViewLayout.setOnItemClickListener(this);
        } else {
            mMultiImageViewLayout.setVisibility(View.GONE);
        }


        // artHbstatus 1 means replied: the official block is shown and the label is grey and
        // unselected. Any other value shows a red, selected unreplied label and hides the block.
        // An exception anywhere in either branch, including inside initOfficialReplyData, is only
        // printed, and rendering continues with the comment setup below.
        try {
            int artHbstatus = mContentBean.getArtHbstatus();
            if (artHbstatus == 1) {
                mLlOfficial.setVisibility(View.VISIBLE);
                mTvStatues.setText("已回复");
                mTvStatues.setSelected(false);
                mTvStatues.setTextColor(getResources().getColor(R.color.FFC8C8C8));
                initOfficialReplyData();
            } else {
                mLlOfficial.setVisibility(View.GONE);
                mTvStatues.setText("未回复");
                mTvStatues.setSelected(true);
                mTvStatues.setTextColor(getResources().getColor(R.color.my_red));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The module's prop1 sets the comment content type: "T01" gives "11", "T02" gives "10",
        // and anything else leaves an empty string.
        String contentType = "";
        if ("T01".equals(mContentBean.getCmsModuleVo().getProp1())) {
            contentType = "11";
        } else if ("T02".equals(mContentBean.getCmsModuleVo().getProp1())) {
            contentType = "10";
        }

        // Gives the base class the comment model built from the content type, title and article
        // id, then hides the share button.
        setContentId(new BottomCommentModel(contentType, mContentBean.getArtTitle(), "1", mContId, false, true));
        //隐藏分享按钮
        hideShareBtn();
    }

    /**
     * Fills the reply text and date, then uses only the first entry of the official account list
     * for the icon, name, profile link and follow button.
     */
    private void initOfficialReplyData() {
        mTvOfficialContent.setText(Utils.checkValue(mContentBean.getArtHwork()));
        mTvOfficialTime.setText(Utils.checkValue(mContentBean.getReplyDate()));
        final AskContentBean.OfficialAccountListBean bean = mContentBean.getOfficialAccount().get(0);
        if (null != bean) {

            ImageLoaderManager.getInstance().displayImageForView(mIvOfficial, bean.getOfficialIcon());
            mTvOfficialName.setText(Utils.checkValue(bean.getOfficialName()));
            mIvOfficial.setOnClickListener(new MediaAccountOnClick(this, String.valueOf(bean.getOfficialId()), bean.getOfficialName(), bean.getOfficialIcon()));
            //判断是否关注
            isFollow(String.valueOf(bean.getOfficialId()));
            // The follow click uses the same official id that isFollow queried.
            mTvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    follow(String.valueOf(bean.getOfficialId()));
                }
            });
        }

    }

    /**
     * 判断是否关注
     * @param cpId
     */
    private void isFollow(String cpId) {
        // Posts the official id body. A "follow" field equal to "yes" shows the selected followed
        // label; any other value shows the unselected follow label. No error or failure handler is
        // set, so on those outcomes the button keeps its layout text.
        String cpIdJson = getCpIdJson(cpId);
        RestClient.builder()
                .url("/app/officialFollow/queryFollow")
                .raw(cpIdJson)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = JSONObject.parseObject(response);
                            String follow = jsonObject.getString("follow");
                            if ("yes".equals(follow)) {
                                mTvFollow.setText("已关注");
                                mTvFollow.setSelected(true);

                            } else {
                                mTvFollow.setText("+ 关注");
                                mTvFollow.setSelected(false);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .build()
                .post();
    }

    /**
     * 关注请求
     * @param cpId
     */
    private void follow(String cpId) {
        // A signed-out user gets a toast and the login screen, and no request is sent.
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        String cpIdJson = getCpIdJson(cpId);
        RestClient.builder()
                .url("/app/officialFollow/follow")
                .raw(cpIdJson)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = JSONObject.parseObject(response);
                            // The button shows whatever state the server reports: code 1 means
                            // followed, code 0 means not followed. Any other code leaves the
                            // button as it was and shows the server's message.
                            if (jsonObject.getIntValue("code") == 1) {
                                mTvFollow.setText("已关注");
                                mTvFollow.setSelected(true);
                            } else if (jsonObject.getIntValue("code") == 0) {
                                mTvFollow.setText("+ 关注");
                                mTvFollow.setSelected(false);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    // Failure and error callbacks are empty, so the button keeps its current
                    // state.
                    @Override
                    public void onFailure() {

                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {

                    }
                })
                .build()
                .post();
    }

    /**
     * Shared request body for the follow query and the follow request: the official id plus the
     * app id stored under "mpp_appid".
     */
    public String getCpIdJson(String cpId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("officialId", cpId);
        jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        return jsonObject.toString();
    }


    /**
     * 跳转详细信息
     *
     * @param context
     */
    public static void start(Context context, String artId, String title) {
        // Entry point for other screens: puts the id and title under the keys that initData reads.
        Intent intent = new Intent(context, AskDetailActivity.class);
        intent.putExtra(KEY_ASK_CONTENT_ID, artId);
        intent.putExtra(KEY_ASK_CONTENT_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public void onItemClick(List<String> imgs, View v, int pos) {
        // The preview gets the tapped position and the full URL list, both inside a bundle stored
        // under the extra "b".
        Intent intent = new Intent(this, ImgPreviewActivity.class);
        Bundle b = new Bundle();
        b.putInt("position", pos);
        b.putStringArrayList("imglist", mPreImages);
        intent.putExtra("b", b);
        startActivity(intent);
    }

    /**
     * Comment list refresh, comment click and share are handled with empty bodies on this screen.
     */
    @Override
    public void refreshCommentList() {
    }

    @Override
    public void clickComment() {
    }

    @Override
    public void share() {

    }
}
