/*
 * Renders the second-level replies under one parent comment in a RecyclerView, and handles the
 * taps on each reply row. Binding fills each row from a ChildrenBean in the list. When a reply has
 * a parent, the row shows the reply text followed by a colored "//@name" mention. Tapping the text
 * opens a reply dialog whose text is posted to the server. Tapping the avatar or name opens that
 * user's home page, and tapping the like button posts a like. Expanding, collapsing and refreshing
 * the thread are handed to the FoldCallBack, together with parentPosition and this adapter, so the
 * owner can tell which parent thread changed.
 */
package main.activitys.amber.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.BaseBean;
import bean.ChildrenBean;
import bean.ParentBean;
import bean.ReplyCommentBean;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.TimeUtils;
import core.util.Utils;
import core.util.glide.GlideOptionsUtils;
import core.util.storage.FrameWorkPreference;

import diaolog.SendDetailCommentDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import listener.OnBtnClickListener;

import main.activitys.amber.view.AmberCommentTextView;
import main.activitys.homePage.MyHomePageActivity;
import main.activitys.newsDetail.NewsDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

import widget.GlideCircleTransform;

/**
 * Rows are built only by onCreateViewHolder, and their content and click targets all come from
 * childrenList, read by index at bind time and again at click time.
 */
public class AmberCommentChildAdapter extends BaseRecyclerAdapter<AmberCommentChildAdapter.ChildrenViewHolder> {

    private Context mContext;
    private LinkedList<ChildrenBean> childrenList;           //二级评论
    /**
     * Holds the most recent reply dialog, so its own onSure and onCancel handlers can dismiss it.
     * Each tap on a reply text replaces it.
     */
    private SendDetailCommentDialog sendDetailCommentDialog;
    /**
     * May be null. Every call through it is guarded, so fold, unfold and refresh requests are then
     * silently dropped.
     */
    private FoldCallBack foldCallBack;
    /**
     * Used only as the number in the "more replies" text of a row whose view type is 1.
     */
    private int totalCount;
    /**
     * Index of the owning parent comment in the outer list. It is passed back unchanged in every
     * FoldCallBack call.
     */
    private int parentPosition;

    /**
     * Keeps the caller's LinkedList reference instead of a copy, so changes the caller makes to
     * the list show up here once the adapter is notified.
     */
    public AmberCommentChildAdapter(Context mContext, LinkedList<ChildrenBean> childrenList, int totalCount, int parentPosition, FoldCallBack foldCallBack) {
        this.mContext = mContext;
        this.childrenList = childrenList;
        this.totalCount = totalCount;
        this.parentPosition = parentPosition;
        this.foldCallBack = foldCallBack;
    }

    @Override
    public ChildrenViewHolder getViewHolder(View view) {
        // Builds a holder with p false, so none of its view fields are looked up and all of them
        // stay null.
        return new ChildrenViewHolder(view, false);
    }

    @Override
    public ChildrenViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean varargs) {
        // Inflates the reply row layout and passes p true, so the holder looks up all its child
        // views.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_amber_children_comment, parent, false);
        return new ChildrenViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final ChildrenViewHolder holder, final int position, boolean varargs) {
        final ChildrenBean childrenBean = childrenList.get(position);
        if (childrenBean != null) {
            // An empty avatar URL skips Glide and shows the default head image. Otherwise Glide
            // uses that same image as placeholder and error image, and crops the avatar to a
            // circle.
            String fullUrl = Utils.checkValue(childrenBean.getUserUploadfile());
            if (!TextUtils.isEmpty(fullUrl)) {
                Glide.with(mContext).load(fullUrl).apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg,
                        R.mipmap.mine_icon_headimg).transform(new GlideCircleTransform(mContext))).into(holder.imgIcon);
            } else {
                holder.imgIcon.setImageResource(R.mipmap.mine_icon_headimg);
            }
            holder.txtName.setText(Utils.checkValue(childrenBean.getUserName()));
            // The time stays hidden for plain replies. Only the mention branch below makes it
            // visible again. The raw createTime set next is always replaced by the formatted text.
            holder.txtPerson.setVisibility(View.GONE);
            holder.txtTime.setVisibility(View.GONE);
            holder.txtTime.setText(childrenBean.getCreateTime());
            // The view type decides whether the row ends with a fold control: 1 shows the expand
            // text with totalCount, 2 and 3 show fixed texts, and any other value hides it.
            if (childrenBean.getViewType() == 1) {
                holder.tvReplyMore.setVisibility(View.VISIBLE);
                holder.tvReplyMore.setText(mContext.getString(R.string.amber_comment_reply_more_one_tip, totalCount));
            } else if (childrenBean.getViewType() == 2) {
                holder.tvReplyMore.setVisibility(View.VISIBLE);
                holder.tvReplyMore.setText(mContext.getString(R.string.amber_comment_reply_more_two_tip));
            } else if (childrenBean.getViewType() == 3) {
                holder.tvReplyMore.setVisibility(View.VISIBLE);
                holder.tvReplyMore.setText(mContext.getString(R.string.amber_comment_reply_more_three_tip));
            } else {
                holder.tvReplyMore.setVisibility(View.GONE);
            }
            // If isInteger accepts createTime, it is read as a numeric timestamp. Otherwise it is
            // parsed with the "yyyy-MM-dd HH:mm:ss" pattern. In both cases the result is also
            // handed to the content view as its last tag.
            if (NewsDetailActivity.isInteger(childrenBean.getCreateTime())) {
                String format = TimeUtils.timestampToLogic(Long.valueOf(childrenBean.getCreateTime()));
                holder.txtTime.setText(format);
                holder.txtContent.setLastTag(format);
            } else {
                String format = TimeUtils.timeToLogic(childrenBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                holder.txtTime.setText(format);
                holder.txtContent.setLastTag(format);
            }
            // The content text is written several times below. Only the last write for the chosen
            // case stays: plain desc, or desc with the spanned mention. Each write appends two
            // trailing spaces, except the spanned one.
            holder.txtContent.setText(Utils.checkValue(childrenBean.getDesc()) + "  ");
            // Only the first ParentBean is used, even when the parent list holds more than one.
            if (childrenBean.getParent() != null && !Utils.collectionIsEmpty(childrenBean.getParent())) {
                String desc = childrenBean.getDesc() + " //@" + childrenBean.getParent().get(0).getUserName() + ":" + childrenBean.getParent().get(0).getDesc();
                holder.txtContent.setText(desc + "  ");
                ParentBean parentBean = childrenBean.getParent().get(0);
                // A missing parent or an empty parent user name falls back to the plain reply
                // text, so no "//@" with an empty name is shown.
                if (parentBean == null || TextUtils.isEmpty(parentBean.getUserName())) {
                    holder.txtTime.setVisibility(View.GONE);
                    holder.txtContent.setText(Utils.checkValue(childrenBean.getDesc()) + "  ");
                } else {
                    // The same SpannableString is stored as the view's span tag and also set as
                    // its text.
                    SpannableString spannableString = getSpannableString(mContext, childrenBean.getDesc(), parentBean);
                    holder.txtContent.setSpannableStringTag(spannableString);
                    holder.txtContent.setText(spannableString);
                    holder.txtTime.setVisibility(View.VISIBLE);
                }
            } else {
                holder.txtContent.setText(Utils.checkValue(childrenBean.getDesc()) + "  ");
            }
            // Concatenating with "" turns the number into a string before checkValue, so a count
            // of 0 shows as "0".
            holder.txtNum.setText(Utils.checkValue(childrenBean.getAdmireNum() + ""));
            // Each listener keeps the position and the shared list from this bind. onClick reads
            // the bean at that index when the tap happens, and picks its action from the view id.
            holder.llTxtContent.setOnClickListener(new DoClick(childrenList, position, parentPosition, this));
            holder.layLike.setOnClickListener(new DoClick(childrenList, position, parentPosition, this));
            holder.imgIcon.setOnClickListener(new DoClick(childrenList, position, parentPosition, this));
            holder.txtName.setOnClickListener(new DoClick(childrenList, position, parentPosition, this));
            holder.tvReplyMore.setOnClickListener(new DoClick(childrenList, position, parentPosition, this));
            // Holders are recycled, so the like button is reset to not liked and enabled on every
            // bind. Otherwise a row could keep the state of the reply it showed before.
            holder.imgLike.setLiked(false);
            holder.imgLike.setEnabled(true);
            holder.imgLike.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    // The button is disabled before anything else, so repeated taps cannot start a
                    // second request. Only a failed like enables it again.
                    likeButton.setEnabled(false);
                    // A Boolean true tag on the button stops the request. The button then stays
                    // liked and disabled.
                    Object isLiked = holder.imgLike.getTag();
                    if (isLiked != null && (Boolean) isLiked) {
                        return;
                    }
                    // Takes the bean at the bound position and the row's own views, so the like
                    // request can undo the button state if it fails.
                    commitAdmire(childrenList.get(position), holder.imgLike, holder.txtAnimation, holder.txtNum);
                }

                @Override
                public void unLiked(LikeButton likeButton) {

                }
            });
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty, so nothing is bound.
        return childrenList == null ? 0 : childrenList.size();
    }

    /**
     * Inner class, so it can reach the adapter's mContext, foldCallBack and
     * sendDetailCommentDialog directly.
     */
    private class DoClick implements View.OnClickListener {

        private List<ChildrenBean> childrenList;
        private int position;
        private AmberCommentChildAdapter amberCommentChildAdapter;
        private int parentPosition;

        public DoClick(List<ChildrenBean> childrenList, int position, int parentPosition, AmberCommentChildAdapter amberCommentChildAdapter) {
            this.childrenList = childrenList;
            this.position = position;
            this.parentPosition = parentPosition;
            this.amberCommentChildAdapter = amberCommentChildAdapter;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_txt_content) {    //回复
                // The tapped reply's user name is passed to the dialog. onSure gets the typed text
                // as its Object parameter and casts it to String.
                sendDetailCommentDialog = new SendDetailCommentDialog(mContext, childrenList.get(position).getUserName(), new OnBtnClickListener() {
                    @Override
                    public void onSure(Object param) {
                        sendDetailCommentDialog.dismiss();
                        String content = (String) param;
                        // The reply is sent with the tapped reply's commentId, and with its
                        // replyId as the parent, so the new reply attaches to the same thread.
                        String commentId = Utils.checkValue(childrenList.get(position).getCommentId());     //评论id
                        String parentId = Utils.checkValue(childrenList.get(position).getReplyId());      //被回复的评论的id
                        replyComment(commentId, content, parentId, amberCommentChildAdapter);
                    }

                    @Override
                    public void onCancel() {
                        sendDetailCommentDialog.dismiss();
                    }
                });
                sendDetailCommentDialog.show();
            } else if (id == R.id.lay_like) {//点赞
            } else if (id == R.id.img_icon || id == R.id.txt_name) {//头像
                // Opens the home page of the reply's author, passing toType "2" and the author's
                // userId as extras.
                ChildrenBean childrenBean = childrenList.get(position);
                Intent homePageIntent = new Intent(mContext, MyHomePageActivity.class);
                homePageIntent.putExtra("toType", "2");
                homePageIntent.putExtra("toUserId", childrenBean.getUserId());
                mContext.startActivity(homePageIntent);
            } else if (id == R.id.tv_reply_more) {
                // Maps the fold row to a callback: view types 1 and 2 call open with that type,
                // view type 3 calls close. Other types do nothing.
                ChildrenBean bean = childrenList.get(position);
                if (bean.getViewType() == 1) {
                    if (foldCallBack != null)
                        foldCallBack.open(1, parentPosition, amberCommentChildAdapter);
                } else if (bean.getViewType() == 2) {
                    if (foldCallBack != null)
                        foldCallBack.open(2, parentPosition, amberCommentChildAdapter);
                } else if (bean.getViewType() == 3) {
                    if (foldCallBack != null)
                        foldCallBack.close(parentPosition, amberCommentChildAdapter);
                }
            }
        }
    }

    //回复评论
    private void replyComment(String commentId, String desc, String parentId, final AmberCommentChildAdapter amberCommentChildAdapter) {
        // The checks run in a fixed order: signed in, then not muted (isSpeech equal to "1"), then
        // content not blank. The first check that fails shows its toast and sends nothing.
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            return;
        }
        if (FrameWorkPreference.getCustomAppProfile("isSpeech").equals("1")) {
            ToastUtils.showShort("您已被禁言！");
            return;
        }
        if (desc.trim().equals("")) {
            ToastUtils.showShort("输入内容为空");
            return;
        }
        RestClient.builder()
                .url("/app/appUserComment/addSave")
                .params("commentId", commentId)
                .params("desc", desc)
                .params("parentId", parentId)
                .params("appId", FrameWorkPreference.getAppId("mpp_appid"))
                .loader(mContext, null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String string) {
                        try {
                            JSONObject overTime = new JSONObject(string);
                            // A "401" code marks the user as signed out and opens the login
                            // screen. A body that is not JSON only logs the error, and then falls
                            // through to the bean mapping below.
                            if ("401".equals(overTime.optString("code"))) {
                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(mContext);
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ReplyCommentBean replyCommentBean = FrameWorkCore.getJsonObject(string, ReplyCommentBean.class);
                        // If the body could not be mapped, replyCommentBean is null and the user
                        // is told the reply was not sent.
                        if (replyCommentBean == null) {
                            ToastUtils.showShort("回复失败，请稍后重试");
                            return;
                        }
                        // 9009 is the only result code that counts as success, and only on success
                        // is the owner asked to refresh with the returned data. The server's
                        // message is shown in both cases.
                        if (replyCommentBean.res == 9009) {
                            if (foldCallBack != null)
                                foldCallBack.refresh(replyCommentBean, amberCommentChildAdapter);
                            ToastUtils.showShort(replyCommentBean.resMsg);
                        } else {
                            ToastUtils.showShort(replyCommentBean.resMsg);
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        ToastUtils.showShort("回复失败，请稍后重试");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort("回复失败，请稍后重试");
                    }
                })
                .build()
                .post();
    }

    //评论点赞
    private void commitAdmire(ChildrenBean commentBean, final LikeButton imgLike, final TextView txtAnimation, final TextView txtNum) {
        // Sends a like for the reply's answerId, with type "3" and the stored deviceId. The like
        // button passed in is reset if the request fails.
        RestClient.builder()
                .url("/portal/admire/admire")
                .params("deviceId", FrameWorkPreference.getCustomAppProfile("deviceId"))
                .params("typeId", Utils.checkValue(commentBean.getAnswerId()))
                .params("type", "3")        //点赞类型type：3为评论
                .loader(mContext, null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String string) {
                        BaseBean baseBean = FrameWorkCore.getJsonObject(string, BaseBean.class);
                        if (baseBean == null) {
                            imgLike.setLiked(false);
                            imgLike.setEnabled(true);
                            RxBus.getDefault().post(new Event(262));
                            return;
                        }
                        // On 9009, event 261 is posted and the button stays liked and disabled.
                        // Every other outcome resets the button and posts event 262. That includes
                        // an unmapped body, another result code, a failure and an error.
                        if (baseBean.getRes() == 9009) {
                            RxBus.getDefault().post(new Event(261));
                        } else {
                            imgLike.setLiked(false);
                            imgLike.setEnabled(true);
                            RxBus.getDefault().post(new Event(262));
                            ToastUtils.showShort(baseBean.getResMsg());
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        imgLike.setLiked(false);
                        imgLike.setEnabled(true);
                        RxBus.getDefault().post(new Event(262));
                        ToastUtils.showShort("点赞失败，请稍后重试");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        imgLike.setLiked(false);
                        imgLike.setEnabled(true);
                        RxBus.getDefault().post(new Event(262));
                        ToastUtils.showShort("点赞失败，请稍后重试");
                    }
                })
                .build()
                .post();
    }

    /**
     * Formats a millisecond timestamp string with "yyyy-MM-dd hh:mm:ss". Any parse error is
     * swallowed and the method returns an empty string.
     */
    private String getStrTime(String cc_time) {
        String re_StrTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            long l = Long.valueOf(cc_time);
            String date = sdf.format(new Date(l));
            re_StrTime = date;
        } catch (Exception e) {
        }
        return re_StrTime;
    }

    /**
     * Caches the row's child views, so binding does not search the layout again.
     */
    public class ChildrenViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgIcon;
        private TextView txtName;
        private RoundTextView txtPerson;
        private AmberCommentTextView txtContent;
        private TextView txtReply;
        private FrameLayout layLike;
        private LikeButton imgLike;
        private TextView txtNum;
        private TextView txtAnimation;
        private TextView txtTime;
        private TextView tvReplyMore;
        private LinearLayout llTxtContent;

        /**
         * Only when p is true are the views looked up. With p false, every field stays null.
         */
        public ChildrenViewHolder(View itemView, boolean p) {
            super(itemView);
            if (p) {
                imgIcon = (ImageView) itemView.findViewById(R.id.img_icon);
                txtName = (TextView) itemView.findViewById(R.id.txt_name);
                txtPerson = (RoundTextView) itemView.findViewById(R.id.txt_person);
                txtContent = (AmberCommentTextView) itemView.findViewById(R.id.txt_content);
                llTxtContent = (LinearLayout) itemView.findViewById(R.id.ll_txt_content);
                txtReply = (TextView) itemView.findViewById(R.id.txt_reply);

                layLike = (FrameLayout) itemView.findViewById(R.id.lay_like);
                imgLike = (LikeButton) itemView.findViewById(R.id.img_like);
                txtNum = (TextView) itemView.findViewById(R.id.txt_num);
                txtAnimation = (TextView) itemView.findViewById(R.id.txt_animation);
                txtTime = (TextView) itemView.findViewById(R.id.txt_time);
                tvReplyMore = (TextView) itemView.findViewById(R.id.tv_reply_more);
            }
        }
    }

    private SpannableString getSpannableString(Context context, String head, ParentBean bean) {
        String content = head + "//@" + bean.getUserName() + " : " + bean.getDesc();
        // The colored range starts two characters before the mention's "@", so it covers the "//"
        // prefix; e.g. head "hi" gives content "hi//@Tom : ok", st = 2, ed = 8, coloring "//@Tom "
        // up to and including the space before the colon.
        int st = String.valueOf(head).length();
        // ed is counted from the lengths of the parts written just above, so "@" or " : " inside
        // head does not move the span.
        int ed = st + 3 + String.valueOf(bean.getUserName()).length() + 1;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end of the range from taking on
        // the color.
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().
                getColor(R.color.blue)), st, ed, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * The owner implements this to change the thread at parentPosition. It receives this adapter
     * so it can update the matching list.
     */
    public interface FoldCallBack {

        /**
         * type is 1 or 2, taken from the view type of the tapped fold row.
         */
        void open(int type, int position, AmberCommentChildAdapter amberCommentChildAdapter);

        /**
         * Called for a fold row whose view type is 3.
         */
        void close(int position, AmberCommentChildAdapter amberCommentChildAdapter);

        /**
         * Called only after a reply is posted and the server returns 9009, with the parsed
         * response.
         */
        void refresh(ReplyCommentBean data, AmberCommentChildAdapter amberCommentChildAdapter);
    }
}
