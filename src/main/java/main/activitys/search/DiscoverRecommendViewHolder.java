/*
 * Shows one search result row (a round avatar, a name with the search keyword highlighted, and a
 * follow icon) from either a JSONObject or a DiscoverListBean.ArticleListEntity, with matching
 * overloads for each. Both bindData overloads install click handlers: the icon calls
 * addOrCancelMediaFocusOn, which for a signed-in user posts to an add or cancel relation path
 * chosen by the item's isFollowed value, and the row opens MyHomePageActivity for the item's cpId.
 * On a successful reply the handler writes the flipped flag back into the bound item and swaps the
 * icon, so the next click sends the opposite request.
 */
package main.activitys.search;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.DiscoverListBean;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.AccountManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.glide.GlideOptionsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import main.activitys.homePage.MyHomePageActivity;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

import widget.HighlightTextView;

public class DiscoverRecommendViewHolder extends RecyclerView.ViewHolder {

    public ImageView user_order;
    public HighlightTextView user_name;
    public TextView user_desc;
    public LinearLayout user_container;
    public CircleImageView user_icon;
    /**
     * Views are looked up once here and reused each time the recycled holder is rebound.
     */
    public DiscoverRecommendViewHolder(View itemView) {
        super(itemView);
        user_container = (LinearLayout) itemView.findViewById(R.id.user_container);
        user_icon = (CircleImageView) itemView.findViewById(R.id.user_icon_logo);
        user_order = (ImageView) itemView.findViewById(R.id.user_order);
        user_name = (HighlightTextView) itemView.findViewById(R.id.user_name);
        user_desc = (TextView) itemView.findViewById(R.id.user_desc);
    }

    /**
     * Reads headImage, cpName, isFollowed and cpId with optString, so a missing key gives an empty
     * string rather than an exception.
     */
    public void bindData(final JSONObject channelCardBean, String keyWord) {
        Glide
                .with(itemView.getContext())
                .load(channelCardBean.optString("headImage"))
                .apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg,R.mipmap.mine_icon_headimg))
                .into(user_icon);

        // With no keyword only the text is set; otherwise the highlight start, length and blue
        // colour are passed to HighlightTextView.
        if (TextUtils.isEmpty(keyWord)){
            user_name.setText(channelCardBean.optString("cpName"));
        }else {
            user_name.setText(channelCardBean.optString("cpName"));
            // The start is the first match of keyWord in cpName: for example, the name "abc123"
            // with the keyword "c1" gives start 2 and length 2. indexOf returns -1 when there is
            // no match, and that value is passed on.
            int indexStart = channelCardBean.optString("cpName").indexOf(keyWord);
            user_name.setHighlightPosition(indexStart);
            user_name.setHighlightNum(keyWord.length());
            user_name.setHighlightColor(itemView.getContext().getResources().getColor(R.color.blue));
        }

        // The description view is hidden for every item in both overloads.
        user_desc.setVisibility(View.GONE);

        // A value of "0" shows attention_seleted and makes a click send an add request, and "1"
        // shows attention_disseleted and makes it send a cancel; any other value leaves the
        // resource id at 0.
        int imageId = 0;
        if ("0".equals(channelCardBean.optString("isFollowed"))) {
            imageId = R.mipmap.attention_seleted;
        } else if ("1".equals(channelCardBean.optString("isFollowed"))) {
            imageId = R.mipmap.attention_disseleted;
        }
        user_order.setImageResource(imageId);
        // Listeners are set on every bind, replacing those left from the row's previous item, so
        // clicks act on the item now shown.
        user_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrCancelMediaFocusOn(channelCardBean,user_order);
            }
        });
        user_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(channelCardBean.optString("cpName")) || !channelCardBean.optString("cpName").equals("158")){//名称为"158"的条目不打开主页
                    // The profile page receives toType "1" and the item's cpId as toUserId, the
                    // same pair the follow request sends.
                    Intent intent_homepage = new Intent(itemView.getContext(), MyHomePageActivity.class);
                    intent_homepage.putExtra("toType","1");
                    intent_homepage.putExtra("toUserId",channelCardBean.optString("cpId"));
                    itemView.getContext().startActivity(intent_homepage);
                }
            }
        });
    }

    /**
     * Follows the same steps as the JSONObject overload but reads public fields instead; cpName is
     * used directly, so its indexOf call needs a non-null name whenever a keyword is given.
     */
    public void bindData(final DiscoverListBean.ArticleListEntity channelCardBean, String keyWord) {
        Glide
                .with(itemView.getContext())
                .load(channelCardBean.headImage)
                .apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg,R.mipmap.mine_icon_headimg))
                .into(user_icon);

        if (TextUtils.isEmpty(keyWord)){
            user_name.setText(channelCardBean.cpName);
        }else {
            user_name.setText(channelCardBean.cpName);
            int indexStart = channelCardBean.cpName.indexOf(keyWord);
            user_name.setHighlightPosition(indexStart);
            user_name.setHighlightNum(keyWord.length());
            user_name.setHighlightColor(itemView.getContext().getResources().getColor(R.color.blue));
        }

        user_desc.setVisibility(View.GONE);

        int imageId = 0;
        if ("0".equals(channelCardBean.isFollowed)) {
            imageId = R.mipmap.attention_seleted;
        } else if ("1".equals(channelCardBean.isFollowed)) {
            imageId = R.mipmap.attention_disseleted;
        }
        user_order.setImageResource(imageId);
        user_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrCancelMediaFocusOn(channelCardBean,user_order);
            }
        });
        user_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison is written as "158".equals(cpName), so a null name cannot throw
                // here.
                if (TextUtils.isEmpty(channelCardBean.cpName) || !"158".equals(channelCardBean.cpName)){//名称为"158"的条目不打开主页
                    Intent intent_homepage = new Intent(itemView.getContext(), MyHomePageActivity.class);
                    intent_homepage.putExtra("toType", "1");
                    intent_homepage.putExtra("toUserId", channelCardBean.cpId);
                    itemView.getContext().startActivity(intent_homepage);
                }
            }
        });
    }

    /**
     * Without a signed-in account it only shows a prompt and starts LoginActivity. Otherwise it
     * reads the flag and cpId once into final locals, and the callbacks use those captured values,
     * not the item's later state, to decide which way the toggle went.
     */
    private void addOrCancelMediaFocusOn(final JSONObject articleListEntity, final ImageView imgChooseBtn){
        if(!AccountManager.getSignState()){
            ToastUtils.showShort("请登录后操作");
            Intent intent = new Intent(itemView.getContext(), LoginActivity.class);
            itemView.getContext().startActivity(intent);
        }else{
            final String isFocusOn = articleListEntity.optString("isFollowed");
            final String cpId = articleListEntity.optString("cpId");
            // When isFollowed is neither "0" nor "1", uri stays null and no request is sent.
            String uri = null;
            if(isFocusOn.equals("0")){
                uri = "/portal/relation/add";
            }else if(isFocusOn.equals("1")){
                uri = "/portal/relation/cancel";
            }
            if (uri == null) {
                return;
            }
            // Posts toType "1" and toUserId set to cpId to the chosen path, with the success,
            // failure and error callbacks registered before build().
            RestClient.builder()
                    .url(uri)
                    .params("toType", "1")
                    .params("toUserId", cpId)
                    .loader(itemView.getContext(),null)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject result = new JSONObject(response);
                                // Only a res of "9009" counts as done; event 258 is posted first,
                                // then event 295 or 296 carrying cpId, depending on the direction.
                                if (result.optString("res").equals("9009")) {
                                    RxBus.getDefault().post(new Event(258));
                                    if(isFocusOn.equals("0")){
                                        RxBus.getDefault().post(new Event(295,cpId));
                                        ToastUtils.showShort("已关注");
                                        imgChooseBtn.setImageResource(R.mipmap.attention_disseleted);
                                        // Writing the new flag back into the JSONObject is what
                                        // makes the next click on this row send a cancel instead
                                        // of another add; the icon is swapped to match.
                                        articleListEntity.putOpt("isFollowed","1");
                                    }else{
                                        RxBus.getDefault().post(new Event(296,cpId));
                                        imgChooseBtn.setImageResource(R.mipmap.attention_seleted);
                                        ToastUtils.showShort("已取消关注");
                                        articleListEntity.putOpt("isFollowed","0");
                                    }
                                }else{
                                    // Any other res leaves the flag and icon unchanged, posts
                                    // event 257 and shows the server's resMsg.
                                    RxBus.getDefault().post(new Event(257));
                                    ToastUtils.showShort(result.optString("resMsg"));
                                }
                            } catch (JSONException e) {
                                // A reply that cannot be parsed is treated like a refused one: the
                                // flag and icon stay as they were, and event 257 is posted.
                                e.printStackTrace();
                                ToastUtils.showShort("Json解析异常！");
                                RxBus.getDefault().post(new Event(257));
                            }
                        }
                    })
                    .failure(new IFailure() {
                        // Transport failures and errors are reported, and the icon and the stored
                        // flag keep their old values.
                        @Override
                        public void onFailure() {
                            RxBus.getDefault().post(new Event(257));
                            ToastUtils.showShort("操作失败");
                        }
                    })
                    .error(new IError() {
                        @Override
                        public void onError(int code, String msg) {
                            // Falls back to a fixed message when the error carries none.
                            RxBus.getDefault().post(new Event(257));
                            ToastUtils.showShort(TextUtils.isEmpty(msg) ? "操作失败" : msg);
                        }
                    })
                    .build()
                    .post();
        }
    }

    /**
     * Mirrors the JSONObject version for entity items; the outcome is written to the public
     * isFollowed field, so rebinding the same entity shows the new icon.
     */
    private void addOrCancelMediaFocusOn(final DiscoverListBean.ArticleListEntity articleListEntity, final ImageView imgChooseBtn){
        if(!AccountManager.getSignState()){
            ToastUtils.showShort("请登录后操作");
            Intent intent = new Intent(itemView.getContext(), LoginActivity.class);
            itemView.getContext().startActivity(intent);
        }else{
            // isFollowed is compared with equals directly, so this path expects a non-null flag.
            final String isFocusOn = articleListEntity.isFollowed;
            final String cpId = articleListEntity.cpId;
            String uri = null;
            if(isFocusOn.equals("0")){
                uri = "/portal/relation/add";
            }else if(isFocusOn.equals("1")){
                uri = "/portal/relation/cancel";
            }
            RestClient.builder()
                    .url(uri)
                    .params("toType", "1")
                    .params("toUserId", cpId)
                    .loader(itemView.getContext(),null)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject result = new JSONObject(response);
                                if (result.optString("res").equals("9009")) {
                                    RxBus.getDefault().post(new Event(258));
                                    if(isFocusOn.equals("0")){
                                        RxBus.getDefault().post(new Event(295,cpId));
                                        ToastUtils.showShort("已关注");
                                        imgChooseBtn.setImageResource(R.mipmap.attention_disseleted);
                                        // Setting the field to "1" makes the next click send a
                                        // cancel request.
                                        articleListEntity.isFollowed = "1";
                                    }else{
                                        RxBus.getDefault().post(new Event(296,cpId));
                                        imgChooseBtn.setImageResource(R.mipmap.attention_seleted);
                                        ToastUtils.showShort("已取消关注");
                                        articleListEntity.isFollowed = "0";
                                    }
                                }else{
                                    RxBus.getDefault().post(new Event(257));
                                    ToastUtils.showShort(result.optString("resMsg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.showShort("Json解析异常！");
                                RxBus.getDefault().post(new Event(257));
                            }
                        }
                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            // A transport failure keeps the old flag and icon and posts event 257,
                            // as the other failing paths do.
                            RxBus.getDefault().post(new Event(257));
                            ToastUtils.showShort("操作失败");
                        }
                    })
                    .error(new IError() {
                        @Override
                        public void onError(int code, String msg) {
                            RxBus.getDefault().post(new Event(257));
                            ToastUtils.showShort(TextUtils.isEmpty(msg) ? "操作失败" : msg);
                        }
                    })
                    .build()
                    .post();
        }
    }
}
