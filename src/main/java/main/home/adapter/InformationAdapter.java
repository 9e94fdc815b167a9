/*
 * Binds news-feed items of several view types into a RecyclerView list, picking each row's layout
 * from the item's type code and filling in the titles, sources, publish times, images and
 * durations from the InformationModel. The constructor registers type-to-layout pairs and keeps
 * the channel id, so convert can choose between two layout sets and two image aspect ratios. For
 * the big-picture, video, audio and photo cards under channel "149", convert also wires the
 * collect and share buttons. A collect tap posts a body built by getJson to the collection
 * endpoint, then updates the model's collection flag and the button icon from the reply. A share
 * tap starts ShareActivity with URL, image, title and text extras, and formatVideoTime turns
 * duration seconds into clock text for the video and audio cards.
 */
package main.home.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.ISuccess;
import core.ui.imageview.CornersGifView;
import core.util.TimeUtils;
import core.util.ToastCustomUtils;
import core.util.Utils;
import core.util.dimen.DimenUtil;
import core.util.storage.FrameWorkPreference;

import java.util.List;

import main.home.bean.InformationModel;
import main.home.likesee.LikeSeeFragment;

import org.json.JSONObject;

import share.ShareActivity;

import sign.activity.LoginActivity;

/**
 * BaseMultiItemQuickAdapter inflates the layout registered for each item's getItemType and then
 * calls convert with a view holder that may be recycled from another row, so any view that convert
 * leaves unset keeps whatever the previous item put there.
 */
public class InformationAdapter extends BaseMultiItemQuickAdapter<InformationModel, BaseViewHolder>  {
    /**
     * Compared case-insensitively with "149" both when layouts are registered and inside convert,
     * so for one adapter instance the layout set and the sizing branch chosen in convert always
     * agree.
     */
    private String mChannelId;

    /**
     * Layouts are registered once per adapter instance, which is why the channel must be known
     * here rather than later. The nine type codes registered below are the same nine cases handled
     * by convert's switch, so a new type needs both a layout here and a case there.
     */
    public InformationAdapter(List<InformationModel> data,String channelId) {
        super(data);
        mChannelId=channelId;
        addItemType(400, R.layout.item_i_like_commont);//只有评论，显示我的口味。
        addItemType(503, R.layout.item_likesee_wordtopic);//只专题区域
        addItemType(506, R.layout.item_card_bottom_three_img);//最新三等图
        addItemType(401, R.layout.item_card_left_pic);//左文右图
        Log.e("@@##","++++++mpppackage"+FrameWorkPreference.getPackage( "mpp_package"));

        //万云版本，使用新的样式
        if("149".equalsIgnoreCase(channelId)){
            // With channel "149", types 402, 600, 601 and 602 take the alternate layouts, whose
            // collect, share and title views convert looks up in its matching "149" branches.
            addItemType(402, R.layout.item_card_big_pic_dalrotia);//单大图
            addItemType(600, R.layout.item_card_video_dalrotia);//视频样式（视频）
            addItemType(601, R.layout.item_card_video_dalrotia);//视频样式（电台）
            addItemType(602, R.layout.item_card_video_dalrotia);//视频样式（图片）
        }else{
            // Every other channel takes the default layouts; a null channel id lands here as well,
            // since equalsIgnoreCase on the literal returns false for null.
            addItemType(402, R.layout.item_card_big_pic);//单大图
            addItemType(600, R.layout.item_card_video);//视频样式（视频）
            addItemType(601, R.layout.item_card_video);//视频样式（电台）
            addItemType(602, R.layout.item_card_video);//视频样式（图片）
        }
        addItemType(518, R.layout.item_advert_img);//广告
    }
    /**
     * Dispatches on the item's type code and fills the holder's views for that card. articleImgs
     * is read once up front and used by types 401, 506, 402 and 503. Each card branch shows a
     * publish time through TimeUtils.formatPublishTime, and the rich cards also resize their image
     * to the screen width.
     */
    @Override
    protected void convert(BaseViewHolder helper, final InformationModel item) {
        final List<InformationModel.ArticleImgsBean> articleImgs = item.getArticleImgs();
        FrameWorkPreference.getPackage( "mpp_package" );
            // A type code with no matching case binds nothing, and the row keeps whatever its
            // recycled views already held.
            switch (item.getItemType()) {
            case 401://左文右图
                helper.setText(R.id.item_title,Utils.checkValue(item.getTitle()));
                helper.setText(R.id.tv_face_s, Utils.checkValue(item.getOrigin()));
                // The publish time prefers myTime and falls back to displayTime only when myTime
                // is null or empty, since TextUtils.isEmpty treats both alike. Every card branch
                // below repeats this same choice.
                if(!TextUtils.isEmpty(item.getMyTime())){
                    helper.setText(R.id.tv_time, TimeUtils.formatPublishTime(item.getMyTime()));
                }else{
                    helper.setText(R.id.tv_time, TimeUtils.formatPublishTime(item.getDisplayTime()));
                }

                // The first article image becomes the right-hand thumbnail. Its URL goes through
                // Utils.checkValue like the text fields, and news_img_list_loading_small is shown
                // while it loads.
                ImageLoaderManager.getInstance().displayImageForView(((AppCompatImageView) helper.getView(R.id.iv_face_img)),
                        Utils.checkValue(articleImgs.get(0).getCoverImgUrl()), R.mipmap.news_img_list_loading_small);
                break;
            case 506://最新三等图
                helper.setText(R.id.id_tv_title,  Utils.checkValue(item.getTitle()));
                helper.setText(R.id.id_tv_source,  Utils.checkValue(item.getOrigin()));
                if(!TextUtils.isEmpty(item.getMyTime())){
                    helper.setText(R.id.tv_time, TimeUtils.formatPublishTime(item.getMyTime()));
                }else{
                    helper.setText(R.id.tv_time, TimeUtils.formatPublishTime(item.getDisplayTime()));
                }
                // Binds at most three images to the left, center and right slots by index. With
                // five images, positions 3 and 4 match no branch and are skipped. With a single
                // image, only the left slot is set by this loop.
                for (int i = 0, size = articleImgs.size(); i < size; i++) {
                    if (i == 0) {
                        ImageLoaderManager.getInstance().displayImageForView(((AppCompatImageView) helper.getView(R.id.id_iv_img_left)),
                                Utils.checkValue(articleImgs.get(i).getCoverImgUrl()), R.mipmap.news_img_list_loading_small);
                    } else if (i == 1) {
                        ImageLoaderManager.getInstance().displayImageForView(((AppCompatImageView) helper.getView(R.id.id_iv_img_center)),
                                Utils.checkValue(articleImgs.get(i).getCoverImgUrl()));
                    } else if (i == 2) {
                        ImageLoaderManager.getInstance().displayImageForView(((AppCompatImageView) helper.getView(R.id.id_iv_img_right)),
                                Utils.checkValue(articleImgs.get(i).getCoverImgUrl()), R.mipmap.news_img_list_loading_small);
                    }
                }
                break;
            case 402://单大图
                helper.setText(R.id.id_tv_title,  Utils.checkValue(item.getTitle()));
                helper.setText(R.id.id_tv_source, Utils.checkValue(item.getOrigin()));
                if(!TextUtils.isEmpty(item.getMyTime())){
                    helper.setText(R.id.tv_time, TimeUtils.formatPublishTime(item.getMyTime()));
                }else{
                    helper.setText(R.id.tv_time, TimeUtils.formatPublishTime(item.getDisplayTime()));
                }
               // These three views are looked up for every 402 row but used only inside the
               // channel "149" branch below. The other branch only resizes the image.
               final ImageView image_collect=helper.getView(R.id.image_collect);
               final ImageView imageShare=helper.getView(R.id.image_share);
               final TextView tvTop=helper.getView(R.id.tv_top);
                //如果是晚云版本
                if("149".equalsIgnoreCase(mChannelId)){
                    //获取屏幕宽度
                    int width = DimenUtil.getScreenWidth();
                    //计算控件高度 单图的比例 2/3
                    float height = 0.6666667f * width;
                    //设置图片控件的尺寸
                    CornersGifView img= (CornersGifView)helper.getView(R.id.id_iv_img);
                    // The image takes the full screen width with a 2:3 height. For example, a
                    // width of 1080 px gives 0.6666667 × 1080 = 720.00004, which the int cast
                    // turns into 720. New layout params replace whatever the recycled view had.
                    img.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) height));
                    final TextView tvTitle=helper.getView(R.id.id_tv_title);
                    // The title's params are copied from its current ones, keeping its width and
                    // height, and then given margins that place it over the lower part of the
                    // image. The top margin is width*2/3, minus the dip2px of 50, minus 10 px.
                    // Multiplying before dividing keeps precision: 1001*2/3 is 667, while 1001/3*2
                    // would be 666.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(tvTitle.getLayoutParams()); lp.setMargins(LikeSeeFragment.dip2px(getContext(),10), width*2/3- LikeSeeFragment.dip2px(getContext(),50)-10, LikeSeeFragment.dip2px(getContext(),10), 0);
                    tvTitle.setLayoutParams(lp);
                    //如果是未收藏状态
                    if("no".equals(item.getIsCollection())){
                        // The icon is set only when the flag is "no" or "yes". Any other value,
                        // null included, leaves the icon the recycled button already showed.
                        image_collect.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_sc));
                        //如果是已收藏状态
                    }else if("yes".equals(item.getIsCollection())){
                        image_collect.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_sc_s));
                    }
                    // The top label is shown for top items and hidden for all others, so a
                    // recycled row does not keep it.
                    if("Y".equalsIgnoreCase(item.getTopType())){
                        Log.e("@@##","++++++informationAdapter");
                        tvTop.setVisibility(View.VISIBLE);
                    }else{
                        tvTop.setVisibility(View.GONE);
                    }
                    // The id and the item are captured by the click listener. Rebinding this row
                    // sets a new listener, so a later tap always uses the item bound at that time.
                    final String id=item.getId();
                    // The tag records which item the button currently shows. The reply handler
                    // compares it by reference, so a reply that arrives after the row has been
                    // rebound to another item updates only the model, not that other item's icon.
                    image_collect.setTag(item);
                    image_collect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Signed-out users get a toast and the login screen, and no request is
                            // sent. The reply handler below repeats the sign-out path when the
                            // server answers with code "401".
                            if(!AccountManager.getSignState()){
                                ToastCustomUtils.showShortTopCustomToast(getContext(),"请登录后操作");
                                LoginActivity.start(getContext());
                                return;
                            }
                            // If getJson throws, the error is printed and the empty string is
                            // still posted as the raw body.
                            String json="";
                            try {
                                json= getJson(id);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The same POST goes out whatever the item's current state, and the
                            // client flag follows the reply message rather than being flipped
                            // locally. The request is built and sent each time the button is
                            // tapped.
                            RestClient.builder().url("/app/ContentOperate/Collection").raw(json).success(new ISuccess() {
                                @Override
                                public void onSuccess(String response) {
                                    Log.e("@@##","collection++++++++"+response);
                                    try {
                                        // Code "401" marks the account signed out, shows a toast,
                                        // opens login and returns before the message toast below.
                                        // optString yields "" for a missing key, so a reply with
                                        // neither code nor message takes the else path.
                                        JSONObject jsonObject=new JSONObject(response);
                                        String code=jsonObject.optString("code");
                                        if("401".equals(code)){
                                            AccountManager.setSignState(false);
                                            ToastUtils.showShort("请登录后操作");
                                            LoginActivity.start(getContext());
                                            return;
                                        }else{
                                            String message=jsonObject.optString("message");
                                            // Only the exact success message sets "yes" and the
                                            // icon_sc_s icon. Any other message, an empty one
                                            // included, sets "no" and icon_sc.
                                            if("收藏成功".equalsIgnoreCase(message)){
                                                item.setIsCollection("yes");
                                                if(image_collect.getTag()==item){
                                                    image_collect.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_sc_s));
                                                }
                                            }else{
                                                item.setIsCollection("no");
                                                if(image_collect.getTag()==item){
                                                    image_collect.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_sc));
                                                }
                                            }
                                        }
                                        //弹出提示语

                                        ToastUtils.showShort(jsonObject.optString("message"));
                                    } catch (Exception e) {
                                        // A reply that is not valid JSON, or any exception from
                                        // the updates above, is only printed: neither the flag nor
                                        // the icon changes, and no toast is shown.
                                        e.printStackTrace();
                                    }

                                }
                            })
                                    .build().post();

                        }
                    });

                    imageShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The intent is created outside the try, so whatever happens while
                            // filling the extras, the activity is still started at the end.
                            Intent it = new Intent(getContext(), ShareActivity.class);
                            try {
                                // A non-empty external link is shared as is. Otherwise the share
                                // URL gets the id and dataObjId appended: base "base", id "7" and
                                // dataObjId "9" give "base?id=7&dataObjId=9". An empty share URL
                                // gives "".
                                if(!TextUtils.isEmpty(item.getExtLink())){
                                    it.putExtra("shareURL",item.getExtLink());
                                }else{
                                    it.putExtra("shareURL", TextUtils.isEmpty(item.getShareUrl()) ? "" :item. getShareUrl()+"?id=" +item.getId()+"&dataObjId="+item.getDataObjId());
                                }
                                // Order matters inside this try. If reading the first article
                                // image throws, the title, text and from extras after it are
                                // skipped, and the activity starts with only the share URL.
                                it.putExtra("shareImageURL", TextUtils.isEmpty(item.getArticleImgs().get(0).getCoverImgUrl()) ? "" : item.getArticleImgs().get(0).getCoverImgUrl());
                                it.putExtra("title",item.getTitle());
                                it.putExtra("text", item.getShortDesc());
                                it.putExtra("from","setting");
                                LogUtils.d("item.getShortDesc(1)==="+item.getShortDesc());
                            } catch (Exception e) {

                            }

                            // Uses the adapter's context from getContext and runs after the try
                            // whether or not the extras were all set.
                            getContext().startActivity(it);
                        }
                    });
                }else{
                    // Outside channel "149", the image uses a 9:16 height, and no collect or share
                    // listeners are set. For example, a width of 1080 px gives 0.5625 × 1080 =
                    // 607.5, which the cast turns into 607.
                    int width = DimenUtil.getScreenWidth();
                    //计算控件高度 单图的比例 9/16
                    float height = 0.5625f * width;
                    //设置图片控件的尺寸
                    CornersGifView img= (CornersGifView)helper.getView(R.id.id_iv_img);
                    img.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) height));
                }
                // The image is loaded after sizing in both branches, so the loader sees the final
                // view size.
                ImageLoaderManager.getInstance().displayImageForView(((CornersGifView) helper.getView(R.id.id_iv_img)),
                        Utils.checkValue(articleImgs.get(0).getCoverImgUrl()), R.mipmap.news_img_list_loading_small);
                break;
            case 600://音/视频频道视频样式
                helper.setText(R.id.id_tv_title, Utils.checkValue(item.getTitle()));
                helper.setText(R.id.id_tv_source, Utils.checkValue(item.getOrigin()));
                Log.e("@@##","++++++getMyTime"+item.getMyTime());
                if(!TextUtils.isEmpty(item.getMyTime())){
                    helper.setText(R.id.tv_time, TimeUtils.formatPublishTime(item.getMyTime()));
                }else{
                    helper.setText(R.id.tv_time, TimeUtils.formatPublishTime(item.getDisplayTime()));
                }
                // The duration row is hidden when videoDuration is empty. Otherwise it shows the
                // play icon and clock text: "125" becomes "02:05".
                if(TextUtils.isEmpty(item.getVideoDuration())){
                    helper.getView(R.id.id_ll_play_time).setVisibility(View.GONE);
                }else{
                    helper.getView(R.id.id_ll_play_time).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.id_iv_radio,R.mipmap.video_play);
                    helper.setText(R.id.id_tv_video_time, formatVideoTime(item.getVideoDuration()));
                }
                // The cover comes from the first video's page URL and is skipped when the list is
                // empty, which leaves the recycled image in place.
                if (!item.getVideoUrls().isEmpty()) {
                    ImageLoaderManager.getInstance().displayImageForView(((CornersGifView) helper.getView(R.id.id_iv_img)),
                            item.getVideoUrls().get(0).getVideoPageUrl());
                }
                // The type 600 card shares the 402 flow except that it has no top label and its
                // share URL has no external-link option.
                final ImageView image_collect2 =helper.getView(R.id.image_collect);
                final ImageView imageShare2=helper.getView(R.id.image_share);
                //如果是晚云版本
                if("149".equalsIgnoreCase(mChannelId)){
                    //获取屏幕宽度
                    int width = DimenUtil.getScreenWidth();
                    //计算控件高度 单图的比例 2/3
                    float height = 0.6666667f * width;
                    //设置图片控件的尺寸
                    CornersGifView img= (CornersGifView)helper.getView(R.id.id_iv_img);
                    // Same full-width 2:3 sizing as type 402, so a width of 1080 px gives a height
                    // of 720.
                    img.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) height));
                    final TextView tvTitle=helper.getView(R.id.id_tv_title);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(tvTitle.getLayoutParams()); lp.setMargins(LikeSeeFragment.dip2px(getContext(),10), width*2/3- LikeSeeFragment.dip2px(getContext(),50)-10, LikeSeeFragment.dip2px(getContext(),10), 0);
                    tvTitle.setLayoutParams(lp);
                    //如果是未收藏状态
                    if("no".equals(item.getIsCollection())){
                        image_collect2.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_sc));
                        //如果是已收藏状态
                    }else if("yes".equals(item.getIsCollection())){
                        image_collect2.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_sc_s));
                    }
                    final String id2=item.getId();
                    // Tagged for the same reference check that guards icon updates when a reply
                    // arrives late.
                    image_collect2.setTag(item);
                    image_collect2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(!AccountManager.getSignState()){
                                ToastCustomUtils.showShortTopCustomToast(getContext(),"请登录后操作");
                                LoginActivity.start(getContext());
                                return;
                            }
                            String json="";
                            try {
                                json= getJson(id2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Posts to the same collection endpoint as the other cards and reads
                            // the reply by the same rules.
                            RestClient.builder().url("/app/ContentOperate/Collection").raw(json).success(new ISuccess() {
                                @Override
                                public void onSuccess(String response) {
                                     Log.e("@@##","collection++++++++"+response);
                                    try {
                                        JSONObject jsonObject=new JSONObject(response);
                                        String code=jsonObject.optString("code");
                                        if("401".equals(code)){
                                            AccountManager.setSignState(false);
                                            ToastUtils.showShort("请登录后操作");
                                            LoginActivity.start(getContext());
                                            return;
                                        }else{
                                            String message=jsonObject.optString("message");
                                            if("收藏成功".equalsIgnoreCase(message)){
                                                item.setIsCollection("yes");
                                                if(image_collect2.getTag()==item){
                                                    image_collect2.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_sc_s));
                                                }
                                            }else{
                                                item.setIsCollection("no");
                                                if(image_collect2.getTag()==item){
                                                    image_collect2.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_sc));
                                                }
                                            }
                                        }

                                        //弹出提示语
                                        ToastUtils.showShort(jsonObject.optString("message"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                                    .build().post();
                        }
                    });

                    imageShare2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This share handler puts shareImageURL last inside its try. An
                            // exception while reading the article images then drops only that
                            // extra, and the title, text and from extras stay set.
                            Intent it = new Intent(getContext(), ShareActivity.class);
                            try {
                                it.putExtra("shareURL", TextUtils.isEmpty(item.getShareUrl()) ? "" :item. getShareUrl()+"?id=" +item.getId()+"&dataObjId="+item.getDataObjId());
                                it.putExtra("title",item.getTitle());
                                it.putExtra("text", item.getShortDesc());
                                it.putExtra("from","setting");
                                it.putExtra("shareImageURL", TextUtils.isEmpty(item.getArticleImgs().get(0).getCoverImgUrl()) ? "" : item.getArticleImgs().get(0).getCoverImgUrl());
                                LogUtils.d("item.getShortDesc(2)==="+item.getShortDesc());
                            } catch (Exception e) {

                            }

                            getContext().startActivity(it);
                        }
                    });
                }else{
                    // Same 9:16 sizing as the other non-"149" branches.
                    int width = DimenUtil.getScreenWidth();
                    //计算控件高度 单图的比例 9/16
                    float height = 0.5625f * width;
                    //设置图片控件的尺寸
                    CornersGifView img= (CornersGifView)helper.getView(R.id.id_iv_img);
                    img.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) height));
                }
                break;
            case 601://音/视频频道电台样式
                helper.setText(R.id.id_tv_title,  Utils.checkValue(item.getTitle()));
                helper.setText(R.id.id_tv_source, Utils.checkValue(item.getOrigin()));
                if(!TextUtils.isEmpty(item.getMyTime())){
                    helper.setText(R.id.tv_time, TimeUtils.formatPublishTime(item.getMyTime()));
                }else{
                    helper.setText(R.id.tv_time, TimeUtils.formatPublishTime(item.getDisplayTime()));
                }
                // Audio cards take their duration from audioDuration and show the radio icon
                // instead of the play icon. For example, "3725" becomes "01:02:05".
                if(TextUtils.isEmpty(item.getAudioDuration())){
                    helper.getView(R.id.id_ll_play_time).setVisibility(View.GONE);
                }else{
                    helper.getView(R.id.id_ll_play_time).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.id_iv_radio,R.mipmap.ridio);
                    helper.setText(R.id.id_tv_video_time, formatVideoTime(item.getAudioDuration()));
                }
                // The cover is the first audio entry's page URL and is skipped when the list is
                // empty.
                if (!item.getAudioUrls().isEmpty()) {
                    ImageLoaderManager.getInstance().displayImageForView(((ImageView) helper.getView(R.id.id_iv_img)),
                            item.getAudioUrls().get(0).getAudioPageUrl());
                }
                final ImageView image_collect4 =helper.getView(R.id.image_collect);
                final ImageView imageShare4=helper.getView(R.id.image_share);
                //如果是晚云版本
                if("149".equalsIgnoreCase(mChannelId)){
                    //获取屏幕宽度
                    int width = DimenUtil.getScreenWidth();
                    //计算控件高度 单图的比例 2/3
                    float height = 0.6666667f * width;
                    //设置图片控件的尺寸
                    CornersGifView img= (CornersGifView)helper.getView(R.id.id_iv_img);
                    // Same full-width 2:3 sizing as the other "149" branches.
                    img.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) height));
                    final TextView tvTitle=helper.getView(R.id.id_tv_title);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(tvTitle.getLayoutParams()); lp.setMargins(LikeSeeFragment.dip2px(getContext(),10), width*2/3-LikeSeeFragment.dip2px(getContext(),50)-10, LikeSeeFragment.dip2px(getContext(),10), 0);
                    tvTitle.setLayoutParams(lp);
                    //如果是未收藏状态
                    if("no".equals(item.getIsCollection())){
                        image_collect4.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_sc));
                        //如果是已收藏状态
                    }else if("yes".equals(item.getIsCollection())){
                        image_collect4.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_sc_s));
                    }
                    final String id4=item.getId();
                    image_collect4.setTag(item);
                    // Same sign-in check, POST and reply handling as the other collect buttons,
                    // keyed by id4.
                    image_collect4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(!AccountManager.getSignState()){
                                ToastCustomUtils.showShortTopCustomToast(getContext(),"请登录后操作");
                                LoginActivity.start(getContext());
                                return;
                            }
                            String json="";
                            try {
                                json= getJson(id4);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            RestClient.builder().url("/app/ContentOperate/Collection").raw(json).success(new ISuccess() {
                                @Override
                                public void onSuccess(String response) {
                                    Log.e("@@##","collection++++++++"+response);
                                    try {
                                        JSONObject jsonObject=new JSONObject(response);
                                        String code=jsonObject.optString("code");
                                        if("401".equals(code)){
                                            AccountManager.setSignState(false);
                                            ToastUtils.showShort("请登录后操作");
                                            LoginActivity.start(getContext());
                                            return;
                                        }else{
                                            String message=jsonObject.optString("message");
                                            if("收藏成功".equalsIgnoreCase(message)){
                                                item.setIsCollection("yes");
                                                if(image_collect4.getTag()==item){
                                                    image_collect4.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_sc_s));
                                                }
                                            }else{
                                                item.setIsCollection("no");
                                                if(image_collect4.getTag()==item){
                                                    image_collect4.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_sc));
                                                }
                                            }
                                        }

                                        //弹出提示语
                                        ToastUtils.showShort(jsonObject.optString("message"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                                    .build().post();



                        }
                    });

                    imageShare4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent it = new Intent(getContext(), ShareActivity.class);
                            // Unlike the handlers for types 402 and 600, this one has no try, so
                            // the article image list is checked before it is read.
                            it.putExtra("shareURL", TextUtils.isEmpty(item.getShareUrl()) ? "" :item. getShareUrl()+"?id=" +item.getId()+"&dataObjId="+item.getDataObjId());
                            // The short-circuiting || stops before get(0) when the list is null or
                            // empty, so the extra then becomes the empty string.
                            it.putExtra("shareImageURL", (item.getArticleImgs() == null || item.getArticleImgs().isEmpty() || TextUtils.isEmpty(item.getArticleImgs().get(0).getCoverImgUrl())) ? "" : item.getArticleImgs().get(0).getCoverImgUrl());
                            it.putExtra("title",item.getTitle());
                            it.putExtra("text", item.getShortDesc());
                            it.putExtra("from","setting");
                            LogUtils.d("item.getShortDesc(3)==="+item.getShortDesc());
                            getContext().startActivity(it);
                        }
                    });
                }else{
                    int width = DimenUtil.getScreenWidth();
                    //计算控件高度 单图的比例 9/16
                    float height = 0.5625f * width;
                    //设置图片控件的尺寸
                    CornersGifView img= (CornersGifView)helper.getView(R.id.id_iv_img);
                    img.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) height));
                }
                break;
            case 602://音/视频频道图片样式
                helper.setText(R.id.id_tv_title, Utils.checkValue(item.getTitle()));
                helper.setText(R.id.id_tv_source,Utils.checkValue(item.getOrigin()));
                if(!TextUtils.isEmpty(item.getMyTime())){
                    helper.setText(R.id.tv_time,  TimeUtils.formatPublishTime(item.getMyTime()));
                }else{
                    helper.setText(R.id.tv_time, TimeUtils.formatPublishTime(item.getDisplayTime()));
                }
                // The icon and the "6图" label are preset here and then overwritten when photos
                // exist, so 4 photos show "4图". With no photos, the whole label row is hidden, so
                // the preset text is not seen.
                helper.setImageResource(R.id.id_iv_radio,R.mipmap.atlas);
                helper.setText(R.id.id_tv_video_time, "6图");
                // Photo cards always hide the play icon, whatever the channel.
                helper.getView(R.id.id_iv_play_icon).setVisibility(View.GONE);
                if (!item.getPhotoImgs().isEmpty()) {
                    helper.getView(R.id.id_ll_play_time).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.id_iv_radio,R.mipmap.atlas);
                    helper.setText(R.id.id_tv_video_time, item.getPhotoImgs().size() +"图");
                    // The cover is the first photo's imgUrl. No placeholder is passed for this
                    // load.
                    ImageLoaderManager.getInstance().displayImageForView(((ImageView) helper.getView(R.id.id_iv_img)),
                            item.getPhotoImgs().get(0).getImgUrl());
                }else {
                    helper.getView(R.id.id_ll_play_time).setVisibility(View.GONE);
                }
                final ImageView image_collect5 =helper.getView(R.id.image_collect);
                final ImageView imageShare5=helper.getView(R.id.image_share);
                //如果是晚云版本
                if("149".equalsIgnoreCase(mChannelId)) {
                    //获取屏幕宽度
                    int width = DimenUtil.getScreenWidth();
                    //计算控件高度 单图的比例 2/3
                    float height = 0.6666667f * width;
                    //设置图片控件的尺寸
                    CornersGifView img = (CornersGifView) helper.getView(R.id.id_iv_img);
                    // Same full-width 2:3 sizing as the other "149" branches.
                    img.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) height));
                    final TextView tvTitle = helper.getView(R.id.id_tv_title);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(tvTitle.getLayoutParams());
                    lp.setMargins(LikeSeeFragment.dip2px(getContext(), 10), width * 2 / 3 - LikeSeeFragment.dip2px(getContext(), 50) - 10, LikeSeeFragment.dip2px(getContext(), 10), 0);
                    tvTitle.setLayoutParams(lp);
                    //如果是未收藏状态
                    if ("no".equals(item.getIsCollection())) {
                        image_collect5.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_sc));
                        //如果是已收藏状态
                    } else if ("yes".equals(item.getIsCollection())) {
                        image_collect5.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_sc_s));
                    }
                    final String id5 = item.getId();
                    image_collect5.setTag(item);
                    // Same sign-in check, POST and reply handling as the other collect buttons,
                    // keyed by id5.
                    image_collect5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(!AccountManager.getSignState()){
                                ToastCustomUtils.showShortTopCustomToast(getContext(),"请登录后操作");
                                LoginActivity.start(getContext());
                                return;
                            }
                            String json="";
                            try {
                                json= getJson(id5);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            RestClient.builder().url("/app/ContentOperate/Collection").raw(json).success(new ISuccess() {
                                @Override
                                public void onSuccess(String response) {
                                    Log.e("@@##","collection++++++++"+response);
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        String code=jsonObject.optString("code");
                                        if("401".equals(code)){
                                            AccountManager.setSignState(false);
                                            ToastUtils.showShort("请登录后操作");
                                            LoginActivity.start(getContext());
                                            return;
                                        }else{
                                            String message=jsonObject.optString("message");
                                            if("收藏成功".equalsIgnoreCase(message)){
                                                item.setIsCollection("yes");
                                                if(image_collect5.getTag()==item){
                                                    image_collect5.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_sc_s));
                                                }
                                            }else{
                                                item.setIsCollection("no");
                                                if(image_collect5.getTag()==item){
                                                    image_collect5.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_sc));
                                                }
                                            }
                                        }

                                        //弹出提示语
                                        ToastUtils.showShort(jsonObject.optString("message"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                                    .build().post();



                        }
                    });

                    imageShare5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent it = new Intent(getContext(), ShareActivity.class);
                        // Like the type 601 handler, this one has no try, so the article image
                        // list is checked before it is read.
                        it.putExtra("shareURL", TextUtils.isEmpty(item.getShareUrl()) ? "" :item. getShareUrl()+"?id=" +item.getId()+"&dataObjId="+item.getDataObjId());
                        it.putExtra("shareImageURL", (item.getArticleImgs() == null || item.getArticleImgs().isEmpty() || TextUtils.isEmpty(item.getArticleImgs().get(0).getCoverImgUrl())) ? "" : item.getArticleImgs().get(0).getCoverImgUrl());
                        it.putExtra("title",item.getTitle());
                        it.putExtra("text", item.getShortDesc());
                        it.putExtra("from","setting");
                        LogUtils.d("item.getShortDesc(4)==="+item.getShortDesc());
                        getContext().startActivity(it);
                    }
                });
                }else{
                    int width = DimenUtil.getScreenWidth();
                    //计算控件高度 单图的比例 9/16
                    float height = 0.5625f * width;
                    //设置图片控件的尺寸
                    CornersGifView img= (CornersGifView)helper.getView(R.id.id_iv_img);
                    img.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) height));
                }
                break;
            case 400://我的口味，只有评论
                // Comment-only cards bind the title, source and time; they have no image, collect
                // or share views.
                helper.setText(R.id.news_title, Utils.checkValue(item.getTitle()));
                helper.setText(R.id.news_channel, Utils.checkValue(item.getOrigin()));
                if(!TextUtils.isEmpty(item.getMyTime())){
                    helper.setText(R.id.tv_time, TimeUtils.formatPublishTime(item.getMyTime()));
                }else{
                    helper.setText(R.id.tv_time, TimeUtils.formatPublishTime(item.getDisplayTime()));
                }

                break;
            case 518:/*广告*/
                // The advert image comes from the item's CmsBossAdvInfoVO, passed through
                // Utils.checkValue with the small loading placeholder.
                ImageLoaderManager.getInstance().displayImageForView( ((AppCompatImageView)helper.getView(R.id.item_image)),
                        Utils.checkValue( item.getCmsBossAdvInfoVO().getCmsBossAdvInfoImgUrl() ), R.mipmap.news_img_list_loading_small);
                // A jump-URL type of exactly "1" shows the topic label, and any other value shows
                // the advert label. "1".equals also sends null to the advert label.
                if("1".equals(item.getCmsBossAdvInfoVO().getCmdBossAdvInfoJumpUrlType())){
                    helper.setText(R.id.type_ad, "专题");

                }else{
                    helper.setText(R.id.type_ad, "广告");
                }

                //获取屏幕宽度
                int width = DimenUtil.getScreenWidth();
                //计算控件高度 单图的比例 2/3
                float height = 0.6666667f * width;
                //设置图片控件的尺寸
                ImageView img= (ImageView)helper.getView(R.id.item_image);
                // Advert images use the 2:3 ratio whatever the channel. For example, a width of
                // 900 px gives 600.00003, which the cast turns into 600.
                img.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) height));
                break;
            case 503://专题区域
                helper.setText(R.id.item_title, Utils.checkValue(item.getTitle()));
                helper.setText(R.id.tv_face_s, Utils.checkValue(item.getOrigin()));
                if(!TextUtils.isEmpty(item.getMyTime())){
                    helper.setText(R.id.tv_time, TimeUtils.formatPublishTime(item.getMyTime()));
                }else{
                    helper.setText(R.id.tv_time, TimeUtils.formatPublishTime(item.getDisplayTime()));
                }
                // This type binds like type 401, but the URL goes to the loader without
                // Utils.checkValue.
                ImageLoaderManager.getInstance().displayImageForView(((AppCompatImageView) helper.getView(R.id.iv_face_img)),
                        articleImgs.get(0).getCoverImgUrl(), R.mipmap.news_img_list_loading_small);
                break;

        }
    }
    /**
     * 将秒数格式化为 mm:ss 或 hh:mm:ss
     */
    @SuppressLint("DefaultLocale")
    private String formatVideoTime(String duration) {
        // Null or empty input returns "", which for these cards only happens after the caller has
        // already hidden the duration row.
        if (TextUtils.isEmpty(duration)) {
            return "";
        } else {
            // The text is parsed as a double and truncated toward zero, so "125.7" becomes 125.
            // Non-numeric text makes parseDouble throw NumberFormatException, which this method
            // does not catch, so it reaches convert.
            long longDuration = Double.valueOf(Double.parseDouble(duration)).longValue();
            long minute = longDuration /60;
            long second = longDuration % 60;
            long hours = longDuration / 3600;
            // Worked examples: 45 gives "00:45". 125 gives minute 2 and second 5, so "02:05". For
            // 3725, hours is 1, 3725 % 3600 = 125 and 125 / 60 = 2, and 3725 % 60 = 5, so
            // "01:02:05". The minute value above is only used below one hour, since past that it
            // would exceed 59.
            if (longDuration < 60) {
                return String.format("00:%02d", second);
            } else if (longDuration < 3600) {
                return String.format("%02d:%02d", minute, second);
            } else {
                return String.format("%02d:%02d:%02d",
                        hours, longDuration % 3600 / 60, longDuration % 60);
            }
        }

    }
    /**
     * Builds the collection request body with the content id under "contId" and the app id stored
     * under the "mpp_appid" key. It declares Exception because JSONObject.put can throw
     * JSONException, and every click handler catches it and posts "" instead.
     */
    public String getJson(String id) throws Exception{
        JSONObject object = new JSONObject();
        object.put("contId", id);
        object.put("appId", FrameWorkPreference.getAppId( "mpp_appid" ));
        return object.toString();
    }
}
