/*
 * Shows a news article row with one large cover image, its title, source, publish time, a top
 * marker, collect and share buttons and a recommendation list. The constructor sizes the image
 * from the tag it is given and builds an adapter over mList. bindData takes an InformationModel
 * from the row JSON and fills every view from it. A tap on collect posts the article id to the
 * collection endpoint when signed in. The response then updates the model's collection state, and
 * it redraws the icon only while this row still shows that model, checked through the icon's tag.
 */
package main.home.viewholder;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.utils.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.appwidget.adpter.CommonAdapter;
import core.appwidget.adpter.ViewHolder;
import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.ISuccess;
import core.ui.imageview.CornersGifView;
import core.util.TimeUtils;
import core.util.ToastCustomUtils;
import core.util.Utility;
import core.util.Utils;
import core.util.dimen.DimenUtil;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.home.bean.InformationModel;
import main.home.likesee.LikeSeeFragment;
import main.home.onclick.InformationOnClick;

import org.json.JSONObject;

import share.ShareActivity;

import sign.activity.LoginActivity;

/**
 * @desc 大图
 */

public class BigPicHolder extends RecyclerView.ViewHolder {

    private TextView mTitle, mSource, mTime;
    private ColorStateList mTimeDefaultColors;
    private CornersGifView mImageView;
    private RelativeLayout rl_layout, rl_layout_title;
    //收藏
    private ImageView image_collect;
    private ImageView image_share;

    private Context mContext;

    private TextView tv_top;

    private RecyclerView tui_list;

    private XRefreshView tui_list_layout;

    /**
     * The adapter is built over this same list instance, so bindData clears and refills it in
     * place rather than replacing it.
     */
    private List<JSONObject> mList = new ArrayList<>();
    private CommonAdapter<JSONObject> mAdapter;

    public BigPicHolder(@NonNull View itemView, Context context, String tag) {
        super(itemView);
        mContext = context;
        mTitle = itemView.findViewById(R.id.id_tv_title);
        mSource = itemView.findViewById(R.id.id_tv_source);
        mTime = itemView.findViewById(R.id.tv_time);
        mTimeDefaultColors = mTime.getTextColors();
        mImageView = itemView.findViewById(R.id.id_iv_img);

        rl_layout = itemView.findViewById(R.id.rl_layout);
        rl_layout_title = itemView.findViewById(R.id.rl_layout_title);
        //收藏
        image_collect = itemView.findViewById(R.id.image_collect);
        //分享
        image_share = itemView.findViewById(R.id.image_share);
        tv_top = itemView.findViewById(R.id.tv_top);

        tui_list = itemView.findViewById(R.id.tui_list);
        tui_list_layout = itemView.findViewById(R.id.tui_list_layout);
        // For tag "149" the image is 2:3 of the screen width, e.g. 1080 px wide gives 1080 ×
        // 0.6666667 = 720 px high. The title's top margin is then 720 minus 50 dp (converted by
        // LikeSeeFragment.dip2px) minus 10 px, which places the title over the lower part of the
        // image.
        if ("149".equalsIgnoreCase(tag)) {
            // 获取屏幕宽度
            int width = DimenUtil.getScreenWidth();
            mImageView.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) (width * 0.6666667f)));

            TextView title = mTitle;
            //创建RelativeLayout的布局参数。
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mTitle.getLayoutParams());
            //设置新特征的布局界限。
            layoutParams.setMargins(LikeSeeFragment.dip2px(context, 10f), (width * 2 / 3) - LikeSeeFragment.dip2px(context, 50f) - 10, LikeSeeFragment.dip2px(context, 10f), 0);
            //用这个改变现有视图的布局特性方法。
            title.setLayoutParams(layoutParams);
        } else {
            // 获取屏幕宽度
            int width = DimenUtil.getScreenWidth();
            // Any other tag gives a 16:9 image, e.g. 1080 px wide gives 1080 × 0.5625 = 607.5,
            // cast down to 607 px high.
            mImageView.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) (width * 0.5625f)));
        }

        // Each recommendation row shows the item's "title" string in R.id.title.
        mAdapter = new CommonAdapter<JSONObject>(context, mList, R.layout.content_list_item) {
            @Override
            public void convert(ViewHolder holder, JSONObject item) {
                holder.setText(R.id.title, item.optString("title"));

                holder.setOnClickListener(R.id.item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        };
    }

    public void bindData(final Context context, final JSONObject object) {
        Log.d("BigPicHolder+item", "+++++++" + object);
        // The row JSON must hold an InformationModel object under "informationModel". A missing
        // key gives null, and the calls below on it then fail.
        final InformationModel item = (InformationModel) object.opt("informationModel");
        mTitle.setText(Utils.checkValue(item.getTitle()));
        mSource.setText(Utils.checkValue(item.getOrigin()));

        //显示时间
        String myTime;
        // The model's own time is used when it is non-null and non-empty; otherwise the display
        // time is formatted instead.
        if (item.getMyTime() != null && !"".equals(item.getMyTime())){
            myTime = TimeUtils.formatPublishTime(item.getMyTime());
        }else {
            myTime = TimeUtils.formatPublishTime(item.getDisplayTime());
        }
        mTime.setText(myTime);
        // The colors captured in the constructor are restored on every bind, so a recycled row
        // that was red earlier starts from the default color.
        mTime.setTextColor(mTimeDefaultColors);
        // Recent times are painted red. For example, "25分钟前" becomes "25", and 25 ≤ 30 gives red,
        // while "45分钟前" keeps the default color. What remains after removing the suffix must be
        // digits only for parseInt to succeed. "刚刚" is always red.
        if (myTime.contains("分钟前")){
           String str = myTime.replace("分钟前","");
            int i =  Integer.parseInt(str);
            if (i <= 30){
                mTime.setTextColor(Color.RED);
            }
        } else if (myTime.contains("刚刚")){
            mTime.setTextColor(Color.RED);
        }
        //置顶
        if ("Y".equalsIgnoreCase(item.getTopType())) {
            Log.e("@@##", "++++++BigPicHolder");
            tv_top.setVisibility(View.VISIBLE);
        } else {
            tv_top.setVisibility(View.GONE);
        }
        List<InformationModel.ArticleImgsBean> list = item.getArticleImgs();
        // Only the first article image is used, so getArticleImgs must return a non-empty list.
        ImageLoaderManager.getInstance().displayImageForView(mImageView,
                    list.get(0).getCoverImgUrl(), R.mipmap.news_img_list_loading_small);
        //点击事件
        mImageView.setOnClickListener(new InformationOnClick(context,item));

        //判断是否收藏
        if ("no".equals(item.getIsCollection())) {
            image_collect.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_sc));
        } else if ("yes".equals(item.getIsCollection())) {
            image_collect.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_sc_s));
        }
        //收藏
        String id = item.getId();
        // The tag lets the asynchronous collect response check that this row still shows the same
        // model before it redraws the icon.
        image_collect.setTag(item);
        image_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A signed-out user gets a toast and the login screen, and no request is sent.
                if (!AccountManager.getSignState()) {
                    ToastCustomUtils.showShortTopCustomToast(mContext, "请登录后操作");
                    LoginActivity.start(mContext);
                } else {
                    //收藏
                    String jsonString = "";
                    // If building the body fails, the request is still posted with an empty body.
                    try {
                        jsonString = getJson(id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RestClient.builder()
                            .url("/app/ContentOperate/Collection")
                            .raw(jsonString)
                            .success(new ISuccess() {
                                @Override
                                public void onSuccess(String response) {
                                    Log.e("@@##", "collection++++++++" + response);
                                    JSONObject jsObj = null;
                                    try {
                                        jsObj = new JSONObject(response);
                                        String code = jsObj.optString("code");

                                        // A "401" code clears the stored sign-in state and opens
                                        // login without changing the model's collection state.
                                        if ("401".equals(code)) {
                                            AccountManager.setSignState(false);
                                            ToastUtils.showShort("请登录后操作");
                                            LoginActivity.start(context);
                                            return;
                                        }

                                        // The icon follows the exact message text. Only "收藏成功"
                                        // shows the collected icon, and any other message shows
                                        // the uncollected one, while the row still shows this
                                        // item; the item keeps the new state for a rebind.
                                        if ("收藏成功".equalsIgnoreCase(jsObj.optString("message"))) {
                                            item.setIsCollection("yes");
                                            if (image_collect.getTag() == item) {
                                                image_collect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_sc_s));
                                            }
                                        } else {
                                            item.setIsCollection("no");
                                            if (image_collect.getTag() == item) {
                                                image_collect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_sc));
                                            }
                                        }
                                        // The server's message is shown as a toast whatever its
                                        // text.
                                        ToastUtils.showShort(jsObj.optString("message"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            })
                            .build()
                            .post();
                }
            }
        });
        //分享
        image_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShareActivity.class);
                // A non-empty external link is shared as it stands. Otherwise the share URL gets
                // "?id=…&dataObjId=…" appended from the model. An empty share URL yields "" with
                // no query.
                if (item.getExtLink() != null && !"".equals(item.getExtLink())) {
                    intent.putExtra("shareURL", item.getExtLink());
                } else {
                    intent.putExtra("shareURL", TextUtils.isEmpty(item.getShareUrl()) ? "" : item.getShareUrl() + "?id=" + item.getId() + "&dataObjId=" + item.getDataObjId());
                }

                // The first article image doubles as the share image, and an empty cover URL is
                // passed as "".
                intent.putExtra("shareImageURL", TextUtils.isEmpty(item.getArticleImgs().get(0).getCoverImgUrl()) ? "" : item.getArticleImgs().get(0).getCoverImgUrl());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("text", item.getShortDesc());
                LogUtils.d("item.getShortDesc()===" + item.getShortDesc());
                context.startActivity(intent);
            }
        });

        //推荐列表
        if (object.optString("isSubcontent").equals("Y")) {
            tui_list_layout.setVisibility(View.VISIBLE);
            mList.clear();
            Utility.addJSONArray2List(object.optJSONArray("contentMessageVOList"), mList);
            mAdapter.notifyDataSetChanged();
        } else {
            tui_list_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the collect request body with "contId" set to the article id and "appId" read from
     * FrameWorkPreference under "mpp_appid".
     */
    public String getJson(String id) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contId", id);
        jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        return jsonObject.toString();
    }
}
